/*
 * Builds a fake success response that echoes the request parameters, and parses it the same way as
 * real responses.
 */
package com.vellavex.hhcrelease.http.request.http;

import com.vellavex.hhcrelease.entity.ResultItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模拟数据:不请求网络,返回成功,data为请求的参数
 */
public class MockDataSources {

	public static String getStringDatas(int what, HttpRequestParams param) {
		try {
			// For example, the params {id=5} produce {"success":1,"data":{"id":5}}.
			return new JSONObject().put("success", 1)
					.put("data", new JSONObject(param.getParams())).toString();
		} catch (JSONException e) {
			// If building the JSON fails, empty JSON is returned, which parses to an empty item.
			return "{}";
		}
	}

	public static ResultItem getDatas(int what, HttpRequestParams param) {
		return HttpRequestHelper.processJson(getStringDatas(what, param));
	}
}
