/*
 * Checks the menu's start button with and without the tick sound, the sound toggle and how it is
 * kept in the preferences, and the exit dialog, which blocks the start button until its no button
 * is tapped.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 2 to 4 on the menu: the start button, the sound setting and the exit dialog. */
public class MenuTest extends Player {

	@Test
	public void startButtonOpensOilSceneWithTing() {
		MenuScene menu = startToMenu(0);
		tap(225, 555);
		// The button shows frame 3 as soon as it is tapped; the oil scene follows 0.2 s later.
		assertEquals(3, menu.start_btn.getCurrentTileIndex());
		assertTrue(SoundClass.getInstance().next.isPlaying());
		assertTrue(scene() instanceof MenuScene);
		idle(0.2);
		assertTrue(scene() instanceof OilDroppingScene);
	}

	@Test
	public void startButtonSilentWhenMuted() {
		startToMenu(1);
		tap(225, 555);
		idle(0.2);
		assertTrue(scene() instanceof OilDroppingScene);
		assertFalse(SoundClass.getInstance().next.isPlaying());
	}

	@Test
	public void soundSettingTogglesAndLasts() {
		MenuScene menu = startToMenu(0);
		// The toggle at (55, 745) stores 1 (muted) from 0, then switches between 2 and 1, and the
		// theme follows each change.
		tap(55, 745);
		assertEquals(1, soundInfo());
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());

		// On a new start the stored 1 is read, so the game begins muted with sound_off shown.
		menu = startToMenu(0);
		assertTrue(menu.sound_off.isVisible());
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		tap(55, 745);
		assertEquals(2, soundInfo());
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_on.isVisible());
		tap(55, 745);
		assertEquals(1, soundInfo());
	}

	@Test
	public void exitDialogNoGivesTheMenuBack() {
		MenuScene menu = startToMenu(0);
		back();
		assertEquals(1, menu.transImg.getScaleX(), 0);
		assertEquals(1, menu.dialog.getScaleX(), 0.001);
		// While the dialog is up the start button only goes to frame 2 and the scene stays.
		tap(225, 555);
		assertEquals(2, menu.start_btn.getCurrentTileIndex());

		tap(330, 495);
		assertEquals(0, menu.transImg.getScaleX(), 0);
		tap(225, 555);
		idle(0.2);
		assertTrue(scene() instanceof OilDroppingScene);
	}
}
