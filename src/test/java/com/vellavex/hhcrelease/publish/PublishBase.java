package com.vellavex.hhcrelease.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.AddressActivity;
import com.vellavex.hhcrelease.activity.AddressTypeActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.activity.SpecificationActivity;
import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ResultItem;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The add-goods screen as the employee caigou01 (mode 0, id 1) uses it, and the other screens it opens. */
abstract class PublishBase extends AppTest {

    /** The image lists are the app's statics: a fresh process starts with none. */
    @Before
    public void freshProcess() {
        Bimp.MerchandiseMainImage.clear();
        Bimp.MerchandiseDetailsImage.clear();
        Bimp.attributeArray.clear();
        Bimp.videoFilePath = null;
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
        RemeberCheck.saveLogin(true);
    }

    static AddMerchandiseActivity open(Intent intent) {
        return Robolectric.buildActivity(AddMerchandiseActivity.class, intent).setup().get();
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run once more. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a row, waits for the list window it opens and picks the entry with that name. */
    static void pick(Activity a, int row, String name) {
        PopupWindow before = latestPopup();
        tap(a.findViewById(row));
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        ListView list = latestPopup().getContentView().findViewById(R.id.id_merchandiseClassfly_listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((ResultItem) list.getAdapter().getItem(i)).getString("name"))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail(name + " not offered");
    }

    static void category(Activity a, String first, String second, String third) {
        pick(a, R.id.id_addMerchandise_first, first);
        pick(a, R.id.id_addMerchandise_second, second);
        pick(a, R.id.id_addMerchandise_thirdly, third);
    }

    /**
     * 商品规格 in SpecificationActivity: ticks the sizes and colours (positions among the category's
     * options), types the stock of every row (colour by colour), a camera photo per colour, 完成.
     */
    static void specify(Activity a, int[] colours, int[] sizes, String... stock) {
        tap(a.findViewById(R.id.id_addMerchandise_specification));
        Intent started = shadowOf(a).getNextStartedActivity();
        SpecificationActivity spec = Robolectric.buildActivity(SpecificationActivity.class, started).setup().get();
        for (int s : sizes) tick(spec, R.id.id_chooseSpecification_sizeList, s);
        for (int c : colours) tick(spec, R.id.id_chooseSpecification_colorList, c);
        ExpandableListView groups = spec.findViewById(R.id.id_chooseSpecification_expandableList);
        ExpandableListAdapter rows = groups.getExpandableListAdapter();
        int n = 0;
        for (int g = 0; g < colours.length; g++) {
            for (int s = 0; s < sizes.length; s++) {
                ((EditText) rows.getChildView(g, s, false, null, groups)
                        .findViewById(R.id.id_addMerchandiseSpecification_num)).setText(stock[n++]);
            }
            tap(rows.getChildView(g, sizes.length, true, null, groups).findViewById(R.id.id_com_iamgeView));
            photo(spec, g == 0 ? Color.RED : Color.WHITE);
        }
        tap(spec.findViewById(R.id.title_btn_right_tow));
        answer(a, started, spec);
    }

    /** 面料款式 in SpecificationActivity: one fabric and one style. */
    static void style(Activity a, int fabric, int style) {
        tap(a.findViewById(R.id.id_addMerchandise_style));
        Intent started = shadowOf(a).getNextStartedActivity();
        SpecificationActivity spec = Robolectric.buildActivity(SpecificationActivity.class, started).setup().get();
        tick(spec, R.id.id_chooseSpecification_colorList, fabric);
        tick(spec, R.id.id_chooseSpecification_sizeList, style);
        tap(spec.findViewById(R.id.title_btn_right_tow));
        answer(a, started, spec);
    }

    /** 货源地址 (mode 0): AddressTypeActivity, a market type, then a supplier of it in AddressActivity. */
    static void address(Activity a, int type, int supplier) {
        tap(a.findViewById(R.id.id_addMerchandise_merchandiseAddress));
        Intent typeIntent = shadowOf(a).getNextStartedActivity();
        AddressTypeActivity types = Robolectric.buildActivity(AddressTypeActivity.class, typeIntent).setup().get();
        ListView typeList = types.findViewById(R.id.id_addressType_listView);
        waitFor(() -> typeList.getAdapter().getCount() > type);
        typeList.performItemClick(null, type, type);
        Intent supplierIntent = shadowOf(types).getNextStartedActivity();
        AddressActivity suppliers = Robolectric.buildActivity(AddressActivity.class, supplierIntent).setup().get();
        ListView supplierList = suppliers.findViewById(R.id.id_address_listView);
        waitFor(() -> supplierList.getAdapter().getCount() > supplier);
        supplierList.performItemClick(null, supplier, supplier);
        answer(types, supplierIntent, suppliers);
        answer(a, typeIntent, types);
    }

    /** The last cell of an image grid opens the picture window. */
    static void tapLastCell(Activity a, int grid) {
        GridView g = a.findViewById(grid);
        int last = g.getAdapter().getCount() - 1;
        g.performItemClick(g.getAdapter().getView(last, null, g), last, last);
    }

    /** 拍照 in the open picture window; the camera hands back its picture. */
    static void photo(Activity a, int color) {
        tap(latestPopup().getContentView().findViewById(R.id.id_selectPicture_photograph));
        Intent cam = shadowOf(a).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", cam.getAction());
        Bitmap bm = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("data", bm));
    }

    static void tick(Activity a, int grid, int pos) {
        GridView g = a.findViewById(grid);
        ((CheckBox) g.getAdapter().getView(pos, null, g).findViewById(R.id.id_addMerchandiseColor_checkBox)).performClick();
    }

    static int cells(Activity a, int grid) {
        return ((GridView) a.findViewById(grid)).getAdapter().getCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Hands back what the activity started for a result returned. */
    static void answer(Activity a, Intent started, Activity child) {
        shadowOf(a).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The first goods a fresh 全部商品 screen lists. */
    static ResultItem firstListed() {
        MerchandiseActivity list = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_listView);
        waitFor(() -> rows.getAdapter().getCount() > 2);
        return first(rows);
    }

    /** The goods in a list's first row; null while the list is empty. */
    static ResultItem first(ListView rows) {
        return (ResultItem) rows.getAdapter().getItem(rows.getHeaderViewsCount());
    }

    /** The backend stand-in's answer, parsed as the app parses answers. */
    static ResultItem backend(String pathAndQuery) {
        try (InputStream in = new URL("http://127.0.0.1:18080" + pathAndQuery).openStream()) {
            return BeanUtils.getResultItemByJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
