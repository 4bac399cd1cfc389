/* Stand-in for the bundled game engine (nothing is drawn): an update handler, called with the seconds of each frame. */
package org.andengine.b.b;

public interface c {
	void a(float pSecondsElapsed);
}
