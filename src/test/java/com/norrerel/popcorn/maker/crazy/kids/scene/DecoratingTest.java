/*
 * Covers the decorating scene: opening the item holders, choosing items, dropping them on the
 * basket, and the eating stage with its save, share, eat and more buttons. startToDecorating
 * builds the oil scene and then the decorating scene through SceneManager rather than playing to
 * it. startToEating places a side order first, because the next arrow leads on only after one. The
 * results are read from the scene's sprites, the toasts, started intents, the saved file and the
 * activity's ImageView.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.io.File;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 to 14 in the decorating scene, reached after the start through the SceneManager. */
public class DecoratingTest extends Player {

	private DecoratingScene deco;

	private void startToDecorating(int soundInfo) {
		startToMenu(soundInfo);
		SceneManager.getInstance().createOilDroppingScene();
		SceneManager.getInstance().createDecoratingScene();
		deco = (DecoratingScene) scene();
		// Gives the scene 3 s of game time to come in before any tap.
		idle(3);
	}

	/** A main button (0 background, 1 fruit, 2 side order, 3 sauce), then an icon (0 to 3) of its holder. */
	private void choose(int button, int icon) {
		// The four main buttons are 120 apart from x 63, so button 2 is tapped at (303, 113).
		tap(63 + 120 * button, 113);
		idle(0.6);
		// The icons form a 2 x 2 grid: even icons sit at x 170 and odd ones at x 335, icons 0 and
		// 1 at y 311 and icons 2 and 3 at y 450, so icon 3 is tapped at (335, 450).
		tap(icon % 2 == 0 ? 170 : 335, icon < 2 ? 311 : 450);
		idle(0.6);
	}

	private AnimatedSprite lastPlaced() {
		// Works only because a placed side order is added as the scene's last child.
		return (AnimatedSprite) deco.getChildByIndex(deco.getChildCount() - 1);
	}

	private void startToEating(int soundInfo) {
		startToDecorating(soundInfo);
		choose(2, 0);
		tap(360, 716);
		idle(2);
	}

	@Test
	public void choicesChangeBackgroundFruitSideOrderAndSauce() {
		startToDecorating(0);
		tap(63, 113);
		idle(0.6);
		assertEquals(210, deco.bg_itemHolder.getY(), 0);
		// With the background holder open, the fruit button leaves the fruit holder off screen at
		// y 810, and the next tap still picks background icon 2.
		tap(182, 113);
		idle(0.6);
		assertEquals(810, deco.fruits_itemHolder.getY(), 0);
		tap(170, 450);
		// Background icon 2 shows tile 3 at once, and the holder is back at y 810 0.6 s later.
		assertEquals(3, deco.Bg.getCurrentTileIndex());
		idle(0.6);
		assertEquals(810, deco.bg_itemHolder.getY(), 0);

		choose(1, 1);
		// Fruit icon 1 gives tile 18, placed at (200, 440).
		assertEquals(18, deco.selectedFruit.getCurrentTileIndex());
		assertTrue(deco.selectedFruit.isVisible());
		assertEquals(200, deco.selectedFruit.getX(), 0);
		assertEquals(440, deco.selectedFruit.getY(), 0);

		// The arrow stays at scale 0 until a side order is placed; side order icon 3 adds a new
		// sprite on tile 30.
		assertEquals(0, deco.next_arrow.getScaleX(), 0);
		choose(2, 3);
		assertEquals(30, lastPlaced().getCurrentTileIndex());
		assertEquals(1, deco.next_arrow.getScaleX(), 0);

		choose(3, 3);
		assertEquals(26, deco.selectedSauce.getCurrentTileIndex());
	}

	@Test
	public void draggingOntoTheBasketHides() {
		startToDecorating(0);
		choose(1, 0);
		// A one-step drag onto the basket at (40, 760) hides the dragged item.
		drag(250, 490, 40, 760, 1);
		assertFalse(deco.selectedFruit.isVisible());
		choose(2, 0);
		drag(420, 350, 40, 760, 1);
		assertFalse(lastPlaced().isVisible());
	}

