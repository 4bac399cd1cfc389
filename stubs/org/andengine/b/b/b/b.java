/* Stand-in for the bundled game engine (nothing is drawn): a timer handler that calls its callback once for each whole
 * second of update time. */
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private final a a;
	private float b;

	/**
	 * The interval is fixed at one second in this stub; AndEngine's timer handler takes it as an
	 * argument.
	 */
	public b(final a pCallback) {
		this.a = pCallback;
	}

	@Override
	public final void a(final float pSecondsElapsed) {
		b += pSecondsElapsed;
		while (b >= 1) {
			b -= 1;
			a.a();
		}
	}
}
