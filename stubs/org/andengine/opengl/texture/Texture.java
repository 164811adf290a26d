/*
 * Stand-in for AndEngine's Texture: no OpenGL; when loaded it reads its image from the assets, so a missing
 * image fails there as it would on a device.
 */
package org.andengine.opengl.texture;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Texture {

	private final TextureManager mTextureManager;
	private AssetManager mAssetManager;
	private String mAssetPath;
	private Bitmap mBitmap;

	public Texture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		mTextureManager = pTextureManager;
		setSource(pAssetManager, pAssetPath);
	}

	public void setSource(final AssetManager pAssetManager, final String pAssetPath) {
		mAssetManager = pAssetManager;
		mAssetPath = pAssetPath;
	}

	public void load() {
		try (InputStream in = mAssetManager.open(mAssetPath)) {
			mBitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("Texture image not found: " + mAssetPath, e);
		}
		mTextureManager.loadTexture(this);
	}
}
