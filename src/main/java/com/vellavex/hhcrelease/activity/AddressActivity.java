/*
 * Lists the suppliers of one category, given by the "id" extra, with a search field. Depending on
 * the "type" extra, a tapped row is either opened for editing or returned to the caller. onCreate
 * builds the adapter, requests the list with code 20 and registers for "updataAddr". onScuess
 * appends the returned rows to items, itemList and supplierNames. Typing calls onCallBack, which
 * filters through the adapter, and the adapter's Linster puts the filtered rows into items. When
 * NewSuppilerActivity saves, its broadcast makes the receiver reset the list and search and load
 * again.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.NewSuppilerActivity;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.AddressWindowAdapter;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:地址
 */
@SuppressLint("ResourceAsColor")
public class AddressActivity extends BaseActivity implements CustomizeEditText.AfterTextChangedListener, RequestCallBack<ResultItem> {
    
    @InjectView(R.id.id_confirm)
    protected Button confirm;//确定
    
    @InjectView(R.id.title_bar)
    protected TitleBarView titleBar;
    
    @InjectView(R.id.id_address_listView)
    protected ListView listView;

    @InjectView(R.id.id_cancle)
    protected Button cancle;//取消
    @InjectView(R.id.id_customizeEditText)
    protected CustomizeEditText editText;
    
    /**
     * The activity itself, set in onCreate before initAdapter hands it to the adapter.
     */
    private Context mContext;
    private AddressWindowAdapter mAdapter;
    /**
     * Empty means unfiltered. It is passed to the adapter when the adapter is built, so the
     * receiver resets it before rebuilding.
     */
    private String keyWords = "";

    /**
     * Compared with each row's "name" on confirm to find addressId.
     */
    private String address = "";//供应商
    /**
     * Names from the last load; only used to tell whether anything has loaded before filtering.
     */
    private List<String> supplierNames = new ArrayList<>();

    /**
     * 0 stands for no selection; it changes only when a row's name equals address.
     */
    private int addressId = 0;

