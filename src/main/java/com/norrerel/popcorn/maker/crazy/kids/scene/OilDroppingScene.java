/*
 * Runs the oil-pouring step of the cooking game. The player drags a bottle down onto a pan, which
 * starts the pour animation; a few seconds later a bouncing arrow on the HUD appears and leads on
 * to the baking scene. createOilDroppingScene loads both tiled regions and then builds every
 * sprite from frames of those regions. An exit dialog stays at scale zero until appearDialog shows
 * it and registers its touch areas.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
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
import org.andengine.input.touch.detector.ContinuousHoldDetector;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class OilDroppingScene extends Scene{
		
	//AnimatedRegions
	TiledTextureRegion oilDroppingRegion, dialogueRegion;
	//Static 
	AnimatedSprite Bg,next_arrow, stove, pan, oil_In_Pan, oilBottle, transImg, dialog, noButton, yesButton;	

	
	
	int count = 0;	
	
	ArrayList<Sprite> flavors = new ArrayList<Sprite>();	
	static OilDroppingScene instance;
	
	ContinuousHoldDetector cont;
	
	public void createOilDroppingScene() 
	{		
		ResourceManager.getInstance().activity.admobInterstitial();
		// Front-to-back traversal gives the topmost sprite, such as the dialog overlay, the first
		// chance at a touch; because every handler here returns true, the touch stops there.
		setOnAreaTouchTraversalFrontToBack();
		// Both regions must be loaded before the sprite builders below, which take all their
		// frames from them.
		oilDroppingRegion		      =		ResourceManager.getInstance().getAnimatedRegion("gfx/scene_OilDroppingScene/", "oilDroppingScene_tps.xml", new int[1], 11);
		dialogueRegion				  = 	ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/","dialog.xml",new int[1],5);
		// Set here, so getInstance returns null until this method has run.
		instance = this;
		Bg();
		otherSprites();
		nextArrow();
		dialog();
						
	}
	
	public static OilDroppingScene getInstance() {
		return instance;
	}
		
	/********************************************************************************************************
 * 														BACKGROUND
	 ********************************************************************************************************/
	private void Bg() 
	{
		Bg = new AnimatedSprite(0,0, 480, 800, oilDroppingRegion, ResMgr().vbom);	
		attachChild(Bg);
		// A one-frame animation of 1 ms pins the sprite to tile 0; the other sprites use the same
		// pattern to fix a single tile.
		Bg.animate(new long[]{1}, new int[]{0});

	}	
	
	private void nextArrow()
	{
		next_arrow = new AnimatedSprite(380, 686, 101, 112,  oilDroppingRegion,ResMgr().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) 
			{
				if(e.isActionDown())
				{
					SceneManager.getInstance().createBakingScene();
					// The arrow lives on the HUD rather than in this scene, so it must be hidden
					// by hand or it would stay over the next scene.
					next_arrow.setScale(0f);
					// The default of 0 means the sound plays unless the stored value is exactly 1.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
					{
			    	 SoundClass.getInstance().next.seekTo(0);
			    	 SoundClass.getInstance().next.play();
					}		
				}
				return true;
			}			
		};
		ResMgr().activity.hud.attachChild(next_arrow);
		registerTouchArea(next_arrow);
		next_arrow.animate(new long[]{1}, new int[]{1});
		// Scale zero keeps the arrow invisible until the bottle has poured and the timer sets
		// scale 1.
		next_arrow.setScale(0f);	
		
		// The endless loop overrides the constructor x of 380 and swings the arrow between x 290
		// and 320, taking 0.5 s per cycle.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),new MoveXModifier(0.3f, 320, 290))));
	}
	
	private void otherSprites()
	{
		stove = new AnimatedSprite(0,240,480,534,  oilDroppingRegion,ResMgr().vbom);
		attachChild(stove);
		stove.animate(new long[]{1}, new int[]{10});
		
		pan = new AnimatedSprite(0,0,480,534,  oilDroppingRegion,ResMgr().vbom);
		// Pan and oil are children of the stove, so their positions are relative to the stove at y
		// 240.
		stove.attachChild(pan);
		pan.animate(new long[]{1}, new int[]{9});
		
		oil_In_Pan = new AnimatedSprite(40,50,395,388,  oilDroppingRegion,ResMgr().vbom);
		stove.attachChild(oil_In_Pan);
		oil_In_Pan.setVisible(false);
		
		oilBottle = new AnimatedSprite(-400, 0, 314,291, oilDroppingRegion,ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) 
			{
				if(e.isActionMove())
				{
					// Centers the bottle under the finger; for example, a finger at y 500 puts the
					// top at 500 - 145.5 = 354.5, which passes the check below.
					this.setPosition(e.getX()-this.getWidth()/2f, e.getY()-this.getHeight()/2f);
					if(this.getY() > 300)
					{
						// Removing the touch area first stops later drags from moving the bottle
						// or starting the pour again.
						unregisterTouchArea(this);
						oilBottle.setPosition(200,300);
						oilBottle.animate(new long[]{100,100},new int[]{3,4});
						oil_In_Pan.setVisible(true);
						// Plays frames 5 to 8 once, 2.8 s in total, so the oil is full just before
						// the 3 s timer fires.
						oil_In_Pan.animate(new long[]{700,700,700,700},new int[]{5,6,7,8},false);
						registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								oilBottle.registerEntityModifier(new MoveXModifier(0.3f, 200, 490));
								next_arrow.setScale(1);			
							}
						}));						
					}
				}
				return true;
			}				
		};
		attachChild(oilBottle);
		registerTouchArea(oilBottle);
		oilBottle.animate(new long[]{100},new int[]{2});
		// After a 1 s delay the bottle bounces in from x -400, off screen, to x 90.
		oilBottle.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),new MoveXModifier(0.4f, -400, 90,EaseBounceOut.getInstance())));
	}		
	
	public void appearDialog()
	{		
		transImg.setScale(1);
		// Dropping any running close animation keeps it from fighting the opening one.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),new RotationModifier(0.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	private void dialog()
	{
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent e, float x, float y) 
		    {				
		    	// Consumes every touch so that, with front-to-back traversal, nothing behind the
		    	// open dialog reacts.
		    	return true;
		    }		
		};
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		transImg.setScale(0);	
		
		dialog = new AnimatedSprite(10f,300f,460f,317f,dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0);
		
		yesButton = new AnimatedSprite(55f,155f,174f,81f,dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if(e.isActionDown())
					{
						System.exit(0);
					}
					return true;
				}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		
		noButton = new AnimatedSprite(235f,155f,174f,81f,dialogueRegion, ResMgr().vbom)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if(e.isActionDown())
					{
						dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),new RotationModifier(0.4f, 720, 0)));
						// Hiding the overlay and removing the three touch areas hands input back
						// to the scene at once, while the dialog spins away over 0.4 s.
						transImg.setScale(0);
						unregisterTouchArea(transImg);
						unregisterTouchArea(noButton);
						unregisterTouchArea(yesButton);
					}
					return true;
				}		
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[]{0});
		
	}
	
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
