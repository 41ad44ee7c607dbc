/*
 * Drives the goods list screen against the backend started by AppTest, covering paging,
 * pull-to-refresh, the three filters, the per-row popup menu, the edit and new actions and the
 * image zoom. open stores a login, builds the activity and waits for its first page. After that,
 * every network step is followed by answered, which polls until the loading dialog closes and then
 * runs the looper so rows get laid out. row reads laid-out child views, so it only sees rows on
 * screen, while names reads items through the list and skips its header and footer. PrintLabelTest
 * reuses these static helpers.
 */
package com.vellavex.hhcrelease.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.view.MRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 全部商品: MerchandiseActivity against the backend stand-in. */
public class MerchandiseListTest extends AppTest {

    /**
     * The eight names on the first page of on-sale goods for user 1, in the order shown; a second
     * page of two entries counts as not full, so eight is a full page here.
     */
    private static final List<String> ON_SALE_PAGE1 = Arrays.asList("纯棉圆领T恤", "修身长袖衬衫", "碎花连衣裙",
            "宽松印花T恤", "条纹衬衫", "雪纺连衣裙", "立领夹克", "休闲夹克");

    @Test
    public void listsPagesAndRefreshes() {
        MerchandiseActivity a = open(false, 1);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        assertEquals(ON_SALE_PAGE1, names(list));
        View first = row(list, 0);
        // The adapter formats the row text, for example stock 80 as 库存: 80 and cost 35 as 成本价:35.
        assertEquals("库存: 80", text(first, R.id.id_merchandiseManage_storageNum));
        assertEquals("成本价:35", text(first, R.id.id_chengben));

        // scrolled to the end: page 2 is appended
        list.setSelection(list.getCount() - 2);
        idle();
        // The scroll listener is called by hand with SCROLL_STATE_IDLE because no real fling takes
        // place; with the last rows visible, this asks for the next page.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        answered();
        // Positions 8 onward are the two rows appended from page 2.
        assertEquals(Arrays.asList("V领T恤", "牛津纺衬衫"), names(list).subList(8, names(list).size()));
        // that page was not full: the end of the list asks for no more
        list.setSelection(list.getCount() - 2);
        idle();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // No loading dialog shows after the second end-of-list scroll, so no third page was
        // requested.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // pulled down at the top: page 1 again
        list.setSelection(0);
        idle();
        // A synthetic drag: down at y 10, moves to 100 and 400, then up at 400, giving a 390-pixel
        // pull from the top that the list treats as a refresh.
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 100, 400};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 100, 400, 0));
        // Right after release only the header and footer remain: the old rows are cleared before
        // the reload is answered.
        assertEquals("the old rows are gone at once", list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getCount());
        answered();
        assertEquals(ON_SALE_PAGE1, names(list));
    }

    @Test
    public void takesGoodsOffSaleAndBack() {
        MerchandiseActivity a = open(false, 1);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        // Takes the first row off sale; after the answer the other seven names of page 1 move up
        // by one.
        menu(a, list, 0, R.id.id_merchandiseManageWindow_downOrup);
        answered();
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ON_SALE_PAGE1.subList(1, 8), names(list).subList(0, 7));

        // The off-sale filter now shows the item just taken off, followed by the two that were
        // already off sale.
        filter(a, R.id.id_radioButton2);
        assertEquals(Arrays.asList("纯棉圆领T恤", "法式长裙", "连帽夹克"), names(list));
        // Putting it back on sale removes it from the off-sale list.
        menu(a, list, 0, R.id.id_merchandiseManageWindow_downOrup);
        answered();
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("法式长裙", "连帽夹克"), names(list));

        // Back on the on-sale filter, page 1 matches the start again because the item has
        // returned.
        filter(a, R.id.id_radioButton1);
        assertEquals(ON_SALE_PAGE1, names(list));
    }

    /** The answer to 下架 comes after the list was refreshed: the goods taken off is what leaves the list. */
    @Test
    public void offSaleAnsweredAfterARefresh() throws Exception {
        MerchandiseActivity a = open(false, 1);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        // Takes the third row, 碎花连衣裙, off sale without waiting for the app's answer.
        menu(a, list, 2, R.id.id_merchandiseManageWindow_downOrup);
        long end = System.currentTimeMillis() + 15000;
        // Queries the backend directly until the item has left the on-sale results, so the server
        // has changed before the refresh runs.
        while (get("/purchaseApp/searchGoods?employeeId=1&state=1").contains("碎花连衣裙")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // After the refresh, page 1 holds eight names, with V领T恤 moved up from page 2; the
        // assertion shows no other row was removed when the off-sale answer was handled.
        a.onRefresh();
        waitFor(() -> names(list).size() == 8);
        assertEquals(Arrays.asList("纯棉圆领T恤", "修身长袖衬衫", "宽松印花T恤", "条纹衬衫", "雪纺连衣裙", "立领夹克", "休闲夹克",
                "V领T恤"), names(list));
    }

    /** The row menu opens beside its button, centred a little above it. */
    @Test
    public void rowMenuSitsBesideItsButton() {
        MerchandiseActivity a = open(false, 1);
        View button = row(a.findViewById(R.id.id_listView), 0).findViewById(R.id.id_merchandiseManage_select);
        button.performClick();
        PopupWindow window = shadowOf(a.getApplication()).getLatestPopupWindow();
        View menu = LayoutInflater.from(a).inflate(R.layout.layout_merchandise_manage_window, null);
        // Measured unconstrained to get the menu's natural height, which the placement is expected
        // to centre on.
        menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(menu.getMeasuredHeight() > 0);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        WindowManager.LayoutParams placed = (WindowManager.LayoutParams) window.getContentView().getRootView().getLayoutParams();
        // Expected y is the button's top on screen, minus half the menu height, minus half the
        // button height, minus 10; for example top 300, menu 120 and button 40 give 300 - 60 - 20
        // - 10 = 210.
        assertEquals(at[1] - menu.getMeasuredHeight() / 2 - button.getHeight() / 2 - 10, placed.y);
    }

    @Test
    public void editAndNewOpenTheGoodsForm() {
        MerchandiseActivity a = open(false, 1);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        menu(a, list, 1, R.id.id_merchandiseManageWindow_edit);
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        // Edit and new both use request code 100.
        assertEquals(100, forResult.requestCode);
        Intent edit = forResult.intent;
        assertEquals(AddMerchandiseActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getAction());
        // Row 1 holds goods id 2, which is carried as merchandiseId together with the action edit.
        assertEquals(2, edit.getIntExtra("merchandiseId", -1));

        tap(a.findViewById(R.id.title_textView_right));
        forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, forResult.requestCode);
        Intent add = forResult.intent;
        assertEquals(AddMerchandiseActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("new", add.getAction());
    }

    @Test
    public void zoomsAnImageAndBack() {
        MerchandiseActivity a = open(false, 1);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        View thumb = row(list, 0).findViewById(R.id.id_merchandiseManage_image);
        View photo = a.findViewById(R.id.id_simpleDraweeView);
        thumb.performClick();
        // One second of looper time lets the zoom animation finish before visibility, scale and
        // alpha are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(1f, photo.getScaleX(), 0.01f);
        // The thumbnail is hidden through alpha while the large photo shows, and its alpha is
        // restored on the way back.
        assertEquals(0f, thumb.getAlpha(), 0.01f);

        photo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, photo.getVisibility());
        assertEquals(1f, thumb.getAlpha(), 0.01f);
    }

    /** A supplier (mode 1) lists by sourceAddressId; the deleted list sends no user key. */
    @Test
    public void supplierKeyAndDeletedFilter() {
        // Supplier mode with id 102 lists goods by source address; these four names are supplier
        // 102's.
        MerchandiseActivity a = open(true, 102);
        MRefreshListView list = a.findViewById(R.id.id_listView);
        assertEquals(Arrays.asList("修身长袖衬衫", "宽松印花T恤", "雪纺连衣裙", "牛津纺衬衫"), names(list));

        filter(a, R.id.id_radioButton2);
        // This supplier has no off-sale goods, so the empty view shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_empty).getVisibility());

        // 旧款T恤 is supplier 101's: the deleted filter is not narrowed to the user
        filter(a, R.id.id_radioButton3);
        assertEquals(Arrays.asList("旧款T恤"), names(list));
        assertEquals(View.GONE, a.findViewById(R.id.id_empty).getVisibility());
        row(list, 0).findViewById(R.id.id_merchandiseManage_select).performClick();
        View window = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        // Deleted goods offer neither the sale toggle nor print in their menu.
        assertEquals(View.GONE, window.findViewById(R.id.id_merchandiseManageWindow_downOrup).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.id_merchandiseManageWindow_print).getVisibility());
    }

    /** Logged in (as the login screen leaves it) and on the goods tab with its first page shown. */
    static MerchandiseActivity open(boolean supplier, int id) {
        // Set before the activity is built, so its first load sees them.
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(supplier);
        RemeberCheck.saveUserId(id);
        MerchandiseActivity a = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        // Waits for the first page before returning, so callers can read rows straight away.
        answered();
        return a;
    }

    static void filter(Activity a, int radioButton) {
        a.findViewById(radioButton).performClick();
        ListView list = a.findViewById(R.id.id_listView);
        // Checked before answered: switching the filter must clear the rows at once, leaving only
        // the header and footer.
        assertEquals("the old rows are gone at once", list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getCount());
        answered();
    }

    /** Opens the row's menu and taps one of its entries. */
    static void menu(Activity a, ListView list, int row, int entry) {
        row(list, row).findViewById(R.id.id_merchandiseManage_select).performClick();
        PopupWindow window = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        window.getContentView().findViewById(entry).performClick();
    }

    /** Waits until the screen's loading dialog is gone (the answer arrived), then lays out. */
    static void answered() {
        // If a dialog is still showing, the loop keeps going until waitFor's 15-second limit fails
        // the test.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
    }

    /** A tap on a ButterKnife-bound view: its debouncing listener takes the next tap only after the looper ran. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        // Runs tasks due within the next 100 ms of looper time, not only those due now, so short
        // postDelayed work also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row view of the list's entry at this position (the list's header counted off). */
    static View row(ListView list, int position) {
        // getChildAt counts only attached views starting from the first visible position, so the
        // header count is added and that offset subtracted; for example header 1, position 2 and
        // first visible 0 give child 3. A row scrolled off screen gives null.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    /** The backend stand-in's answer, as text. */
    static String get(String pathAndQuery) throws Exception {
        // Port 18080 is where AppTest starts the backend; the whole body is read and decoded as
        // UTF-8.
        try (InputStream in = new URL("http://127.0.0.1:18080" + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Walks item positions between the header and footer; each item is a ResultItem whose name
        // field is collected.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            names.add(((ResultItem) list.getItemAtPosition(i)).getString("name"));
        }
        return names;
    }
}
