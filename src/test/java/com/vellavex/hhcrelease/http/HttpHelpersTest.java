/*
 * Exercises the app's HTTP helpers against the local server that AppTest provides: Volley JSON
 * requests, HttpHelper's three request forms, the async-task requests and StringHttpManager's form
 * post. Each test starts a request with a recording callback, then polls with waitFor until the
 * expected number of callbacks has arrived, because answers come back on other threads. Failures
 * are produced in two ways: a path the server does not serve, which gives 404, and server.stop(),
 * after which no connection can be made. login() supplies the same form fields to several tests.
 */
package com.vellavex.hhcrelease.http;

import android.app.Application;

import com.android.volley.NoConnectionError;
import com.android.volley.NetworkDispatcher;
import com.android.volley.VolleyError;
import com.loopj.android.http.RequestParams;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.request.RequestCallBack;
import com.vellavex.hhcrelease.http.request.RequestResopnse;
import com.vellavex.hhcrelease.http.request.http.HttpRequestParams;
import com.vellavex.hhcrelease.http.request.http.HttpResultItemAsyncTask;
import com.vellavex.hhcrelease.http.request.http.HttpStringAsyncTask;
import com.vellavex.hhcrelease.http.request.type.CommonError;
import com.vellavex.hhcrelease.http.request.type.HttpMethod;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestStringCallBack;
import com.vellavex.hhcrelease.http.volley.VolleyInterface;
import com.vellavex.hhcrelease.http.volley.VolleyRequest;
import com.vellavex.hhcrelease.minterface.RequestCanCleCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The HTTP helpers no screen calls yet: Volley, HttpAsyncTask and StringHttpManager against the stand-in. */
public class HttpHelpersTest extends AppTest {

    /** What reached a VolleyInterface or a volley RequestCallBack. */
    static class VolleyCalls extends VolleyInterface implements com.vellavex.hhcrelease.http.volley.RequestCallBack<ResultItem> {
        /**
         * Every value handed to any of the four callbacks is appended in arrival order, so a test
         * reads it by position and casts it to the type that callback receives: JSONObject,
         * VolleyError, ResultItem or String.
         */
        final List<Object> got = new ArrayList<>();

        VolleyCalls() {
            // Built on the Robolectric application, with the other two constructor arguments null;
            // the tests rely only on the recording overrides below.
            super(RuntimeEnvironment.getApplication(), null, null);
        }

        @Override public void Success(int what, JSONObject response) { got.add(response); }
        @Override public void Error(int what, VolleyError volleyError) { got.add(volleyError); }
        @Override public void onScuess(int what, ResultItem result) { got.add(result); }
        @Override public void onError(int what, String msg) { got.add(msg); }
    }

    /** What reached a request RequestCallBack, in order. */
    static class Calls<T> implements RequestCallBack<T> {
        /**
         * Each call becomes one short entry, so a whole sequence can be compared at once, e.g.
         * "[ok, complete]"; answer keeps the last response passed to onScuess or onError, so its
         * what, results or error code can be checked afterwards.
         */
        final List<String> log = new ArrayList<>();
        RequestResopnse<T> answer;

        @Override public void onScuess(RequestResopnse<T> r) { answer = r; log.add("ok"); }
        /**
         * The status form packs what, status and body into one entry, e.g. request 9 answered with
         * 200 logs an entry starting "9 200 {".
         */
        @Override public void onScuess(int what, int status, String body) { log.add(what + " " + status + " " + body); }
        @Override public void onScuess(int what, ResultItem result) { log.add("item"); }
        /**
         * A 404 for request 11 logs "11 error 404"; with no connection at all the status is 0, as
         * request 13 shows.
         */
        @Override public void onError(int what, int status) { log.add(what + " error " + status); }
        @Override public void onError(int what, String msg) { log.add("error " + msg); }
        @Override public void onError(RequestResopnse<T> r) { answer = r; log.add("error"); }
        @Override public void onComplete(RequestResopnse<T> r) { log.add("complete"); }
    }

    private static Map<String, Object> login() {
        // A fresh map on each call, so one request cannot see fields another request changed.
        Map<String, Object> p = new HashMap<>();
        p.put("username", "caigou01");
        p.put("password", "123456");
        return p;
    }

