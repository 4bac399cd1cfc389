/*
 * Holds a movable rectangle of world coordinates, b to c horizontally and d to e vertically, plus
 * two angles, f and g. It maps touch points between surface pixels and that rectangle. a(float)
 * advances m and p each frame and, when q is set, recenters the rectangle on q's point at the same
 * size. a(int, int) must first record the surface size before later resizes can rescale the
 * bounds. b(e), c(e) and d(e) hand the bounds, or just their size at the origin, to gl together
 * with n and o.
 */
package org.andengine.b.a;

import org.andengine.b.a.a.a;
import org.andengine.b.b.c;
import org.andengine.b.b.d;
import org.andengine.c.c_2;
import org.andengine.opengl.util.e;

public final class a_2 implements c {
	// Visible bounds: b/c horizontal, d/e vertical
	protected float b;
	protected float d;
	protected float c;
	protected float e;
	/**
	 * Optional; a(float) forwards the elapsed time to it when it is non-null.
	 */
	protected d m;
	/**
	 * Main angle. Zero skips every rotation step that uses it, and 180 has a shortcut in a(touch,
	 * int, int).
	 */
	protected float f;
	/**
	 * Optional; receives the elapsed time in a(float) and gl plus this object in a(e).
	 */
	private a p;
	/**
	 * Second angle, used by d(e) and, negated, by both touch conversions about half the bounds'
	 * width and height.
	 */
	protected float g;
	/**
	 * When set, a(float) recenters the bounds on the point returned by q.j().
	 */
	private c_2 q;
	/**
	 * When true, a resize rescales the bounds so that they keep their ratio to the surface size.
	 */
	protected boolean l;
	// Near and far clipping planes
	private float n;
	private float o;
	// Shared scratch buffer for point transformations
	static final float[] a_3 = new float[2];
	/**
	 * Surface origin and size, written only by a(int, int); h and i are only set to zero here, and
	 * j and k both zero mean no size has been recorded yet.
	 */
	protected int h;
	protected int i;
	protected int j;
	protected int k;

	
	
	/**
	 * Starts with bounds from the origin to width by height, both angles zero, and n, o at -1 and
	 * 1; the surface fields stay zero until a(int, int) runs.
	 */
	public a_2(float width, float height) {
	    n = -1.0F;
	    o = 1.0F;
	    f = 0.0F;
	    g = 0.0F;
	    this.a(0.0F, 0.0F, 0.0F + width, 0.0F + height);
	}
	
	
	 /**
	  * Overwrites all four bounds together; nothing here checks that each minimum is below its
	  * maximum.
	  */
	 private void a(final float minX, final float minY, final float maxX, final float maxY) {
	        this.b = minX;
	        this.c = maxX;
	        this.d = minY;
	        this.e = maxY;
	    }

	    // Rotates the matrix around the given pivot point
	    private static void a(final e gl, final float pivotX, final float pivotY, final float angle) {
	        gl.c(pivotX, pivotY);
	        gl.b(angle);
	        gl.c(-pivotX, -pivotY);
	    }
	    /**
	     * Width of the bounds; k() below gives the height the same way.
	     */
	    private float j() {
	        return this.c - this.b;
	    }

	    private float k() {
	        return this.e - this.d;
	    }
	    public final float a() {
	        return this.b;
	    }

		/**
		 * The recentering shifts all four bounds by the same delta, so the size is kept. Example:
		 * x bounds 0..800 have center 400; a target x of 500 gives deltaX 100 and new bounds
		 * 100..900.
		 */
		@Override
	    public final void a(float pSecondsElapsed) {
	        if (this.m != null) {
	        	m.a(pSecondsElapsed);
	        }
	        if (p != null) {
	        	p.a(pSecondsElapsed);
	        }
	        if (q != null) {

	            final float[] position = this.q.j();
	            float targetX = position[0];
	            float targetY = position[1];
	            final float deltaX = targetX - this.e();
	            final float deltaY = targetY - this.f();
	            this.b += deltaX;
	            this.c += deltaX;
	            this.d += deltaY;
	            this.e += deltaY;
	        }
	    }

