/*
 * Follows the supplier address pick from the new-goods form through the type screen and the
 * supplier screen. Each screen's result is fed back to its caller by hand, because Robolectric
 * does not run started activities on its own. The first test picks the second supplier of the
 * first type, then checks that its name lands on the form and its id travels back in the result
 * intent. The second test hands the type screen an empty supplier result and expects a toast while
 * the screen stays open.
 */
package com.vellavex.hhcrelease.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.AddressActivity;
import com.vellavex.hhcrelease.activity.AddressTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.vellavex.hhcrelease.address.SupplierJobTest.click;
import static com.vellavex.hhcrelease.address.SupplierJobTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 新增商品's 货源地址 row: type, then supplier, handed back through both screens. */
public class AddressPickTest extends AppTest {

    /**
     * A buyer login is saved before each test, as in SupplierJobTest.
     */
    @Before
    public void loggedInAsBuyer() {
        SupplierJobTest.logInAsBuyer();
    }

    @Test
    public void pickedSupplierReachesNewMerchandise() {
        // Built with action new, the same action the goods list's add button sends.
        AddMerchandiseActivity goods = Robolectric.buildActivity(AddMerchandiseActivity.class,
                new Intent().setAction("new")).setup().get();
        click(goods.findViewById(R.id.id_addMerchandise_merchandiseAddress));
        // The form is expected to start the type screen for a result; this intent is reused below
        // to build that screen and to route its reply.
        ShadowActivity.IntentForResult toTypes = shadowOf(goods).getNextStartedActivityForResult();
        AddressTypeActivity types = Robolectric.buildActivity(AddressTypeActivity.class, toTypes.intent).setup().get();
        ListView typeList = types.findViewById(R.id.id_addressType_listView);
        // Three types are expected; the adapter fills after the HTTP answer, so the wait keeps
        // idling the looper until then.
        waitFor(() -> typeList.getAdapter().getCount() == 3);
        shadowOf(typeList).performItemClick(0);
        ShadowActivity.IntentForResult toSuppliers = shadowOf(types).getNextStartedActivityForResult();
        // Started from the form, the type screen passes type 1 to the supplier screen; the plain
        // 货源地址 entry in SupplierJobTest passes 0.
        assertEquals(1, toSuppliers.intent.getIntExtra("type", 0));
        AddressActivity suppliers = Robolectric.buildActivity(AddressActivity.class, toSuppliers.intent).setup().get();
        waitFor(() -> rows(suppliers) == 2);
        // Position 1 is the second seeded supplier; in this mode the click is expected to finish
        // the screen with a result instead of opening an edit form.
        shadowOf((ListView) suppliers.findViewById(R.id.id_address_listView)).performItemClick(1);
        assertTrue(suppliers.isFinishing());
        // The supplier screen's result is delivered to the type screen, which must then finish
        // with RESULT_OK and pass the pick on.
        shadowOf(types).receiveResult(toSuppliers.intent, Activity.RESULT_OK, shadowOf(suppliers).getResultIntent());
        assertTrue(types.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
        shadowOf(goods).receiveResult(toTypes.intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("美衣坊", ((TextView) goods.findViewById(R.id.id_addMerchandise_merchandiseAddress)).getText().toString());
        // Id 102 belongs to the second seeded supplier, 美衣坊, and is carried back to the form as
        // addressId.
        assertEquals(102, shadowOf(types).getResultIntent().getIntExtra("addressId", 0));
    }

    @Test
    public void pickWithoutSupplierIsRefused() {
        // Opened directly with type 1, as the form would open it.
        AddressTypeActivity types = Robolectric.buildActivity(AddressTypeActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ListView typeList = types.findViewById(R.id.id_addressType_listView);
        waitFor(() -> typeList.getAdapter().getCount() == 3);
        shadowOf(typeList).performItemClick(0);
        // A reply with an empty name and id 0 acts as the supplier screen returning without a real
        // pick.
        shadowOf(types).receiveResult(shadowOf(types).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("address", "").putExtra("addressId", 0));
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the type screen open so another pick can be made.
        assertFalse(types.isFinishing());
    }
}
