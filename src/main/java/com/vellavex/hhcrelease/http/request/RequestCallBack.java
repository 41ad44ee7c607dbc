/*
 * Callback contract for request results. HttpAsyncTask calls the response-based onScuess or
 * onError, then onComplete.
 */
package com.vellavex.hhcrelease.http.request;

import com.vellavex.hhcrelease.entity.ResultItem;

/**
 *所有请求成功失败回调类
 */
public interface RequestCallBack<T> {
	void onScuess(RequestResopnse<T> resopnse);
	
	void onScuess(int what,int status,String messge);
	void onScuess(int what, ResultItem result);
	void onError(int what,int status);
	void onError(int what, String msg);
	void onError(RequestResopnse<T> resopnse);
	
	void onComplete(RequestResopnse<T> resopnse);
}
