/* Stand-in for the bundled game engine (nothing is drawn): an animated sprite of a tiled region; nothing is
 * drawn, so which frame shows changes nothing. */
package org.andengine.c.d;

public class a_2 extends e {
	public a_2(final org.andengine.opengl.c.c.c pRegion, final org.andengine.opengl.d.e pManager) {
		super(0, 0, pRegion, pManager);
	}

	/**
	 * Both arrays are ignored here, unlike AndEngine, which steps through the frames.
	 */
	public final void a(final long[] pDurations, final int[] pFrames) {
	}
}
