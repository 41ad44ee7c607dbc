/*
 * Drives the new-goods path of AddMerchandiseActivity end to end through PublishBase's helpers.
 * Each test fills the form, passes through SpecificationActivity, the address screens and the
 * camera or album, then releases the goods. It checks the toast, the list screen or the goods the
 * backend stored. Other tests cover the order of the release checks, the category cascade, the
 * product rows built from the specification, video recording and playback, and a retry after a
 * failed release. Within one test the Bimp statics are shared between forms; PublishBase resets
 * them only before each test.
 */
package com.vellavex.hhcrelease.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.VideoView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.activity.MerchandiseVideoPlayActivity;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.utils.FileUtils;
import com.vellavex.hhcrelease.view.AddProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishGoodsTest extends PublishBase {

    @Test
    public void publishedGoodsShowInTheList() {
        MerchandiseActivity list = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_listView);
        // The list must have loaded past two adapter entries, the same threshold firstListed uses,
        // before its add button is tapped.
        waitFor(() -> rows.getAdapter().getCount() > 2);
        tap(list.findViewById(R.id.title_textView_right));
        // The form is started from the list; keeping its intent lets answer() deliver the form's
        // result back to the list later.
        Intent form = shadowOf(list).getNextStartedActivity();
        AddMerchandiseActivity a = open(form);
        type(a, R.id.id_addMerchandise_merchandiseName, "冰丝T恤");
        type(a, R.id.id_addMerchandise_retailStorePrice, "45");
        category(a, "女装", "女士上衣", "T恤");
        pick(a, R.id.id_addMerchandise_brand, "锦绣");
        // Two colours by two sizes give four stock values in colour-major order: red-S, red-M,
        // white-S, white-M, each 10, for the 40 checked at the end.
        specify(a, new int[] {0, 1}, new int[] {0, 1}, "10", "10", "10", "10");
        assertEquals("红色-S,红色-M,白色-S,白色-M", text(a, R.id.id_addMerchandise_merchandiseSpecification));
        // Fabric position 0 and style position 1 give the text "纯棉,运动".
        style(a, 0, 1);
        assertEquals("纯棉,运动", text(a, R.id.id_addMerchandise_merchandiseStyle));
        address(a, 0, 1);
        assertEquals("美衣坊", text(a, R.id.id_addMerchandise_merchandiseAddress));
        // a main image from the camera, a detail image from the album (AlbumActivity's part played here)
        tapLastCell(a, R.id.id_addMerchandise_imageList);
        // The blue camera photo becomes the only main image.
        photo(a, Color.BLUE);
        tapLastCell(a, R.id.id_addMerchandise_merchandiseDetailsImage);
        tap(latestPopup().getContentView().findViewById(R.id.id_selectPicture_album));
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals("DETAILS_ALBUM", album.getAction());
        // AlbumActivity is not run: the test adds the picked image to the static detail list
        // itself, reusing the photo's path, and returns RESULT_OK with no data.
        ImageItem picked = new ImageItem();
        picked.setImagePath(Bimp.MerchandiseMainImage.get(0).getImagePath());
        Bimp.MerchandiseDetailsImage.add(picked);
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, null);
        // Each grid holds one image plus its add cell.
        waitFor(() -> cells(a, R.id.id_addMerchandise_imageList) == 2 && cells(a, R.id.id_addMerchandise_merchandiseDetailsImage) == 2);

        tap(a.findViewById(R.id.id_addMerchandise_release));
        // The upload dialog is already showing when the tap returns, before the success toast
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddProgressDialog);
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());

        // back on the list, which reloads its first page
        answer(list, form, a);
        waitFor(() -> first(rows) != null && "冰丝T恤".equals(first(rows).getString("name")));
        ResultItem goods = first(rows);
        assertEquals("45", goods.getString("price"));
        // Four rows of 10 stock each: 40.
        assertEquals(40, goods.getIntValue("inventoryNum"));
    }

    /** 发布 checks name, price, specification, category, source address, in that order. */
    @Test
    public void releaseChecksRunInOrder() {
        AddMerchandiseActivity a = open(new Intent().setAction("new"));
        // Each step fills in only what the previous message asked for, so every assertion shows
        // which check comes next.
        assertEquals("请填写商品名称", release(a));
        type(a, R.id.id_addMerchandise_merchandiseName, "冰丝T恤");
        assertEquals("请填写分销价格", release(a));
        type(a, R.id.id_addMerchandise_retailStorePrice, "45");
        assertEquals("请填写商品规格", release(a));
        category(a, "女装", "女士上衣", "T恤");
        // One colour and one size with stock 5 satisfy the specification check.
        specify(a, new int[] {0}, new int[] {0}, "5");
        style(a, 0, 1);
        // a new second level clears the third, which belongs to the old one
        pick(a, R.id.id_addMerchandise_second, "裙装");
        assertEquals("选择三级分类", text(a, R.id.id_addMerchandise_thirdlyText));
        // Specification and style are set, yet the cleared third level fails the category check,
        // which therefore runs after the specification check.
        assertEquals("请选择商品分类", release(a));
        pick(a, R.id.id_addMerchandise_first, "男装");
        // Changing the first level clears both lower levels, so the category is still incomplete.
        assertEquals("请选择商品分类", release(a));
        // a new third level replaces the options, and with them the chosen specification
        pick(a, R.id.id_addMerchandise_second, "男士外套");
        pick(a, R.id.id_addMerchandise_thirdly, "夹克");
        // Both texts are empty after the new third level, and the release asks for the
        // specification again.
        assertEquals("", text(a, R.id.id_addMerchandise_merchandiseSpecification));
        assertEquals("", text(a, R.id.id_addMerchandise_merchandiseStyle));
        assertEquals("请填写商品规格", release(a));
        specify(a, new int[] {0}, new int[] {0}, "5");
        // Positions are per category: colour 0 and size 0 under 夹克 are 黑色 and M.
        assertEquals("黑色-M", text(a, R.id.id_addMerchandise_merchandiseSpecification));
        assertEquals("请选择货源地址", release(a));
        address(a, 1, 0);
        // Cleared so that only what this tap produces remains.
        ShadowToast.reset();
        tap(a.findViewById(R.id.id_addMerchandise_release));
        // Passing all five checks is enough to reach the upload dialog, even though this form has
        // no main image yet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddProgressDialog);
    }

    /** A level opens only under a chosen parent; a new first level clears the two below it. */
    @Test
    public void categoryLevelsFollowTheirParent() {
        AddMerchandiseActivity a = open(new Intent().setAction("new"));
        // Tapping a level before its parent is chosen only shows a toast naming the missing
        // parent.
        assertEquals("请选择一级分类", tapToast(a, R.id.id_addMerchandise_second));
        assertEquals("请选择二级分类", tapToast(a, R.id.id_addMerchandise_thirdly));
        category(a, "女装", "裙装", "连衣裙");
        pick(a, R.id.id_addMerchandise_first, "男装");
        assertEquals("男装", text(a, R.id.id_addMerchandise_firstText));
        assertEquals("选择二级分类", text(a, R.id.id_addMerchandise_secondText));
        assertEquals("选择三级分类", text(a, R.id.id_addMerchandise_thirdlyText));
        // The third level stays blocked because the second was cleared along with it.
        assertEquals("请选择二级分类", tapToast(a, R.id.id_addMerchandise_thirdly));
        pick(a, R.id.id_addMerchandise_second, "男士外套");
        ListView offered = latestPopup().getContentView().findViewById(R.id.id_merchandiseClassfly_listView);
        // The list window the last pick used offers exactly one entry.
        assertEquals(1, offered.getAdapter().getCount());
    }

    /**
     * products[i] number the attribute items' rows across colours (colour-size, its stock), and a
     * second goods published in the same run carries only its own rows and no earlier video.
     */
    @Test
    public void productsComeFromThisScreensAttributeItems() throws IOException {
        // The controller is kept so this first form can be destroyed before the second one opens.
        ActivityController<AddMerchandiseActivity> first =
                Robolectric.buildActivity(AddMerchandiseActivity.class, new Intent().setAction("new")).setup();
        // A 64-byte file is enough to act as the chosen video; its content is never read by the
        // test.
        File clip = new File(FileUtils.getImageCachePath(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        AddMerchandiseActivity a = first.get();
        tap(a.findViewById(R.id.id_addMerchandise_videoBt));
        tap(latestPopup().getContentView().findViewById(R.id.id_selectVideo_album));
        Intent pickVideo = shadowOf(a).getNextStartedActivity();
        // The video album returns a file URI for the clip.
        shadowOf(a).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        int id = publish(a, "红白T恤", new int[] {0, 1}, new int[] {0, 1}, "1", "2", "3", "4");
        ResultItem goods = backend("/purchaseApp/toEditGoods?goodsId=" + id).getItem("data");
        // Product rows follow the stock order, colour-major: red-S:1, red-M:2, white-S:3,
        // white-M:4.
        assertEquals(List.of("红色-S:1", "红色-M:2", "白色-S:3", "白色-M:4"), products(goods));
        assertNotEquals("", goods.getString("goodsVideo"));
        first.destroy();

        // Colour 2 and size 2 under T恤 give 黑色-L; the form opens while the first goods' static
        // lists and video path are still set.
        int second = publish(open(new Intent().setAction("new")), "黑T恤", new int[] {2}, new int[] {2}, "5");
        ResultItem other = backend("/purchaseApp/toEditGoods?goodsId=" + second).getItem("data");
        // Only the second goods' own row appears, none of the four earlier ones.
        assertEquals(List.of("黑色-L:5"), products(other));
        assertEquals("", other.getString("goodsVideo"));
    }

    /** 录像: the recorded video's path comes from the media store, let go after; it plays with its buffering shown. */
    @Test
    public void recordedVideoIsTakenAndPlays() {
        AddMerchandiseActivity a = open(new Intent().setAction("new"));
        Uri clip = Uri.parse("content://camera.videos/7"); // the camera app's entry for the recording
        // Two rounds: a media store row with no result leaves videoFilePath null, then a row with
        // a path sets it.
        for (String path : new String[] {null, "/sdcard/DCIM/Camera/clip7.mp4"}) {
            tap(a.findViewById(R.id.id_addMerchandise_videoBt));
            tap(latestPopup().getContentView().findViewById(R.id.id_selectVideo_photograph));
            Intent record = shadowOf(a).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
            // A fresh cursor is made each round so that its closing can be checked on its own.
            RoboCursor row = new RoboCursor(); // none at first, then the recorded one
            row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
            row.setResults(path == null ? new Object[0][] : new Object[][] {{path}});
            // Registered under the returned URI so the app's query of that URI gets this cursor.
            shadowOf(a.getContentResolver()).setCursor(clip, row);
            shadowOf(a).receiveResult(record, Activity.RESULT_OK, new Intent().setData(clip));
            // The cursor must be closed in both rounds, the empty one included.
            assertTrue(row.isClosed());
            assertEquals(path, Bimp.videoFilePath);
        }

        tap(a.findViewById(R.id.id_addMerchandise_videoImg));
        MerchandiseVideoPlayActivity play = Robolectric.buildActivity(MerchandiseVideoPlayActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        VideoView video = play.findViewById(R.id.vitamio);
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        // The prepared listener installs a buffering listener on the player; it is read through
        // reflection and fed 40 percent.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player, 40);
        assertEquals("已缓冲：40%", text(play, R.id.buffer_percent));
    }

    /** A release stopped after the checks (here: no main image) goes through once mended. */
    @Test
    public void releaseWorksAgainAfterAFailedOne() {
        AddMerchandiseActivity a = open(new Intent().setAction("new"));
        type(a, R.id.id_addMerchandise_merchandiseName, "冰丝T恤");
        type(a, R.id.id_addMerchandise_retailStorePrice, "45");
        category(a, "女装", "女士上衣", "T恤");
        specify(a, new int[] {0}, new int[] {0}, "5");
        address(a, 0, 0);
        tap(a.findViewById(R.id.id_addMerchandise_release));
        // With no main image the release stops on this toast.
        waitFor(() -> "上传商品主图".equals(ShadowToast.getTextOfLatestToast()));
        tapLastCell(a, R.id.id_addMerchandise_imageList);
        photo(a, Color.BLUE);
        tap(a.findViewById(R.id.id_addMerchandise_release));
        // The same form, now with a photo, must reach the success toast on the second tap.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String release(Activity a) {
        return tapToast(a, R.id.id_addMerchandise_release);
    }

    /**
     * The reset keeps an older toast from being returned; the result is whatever text this tap
     * showed last.
     */
    private static String tapToast(Activity a, int id) {
        ShadowToast.reset();
        tap(a.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the screen with a T恤 of those colours and sizes, a photo and an address; publishes; the new id. */
    private int publish(AddMerchandiseActivity a, String name, int[] colours, int[] sizes, String... stock) {
        type(a, R.id.id_addMerchandise_merchandiseName, name);
        type(a, R.id.id_addMerchandise_retailStorePrice, "30");
        category(a, "女装", "女士上衣", "T恤");
        specify(a, colours, sizes, stock);
        address(a, 0, 0);
        tapLastCell(a, R.id.id_addMerchandise_imageList);
        photo(a, Color.BLUE);
        ShadowToast.reset();
        tap(a.findViewById(R.id.id_addMerchandise_release));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the first goods the employee search lists as the one just published.
        return backend("/purchaseApp/searchGoods?employeeId=1").getItem("data").getItems("goods").get(0).getIntValue("id");
    }

    /**
     * Turns each stored product into "specification:stock", keeping the backend's order, for
     * comparison as a list.
     */
    private static List<String> products(ResultItem goods) {
        List<String> l = new ArrayList<>();
        for (ResultItem p : goods.getItems("products")) {
            l.add(p.getString("specification") + ":" + p.getString("inventorynum"));
        }
        return l;
    }
}
