/* Stand-in for the bundled game engine (nothing is drawn): the draw type of a vertex buffer. */
package org.andengine.opengl.d;

public enum a_2 {
	STATIC
}
