/* Stand-in for the bundled game engine (nothing is drawn): texture options. */
package org.andengine.opengl.c;

public class f {
	public static final f b = new f();
}
