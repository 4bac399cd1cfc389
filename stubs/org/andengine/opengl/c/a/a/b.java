/* Stand-in for the bundled game engine (nothing is drawn): makes texture regions from the app's assets. The
 * image is opened and only its size is read; a missing asset fails. */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b {
	private static String a = "";

	public static void a(final String pBasePath) {
		a = pBasePath;
	}

	public static org.andengine.opengl.c.c.b a(final a_2 pAtlas, final Context pContext, final String pName) {
		final BitmapFactory.Options size = c(pAtlas, pContext, pName);
		return new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight);
	}

	/** A strip of square frames, as many as the image is wide by its height. */
	public static org.andengine.opengl.c.c.c b(final a_2 pAtlas, final Context pContext, final String pName) {
		final BitmapFactory.Options size = c(pAtlas, pContext, pName);
		return new org.andengine.opengl.c.c.c(size.outWidth, size.outHeight, size.outWidth / size.outHeight);
	}

	private static BitmapFactory.Options c(final a_2 pAtlas, final Context pContext, final String pName) {
		final String path = a + pName;
		final BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading the asset " + path, e);
		}
		pAtlas.a(path);
		return size;
	}
}
