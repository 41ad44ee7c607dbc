/*
 * Callback pair keyed by request code; errors reuse payload type T.
 */
package com.vellavex.hhcrelease.http.volley;

public interface BaseRequestCallBack<T> {
	void onScuess(int what,T result);
	/***
	 * @param msg : 错误码
	 */
	void onError(int what,T msg);

}
