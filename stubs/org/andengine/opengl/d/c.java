/* Stand-in for the bundled game engine (nothing is drawn): the vertex attributes of a sprite batch; nothing is drawn, so it holds nothing. */
package org.andengine.opengl.d;

public class c {
}
