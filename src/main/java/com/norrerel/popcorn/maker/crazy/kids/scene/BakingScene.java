/*
 * Runs the cooking step as a chain of touch- and timer-driven sprite animations. createBakingScene
 * loads two tiled regions, stores itself as the static instance and builds the sprites, reusing
 * the oil-dropping scene's region for the stove, pan and oil. Touching on_btn lights the fire,
 * fades the oil and slides Packet in. Dragging Packet below y 300 starts khachyDanay; three
 * seconds later panCover slides in, then pakayDanay plays. Six seconds after that the fire goes
 * out and next_arrow appears, whose touch asks SceneManager for the decorating scene. A hidden
 * exit dialog is built on the HUD and shown by appearDialog.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class BakingScene extends Scene {

	ArrayList<Sprite> flavors = new ArrayList<Sprite>();

	AnimatedSprite Bg,stove,fire,pan,oil_In_Pan,Packet,khachyDanay,pakayDanay,panCover,
	waterBoiling;
	AnimatedSprite dialog;
	AnimatedSprite yesButton;
	AnimatedSprite noButton;
	AnimatedSprite transImg;
	AnimatedSprite next_arrow;
	AnimatedSprite on_btn;
	TiledTextureRegion BakingSceneRegion;
	TiledTextureRegion dialogueRegion;
	OilDroppingScene oilDropping ;
	/**
	 * Set by createBakingScene, so getInstance returns null until that has run once.
	 */
	static BakingScene instance;
	public void createBakingScene() {
		ResourceManager.getInstance().activity.admobInterstitial();
		// Touches reach the frontmost area first, and a handler returning true ends the search,
		// which is how the dialog overlay blocks the sprites behind it.
		setOnAreaTouchTraversalFrontToBack();
		BakingSceneRegion = ResMgr().getAnimatedRegion("gfx/scene_BakingScene/",
				"BakingScene_tps.xml", new int[] { 0 }, 25);
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/",
				"dialog.xml", new int[] { 0 }, 5);
		instance= this;
		// Must run before StoveSprites, which builds the stove, pan and oil from this scene's
		// oilDroppingRegion.
		oilDropping= OilDroppingScene.getInstance();
		Bg();
		// Must run before PacketSprites, which attaches khachyDanay, pakayDanay and panCover to
		// the stove created here.
		StoveSprites();
		PacketSprites();
		nextArrow();
		dialog();
	}
	public static BakingScene getInstance() {
		return instance;
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	private void Bg() {
		Bg = new AnimatedSprite(0, 0, 480,800, BakingSceneRegion,
				ResMgr().vbom);

		attachChild(Bg);
		Bg.animate(new long[] { 1 }, new int[] { 0 });
	}
	private void nextArrow(){
		next_arrow = new AnimatedSprite(380, 686, 101, 112, BakingSceneRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Scale 0 hides the arrow again right after the next scene is requested.
					SceneManager.getInstance().createDecoratingScene();
					next_arrow.setScale(0);	
					// The sound plays unless soundInfo is 1, the value MenuScene's sound_on button
					// stores when muting.
					if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {

						SoundClass.getInstance().next
								.seekTo(0);
						SoundClass.getInstance().next
								.play();

					}	
					
				}
				return true;
			}
		};
		// The arrow sits on the HUD, not the scene, so it is drawn above the scene's sprites.
		ResMgr().activity.hud.attachChild(next_arrow);
		registerTouchArea(next_arrow);
		next_arrow.animate(new long[] { 1 }, new int[] { 9 });
		// Hidden at scale 0 until the final timer sets scale 1; meanwhile it keeps sliding between
		// x 290 and 320 (0.2 s out, 0.3 s back), which overrides the constructor's x of 380.
		next_arrow.setScale(0);
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320), 
				new MoveXModifier(0.3f, 320, 290))));
		
	}
	private void StoveSprites(){
		
		on_btn = new AnimatedSprite(183, 164, 95, 95, BakingSceneRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The burner can be switched on only once.
					unregisterTouchArea(this);
					on_btn.registerEntityModifier(new RotationModifier(1, 0, 90));
					fire.setVisible(true);
					// Fire flips frames 3 and 4 every 100 ms, and the boil cycles 22 to 24, both
					// looping.
					fire.animate(new long[]{100,100}, new int[]{3,4});
					waterBoiling.setVisible(true);
					waterBoiling.animate(new long[]{100,100,100}, new int[]{22,23,24});
					// The oil fades from alpha 1 to 0 over 3 s as the packet arrives.
					oil_In_Pan.registerEntityModifier(new AlphaModifier(3, 1, 0));
					Packet.setVisible(true);
					// The packet waits 1 s, then bounces in from x -400 to 90 in 0.4 s.
					Packet.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),new MoveXModifier(0.4f, -400, 90, EaseBounceOut.getInstance())));
					if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {

						SoundClass.getInstance().next
								.seekTo(0);
						SoundClass.getInstance().next
								.play();

					}

				}
				return true;
			}
		};
		attachChild(on_btn);
		registerTouchArea(on_btn);
		on_btn.animate(new long[] { 100 }, new int[] { 2 });
		
		// The stove sits at (0, 240), and the sprites attached to it below are placed relative to
		// that corner.
		stove = new AnimatedSprite(0, 240, 480, 534, oilDropping.oilDroppingRegion,
				ResMgr().vbom);
		attachChild(stove);
		stove.animate(new long[] { 1 }, new int[] { 10 });
		
		fire = new AnimatedSprite(0, 0, 480, 493, BakingSceneRegion,
				ResMgr().vbom);
		stove.attachChild(fire);
		fire.setVisible(false);
		
		pan = new AnimatedSprite(0, 0, 480, 534, oilDropping.oilDroppingRegion,
				ResMgr().vbom);
		stove.attachChild(pan);
		pan.animate(new long[] { 1 }, new int[] { 9 });
		
		oil_In_Pan = new AnimatedSprite(40, 50, 395, 388, oilDropping.oilDroppingRegion,
				ResMgr().vbom);
		stove.attachChild(oil_In_Pan);
		oil_In_Pan.animate(new long[] { 100 }, new int[] { 8 });
		
		waterBoiling = new AnimatedSprite(0, 0, 495, 488, BakingSceneRegion,
				ResMgr().vbom);
		stove.attachChild(waterBoiling);
		waterBoiling.setVisible(false);
	}

	private void PacketSprites(){
		
		Packet = new AnimatedSprite(-400, 30, 113, 113,
				BakingSceneRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionMove()) {
					// Centres the packet under the finger. For example, a finger at (150, 400)
					// gives (93.5, 343.5) for the 113-pixel packet, which is past 300 and so drops
					// it.
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					if (this.getY() > 300) {
						// Once dropped, the packet is locked, snapped to (200, 300), enlarged and
						// looped on frames 11 and 12.
						unregisterTouchArea(this);
						Packet.setPosition(200, 300);
						Packet.setSize(244, 291);
						Packet.animate(new long[]{100,100}, new int[]{11,12});
						khachyDanay.setVisible(true);
					// Plays frames 5 to 7 once, 900 ms in total, well inside the 3 s timer that
					// follows.
					khachyDanay.animate(new long[]{300,300,300}, new int[]{5,6,7},false);
						
						registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
							@Override
							public void onTimePassed(final TimerHandler pTimerHandler) {

								unregisterUpdateHandler(pTimerHandler);
								// The packet slides off to x 490 while the cover slides over the
								// pan in 1 s.
								Packet.registerEntityModifier(new MoveXModifier(0.3F, 200, 490));

								panCover.registerEntityModifier(new MoveXModifier(1, -500, 0, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

									}

									@Override
									public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
										
										// Runs only after the cover finishes, so the fade and
										// pakayDanay start with the pan covered.
										khachyDanay.registerEntityModifier(new AlphaModifier(5, 1, 0));
										
										pakayDanay.setVisible(true);
										// One pass takes 100 + 8 × 600 = 4900 ms, so the 6 s timer
										// below starts after its last frame.
										pakayDanay.animate(new long[] { 100,600,600,600,600,600,600,600,600 }, new int[] { 13,14,15,16,17,18,19,20,21 }, false);
										
										registerUpdateHandler(new TimerHandler(6, new ITimerCallback() {
											@Override
											public void onTimePassed(final TimerHandler pTimerHandler) {

												unregisterUpdateHandler(pTimerHandler);
												// Swaps the looping boil for a one-shot run of 1 ms
												// frames that ends on frame 24.
												waterBoiling.animate(new long[]{1,1,1}, new int[]{22,23,24}, false);
												fire.setVisible(false);
												next_arrow.setScale(1);
												
											}
										}));
									}
								}));
								
								
							}
						}));
					}

				}
				return true;
			}

		};
		attachChild(Packet);
		registerTouchArea(Packet);
		Packet.animate(new long[]{100}, new int[]{10});
		
		
		khachyDanay = new AnimatedSprite(90, 90, 282, 282, BakingSceneRegion,
				ResourceManager.getInstance().vbom);
		stove.attachChild(khachyDanay);
		khachyDanay.setVisible(false);
		
		pakayDanay = new AnimatedSprite(90, 90, 282, 282, BakingSceneRegion,
				ResourceManager.getInstance().vbom);
		stove.attachChild(pakayDanay);
		pakayDanay.setVisible(false);
		
		panCover = new AnimatedSprite(-500, 15, 480, 480,
				BakingSceneRegion, ResourceManager.getInstance().vbom);
		stove.attachChild(panCover);
		panCover.animate(new long[] { 100 }, new int[] { 8 });
		
	}
	/**
	 * Shows the exit dialog by setting the overlay's scale to 1 and spinning the dialog twice
	 * while it grows from 0 to 1 over 0.4 s. It also registers the overlay and both buttons for
	 * touches.
	 */
	public void appearDialog() {

		transImg.setScale(1);
		// Drops any close animation still running so it cannot fight the opening one.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(.4f, 0, 1),
				new RotationModifier(.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {
		// Full-screen overlay that swallows touches while the dialog is shown
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			};
		};

		// On the HUD, so the overlay covers the HUD's next_arrow as well as the scene.
		ResMgr().activity.hud.attachChild(transImg);
		
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		// Scale 0 hides the overlay, and the dialog and buttons attached to it, until
		// appearDialog.
		transImg.setScale(0);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Yes ends the whole process.
					System.exit(0);
				}
				return true;
			};
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 720, 0)));

					transImg.setScale(0);
					// Unregistering the three areas returns touches to the sprites below until
					// appearDialog runs again.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);

				}

				return true;
			};
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}
}
