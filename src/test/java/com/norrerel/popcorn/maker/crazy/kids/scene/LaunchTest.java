/*
 * Checks that the splash holds for 4 s of game time before the menu, that the theme plays and
 * loops unless soundInfo is 1, and that the back key does nothing on the splash, which
 * SceneManager.appearDialog has no case for.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the start shows the splash, then the menu, with the theme unless muted. */
public class LaunchTest extends Player {

	@Test
	public void splashThenMenuWithTheme() {
		start(0);
		assertTrue(scene() instanceof SplashScene);
		// 3.9 s and then 0.1 s more pin the change to the 4 s mark.
		idle(3.9);
		assertTrue(scene() instanceof SplashScene);
		idle(0.1);
		assertTrue(scene() instanceof MenuScene);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(SoundClass.getInstance().theme_music.isLooping());
	}

	@Test
	public void mutedThemeStaysSilent() {
		startToMenu(1);
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
	}

	@Test
	public void backKeyDoesNothingOnSplash() {
		start(0);
		back();
		assertTrue(scene() instanceof SplashScene);
		idle(4);
		assertTrue(scene() instanceof MenuScene);
	}
}
