/* Stand-in for the bundled game engine (nothing is drawn): the HUD, a scene shown over the camera. */
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e {
	/** Draws the HUD for the camera: nothing is drawn. */
	public final void a(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.a_2 pCamera) {
	}
}
