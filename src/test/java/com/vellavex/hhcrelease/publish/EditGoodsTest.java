/*
 * Checks the edit path of the goods form. Opened with action "edit" and a merchandiseId,
 * AddMerchandiseActivity downloads the goods behind a ProgressDialog and then fills its fields and
 * image grids. The tests wait for that dialog to come and go, read the form and release it. They
 * then confirm the outcome through a freshly built list screen and direct backend queries, and
 * PublishBase's @Before empties the static image lists first.
 */
package com.vellavex.hhcrelease.publish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.view.ProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EditGoodsTest extends PublishBase {

    @Test
    public void editingChangesTheGoods() {
        AddMerchandiseActivity a = open(new Intent().setAction("edit").putExtra("merchandiseId", 1));
        // The dialog is captured only once it appears; waiting for that captured instance to stop
        // showing is how the test knows the download has ended.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog download = ShadowDialog.getLatestDialog();
        waitFor(() -> !download.isShowing());
        // shown[i] is the expected text of fields[i], so both arrays must keep the same order and
        // length.
        String[] shown = {"纯棉圆领T恤", "35", "女装", "女士上衣", "T恤", "锦绣", "红色-M,红色-L,白色-M,白色-L",
                "纯棉,休闲", "锦绣服饰", "100%纯棉,四季可穿"};
        int[] fields = {R.id.id_addMerchandise_merchandiseName, R.id.id_addMerchandise_retailStorePrice,
                R.id.id_addMerchandise_firstText, R.id.id_addMerchandise_secondText, R.id.id_addMerchandise_thirdlyText,
                R.id.id_addMerchandise_brandText, R.id.id_addMerchandise_merchandiseSpecification,
                R.id.id_addMerchandise_merchandiseStyle, R.id.id_addMerchandise_merchandiseAddress,
                R.id.id_addMerchandise_merchandiseDescribe};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(shown[i], text(a, fields[i]));
        }
        // Grid counts include the trailing cell that opens the picture window, so 3 and 2 mean two
        // main images and one detail image.
        assertEquals(3, cells(a, R.id.id_addMerchandise_imageList));
        assertEquals(2, cells(a, R.id.id_addMerchandise_merchandiseDetailsImage));

        type(a, R.id.id_addMerchandise_retailStorePrice, "39");
        tap(a.findViewById(R.id.id_addMerchandise_release));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());

        ResultItem goods = firstListed();
        assertEquals(1, goods.getIntValue("id"));
        assertEquals("39", goods.getString("price"));
        assertEquals(80, goods.getIntValue("inventoryNum"));
        // The goods total for employee 1 is read straight from the backend and must still be 10
        // after the edit.
        assertEquals(10, backend("/purchaseApp/searchGoods?employeeId=1").getItem("data").getIntValue("total"));
        // each colour keeps its own picture (colour image i belongs to colour i)
        for (ResultItem colour : backend("/app/toBuyProduct?goodsId=1").getItems("data")) {
            // A red entry must point at image g1-c0 and any other colour at g1-c1; the image URL
            // doubles as the failure message.
            String was = colour.getString("color").equals("红色") ? "g1-c0" : "g1-c1";
            assertTrue(colour.getString("image"), colour.getString("image").contains(was));
        }
    }

    /** A main image that can't be downloaded is left out: neither shown nor sent. */
    @Test
    public void imageThatFailsToDownloadIsLeftOut() {
        // the phone can't store goods 1's second main image (a folder stands at its file's place)
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/荷花池批发市场采购员/纯棉圆领T恤_g1-b1.png").mkdirs());
        AddMerchandiseActivity a = open(new Intent().setAction("edit").putExtra("merchandiseId", 1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog download = ShadowDialog.getLatestDialog();
        waitFor(() -> !download.isShowing());
        // One downloaded image plus the add cell, against two images plus the add cell when every
        // download succeeds.
        assertEquals(2, cells(a, R.id.id_addMerchandise_imageList));

        tap(a.findViewById(R.id.id_addMerchandise_release));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend("/purchaseApp/toEditGoods?goodsId=1").getItem("data").getItems("bannerImages").size());
    }
}
