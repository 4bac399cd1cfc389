/* Stand-in for the bundled game engine (nothing is drawn): runs one modifier, then the other. */
package org.andengine.c.a;

public class j extends org.andengine.d.h.e {
	private final org.andengine.d.h.e a;
	private final org.andengine.d.h.e b;
	private boolean c;

	public j(final org.andengine.d.h.e pFirst, final org.andengine.d.h.e pSecond) {
		this.a = pFirst;
		this.b = pSecond;
	}

	@Override
	public final boolean a(final float pSecondsElapsed, final org.andengine.c.c_2 pEntity) {
		if (!c) {
			c = a.a(pSecondsElapsed, pEntity);
			return false;
		}
		return b.a(pSecondsElapsed, pEntity);
	}

	@Override
	public final void b() {
		a.b();
		b.b();
		c = false;
	}
}
