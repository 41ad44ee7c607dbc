/*
 * Callback contract where success, error and cancel carry the request code what, while progress
 * carries only a value.
 */
package com.vellavex.hhcrelease.minterface;

/**
 * 用来回调请求结果，包含结果，进度，错误， 取消与否的回调
 * 
 */
public interface RequestCanCleCallBack<T> {

	public void onScuess(int what, T item);

	public void onError(int what, String error);

	public void onCancle(int what);

	public void onProgress(int value);
}
