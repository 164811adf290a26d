/*
 * Loads the game's sound clips as AndEngine Music objects and holds them in one eagerly created
 * shared instance that scenes reach through getInstance. load_game_sound must run after the
 * activity and its engine exist and before any scene plays a clip; until then the fields are null.
 */
package com.norrerel.popcorn.maker.crazy.kids.scene;

import com.norrerel.popcorn.maker.crazy.kids.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	
	
	public Music waterSound;
	private static SoundClass instance = new SoundClass();
	public static SoundClass getInstance(){
		return 	instance;
	}

	public Music click_option_sound ,  camera_sound , next,eat_sound,theme_music;
	
	public ResourceManager getResourceManager(){
		return ResourceManager.getInstance();
	}
	
	public void load_game_sound(){
		
		// Sets the folder under assets against which every file name below is resolved.
		MusicFactory.setAssetBasePath("mfx/");
		try
		{
			//  theme music
			theme_music = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "themeSound.mp3"); 
			// Only the theme loops, at 0.7 volume; the other clips play once per call.
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);
			
			//  ting sound
			next = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "ting.ogg"); 

			//  click option sound
			click_option_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "click.mp3"); 

			//  camera sound
			camera_sound= MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "img_cap_sound.mp3"); 

			//eat sound
			eat_sound= MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "eat.ogg"); 
			
			waterSound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager() , getResourceManager().activity, "waterDrops.mp3");
			waterSound.setVolume(1);
		}
		catch(IOException e)
		{
		    // A single try covers all the loads, so an error on one file leaves that field and
		    // every later one null, while the clips loaded earlier stay usable.
		    Debug.e(e);
		}
		
	}

}
