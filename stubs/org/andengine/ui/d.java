/* Stand-in for the bundled game engine (nothing is drawn): called when the scene is populated. */
package org.andengine.ui;

public interface d {
	void a();
}
