/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places an image of the assets in an atlas. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	/** The atlas reads the image when it is loaded; the region covers the atlas from the given corner. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		pBitmapTextureAtlas.setSource(pContext.getAssets(), pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY,
				pBitmapTextureAtlas.getWidth() - pTextureX, pBitmapTextureAtlas.getHeight() - pTextureY);
	}
}
