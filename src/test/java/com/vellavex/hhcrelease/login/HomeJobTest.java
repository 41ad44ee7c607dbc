/*
 * Robolectric tests of the home screen: what startup sets up, the three bottom entries switching
 * the tab content, notification intents choosing the order tab, how the activity's statics behave
 * across its lifecycle, ActivityManagers.exitOther, and logout. The helpers launch, next, click,
 * field and loggedIn come from LoginJobTest, and waitFor and server come from AppTest. @Config
 * installs TabContent for every test here, so HomeActivity.mTabHost reports a real view for its
 * current tab and counts its addTab calls. HomeActivity.mTabHost, mGpService and instance are
 * static, as are the RemeberCheck values, so several tests set or clear them first.
 */
package com.vellavex.hhcrelease.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddressTypeActivity;
import com.vellavex.hhcrelease.activity.HomeActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.activity.MerchandiseOrderActivity;
import com.vellavex.hhcrelease.activity.login.LoginActivity;
import com.vellavex.hhcrelease.app.ActivityManagers;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.spec.SpecificationTest;
import com.vellavex.hhcrelease.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.vellavex.hhcrelease.login.LoginJobTest.click;
import static com.vellavex.hhcrelease.login.LoginJobTest.clientId;
import static com.vellavex.hhcrelease.login.LoginJobTest.field;
import static com.vellavex.hhcrelease.login.LoginJobTest.launch;
import static com.vellavex.hhcrelease.login.LoginJobTest.loggedIn;
import static com.vellavex.hhcrelease.login.LoginJobTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, the home tabs and 退出登录. Robolectric's TabActivity hands out a TabHost of its own that keeps
 * the tabs' specs but no content views; TabContent gives each tab one, for the slide animations.
 */
@Config(shadows = HomeJobTest.TabContent.class)
public class HomeJobTest extends AppTest {

    /**
     * Shadows TabHost and extends ShadowTabHost, so the spec bookkeeping and tag lookups that
     * content() and getCurrentTabTag rely on stay in place. It adds a per-spec content view and an
     * addTab counter.
     */
    @Implements(TabHost.class)
    public static class TabContent extends ShadowTabHost {
        /**
         * Keyed by spec, so each tab keeps the same view for as long as this shadow lives.
         */
        private final Map<TabHost.TabSpec, View> views = new HashMap<>();
        /**
         * Counts every addTab on this TabHost. Package-private so
         * tabsAreAddedOnceAndTheChosenOneStays can read it through Shadow.extract.
         */
        int tabs;

        @Implementation
        protected void addTab(TabHost.TabSpec spec) {
            // The parent must record the spec first, or getCurrentTabSpec would not find the tab.
            super.addTab(spec);
            tabs++;
        }

        @Implementation
        protected View getCurrentView() {
            // The first call for a tab creates a FrameLayout on the application context, and later
            // calls return that same view. Whatever HomeActivity animates on the current view is
            // therefore never null and stays stable per tab.
            return views.computeIfAbsent(getCurrentTabSpec(), s -> new FrameLayout(RuntimeEnvironment.getApplication()));
        }
    }

    /** The current tab's content. */
    static Intent content() {
        // Goes from the tab host's shadow to its current spec, then to the spec's shadow, and
        // reads the intent the tab was given. The component's class name tells which activity the
        // tab shows. It needs mTabHost to be set and to have a current tab.
        return shadowOf(shadowOf(HomeActivity.mTabHost).getCurrentTabSpec()).getContentAsIntent();
    }

    /**
     * Buyer state as the buyer login saves it: logged in, mode false, id 1. It is set before
     * HomeActivity starts, so these tests get the tabs instead of the login screen.
     */
    static void logInAsBuyer() {
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
    }

