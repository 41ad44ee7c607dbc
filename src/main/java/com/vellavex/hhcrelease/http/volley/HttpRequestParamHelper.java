/*
 * Helpers for building Volley request URLs. One turns a parameter map into a query string, and the
 * other joins a path onto BaseURL.BASE_URL.
 */
package com.vellavex.hhcrelease.http.volley;

import com.vellavex.hhcrelease.http.BaseURL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求辅助类:负责生成获取参数
 */
public class HttpRequestParamHelper {
	
	
	/***
	 * 拼接参数,封装成url
	 */
	public static String encodeParameters(Map<String, Object> paramMap) {
		// 首部拼接
		StringBuilder encodedParams = new StringBuilder();
		String result = "";
		try {
			encodedParams.append("?");
			for (Map.Entry<String, Object> entey : paramMap.entrySet()) {
				// The builder holds only "?" before the first entry, so no "&" goes ahead of it.
				// Values are UTF-8 encoded and null values become empty, but keys are appended as
				// given. For example, {a=1, b=null} gives "?a=1&b=". An empty map returns "?", and
				// the order follows the map's iteration.
				encodedParams.append((encodedParams.length() == 1 ? "" : "&") + entey.getKey() + "=" + URLEncoder.encode((entey.getValue() == null) ? "" : entey.getValue().toString(), "UTF-8"));
			}
			result = encodedParams.toString();
		} catch (UnsupportedEncodingException uee) {
		}
		// If encoding fails, the empty initial result is returned instead of a partial query.
		return result;
	}

	
	/***
	 * 获得请求地址
	 */
	public static String getBaseUri(String type){
		
		// Plain concatenation with no separator added, so the path itself must begin with a slash.
		return BaseURL.BASE_URL + type;
	}

}
