/* Stand-in for the bundled game engine (nothing is drawn): the engine. Each frame updates the registered
 * handlers, then the camera, then the scene. */
package org.andengine.b;

public class e {
	private final org.andengine.b.b.d a = new org.andengine.b.b.d();
	private final org.andengine.b.a.a_2 b;
	private org.andengine.c.b.e c;
	private final org.andengine.opengl.d.e d = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.d e = new org.andengine.opengl.c.d();

	public e(final org.andengine.b.c.b pOptions) {
		this.b = pOptions.a;
	}

	public final void a(final org.andengine.b.b.c pHandler) {
		a.a(pHandler);
	}

	public final void a(final org.andengine.c.b.e pScene) {
		c = pScene;
	}

	public final void b(final float pSecondsElapsed) {
		a.a(pSecondsElapsed);
		b.a(pSecondsElapsed);
		if (c != null) {
			c.a(pSecondsElapsed);
		}
	}

	public final org.andengine.b.a.a_2 c() {
		return b;
	}

	public final org.andengine.opengl.d.e d() {
		return d;
	}

	public final org.andengine.opengl.c.d e() {
		return e;
	}
}
