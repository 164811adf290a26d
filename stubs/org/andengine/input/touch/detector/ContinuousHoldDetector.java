/* Stand-in for AndEngine's ContinuousHoldDetector: the game declares one and never makes it, so it is only named. */
package org.andengine.input.touch.detector;

public class ContinuousHoldDetector {
}
