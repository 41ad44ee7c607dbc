/*
 * Request method switch; HttpAsyncTask builds GET for GET and POST otherwise.
 */
package com.vellavex.hhcrelease.http.request.type;

/**
 * Http 请求的类型
 */
public enum HttpMethod {
	POST, GET
}
