/* Stand-in for the bundled game engine (nothing is drawn): called with the scene once it is created. */
package org.andengine.ui;

public interface c {
	void a(org.andengine.c.b.e pScene);
}
