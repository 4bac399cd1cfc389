/* Stand-in for the bundled game engine (nothing is drawn): the part of the engine options whose one flag c() switches on. */
package org.andengine.b.c;

public class d {
	boolean a;

	public final void c() {
		a = true;
	}
}
