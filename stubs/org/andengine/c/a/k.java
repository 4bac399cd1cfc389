/* Stand-in for the bundled game engine (nothing is drawn): a modifier that runs for a duration, sets its
 * entity from the eased fraction of it, and at the end sets the end value and tells its listener. */
package org.andengine.c.a;

public abstract class k extends org.andengine.d.h.e {
	private final float a;
	private final org.andengine.d.h.a.b b;
	private final e c;
	private float d;

	k(final float pDuration, final org.andengine.d.h.a.b pEase, final e pListener) {
		this.a = pDuration;
		this.b = pEase;
		this.c = pListener;
	}

	abstract void c(float pFraction, org.andengine.c.c_2 pEntity);

	@Override
	public final boolean a(final float pSecondsElapsed, final org.andengine.c.c_2 pEntity) {
		d = Math.min(d + pSecondsElapsed, a);
		c(b.a(d, a), pEntity);
		if (d < a) {
			return false;
		}
		if (c != null) {
			c.a(this, pEntity);
		}
		return true;
	}

	@Override
	public final void b() {
		d = 0;
	}
}
