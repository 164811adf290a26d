/*
 * Plays through the oil and baking scenes from the menu with taps and drags, then checks sprite
 * visibility, tile frames and the next arrow's scale. A tap on the arrow at (360, 740) before it
 * has grown to scale 1 must leave the scene where it is. The third test opens each exit dialog
 * with the back key and checks that a drag does not pour while the dialog is up, and that its no
 * button at (330, 495) hands the scene back.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import org.junit.Test;

/** Jobs 5 and 6, the oil and the baking scenes, from the menu's start button; and their exit dialogs (job 4). */
public class CookingTest extends Player {

	private OilDroppingScene startToOil() {
		startToMenu(0);
		// The menu's start button; the scene changes 0.2 s later, so 1.7 s is well past that.
		tap(225, 555);
		idle(1.7);
		return (OilDroppingScene) scene();
	}

	@Test
	public void pouringOilShowsNextArrowThatOpensBaking() {
		OilDroppingScene oil = startToOil();
		// Drags from the bottle down to the pan in 10 steps.
		drag(247, 145, 247, 500, 10);
		assertTrue(oil.oil_In_Pan.isVisible());
		int bottleFrame = oil.oilBottle.getCurrentTileIndex();
		assertTrue(bottleFrame == 3 || bottleFrame == 4);
		tap(360, 740);
		assertTrue(scene() instanceof OilDroppingScene);

		idle(3);
		assertEquals(1, oil.next_arrow.getScaleX(), 0);
		// After 3 s the pan shows frame 8, the arrow is at full size, and a tap on it now moves to
		// baking.
		assertEquals(8, oil.oil_In_Pan.getCurrentTileIndex());
		tap(360, 740);
		assertTrue(scene() instanceof BakingScene);
	}

	@Test
	public void bakingPopsTheCornThenOpensDecorating() {
		startToOil();
		drag(247, 145, 247, 500, 10);
		idle(3);
		tap(360, 740);
		BakingScene baking = (BakingScene) scene();

		tap(230, 211);
		assertTrue(baking.fire.isVisible());
		assertTrue(baking.waterBoiling.isVisible());
		idle(1.5);
		assertEquals(90, baking.Packet.getX(), 0);
		drag(146, 86, 146, 450, 10);
		assertTrue(baking.khachyDanay.isVisible());
		// The tolerance of 1 accepts frames 10 to 12 of the packet.
		assertEquals(11, baking.Packet.getCurrentTileIndex(), 1);
		tap(360, 740);
		// 9.7 s after the tap, the fire still burns and the arrow is hidden; after 0.3 s more the
		// fire is out and the arrow shows.
		idle(9.7);
		assertTrue(baking.pakayDanay.isVisible());
		assertTrue(baking.fire.isVisible());
		assertEquals(0, baking.next_arrow.getScaleX(), 0);
		tap(360, 740);
		assertTrue(scene() instanceof BakingScene);

		idle(0.3);
		assertFalse(baking.fire.isVisible());
		assertEquals(1, baking.next_arrow.getScaleX(), 0);
		assertEquals(21, baking.pakayDanay.getCurrentTileIndex());
		tap(360, 740);
		assertTrue(scene() instanceof DecoratingScene);
	}

	@Test
	public void exitDialogsOfOilAndBaking() {
		OilDroppingScene oil = startToOil();
		back();
		assertEquals(1, oil.transImg.getScaleX(), 0);
		drag(247, 145, 247, 500, 10);
		assertFalse(oil.oil_In_Pan.isVisible());
		tap(330, 495);
		assertEquals(0, oil.transImg.getScaleX(), 0);
		drag(247, 145, 247, 500, 10);
		assertTrue(oil.oil_In_Pan.isVisible());

		// Built straight from the manager; the oil scene was made earlier in this test, as
		// createBakingScene needs.
		SceneManager.getInstance().createBakingScene();
		BakingScene baking = (BakingScene) scene();
		back();
		assertEquals(1, baking.transImg.getScaleX(), 0);
		tap(330, 495);
		assertEquals(0, baking.transImg.getScaleX(), 0);
		tap(230, 211);
		assertTrue(baking.fire.isVisible());
	}
}
