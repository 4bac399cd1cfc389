/* Stand-in for the bundled game engine (nothing is drawn): moves its entity along a straight line. */
package org.andengine.c.a;

public class g extends k {
	private final float a;
	private final float b;
	private final float d;
	private final float f;

	public g(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final org.andengine.d.h.a.b pEase) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, pEase);
	}

	public g(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final e pListener, final org.andengine.d.h.a.b pEase) {
		super(pDuration, pEase, pListener);
		this.a = pFromX;
		this.b = pToX;
		this.d = pFromY;
		this.f = pToY;
	}

	@Override
	final void c(final float pFraction, final org.andengine.c.c_2 pEntity) {
		pEntity.a_(a + (b - a) * pFraction, d + (f - d) * pFraction);
	}
}
