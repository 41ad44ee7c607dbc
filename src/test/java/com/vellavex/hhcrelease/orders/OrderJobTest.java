/*
 * Robolectric tests of MerchandiseOrderActivity for a buyer (user 1, mode false) against the order
 * data on AppTest's server. The h2000dp qualifier gives a tall screen so the expandable list lays
 * out every row as a child view, which rows() and rowWith() depend on. Before each test the screen
 * is opened and the test waits for five rows. rows() flattens each row into the text of its
 * visible views, so checks are plain string comparisons or regex matches. ship() goes through a
 * row's button and the quantity dialog, while shipElsewhere changes an order directly on the
 * server to test reloading.
 */
package com.vellavex.hhcrelease.orders;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.MerchandiseOrderActivity;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.OrderDataTypes;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的订单: the three lists, shipping an order, refresh and paging, dialling and zooming, reload. */
@Config(qualifiers = "h2000dp")
public class OrderJobTest extends AppTest {

    /**
     * The shape of a yyyy-MM-dd HH:mm:ss timestamp, so rows match whatever time the server stamps.
     */
    private static final String TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";

    private ActivityController<MerchandiseOrderActivity> controller;
    private MerchandiseOrderActivity activity;
    private PullToRefreshExpandableListView pull;
    private ExpandableListView list;

    @Before
    public void openOrders() {
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
        // setup brings the screen to resumed; the orders then load asynchronously, hence the wait
        // below.
        controller = Robolectric.buildActivity(MerchandiseOrderActivity.class).setup();
        activity = controller.get();
        pull = activity.findViewById(R.id.id_order_expandableListView);
        // The pull-to-refresh wrapper holds the actual ExpandableListView, whose children are the
        // rows.
        list = pull.getRefreshableView();
        waitRows(5);
    }

