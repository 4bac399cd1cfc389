/* Stand-in for the bundled game engine (nothing is drawn): the live wallpaper service base. On
 * creation it builds the engine from the options, then creates the resources, the scene and its
 * content, each step started by the previous one's callback. Its wallpaper engine hands touches,
 * visibility and the surface size on; while visible, frames run on the main looper. */
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	private static final long FRAME_MILLIS = 16;

	public org.andengine.b.e aY;

	private final Handler aZ = new Handler(Looper.getMainLooper());
	private long bA;
	private boolean bB;

	private final Runnable bC = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			aY.b((now - bA) / 1000f);
			bA = now;
			aZ.postDelayed(this, FRAME_MILLIS);
		}
	};

	public abstract org.andengine.b.c.b a();

	public abstract void a(org.andengine.ui.b pOnCreateResourcesCallback);

	public abstract void a(org.andengine.ui.c pOnCreateSceneCallback);

	public abstract void a(org.andengine.ui.d pOnPopulateSceneCallback);

	protected void a(final MotionEvent pMotionEvent) {
	}

	/** Resumed: frames run. */
	public void c() {
		if (!bB) {
			bB = true;
			bA = SystemClock.uptimeMillis();
			aZ.postDelayed(bC, FRAME_MILLIS);
		}
	}

	private void k() {
		bB = false;
		aZ.removeCallbacks(bC);
	}

	public final org.andengine.opengl.d.e i() {
		return aY.d();
	}

	public final org.andengine.opengl.c.d j() {
		return aY.e();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		aY = new org.andengine.b.e(a());
		a((org.andengine.ui.b) () -> a((org.andengine.ui.c) scene -> {
			aY.a(scene);
			a((org.andengine.ui.d) () -> { });
		}));
	}

	@Override
	public Engine onCreateEngine() {
		return new a();
	}

	@Override
	public void onDestroy() {
		k();
		super.onDestroy();
	}

	final class a extends Engine {
		@Override
		public void onTouchEvent(final MotionEvent pEvent) {
			BaseLiveWallpaperService.this.a(pEvent);
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				c();
			} else {
				k();
			}
		}

		@Override
		public void onSurfaceChanged(final SurfaceHolder pHolder, final int pFormat, final int pWidth, final int pHeight) {
			aY.c().a(pWidth, pHeight);
		}
	}
}
