/* Stand-in for the bundled game engine (nothing is drawn): the scene, the root entity. */
package org.andengine.c.b;

public class e extends org.andengine.c.c_2 {
	public e() {
		super(0, 0);
	}
}
