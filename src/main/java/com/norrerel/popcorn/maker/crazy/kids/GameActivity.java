/*
 * Sets up AndEngine with a 480 x 800 portrait camera that carries a HUD, registers itself on
 * ResourceManager, loads the sounds, starts the theme unless the "soundInfo" preference is 1, and
 * then lets SceneManager make the splash. Scenes call back into it for preferences, ads, the back
 * key and the eating picture. The back key is passed to the engine's update thread, but every view
 * change runs on the UI thread. The eating picture is read from external storage into a mutable
 * bitmap (eatingBitmap), and each touch on the ImageView img cuts a transparent circle out of that
 * bitmap.
 */
package com.norrerel.popcorn.maker.crazy.kids;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;
import com.norrerel.popcorn.maker.crazy.kids.scene.SoundClass;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game on a 480 x 800 portrait camera: loads the sounds, starts the theme unless muted, shows the splash,
 * and holds what the scenes call on it (settings, ads, the eating picture, the back key).
 */
public class GameActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// Radius in pixels of the picture that one bite takes away.
	private static final int BITE_RADIUS = 30;

	/**
	 * Made together with the camera in onCreateEngineOptions, so it is null before the engine
	 * options are built.
	 */
	public HUD hud;
	/**
	 * Null until the first show_eating_xml, and only touched on the UI thread.
	 */
	public ImageView img;

	private SharedPreferences.Editor editor;
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd;
	/**
	 * Replaced by a new mutable copy on each show_eating_xml; takeBite writes into it.
	 */
	private Bitmap eatingBitmap;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		// The first argument asks for full screen, and RatioResolutionPolicy keeps the 480:800
		// aspect on any display.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() {
		// Must come before onCreateScene, because SceneManager.setScene takes the engine from this
		// manager.
		ResourceManager.prepareManager(getEngine(), this, getVertexBufferObjectManager());
		// Both ad objects are only created here; nothing is requested until admobInterstitial or
		// showStartApp is called.
		interstitialAd = new InterstitialAd(this);
		startAppAd = new StartAppAd(this);
		SoundClass.getInstance().load_game_sound();
		// soundInfo 1 means muted; 0 (never set) and 2 play.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}
	}

	@Override
	protected Scene onCreateScene() {
		return SceneManager.getInstance().createSplashScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The dialog is opened between engine updates, not on the UI thread, and returning
			// true keeps the default back action from finishing the activity.
			getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					SceneManager.getInstance().appearDialog();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public SharedPreferences getSharedPreferences() {
		// A private file named after the package, so every call reads the same values.
		return getSharedPreferences(getPackageName(), MODE_PRIVATE);
	}

	/** Always the same editor, so a putInt and a later commit through two calls go together. */
	public SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	public void showStartApp() {
		startAppAd.showAd();
	}

	public void admobInterstitial() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/** Lays the captured picture over the game; each touch on it takes a bite. */
	public void show_eating_xml() {
		// Views may only be changed on the UI thread, and scenes can call this from the engine.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The layout is inflated once; later calls reuse img and only reload the picture.
				if (img == null) {
					addContentView(getLayoutInflater().inflate(R.layout.eating, null),
							new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					img = findViewById(R.id.img);
					img.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent event) {
							if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
								// Converts the touch from view pixels to bitmap pixels because the
								// view may scale the picture, e.g. a 640-wide view over a 320-wide
								// bitmap turns x 300 into 150.
								takeBite(event.getX() * eatingBitmap.getWidth() / view.getWidth(),
										event.getY() * eatingBitmap.getHeight() / view.getHeight());
							}
							// Returning true takes every touch on the picture, so none of them
							// reaches the game below.
							return true;
						}
					});
				}
				// A decoded bitmap cannot be changed, so setPixel in takeBite needs this mutable
				// ARGB_8888 copy.
				eatingBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
						+ "/EatingFolder/image_to_eat.png").copy(Bitmap.Config.ARGB_8888, true);
				img.setImageBitmap(eatingBitmap);
				img.setVisibility(View.VISIBLE);
			}
		});
	}

	private void takeBite(float x, float y) {
		// Walks the square of side 2 x 30 + 1 around the point, skips pixels outside the bitmap,
		// and clears only those within 30 px; for a bite at (100.5, 87), i runs 70 to 130 and
		// (100, 87) is cleared.
		for (int i = (int) x - BITE_RADIUS; i <= x + BITE_RADIUS; i++) {
			for (int j = (int) y - BITE_RADIUS; j <= y + BITE_RADIUS; j++) {
				if (i >= 0 && j >= 0 && i < eatingBitmap.getWidth() && j < eatingBitmap.getHeight()
						&& (i - x) * (i - x) + (j - y) * (j - y) <= BITE_RADIUS * BITE_RADIUS) {
					eatingBitmap.setPixel(i, j, Color.TRANSPARENT);
				}
			}
		}
		// Changing pixels does not redraw the view, so this makes it draw again.
		img.invalidate();
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			// Rewinding first makes every bite start the sound from its beginning, even while it
			// is still playing.
			SoundClass.getInstance().eat_sound.seekTo(0);
			SoundClass.getInstance().eat_sound.play();
		}
	}

	/** Shows or hides the eating picture (View.VISIBLE, INVISIBLE or GONE); nothing before it exists. */
	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A call made before show_eating_xml has created img does nothing.
				if (img != null) {
					img.setVisibility(visibility);
				}
			}
		});
	}
}
