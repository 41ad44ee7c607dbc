/*
 * Shows a supplier form that either creates a new supplier or edits an existing one, chosen by the
 * "type" extra. onCreate reads typeId and type; with type 0 it fills the fields from the
 * serialized "item" extra. On confirm, onClick checks that all six fields are non-blank, then
 * calls SendServers when type is 1 or ChangeSendServers otherwise. Both post the trimmed fields
 * with request code 100. onScuess shows the server message, and on success=1 it broadcasts
 * "updataAddr" and closes.
 */
package com.vellavex.hhcrelease;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.activity.BaseActivity;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.loopj.android.http.RequestParams;

/**

 * 描述:新增供应商
 */

public class NewSuppilerActivity extends BaseActivity implements RequestCallBack<ResultItem> {

    @InjectView(R.id.et_password)
    protected CustomizeEditText et_password;//密码

    @InjectView(R.id.et_gyName)
    protected CustomizeEditText et_gyName;//供应商名称

    @InjectView(R.id.et_caller)
    protected CustomizeEditText et_caller;//联系人

    @InjectView(R.id.title_bar)
    protected TitleBarView titleBar;

    @InjectView(R.id.et_addr)
    protected CustomizeEditText et_addr;//地址

    @InjectView(R.id.et_admin)
    protected CustomizeEditText et_admin;//管理员

    @InjectView(R.id.et_phone)
    protected CustomizeEditText et_phone;//电话

    /**
     * Supplier category id from the "typeId" extra, or -1 when absent; it is sent unchanged as
     * typeId in both requests.
     */
    private int typeid;
    /**
     * 1 means add. Any other value gets the edit title and the edit request, though only 0 loads
     * the item to prefill.
     */
    private int type = -1;
    /**
     * Set only when type is 0; ChangeSendServers reads its "id" to pick the record to update.
     */
    private ResultItem item;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_suppiler);
        ButterKnife.inject(this);
        typeid = getIntent().getIntExtra("typeId",-1);
        type = getIntent().getIntExtra("type",-1);
        // Prefilling reads the injected fields, so ButterKnife.inject must run before initView.
        if (type == 0) {
           item = (ResultItem) getIntent().getSerializableExtra("item");
           initView();
        }
        initTitle();
    }

    private void initView() {
        // The keys match the request parameter names, so an untouched edit posts the same six
        // values back.
        et_admin.setText(item.getString("username"));
        et_password.setText(item.getString("password"));
        et_gyName.setText(item.getString("name"));
        et_caller.setText(item.getString("linkman"));
        et_phone.setText(item.getString("phone"));
        et_addr.setText(item.getString("address"));
    }

    @SuppressLint("ResourceAsColor")
    private void initTitle() {
        if (type == 1) {
            titleBar.setTitleText("新增供应商");
        }else {
            titleBar.setTitleText("修改供应商");
        }

        titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
        titleBar.setLeftIamge(R.drawable.icon_back_grey);
    }


    @OnClick(value = {R.id.title_image_left, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.btn_sure:
                // Each field is trimmed before the check, so whitespace-only input counts as empty
                // and triggers the toast.
                if (!TextUtils.isEmpty(et_admin.getText().toString().trim()) && !TextUtils.isEmpty(et_password.getText().toString().trim())
                        && !TextUtils.isEmpty(et_gyName.getText().toString().trim()) && !TextUtils.isEmpty(et_addr.getText().toString().trim())
                        && !TextUtils.isEmpty(et_caller.getText().toString().trim()) && !TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    if (type == 1) {
                         SendServers(typeid);

                    }else {
                        ChangeSendServers(typeid);
                    }

                } else {
                    showShortToast("请填写完整");
                }
                break;
        }
    }

    //供应商请求
    public void SendServers(int typeid) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("typeId",typeid);
        // Adding sends the logged-in employee id from RemeberCheck, while editing sends the
        // supplier's own id instead.
        requestParams.put("employeeId", RemeberCheck.getId());
        requestParams.put("username",et_admin.getText().toString().trim());
        requestParams.put("password",et_password.getText().toString().trim());
        requestParams.put("name",et_gyName.getText().toString().trim());
        requestParams.put("address",et_addr.getText().toString().trim());
        requestParams.put("linkman",et_caller.getText().toString().trim());
        requestParams.put("phone",et_phone.getText().toString().trim());
        // Both requests use what code 100, which onScuess matches; the result comes back through
        // this activity's RequestCallBack methods.
        HttpHelper.CommonRequest(this, BaseURL.BASE_URL + HttpRequestType.AddKGY.getUrlPath(), requestParams, this, 100);
    }

    public void ChangeSendServers(int typeid) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("typeId",typeid);
        requestParams.put("id", item.getIntValue("id"));
        requestParams.put("username",et_admin.getText().toString().trim());
        requestParams.put("password",et_password.getText().toString().trim());
        requestParams.put("name",et_gyName.getText().toString().trim());
        requestParams.put("address",et_addr.getText().toString().trim());
        requestParams.put("linkman",et_caller.getText().toString().trim());
        requestParams.put("phone",et_phone.getText().toString().trim());
        HttpHelper.CommonRequest(this, BaseURL.BASE_URL + HttpRequestType.ChangeGY.getUrlPath(), requestParams, this, 100);
    }


    @Override
    public void onScuess(int what, ResultItem resultItem) {
        switch (what) {
            case 100:
                // On failure the message is still shown, but the form stays open so it can be
                // corrected.
                if (resultItem.getIntValue("success") == 1) {
                    showShortToast(resultItem.getString("message"));
                    // AddressActivity registers for this action, so its list reloads when this
                    // screen finishes.
                    Intent intent = new Intent("updataAddr");
                    sendBroadcast(intent);
                    finish();
                }else {
                    showShortToast(resultItem.getString("message"));
                }
                break;
        }
        // Placed after the switch so the dialog closes for any what value.
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, String error) {
        // The dialog is dismissed before the error text is shown; the form stays open with its
        // input.
        hideLoadingDialog();
        showShortToast(error);
    }
}
