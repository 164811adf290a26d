/* Stand-in for the TexturePack extension's TexturePackParseException: a sheet that cannot be read. */
package org.andengine.extension.texturepack.exception;

public class TexturePackParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final Throwable pThrowable) {
		super(pThrowable);
	}
}
