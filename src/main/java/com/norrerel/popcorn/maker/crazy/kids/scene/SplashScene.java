/*
 * Shows a full-screen 480x800 splash image and, four seconds after createScene, asks the
 * SceneManager to build the menu scene.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;
import com.norrerel.popcorn.maker.crazy.kids.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{

	private TextureRegion bgRegion;	
	
	Sprite Bg;		
	private static SplashScene instance;
	
	public static SplashScene getSplashSceneInstance() {
		return instance;
	}
	
	public void createScene()
	{
		
		splashBg();
		
		moveToMenuScreen();
		
	}	
	
	
	private void moveToMenuScreen() {
		// The timer runs on this scene's updates; unregistering it inside the callback makes it
		// fire only once, so the menu is not created repeatedly.
		registerUpdateHandler(new TimerHandler(4, new ITimerCallback() {
		
		@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					unregisterUpdateHandler(pTimerHandler);
					SceneManager.getInstance().createMenuScene();
					}
				}));
	}
	
	/********************************************************************************************************
	 * 														Splash BACKGROUND
	 ********************************************************************************************************/
	private void splashBg() 
	{	
		// The region is loaded here rather than up front, so it exists only once createScene has
		// run.
		bgRegion	= ResourceManager.getInstance().getSimpleRegion(480, 800, "gfx/scene_splash/splash.png");	
		Bg = new Sprite(0,0,480,800,bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);		
	}	
}
