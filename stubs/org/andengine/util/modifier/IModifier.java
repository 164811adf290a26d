/* Stand-in for AndEngine's IModifier: changes an item over game time, then is finished. */
package org.andengine.util.modifier;

public interface IModifier<T> {

	/** Returns the part of the given seconds that it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
