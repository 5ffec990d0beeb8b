/*
 * Robolectric tests of the wallpaper engine. A holder shadow hands the engine Canvas objects over
 * test bitmaps and counts the frames posted. The first test shows the surface, pauses the drawing
 * thread by hiding the wallpaper, turns the surface while hidden, and resumes. It then checks that
 * destroying the engine ends the thread, that varied colours were drawn, and that the turned
 * bitmap is filled. The second test checks that stored, changed and removed preferences reach
 * LiveWallpaperPainting's static fields, with defaults for unset keys.
 */
package mobile.visuals.digitalt.lotust.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import mobile.visuals.digitalt.lotust.animation.LiveWallpaperPainting;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {

    /**
     * This polls every 20 ms and fails after 30 seconds, because frames are drawn on another
     * thread.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void engineDrawsTheCurveOnTheSurfaceUntilDestroyed() throws Exception {
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        Bitmap target = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Bitmap turned = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        // The counter is static and shared by all tests, so it is reset before counting.
        ShadowBitmapBaseSurfaceHolder.posted.set(0);
        // While a target is set, the shadow's lockCanvas draws into this bitmap and
        // unlockCanvasAndPost counts a frame.
        ShadowBitmapBaseSurfaceHolder.target = target;
        try {
            engine.onCreate(holder);
            engine.onSurfaceCreated(holder);
            engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
            engine.onVisibilityChanged(true);
            waitFor(() -> ShadowBitmapBaseSurfaceHolder.posted.get() >= 40);

            // The painting is a Thread read by reflection, so its state and liveness can be
            // checked.
            LiveWallpaperPainting painting = ReflectionHelpers.getField(engine, "painting");
            engine.onVisibilityChanged(false);
            // WAITING shows that the thread blocks while hidden rather than keeping on drawing.
            waitFor(() -> painting.getState() == Thread.State.WAITING);
            // Turned while hidden: once shown again, the frames fill the whole turned surface.
            ShadowBitmapBaseSurfaceHolder.target = turned;
            engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 800, 480);
            // This snapshot lets the test wait for ten frames that are new since the wallpaper was
            // shown again.
            int frames = ShadowBitmapBaseSurfaceHolder.posted.get();
            engine.onVisibilityChanged(true);
            waitFor(() -> ShadowBitmapBaseSurfaceHolder.posted.get() >= frames + 10);
            // As on a device, the wallpaper is hidden and destroyed straight after, mid-frame.
            engine.onVisibilityChanged(false);
            engine.onDestroy();
            // Destroy must end the drawing thread even though the wallpaper was hidden mid-frame.
            assertFalse(painting.isAlive());
        } finally {
            // The target is cleared so later tests use the holder's real methods.
            ShadowBitmapBaseSurfaceHolder.target = null;
        }
        Set<Integer> colours = new HashSet<>();
        // Sampling every fourth pixel, more than 20 distinct colours shows a varied curve was
        // drawn, not a flat fill.
        for (int y = 0; y < 800; y += 4) {
            for (int x = 0; x < 480; x += 4) {
                colours.add(target.getPixel(x, y));
            }
        }
        assertTrue("distinct colours: " + colours.size(), colours.size() > 20);
        // The bottom-right corner of the 800x480 bitmap is drawn only if frames used the new size.
        assertTrue(Color.alpha(turned.getPixel(799, 479)) > 0);
    }

    @Test
    public void storedAndChangedSettingsReachThePaintingAndUnsetOnesFallBack() {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The preferences are committed before the engine exists, so it must read them at
        // creation.
        prefs.edit().putString("speed", "20").putString("Pattern", "4").putString("pulseIncr", "3")
                .putString("colorIncr", "12").putString("Transparens", "180").commit();

        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        assertEquals(20, LiveWallpaperPainting.speed);
        assertEquals(4, LiveWallpaperPainting.pattern);
        assertEquals(3, LiveWallpaperPainting.pulseIncr);
        assertEquals(12, LiveWallpaperPainting.ColorIncr);
        assertEquals(180, LiveWallpaperPainting.alfa);
        // colorMode was never stored, so it takes its default of 3.
        assertEquals(3, LiveWallpaperPainting.colorMode);

        // Edits made after creation must reach the static fields without a restart.
        prefs.edit().putString("colorMode", "17").putString("pulseIncr", "2").commit();
        assertEquals(17, LiveWallpaperPainting.colorMode);
        assertEquals(2, LiveWallpaperPainting.pulseIncr);

        // With the keys removed, the defaults return: colorMode 3, pulseIncr 1 and speed 0.
        prefs.edit().remove("colorMode").remove("pulseIncr").remove("speed").commit();
        assertEquals(3, LiveWallpaperPainting.colorMode);
        assertEquals(1, LiveWallpaperPainting.pulseIncr);
        assertEquals(0, LiveWallpaperPainting.speed);
        // The engine is destroyed here, as in the other test, once the checks are done.
        engine.onDestroy();
    }
}
