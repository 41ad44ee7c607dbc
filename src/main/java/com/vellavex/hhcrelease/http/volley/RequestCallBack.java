/*
 * Volley callback pair: a typed result or an error message, keyed by request code.
 */
package com.vellavex.hhcrelease.http.volley;

public interface RequestCallBack<T> {
	void onScuess(int what,T result);
	
	void onError(int what,String msg);
}
