/* Stand-in for the bundled game engine (nothing is drawn): a list of update handlers. Handlers may be added or
 * removed while the list is updating: each update runs over the handlers it held when it began. */
package org.andengine.b.b;

import java.util.ArrayList;

public class d implements c {
	private final ArrayList<c> a = new ArrayList<>();

	public final void a(final c pHandler) {
		if (pHandler != null) {
			a.add(pHandler);
		}
	}

	public final void b(final c pHandler) {
		a.remove(pHandler);
	}

	@Override
	public final void a(final float pSecondsElapsed) {
		for (final c handler : a.toArray(new c[0])) {
			handler.a(pSecondsElapsed);
		}
	}
}