	    /**
	     * The first call, detected by j and k both being zero, only stores the size, and an
	     * unchanged size returns at once. Otherwise, if l is set, each span is scaled about its
	     * center by new over old size, casting to float so the division is not integer. Example:
	     * old width 800 with bounds 0..800 and new width 400 give 400/800*800 = 400, half 200
	     * about center 400, so the new bounds are 200..600.
	     */
	    public final void a(final int width, final int height) {
	        if (this.k == 0 && this.j == 0) {
	            this.h = 0;
	            this.i = 0;
	            this.j = width;
	            this.k = height;
	            return;
	        }
	        if (this.j == width && this.k == height) {
	            return;
	        }
	        // Read before j and k are overwritten at the end, because the scaling needs the old
	        // size.
	        final int previousWidth = this.j;
	        final int previousHeight = this.k;
	        if (this.l) {
	            final float centerX = this.e();
	            final float centerY = this.f();
	            final float scaledWidth = (float) width / previousWidth * this.j();
	            final float scaledHeight = (float) height / previousHeight * this.k();
	            final float halfWidth = scaledWidth * 0.5f;
	            final float halfHeight = scaledHeight * 0.5f;
	            this.a(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
	        }
	        this.h = 0;
	        this.i = 0;
	        this.j = width;
	        this.k = height;
	    }

	    /**
	     * Runs three steps on the touch point. When f is nonzero, helper b gets the point with f
	     * and the bounds' center. Next, touch.b gets minus the minimum corner. When g is nonzero,
	     * helper a gets the point with -g and half the width and height. The static a_3 pair
	     * carries the point, and the helpers' results are read back from it.
	     */
	    public final void a(final org.andengine.input.a.a_2 touch) {
	        final float rotation = this.f;
	        if (rotation != 0.0f) {
	            a_2.a_3[0] = touch.b();
	            a_2.a_3[1] = touch.c();
	            org.andengine.d.g.a.b(a_2.a_3, rotation, this.e(), this.f());
	            touch.a(a_2.a_3[0], a_2.a_3[1]);
	        }
	        touch.b(-this.b, -this.d);

	            final float secondaryAngle = -this.g;
	            if (secondaryAngle != 0.0f) {
	                a_2.a_3[0] = touch.b();
	                a_2.a_3[1] = touch.c();
	                org.andengine.d.g.a.a(a_2.a_3, secondaryAngle, (this.c - this.b) * 0.5f, (this.e - this.d) * 0.5f);
	                touch.a(a_2.a_3[0], a_2.a_3[1]);
	            }
	    }

	    /**
	     * Turns the pixel into a fraction of the surface: plain division at angle 0, 1 minus that
	     * at 180, and for other angles the helper with the surface center (sizes halved by the
	     * shift) before dividing. The fraction then scales into the bounds. Example: surface width
	     * 800, x 200 and bounds 100..1700 give 0.25*1600+100 = 500. A zero surface size yields
	     * infinite or NaN values, because the division is in float.
	     */
	    public final void a(final org.andengine.input.a.a_2 touch, final int surfaceWidth, final int surfaceHeight) {
	        final float x = touch.b();
	        final float y = touch.c();
	        final float rotation = this.f;
	        float normalizedX;
	        float normalizedY;
	        if (rotation == 0.0f) {
	            normalizedX = x / surfaceWidth;
	            normalizedY = y / surfaceHeight;
	        }
	        else if (rotation == 180.0f) {
	            normalizedX = 1.0f - x / surfaceWidth;
	            normalizedY = 1.0f - y / surfaceHeight;
	        }
	        else {
	            a_2.a_3[0] = x;
	            a_2.a_3[1] = y;
	            org.andengine.d.g.a.a(a_2.a_3, rotation, surfaceWidth >> 1, surfaceHeight >> 1);
	            normalizedX = a_2.a_3[0] / surfaceWidth;
	            normalizedY = a_2.a_3[1] / surfaceHeight;
	        }
	        final float minX = this.b;
	        final float maxX = this.c;
	        final float minY = this.d;
	        touch.a(normalizedX * (maxX - minX) + minX, normalizedY * (this.e - minY) + minY);
	    }

	    /**
	     * Does nothing when p is unset; h() reports which case applies.
	     */
	    public final void a(final e gl) {
	        if (p != null) {
	        	p.a(gl, this);
	        }
	    }

	    public final float b() {
	        return this.c;
	    }

	    /**
	     * Mirrors a(touch) in reverse order. The g step goes through helper b instead of a, the
	     * minimum corner is added back, and the f step uses helper a with -f, so a change to
	     * either method needs the matching change in the other.
	     */
	    public final void b(final org.andengine.input.a.a_2 touch) {
	            final float secondaryAngle = -this.g;
	            if (secondaryAngle != 0.0f) {
	                a_2.a_3[0] = touch.b();
	                a_2.a_3[1] = touch.c();
	                org.andengine.d.g.a.b(a_2.a_3, secondaryAngle, (this.c - this.b) * 0.5f, (this.e - this.d) * 0.5f);
	                touch.a(a_2.a_3[0], a_2.a_3[1]);
	            }
	        touch.b(this.b, this.d);
	        final float rotation = this.f;
	        if (rotation != 0.0f) {
	            a_2.a_3[0] = touch.b();
	            a_2.a_3[1] = touch.c();
	            org.andengine.d.g.a.a(a_2.a_3, -rotation, this.e(), this.f());
	            touch.a(a_2.a_3[0], a_2.a_3[1]);
	        }
	    }

	    /**
	     * Passes minX, maxX, then maxY before minY, followed by n and o; when f is nonzero it
	     * calls the private a with the bounds' center and f.
	     */
	    public final void b(final e gl) {
	        gl.a(this.b, this.c, this.e, this.d, this.n, this.o);
	        final float rotation = this.f;
	        if (rotation != 0.0f) {
	            a(gl, this.e(), this.f(), rotation);
	        }
	    }

	    public final float c() {
	        return this.d;
	    }

	    /**
	     * Like b(e) but with the rectangle at the origin, 0..width and height..0, turning by f
	     * about half the size; d(e) repeats this with g.
	     */
	    public final void c(final e gl) {
	        final float width = this.j();
	        final float height = this.k();
	        gl.a(0.0f, width, height, 0.0f, this.n, this.o);
	        final float rotation = this.f;
	        if (rotation != 0.0f) {
	            a(gl, width * 0.5f, height * 0.5f, rotation);
	        }
	    }

	    public final float d() {
	        return this.e;
	    }

	    public final void d(final e gl) {
	        final float width = this.j();
	        final float height = this.k();
	        gl.a(0.0f, width, height, 0.0f, this.n, this.o);
	        final float secondaryAngle = this.g;
	        if (secondaryAngle != 0.0f) {
	            a(gl, width * 0.5f, height * 0.5f, secondaryAngle);
	        }
	    }

	    /**
	     * Center x is the average of b and c, and f() gives center y the same way; both feed
	     * recentering and the rotation pivots.
	     */
	    public final float e() {
	        return (this.b + this.c) * 0.5f;
	    }

	    public final float f() {
	        return (this.d + this.e) * 0.5f;
	    }

	    public final a g() {
	        return this.p;
	    }

	    /**
	     * Reports whether a(e) and a(float) have a p to forward to.
	     */
	    public final boolean h() {
	        return this.p != null;
	    }

	    public final float i() {
	        return this.f;
	    }
}
