/* Stand-in for the bundled game engine (nothing is drawn): a texture region. */
package org.andengine.opengl.c.c;

public class b {
	private final float a;
	private final float b;

	public b(final float pWidth, final float pHeight) {
		this.a = pWidth;
		this.b = pHeight;
	}

	public final float b() {
		return a;
	}

	public final float c() {
		return b;
	}
}
