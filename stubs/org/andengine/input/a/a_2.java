/* Stand-in for the bundled game engine (nothing is drawn): a touch event's position. */
package org.andengine.input.a;

public class a_2 {
	private float a;
	private float b;

	public a_2(final float pX, final float pY) {
		a(pX, pY);
	}

	public final float b() {
		return a;
	}

	public final float c() {
		return b;
	}

	public final void a(final float pX, final float pY) {
		a = pX;
		b = pY;
	}

	public final void b(final float pDeltaX, final float pDeltaY) {
		a += pDeltaX;
		b += pDeltaY;
	}
}
