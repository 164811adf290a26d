/* Stand-in for AndEngine's AnimatedSprite: shows one frame of a tiled region; animate() steps the frames by game time. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, true);
	}

	/** Shows the frames for their durations (ms), over again when looping, else it stops on the last one. */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		// Arrays of different lengths are not checked here, while AndEngine throws
		// IllegalArgumentException for them.
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationSeconds = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mAnimationSeconds += pSecondsElapsed;
		long total = 0;
		for (long duration : mFrameDurations) {
			total += duration;
		}
		long milliseconds = (long) (mAnimationSeconds * 1000);
		if (milliseconds >= total) {
			if (!mLoop) {
				mAnimationRunning = false;
				mCurrentTileIndex = mFrames[mFrames.length - 1];
				return;
			}
			milliseconds %= total;
		}
		int frame = 0;
		while (milliseconds >= mFrameDurations[frame]) {
			milliseconds -= mFrameDurations[frame];
			frame++;
		}
		mCurrentTileIndex = mFrames[frame];
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}
}
