package com.norrerel.popcorn.maker.crazy.kids;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as the launcher does: Robolectric launches the manifest's launcher activity and this
 * reports the scene on screen at start and after the splash's 4 s of game time. Run by the README's start
 * command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup();
		System.out.println("Launched " + launcher.getSimpleName() + ", on screen: " + scene());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("After 4 s of game time, on screen: " + scene());
	}

	private static String scene() {
		return SceneManager.getInstance().getCurrentScene().getClass().getSimpleName();
	}
}
