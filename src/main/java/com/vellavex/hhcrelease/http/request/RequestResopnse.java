/*
 * Carries one request's code, its raw response, its parsed result and an optional error name.
 */
package com.vellavex.hhcrelease.http.request;

/**
 * 一次请求的结果:请求码、原始返回、解析后的数据;errorCode不为空表示出错(CommonError的名字)
 */
public class RequestResopnse<T> {
	private int what;
	private String source;
	private T results;
	private String errorCode;

	public int getWhat() {
		return what;
	}

	public void setWhat(int what) {
		this.what = what;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public T getResults() {
		return results;
	}

	public void setResults(T results) {
		this.results = results;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Only a null errorCode counts as success; an empty string still counts as an error.
	 */
	public boolean isError() {
		return errorCode != null;
	}
}
