/*
 * Each time its callback fires, starts one particle sprite on a new randomized pass, with the
 * shape of the pass picked from the service's direction flags. The flags are tested in a fixed
 * order: down, up, right, left, then diagonal A, B and C. Only the first true flag is used, and
 * when none is true nothing is attached.
 */
package com.qualatia.lwp19;

final class DirectionalParticleSpawner implements org.andengine.c.a.e{


	final LiveWallpaperService service;
	private final float spanX, spanY;
	/**
	 * Indexes both service.particleSprites and service.particleModifiers, so it must be valid for
	 * both arrays.
	 */
	private final int index;

	// spawn at various points  depending on the direction and size  
	DirectionalParticleSpawner(LiveWallpaperService service, int index, float spanX, float spanY){
		this.service = service;
		this.index = index;
		this.spanX = spanX;
		this.spanY = spanY;
	}

	public final void a(Object pDataToBeInitialized) {

	}

	/**
	 * Every branch builds an org.andengine.c.a.h and hands it to the same sprite. Its first
	 * argument is random in [10, 20), followed by six span-based values, org.andengine.d.h.a.b.a()
	 * and this index's entry of particleModifiers.
	 */
	public final void a(final org.andengine.d.h.e modifier, final Object entity) {

		if (service.directionDown){
			// Unlike the other branches, the first two values come from the sprite's own a_() and
			// g() rather than from the spans.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							service.particleSprites[index].a_(), 
							service.particleSprites[index].g(), 
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(),
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(), 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionUp){
			// The second value is fixed at -spanY/5 and the sixth at spanY*1.2. With spanY 1000
			// these are -200 and 1200, a fifth of the span outside each end of 0..spanY.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							spanX * (float) Math.random(), 
							-spanY / 5, 
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(),
							spanX * (float) Math.random(), 
							spanY + spanY / 5, 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionRight){
			// Uses the same fixed values as the up branch, but swapped: spanY*1.2 comes second and
			// -spanY/5 comes sixth.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							spanX * (float) Math.random(), 
							spanY + spanY / 5, 
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(),
							spanX * (float) Math.random(), 
							-spanY / 5, 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionLeft){
			// Fixes the second value at -spanY/5 and the fifth, a spanX-based value, at -spanX/5.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							spanX * (float) Math.random(), 
							-spanY / 5, 
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(),
							((-spanX / 5)), 							
							spanY * (float) Math.random(), 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionDiagonalA){
			// Fixes the second value at -spanY/5 and the fifth at spanX*1.2.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							spanX * (float) Math.random(), 
							-spanY / 5, 
							spanX * (float) Math.random(), 
							spanY * (float) Math.random(),
							(spanX + spanX / 5), 
							(spanY * (float) Math.random()), 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionDiagonalB){
			// Here both fixed values are spanX-based: -spanX/5 first and spanX*1.2 fifth. The
			// diagonal C branch swaps these two.
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							(-spanX / 5), 
							(spanY * (float) Math.random()), 
							(spanX * (float) Math.random()), 
							(spanY * (float) Math.random()),
							(spanX + spanX / 5), 
							(spanY * (float) Math.random()), 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}

		else if (service.directionDiagonalC){
			org.andengine.c.a.h particleMoveModifier = new
					org.andengine.c.a.h((float)Math.random()*10 + 10, 
							(spanX + spanX / 5), 
							(spanY * (float) Math.random()), 
							(spanX * (float) Math.random()), 
							(spanY * (float) Math.random()),
							(-spanX / 5), 
							(spanY * (float) Math.random()), 
							org.andengine.d.h.a.b.a(),
							service.particleModifiers[index]);
			service.particleSprites[index].a(particleMoveModifier);
		}
	}

}
