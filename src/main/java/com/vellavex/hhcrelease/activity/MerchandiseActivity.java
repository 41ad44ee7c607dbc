/*
 * Shows a paged list of the signed-in user's goods in three tabs, and lets the user edit, list,
 * delist or print a label for each entry. Every full reload resets currentPage to 1, clears items
 * and calls getGoods. Replies come back to onScuess, whose request code (3 for the list, 1 for
 * listing, 2 for delisting) picks the handling, and pages are appended to the same items list the
 * adapter shows. The state and isDeleted fields are shared by loading and by the row popup, which
 * reads state to choose between listing and delisting.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.login.LoginActivity;
import com.vellavex.hhcrelease.adapter.CommonAdapter;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.CommonViewHolder;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.utils.ZoomImageFromThumbUitls;
import com.vellavex.hhcrelease.utils.callback.FreshCallBack;
import com.vellavex.hhcrelease.view.MRefreshListView;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.vellavex.hhcrelease.view.photoview.PhotoView;
import com.vellavex.hhcrelease.view.popuwindow.MerchandiseManageWindow;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MerchandiseActivity
 * @Description: 商品管理
 */
@SuppressLint("ResourceAsColor")
public class MerchandiseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        RequestCallBack<ResultItem>, FreshCallBack {
    @InjectView(R.id.title_bar)
    protected TitleBarView titleBar;
    @InjectView(R.id.id_listView)
    protected MRefreshListView listView;
    @InjectView(R.id.id_empty)
    protected TextView emptyView;
    @InjectView(R.id.id_radioGroup)
    protected RadioGroup radioGroup;
    @InjectView(R.id.id_mainView)
    protected LinearLayout mainView;
    @InjectView(R.id.id_radioButton1)
    protected RadioButton radioButton1;
    @InjectView(R.id.id_simpleDraweeView)
    protected PhotoView photoView;

