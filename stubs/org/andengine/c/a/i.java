/* Stand-in for the bundled game engine (nothing is drawn): scales its entity from one value to another. */
package org.andengine.c.a;

public class i extends k {
	private final float a;
	private final float b;

	public i(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, org.andengine.d.h.a.b.a(), null);
		this.a = pFrom;
		this.b = pTo;
	}

	@Override
	final void c(final float pFraction, final org.andengine.c.c_2 pEntity) {
		pEntity.d(a + (b - a) * pFraction);
	}
}
