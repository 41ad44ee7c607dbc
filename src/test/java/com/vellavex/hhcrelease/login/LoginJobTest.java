/*
 * Robolectric tests of the login screen, together with static helpers that HomeJobTest imports.
 * launch starts HomeActivity with the printer service bindable; with no saved login it starts
 * LoginActivity, and next builds that screen from the recorded intent. logIn fills the form, taps
 * the button and waits for the resulting toast, and loggedIn chains these steps up to the home
 * screen. The checks look at toasts, the values RemeberCheck saved, and the push client links the
 * server holds under employeeId or sourceAddressId.
 */
package com.vellavex.hhcrelease.login;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.gprinter.service.GpPrintService;
import com.igexin.sdk.PushManager;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.HomeActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.activity.login.LoginActivity;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 登录: the login screen the launcher opens, against the backend stand-in's accounts. */
public class LoginJobTest extends AppTest {

    /** The launcher as a user starts it, the printer service there to bind. */
    static HomeActivity launch(Intent intent) {
        // Registers a binder from a fully set-up GpPrintService, so that HomeActivity's
        // bindService for that component receives it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(null));
        // setup drives the activity to resumed, so whatever it starts at creation is already
        // recorded.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The screen an activity opened, opened. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity pops the intent, so calling it again returns the following start
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building from the captured intent keeps its extras, as the real start would.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** ButterKnife's listeners take the next click only after the main looper has run. */
    static void click(View v) {
        // performClick returns false when no listener is attached, so the assertion also proves
        // the view is wired.
        assertTrue(v.performClick());
        // Runs the tasks the click posted, such as toasts and activity starts, before the caller
        // checks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String field(Activity login, int id) {
        // The field's text as the user would see it; an untouched field gives "".
        return ((EditText) login.findViewById(id)).getText().toString();
    }

    /** Types the account into the form and taps 登录; waits for the answer to be handled. */
    static void logIn(LoginActivity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.id_login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.id_login_password)).setText(pwd);
        // Clears earlier toasts, so the wait below can only be met by this attempt's answer.
        ShadowToast.reset();
        click(login.findViewById(R.id.id_login_login));
        // Success and every refusal both show a toast, so a toast means the server's answer has
        // been handled.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** Start, log in, and the home screen the login opens. */
    static HomeActivity loggedIn(String user, String pwd) {
        LoginActivity login = next(launch(null), LoginActivity.class);
        logIn(login, user, pwd);
        // Finishing the login screen comes after the toast, so it needs its own wait.
        waitFor(login::isFinishing);
        return next(login, HomeActivity.class);
    }

    static String clientId() {
        // The client id the push SDK gave this install; the server should hold it under the
        // account's id.
        return PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
    }

    @Test
    public void buyerLogsInWithAllThreeTabs() {
        LoginActivity login = next(launch(null), LoginActivity.class);
        // No user name has been saved yet, so the field starts empty.
        assertEquals("", field(login, R.id.id_login_userName));
        logIn(login, "caigou01", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        waitFor(login::isFinishing);
        assertTrue(RemeberCheck.getLogin());
        // Mode false and id 1 are what this account saves; logInAsBuyer in HomeJobTest copies
        // them.
        assertFalse(RemeberCheck.getMode());
        assertEquals(1, RemeberCheck.getId());
        assertEquals("caigou01", RemeberCheck.getUserName());
        assertNull("the password is not kept on the phone", RemeberCheck.getPassWord());
        assertEquals(clientId(), server.clientLink("employeeId", 1));

        HomeActivity home = next(login, HomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_home_myadress).getVisibility());
        // A buyer's home screen opens on the "add" tab, which shows the merchandise list.
        assertEquals("add", HomeActivity.mTabHost.getCurrentTabTag());
        assertEquals(MerchandiseActivity.class.getName(), HomeJobTest.content().getComponent().getClassName());
    }

    /** Before the push service has given this install a client id, a login opens the home screen without the link. */
    @Test
    public void logsInBeforeThePushClientIdIsThere() {
        // Removes the application's copy of the client id, as before the push service has
        // answered.
        MSysApplication.clientid = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "caigou01", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // In this case the screen is already finishing once the toast is out, so no wait is
        // needed.
        assertTrue(login.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Without a client id no link is registered for the account.
        assertNull(server.clientLink("employeeId", 1));
    }

    @Test
    public void supplierLogsInWithoutTheAddressTab() {
        HomeActivity home = loggedIn("gys02", "123456");
        // A supplier saves mode true and its own id, 102.
        assertTrue(RemeberCheck.getMode());
        assertEquals(102, RemeberCheck.getId());
        assertEquals(clientId(), server.clientLink("sourceAddressId", 102));
        // The supplier's link is stored only under sourceAddressId, never under employeeId.
        assertNull(server.clientLink("employeeId", 102));
        // The address entry is hidden for suppliers, while the order entry stays.
        assertEquals(View.GONE, home.findViewById(R.id.id_home_myadress).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_home_myOrder).getVisibility());
    }

    /** Refused logins: MessageType's text, nothing saved, the login screen stays. */
    private void refused(String user, String pwd, String message) {
        // Each refusal starts from a fresh launch, so state from an earlier call cannot carry
        // over.
        LoginActivity login = next(launch(null), LoginActivity.class);
        logIn(login, user, pwd);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(RemeberCheck.getLogin());
        assertNull(RemeberCheck.getPassWord());
        // No home screen is started on a refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownOrEmptyUserNameIsRefused() {
        refused("nobody", "123456", "用户名不存在");
        // the code sends empty fields as they are; the server knows no empty name
        refused("", "", "用户名不存在");
    }

    @Test
    public void wrongOrEmptyPasswordIsRefused() {
        refused("caigou01", "654321", "密码错误");
        refused("gys01", "", "密码错误");
        // Refused attempts create no push link for either account.
        assertNull(server.clientLink("employeeId", 1));
        assertNull(server.clientLink("sourceAddressId", 101));
    }

    @Test
    public void backTwiceExits() {
        HomeActivity home = launch(null);
        LoginActivity login = next(home, LoginActivity.class);
        // The first back press is consumed and only shows a toast.
        assertTrue(login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A second back press finishes the login screen and the home screen underneath it.
        assertTrue(login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(login.isFinishing());
        assertTrue(home.isFinishing());
    }
}
