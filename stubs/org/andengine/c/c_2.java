/* Stand-in for the bundled game engine (nothing is drawn): an entity with a position, a scale, a visible flag,
 * children, modifiers and update handlers. An update runs its handlers, then its modifiers (a
 * finished one drops off), then its children. */
package org.andengine.c;

import java.util.ArrayList;

public class c_2 {
	private float a;
	private float b;
	private float c = 1;
	private float d = 1;
	private boolean e = true;
	private c_2 f;
	private final ArrayList<c_2> g = new ArrayList<>();
	private final ArrayList<org.andengine.d.h.e> h = new ArrayList<>();
	private final org.andengine.b.b.d k = new org.andengine.b.b.d();

	public c_2(final float pX, final float pY) {
		a = pX;
		b = pY;
	}

	public final void a(final boolean pVisible) {
		e = pVisible;
	}

	public final boolean k() {
		return e;
	}

	public final void a_(final float pX, final float pY) {
		a = pX;
		b = pY;
	}

	public final float a_() {
		return a;
	}

	public final float g() {
		return b;
	}

	public final float[] j() {
		return new float[] {a, b};
	}

	public final void d(final float pScale) {
		c = pScale;
		d = pScale;
	}

	public final void b(final float pScaleX) {
		c = pScaleX;
	}

	public final void c(final float pScaleY) {
		d = pScaleY;
	}

	public final float l() {
		return c;
	}

	public final float m() {
		return d;
	}

	public final void a(final org.andengine.d.h.e pModifier) {
		h.add(pModifier);
	}

	/**
	 * A child that already has a parent is not checked here, unlike AndEngine, which throws.
	 */
	public final void b(final c_2 pChild) {
		pChild.f = this;
		g.add(pChild);
	}

	public final void c(final c_2 pChild) {
		if (pChild != null && g.remove(pChild)) {
			pChild.f = null;
		}
	}

	public final c_2[] n() {
		return g.toArray(new c_2[0]);
	}

	/** Detaches this entity from its parent, if it has one. */
	public final void i() {
		if (f != null) {
			f.c(this);
		}
	}

	public final void a(final org.andengine.b.b.c pHandler) {
		k.a(pHandler);
	}

	public final void b(final org.andengine.b.b.c pHandler) {
		k.b(pHandler);
	}

	public void a(final float pSecondsElapsed) {
		k.a(pSecondsElapsed);
		for (final org.andengine.d.h.e modifier : h.toArray(new org.andengine.d.h.e[0])) {
			if (modifier.a(pSecondsElapsed, this)) {
				h.remove(modifier);
			}
		}
		for (final c_2 child : n()) {
			child.a(pSecondsElapsed);
		}
	}
}
