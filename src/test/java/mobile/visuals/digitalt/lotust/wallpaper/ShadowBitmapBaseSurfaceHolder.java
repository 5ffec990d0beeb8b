package mobile.visuals.digitalt.lotust.wallpaper;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test shadow of the holder every WallpaperService.Engine uses: an engine that no window holds gets
 * no canvas under Robolectric. While a test has set {@link #target}, lockCanvas returns a Canvas on
 * that Bitmap; otherwise the real code runs. Registered for all tests in robolectric.properties.
 */
@Implements(value = BaseSurfaceHolder.class, isInAndroidSdk = false)
public class ShadowBitmapBaseSurfaceHolder {
    public static volatile Bitmap target;
    public static final AtomicInteger posted = new AtomicInteger();

    @RealObject private BaseSurfaceHolder realHolder;

    @Implementation
    protected Canvas lockCanvas(Rect dirty) {
        Bitmap b = target;
        return b != null ? new Canvas(b) : reflector(HolderReflector.class, realHolder).lockCanvas(dirty);
    }

    @Implementation
    protected void unlockCanvasAndPost(Canvas canvas) {
        if (target != null) {
            posted.incrementAndGet();
        } else {
            reflector(HolderReflector.class, realHolder).unlockCanvasAndPost(canvas);
        }
    }

    @ForType(BaseSurfaceHolder.class)
    interface HolderReflector {
        @Direct Canvas lockCanvas(Rect dirty);
        @Direct void unlockCanvasAndPost(Canvas canvas);
    }
}
