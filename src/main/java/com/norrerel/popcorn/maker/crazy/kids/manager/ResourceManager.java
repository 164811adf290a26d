package com.norrerel.popcorn.maker.crazy.kids.manager;

import com.norrerel.popcorn.maker.crazy.kids.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepack.TexturePack;
import org.andengine.extension.texturepack.TexturePackLoader;
import org.andengine.extension.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepack.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Hands every scene the game activity, the engine and the vertex buffer manager, and loads the textures they
 * draw with.
 */
public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public GameActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/** Called by the activity before any sound or scene is loaded. */
	public static void prepareManager(Engine engine, GameActivity activity, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().vbom = vbom;
	}

	/** One image of the assets, loaded into an atlas of the given size. */
	public TextureRegion getSimpleRegion(int width, int height, String assetPath) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, assetPath, 0, 0);
		atlas.load();
		return region;
	}

	/**
	 * The regions of the TexturePacker sheet folder + xmlName as the frames of one tiled region: frameCount of
	 * them, in id order from firstId[0].
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xmlName, int[] firstId, int frameCount) {
		TexturePack texturePack;
		try {
			texturePack = new TexturePackLoader(engine.getTextureManager(), folder).loadFromAsset(activity.getAssets(), xmlName);
		} catch (TexturePackParseException e) {
			throw new IllegalStateException("Sheet not readable: " + folder + xmlName, e);
		}
		texturePack.loadTexture();
		TexturePackTextureRegionLibrary library = texturePack.getTexturePackTextureRegionLibrary();
		TextureRegion[] frames = new TextureRegion[frameCount];
		for (int i = 0; i < frameCount; i++) {
			frames[i] = library.get(firstId[0] + i);
		}
		return new TiledTextureRegion(texturePack.getTexture(), frames);
	}
}
