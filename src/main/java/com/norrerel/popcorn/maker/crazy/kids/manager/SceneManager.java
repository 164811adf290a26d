package com.norrerel.popcorn.maker.crazy.kids.manager;

import com.norrerel.popcorn.maker.crazy.kids.scene.BakingScene;
import com.norrerel.popcorn.maker.crazy.kids.scene.DecoratingScene;
import com.norrerel.popcorn.maker.crazy.kids.scene.MenuScene;
import com.norrerel.popcorn.maker.crazy.kids.scene.OilDroppingScene;
import com.norrerel.popcorn.maker.crazy.kids.scene.SplashScene;

import org.andengine.entity.scene.Scene;

/**
 * Makes each scene anew, builds it and puts it on the engine, and knows the scene on screen so that the back
 * key reaches its dialog.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	private void setScene(Scene scene) {
		currentScene = scene;
		ResourceManager.getInstance().engine.setScene(scene);
	}

	public Scene createSplashScene() {
		SplashScene splashScene = new SplashScene();
		splashScene.createScene();
		setScene(splashScene);
		return splashScene;
	}

	public void createMenuScene() {
		MenuScene menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(menuScene);
	}

	public void createOilDroppingScene() {
		OilDroppingScene oilDroppingScene = new OilDroppingScene();
		oilDroppingScene.createOilDroppingScene();
		setScene(oilDroppingScene);
	}

	/** Reads the oil scene's region, so the oil scene has been made before. */
	public void createBakingScene() {
		BakingScene bakingScene = new BakingScene();
		bakingScene.createBakingScene();
		setScene(bakingScene);
	}

	public void createDecoratingScene() {
		DecoratingScene decoratingScene = new DecoratingScene();
		decoratingScene.createDecorating();
		setScene(decoratingScene);
	}

	/** The back key: the scene on screen shows its dialog; the splash has none. */
	public void appearDialog() {
		if (currentScene instanceof MenuScene) {
			((MenuScene) currentScene).appearDialog();
		} else if (currentScene instanceof OilDroppingScene) {
			((OilDroppingScene) currentScene).appearDialog();
		} else if (currentScene instanceof BakingScene) {
			((BakingScene) currentScene).appearDialog();
		} else if (currentScene instanceof DecoratingScene) {
			((DecoratingScene) currentScene).appearDialog();
		}
	}
}
