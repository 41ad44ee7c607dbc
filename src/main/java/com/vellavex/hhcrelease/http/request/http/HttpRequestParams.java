/*
 * Holds one request's type, method, parameters and mock flag; the full URL is built from the type
 * each time it is asked for.
 */
package com.vellavex.hhcrelease.http.request.http;

import com.vellavex.hhcrelease.http.request.type.HttpMethod;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.HttpRequestParamHelper;

import java.util.Map;

/**
 * HttpAsyncTask的请求参数:接口、请求方式、参数,以及是否使用模拟数据
 */
public class HttpRequestParams {
	private HttpRequestType type;
	private HttpMethod method;
	private Map<String, Object> params;
	/**
	 * When true, the caller is expected to use MockDataSources instead of the network.
	 */
	private boolean mockDatas;

	public HttpRequestParams(HttpRequestType type, HttpMethod method, Map<String, Object> params, boolean mockDatas) {
		this.type = type;
		this.method = method;
		this.params = params;
		this.mockDatas = mockDatas;
	}

	/** 完整地址 BaseURL.BASE_URL + 接口路径 */
	public String getUrl() {
		// Built on every call from the type's path, so nothing is cached.
		return HttpRequestParamHelper.getBaseUri(type.getUrlPath());
	}

	public HttpMethod getMethod() {
		return method;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public boolean isMockDatas() {
		return mockDatas;
	}
}
