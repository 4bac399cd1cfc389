/* Stand-in for the bundled game engine (nothing is drawn): a texture atlas. It keeps the asset paths of the
 * images it holds, in the order they were added; nothing is drawn, so size and loading change nothing. */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final ArrayList<String> a = new ArrayList<>();

	public a_2(final org.andengine.opengl.c.d pTextureManager, final int pWidth, final int pHeight, final org.andengine.opengl.c.f pOptions) {
	}

	public final void a(final int pWidth, final int pHeight) {
	}

	final void a(final String pAssetPath) {
		a.add(pAssetPath);
	}

	public final void l() {
		a.clear();
	}

	public final void j() {
	}

	public final List<String> k() {
		return new ArrayList<>(a);
	}
}