    /**
     * 0: a tapped row opens NewSuppilerActivity in edit mode; 1: a tapped row's name and id are
     * returned with RESULT_OK.
     */
    private int type = 0;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears rows and search text so the rebuilt adapter starts empty and unfiltered;
            // sourceAddress then refills it for the same category id.
            items.clear();
            supplierNames.clear();
            keyWords = "";
            initAdapter();
            editText.setText("");
            sourceAddress(getIntent().getExtras().getInt("id"));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.inject(this);
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
        initAdapter();
        initTitle();
        // The first load is requested before the text listener and receiver are set up; rows
        // arrive in onScuess.
        sourceAddress(getIntent().getExtras().getInt("id"));
        editText.setAfterTextChangedListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updataAddr");
        // Paired with unregisterReceiver in onDestroy, so the receiver stays active for the whole
        // life of the activity, not only while it is resumed.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @SuppressLint("ResourceAsColor")
    private void initTitle() {
        titleBar.setTitleText("供应商");
        titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
        // type 0 offers adding a new supplier, type 1 picks one and returns it
        if (type == 0) {
            titleBar.setLeftIamge(R.drawable.icon_back_grey);
            confirm.setVisibility(View.GONE);
            titleBar.setRightTitle("新增供应商");
        } else {
            titleBar.setLeftIamge(R.drawable.icon_back_grey);
            confirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置搜索关键字
     *
     * @param keyWord 搜索关键字
     */
    private void setKeyWords(String keyWord) {
        // Empty text passes a null constraint to the filter rather than an empty string.
        this.keyWords = keyWord;
        if (TextUtils.isEmpty(keyWords)) {
            mAdapter.getFilter().filter(null);
        } else {
            mAdapter.getFilter().filter(keyWords);
        }
    }

    /**
     * items is handed to the adapter and rewritten with filtered rows; itemList keeps the
     * unfiltered rows of the last load for the lookup on confirm.
     */
    List<ResultItem> items = new ArrayList<>();
    List<ResultItem> itemList = new ArrayList<>();

    private void initAdapter() {
        // Gets the current keyWords, the shared items list and the category id; the receiver calls
        // this again to install a fresh adapter.
        mAdapter = new AddressWindowAdapter(mContext, keyWords, items, getIntent().getExtras().getInt("id"));
        mAdapter.setLinster(new AddressWindowAdapter.Linster() {
            @Override
            public void onResult(List<ResultItem> mdata) {
                // Filtered rows replace items in place, so the position in onItemClick indexes the
                // filtered list.
                items.clear();
                items.addAll(mdata);
                mAdapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(mAdapter);
        // 设置是否过滤
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address", items.get(position).getString("name"));
                    intent.putExtra("addressId", items.get(position).getIntValue("id"));
                    System.out.println("Intentddd"+ items.get(position).getString("name")+"id="+ items.get(position).getString("id"));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ResultItem item = items.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", item);
                    // The row is passed serialized under "item" with type 0, which
                    // NewSuppilerActivity treats as edit mode; typeId carries this screen's
                    // category id.
                    mContext.startActivity(new Intent(mContext, NewSuppilerActivity.class).putExtra("type", 0).putExtras(bundle).putExtra("typeId", getIntent().getExtras().getInt("id")));

                }
            }
        });
    }

    @OnClick(value = {R.id.title_image_left, R.id.id_confirm, R.id.id_cancle, R.id.title_textView_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.title_textView_right:
                // type 1 opens the form in add mode for this category.
                startActivity(new Intent(this, NewSuppilerActivity.class).putExtra("typeId", getIntent().getExtras().getInt("id")).putExtra("type", 1));
                break;
            case R.id.id_confirm:
                // The loop does not stop at the first match, so with duplicate names the last
                // matching row's id wins.
                for (ResultItem resultItem : itemList) {
                    if (resultItem.getString("name").equals(address)) {
                        addressId = resultItem.getIntValue("id");
                    }
                }
                // 0 means no row matched address, so a toast is shown and the screen stays open.
                if (addressId == 0) {
                    showShortToast("请选择供应商");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("addressId", addressId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.id_cancle:
                finish();
                break;


        }

    }

    //地址
    public void sourceAddress(int id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("typeId", id);
        int employeeId = RemeberCheck.getId();
        requestParams.put("employeeId", employeeId);
        showLoadingDialog();
        // onScuess does not check the what code 20; any response is handled the same way.
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.SOURCEADDRESS.getUrlPath(), requestParams, this, 20);
        System.out.println("employeeID" + BaseURL.BASE_URL + HttpRequestType.SOURCEADDRESS.getUrlPath() + "?typeId=" + id + "&employeeId=" + employeeId);
    }


    @Override
    public void onScuess(int what, ResultItem resultItem) {
        hideLoadingDialog();
        // Rows are appended to items, which the receiver clears before reloading. A response whose
        // success is not 1, or one with no data list, changes nothing and shows no message.
        if (resultItem.getIntValue("success") == 1) {
            List<ResultItem> list = resultItem.getItems("data");
            supplierNames.clear();
            itemList.clear();
            if (list != null) {
                items.addAll(list);
                itemList.addAll(list);
                for (int u = 0; u < list.size(); u++) {
                    String name = list.get(u).getString("name");
                    supplierNames.add(name);
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onError(int what, String error) {
        hideLoadingDialog();
        showShortToast(error);
    }

    @Override
    public void onCallBack(String text) {
        // Filtering is skipped until at least one name has loaded, so typing before the response
        // does nothing.
        if (!supplierNames.isEmpty()) {
            setKeyWords(text);
        }
    }

    @Override
    public void onDestroy() {
        setSystemBarColor(R.color.transparent);
        //注销广播接收
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
