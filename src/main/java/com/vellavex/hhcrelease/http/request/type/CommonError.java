package com.vellavex.hhcrelease.http.request.type;

/**
 *公共错误类型
 */
public enum CommonError {
	/***
	 * 网络错误, 网络无法连接
	 */
	NETWORK_ERROR,
	/***
	 * 解析网络错误
	 */
	REQUEST_ERROR,
	/***
	 * 无权限请求
	 */
	AUTH_ERROR
}
