package com.vellavex.hhcrelease.minterface;

/**
 * Lets one callback serve several options; what tells which option was clicked.
 */
public interface OnClickInterface<T> {

	/**
	 * 用来适配多个选项的点击回调
	 * @param item 选项源
	 * @param what 点击的tag
	 */
	public void clickCallBack(T item, int what);
}
