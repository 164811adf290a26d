/* Stand-in for AndEngine's IEaseFunction: the part of the change done after the elapsed part of the duration. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	float getPercentage(float pSecondsElapsed, float pDuration);
}
