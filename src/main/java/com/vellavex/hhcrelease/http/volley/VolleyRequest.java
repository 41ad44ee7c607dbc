/*
 * Sends Volley requests with the default retry policy. getJson uses a private queue and delivers
 * the JSON parsed into a ResultItem. RequeGet and RequePost use the application-wide queue with a
 * tag and hand the JSONObject to a VolleyInterface. All request paths are resolved against the
 * base URL.
 */
package com.vellavex.hhcrelease.http.volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.ResultItem;

import java.util.HashMap;

import org.json.JSONObject;

public class VolleyRequest {

    private static RequestQueue mQueue;

	public static void getJson(final int what, Context context, String url, final RequestCallBack<ResultItem> callBack,String param) {
		
		// The private queue is created on first use with that call's context and reused by every
		// later getJson call.
		if (mQueue == null) {
			mQueue = Volley.newRequestQueue(context);
		}
		
		StringRequest request = new StringRequest(Request.Method.GET, HttpRequestParamHelper.getBaseUri(url),
				new Response.Listener<String>() {

					@Override
					public void onResponse(String json) {
						// The raw string body is converted here, so getJson callers receive a
						// ResultItem, not text.
						ResultItem resultItem = BeanUtils.getResultItemByJson(json);
						callBack.onScuess(what,resultItem);
						
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// The error message is the VolleyError's string form, not a status code.
						callBack.onError(what, String.valueOf(error));
					}
				});

		request.setRetryPolicy(DefaultRetryPolicyUtil.getTimeOut());

		mQueue.add(request);
		mQueue.start();
		
	}


    public static void RequeGet(int what, int tag, String absUrl, VolleyInterface vif) {
        // Any queued or running request with the same tag is cancelled first, so only the newest
        // GET for that tag delivers a response. RequePost does no such cancelling.
        MSysApplication.getHttpQueue().cancelAll(tag);
        JsonObjectRequest objRequest = new JsonObjectRequest(Request.Method.GET, HttpRequestParamHelper.getBaseUri(absUrl), null, vif.SuccessListener(what), vif.ErrorListener(what));
        objRequest.setTag(tag);
        objRequest.setRetryPolicy(DefaultRetryPolicyUtil.getTimeOut());
        MSysApplication.getHttpQueue().add(objRequest);
        MSysApplication.getHttpQueue().start();
    }

    public static void RequePost(int what, int tag, String absUrl, HashMap<String, Object> map, VolleyInterface vif) {
        // The map becomes the JSON request body, whereas RequeGet sends no body.
        JsonObjectRequest objRequest = new JsonObjectRequest(Request.Method.POST, HttpRequestParamHelper.getBaseUri(absUrl), new JSONObject(map), vif.SuccessListener(what), vif.ErrorListener(what));
        Log.i("params","VolleyRequest params : " + map);
        objRequest.setTag(tag);
        objRequest.setRetryPolicy(DefaultRetryPolicyUtil.getTimeOut());
        MSysApplication.getHttpQueue().add(objRequest);
        MSysApplication.getHttpQueue().start();
    }
}
