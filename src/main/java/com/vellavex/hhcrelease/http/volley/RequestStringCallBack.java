/*
 * Callback pair giving a raw string result or an error message.
 */
package com.vellavex.hhcrelease.http.volley;

public interface RequestStringCallBack<T> {
	void onScuess(int what,String result);

	void onError(int what, String msg);

}