    /** The bottom entry i (0 全部商品, 1 我的订单, 2 货源地址) is drawn selected, the others not. */
    static void selected(Activity home, int i) {
        // Parallel arrays indexed by entry. Entries 1 and 2 share the order_c/order_n drawables.
        int[] icons = {R.id.id_home_addMerchandiseIcon, R.id.id_home_myOrderIcon, R.id.id_home_myAddrIcon};
        int[] texts = {R.id.id_home_addMerchandiseTexts, R.id.id_home_myOrderText, R.id.id_home_myAddrText};
        int[] on = {R.drawable.home_c, R.drawable.order_c, R.drawable.order_c};
        int[] off = {R.drawable.home_n, R.drawable.order_n, R.drawable.order_n};
        for (int k = 0; k < 3; k++) {
            ImageView icon = home.findViewById(icons[k]);
            // getCreatedFromResId checks the resource the icon was built from, not just that it
            // has a drawable.
            assertEquals(k == i ? on[k] : off[k], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Selected and unselected entries differ only in these two colours; the loop checks
            // both states on every pass.
            int colour = home.getResources().getColor(k == i ? R.color.navigationBar_selected_bg : R.color.navigationBar_noselect_bg);
            assertEquals(colour, ((TextView) home.findViewById(texts[k])).getCurrentTextColor());
        }
    }

    @Test
    public void startOpensLoginWithSavedNameAndPassword() {
        // Checks what the application sets up at start: the singleton is Robolectric's
        // application, plus the HTTP queue, both image libraries and the cache path.
        assertSame(RuntimeEnvironment.getApplication(), MSysApplication.getInstance());
        assertNotNull(MSysApplication.getHttpQueue());
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(FileUtils.getImageCachePath());
        // Saved before launch so that the login screen opened below must show them.
        RemeberCheck.savePhoneNum("caigou01");
        RemeberCheck.savePwd("123456");
        HomeActivity.mGpService = null; // static: left bound by earlier tests

        // No saved login, so the home screen hands over to LoginActivity.
        HomeActivity home = launch(null);
        // The printer service connects asynchronously. Since the test cleared mGpService first,
        // only this launch can satisfy the wait.
        waitFor(() -> HomeActivity.mGpService != null);
        assertNotNull(clientId());
        // The application keeps its own copy of the push client id.
        assertEquals(clientId(), MSysApplication.clientid);
        LoginActivity login = next(home, LoginActivity.class);
        // next already consumed the first started intent, so any further start would be a second
        // login screen.
        assertNull("one login screen", shadowOf(home).getNextStartedActivity());
        assertEquals("caigou01", field(login, R.id.id_login_userName));
        assertEquals("123456", field(login, R.id.id_login_password));
    }

    @Test
    public void tabsSwitchContentIconAndColour() {
        logInAsBuyer();
        HomeActivity home = launch(null);
        // Without a notification extra the first tab shown is the merchandise list.
        assertEquals(MerchandiseActivity.class.getName(), content().getComponent().getClassName());

        click(home.findViewById(R.id.id_home_myOrder));
        assertEquals("order", HomeActivity.mTabHost.getCurrentTabTag());
        assertEquals(MerchandiseOrderActivity.class.getName(), content().getComponent().getClassName());
        selected(home, 1);

        click(home.findViewById(R.id.id_home_myadress));
        assertEquals(AddressTypeActivity.class.getName(), content().getComponent().getClassName());
        selected(home, 2);

        click(home.findViewById(R.id.id_home_addMerchandise));
        assertEquals(MerchandiseActivity.class.getName(), content().getComponent().getClassName());
        selected(home, 0);
    }

    @Test
    public void notificationSelectsTheOrderTab() {
        logInAsBuyer();
        // Here the notification extra is present from creation, and the home screen starts on the
        // order tab.
        launch(new Intent().putExtra("notification", "notification"));
        assertEquals("order", HomeActivity.mTabHost.getCurrentTabTag());

        // the running home screen gets the notification's intent
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // mTabHost is static and now belongs to the newest activity, which has no extra and starts
        // on "add".
        assertEquals("add", HomeActivity.mTabHost.getCurrentTabTag());
        // newIntent delivers the extra to the already running activity, which must switch tabs
        // itself.
        c.newIntent(new Intent().putExtra("notification", "notification"));
        assertEquals("order", HomeActivity.mTabHost.getCurrentTabTag());
        assertEquals(MerchandiseOrderActivity.class.getName(), content().getComponent().getClassName());
        selected(c.get(), 1);
    }

    /** Leaving and coming back keeps the three tabs and the one the user chose, even when opened from a notification. */
    @Test
    public void tabsAreAddedOnceAndTheChosenOneStays() {
        logInAsBuyer();
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("notification", "notification")).setup();
        // The start intent still carries the notification extra through the whole restart below.
        assertEquals("order", HomeActivity.mTabHost.getCurrentTabTag());
        click(c.get().findViewById(R.id.id_home_addMerchandise));
        // A full stop and restart cycle. Re-adding tabs or re-reading the notification extra here
        // would fail the next two checks.
        c.pause().stop().restart().start().resume();
        // The shadow of the TabHost now in mTabHost must have seen exactly three addTab calls;
        // adding the tabs again would make it six.
        assertEquals(3, ((TabContent) Shadow.extract(HomeActivity.mTabHost)).tabs);
        assertEquals("add", HomeActivity.mTabHost.getCurrentTabTag());
        selected(c.get(), 0);
    }

