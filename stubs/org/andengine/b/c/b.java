/* Stand-in for the bundled game engine (nothing is drawn): the engine options. Nothing is drawn, so of the
 * orientation and resolution policy only the camera is kept. */
package org.andengine.b.c;

public class b {
	public final org.andengine.b.a.a_2 a;
	private final d b = new d();

	public b(final e pOrientation, final org.andengine.b.c.a.c pPolicy, final org.andengine.b.a.a_2 pCamera) {
		this.a = pCamera;
	}

	public final d e() {
		return b;
	}
}
