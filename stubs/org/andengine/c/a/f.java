/* Stand-in for the bundled game engine (nothing is drawn): runs its modifier again each time it ends, without end. */
package org.andengine.c.a;

public class f extends org.andengine.d.h.e {
	private final org.andengine.d.h.e a;

	public f(final org.andengine.d.h.e pModifier) {
		this.a = pModifier;
	}

	@Override
	public final boolean a(final float pSecondsElapsed, final org.andengine.c.c_2 pEntity) {
		if (a.a(pSecondsElapsed, pEntity)) {
			a.b();
		}
		return false;
	}

	@Override
	public final void b() {
		a.b();
	}
}