    /**
     * Set to the activity itself in onCreate, before the adapter and the requests use it.
     */
    private Context mContext;
    private CommonAdapter<ResultItem> mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ResultItem> items = new ArrayList<ResultItem>();
    private int state = 1;//商品上下架，0为下架，1为上架
    /**
     * Page number sent with the next list request; loadData increments it, and every full reload
     * puts it back to 1.
     */
    private int currentPage = 1;
    /**
     * 0 on the first two tabs and 1 on the third; when it is non-zero, getGoods sends no user id.
     */
    private int isDeleted = 0;
    /**
     * The first resume sets it to 1 and logout sets it back to 0, so only the first resume after
     * creation or logout reloads.
     */
    private int isLoad = 0;
    /*每页8条:应答不满一页时没有下一页*/
    private boolean isLastPage = false;
    /**
     * 图片宽度的裁剪
     */
    int px = 0;
    /*第几个item*/
    int currentPosition;
    /*上下架的商品:应答到达时列表可能已刷新,按对象移除*/
    ResultItem currentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandise);
        // Injection must follow setContentView so the views already exist. px must be set before
        // initAdapter, because convert reads it for every row's thumbnail URL.
        ButterKnife.inject(this);
        mContext = this;
        /*获取屏幕宽度，每个图片的宽度为屏幕的4分*/
        px = ScreenUtils.getScreenWidth(mContext) / 4;
        initTitle();
        initAdapter();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        /*isLoad 为 0 时重新加载商品列表*/
        if (isLoad < 1) {
            isLoad++;
            currentPage = 1;
            items.clear();
            // Notifying right after the clear empties the visible list while the request is
            // pending.
            mAdapter.notifyDataSetChanged();
            /*网络获取数据，商品列表*/
            getGoods(3, currentPage, state, isDeleted);
        }
    }

    private void initView() {
        // The button is checked before the listener is attached, so no onCheckedChanged fires here
        // and the first page is loaded by onResume instead.
        radioButton1.setChecked(true);
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        titleBar.setTitleText("全部商品");
        titleBar.setRightTitle("新增");
        titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
        titleBar.setLeftImageVisibility(false);
        titleBar.setBtnLeft("退出登录");
        titleBar.setBtnLeftColor(R.color.navigationBar_selected_bg);
    }

    private void initAdapter() {
        // convert runs for each row the list shows, binding the thumbnail, name, stock and cost
        // price of item t.
        mAdapter = new CommonAdapter<ResultItem>(mContext, items, R.layout.item_merchandise_manage_list) {
            @Override
            public void convert(CommonViewHolder holder, final ResultItem t) {
                SimpleDraweeView imageview = holder.getView(R.id.id_merchandiseManage_image);
                // Appends thumbnail parameters using the quarter-screen width. On a
                // 1080-pixel-wide screen px is 270, giving image + "?imageMogr2/thumbnail/270x".
                final String imageUrl = t.getString("image") + "?imageMogr2/thumbnail/" + px + "x";
                imageview.setImageURI(Uri.parse(imageUrl));
                imageview.setTag(holder.getPosition());
                holder.setText(R.id.id_merchandiseManage_name, t.getString("name"));
                holder.setText(R.id.id_merchandiseManage_storageNum, "库存: " + t.getString("inventoryNum"));
                holder.setText(R.id.id_chengben, "成本价:" + t.getString("price"));
                int merchandiseId = t.getIntValue("id");
                ImageView view = holder.getView(R.id.id_merchandiseManage_select);
                int position = holder.getPosition();
                // The row position is stored as a string tag; mOnClickListener.onClick parses it
                // back to find the item in items.
                view.setTag(position + "");
                // A new listener is built on every bind, so it carries the id and name of the item
                // bound now, not those of an earlier row that reused this view.
                view.setOnClickListener(new mOnClickListener(merchandiseId, view, t.getString("name")));
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the thumbnail enlarges the same URL into photoView over
                        // mainView.
                        ZoomImageFromThumbUitls.zoomImageFromThumbImg(v, mContext, photoView, mainView, imageUrl,
                                v);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
        // The list shows emptyView whenever items is empty, including while a reload is pending.
        listView.setEmptyView(emptyView);
        // Registers this activity for pull-to-refresh and load-more through onRefresh, canLoadMore
        // and loadData.
        listView.setCallBack(this);
    }

    /**
     * 获取全部商品列表
     */
    public void getGoods(int what, int currentPage, int state, int isDeleted) {
        // The what code comes back with the reply to onScuess; every caller here passes 3. The
        // user id goes under sourceAddressId or employeeId depending on RemeberCheck.getMode(),
        // and is left out when isDeleted is non-zero. The page size of 8 must match the size check
        // in onScuess that sets isLastPage.
        RequestParams requestParams = new RequestParams();
        String key;
        //判断当前身份
        if (RemeberCheck.getMode()) {
            key = "sourceAddressId";
        } else {
            key = "employeeId";
        }
        if (isDeleted == 0)
            requestParams.put(key, RemeberCheck.getId());
        requestParams.put("currentPage", currentPage);
        requestParams.put("state", state);
        requestParams.put("pageSize", 8);
        requestParams.put("isDeleted", isDeleted);
        // The dialog is hidden again in both onScuess and onError.
        showLoadingDialog();
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.ALLGOODS.getUrlPath(), requestParams,
                this, what);
        // Prints the equivalent GET URL to standard output; the request itself is built from
        // requestParams.
        System.out.println("getGoodsdsdf" + BaseURL.BASE_URL + HttpRequestType.ALLGOODS.getUrlPath() + "?" + key
                + "=" + RemeberCheck.getId() + "&currentPage=" + currentPage + "&state=" + state
                + "&pageSize=8&isDeleted=" + isDeleted);
    }

    /**
     * 下架
     */
    public void goodsleave(int what, int id) {
        // Sends only the goods id. The caller passes code 2, so onScuess treats the reply as a
        // delisting.
        RequestParams requestParams = new RequestParams();
        requestParams.put("goodsId", id);
        showLoadingDialog();
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.GOODSLEAVE.getUrlPath(),
                requestParams, this, what);
    }

    /**
     * 上架
     */
    public void goodsup(int what, int id) {
        // Sends only the goods id. The caller passes code 1, so onScuess treats the reply as a
        // listing.
        RequestParams requestParams = new RequestParams();
        requestParams.put("goodsId", id);
        showLoadingDialog();
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.GOODSUP.getUrlPath(), requestParams,
                this, what);
    }

    @Override
    public void onScuess(int what, ResultItem resultItem) {
        // Every reply first hides the dialog and ends any refresh animation, whatever its code.
        hideLoadingDialog();
        listView.onRefreshComplete();
        switch (what) {
            case 1://上架
                if (resultItem.getIntValue("success") == 1) {
                    showShortToast("上架成功");
                    // currentItem is the item whose popup was opened; after its listing state
                    // changes it no longer belongs to the current tab.
                    items.remove(currentItem);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast("上架失败");
                }
                break;
            case 2://下架
                if (resultItem.getIntValue("success") == 1) {
                    showShortToast("下架成功");
                    items.remove(currentItem);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast("下架失败");
                }
                break;
            case 3://获取商品列表
                if (resultItem.getIntValue("success") == 1) {
                    // A reply whose success is not 1 leaves the list and isLastPage unchanged.
                    List<ResultItem> list = resultItem.getItem("data").getItems("goods");
                    // A page of 8 items keeps loading enabled. A page of 5 items, or a null list,
                    // marks the last page, so canLoadMore returns false until the next reload.
                    isLastPage = list == null || list.size() < 8;
                    if (list != null) {
                        items.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Replies to the unlink requests, sent with code 10086, land here and are ignored.
            default:
                break;
        }
    }

    @Override
    public void onError(int what, String error) {
        // Runs the same cleanup as a success, then shows the error text; the list itself is not
        // changed.
        hideLoadingDialog();
        listView.onRefreshComplete();
        showShortToast(error);
    }

    /**
     * 单击
     *
     * @param view
     */
    @OnClick({R.id.title_textView_right, R.id.title_btn_left})
    public void onClick(View view) {
        if (view.getId() == R.id.title_textView_right) {
            // Request code 100 leads back to onActivityResult, which reloads the list when the add
            // screen returns RESULT_OK.
            startActivityForResult(new Intent(mContext, AddMerchandiseActivity.class).setAction("new"), 100);
        }
        // The password is cleared before the unlink request, whose id is still read from
        // RemeberCheck. The unlink endpoint is chosen by the same mode flag that getGoods uses.
        if (view.getId() == R.id.title_btn_left) {
            //退出登录
            RemeberCheck.clearPwd();
            //解除关联
            if (RemeberCheck.getMode())
                deleteclientsourcelink();
            else
                deleteclientemployeelink();
            // Resetting isLoad makes the next onResume reload the list for whoever signs in next.
            isLoad = 0;
            sendBroadcast(new Intent("updataOrder"));
            startActivity(new Intent(mContext, LoginActivity.class));
            RemeberCheck.saveLogin(false);
        }
    }

    /**
     * 员工 解除关联
     */
    private void deleteclientemployeelink() {
        // Neither unlink request shows the loading dialog, and onScuess drops the reply.
        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", RemeberCheck.getId());
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.DELETECLIENTEMPLOYEELINK.getUrlPath(),
                requestParams, this, 10086);
    }

    /**
     * 货源地址 解除关联
     */
    private void deleteclientsourcelink() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sourceAddressId", RemeberCheck.getId());
        HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL + HttpRequestType.DELETECLIENTSOURCELINK.getUrlPath(),
                requestParams, this, 10086);
    }


    /**
     * 不同分类商品显示
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps tabs to query fields: the first tab gives state 1 and isDeleted 0, the second state
        // 0 and isDeleted 0, and the third state -1 and isDeleted 1. An unknown id keeps the
        // previous values but still reloads page 1.
        currentPage = 1;
        switch (id) {
            case R.id.id_radioButton1:
                state = 1;
                isDeleted = 0;
                break;
            case R.id.id_radioButton2:
                state = 0;
                isDeleted = 0;
                break;
            case R.id.id_radioButton3:
                state = -1;
                isDeleted = 1;
                break;
            default:
                break;
        }
        items.clear();
        mAdapter.notifyDataSetChanged();
        getGoods(3, currentPage, state, isDeleted);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the current tab.
        currentPage = 1;
        items.clear();
        mAdapter.notifyDataSetChanged();
        getGoods(3, currentPage, state, isDeleted);
    }

    @Override
    public boolean canLoadMore() {
        // isLastPage is set from the size of the last page received.
        return !isLastPage;
    }

    @Override
    public void loadData() {
        // Requests the next page of the same tab; onScuess appends it to items.
        currentPage++;
        getGoods(3, currentPage, state, isDeleted);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code for both add and edit. Other codes, including 2000 from the
        // printer dialog, are ignored here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            currentPage = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            getGoods(3, currentPage, state, isDeleted);
        }
    }

    /**
     * One instance per bound row, holding the goods id, the select icon and the name. It shows the
     * popup and receives the user's choice from it.
     */
    class mOnClickListener implements View.OnClickListener, MerchandiseManageWindow.mDoListener,
            PopupWindow.OnDismissListener {
        int merchandiseId;
        View view;
        /**
         * The popup is created lazily and cleared in onDismiss, so each opening after a dismissal
         * builds a new one with the label of the current tab.
         */
        MerchandiseManageWindow window;
        String merchandiseName;

        public mOnClickListener(int merchandiseId, View v, String name) {
            this.merchandiseId = merchandiseId;
            this.view = v;
            merchandiseName = name;
        }

        @SuppressLint({"NewApi", "InflateParams"})
        @Override
        public void onClick(View v) {
            /*获取当前点击的第几个按钮*/
            currentPosition = Integer.parseInt(view.getTag().toString());
            // Sets the activity-wide currentItem so onScuess can remove this item after a listing
            // change.
            currentItem = items.get(currentPosition);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            View windowView = LayoutInflater.from(mContext).inflate(R.layout.layout_merchandise_manage_window, null);
            // The popup width is two thirds of the screen, with the division done first: 1080 / 3
            // * 2 = 720.
            int popupWdith = ScreenUtils.getScreenWidth(mContext) / 3 * 2;
            // Measured with unspecified specs only to learn the content's natural height.
            windowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupHeight = windowView.getMeasuredHeight();
            // The action label follows the tab: empty for state -1, the listing text for state 0,
            // and the delisting text for state 1.
            switch (state) {
                case -1:
                    if (window == null)
                        window = new MerchandiseManageWindow(mContext, "");
                    break;
                case 0:
                    if (window == null)
                        window = new MerchandiseManageWindow(mContext, "上架");
                    break;
                case 1:
                    if (window == null)
                        window = new MerchandiseManageWindow(mContext, "下架");
                    break;
                default:
                    break;
            }
            // Places the popup to the left of the icon, centred on it vertically and raised 10
            // pixels. With the icon at (900, 800), icon height 60, popup height 200 and width 720,
            // xoff = 180 and yoff = 800 - 100 - 30 - 10 = 660.
            int xoff = location[0] - popupWdith;
            int yoff = location[1] - popupHeight / 2 - view.getHeight() / 2 - 10;
            window.showAtLocation(view, Gravity.NO_GRAVITY, xoff, yoff);
            window.setOnDoListener(this);
            window.setOnDismissListener(this);
        }

        @Override
        public void onDoClick(int index) {
            // Index 0 opens the edit screen with request code 100, so onActivityResult reloads the
            // list. Index 1 delists with code 2 on the listed tab, and lists with code 1 on either
            // other tab.
            switch (index) {
                case 0://编辑
                    startActivityForResult(new Intent(mContext, AddMerchandiseActivity.class).setAction("edit")
                            .putExtra("merchandiseId", merchandiseId), 100);
                    break;
                case 1://上下架
                    if (state == 1)//下架查询
                        goodsleave(2, merchandiseId);
                    else
                        goodsup(1, merchandiseId);//上架查询
                    break;
                case 2://打印标签
                    // Label printing needs a connected printer; if none of the three ports reports
                    // connected, the connection dialog opens instead.
                    if (isDisconnected())//未连接打印机
                        openPortDialogueClicked();
                    else
                        startActivity(new Intent(mContext, PrintLableActivity.class)
                                .putExtra("merchandiseId", merchandiseId).putExtra("name", merchandiseName));
                    break;
            }
        }

        @Override
        public void onDismiss() {
            // Dropping the reference makes the next tap build a fresh popup.
            window = null;
        }
    }

    public void openPortDialogueClicked() {
        // Does nothing when HomeActivity.mGpService is null. Otherwise it passes the current state
        // of the three ports under "connect.status" and waits on request code 2000.
        if (HomeActivity.mGpService != null) {
            Intent intent = new Intent(mContext, PrinterConnectDialog.class);
            Bundle bundle = new Bundle();
            boolean[] state = getConnectState();
            bundle.putBooleanArray("connect.status", state);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2000);
        }
    }

    /**
     * Holds the result of the last check; every isDisconnected call recomputes it.
     */
    boolean isDisconnected = true;

    /**
     * Returns true only when every port reports disconnected; the first connected port ends the
     * loop.
     */
    private boolean isDisconnected() {
        isDisconnected = true;
        boolean[] state = getConnectState();
        for (boolean b : state) {
            if (b) {
                isDisconnected = false;
                break;
            }
        }
        return isDisconnected;
    }

    /**
     * Queries ports 0 to 2 of HomeActivity.mGpService. A port whose query throws RemoteException
     * stays false.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[3];
        for (int i = 0; i < 3; i++)
            state[i] = false;
        for (int i = 0; i < 3; i++) {
            try {
                int connectstate = HomeActivity.mGpService.getPrinterConnectStatus(i);
                // 3 表示已连接
                if (connectstate == 3) {
                    state[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return state;
    }

}
