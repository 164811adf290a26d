/* Stand-in for AndEngine's RatioResolutionPolicy: nothing is rendered here, so nothing is sized. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
