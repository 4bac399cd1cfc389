/* Stand-in for the bundled game engine (nothing is drawn): a tiled texture region, a row of frames. */
package org.andengine.opengl.c.c;

public class c extends b {
	public final int a;

	public c(final float pWidth, final float pHeight, final int pFrameCount) {
		super(pWidth, pHeight);
		this.a = pFrameCount;
	}
}