	@Test
	public void nextArrowBringsTheEatingStage() {
		startToDecorating(0);
		tap(360, 716);
		// Without a side order the arrow does not start the eating stage, so its buttons are not
		// even made.
		assertNull(deco.save_btn);
		choose(2, 0);
		tap(360, 716);
		idle(2);
		// After 2 s the choosing buttons and holders sit off screen at y 810, and the four eating
		// buttons line up at x 1, 120, 240 and 360.
		assertEquals(810, deco.bg_btn.getY(), 0);
		assertEquals(810, deco.sauce_itemHolder.getY(), 0);
		assertFalse(deco.basket.isVisible());
		assertEquals(1, deco.save_btn.getX(), 0);
		assertEquals(120, deco.mail_btn.getX(), 0);
		assertEquals(240, deco.eating_btn.getX(), 0);
		assertEquals(360, deco.more_btn.getX(), 0);
	}

	@Test
	public void saveWritesThePicture() {
		startToEating(0);
		tap(63, 108);
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
		idle(0.5);
		Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/PopCorn/PopCorn.png");
		// The saved picture is 320 x 470.
		assertEquals(320, saved.getWidth());
		assertEquals(470, saved.getHeight());
		assertEquals("Image Save in SD Card in Pop Corn Directory", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCaptureIsToasted() throws Exception {
		startToEating(0);
		// A plain file where the PopCorn folder should be makes the capture fail, so the failure
		// toast shows.
		new File(Environment.getExternalStorageDirectory(), "PopCorn").createNewFile();
		tap(63, 108);
		idle(0.5);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsThePicture() {
		startToEating(0);
		tap(182, 108);
		idle(0.5);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Picture Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The share sends the same file that save writes.
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "PopCorn/PopCorn.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void eatingShowsThePictureToBite() {
		startToEating(0);
		tap(302, 108);
		idle(0.5);
		assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
		assertFalse(deco.popcorn.isVisible());
		assertFalse(deco.selectedSauce.isVisible());
		assertEquals(-1000, deco.more_btn.getX(), 0);
		assertEquals(View.VISIBLE, activity.img.getVisibility());
		Bitmap picture = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
		assertEquals(320, picture.getWidth());
		// The eating picture is 320 x 361, unlike the saved one.
		assertEquals(361, picture.getHeight());

		tap(150, 150);
		// Shifting by 24 gives the alpha: the bite clears (100, 87), while (250, 300), far from
		// it, stays opaque.
		assertEquals(0, picture.getPixel(100, 87) >>> 24);
		assertEquals(255, picture.getPixel(250, 300) >>> 24);
		assertTrue(SoundClass.getInstance().eat_sound.isPlaying());

		back();
		// The back key hides the picture as INVISIBLE rather than removing it.
		assertEquals(View.INVISIBLE, activity.img.getVisibility());
	}

	@Test
	public void muteBiteIsSilent() {
		// With soundInfo 1 a bite still cuts the picture but gives no sound.
		startToEating(1);
		tap(302, 108);
		idle(0.5);
		tap(150, 150);
		assertEquals(0, ((BitmapDrawable) activity.img.getDrawable()).getBitmap().getPixel(100, 87) >>> 24);
		assertFalse(SoundClass.getInstance().eat_sound.isPlaying());
	}

	@Test
	public void moreOpensTheDeveloperPage() {
		startToEating(0);
		tap(422, 108);
		idle(0.5);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("play.google.com", view.getData().getHost());
	}

	@Test
	public void backToMenuStartsANewGame() {
		startToDecorating(0);
		choose(2, 0);
		back();
		assertEquals(1, deco.transImg.getScaleX(), 0);
		// (152, 495) is the dialog's yes button; the menu comes back with an empty HUD, and a new
		// oil scene puts 2 children on it.
		tap(152, 495);
		assertTrue(scene() instanceof MenuScene);
		assertEquals(0, activity.hud.getChildCount());
		idle(2);
		tap(225, 555);
		idle(0.2);
		assertTrue(scene() instanceof OilDroppingScene);
		assertEquals(2, activity.hud.getChildCount());
	}
}
