/* Stand-in for AndEngine's TextureOptions: filtering means nothing without OpenGL, so the options are only named. */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
}
