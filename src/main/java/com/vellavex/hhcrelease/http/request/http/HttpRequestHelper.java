/*
 * Turns HttpRequestParams into a request: a GET with the parameters added to the URL, or a POST
 * that sends them as a form. It also parses response text into a ResultItem.
 */
package com.vellavex.hhcrelease.http.request.http;

import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.volley.HttpRequestParamHelper;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 生成Get/Post请求,解析返回的JSON
 */
public class HttpRequestHelper {

	/** 参数拼在地址后面 */
	public static HttpUriRequest buildHttGet(HttpRequestParams param) {
		// The encoded parameters are appended straight after the URL, with no separator added
		// here.
		return new HttpGet(param.getUrl() + HttpRequestParamHelper.encodeParameters(param.getParams()));
	}

	/** 参数作为UTF-8表单提交 */
	public static HttpUriRequest buildHttPost(HttpRequestParams param) throws UnsupportedEncodingException {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
			// A null parameter value is sent as an empty string; other values are sent as their
			// toString text.
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString()));
		}
		HttpPost post = new HttpPost(param.getUrl());
		// Form encoding in UTF-8 turns a space into a plus sign and other non-ASCII characters
		// into percent escapes.
		post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		return post;
	}

	public static ResultItem processJson(String json) {
		// Text that is not a JSON object gives an empty item and not an exception.
		return BeanUtils.getResultItemByJson(json);
	}
}
