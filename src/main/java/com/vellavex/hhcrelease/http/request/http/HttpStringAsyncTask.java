/*
 * Task that passes the raw UTF-8 body to the callback unchanged. In mock mode it uses
 * MockDataSources.getStringDatas instead.
 */
package com.vellavex.hhcrelease.http.request.http;

import com.vellavex.hhcrelease.http.request.RequestCallBack;

/**
 * 直接返回string数据
 * 
 */
public class HttpStringAsyncTask extends HttpAsyncTask<String> {

	public HttpStringAsyncTask(int what, HttpRequestParams param, RequestCallBack<String> callBack) {
		super(what, param, callBack);
	}

	@Override
	protected String convert2Object(String reslutStr) {
		// No parsing happens, so only status codes and transport exceptions can produce errors.
		return reslutStr;
	}

	@Override
	protected String mockDatas(int what, HttpRequestParams param) {
		return MockDataSources.getStringDatas(what, param);
	}
	
}
