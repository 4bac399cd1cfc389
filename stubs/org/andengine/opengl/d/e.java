/* Stand-in for the bundled game engine (nothing is drawn): the vertex buffer manager; nothing is drawn, so it holds nothing. */
package org.andengine.opengl.d;

public class e {
}
