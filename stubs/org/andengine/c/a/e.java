/* Stand-in for the bundled game engine (nothing is drawn): told when a modifier finishes on an entity. */
package org.andengine.c.a;

public interface e {
	void a(org.andengine.d.h.e pModifier, Object pEntity);
}
