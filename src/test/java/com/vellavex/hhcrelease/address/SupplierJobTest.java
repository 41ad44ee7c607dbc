/*
 * Exercises the supplier address flow in the mode where the type screen opens the supplier list
 * for browsing and editing, and supplies helpers to the other address tests. logInAsBuyer stores
 * the login every test starts from, and openClothingSuppliers walks from the type screen to the
 * first type's supplier list and waits for its two seeded rows. rows, row, text and click then
 * read and drive that list. The tests add a supplier and log in with its new account, edit an
 * existing address, refuse a form with a blank field, and dial a number from the call popup.
 */
package com.vellavex.hhcrelease.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.NewSuppilerActivity;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddressActivity;
import com.vellavex.hhcrelease.activity.AddressTypeActivity;
import com.vellavex.hhcrelease.activity.login.LoginActivity;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.ResultItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 货源地址 in mode 0: types, suppliers of a type, adding and changing one, calling one. */
public class SupplierJobTest extends AppTest {

    /**
     * Each test starts from a saved buyer login.
     */
    @Before
    public void loggedInAsBuyer() {
        logInAsBuyer();
    }

    static void logInAsBuyer() {
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
    }

    /** 货源地址 → 服装城: the supplier screen of type 1, its two seeded rows loaded. */
    static AddressActivity openClothingSuppliers() {
        // Built with no intent, so the type screen runs in its default mode, which the assertions
        // below expect to pass type 0.
        AddressTypeActivity types = Robolectric.buildActivity(AddressTypeActivity.class).setup().get();
        ListView typeList = types.findViewById(R.id.id_addressType_listView);
        // The three types arrive over HTTP; the adapter count only changes after the main looper
        // has handled the answer.
        waitFor(() -> typeList.getAdapter().getCount() == 3);
        // Row 0's view is built straight from the adapter, so no layout pass is needed.
        assertEquals("服装城", ((TextView) typeList.getAdapter().getView(0, null, typeList)).getText().toString());
        shadowOf(typeList).performItemClick(0);
        Intent open = shadowOf(types).getNextStartedActivity();
        // The first type's id is 1, and mode 0 (browse and edit, the mode this class tests) is
        // passed on.
        assertEquals(1, open.getIntExtra("id", 0));
        assertEquals(0, open.getIntExtra("type", -1));
        AddressActivity suppliers = Robolectric.buildActivity(AddressActivity.class, open).setup().get();
        waitFor(() -> rows(suppliers) == 2);
        return suppliers;
    }

    /**
     * Counts adapter entries, not child views, so rows that are not laid out on screen still
     * count.
     */
    static int rows(Activity suppliers) {
        return ((ListView) suppliers.findViewById(R.id.id_address_listView)).getAdapter().getCount();
    }

    /**
     * Builds a fresh row view from the adapter on each call, so it reflects the current data
     * without layout; changes made to it do not reach the list.
     */
    static View row(Activity suppliers, int i) {
        ListView list = suppliers.findViewById(R.id.id_address_listView);
        return list.getAdapter().getView(i, null, list);
    }

