/*
 * Builds the title screen: a background, a logo that pops in, a start button that bounces in and
 * pulses, a pair of sound toggles sharing one spot, and a hidden exit dialog. createMenuScene
 * loads the dialog and menu regions before Bg and dialog, which build every sprite from them. The
 * sound pair keeps the soundInfo preference in step: 1 means muted, while 0 (unset) or 2 means on.
 * At any time only the visible one of the pair is registered for touches. The dialog works as in
 * the baking scene but is attached to the scene itself, and appearDialog shows it.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene {

	AnimatedSprite Bg,start_btn,logo,sound_on,sound_off;
	AnimatedSprite dialog;
	AnimatedSprite yesButton;
	AnimatedSprite noButton;
	AnimatedSprite transImg;
	TiledTextureRegion menuRegion;
	TiledTextureRegion dialogueRegion;
	public void createMenuScene() {
		ResourceManager.getInstance().activity.showStartApp();
		ResourceManager.getInstance().activity.admobInterstitial();
		// Touches reach the frontmost area first, so the dialog overlay, attached last, takes
		// touches before the menu sprites.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 }, 5);
		menuRegion = ResMgr().getAnimatedRegion("gfx/scene_MenuScene/", "menuScene_tp.xml", new int[] { 0 }, 6);
		Bg();
		dialog();
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	private void Bg() {
		Bg = new AnimatedSprite(0, 0, 480, 800, menuRegion, ResMgr().vbom);
		attachChild(Bg);
		Bg.animate(new long[] { 1 }, new int[] { 0 });
		
		logo = new AnimatedSprite(0, 60, 480, 210, menuRegion, ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[] { 1 }, new int[] { 1 });
		// Hidden at scale 0 for 2 s, then bounces from 0 to 1 over 0.5 s.
		logo.setScale(0);
		logo.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2), new ScaleModifier(.5f, 0, 1, EaseBounceOut.getInstance())));

		// Starts just off the right edge at x 480 and slides into view.
		start_btn = new AnimatedSprite(480, 0, 150, 150, menuRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					start_btn.animate(new long[] { 1 }, new int[] { 3 });
					// Unregistering first stops a second tap from requesting the next scene twice.
					MenuScene.this.unregisterTouchArea(start_btn);
					// The 0.2 s delay lets pressed frame 3 show before the scene change.
					registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {

						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {

							unregisterUpdateHandler(pTimerHandler);
							SceneMgr().createOilDroppingScene();
						}
					}));
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {

						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();

					}			   
				}
				return true;
			};
		};
		attachChild(start_btn);
		registerTouchArea(start_btn);
		start_btn.animate(new long[] { 1 }, new int[] { 2 });
		// After 1.5 s, moves from (480, 0) to (150, 480) in 0.5 s, landing at 2 s as the logo
		// starts to pop. The pulse below runs alongside it, looping scale 1 to 0.9 and back once a
		// second.
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.5F), new MoveModifier(.5F, 480, 150, 0, 480, EaseBounceOut.getInstance())));
		start_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.5f, 1, .9f), 
				new ScaleModifier(.5f, .9f, 1))));
		
		sound_on = new AnimatedSprite(10, 700, 90,90, menuRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
					// Storing 1 mutes: BakingScene skips its sounds while soundInfo is 1.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 1);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();
					// Swapping both visibility and touch registration keeps exactly one toggle
					// active at the shared spot (10, 700).
					registerTouchArea(sound_off);
					MenuScene.this.unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
					
				}
				return true;
			};
		};
		attachChild(sound_on);
		sound_on.animate(new long[] { 1 }, new int[] { 5 });
		// Spins once every 2 s for as long as it exists.
		sound_on.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2, 0, 360)));
		
		sound_off = new AnimatedSprite(10, 700, 90,90, menuRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
					// Storing 2 rather than clearing the key still counts as on in the check
					// below.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 2);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					registerTouchArea(sound_on);
					MenuScene.this.unregisterTouchArea(sound_off);
					
					sound_on.setVisible(true);
					sound_off.setVisible(false);
					
				}
				return true;
			};
		};
		attachChild(sound_off);
		sound_off.animate(new long[] { 1 }, new int[] { 4 });
		sound_off.setVisible(false);
		// Picks the starting toggle from the stored value: 0 or 2 shows sound_on, and any other
		// value, in practice 1, shows sound_off.
		if (ResourceManager.getInstance().activity.getSharedPreferences().getInt(
				"soundInfo", 0) == 0|| ResourceManager.getInstance().activity.getSharedPreferences().getInt(
						"soundInfo", 0) == 2) {

			sound_on.setVisible(true);
			registerTouchArea(sound_on);

		} else {
			sound_off.setVisible(true);
			registerTouchArea(sound_off);
		}
	}

	/**
	 * Shows the exit dialog by setting the overlay's scale to 1, clearing any close animation, and
	 * growing the dialog from 0 to 1 over 0.4 s while it spins twice. It also registers the
	 * overlay and both buttons for touches.
	 */
	public void appearDialog() {

		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {
		// Full-screen overlay that swallows touches while the dialog is shown
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			};
		};

		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		// Scale 0 hides the overlay together with the dialog and buttons attached to it.
		transImg.setScale(0);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Yes ends the whole process.
					System.exit(0);
				}
				return true;
			};
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 1, 0), new RotationModifier(.4f, 720, 0)));

					transImg.setScale(0);
					// Unregistering the three areas returns touches to the menu sprites until
					// appearDialog runs again.
					MenuScene.this.unregisterTouchArea(transImg);
					MenuScene.this.unregisterTouchArea(noButton);
					MenuScene.this.unregisterTouchArea(yesButton);

				}

				return true;
			};
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}
}
