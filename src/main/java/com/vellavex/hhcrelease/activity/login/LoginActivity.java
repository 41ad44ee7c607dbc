/*
 * Shows the login form, filled in from the stored user name and password, and posts what was
 * entered to the login endpoint. The reply comes back through onScuess under request code 3. On
 * success it stores the login flag, the mode and the matching user id, then sends a second request
 * under code 10086 that links the push client id to that user. The reply to that request opens the
 * home screen and closes this one. If no client id can be obtained, the home screen opens at once;
 * onKeyDown makes the back key exit only on a second press.
 */
package com.vellavex.hhcrelease.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.BaseActivity;
import com.vellavex.hhcrelease.activity.HomeActivity;
import com.vellavex.hhcrelease.app.ActivityManagers;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.MessageType;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.loopj.android.http.RequestParams;

/**
 * The activity is its own callback for every request it sends, and it tells the replies apart by
 * the request code passed to HttpHelper.
 */
public class LoginActivity extends BaseActivity implements RequestCallBack<ResultItem> {
    @InjectView(R.id.title_bar)
    protected TitleBarView titleBar;
    @InjectViews({R.id.id_login_userName,R.id.id_login_password})
    protected CustomizeEditText[] mEditTexts;
    private    Context mContext;

    /**
     * Holds the time of the last back press. It starts at 0, so the first press always only shows
     * the warning.
     */
    long mExitTime;
    /**
     * Kept from the click so the success handler stores the same phone number that was sent.
     */
    private String phoneNum;
    private String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActivityManagers.getInstance().addActivity(this);
        // Must come after setContentView, so the views can be found, and before initTitle and
        // initView, which use titleBar and mEditTexts.
        ButterKnife.inject(this);

        mContext = this;

        initTitle();
        initView();
    }

    private void initTitle(){
        titleBar.setTitleText("登录");
        titleBar.setLeftImageVisibility(false);
    }

    private void initView(){
        String savedName = RemeberCheck.getUserName();
        String savedPassword = RemeberCheck.getPassWord();
        if(!TextUtils.isEmpty(savedName))
        {
           mEditTexts[0].setText(savedName);
            // Puts the cursor after the restored name.
            mEditTexts[0].setSelection(savedName.length());
        }
        if(!TextUtils.isEmpty(savedPassword)) {
            mEditTexts[1].setText(savedPassword);
        }
    }

    @OnClick({R.id.id_login_login,R.id.id_login_login1})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.id_login_login:
                phoneNum = mEditTexts[0].getText().toString().trim();
                password = mEditTexts[1].getText().toString().trim();

                RequestParams params = new RequestParams();
                params.put("username",phoneNum);
                params.put("password",password);
                params.put("registeredType","first");
                // Shown here and hidden at the end of onScuess or in onError.
                showLoadingDialog();
                // Code 3 sends the reply to the login branch of onScuess.
                HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL+HttpRequestType.LOGIN.getUrlPath(), params, LoginActivity.this, 3);
                System.out.println("loginsysout"+BaseURL.BASE_URL+HttpRequestType.LOGIN.getUrlPath()+ "?username=" + phoneNum);
                break;
        }
    }

    /**
     * Used in employee mode: it sends the stored id as employeeId. Code 10086 makes its reply open
     * the home screen.
     */
    private void saveClientEmployeeLink(String clientId) {
        RequestParams params = new RequestParams();
        params.put("employeeId",RemeberCheck.getId());
        params.put("clientId", clientId);
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL+HttpRequestType.SAVECLIENTEMPLOYEELINK.getUrlPath(), params, LoginActivity.this, 10086);
    }

    /**
     * Used in source mode: the same stored id is sent as sourceAddressId, under the same code
     * 10086.
     */
    private void saveClientSourceLink(String clientId) {
        RequestParams params = new RequestParams();
        params.put("sourceAddressId",RemeberCheck.getId());
        params.put("clientId", clientId);
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL+HttpRequestType.SAVECLIENTSOURCELINK.getUrlPath(), params, LoginActivity.this, 10086);
    }

    @Override
    public void onScuess(int what, ResultItem result) {
        switch (what) {
            // Any reply to a link request opens the home screen; the result's contents are not
            // checked.
            case 10086:
                startActivity(new Intent(mContext, HomeActivity.class));
                this.finish();
                break;
            case 3:
                if(result.getIntValue("success") ==1){
                    showShortToast("登录成功");
                    RemeberCheck.saveLogin(true);

                    // A model of 0 selects employee mode (false), and any other value, for example
                    // 2, selects source mode (true).
                    if (result.getItem("data").getIntValue("model")==0){
                        RemeberCheck.setMode(false);
                    }else {
                        RemeberCheck.setMode(true);
                    }
                    int  userId;
                    // The user id comes from the field that matches the mode just stored:
                    // sourceAddressId in source mode, employeeId otherwise.
                    if (RemeberCheck.getMode()){
                        userId = result.getItem("data").getIntValue("sourceAddressId");
                    }else {
                        userId = result.getItem("data").getIntValue("employeeId");
                    }

                    RemeberCheck.savePhoneNum(phoneNum);
                    RemeberCheck.saveUserId(userId);
                    // There are three outcomes: a known client id is linked at once, a client id
                    // fetched from PushManager is linked, or with neither the home screen opens
                    // without a link.
                    if (!TextUtils.isEmpty(MSysApplication.clientid)){
                        if (RemeberCheck.getMode()){
                            saveClientSourceLink(MSysApplication.clientid);
                        }else {
                            saveClientEmployeeLink(MSysApplication.clientid);
                        }
                    }else {
                        MSysApplication.clientid = PushManager.getInstance().getClientid(mContext);
                        if (!TextUtils.isEmpty(MSysApplication.clientid)){
                            if (RemeberCheck.getMode()){
                                saveClientSourceLink(MSysApplication.clientid);
                            }else {
                                saveClientEmployeeLink(MSysApplication.clientid);
                            }
                        }else {
                            MSysApplication.clientid = PushManager.getInstance().getClientid(mContext);
                            // No client id to link yet: the home screen opens without the link.
                            startActivity(new Intent(mContext, HomeActivity.class));
                            this.finish();
                        }
                    }



                }else {
                    // On failure the form stays open and the message is chosen by errorCode.
                    MessageType.showFail(LoginActivity.this, result.getIntValue("errorCode"));
                }
                break;
        }
        // Runs after every reply, so after a successful login the dialog is gone while the link
        // request is still pending.
        hideLoadingDialog();
    };
    @Override
    public void onError(int what, String error) {
        hideLoadingDialog();
        showShortToast(error);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms warns and stores 10000. A second press at 11500 ms is
            // 1500 ms later, within 2000, so the app exits. A press at 13000 ms instead is 3000 ms
            // later and would warn again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityManagers.getInstance().exit();
            }
            // Returning true consumes the key, so the default back handling never closes this
            // screen.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
