/* Stand-in for AndEngine's SingleValueSpanEntityModifier: one value from "from" to "to". */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {

	private final float mFromValue;
	private final float mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pEntityModifierListener, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage, float pValue);

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		onSetValue(pItem, pPercentage, mFromValue + (mToValue - mFromValue) * pPercentage);
	}
}