    /** ButterKnife's click listeners ignore clicks until the main looper has run after the last one. */
    static void click(View v) {
        // performClick returns false when no listener is attached, so this assertion catches a
        // view with no click handler.
        assertTrue(v.performClick());
        // Without this idle, a second click() on a ButterKnife-bound view in the same test would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets every field of the supplier form; callers pass a single space to make one field count
     * as empty.
     */
    private static void fill(Activity form, String name, String linkman, String phone, String addr, String user, String pwd) {
        ((EditText) form.findViewById(R.id.et_gyName)).setText(name);
        ((EditText) form.findViewById(R.id.et_caller)).setText(linkman);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_addr)).setText(addr);
        ((EditText) form.findViewById(R.id.et_admin)).setText(user);
        ((EditText) form.findViewById(R.id.et_password)).setText(pwd);
    }

    @Test
    public void addedSupplierIsListedAndLogsInAsSupplier() {
        AddressActivity suppliers = openClothingSuppliers();
        // The title bar's right button opens the supplier form for a new entry.
        click(suppliers.findViewById(R.id.title_textView_right));
        Intent open = shadowOf(suppliers).getNextStartedActivity();
        NewSuppilerActivity form = Robolectric.buildActivity(NewSuppilerActivity.class, open).setup().get();
        // The add title and an empty name field show that the form opened with no supplier to
        // edit.
        assertEquals("新增供应商", ((TextView) form.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.et_gyName)).getText().toString());

        fill(form, "新潮女装", "孙倩", "13700000009", "服装城C区3楼301号", "gys09", "abc123");
        click(form.findViewById(R.id.btn_sure));
        // The form finishes only after the save is answered, so the wait polls for it.
        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The supplier list is expected to reload by itself and show the new supplier as the third
        // row.
        waitFor(() -> rows(suppliers) == 3);
        assertEquals("新潮女装", text(row(suppliers, 2), R.id.id_com_textView));
        assertEquals("服装城C区3楼301号", text(row(suppliers, 2), R.id.id_addr));

        // A fresh login screen signs in with the new account's username and password; success
        // shows up when the stored mode turns to supplier.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_login_userName)).setText("gys09");
        ((EditText) login.findViewById(R.id.id_login_password)).setText("abc123");
        click(login.findViewById(R.id.id_login_login));
        waitFor(RemeberCheck::getMode);
        ResultItem added = (ResultItem) ((ListView) suppliers.findViewById(R.id.id_address_listView)).getAdapter().getItem(2);
        // The id stored at login must equal the id of the new row in the supplier list.
        assertEquals(added.getIntValue("id"), RemeberCheck.getId());
    }

    @Test
    public void changedAddressShowsInTheList() {
        AddressActivity suppliers = openClothingSuppliers();
        // In mode 0, clicking a row opens the edit form for that supplier, prefilled with its
        // saved data including the login name and password.
        shadowOf((ListView) suppliers.findViewById(R.id.id_address_listView)).performItemClick(1);
        Intent open = shadowOf(suppliers).getNextStartedActivity();
        NewSuppilerActivity form = Robolectric.buildActivity(NewSuppilerActivity.class, open).setup().get();
        assertEquals("修改供应商", ((TextView) form.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("美衣坊", ((EditText) form.findViewById(R.id.et_gyName)).getText().toString());
        assertEquals("gys02", ((EditText) form.findViewById(R.id.et_admin)).getText().toString());
        assertEquals("123456", ((EditText) form.findViewById(R.id.et_password)).getText().toString());

        ((EditText) form.findViewById(R.id.et_addr)).setText("服装城D区1楼101号");
        click(form.findViewById(R.id.btn_sure));
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still two rows, with the new address in the second one: the list was reloaded, not
        // extended.
        waitFor(() -> rows(suppliers) == 2 && text(row(suppliers, 1), R.id.id_addr).equals("服装城D区1楼101号"));
        assertEquals("美衣坊", text(row(suppliers, 1), R.id.id_com_textView));
    }

    @Test
    public void emptyFieldIsRefused() {
        AddressActivity suppliers = openClothingSuppliers();
        click(suppliers.findViewById(R.id.title_textView_right));
        NewSuppilerActivity form = Robolectric.buildActivity(NewSuppilerActivity.class,
                shadowOf(suppliers).getNextStartedActivity()).setup().get();
        // The phone field holds only a space, which the form must treat as empty.
        fill(form, "新潮女装", "孙倩", " ", "服装城C区3楼301号", "gys09", "abc123");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        // Checked without waiting: the refusal is expected straight from the click, and the form
        // stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void callButtonOffersEachNumberAndDims() {
        AddressActivity suppliers = openClothingSuppliers();
        // The first row's call button shows a popup of that supplier's numbers and dims the window
        // to alpha 0.5.
        click(row(suppliers, 0).findViewById(R.id.id_change));
        assertEquals(0.5f, suppliers.getWindow().getAttributes().alpha, 0f);
        PopupWindow pop = shadowOf(suppliers.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView numbers = pop.getContentView().findViewById(R.id.lv);
        assertEquals(2, numbers.getAdapter().getCount());
        // The second number is dialled through ACTION_DIAL with a tel: URI.
        shadowOf(numbers).performItemClick(1);
        Intent dial = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-86660001", dial.getDataString());

        // The dismiss view closes the popup and restores full window alpha.
        pop.getContentView().findViewById(R.id.dimiss).performClick();
        assertFalse(pop.isShowing());
        assertEquals(1f, suppliers.getWindow().getAttributes().alpha, 0f);
    }
}
