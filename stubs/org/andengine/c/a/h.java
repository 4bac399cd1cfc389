/* Stand-in for the bundled game engine (nothing is drawn): moves its entity along the quadratic curve that
 * starts at the first point, bends towards the second and ends at the third. */
package org.andengine.c.a;

public class h extends k {
	private final float[] a;

	public h(final float pDuration, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final org.andengine.d.h.a.b pEase) {
		this(pDuration, pX1, pY1, pX2, pY2, pX3, pY3, pEase, null);
	}

	public h(final float pDuration, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final org.andengine.d.h.a.b pEase, final e pListener) {
		super(pDuration, pEase, pListener);
		this.a = new float[] {pX1, pY1, pX2, pY2, pX3, pY3};
	}

	@Override
	final void c(final float t, final org.andengine.c.c_2 pEntity) {
		final float u = 1 - t;
		pEntity.a_(u * u * a[0] + 2 * u * t * a[2] + t * t * a[4], u * u * a[1] + 2 * u * t * a[3] + t * t * a[5]);
	}
}
