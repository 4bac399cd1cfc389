/* Stand-in for the bundled game engine (nothing is drawn): called when the resources are created. */
package org.andengine.ui;

public interface b {
	void a();
}
