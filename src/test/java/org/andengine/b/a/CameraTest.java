/*
 * Robolectric tests of the camera taken from a started wallpaper service and of one built
 * directly: they check the surface size it keeps, how touch points map between surface and camera
 * coordinates, how its bounds grow about their centre when the surface grows, and the 16-value
 * matrix it writes into a GL state.
 */
package org.andengine.b.a;

import static org.junit.Assert.assertEquals;

import com.qualatia.lwp19.LiveWallpaperService;

import org.andengine.input.a.a_2;
import org.andengine.opengl.util.e;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	private static void assertTouch(float x, float y, a_2 touch) {
		assertEquals(x, touch.b(), 1e-3);
		assertEquals(y, touch.c(), 1e-3);
	}

	@Test
	public void recordsTheSurfaceAndMapsTouchesIntoItsBounds() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		org.andengine.b.a.a_2 camera = service.aY.c();
		service.onCreateEngine().onSurfaceChanged(null, 0, 480, 800);
		assertEquals(480, camera.j);
		assertEquals(800, camera.k);

		a_2 touch = new a_2(240, 200);
		camera.a(touch, 480, 800);
		// Worked: (240, 200) on a 480 by 800 surface becomes (300, 250); both axes scale by 1.25,
		// as 600/480 = 1000/800.
		assertTouch(300, 250, touch);

		// a camera that keeps its scale scales its bounds about their centre with the surface
		camera.l = true;
		camera.a(960, 1600);
		// Doubling the surface to 960 by 1600 doubles the 600 by 1000 bounds about their centre
		// (300, 500): x runs -300 to 900, y -500 to 1500.
		assertEquals(-300, camera.a(), 0);
		assertEquals(900, camera.b(), 0);
		assertEquals(-500, camera.c(), 0);
		assertEquals(1500, camera.d(), 0);
		touch.a(0, 0);
		camera.a(touch, 960, 1600);
		assertTouch(-300, -500, touch);

		// a(touch) and b(touch) move the point between the two frames: (-300, -500) to the origin
		// and back.
		camera.a(touch);
		assertTouch(0, 0, touch);
		camera.b(touch);
		assertTouch(-300, -500, touch);
	}

	@Test
	public void setsTheProjectionOfItsBoundsOrOfItsSize() {
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(600, 1000);
		camera.l = true;
		camera.a(600, 1000);
		camera.a(1200, 1000);
		e gl = new e();

		camera.b(gl);
		float[] bounds = gl.d();
		// With bounds -300 to 900 by 0 to 1000: 2/1200 and -2/1000 scale the axes, y flipped, and
		// -(900 + -300)/1200 gives the x translation of -0.5.
		assertEquals(2 / 1200f, bounds[0], 1e-6);
		assertEquals(-2 / 1000f, bounds[5], 1e-6);
		assertEquals(-0.5f, bounds[12], 1e-6);
		assertEquals(1, bounds[13], 1e-6);

		camera.c(gl);
		float[] size = gl.d();
		// c() uses the camera's size from the origin instead of the grown bounds, giving
		// translations -1 and 1.
		assertEquals(-1, size[12], 1e-6);
		assertEquals(1, size[13], 1e-6);
	}
}
