/*
 * Runs one HTTP request on a background thread, or takes mock data when the params ask for it, and
 * wraps the outcome in a RequestResopnse tagged with the caller's what code. Subclasses supply two
 * hooks: convert2Object parses a real response body, and mockDatas builds fake results.
 * onPostExecute then runs on the main thread and passes the response to the callback. The client
 * is kept in a field so stopNetWork can shut down its connections while the task runs.
 */
package com.vellavex.hhcrelease.http.request.http;

import android.os.AsyncTask;
import android.widget.Toast;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.http.request.RequestCallBack;
import com.vellavex.hhcrelease.http.request.RequestResopnse;
import com.vellavex.hhcrelease.http.request.type.CommonError;
import com.vellavex.hhcrelease.http.request.type.HttpMethod;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

/**
 * 统一的http请求异步,使用该AsyncTask请求必须继承此类<br>
 * Post 和 Get请求统一受理<br>
 * 统一使用UTF- 8格式<br>
 * 单位:毫秒
 * 
 */
public abstract class HttpAsyncTask<T> extends AsyncTask<Void, Void, RequestResopnse<T>> {

	private HttpClient client;

	private HttpRequestParams param;
	private RequestCallBack<T> callBack;
	private int what = 0;
	private RequestResopnse<T> resopnse;

	public HttpAsyncTask(int what, HttpRequestParams param, RequestCallBack<T> callBack) {
		this.param = param;
		this.callBack = callBack;
		this.what = what;
	}

	/**
	 * 由子类返回解析后的数据
	 */
	protected abstract T convert2Object(String reslutStr);
	/**
	 * 由子类模拟假数据
	 */
	protected abstract T mockDatas(int what, HttpRequestParams param);


	@Override
	protected RequestResopnse<T> doInBackground(Void... params) {
		// A new response object is made for each run and tagged with what, so one callback can
		// tell several requests apart.
		resopnse = new RequestResopnse<T>();
		resopnse.setWhat(what);

		// In mock mode no client is ever created, so stopNetWork finds client null and does
		// nothing.
		if (param.isMockDatas()) {
			resopnse.setResults(mockDatas(what, param));
		}else {
			try {
				client = new DefaultHttpClient();
				// 设置请求超时时间
				client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 60000);
				// 设置读数据超时时间
				client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 60000);

				// Only HttpMethod.GET builds a GET request; any other method value is sent as a
				// POST.
				HttpUriRequest request = param.getMethod() == HttpMethod.GET ? HttpRequestHelper.buildHttGet(param) : HttpRequestHelper.buildHttPost(param);
				HttpResponse httpResponse = client.execute(request);
				// Only status 200 reads and parses the body. 401 maps to AUTH_ERROR, and 500 or
				// any other code maps to NETWORK_ERROR. For example, a 404 response becomes
				// NETWORK_ERROR with no results set.
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String reslutStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
					resopnse.setSource(reslutStr);
					resopnse.setResults(convert2Object(reslutStr));
				} else if(httpResponse.getStatusLine().getStatusCode() == 401) {
					resopnse.setErrorCode(CommonError.AUTH_ERROR.name());
				} else if(httpResponse.getStatusLine().getStatusCode() == 500){
					resopnse.setErrorCode(CommonError.NETWORK_ERROR.name());
				}else {
					resopnse.setErrorCode(CommonError.NETWORK_ERROR.name());
				}
				client.getConnectionManager().shutdown();
			} catch (Exception e) {
				// Any exception lands here and becomes REQUEST_ERROR, including a parse failure
				// thrown by convert2Object. The stack trace is only printed.
				resopnse.setErrorCode(CommonError.REQUEST_ERROR.name());
				client.getConnectionManager().shutdown();
				e.printStackTrace();
			}
		}
		return resopnse;
	}

	/**
	 * Shuts down the connection manager of the current client. If this interrupts a request, the
	 * exception it raises is caught in doInBackground and recorded as REQUEST_ERROR.
	 */
	public void stopNetWork() {
		if (client != null) {
			client.getConnectionManager();
			client.getConnectionManager().shutdown();
		}
	}

	@Override
	protected void onPostExecute(RequestResopnse<T> result) {
		super.onPostExecute(result);
		// With no callback or no result, nothing is reported, not even the network toast.
		if (callBack != null && result != null) {
			if (result.isError()) {
				// A long toast appears only for NETWORK_ERROR and REQUEST_ERROR. AUTH_ERROR
				// reaches onError with no toast.
				if (CommonError.NETWORK_ERROR.name().equals(result.getErrorCode()) || CommonError.REQUEST_ERROR.name().equals(result.getErrorCode())) {
					Toast.makeText(MSysApplication.getmContext(), MSysApplication.getmContext().getString(R.string.network_err), Toast.LENGTH_LONG).show();
				}
				callBack.onError(result); // 异常输出返回值
			} else {
				callBack.onScuess(result); //正确输出返回值
			}
			// onComplete runs after either branch, so callers can put shared cleanup here.
			callBack.onComplete(result);
		}
	}
}
