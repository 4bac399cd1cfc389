/* Stand-in for the bundled game engine (nothing is drawn): a modifier, updated by the entity it is registered on. */
package org.andengine.d.h;

public abstract class e {
	/** Advances by the given seconds; true once finished. */
	public abstract boolean a(float pSecondsElapsed, org.andengine.c.c_2 pEntity);

	/** Back to the start. */
	public abstract void b();
}
