package com.qualatia.lwp19;

/**
 * Per-frame update that builds up the double-tap window while double-tap mode is on.
 */
final class TimeAccumulator extends org.andengine.c.e.c {

	private final LiveWallpaperService service;

	TimeAccumulator(LiveWallpaperService service){
		super();
		this.service = service;
	}

	public final void a(float elapsedSeconds) {
		// accumulate elapsed seconds until the window reaches two seconds
		if(service.doubleTapMode){
			// Accumulation stops at the first sum of 2 or more. Deltas of 0.9 each give 0.9, 1.8,
			// then 2.7, and the value stays at 2.7 from then on. The zero test is already covered
			// by the test for less than 2.
			if(service.doubleTapWindow == 0 || service.doubleTapWindow < 2)
				service.doubleTapWindow += elapsedSeconds;
		}
	}

}
