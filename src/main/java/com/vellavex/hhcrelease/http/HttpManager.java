/*
 * Sends POST requests through one lazily built AsyncHttpClient shared by every call. getClient
 * creates the client with fixed headers, a timeout and no redirects on first use, then sets the
 * user agent on each call. The three request methods install a shared persistent cookie store and
 * turn the library's callbacks into onScuess or onError on the caller's callback. On a 200
 * response the body is parsed to a ResultItem or passed on as text, and successCode is echoed back
 * as a tag. getInfo posts to one fixed endpoint with the caller's own handler.
 */
package com.vellavex.hhcrelease.http;

import android.content.Context;

import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.http.volley.RequestStringCallBack;
import com.vellavex.hhcrelease.minterface.RequestCanCleCallBack;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public final class HttpManager {
    
     
    /**
     * Created on the first getClient call and reused afterwards; its headers, timeout and redirect
     * setting come from that first call only.
     */
    static AsyncHttpClient sClient = null;
    
    /**
     * Created from the first caller's context and shared by all three request methods, each of
     * which puts it on the shared client before posting.
     */
    private static PersistentCookieStore myCookieStore;
   
    /**
     * Endpoint used only by getInfo.
     */
    private static String InfoUrl = "http://trade.example:81/Handler/Interfaces/GetGoodsDetail.ashx";
    
    /**
     * The user agent is set again on every call, so the flag from the most recent caller applies
     * to every request sent afterwards on the shared client.
     */
    private static AsyncHttpClient getClient(Context context, boolean isMobileAgent) {
        if (sClient == null) {
            sClient = new AsyncHttpClient();
            // With redirects off, a 3xx reply goes to the response handler and is not followed.
            sClient.setEnableRedirects(false);
            // Replaced by myCookieStore as soon as any requestOnce method runs, and the
            // replacement also covers later getInfo calls.
            sClient.setCookieStore(new PersistentCookieStore(context));

            sClient.addHeader("Cache-Control", "max-age=0");
            sClient.addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            sClient.addHeader("Accept-Charset", "utf-8, iso-8859-1, utf-16, *;q=0.7");
            sClient.addHeader("Accept-Language", "zh-CN, en-US");
            sClient.addHeader("X-Requested-With", "com.android.browser");
            // 20000 milliseconds; a request that gets no reply falls into the handlers'
            // no-response branch.
            sClient.setTimeout(20000);
        }
        if (isMobileAgent) {
            // 使用手机用户代理
            sClient.setUserAgent("Mozilla/5.0 (Linux; U; Android 4.2.1; en-us; M040 Build/JOP40D) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        }
        else {
            // 使用PC端用户代理
            sClient.setUserAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; Trident/7.0; rv:11.0) like Gecko");
        }

        return sClient;
    }
    /**
     * Every request method in this class goes through here, so all of them send the mobile user
     * agent.
     */
    private static AsyncHttpClient getClient(Context context) {
        return getClient(context, true);
    }    
   
    /**
     * Passes the caller's handler directly to the library, so no status or message mapping happens
     * here.
     */
    public static void getInfo(Context context, RequestParams params, TextHttpResponseHandler responseHandler) {
        AsyncHttpClient client = getClient(context);
        client.post(InfoUrl, params, responseHandler);
    }
    
    
    /**
     * On status 200 the body is decoded with the platform default charset, parsed to a ResultItem,
     * and passed to onScuess with the caller's successCode. Any other success status triggers no
     * callback.
     */
    public static void requestOnceWithURLString(Context cxt,final String url,RequestParams requestParams,final RequestCallBack<ResultItem> callBack,final int successCode){
           if(myCookieStore==null){
              myCookieStore =  new PersistentCookieStore(cxt);
            }
            AsyncHttpClient client = getClient(cxt);
            client.setCookieStore(myCookieStore);
            client.post(url, requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] hesder, byte[] reponse) {
                    if (statusCode == 200) {
                        String str = new String(reponse);
                        ResultItem resultItem = BeanUtils.getResultItemByJson(str);
                        callBack.onScuess(successCode, resultItem);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] reponse, Throwable e)
                {
                    // When there is a body, 404 and 500 replace it with fixed messages and any
                    // other status passes the body text on. onError receives 0 as its code in
                    // every branch, not the status or successCode.
                    if(reponse!=null){
                        String str = new String(reponse);
                        if (statusCode == 404) {
                            str = "路径错误";
                        } else if (statusCode == 500) {
                            str = "服务器异常";
                        }
                        callBack.onError(0, str);
                    }else{
                        // 超时或连接断开:没有应答
                        callBack.onError(0, "网络异常");
                    }
                        
                }
            });
    }
  //公共的访问请求
    public static void requestOnceWithURLString(Context cxt,final String url,RequestParams requestParams,final RequestStringCallBack<String> callBack,final int successCode){
            // The String overload follows the same cookie, client and failure flow, but gives
            // onScuess the decoded body text without JSON parsing.
            if(myCookieStore==null){
              myCookieStore =  new PersistentCookieStore(cxt);
            }
            AsyncHttpClient client = getClient(cxt);
            client.setCookieStore(myCookieStore);
            client.post(url, requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] hesder, byte[] reponse) {
                    if (statusCode == 200) {
                        String str = new String(reponse);
                        callBack.onScuess(successCode, str);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] reponse, Throwable e)
                {
                    if(reponse!=null){
                        String str = new String(reponse);
                        if (statusCode == 404) {
                            str = "路径错误";
                        } else if (statusCode == 500) {
                            str = "服务器异常";
                        }
                        callBack.onError(0, str);
                    }else{
                        // 超时或连接断开:没有应答
                        callBack.onError(0, "网络异常");
                    }
                        
                }
            });
    }
    
  //公共的访问请求
    public static void requestOnceWithURLAndCancle(Context cxt,String url,RequestParams requestParams,final RequestCanCleCallBack<ResultItem> callBack,final int successCode){
           // Same ResultItem flow as the first overload, and it also forwards progress and
           // cancellation to the callback.
           if(myCookieStore==null){
              myCookieStore =  new PersistentCookieStore(cxt);
            }
            AsyncHttpClient client = getClient(cxt);
            client.setCookieStore(myCookieStore);
            client.post(url, requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] hesder, byte[] reponse) {
                    if (statusCode == 200) {
                        String str = new String(reponse);
                        ResultItem resultItem = BeanUtils.getResultItemByJson(str);
                        callBack.onScuess(successCode, resultItem);
                    }
                }
                
                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    System.out.println("------bytesWritten = " + bytesWritten + "----totalSize = " + totalSize);
                    // totalSize is -1 or 0 when the length is unknown
                    int count=totalSize > 0 ? (int) (bytesWritten * 1.0/ totalSize * 100) : 0;
                    // For 512 of 2048 bytes the line above gives (int)(0.25 * 100) = 25; a
                    // totalSize of 0 or -1 yields 0 instead of a division.
                    callBack.onProgress(count);
                    System.out.println(" ------ count = " + count);
                }
                
                @Override
                public void onCancel() {
                    // onCancle receives successCode, which lets the caller tell which request was
                    // cancelled.
                    callBack.onCancle(successCode);
                    super.onCancel();
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] reponse, Throwable e)
                {
                    if(reponse!=null){
                        String str = new String(reponse);
                        if (statusCode == 404) {
                            str = "路径错误";
                        } else if (statusCode == 500) {
                            str = "服务器异常";
                        }
                        callBack.onError(0, str);
                    }else{
                        // 超时或连接断开:没有应答
                        callBack.onError(0, "网络异常");
                    }
                        
                }
            });
    }
}
