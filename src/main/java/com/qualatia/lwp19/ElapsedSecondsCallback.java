package com.qualatia.lwp19;

/* While the timer runs, store the whole seconds since it
 * started and advance it.
 */
final class ElapsedSecondsCallback implements org.andengine.b.b.b.a{

	final LiveWallpaperService service;

	ElapsedSecondsCallback(LiveWallpaperService service){
		this.service = service;
	}

	public final void a() {

		if(service.timerRunning){
			service.timerElapsed = (int) 
					((System.currentTimeMillis() - service.timerStartMillis)/1000);
			service.b();

		}

	}

}
