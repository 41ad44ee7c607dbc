/*
 * Two background paths are tested. In the first, the GeTui push broadcast becomes a new-order
 * notification whose tap opens HomeActivity on the order tab. In the second, ReleaseService
 * uploads a product and reports progress, then the result, in notification 0. Before each test the
 * buyer (user 1, mode false) is logged in and the shadow NotificationManager is kept for reading
 * notifications. upload fills the Bimp statics and the start intent, and awaitResult steps the
 * main looper one task at a time so that each progress notification can be seen before the next
 * one replaces it.
 */
package com.vellavex.hhcrelease.orders;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.gprinter.service.GpPrintService;
import com.igexin.sdk.PushManager;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.HomeActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.receiver.GeTuiPushReceive;
import com.vellavex.hhcrelease.service.ReleaseService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-order push and the background upload of a product. */
public class PushAndUploadTest extends AppTest {

    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        // Reads notifications through the shadow of the system NotificationManager.
        notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        RemeberCheck.saveLogin(true);
        RemeberCheck.setMode(false);
        RemeberCheck.saveUserId(1);
    }

    @Test
    public void newOrderPushNotifiesAndOpensTheOrderTab() {
        // Initializing and running the looper lets the SDK deliver the client id, which the app
        // logs under the "clientid" tag.
        PushManager.getInstance().initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        String cid = PushManager.getInstance().getClientid(app);
        assertEquals(cid, ShadowLog.getLogsForTag("clientid").get(0).msg);
        // Nothing is posted before a push arrives.
        assertNull(notifications.getNotification(0));

        // setPackage limits the broadcast to this app's receivers. The extras carry the push
        // action code, the payload bytes and the task and message ids.
        app.sendBroadcast(new Intent(PushManager.ACTION_PUSH).setPackage(app.getPackageName()).putExtra("action", 10001)
                .putExtra("payload", "order 8".getBytes()).putExtra("taskid", "t1").putExtra("messageid", "m1"));
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = notifications.getNotification(0);
        assertEquals("新订单消息", n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("您有新订单消息了", n.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The sound comes from the app's raw newmessage resource.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.newmessage), n.sound);
        // payloadData gathers payloads, each followed by a newline.
        assertTrue(GeTuiPushReceive.payloadData.toString().endsWith("order 8\n"));

        // The intent saved in the notification's PendingIntent is the one a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // HomeActivity binds the printer service when created, so the binding is registered before
        // it is built.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        // The tapped notification opens the screen on TAB_TAG_2.
        assertEquals(HomeActivity.TAB_TAG_2, home.getTabHost().getCurrentTabTag());
    }

    @Test
    public void releaseServiceUploadsTheProductShownInAllGoods() throws Exception {
        // -1 as merchandiseId; the first progress note shows 0% for this product.
        ReleaseService service = startUpload(-1);
        assertEquals("正在上传 新款风衣 0%", text(notifications.getNotification(0)));
        // A second start arrives while the first upload is running; its product must never reach
        // the list (see the check on "另一件" below).
        service.onStartCommand(new Intent(app, ReleaseService.class).putExtra("name", "另一件"), 0, 2);

        List<Integer> progressViews = new ArrayList<>();
        String last = awaitResult(progressViews);
        assertEquals("新款风衣上传成功", last);
        // Every progress note used notification_item. A 0 in the set would mean a note without a
        // custom view.
        assertEquals(Collections.singleton(R.layout.notification_item), new java.util.HashSet<>(progressViews));
        Notification done = notifications.getNotification(0);
        // The result note no longer uses the progress layout.
        assertTrue(done.contentView == null || done.contentView.getLayoutId() != R.layout.notification_item);
        // Success clears the Bimp statics and the service stops itself.
        assertNull(Bimp.bannerImageFile);
        assertTrue(Bimp.attributeArray.isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // a start that still reaches this service uploads with its own progress shown
        List<Integer> again = new ArrayList<>();
        service.onStartCommand(upload(-1), 0, 3);
        assertEquals("新款风衣上传成功", awaitResult(again));
        // Shows that this run posted its own progress notes, not just a result.
        assertTrue(again.toString(), !again.isEmpty());

        MerchandiseActivity goods = Robolectric.buildActivity(MerchandiseActivity.class).setup().get();
        ListView list = goods.findViewById(R.id.id_listView);
        // More than one item means the list has loaded past whatever it shows first.
        waitFor(() -> list.getCount() > 1);
        String names = "";
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof ResultItem) {
                // Collects the names of the ResultItem entries only, comma-separated, in list
                // order.
                names += ((ResultItem) list.getItemAtPosition(i)).getString("name") + ",";
            }
        }
        // The upload is listed first.
        assertTrue(names, names.startsWith("新款风衣,"));
        assertTrue(names, !names.contains("另一件"));
    }

    @Test
    public void refusedOrFailedUploadSaysSo() throws Exception {
        // This merchandiseId leads to the failure text instead of success, and the service still
        // stops itself.
        ReleaseService refused = startUpload(9999);
        assertEquals("新款风衣上传失败", awaitResult(new ArrayList<>()));
        assertTrue(shadowOf(refused).isStoppedBySelf());

        // With the server stopped the upload request fails, which must show the same failure text.
        server.stop();
        ReleaseService failed = startUpload(-1);
        assertEquals("新款风衣上传失败", awaitResult(new ArrayList<>()));
        assertTrue(shadowOf(failed).isStoppedBySelf());
    }

    /** Starts the service for a product with one colour and size and one image of each kind. */
    private ReleaseService startUpload(int merchandiseId) throws Exception {
        // setupService runs the service through creation only; the start is delivered by hand
        // below.
        ReleaseService service = Robolectric.setupService(ReleaseService.class);
        // as the system does, without running the main looper afterwards: the answer waits there
        service.onStartCommand(upload(merchandiseId), 0, 1);
        return service;
    }

    /** The start intent of a product with one colour and size and one image of each kind, its files in Bimp. */
    private Intent upload(int merchandiseId) throws Exception {
        // A 200 000-byte file of zeros is reused for all three image kinds; only its presence and
        // size matter.
        File image = new File(app.getCacheDir(), "coat.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[200_000]);
        }
        Bimp.bannerImageFile = new File[] {image};
        Bimp.detailsImageFile = new File[] {image};
        Bimp.colorImagesFile = new File[] {image};
        MerchandiseSpecification size = new MerchandiseSpecification();
        size.setMerchandiseSize("L");
        size.setMerchandiseNum("7");
        Merchandise colour = new Merchandise();
        colour.setMerchandiseColor("驼色");
        colour.setMerchandiseSpecifications(new ArrayList<>(Collections.singletonList(size)));
        // attributeArray is added to, not replaced, so a run that left it filled would send two
        // colours.
        Bimp.attributeArray.add(colour);
        return new Intent(app, ReleaseService.class).putExtra("name", "新款风衣").putExtra("details", "双排扣")
                .putExtra("salePrice", "299").putExtra("brandId", 1).putExtra("thirdlyId", 7)
                .putExtra("merchandiseId", merchandiseId).putExtra("sourceAddressId", 101).putExtra("lable", "新品");
    }

    /** Runs the main looper task by task until notification 0 tells the result; collects the progress notes' layouts. */
    private String awaitResult(List<Integer> progressViews) throws InterruptedException {
        // A 15-second deadline measured in wall time, since the upload runs on other threads.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // An idle looper means the upload has not posted anything yet; a short sleep gives its
            // threads time.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
                continue;
            }
            // One task per pass, so each intermediate notification is inspected before the next
            // task replaces it.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Notification n = notifications.getNotification(0);
            // The result is checked first, so the loop returns as soon as it appears.
            if (text(n).startsWith("新款风衣上传")) {
                return text(n);
            }
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("正在上传商品 新款风衣")) {
                // Records each progress note's layout id, or 0 when it has no custom view.
                progressViews.add(n.contentView == null ? 0 : n.contentView.getLayoutId());
            }
        }
        // On timeout the failure shows notification 0's text.
        throw new AssertionError("no result; last " + text(notifications.getNotification(0)));
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into "null" rather than throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
