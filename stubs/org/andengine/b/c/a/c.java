/* Stand-in for the bundled game engine (nothing is drawn): a resolution policy of a fixed width and height. */
package org.andengine.b.c.a;

public class c {
	public c(final float pWidth, final float pHeight) {
	}
}
