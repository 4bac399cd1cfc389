/* Stand-in for the bundled game engine (nothing is drawn): rotates pairs of coordinates about a centre. */
package org.andengine.d.g;

public final class a {
	/** Rotates each x,y pair by the angle in degrees about the centre. */
	public static float[] a(final float[] pXY, final float pAngle, final float pCenterX, final float pCenterY) {
		final double angle = Math.toRadians(pAngle);
		final float cos = (float) Math.cos(angle);
		final float sin = (float) Math.sin(angle);
		for (int i = 0; i + 1 < pXY.length; i += 2) {
			final float x = pXY[i] - pCenterX;
			final float y = pXY[i + 1] - pCenterY;
			pXY[i] = pCenterX + x * cos - y * sin;
			pXY[i + 1] = pCenterY + x * sin + y * cos;
		}
		return pXY;
	}

	/** Rotates back: the inverse of a. */
	public static float[] b(final float[] pXY, final float pAngle, final float pCenterX, final float pCenterY) {
		return a(pXY, -pAngle, pCenterX, pCenterY);
	}
}
