/*
 * Stand-in for the TexturePack extension's TexturePackLoader: reads a TexturePacker XML sheet of the assets,
 * its <texture file=...> and each <textureregion id x y width height .../>.
 */
package org.andengine.extension.texturepack;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepack.exception.TexturePackParseException;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
			throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final Texture texture = new Texture(mTextureManager, pAssetManager, mAssetBasePath + root.getAttribute("file"));
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = root.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				// Only id, x, y, width and height are read; the extension's parser also reads each
				// region's rotated and source attributes.
				library.put(Integer.parseInt(region.getAttribute("id")), new TextureRegion(texture,
						Float.parseFloat(region.getAttribute("x")), Float.parseFloat(region.getAttribute("y")),
						Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(texture, library);
		} catch (Exception e) {
			throw new TexturePackParseException(e);
		}
	}
}
