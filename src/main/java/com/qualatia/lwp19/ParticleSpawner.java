package com.qualatia.lwp19;

final class ParticleSpawner implements org.andengine.c.a.e{

	private final float baseSize, speed;
	private final int spawnIndex;
	final LiveWallpaperService service;


	ParticleSpawner(LiveWallpaperService service, float baseSize, float speed, int spawnIndex){
		this.service = service;
		this.baseSize = baseSize;
		this.speed = speed;
		this.spawnIndex = spawnIndex;
	}

	public final void a(Object pDataToBeInitialized) {

	}

	/**
	 * Each new bird gets a speed of birdSpeed plus a random value from 0 to 3. It uses the
	 * modifier and sprite at spawnIndex, so both arrays must be longer than spawnIndex.
	 */
	public final void a(org.andengine.d.h.e pParticleEmitter, Object data) {

		org.andengine.c.a.g okki = new
				org.andengine.c.a.g(service.birdSpeed + (float)Math.random()*3,
						baseSize + baseSize / 4,  -baseSize / 4,  
						speed / 3 * (float)Math.random(), speed / 3 * (float)Math.random(), 
						service.birdModifiers[spawnIndex], 
						org.andengine.d.h.a.b.a());
		service.birdSprites[spawnIndex].a(okki);

	}
}
