package com.vellavex.hhcrelease.http.request.type;

/***
 * Content_type 枚举
 */
public enum ContentType {
	/***
	 * application/json 请求方式
	 */
	NORMAL,
	/***
	 * multipart/form-data 请求方式
	 */
	MULTI_FORM
}
