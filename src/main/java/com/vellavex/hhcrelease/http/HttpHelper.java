/*
 * Static facade over HttpManager; each method forwards its arguments unchanged, and the callback's
 * type selects which HttpManager overload runs.
 */
package com.vellavex.hhcrelease.http;

import android.content.Context;

import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.http.volley.RequestStringCallBack;
import com.vellavex.hhcrelease.minterface.RequestCanCleCallBack;
import com.loopj.android.http.RequestParams;

public class HttpHelper {
    
    //公共的访问请求
    public static void CommonRequest(Context cxt, String url, RequestParams requestParams, RequestCallBack<ResultItem> callBack, int successCode) {
        // Resolves to the ResultItem overload, so the response body is parsed as JSON through
        // BeanUtils before onScuess runs.
        HttpManager.requestOnceWithURLString(cxt, url, requestParams, callBack, successCode);
    }
    
    //公共的访问请求
    public static void CommonRequestAndCancle(Context cxt, String url, RequestParams requestParams, RequestCanCleCallBack<ResultItem> callBack, int successCode) {
        // Cancel-aware variant that also reports upload progress as a percentage and tells the
        // callback about cancellation.
        HttpManager.requestOnceWithURLAndCancle(cxt, url, requestParams, callBack, successCode);
    }
    
    
    public static void GetChargeRequest(Context cxt, String url, RequestParams requestParams, RequestStringCallBack<String> callBack, int successCode) {
        // Shares a target name with CommonRequest, but the String callback selects the overload
        // that passes the raw body text.
        HttpManager.requestOnceWithURLString(cxt, url, requestParams, callBack, successCode);
    }
    
}
