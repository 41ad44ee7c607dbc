/*
 * Drives the app's own list and dialog views and every activity in the manifest under Robolectric,
 * checking behaviour through the names of the callbacks that fire. The static helpers put a view
 * into a bare activity, fake a downward drag with four synthetic touch events, and report an idle
 * scroll to a list's registered scroll listener. The pull-to-refresh test chains these helpers and
 * calls onRefreshComplete between steps, so that each new gesture meets a list that is no longer
 * busy. The manifest test reads the declared activities from the package manager and launches each
 * one with the intent from a table, so every declared activity needs a row in that table.
 */
package com.vellavex.hhcrelease.rules;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.gprinter.service.GpPrintService;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.SpecificationEntity;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.utils.callback.FreshCallBack;
import com.vellavex.hhcrelease.view.MRefreshListView;
import com.vellavex.hhcrelease.view.SetAttributeDialog;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshBase;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshExpandableListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the app's own views that the screens rest on, and every screen of the manifest opening. */
public class ViewRulesTest extends AppTest {

    /**
     * Builds a plain Activity through create, start and resume, sets the view as its content and
     * drains the main looper, so layout and any posted work have run before the caller sends touch
     * events.
     */
    private static Activity host(View content) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A finger pulling the view down by distance px from its top. */
    private static void pull(View v, int distance) {
        // All four events share the down time t and step the event time by 10 ms. x stays at 100
        // while y starts at 10, moves half the distance and then the whole of it. For pull(v,
        // 400), y goes 10, then 210, then 410, and the finger lifts at 410.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 10 + distance / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    /**
     * Calls the list's own registered OnScrollListener with SCROLL_STATE_IDLE, standing in for a
     * scroll that has come to rest; the list must already have registered a listener.
     */
    private static void scrollStops(AbsListView list) {
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void pullToRefreshCallbacksReachTheOwner() {
        // Callback names are appended in order, so one string assertion checks both which
        // callbacks fired and the order they fired in.
        List<String> calls = new ArrayList<>();
        // A one-element array lets the anonymous callback read a flag that the test flips later;
        // canLoadMore returns whatever the array holds at the moment of each idle event.
        boolean[] more = {false};
        MRefreshListView list = new MRefreshListView(RuntimeEnvironment.getApplication(), null);
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        host(list);
        list.setCallBack(new FreshCallBack() {
            @Override public void onRefresh() { calls.add("refresh"); }
            @Override public void loadData() { calls.add("load"); }
            @Override public boolean canLoadMore() { return more[0]; }
        });
        pull(list, 60);              // not past the header: nothing
        // A 400 px pull goes past the header and records the first refresh.
        pull(list, 400);
        pull(list, 400);             // still refreshing: nothing
        scrollStops(list);           // nothing more to load
        // Ends the refresh, so the idle scroll below is judged against a list that is no longer
        // busy.
        list.onRefreshComplete();
        more[0] = true;
        // Now that canLoadMore returns true, the idle scroll calls loadData, which is the second
        // recorded call.
        scrollStops(list);
        scrollStops(list);           // still loading: nothing
        // Ends the load so that the final pull can start a refresh again.
        list.onRefreshComplete();
        pull(list, 400);
        // Trace: the first 400 px pull gives refresh, the first idle scroll with the flag set
        // gives load, and the last pull gives refresh; every other gesture must add nothing.
        assertEquals("[refresh, load, refresh]", calls.toString());

        // The same list of names is reused for PullToRefreshExpandableListView, whose listener has
        // separate callbacks for pulling down and pulling up.
        calls.clear();
        PullToRefreshExpandableListView orders = new PullToRefreshExpandableListView(RuntimeEnvironment.getApplication(), null);
        host(orders);
        orders.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> v) { calls.add("down"); }
            @Override public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> v) { calls.add("up"); }
        });
        scrollStops(orders.getRefreshableView());    // default mode: pull down only
        // In the default mode the pull from the top records down.
        pull(orders, 400);
        orders.onRefreshComplete();
        // Between this mode switch and the next one, the pull and the idle scroll together must
        // add exactly one up.
        orders.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull(orders, 400);
        scrollStops(orders.getRefreshableView());
        orders.onRefreshComplete();
        // In BOTH mode, the short pull, the long pull and the idle scroll together must add down
        // and then up.
        orders.setMode(PullToRefreshBase.Mode.BOTH);
        pull(orders, 60);
        pull(orders, 400);
        orders.onRefreshComplete();
        scrollStops(orders.getRefreshableView());
        assertEquals("[down, up, down, up]", calls.toString());
    }

    @Test
    public void attributeDialogHandsTypedTextToItsListener() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        new SetAttributeDialog.Builder(a).setMessage("输入颜色")
                .setPositiveButton("确定", (d, which) -> { calls.add("ok " + which); d.dismiss(); })
                .setNegativeButton("取消", (d, which) -> calls.add("cancel " + which))
                .setEditListener(text -> calls.add("typed " + text))
                .create().show();
        // getLatestDialog returns the dialog shown most recently, which is the one just built; the
        // cast fails if create() returned any other dialog type.
        SetAttributeDialog dialog = (SetAttributeDialog) ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // Flattening the decor view tree lets the test reach the edit field and the buttons
        // without knowing the ids in the dialog's layout.
        collect(dialog.getWindow().getDecorView(), views);
        EditText edit = null;
        // Keeps the last EditText in depth-first order; the hint assertion below needs at least
        // one to exist.
        for (View v : views) if (v instanceof EditText) edit = (EditText) v;
        // The text given to setMessage must show up as the field's hint, not as its text.
        assertEquals("输入颜色", edit.getHint().toString());
        edit.setText("藏青");
        // Clicks every Button in tree order. The expected list shows that the negative button
        // comes first, and that the edit listener gets the typed text before the positive listener
        // runs.
        for (View v : views) if (v instanceof android.widget.Button) v.performClick();
        // Each button listener receives its own DialogInterface constant as which, so the string
        // holds BUTTON_NEGATIVE (-2) and BUTTON_POSITIVE (-1).
        assertEquals("[cancel " + DialogInterface.BUTTON_NEGATIVE + ", typed 藏青, ok " + DialogInterface.BUTTON_POSITIVE + "]", calls.toString());
        // The positive listener dismisses the dialog, so it must be closed once both buttons have
        // been clicked.
        assertTrue(!dialog.isShowing());
    }

    /**
     * Pre-order walk: each view is added before its children, so a parent comes before its
     * children and siblings keep their child-index order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void everyActivityOfTheManifestOpensWithItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any bind to GpPrintService is answered with the binder that Robolectric's own service
        // instance returns, so activities that bind to it on start get that binder back.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(null));
        // These stored values are saved before any launch, so every activity below reads the same
        // saved state when it starts.
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
        // intent as its callers start it, and a view of its layout (0: it sets none, or builds it in code)
        Map<String, Object[]> cases = new HashMap<>();
        // Rows are keyed by simple class name, so two declared activities with the same simple
        // name would share one row.
        Object[][] table = {
                {"HomeActivity", new Intent(), R.id.id_home_addMerchandise},
                {"LoginActivity", new Intent(), R.id.id_login_userName},
                {"MerchandiseActivity", new Intent(), R.id.id_listView},
                {"MerchandiseOrderActivity", new Intent(), R.id.id_order_expandableListView},
                {"AddressTypeActivity", new Intent(), R.id.id_addressType_listView},
                {"AddressActivity", new Intent().putExtra("id", 1).putExtra("type", 0), R.id.id_address_listView},
                {"NewSuppilerActivity", new Intent().putExtra("typeId", 1).putExtra("type", 1), R.id.et_gyName},
                {"AddMerchandiseActivity", new Intent("new"), R.id.id_addMerchandise_imageList},
                {"SpecificationActivity", new Intent("style").putExtra("entity", new SpecificationEntity()), R.id.id_chooseSpecification_addColor},
                {"AlbumActivity", new Intent("album").putExtra("code", 200).putExtra("latestImagePaths", new String[0]), R.id.myGrid},
                {"MerchandiseVideoPlayActivity", new Intent().putExtra("videoUrl", BaseURL.BASE_URL + "/files/none.mp4"), R.id.vitamio},
                {"PrintLableActivity", new Intent().putExtra("merchandiseId", 1).putExtra("name", "T恤"), R.id.id_printLable_listView},
                {"PrinterConnectDialog", new Intent().putExtra("connect.status", new boolean[]{true, false}), 0},
                {"OrderDetailsActivity", new Intent(), 0},
                {"SelectVideoActivity", new Intent(), 0}};
        // Indexing the rows by row[0] lets each declared activity find its row with one lookup.
        for (Object[] row : table) cases.put((String) row[0], row);
        // With GET_ACTIVITIES, the activities array is filled from the manifest that Robolectric
        // loaded for this app.
        ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : declared) {
            // asSubclass throws ClassCastException if a declared entry is not an Activity, which
            // fails the test at that entry.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Object[] c = cases.get(cls.getSimpleName());
            // An activity added to the manifest without a row fails here, and the message names
            // its class.
            assertNotNull("no case for " + info.name, c);
            // Copying the row's intent and setting its class keeps the row's action and extras
            // while aiming the intent at the declared activity.
            Intent intent = new Intent((Intent) c[1]).setClass(app, cls);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // Drains work that was posted during setup before the layout is checked.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = a.findViewById(android.R.id.content);
            int id = (Integer) c[2];
            if (id != 0) {
                assertNotNull(info.name, a.findViewById(id));
            } else if (cls.getSimpleName().equals("PrinterConnectDialog")) {
                assertEquals(2, ((ViewGroup) content.getChildAt(0)).getChildCount());
            } else {
                // Every other row with id 0 must leave android.R.id.content with no children.
                assertEquals(info.name, 0, content.getChildCount());
            }
        }
        // Each declared activity has already been matched to a row, so equal counts mean no row is
        // left over.
        assertEquals(cases.size(), declared.length);
    }
}
