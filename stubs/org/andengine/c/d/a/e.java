/* Stand-in for the bundled game engine (nothing is drawn): a vertex buffer shared by a batch of sprites;
 * nothing is drawn, so it holds nothing. */
package org.andengine.c.d.a;

public class e {
	public e(final org.andengine.opengl.d.e pManager, final org.andengine.opengl.d.a_2 pDrawType, final org.andengine.opengl.d.c pAttributes) {
	}
}
