/* Stand-in for the bundled game engine (nothing is drawn): the texture manager; nothing is drawn, so it holds nothing. */
package org.andengine.opengl.c;

public class d {
}
