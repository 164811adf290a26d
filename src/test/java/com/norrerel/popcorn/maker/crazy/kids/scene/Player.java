package com.norrerel.popcorn.maker.crazy.kids.scene;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.popcorn.maker.crazy.kids.GameActivity;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the game started as the launcher starts it, and a player's hands on it (fingers on
 * the screen at the game's 480 x 800 coordinates, the back key, game time passing on the main looper).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Player {

	GameActivity activity;

	/** Starts the game, with "soundInfo" stored first unless it is 0. */
	void start(int soundInfo) {
		if (soundInfo != 0) {
			Application application = RuntimeEnvironment.getApplication();
			application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).edit()
					.putInt("soundInfo", soundInfo).commit();
		}
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Starts the game and lets the splash give way to the menu, whose buttons have come in by then. */
	MenuScene startToMenu(int soundInfo) {
		start(soundInfo);
		idle(6);
		return (MenuScene) scene();
	}

	Object scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void tap(float x, float y) {
		long time = SystemClock.uptimeMillis();
		touch(time, MotionEvent.ACTION_DOWN, x, y);
		touch(time, MotionEvent.ACTION_UP, x, y);
		idle(0.05);
	}

	/** Down, moves in the given number of steps, up. */
	void drag(float fromX, float fromY, float toX, float toY, int steps) {
		long time = SystemClock.uptimeMillis();
		touch(time, MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= steps; i++) {
			touch(time, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
		}
		touch(time, MotionEvent.ACTION_UP, toX, toY);
		idle(0.05);
	}

	private void touch(long downTime, int action, float x, float y) {
		View screen = activity.getWindow().getDecorView();
		activity.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				x * screen.getWidth() / 480, y * screen.getHeight() / 800, 0));
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.5);
	}

	int soundInfo() {
		return activity.getSharedPreferences().getInt("soundInfo", 0);
	}
}
