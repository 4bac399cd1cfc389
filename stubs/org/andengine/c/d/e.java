/* Stand-in for the bundled game engine (nothing is drawn): a sprite showing a texture region. */
package org.andengine.c.d;

public class e extends org.andengine.c.c_2 {
	public static final org.andengine.opengl.d.c E = new org.andengine.opengl.d.c();

	public e(final float pX, final float pY, final org.andengine.opengl.c.c.b pRegion, final org.andengine.opengl.d.e pManager) {
		super(pX, pY);
	}

	public e(final float pX, final float pY, final org.andengine.opengl.c.c.b pRegion, final org.andengine.c.d.a.e pBatch) {
		super(pX, pY);
	}
}
