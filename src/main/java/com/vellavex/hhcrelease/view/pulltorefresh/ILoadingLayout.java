package com.vellavex.hhcrelease.view.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the labels of each pull state, the drawable and the typeface of a loading layout.
 * How each is shown is up to the implementation.
 */
public interface ILoadingLayout {

	public void setPullLabel(CharSequence pullLabel);

	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * Set the drawable used in the loading layout. This is the same drawable
	 * that will be shown when pulling, and will be animated when refreshing.
	 * Whether this drawable can be or should be animated is up to each
	 * implementation.
	 * 
	 * @param imageDrawable
	 *            - Drawable to display
	 */
	public void setLoadingDrawable(Drawable imageDrawable);

	public void setLastUpdatedLabel(CharSequence label);

	public void setTextTypeface(Typeface tf);
	
}