    /** A notification before any login is let be; a closed home screen lets go of its statics. */
    @Test
    public void notificationWithoutTabsAndClosedHomeScreen() {
        HomeActivity.mTabHost = null; // a fresh process
        // Not logged in, so this home screen builds no tab host.
        ActivityController<HomeActivity> out = Robolectric.buildActivity(HomeActivity.class).setup();
        // A notification arriving with no tab host must be ignored without touching mTabHost.
        out.newIntent(new Intent().putExtra("notification", "notification"));
        assertNull(HomeActivity.mTabHost);

        logInAsBuyer();
        ActivityController<HomeActivity> in = Robolectric.buildActivity(HomeActivity.class).setup();
        // While alive, the activity publishes itself as HomeActivity.instance.
        assertSame(in.get(), HomeActivity.instance);
        in.pause().stop().destroy();
        // Destroy clears both statics, so later code does not reach a dead activity.
        assertNull(HomeActivity.instance);
        assertNull(HomeActivity.mTabHost);
    }

    /** exitOther closes all but the home screen each time; closed screens are forgotten. */
    @Test
    public void activityManagerSparesHomeAndForgetsClosedScreens() throws Exception {
        // Reads ActivityManagers' activityList field by name; it is the same list object, so later
        // changes show through.
        List<Activity> registered = SpecificationTest.field(ActivityManagers.getInstance(), "activityList");
        // Removes activities that earlier tests left registered, so exitOther only sees this
        // test's screens.
        registered.clear(); // a fresh process
        logInAsBuyer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two rounds show that exitOther keeps sparing home on repeated calls, not just the first.
        for (int i = 0; i < 2; i++) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ActivityManagers.getInstance().exitOther();
            assertTrue(login.isFinishing());
            assertFalse(home.isFinishing());
        }
        ActivityController<LoginActivity> closed = Robolectric.buildActivity(LoginActivity.class).setup();
        // Destroying a screen must unregister it; otherwise the list would keep finished
        // activities.
        closed.pause().stop().destroy();
        assertFalse(registered.contains(closed.get()));
    }

    @Test
    public void logOutClearsPasswordAndLink() {
        loggedIn("caigou01", "123456");
        // A buyer's login links this install's push client id to employeeId 1 on the server.
        assertEquals(clientId(), server.clientLink("employeeId", 1));
        MerchandiseActivity goods = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        // The merchandise screen's left title button is the logout button.
        assertEquals("退出登录", ((TextView) goods.findViewById(R.id.title_btn_left)).getText().toString());

        click(goods.findViewById(R.id.title_btn_left));
        // Logout clears the login flag and the password, and broadcasts "updataOrder".
        assertFalse(RemeberCheck.getLogin());
        assertNull(RemeberCheck.getPassWord());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "updataOrder".equals(i.getAction())));
        // The link is removed by a network request, so the test waits for the server rather than
        // checking at once.
        waitFor(() -> server.clientLink("employeeId", 1) == null);
        LoginActivity login = next(goods, LoginActivity.class);
        assertEquals("caigou01", field(login, R.id.id_login_userName));
        // The user name survives logout, while the password field comes up empty.
        assertEquals("", field(login, R.id.id_login_password));
    }

    @Test
    public void supplierLogOutDeletesTheSourceLink() {
        loggedIn("gys01", "123456");
        // A supplier account is linked by sourceAddressId (101) rather than employeeId.
        assertEquals(clientId(), server.clientLink("sourceAddressId", 101));
        MerchandiseActivity goods = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        click(goods.findViewById(R.id.title_btn_left));
        // Logout must remove this kind of link as well.
        waitFor(() -> server.clientLink("sourceAddressId", 101) == null);
    }
}
