/* Stand-in for the bundled game engine (nothing is drawn): the callback of a timer handler. */
package org.andengine.b.b.b;

public interface a {
	void a();
}
