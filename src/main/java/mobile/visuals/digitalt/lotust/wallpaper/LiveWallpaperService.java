/*
 * Runs a live wallpaper whose engine owns a LiveWallpaperPainting thread. The constructor loads
 * the settings and builds the painting. The thread starts when the surface is created and pauses
 * or resumes as visibility changes. It receives each new surface size, and on destroy it is
 * stopped and joined before its data is released.
 */
package mobile.visuals.digitalt.lotust.wallpaper;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import mobile.visuals.digitalt.lotust.animation.LiveWallpaperPainting;
import mobile.visuals.digitalt.lotust.animation.SettingsHandlerSW;

public class LiveWallpaperService extends WallpaperService {
	
	/**
	 * Assigned in each engine's constructor, so a newer engine replaces the handler an older one
	 * created.
	 */
	private SettingsHandlerSW settingsHandler;
	/**
	 * Set to true here only when the service is destroyed.
	 */
	public static boolean backPressedAnimation;
	
	
	@Override
	public Engine onCreateEngine() {
		return new SampleEngine();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		backPressedAnimation = true;
	}
	
	public class SampleEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
	
		private LiveWallpaperPainting painting;
		
		SampleEngine() {
			settingsHandler = new SettingsHandlerSW(this, LiveWallpaperService.this);
			settingsHandler.valuesOnCreate();
			painting = new LiveWallpaperPainting(getSurfaceHolder(), getApplicationContext());
			
		}
		
		@Override
		public void onSharedPreferenceChanged(
				SharedPreferences sharedPreferences, String key) {
			// Every changed key reloads the values from the whole preference set.
			settingsHandler.valuesOnChange(sharedPreferences);
		}
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			painting.stopPainting();
			// The frame in progress finishes before its data is released.
			try {
				painting.join();
			} catch (InterruptedException e) {
			}
			painting.garbageCollect();
		}
		
		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				painting.resumePainting();
			} else {
				painting.pausePainting();
			}
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder sh, int format, int width, int height) {
			super.onSurfaceChanged(sh, format, width, height);
			// Sent on every surface change, so the painting always works with the current
			// dimensions.
			painting.setSurfaceSize(width, height);
		}
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			// A thread may be started only once; this skips start while it is still running, such
			// as when the surface is recreated.
			if(!painting.isAlive()) {
				painting.start();
			}
		}
		
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
		}
		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixelOffset, int yPixelOffset) {
			// Scrolling offsets are ignored.
		}
		
	}
}
