/*
 * Builds a new Volley retry policy with the library's default timeout, retry count and backoff
 * multiplier. A new one is made per request because the policy tracks retry state.
 */
package com.vellavex.hhcrelease.http.volley;

import com.android.volley.DefaultRetryPolicy;

public class DefaultRetryPolicyUtil {
	public static DefaultRetryPolicy getTimeOut(){
		  return new DefaultRetryPolicy(
				  DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, // 请求超时的时间
				  DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 最大重试次数
				  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
	 }
}