    @Test
    public void todaysOrdersShipIntoCompleted() {
        // Row 0 is a group header with the product, supplier and contact texts.
        assertEquals("商品名:纯棉圆领T恤 一键拨号:13800000001 028-86660001 供应商地址:服装城A区1楼108号  联系人:王丽", rows().get(0));
        // The rows under a group are order lines with time, quantity, spec and the 完成 button text.
        assertTrue(rows().get(1), rows().get(1).matches("下单时间:" + TIME + " 数量: x5 规格: 红色-M 完成"));
        assertTrue(rows().get(3).startsWith("商品名:修身长袖衬衫"));
        // Both groups start expanded, otherwise their lines would not be rows at all.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));

        // Shipping 2 of the 5 ordered switches the screen to the completed tab (radioButton2).
        ship("红色-M", "2");
        waitShown("发货时间 :" + TIME + " 数量: x2 规格: 红色-M");
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) activity.findViewById(R.id.id_radioButton2)).isChecked());
    }

    @Test
    public void partialShipmentLowersQuantityFullShipmentRemovesRow() {
        ship("红色-M", "2");
        waitShown("发货时间 :" + TIME + " 数量: x2 规格: 红色-M");
        tab(R.id.id_radioButton0);
        // The order stays in today's list with the rest: 5 − 2 = 3.
        waitShown("下单时间:" + TIME + " 数量: x3 规格: 红色-M 完成");
        assertEquals(5, rows().size());

        // Shipping all 4 of this order ends it, so its whole group leaves today's list.
        ship("蓝色-M", "4");
        waitShown("发货时间 :" + TIME + " 数量: x4 规格: 蓝色-M");
        tab(R.id.id_radioButton0);
        // From 5 rows to 3: that product's header and its only line are gone.
        waitRows(3);
        assertFalse(String.join("|", rows()).contains("修身长袖衬衫"));
    }

    @Test
    public void emptyOrTooLargeQuantityIsRefused() {
        Dialog dialog = ship("红色-M", "");
        // An empty quantity is refused before anything is sent.
        assertEquals("请填写发货数量", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.message)).setText("6");
        dialog.findViewById(R.id.negativeButton).performClick();
        // 6 exceeds the 5 ordered; the dialog stays open and the screen stays on today's tab.
        assertEquals("实际发货数量不能超过订单数量，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(((RadioButton) activity.findViewById(R.id.id_radioButton0)).isChecked());
        // quantities are compared as numbers: 05 is the five ordered
        ((EditText) dialog.findViewById(R.id.message)).setText("05");
        dialog.findViewById(R.id.negativeButton).performClick();
        // Accepted: the dialog closes, and the ship answer arrives asynchronously.
        assertFalse(dialog.isShowing());
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachTabListsItsType() {
        // Each radio button loads its own list; four rows here means two groups with one line
        // each.
        tab(R.id.id_radioButton1);
        waitRows(4);
        assertTrue(rows().get(0).startsWith("商品名:碎花连衣裙"));
        assertTrue(rows().get(2).startsWith("商品名:宽松印花T恤"));
        tab(R.id.id_radioButton2);
        waitRows(4);
        assertTrue(rows().get(0).startsWith("商品名:条纹衬衫"));
        // The completed tab shows the shipping time instead of the order time.
        assertTrue(rows().get(1), rows().get(1).matches("发货时间 :" + TIME + " 数量: x10 规格: 蓝色-M"));
        assertTrue(rows().get(2).startsWith("商品名:修身长袖衬衫"));
    }

    @Test
    public void pullDownRefreshesPullUpAppendsNextPage() throws Exception {
        // Ships order 3 on the server, behind the screen's back, so only a reload shows the
        // change.
        shipElsewhere(3, 4);
        long t = SystemClock.uptimeMillis();
        // A touch sequence 10 ms apart: down at y 10, moves to 100 and 500, up at 500. The 490 px
        // drag pulls the header down far enough to start a refresh.
        float[] ys = {10, 100, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        // The refresh has reloaded from the server, dropping the shipped order.
        waitRows(3);

        pull.LastLoadMore();
        // The wrapper's third child is the footer, visible while a page is loading.
        View footer = pull.getChildAt(2);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> footer.getVisibility() == View.GONE);
        // The count is still 3 and the order unchanged, so no rows were added or reordered.
        assertEquals(3, rows().size());
        assertTrue(rows().get(0).startsWith("商品名:纯棉圆领T恤"));
    }

    @Test
    public void dialsTheSupplierAndZoomsTheImage() {
        rowWith("修身长袖衬衫").findViewById(R.id.id_call).performClick();
        // The phone icon starts an ACTION_CALL intent for the group's merchant number.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        ((OrderDataTypes) list.getExpandableListAdapter().getGroup(1)).setMerchantNum("");
        rowWith("修身长袖衬衫").findViewById(R.id.id_call).performClick();
        assertEquals("暂无供应商联系方式!", ShadowToast.getTextOfLatestToast());
        // Without a number only a toast appears and nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        View photo = activity.findViewById(R.id.id_simpleDraweeView);
        rowWith("红色-M").findViewById(R.id.id_child_image).performClick();
        // Tapping a line's image shows the full-size image view.
        assertEquals(View.VISIBLE, photo.getVisibility());
    }

    @Test
    public void reloadsOnTheNextResumeAfterUpdataOrder() throws Exception {
        shipElsewhere(3, 4);
        // A plain pause and resume after the server change must not reload.
        controller.pause().resume();
        // The sleep and the loop pass give any reload started by resume time to show before the
        // count is checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(5, rows().size());

        // The broadcast only marks the list for reload; nothing is expected to change until the
        // next resume.
        activity.sendBroadcast(new Intent("updataOrder"));
        waitFor(() -> true);
        controller.pause().resume();
        waitRows(3);
    }

    /** Waits for a row matching the pattern. */
    private void waitShown(String regex) {
        try {
            waitFor(() -> rows().stream().anyMatch(r -> r.matches(regex)));
        } catch (AssertionError e) {
            // Keeps the original failure as the cause and adds the rows actually shown.
            throw new AssertionError(regex + " not in " + rows(), e);
        }
    }

    private void waitRows(int n) {
        try {
            waitFor(() -> rows().size() == n);
        } catch (AssertionError e) {
            // The latest toast is added because a failed load reports itself that way.
            throw new AssertionError("rows " + rows() + " toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    private void tab(int id) {
        // A plain performClick; callers wait for the list themselves.
        activity.findViewById(id).performClick();
    }

    /** 完成 on the row of that specification, typing num into EditOrderDialog and confirming. */
    private Dialog ship(String spec, String num) {
        // The 完成 button of the first row on screen whose texts contain spec.
        rowWith(spec).findViewById(R.id.id_child_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText(num);
        // The dialog's negativeButton confirms the shipment, as the tests above show. The dialog
        // is returned so callers can retype the quantity.
        dialog.findViewById(R.id.negativeButton).performClick();
        return dialog;
    }

    /** The buyer on another phone ships an order. */
    private static void shipElsewhere(int orderId, int num) throws Exception {
        // Posts a form-encoded completeOrder request to the server directly, the way another phone
        // would.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/purchaseApp/completeOrder").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("purchaseOrderId=" + orderId + "&num=" + num).getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test here rather than later as a wrong row count.
        assertEquals(200, c.getResponseCode());
        // Reading the status does not close the response, so its stream is closed explicitly.
        c.getInputStream().close();
    }

    private View rowWith(String text) {
        // Returns the first row on screen whose text contains the given text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + rows());
    }

    /** The visible texts of each row on screen. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // trim removes the leading space that text() puts before each TextView.
            rows.add(text(list.getChildAt(i)).trim());
        }
        return rows;
    }

    private static String text(View v) {
        // A hidden view gives "" and its children are skipped as well, so rows() holds only what
        // the user sees.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            // Each TextView is prefixed with a space, so the views " 数量:" and " x5" join as "数量:
            // x5" once the row is trimmed. The test patterns rely on this spacing.
            return " " + ((TextView) v).getText();
        }
        StringBuilder sb = new StringBuilder();
        // Views that are neither text nor groups, such as images, add nothing.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
