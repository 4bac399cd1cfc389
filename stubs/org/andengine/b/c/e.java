/* Stand-in for the bundled game engine (nothing is drawn): the screen orientation of the engine options. */
package org.andengine.b.c;

public enum e {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
