/*
 * Callback for reaching the list bottom, to load more items.
 */
package com.vellavex.hhcrelease.view.pulltorefresh;

public interface OnLastCallBack {
	/**
	 * 上拉到底，加载更多
	 */
	void LastLoadMore();

}
