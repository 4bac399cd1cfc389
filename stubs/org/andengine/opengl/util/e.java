/* Stand-in for the bundled game engine (nothing is drawn): the GL state, keeping the current 4x4 matrix. */
package org.andengine.opengl.util;

import android.opengl.Matrix;

public class e {
	private final float[] a = new float[16];

	public e() {
		Matrix.setIdentityM(a, 0);
	}

	/** Sets the matrix to an orthographic projection. */
	public final void a(final float pLeft, final float pRight, final float pBottom, final float pTop, final float pNear, final float pFar) {
		Matrix.orthoM(a, 0, pLeft, pRight, pBottom, pTop, pNear, pFar);
	}

	/** Rotates the matrix about the z axis, in degrees. */
	public final void b(final float pAngle) {
		Matrix.rotateM(a, 0, pAngle, 0, 0, 1);
	}

	public final void c(final float pX, final float pY) {
		Matrix.translateM(a, 0, pX, pY, 0);
	}

	public final float[] d() {
		return a.clone();
	}
}
