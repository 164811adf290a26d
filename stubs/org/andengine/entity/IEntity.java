/* Stand-in for AndEngine's IEntity: the members that modifiers and the scene tree use. */
package org.andengine.entity;

public interface IEntity {

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);

	IEntity getParent();

	void setParent(IEntity pEntity);

	/** The point of the scene in this entity's own coordinates, or null where a scale of 0 leaves none. */
	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	void onUpdate(float pSecondsElapsed);
}
