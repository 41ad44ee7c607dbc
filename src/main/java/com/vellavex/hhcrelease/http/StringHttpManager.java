/*
 * Posts form parameters to paths relative to BaseURL.BASE_URL and passes either the response text
 * or the HTTP status to a RequestCallBack tagged with the caller's what value. Each call builds a
 * fresh client, and only the cookie store is shared between calls. error turns a 404 or 500 status
 * into a toast.
 */
package com.vellavex.hhcrelease.http;

import android.content.Context;

import com.vellavex.hhcrelease.common.android.CommonUtils;
import com.vellavex.hhcrelease.http.request.RequestCallBack;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public final class StringHttpManager {
    
     
    static AsyncHttpClient sClient = null;
    
    private static PersistentCookieStore myCookieStore;
    
   
    /**
     * Any success status reaches onScuess with the body decoded in the default charset. Every
     * failure reaches onError with only what and the status code, and the response body is
     * dropped.
     */
    public static void postRequest(final int what,Context cxt, String url, RequestParams params ,final RequestCallBack<String> callBack) {
        if(myCookieStore==null){
            myCookieStore =  new PersistentCookieStore(cxt);
          }
        
        // A new client per call uses the library's default headers and timeout, not those
        // HttpManager sets.
        AsyncHttpClient client = new AsyncHttpClient();
        client.setUserAgent("Mozilla/5.0 (Linux; U; Android 4.2.1; en-us; M040 Build/JOP40D) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        
        client.setCookieStore(myCookieStore);
        
        client.post(getAbsoluteUrl(url), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] hesder, byte[] reponse) {
                    String str = new String(reponse);
                    callBack.onScuess(what, statusCode, str);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] reponse, Throwable e)
            {
                callBack.onError(what, statusCode);       
            }
        });
    }
   
    /**
     * Plain concatenation, so a relative path of "/list" becomes BASE_URL followed by "/list" and
     * the caller must supply the leading slash.
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        return  BaseURL.BASE_URL + relativeUrl;
    }

    /**
     * Only 404 and 500 produce a toast; every other code is silently ignored.
     */
    public static void error(Context context,int code) {
        switch (code){
            
            case 404:
                CommonUtils.toast(context, "404路径错误");
            break;
            case 500:
                CommonUtils.toast(context, "500服务器异常");
            break;
            
        }
        
    }
    
}