    @Test
    public void volleyRequestsHandParsedAnswersToCallbacks() throws Exception {
        // getJson hands back a parsed ResultItem through onScuess, while RequePost hands the raw
        // JSONObject to Success. Waiting for size 1 before sending the second request fixes the
        // order, so index 1 is always the POST answer.
        VolleyCalls calls = new VolleyCalls();
        VolleyRequest.getJson(1, RuntimeEnvironment.getApplication(), "/purchaseApp/sourceAddress?typeId=1", calls, null);
        waitFor(() -> calls.got.size() == 1);
        ResultItem suppliers = (ResultItem) calls.got.get(0);
        assertEquals(1, suppliers.getIntValue("success"));
        assertEquals(2, suppliers.getItems("data").size());

        VolleyRequest.RequePost(2, 2, "/purchaseApp/login", new HashMap<>(login()), calls);
        waitFor(() -> calls.got.size() == 2);
        JSONObject answer = (JSONObject) calls.got.get(1);
        assertEquals(1, answer.getInt("success"));
        assertEquals(1, answer.getJSONObject("data").getInt("employeeId"));
    }

    @Test
    public void volleyErrorsReachCallbacks() {
        VolleyCalls calls = new VolleyCalls();
        VolleyRequest.RequeGet(3, 3, "/purchaseApp/nothing", calls);
        waitFor(() -> calls.got.size() == 1);
        // On the Volley path a 404 reaches Error as a VolleyError that carries the HTTP status.
        assertEquals(404, ((VolleyError) calls.got.get(0)).networkResponse.statusCode);
        // getJson reports the same 404 differently, as a message string through onError.
        VolleyRequest.getJson(4, RuntimeEnvironment.getApplication(), "/purchaseApp/nothing", calls, null);
        waitFor(() -> calls.got.size() == 2);
        assertTrue(calls.got.get(1) instanceof String);

        server.stop();
        // With the server stopped there is no HTTP status to report, so Error receives a
        // NoConnectionError.
        VolleyRequest.RequeGet(5, 5, "/purchaseApp/sourceAddressType", calls);
        waitFor(() -> calls.got.size() == 3);
        assertTrue(calls.got.get(2) instanceof NoConnectionError);
    }

    /** getJson keeps one request queue, so its dispatcher threads don't pile up. */
    @Test
    public void volleyGetJsonReusesItsQueue() {
        VolleyCalls calls = new VolleyCalls();
        for (int i = 0; i < 5; i++) {
            VolleyRequest.getJson(i, RuntimeEnvironment.getApplication(), "/purchaseApp/sourceAddressType", calls, null);
        }
        waitFor(() -> calls.got.size() == 5);
        // Counts dispatcher threads once the first five answers are in. The second batch must not
        // raise the count, which holds only if getJson reuses its queue; because the count is part
        // of the waitFor condition, a short-lived spike is allowed to settle.
        long before = dispatchers();
        for (int i = 0; i < 5; i++) {
            VolleyRequest.getJson(i, RuntimeEnvironment.getApplication(), "/purchaseApp/sourceAddressType", calls, null);
        }
        waitFor(() -> calls.got.size() == 10 && dispatchers() <= before);
    }

