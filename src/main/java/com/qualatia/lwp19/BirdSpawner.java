/*
 * Each time its callback fires, builds a new randomized org.andengine.c.a.g for one bird and
 * attaches it to that bird's sprite.
 */
package com.qualatia.lwp19;

final class BirdSpawner implements org.andengine.c.a.e{

	private final float spanX, spanY;
	private final int spawnIndex;
	final LiveWallpaperService service;


	BirdSpawner(LiveWallpaperService service, float spanX, float spanY, int spawnIndex){
		this.service = service;
		this.spanX = spanX;
		this.spanY = spanY;
		this.spawnIndex = spawnIndex;
	}

	public final void a(Object pDataToBeInitialized) {

	}

	public final void a(org.andengine.d.h.e modifier, Object entity) {

		// The first argument is service.birdSpeed plus a random value in [0, 3). With spanX 800,
		// the next two values are 1000 and -200, a quarter of spanX past each end of 0..spanX.
		// Both spanY values are random in [0, spanY/3).
		org.andengine.c.a.g birdMoveModifier = new
				org.andengine.c.a.g(service.birdSpeed + (float)Math.random()*3,
						spanX + spanX / 4,  -spanX / 4,  
						spanY / 3 * (float)Math.random(), spanY / 3 * (float)Math.random(), 
						service.birdModifiers[spawnIndex], 
						org.andengine.d.h.a.b.a());
		service.birdSprites[spawnIndex].a(birdMoveModifier);

	}
}
