/* Stand-in for the bundled game engine (nothing is drawn): the linear ease. */
package org.andengine.d.h.a;

public final class b {
	private static final b a = new b();

	public static b a() {
		return a;
	}

	public float a(final float pElapsed, final float pDuration) {
		return pElapsed / pDuration;
	}
}