    private static long dispatchers() {
        // Counts every live thread in the JVM that is a Volley NetworkDispatcher.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** With no answer at all (the server gone), each of HttpHelper's requests reports an error; none waits for hours. */
    @Test
    public void httpHelperRequestsReportAFailedConnection() {
        // All three forms must report the same connection-failure text. They may finish in any
        // order, so the messages are sorted before they are compared.
        server.stop();
        Application app = RuntimeEnvironment.getApplication();
        List<String> errors = new ArrayList<>();
        HttpHelper.CommonRequest(app, BaseURL.BASE_URL + "/purchaseApp/login", new RequestParams(), new VolleyCalls() {
            @Override public void onError(int what, String msg) { errors.add("common " + msg); }
        }, 1);
        HttpHelper.GetChargeRequest(app, BaseURL.BASE_URL + "/purchaseApp/login", new RequestParams(), new RequestStringCallBack<String>() {
            @Override public void onScuess(int what, String result) { }
            @Override public void onError(int what, String msg) { errors.add("string " + msg); }
        }, 2);
        HttpHelper.CommonRequestAndCancle(app, BaseURL.BASE_URL + "/purchaseApp/addGoods", new RequestParams(), new RequestCanCleCallBack<ResultItem>() {
            @Override public void onScuess(int what, ResultItem item) { }
            @Override public void onError(int what, String error) { errors.add("upload " + error); }
            @Override public void onCancle(int what) { }
            @Override public void onProgress(int value) { }
        }, 3);
        waitFor(() -> errors.size() == 3);
        Collections.sort(errors);
        assertEquals("[common 网络异常, string 网络异常, upload 网络异常]", errors.toString());
        // Caps the shared client's response timeout at 60000 ms, so a dead server is reported
        // within a minute.
        assertTrue(HttpManager.sClient.getResponseTimeout() <= 60000);
    }

    @Test
    public void httpTasksHandParsedAnswersToCallbacks() {
        Map<String, Object> type1 = new HashMap<>();
        type1.put("typeId", 1);
        Calls<ResultItem> get = new Calls<>();
        // The false flag makes a real request. The answer carries this task's what (6), and
        // onComplete follows onScuess.
        new HttpResultItemAsyncTask(6, new HttpRequestParams(HttpRequestType.SOURCEADDRESS, HttpMethod.GET, type1, false), get).execute();
        waitFor(() -> get.log.size() == 2);
        assertEquals("[ok, complete]", get.log.toString());
        assertEquals(6, get.answer.getWhat());
        assertEquals("锦绣服饰", get.answer.getResults().getItems("data").get(0).getString("name"));

        Calls<String> post = new Calls<>();
        // The String task returns the raw body, so the test looks for a JSON fragment instead of
        // reading fields.
        new HttpStringAsyncTask(7, new HttpRequestParams(HttpRequestType.LOGIN, HttpMethod.POST, login(), false), post).execute();
        waitFor(() -> post.log.size() == 2);
        assertTrue(post.answer.getResults(), post.answer.getResults().contains("\"employeeId\":1"));

        // mock data: no request, the parameters come back as data
        Calls<ResultItem> mock = new Calls<>();
        new HttpResultItemAsyncTask(8, new HttpRequestParams(HttpRequestType.LOGIN, HttpMethod.POST, login(), true), mock).execute();
        waitFor(() -> mock.log.size() == 2);
        // The username can only come from login(), which shows the result was built from the
        // parameters and not from a server reply.
        assertEquals("caigou01", mock.answer.getResults().getItem("data").getString("username"));

        Calls<String> form = new Calls<>();
        RequestParams params = new RequestParams();
        params.put("username", "gys01");
        params.put("password", "123456");
        // postRequest answers only through the status form of onScuess and has no onComplete, so a
        // single entry marks the end.
        StringHttpManager.postRequest(9, RuntimeEnvironment.getApplication(), "/purchaseApp/login", params, form);
        waitFor(() -> form.log.size() == 1);
        assertTrue(form.log.get(0), form.log.get(0).startsWith("9 200 {") && form.log.get(0).contains("\"sourceAddressId\":101"));
    }

    @Test
    public void httpTaskErrorsReachCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> none = new HashMap<>();
        Calls<ResultItem> missing = new Calls<>();
        // the stand-in has no /app/typesByStore: 404
        new HttpResultItemAsyncTask(10, new HttpRequestParams(HttpRequestType.TYPESBYSTORE, HttpMethod.GET, none, false), missing).execute();
        waitFor(() -> missing.log.size() == 2);
        assertEquals("[error, complete]", missing.log.toString());
        // A 404 on a ResultItem task ends in onError with NETWORK_ERROR, then onComplete, and a
        // toast with the network_err string.
        assertEquals(CommonError.NETWORK_ERROR.name(), missing.answer.getErrorCode());
        assertEquals(app.getString(R.string.network_err), ShadowToast.getTextOfLatestToast());

        Calls<String> form = new Calls<>();
        StringHttpManager.postRequest(11, app, "/purchaseApp/nothing", new RequestParams(), form);
        waitFor(() -> form.log.size() == 1);
        assertEquals("11 error 404", form.log.get(0));
        // error maps a status code to toast text; 404 gives the text asserted below.
        StringHttpManager.error(app, 404);
        assertEquals("404路径错误", ShadowToast.getTextOfLatestToast());

        server.stop();
        Calls<String> down = new Calls<>();
        new HttpStringAsyncTask(12, new HttpRequestParams(HttpRequestType.LOGIN, HttpMethod.POST, login(), false), down).execute();
        waitFor(() -> down.log.size() == 2);
        // With no connection the task reports REQUEST_ERROR, unlike the NETWORK_ERROR given for a
        // 404 above.
        assertEquals(CommonError.REQUEST_ERROR.name(), down.answer.getErrorCode());
        Calls<String> form2 = new Calls<>();
        StringHttpManager.postRequest(13, app, "/purchaseApp/login", new RequestParams(), form2);
        waitFor(() -> form2.log.size() == 1);
        assertEquals("13 error 0", form2.log.get(0));
    }
}
