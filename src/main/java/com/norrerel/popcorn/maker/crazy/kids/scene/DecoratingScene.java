/*
 * Builds the popcorn decorating screen: createDecorating loads two tiled texture atlases and then
 * builds every sprite, so it must run before any other method here touches the sprite fields. Four
 * category buttons slide in on the scene. Tapping one raises its item panel, which lives on the
 * activity HUD, and disables all four buttons until an item in that panel is picked. Picking an
 * item changes the background frame, adds a draggable fruit or side-order sprite, or changes the
 * sauce frame. After a side order is chosen, the next arrow appears; it parks the panels and
 * buttons off-screen and brings in save, share, eat and more buttons, where save and eat write
 * screen captures to external storage, while dialog builds a confirmation overlay that
 * appearDialog shows.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceInOut;

public class DecoratingScene extends Scene {

	/**
	 * Tiled atlas with 34 tiles, loaded in createDecorating; every decoration sprite shares it and
	 * shows one tile by calling animate with a single frame index, and tiles 0 to 33 are all used
	 * somewhere below.
	 */
	TiledTextureRegion decorationRegion;

	AnimatedSprite Bg, next_arrow, basket, plateCover, plate, popcorn,
			selectedFlavor, selectedTopping, straw, bubbles, selectedSauce,bowl;

	AnimatedSprite bg_1_icon, bg_2_icon, bg_3_icon, bg_4_icon;

	AnimatedSprite fruit_1_icon, fruit_2_icon, fruit_3_icon, fruit_4_icon,
			selectedFruit;

	AnimatedSprite sideOrder_1_icon, sideOrder_2_icon, sideOrder_3_icon,
			sideOrder_4_icon;

	AnimatedSprite sauce_1_icon, sauce_2_icon, sauce_3_icon, sauce_4_icon;

	AnimatedSprite more_btn, eating_btn, mail_btn, save_btn, sauce_btn,
			sideOrder_btn, fruit_btn, bg_btn;

	/**
	 * The four item panels, in the order background, fruit, side order, sauce; handlers loop over
	 * this list to park every panel at (30, 810), just below the 800-pixel-high layout.
	 */
	ArrayList<Sprite> item_Holder_ArrayList = new ArrayList<>();
	AnimatedSprite bg_itemHolder, fruits_itemHolder, sideOrder_itemHolder,
			sauce_itemHolder;

	/**
	 * The four category buttons; the next arrow loops over them to park them below the screen once
	 * decorating ends.
	 */
	ArrayList<Sprite> Main_btn_ArrayList = new ArrayList<Sprite>();
	
	/**
	 * Holds popcorn, selectedSauce and every fruit sprite made by SelectedFruit; the next arrow
	 * removes their touch areas and a successful eating capture hides them all. Side-order sprites
	 * from sideOrder_on_Screen are not added here.
	 */
	ArrayList<Sprite> Eating_Element_ArrayList = new ArrayList<Sprite>();

	/**
	 * Set to "s1" through "s4" by a side-order icon just before sideOrder_on_Screen reads it with
	 * equals, so it must be assigned before that method runs; it stays null until the first
	 * side-order tap.
	 */
	public String selected;

	/**
	 * eatCount starts at 0 and becomes 1 the first time the eating timer runs its body, which
	 * makes later eating timers return early.
	 */
	int click, eatCount;

	TiledTextureRegion dialogueRegion;
	/**
	 * Confirmation overlay parts built by dialog from the five-tile dialogue atlas and revealed by
	 * appearDialog.
	 */
	AnimatedSprite transImg, noButton, yesButton, dialog;

	/**
	 * Loads both atlases first because every builder below passes decorationRegion or
	 * dialogueRegion to its sprites.
	 */
	public void createDecorating() {
		ResMgr().activity.admobInterstitial();

		decorationRegion = ResMgr().getAnimatedRegion("gfx/scene_Decoration/",
				"Decorating_tp.xml", new int[] { 0 }, 34);

		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/",
				"dialog.xml", new int[] { 0 }, 5);

		// With touch-area binding, the area that got ACTION_DOWN keeps receiving later MOVE events
		// even when the finger leaves its bounds, which keeps dragged items following a fast
		// finger.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

		// Front-to-back traversal offers a touch to the topmost area first, and since every
		// handler here returns true, the touch stops there.
		setOnAreaTouchTraversalFrontToBack();

		// Call order is attach order, so Bg is drawn behind everything; the basket is attached
		// after the other scene sprites so it draws above them, and dialog runs last so its
		// overlay is added to the HUD after the panels and the arrow.
		Bg();
		bg_icons();
		PopCornSprite();
		Main_btns();
		fruits_icon();
		sideOrder_icon();
		sauce_icons();
		Basket();
		NextArrow();
		dialog();
	}

	/**
	 * Full-layout 480 by 800 background starting on frame 1; the four background icons switch it
	 * among frames 1 to 4.
	 */
	private void Bg() {
		Bg = new AnimatedSprite(0, 0, 480, 800, decorationRegion,
				ResMgr().vbom);
		attachChild(Bg);
		Bg.animate(new long[] { 100 }, new int[] { 1 });
	}

	/**
	 * The basket sits at the bottom-left corner; any dragged fruit or side order that touches it
	 * is hidden by its own touch handler.
	 */
	private void Basket() {
		// Basket
		basket = new AnimatedSprite(0, 720, 92, 92, decorationRegion,
				ResMgr().vbom);
		attachChild(basket);
		basket.animate(new long[] { 100 }, new int[] { 0 });
	}

	private void PopCornSprite() {

		// The popcorn is a child of the plate at (0, 0), so it is drawn at the plate's position
		// and moves with it.
		plate = new AnimatedSprite(30, 300, 421, 393, decorationRegion,
				ResMgr().vbom);
		attachChild(plate);
		plate.animate(new long[] { 100 }, new int[] { 31 });

		popcorn = new AnimatedSprite(0, 0, 421, 398, decorationRegion,
				ResMgr().vbom);

		plate.attachChild(popcorn);
		popcorn.animate(new long[] { 100 }, new int[] { 32 });

		// Listed so the eating capture hides it and the next arrow removes its touch area.
		Eating_Element_ArrayList.add(popcorn);
		
	}

	/**
	 * The arrow lives on the HUD at scale 0, so it is not visible until a side-order icon sets its
	 * scale to 1.
	 */
	private void NextArrow() {
		next_arrow = new AnimatedSprite(380, 660, 101, 112, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					// Removing its own touch area makes this handler run only once, so
					// eating_sprites cannot build a second set of buttons.
					unregisterTouchArea(next_arrow);

					next_arrow.setPosition(100, 900);

					int cnt;

					// Parks all four item panels below the screen in case one is still open.
					for (cnt = 0; cnt < item_Holder_ArrayList.size(); cnt++) {
						item_Holder_ArrayList.get(cnt).setPosition(30, 810);
					}

					for (cnt = 0; cnt < Main_btn_ArrayList.size(); cnt++) {
						Main_btn_ArrayList.get(cnt).setPosition(30, 810);
					}

					
					// Stops the listed eating elements from being dragged once decorating is over.
					for (cnt=0;cnt < Eating_Element_ArrayList.size(); cnt++){
						unregisterTouchArea(Eating_Element_ArrayList.get(cnt));
					}

					
					eating_sprites();

					// The basket is hidden because nothing can be dragged into it after this
					// point.
					basket.setVisible(false);

					// The sound plays whenever the stored "soundInfo" is anything other than 1,
					// including when the key is absent, since the default is 0.
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.play();
					}

					return true;
				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(next_arrow);
		next_arrow.setScale(0);

		next_arrow.animate(new long[] { 100 }, new int[] { 22 });
		registerTouchArea(next_arrow);
		// Repeats forever: 0.2 s moving x from 290 to 320, then 0.3 s back, so the arrow nudges
		// sideways every 0.5 s; the x of 380 given at construction is overwritten as soon as this
		// modifier runs.
		next_arrow
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new MoveXModifier(0.2f,
								290, 320), new MoveXModifier(0.3f, 320, 290))));
	}

	/**
	 * Runs while a panel is open so the category buttons cannot open a second panel; it also flips
	 * traversal to back-to-front until register_all_btn restores it.
	 */
	private void unregister_all_btn() {
		unregisterTouchArea(bg_btn);
		unregisterTouchArea(fruit_btn);
		unregisterTouchArea(sideOrder_btn);
		unregisterTouchArea(sauce_btn);
		setOnAreaTouchTraversalBackToFront();
	}

	/**
	 * Called by every item icon after a pick, which re-enables the category buttons and restores
	 * front-to-back traversal.
	 */
	private void register_all_btn() {
		registerTouchArea(bg_btn);
		registerTouchArea(fruit_btn);
		registerTouchArea(sideOrder_btn);
		registerTouchArea(sauce_btn);
		setOnAreaTouchTraversalFrontToBack();
	}

	/**
	 * All four buttons start at x = -200, off the left edge at y = 70, and after a 1 s delay
	 * bounce in to x = 1, 120, 240 and 360 over 1.0, 1.3, 1.6 and 1.9 s, so they land one after
	 * another from left to right.
	 */
	private void Main_btns() {

		bg_btn = new AnimatedSprite(-200, 70, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					// Raises the background panel from y = 810 to y = 210 over 0.5 s.
					bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,
							810, 210));

					unregister_all_btn();

					int i;
					// This reset also moves the panel that is being raised, which causes no harm
					// because its modifier starts at 810 and sets y on every update from then on.
					for (i = 0; i < item_Holder_ArrayList.size(); i++) {
						item_Holder_ArrayList.get(i).setPosition(30, 810);
					}

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						// Rewinding first makes a quick second tap replay the sound from the start
						// instead of continuing it.
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}

					return true;
				}
				return true;
			}
		};

		attachChild(bg_btn);
		registerTouchArea(bg_btn);

		Main_btn_ArrayList.add(bg_btn);

		bg_btn.animate(new long[] { 100 }, new int[] { 5 });

		// Pulses scale from 1 to 0.9 and back, 0.5 s each way, forever, running alongside the
		// slide-in modifier.
		bg_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		bg_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1), new MoveXModifier(1f, -200, 1,
						EaseBounceInOut.getInstance())));

		// Same pattern as the background button, but it raises the fruit panel and bounces to x =
		// 120.
		fruit_btn = new AnimatedSprite(-200, 70, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					unregister_all_btn();

					fruits_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 810, 210));

					int i;
					for (i = 0; i < item_Holder_ArrayList.size(); i++) {
						item_Holder_ArrayList.get(i).setPosition(30, 810);
					}

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}

					return true;
				}
				return true;
			}
		};

		attachChild(fruit_btn);
		registerTouchArea(fruit_btn);

		Main_btn_ArrayList.add(fruit_btn);

		fruit_btn.animate(new long[] { 100 }, new int[] { 6 });

		fruit_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		fruit_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1), new MoveXModifier(1.3f, -200, 120,
						EaseBounceInOut.getInstance())));

		// Same pattern, raising the side-order panel and bouncing to x = 240.
		sideOrder_btn = new AnimatedSprite(-200, 70, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					unregister_all_btn();

					sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 810, 210));

					int i;
					for (i = 0; i < item_Holder_ArrayList.size(); i++) {
						item_Holder_ArrayList.get(i).setPosition(30, 810);
					}

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}

					return true;
				}
				return true;
			}
		};

		attachChild(sideOrder_btn);
		registerTouchArea(sideOrder_btn);

		Main_btn_ArrayList.add(sideOrder_btn);

		sideOrder_btn.animate(new long[] { 100 }, new int[] { 8 });

		sideOrder_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		sideOrder_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1), new MoveXModifier(1.6f, -200, 240,
						EaseBounceInOut.getInstance())));

		// Same pattern, raising the sauce panel and bouncing to x = 360.
		sauce_btn = new AnimatedSprite(-200, 70, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					unregister_all_btn();

					sauce_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 810, 210));

					int i;
					for (i = 0; i < item_Holder_ArrayList.size(); i++) {
						item_Holder_ArrayList.get(i).setPosition(30, 810);
					}

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}

					return true;
				}
				return true;
			}
		};

		attachChild(sauce_btn);
		registerTouchArea(sauce_btn);
		Main_btn_ArrayList.add(sauce_btn);

		sauce_btn.animate(new long[] { 100 }, new int[] { 7 });

		sauce_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		sauce_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),
                new MoveXModifier(1.9f,-200,360, EaseBounceInOut.getInstance())));
	}

	private void bg_icons() {

		// Panels start at y = -500, above the screen, and are attached to the HUD so they draw
		// over the scene sprites; their icons are children of the panel but register as touch
		// areas of this scene.
		bg_itemHolder = new AnimatedSprite(30, -500, 430, 344,
				decorationRegion, ResMgr().vbom);
		ResMgr().activity.hud.attachChild(bg_itemHolder);
		item_Holder_ArrayList.add(bg_itemHolder);
		bg_itemHolder.animate(new long[] { 100 }, new int[] { 21 });

		bg_1_icon = new AnimatedSprite(110, 50, 70, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Each background icon shows the Bg frame that matches its own frame, 1 to 4, then
				// drops the panel from y = 150 to 810 over 0.5 s and re-enables the category
				// buttons.
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					Bg.animate(new long[] { 100 }, new int[] { 1 });

					bg_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		bg_itemHolder.attachChild(bg_1_icon);
		registerTouchArea(bg_1_icon);
		bg_1_icon.animate(new long[] { 100 }, new int[] { 1 });

		// Same as the first icon, but it selects Bg frame 2.
		bg_2_icon = new AnimatedSprite(265, 50, 70, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();
					Bg.animate(new long[] { 100 }, new int[] { 2 });
					bg_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		bg_itemHolder.attachChild(bg_2_icon);
		registerTouchArea(bg_2_icon);
		bg_2_icon.animate(new long[] { 100 }, new int[] { 2 });

		// Same as the first icon, but it selects Bg frame 3.
		bg_3_icon = new AnimatedSprite(110, 190, 70, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();
					Bg.animate(new long[] { 100 }, new int[] { 3 });

					bg_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}

				return true;
			}

		};
		bg_itemHolder.attachChild(bg_3_icon);
		registerTouchArea(bg_3_icon);
		bg_3_icon.animate(new long[] { 100 }, new int[] { 3 });

		// Same as the first icon, but it selects Bg frame 4.
		bg_4_icon = new AnimatedSprite(265, 190, 70, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();
					Bg.animate(new long[] { 100 }, new int[] { 4 });
					bg_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		bg_itemHolder.attachChild(bg_4_icon);
		registerTouchArea(bg_4_icon);
		bg_4_icon.animate(new long[] { 100 }, new int[] { 4 });
	}

	/**
	 * Fruit icons use frames 17 to 20 and copy that frame onto the fruit sprite they create on the
	 * plate.
	 */
	private void fruits_icon() {

		fruits_itemHolder = new AnimatedSprite(30, -500, 430, 344,
				decorationRegion, ResMgr().vbom);
		ResMgr().activity.hud.attachChild(fruits_itemHolder);
		item_Holder_ArrayList.add(fruits_itemHolder);
		fruits_itemHolder.animate(new long[] { 100 }, new int[] { 21 });

		fruit_1_icon = new AnimatedSprite(90, 50, 100, 100, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// SelectedFruit has to run first, because it replaces selectedFruit with a hidden
				// new sprite that the next lines show at (200, 440).
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();

					SelectedFruit();
					selectedFruit.setVisible(true);
					selectedFruit.setPosition(200, 440);
					selectedFruit.animate(new long[] { 200 }, new int[] { 17 });

					fruits_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		fruits_itemHolder.attachChild(fruit_1_icon);
		registerTouchArea(fruit_1_icon);
		fruit_1_icon.animate(new long[] { 100 }, new int[] { 17 });

		// Same as the first fruit icon, but the new fruit shows frame 18.
		fruit_2_icon = new AnimatedSprite(255, 50, 100, 100, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();

					SelectedFruit();
					selectedFruit.setPosition(200, 440);
					selectedFruit.setVisible(true);
					selectedFruit.animate(new long[] { 200 }, new int[] { 18 });

					fruits_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		fruits_itemHolder.attachChild(fruit_2_icon);
		registerTouchArea(fruit_2_icon);
		fruit_2_icon.animate(new long[] { 100 }, new int[] { 18 });

		// Same as the first fruit icon, but the new fruit shows frame 19.
		fruit_3_icon = new AnimatedSprite(90, 190, 100, 100, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();

					SelectedFruit();
					selectedFruit.setPosition(200, 440);
					selectedFruit.setVisible(true);
					selectedFruit.animate(new long[] { 200 }, new int[] { 19 });

					fruits_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}

				return true;
			}

		};
		fruits_itemHolder.attachChild(fruit_3_icon);
		registerTouchArea(fruit_3_icon);
		fruit_3_icon.animate(new long[] { 100 }, new int[] { 19 });

		// Same as the first fruit icon, but the new fruit shows frame 20.
		fruit_4_icon = new AnimatedSprite(255, 190, 100, 100, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();

					SelectedFruit();
					selectedFruit.setPosition(200, 440);
					selectedFruit.setVisible(true);
					selectedFruit.animate(new long[] { 200 }, new int[] { 20 });

					fruits_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}

		};
		fruits_itemHolder.attachChild(fruit_4_icon);
		registerTouchArea(fruit_4_icon);
		fruit_4_icon.animate(new long[] { 100 }, new int[] { 20 });
	}

	/**
	 * Every call builds, registers and lists a new sprite, so each fruit tap adds one more.
	 * selectedFruit refers only to the latest one.
	 */
	private void SelectedFruit() {
		// The position given here is overwritten by the caller, which moves the sprite to (200,
		// 440).
		selectedFruit = new AnimatedSprite(150, 410, 100, 100,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				// Dragging centres the sprite on the finger; for example, a touch at (300, 500) on
				// this 100 by 100 sprite moves it to (250, 450). A sprite hidden by touching the
				// basket stays attached and registered.
				if (sceneTouchEvent.isActionMove()) {
					this.setPosition(sceneTouchEvent.getX() - this.getWidth()
							/ 2, sceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.collidesWith(basket)) {
						this.setVisible(false);
					}

				}
				return true;
			}
		};
		attachChild(selectedFruit);
		registerTouchArea(selectedFruit);
		// Kept hidden until the fruit icon handler shows it after setting its frame.
		selectedFruit.setVisible(false);
		
		Eating_Element_ArrayList.add(selectedFruit);
		
	}

	private void sideOrder_icon() {

		sideOrder_itemHolder = new AnimatedSprite(30, -500, 430, 344,
				decorationRegion, ResMgr().vbom);
		ResMgr().activity.hud.attachChild(sideOrder_itemHolder);
		item_Holder_ArrayList.add(sideOrder_itemHolder);
		sideOrder_itemHolder.animate(new long[] { 100 }, new int[] { 21 });

		// Side-order icons use frames 27 to 30; each tap records its key in selected, adds the
		// matching side-order sprite and reveals the next arrow.
		sideOrder_1_icon = new AnimatedSprite(100, 56, 80, 90,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					// This must be assigned before sideOrder_on_Screen, which picks its sprite by
					// comparing against this string.
					selected = "s1";
					sideOrder_on_Screen();
					// Scale 1 makes the arrow visible; it was created at scale 0.
					next_arrow.setScale(1);

					sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sideOrder_itemHolder.attachChild(sideOrder_1_icon);
		registerTouchArea(sideOrder_1_icon);
		sideOrder_1_icon.animate(new long[] { 100 }, new int[] { 27 });

		// Same as the first side-order icon, with key "s2" and frame 28.
		sideOrder_2_icon = new AnimatedSprite(270, 56, 80, 90,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					selected = "s2";
					sideOrder_on_Screen();
					next_arrow.setScale(1);

					sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sideOrder_itemHolder.attachChild(sideOrder_2_icon);
		registerTouchArea(sideOrder_2_icon);
		sideOrder_2_icon.animate(new long[] { 100 }, new int[] { 28 });

		// Same as the first side-order icon, with key "s3" and frame 29.
		sideOrder_3_icon = new AnimatedSprite(100, 200, 80, 90,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					selected = "s3";
					sideOrder_on_Screen();
					next_arrow.setScale(1);

					sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}

				return true;
			}
		};
		sideOrder_itemHolder.attachChild(sideOrder_3_icon);
		registerTouchArea(sideOrder_3_icon);
		sideOrder_3_icon.animate(new long[] { 100 }, new int[] { 29 });

		// Same as the first side-order icon, with key "s4" and frame 30.
		sideOrder_4_icon = new AnimatedSprite(270, 200, 80, 90,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					selected = "s4";
					sideOrder_on_Screen();
					next_arrow.setScale(1);

					sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}

				}
				return true;
			}
		};
		sideOrder_itemHolder.attachChild(sideOrder_4_icon);
		registerTouchArea(sideOrder_4_icon);
		sideOrder_4_icon.animate(new long[] { 100 }, new int[] { 30 });
	}

	/**
	 * Constructs all four side-order sprites on every call but attaches and registers only the one
	 * whose key equals selected, so each tap adds exactly one draggable sprite and leaves earlier
	 * ones in place. Passing a null selected would throw at the first equals.
	 */
	private void sideOrder_on_Screen() {
		AnimatedSprite sideOrder_1 = new AnimatedSprite(266, 290, 203, 315,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				// Same drag-and-centre rule as the fruit: for example, a touch at (360, 450) on
				// this 203 by 315 sprite sets its position to (258.5, 292.5), and touching the
				// basket hides it.
				if (sceneTouchEvent.isActionMove()) {
					this.setPosition(sceneTouchEvent.getX() - this.getWidth()
							/ 2, sceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.collidesWith(basket)) {
						this.setVisible(false);
					}
				}
				return true;
			}
		};
		if (selected.equals("s1")) {
			attachChild(sideOrder_1);
			registerTouchArea(sideOrder_1);
			sideOrder_1.animate(new long[] { 100 }, new int[] { 27 });
		}

		AnimatedSprite sideOrder_2 = new AnimatedSprite(246, 285, 203, 315,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.isActionMove()) {
					this.setPosition(sceneTouchEvent.getX() - this.getWidth()
							/ 2, sceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.collidesWith(basket)) {
						this.setVisible(false);
					}
				}
				return true;
			}
		};
		if (selected.equals("s2")) {
			attachChild(sideOrder_2);
			registerTouchArea(sideOrder_2);
			sideOrder_2.animate(new long[] { 100 }, new int[] { 28 });
		}

		AnimatedSprite sideOrder_3 = new AnimatedSprite(266, 270, 203, 315,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.isActionMove()) {
					this.setPosition(sceneTouchEvent.getX() - this.getWidth()
							/ 2, sceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.collidesWith(basket)) {
						this.setVisible(false);
					}
				}
				return true;
			}
		};
		if (selected.equals("s3")) {
			attachChild(sideOrder_3);
			registerTouchArea(sideOrder_3);
			sideOrder_3.animate(new long[] { 100 }, new int[] { 29 });
		}
		// The fourth variant is smaller, 183 by 275, with its own start position.
		AnimatedSprite sideOrder_4 = new AnimatedSprite(266, 315, 183, 275,
				decorationRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.isActionMove()) {
					this.setPosition(sceneTouchEvent.getX() - this.getWidth()
							/ 2, sceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.collidesWith(basket)) {
						this.setVisible(false);
					}
				}
				return true;
			}
		};
		if (selected.equals("s4")) {
			attachChild(sideOrder_4);
			registerTouchArea(sideOrder_4);
			sideOrder_4.animate(new long[] { 100 }, new int[] { 30 });
		}
	}

	/**
	 * Unlike fruit and side orders, the sauce is a single child sprite of the bowl that icons only
	 * change the frame of, so repeated picks replace it instead of adding more sprites.
	 */
	private void sauce_icons() {
		sauce_itemHolder = new AnimatedSprite(30, -500, 430, 344,
				decorationRegion, ResMgr().vbom);
		ResMgr().activity.hud.attachChild(sauce_itemHolder);
		item_Holder_ArrayList.add(sauce_itemHolder);
		sauce_itemHolder.animate(new long[] { 100 }, new int[] { 21 });
		
		bowl = new AnimatedSprite(30,500,204,163,decorationRegion,ResMgr().vbom);
		attachChild(bowl);
		bowl.animate(new long[] { 100 }, new int[] { 33 });
		
		// Placed at (0, 0) within the bowl and given the same size, so it covers the bowl exactly,
		// starting on frame 23.
		selectedSauce = new AnimatedSprite(0,0,204,163,decorationRegion,ResMgr().vbom);
		bowl.attachChild(selectedSauce);
		selectedSauce.animate(new long[] { 100 }, new int[] { 23 });
		
		Eating_Element_ArrayList.add(selectedSauce);
		
		sauce_1_icon = new AnimatedSprite(85, 56, 90, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Each sauce icon sets selectedSauce to the icon's own frame, 23 to 26, then drops
				// the panel and re-enables the category buttons.
				if (pSceneTouchEvent.isActionDown()) {
					register_all_btn();
					
					selectedSauce.animate(new long[] { 100 }, new int[] { 23 });
					
					sauce_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sauce_itemHolder.attachChild(sauce_1_icon);
		registerTouchArea(sauce_1_icon);
		sauce_1_icon.animate(new long[] { 100 }, new int[] { 23 });

		// Same as the first sauce icon, selecting frame 24.
		sauce_2_icon = new AnimatedSprite(255, 56, 90, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					sauce_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));

					selectedSauce.animate(new long[] { 100 }, new int[] { 24 });
					
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sauce_itemHolder.attachChild(sauce_2_icon);
		registerTouchArea(sauce_2_icon);
		sauce_2_icon.animate(new long[] { 100 }, new int[] { 24 });

		// Same as the first sauce icon, selecting frame 25.
		sauce_3_icon = new AnimatedSprite(85, 200, 90, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					
					selectedSauce.animate(new long[] { 100 }, new int[] { 25 });
					
					sauce_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sauce_itemHolder.attachChild(sauce_3_icon);
		registerTouchArea(sauce_3_icon);
		sauce_3_icon.animate(new long[] { 100 }, new int[] { 25 });

		// Same as the first sauce icon, selecting frame 26.
		sauce_4_icon = new AnimatedSprite(255, 200, 90, 90, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					register_all_btn();
					selectedSauce.animate(new long[] { 100 }, new int[] { 26 });
					sauce_itemHolder.registerEntityModifier(new MoveYModifier(
							0.5f, 150, 810));
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		sauce_itemHolder.attachChild(sauce_4_icon);
		registerTouchArea(sauce_4_icon);
		sauce_4_icon.animate(new long[] { 100 }, new int[] { 26 });

	}

	/**
	 * Called once from the next arrow; it builds save, share, eat and more buttons at y = 65 that
	 * bounce in from x = -200 to 1, 120, 240 and 360 over 1.0, 1.3, 1.6 and 1.9 s with no delay.
	 * Each shows a pressed frame on down and its normal frame on up.
	 */
	private void eating_sprites() {

		save_btn = new AnimatedSprite(-200, 65, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					// Shows the pressed frame, 16; the up branch restores frame 15.
					save_btn.animate(new long[] { 1 }, new int[] { 16 });

					// The 0.5 s timer removes itself when it fires, so each tap triggers exactly
					// one capture.
					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);

									capture_image();
								}
							}));

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().camera_sound.seekTo(0);
						SoundClass.getInstance().camera_sound.play();
					}
				}
				if (pSceneTouchEvent.isActionUp()) {
					save_btn.animate(new long[] { 1 }, new int[] { 15 });
				}
				return true;
			}
		};

		attachChild(save_btn);
		registerTouchArea(save_btn);

		save_btn.registerEntityModifier(new MoveXModifier(1f, -200, 1,
				EaseBounceInOut.getInstance()));

		save_btn.animate(new long[] { 1 }, new int[] { 15 });

		save_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		// The share button sends whatever file is at PopCorn/PopCorn.png on external storage,
		// which is the path capture_image writes.
		mail_btn = new AnimatedSprite(-200, 65, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					mail_btn.animate(new long[] { 1 }, new int[] { 12 });

					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);

									// The path is built from the external storage root plus a
									// fixed name, matching the folder and file that capture_image
									// uses.
									File popCornImage = new File(
											Environment
													.getExternalStorageDirectory()
													+ "/PopCorn/PopCorn.png");

									// ACTION_SEND with EXTRA_STREAM and type image/png lets apps
									// that accept a PNG receive it; createChooser lets the user
									// pick one under the title "Picture Share".
									Intent sendIntent = new Intent();
									sendIntent.setAction(Intent.ACTION_SEND);
									sendIntent.putExtra(Intent.EXTRA_STREAM,
											Uri.fromFile(popCornImage));
									sendIntent.setType("image/png");
									ResMgr().activity.startActivity(Intent
											.createChooser(sendIntent,
													"Picture Share"));

								}
							}));
				}
				if (pSceneTouchEvent.isActionUp()) {
					mail_btn.animate(new long[] { 1 }, new int[] { 11 });
				}
				return true;
			}
		};
		attachChild(mail_btn);
		registerTouchArea(mail_btn);
		mail_btn.animate(new long[] { 1 }, new int[] { 11 });

		mail_btn.registerEntityModifier(new MoveXModifier(1.3f, -200, 120,
				EaseBounceInOut.getInstance()));

		mail_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		// The eating button waits 0.5 s, then captures the eating image and moves all four
		// eating-phase buttons to (-1000, -1000), out of view.
		eating_btn = new AnimatedSprite(-200, 65, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					eating_btn.animate(new long[] { 1 }, new int[] { 10 });

					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);

									// A second tap within 0.5 s has its own timer; eatCount stops it,
									// and eating_btn loses its touch area here, so the eating capture
									// runs at most once for this set of buttons.
									if (eatCount == 1) {
										return;
									}
									eatCount = 1;

									unregisterTouchArea(eating_btn);
									
									capture_image_Eating();
									ResMgr().activity
											.toastOnUIThread("Start Eating");

									// These positions take the buttons far off-screen; their touch
									// areas other than eating_btn stay registered.
									save_btn.setPosition(-1000, -1000);
									mail_btn.setPosition(-1000, -1000);
									eating_btn.setPosition(-1000, -1000);
									more_btn.setPosition(-1000, -1000);
								}
							}));
				}
				if (pSceneTouchEvent.isActionUp()) {
					eating_btn.animate(new long[] { 1 }, new int[] { 9 });
				}
				return true;
			}
		};
		attachChild(eating_btn);
		registerTouchArea(eating_btn);
		eating_btn.animate(new long[] { 1 }, new int[] { 9 });

		eating_btn.registerEntityModifier(new MoveXModifier(1.6f, -200, 240,
				EaseBounceInOut.getInstance()));

		eating_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));

		// Opens a fixed web address with ACTION_VIEW after 0.5 s, through the activity.
		more_btn = new AnimatedSprite(-200, 65, 125, 86, decorationRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					more_btn.animate(new long[] { 1 }, new int[] { 14 });

					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);
									try {
										ResMgr()
												.activity
												.startActivity(new Intent(
														Intent.ACTION_VIEW,
														Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
									} catch (ActivityNotFoundException e) {
										ResMgr()
												.activity
												.startActivity(new Intent(
														Intent.ACTION_VIEW,
														Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
									}

								}
							}));
				}
				if (pSceneTouchEvent.isActionUp()) {
					more_btn.animate(new long[] { 1 }, new int[] { 13 });
				}
				return true;
			}
		};
		attachChild(more_btn);
		more_btn.animate(new long[] { 1 }, new int[] { 13 });
		registerTouchArea(more_btn);
		more_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 360,
				EaseBounceInOut.getInstance()));
		more_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
						new ScaleModifier(0.5f, 0.9f, 1))));
	}

	
	
	//Capture Image for Eating
	public void capture_image_Eating() {
		// Reads the display size in pixels and captures from the top-left corner, keeping the full
		// width but only heightPixels / 1.3 rows; for example, a 1280-pixel-high display gives
		// (int)(984.6) = 984 rows.
		DisplayMetrics dm = new DisplayMetrics();
		ResMgr().activity.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int screenHeight = (int) (dm.heightPixels/1.3f);
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight" + screenHeight);
		Debug.e("screenWidth" + screenWidth);
		// ScreenCapture does its work when it is drawn, so it is attached to the scene; the
		// capture completes on a later frame and reports through the callback.
		ScreenCapture snapShot = new ScreenCapture();

		File eatingFolder = new File(Environment.getExternalStorageDirectory()
				+ "/EatingFolder");
		// mkdir creates only the last folder level and its result is not checked.
		if (!eatingFolder.exists()) {
			eatingFolder.mkdir();
		}
		attachChild(snapShot);

		snapShot.capture(0, 0, screenWidth,
				screenHeight, eatingFolder.getAbsolutePath() + "/image_to_eat.png", new ScreenCapture.IScreenCaptureCallback() {

					@Override
					public void onScreenCaptureFailed(String pFilePath, Exception pException) {
						ResMgr().activity.toastOnUIThread("Image not capture");
					}

					@Override
					public void onScreenCaptured(String pFilePath) {
						
						// Hides popcorn, the sauce and every fruit only after the capture
						// succeeds, so the saved image still shows them before the activity
						// switches to its eating layout.
						for(int cnt=0;cnt<Eating_Element_ArrayList.size();cnt++){
							Eating_Element_ArrayList.get(cnt).setVisible(false);
						}
						
						ResMgr().activity.show_eating_xml();
						
					}
				});

	}

	//Capture Image for Saving
	public void capture_image() {
		// Same capture flow as the eating capture, but over the full display height, writing to
		// the fixed PopCorn/PopCorn.png path that the share button sends.
		DisplayMetrics dm = new DisplayMetrics();
		ResMgr().activity.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight" + screenHeight);
		Debug.e("screenWidth" + screenWidth);
		ScreenCapture snapShot = new ScreenCapture();

		File popCornFolder = new File(Environment.getExternalStorageDirectory()
				+ "/PopCorn");
		if (!popCornFolder.exists()) {
			popCornFolder.mkdir();
		}
		attachChild(snapShot);

		snapShot.capture(0, 0, screenWidth,
				screenHeight, popCornFolder.getAbsolutePath() + "/PopCorn.png", new ScreenCapture.IScreenCaptureCallback() {

					@Override
					public void onScreenCaptureFailed(String pFilePath, Exception pException) {
						ResMgr().activity.toastOnUIThread("Image not capture");
					}

					@Override
					public void onScreenCaptured(String pFilePath) {
						
						// The toast runs through toastOnUIThread because the callback is not on
						// the UI thread.
						ResMgr().activity.toastOnUIThread("Image Save in SD Card in Pop Corn Directory");
						
					}
				});
	}
	
	
	// Dialog
	public void appearDialog() {
		// The overlay and both buttons get touch areas only here, so the dialog cannot be pressed
		// before it appears.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);

		// Scale 1 reveals the overlay, which was built at scale 0; its touch handler returns true
		// so touches in its area stop there.
		transImg.setScale(1);

		// Clearing first keeps repeated calls from stacking pop-in modifiers; the dialog then
		// scales from 0 to 1 while turning 720 degrees, two full turns, in 0.4 s.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0,
						720)));
		setOnAreaTouchTraversalFrontToBack();
		// Hides the activity's image view so it does not sit over the dialog.
		ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
	}

	/**
	 * Builds the overlay, dialog box and both buttons at scale 0 on the HUD, with the buttons as
	 * children of the dialog; nothing is touchable until appearDialog registers them.
	 */
	private void dialog() {

		// Full-screen overlay that swallows touches behind the dialog
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		// A child of the overlay, so it is drawn at (10, 300) relative to the overlay and draws
		// above it.
		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Detaching HUD children is posted to the update thread because this handler
					// runs during touch handling; it clears the panels, arrow and overlay before
					// the menu scene takes over.
					ResMgr().engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							ResMgr().activity.hud.detachChildren();
						}
					});

					// The image view is hidden only when the activity has one.
					if (ResMgr().activity.img != null) {
						ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
					}
					SceneManager.getInstance().createMenuScene();

				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Ends the whole process immediately, skipping any normal activity shutdown.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	/**
	 * Shorthand for the ResourceManager singleton, fetched again on every call, that supplies the
	 * activity, engine, vertex buffer object manager and atlas loader.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
