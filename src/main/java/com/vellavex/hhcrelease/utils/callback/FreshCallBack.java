/*
 * Declares the callbacks a list screen implements to refresh its data, load more data, and report
 * whether more data can be loaded.
 */
package com.vellavex.hhcrelease.utils.callback;

public interface FreshCallBack {
	/**
	 * 刷新最新数据
	 */
	public void onRefresh();

	/**
	 * 加载更多数据
	 */
	public void loadData();

	/**
	 * 是否可以加载数据，当前listview数据量大于请求返回到页数量时，加载数据
	 * @return
	 */
	public boolean canLoadMore();

}
