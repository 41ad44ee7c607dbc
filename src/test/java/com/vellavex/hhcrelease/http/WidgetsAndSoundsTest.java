/*
 * Drives the sound helper and several widgets the way a calling screen would, inside Robolectric
 * activities. The sound test fixes how ShadowMediaPlayer decodes and collects every player
 * created, so it can check which resource each one loads and its state after play and stop. The
 * popup and dialog tests click keys, rows and buttons, then check what reached the listeners and
 * which intents were started. The last test builds the grid adapter, the pager and the zoom view
 * directly and checks their counts, measured sizes and touch handling.
 */
package com.vellavex.hhcrelease.http;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.common.util.DrawPoint;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.utils.MediaPlayerUtils;
import com.vellavex.hhcrelease.view.AutoHeightViewPager;
import com.vellavex.hhcrelease.view.EditOrderDialog;
import com.vellavex.hhcrelease.view.PopPhone;
import com.vellavex.hhcrelease.view.draggridview.DragAdapter;
import com.vellavex.hhcrelease.view.popuwindow.AddressWindow;
import com.vellavex.hhcrelease.view.popuwindow.MyKeyBoardWindow;
import com.vellavex.hhcrelease.view.touch.TouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sounds and the widgets no screen opens yet, used as a caller would. */
public class WidgetsAndSoundsTest extends AppTest {

    @Test
    public void soundsLoadPlayAndStop() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // the platform's decoder: every sound lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are collected in creation order, so players.get(n) is the n-th player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MediaPlayerUtils sounds = MediaPlayerUtils.getInstanse(a);
        // getInstanse returns the same object on a second call with the same activity.
        assertSame(sounds, MediaPlayerUtils.getInstanse(a));
        // One playMedia call creates two players: one on beep, which ends up released, then one on
        // music, which is left started.
        MediaPlayerUtils.playMedia(a);
        assertEquals(R.raw.beep, players.get(0).getSourceResId());
        assertEquals("the player replaced is let go", State.END, players.get(0).getState());
        assertEquals(R.raw.music, players.get(1).getSourceResId());
        assertEquals(State.STARTED, players.get(1).getState());
        // EMULATE makes calls made in a wrong state behave as on a device instead of throwing, so
        // later calls on this player do not fail the test.
        players.get(1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does
        MediaPlayerUtils.stopMedia(a);
        assertEquals(State.END, players.get(1).getState());
        // A second stop, with that player already ended, must pass without an exception.
        MediaPlayerUtils.stopMedia(a);

        // a sound that has played to its end is let go by stop too
        MediaPlayerUtils.playMedia(a);
        // Two seconds of main-looper time runs past the one-second duration, so the third player
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(State.PLAYBACK_COMPLETED, players.get(2).getState());
        MediaPlayerUtils.stopMedia(a);
        assertEquals(State.END, players.get(2).getState());
    }

    @Test
    public void popupsOpenWithTheirLayoutsAndAnswerTheirCallers() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = a.getWindow().getDecorView();

        MyKeyBoardWindow keys = new MyKeyBoardWindow(a);
        List<String> typed = new ArrayList<>();
        keys.setKeyBoardCall(typed::add);
        keys.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Keys 0,5,1,0,d,c,9 give "[0, 5, 51, 510, 51, , 9]": 5 replaces a lone leading 0, d drops
        // the last digit (510 to 51), c clears to an empty string and 9 starts a new number.
        for (int id : new int[]{R.id.id_0, R.id.id_5, R.id.id_1, R.id.id_0, R.id.id_d, R.id.id_c, R.id.id_9}) {
            keys.getContentView().findViewById(id).performClick();
        }
        assertEquals("[0, 5, 51, 510, 51, , 9]", typed.toString());
        keys.dismiss();
        // After dismiss the view still answers clicks, and the number restarts: it is "3", not
        // "93".
        keys.getContentView().findViewById(R.id.id_3).performClick();
        assertEquals("3", typed.get(typed.size() - 1));

        List<String> names = new ArrayList<>(Arrays.asList("锦绣服饰", "美衣坊", "步步高鞋帽"));
        AddressWindow addresses = new AddressWindow(a, "", 600, names);
        List<String> chosen = new ArrayList<>();
        addresses.setOnDoListener(chosen::add);
        addresses.showAsDropDown(anchor);
        ListView rows = addresses.getContentView().findViewById(R.id.listView);
        assertEquals(3, rows.getAdapter().getCount());
        // The keyword filter runs asynchronously, so the test waits until just the one matching
        // name is left.
        addresses.setKeyWords("鞋");
        waitFor(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("步步高鞋帽", ((TextView) row.findViewById(R.id.id_com_textView)).getText().toString());
        // Clicking a row passes its name to the listener and closes the window.
        shadowOf(rows).performItemClick(0);
        assertEquals("[步步高鞋帽]", chosen.toString());
        assertFalse(addresses.isShowing());
        // Filtering leaves the caller's list intact.
        assertEquals(3, names.size());

        // The text is split on whitespace into one row per number.
        PopPhone phones = new PopPhone(a, "13800000001  13900000002");
        phones.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        ListView lv = phones.getContentView().findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("13900000002", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.name)).getText().toString());
        // Clicking row 1 starts ACTION_DIAL with a tel: URI for that number.
        shadowOf(lv).performItemClick(1);
        Intent dial = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        phones.getContentView().findViewById(R.id.dimiss).performClick();
        assertFalse(phones.isShowing());
    }

    /** EditOrderDialog shows the buttons it has a text for: cancel alone, or confirm alone with the typed remark. */
    @Test
    public void editDialogShowsTheButtonsGiven() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // The button views are swapped: the negative text shows on positiveButton and the positive
        // text on negativeButton, and a view with no text is set to GONE.
        EditOrderDialog cancelOnly = new EditOrderDialog.Builder(a).setMessage("备注")
                .setNegativeButton("取消", (d, which) -> heard.add("cancel")).create();
        TextView cancel = cancelOnly.findViewById(R.id.positiveButton);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("取消", cancel.getText().toString());
        assertEquals(View.GONE, cancelOnly.findViewById(R.id.negativeButton).getVisibility());
        cancel.performClick();

        EditOrderDialog confirmOnly = new EditOrderDialog.Builder(a).setMessage("备注")
                .setPositiveButton("确定", new EditOrderDialog.EditListener() {
                    @Override public void onEdit(String remark) { heard.add(remark); }
                    @Override public void onClick(DialogInterface d, int which) { heard.add("ok"); }
                }).create();
        TextView ok = confirmOnly.findViewById(R.id.negativeButton);
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertEquals("确定", ok.getText().toString());
        assertEquals(View.GONE, confirmOnly.findViewById(R.id.positiveButton).getVisibility());
        ((TextView) confirmOnly.findViewById(R.id.message)).setText("加急");
        ok.performClick();
        assertEquals("[cancel, 加急, ok]", heard.toString());
    }

    @Test
    public void gridPagerAndZoomViewDoWhatTheirCodeSays() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<ImageItem> images = new ArrayList<>();
        for (String p : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ImageItem item = new ImageItem();
            item.setImagePath(p);
            images.add(item);
        }
        DragAdapter grid = new DragAdapter(a, images);
        assertEquals(3, grid.getCount());
        // Edit mode adds one extra slot, whose item is null.
        grid.setIsEdit(true);
        assertEquals(4, grid.getCount());
        assertNull(grid.getItem(3));
        // exchange moves an item rather than swapping: moving a from 0 to 2 turns [a,b,c] into
        // [b,c,a], then moving 2 to 1 gives [b,a,c], read as "bac".
        grid.exchange(0, 2);
        grid.exchange(2, 1);
        StringBuilder order = new StringBuilder();
        for (ImageItem i : grid.getChannnelLst()) order.append(i.getImagePath().charAt(0));
        assertEquals("bac", order.toString());
        View cell = grid.getView(3, null, null).findViewById(R.id.id_com_iamgeView);
        // Each cell is a quarter of the screen width less 20 dp in pixels.
        assertEquals((ScreenUtils.getScreenWidth(a) - ScreenUtils.dipTopx(a, 20)) / 4, cell.getLayoutParams().width);
        // nine images fill the grid: the add slot goes, and comes back when one is taken out
        for (int i = grid.getChannnelLst().size(); i < 9; i++) {
            grid.addItem(new ImageItem());
        }
        assertEquals(9, grid.getCount());
        grid.remove(0);
        assertEquals(9, grid.getCount());
        assertNull(grid.getItem(8));

        // DrawPoint takes its padding from the attribute set it is given.
        DrawPoint point = new DrawPoint(a, Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "7px").build());
        assertEquals(7, point.getPaddingLeft());

        AutoHeightViewPager pager = new AutoHeightViewPager(a, null);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            @Override public Object instantiateItem(ViewGroup c, int position) {
                View page = new View(a);
                page.setMinimumHeight(position == 0 ? 120 : 300);
                c.addView(page);
                return page;
            }
        });
        a.setContentView(pager);
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        pager.measure(width, height);
        pager.measure(width, height);
        // The pager's height follows the current page: 120 for page 0, and 300 after switching to
        // page 1, both within the AT_MOST bound of 1000.
        assertEquals(120, pager.getMeasuredHeight());
        pager.setCurrentChild(1);
        pager.measure(width, height);
        assertEquals(300, pager.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Touches are consumed while transitions are on; setTransition(false) makes both touch
        // handlers return false, so events pass through.
        assertTrue(pager.onTouchEvent(down));
        pager.setTransition(false);
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(down));

        TouchImageView zoom = new TouchImageView(a);
        zoom.measure(width, View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        zoom.layout(0, 0, 480, 320);
        // The inner image view takes the exact 480x320 layout of its parent.
        assertEquals(480, zoom.getImageView().getWidth());
        assertEquals(320, zoom.getImageView().getHeight());
        zoom.setImageUri(Uri.parse(BaseURL.BASE_URL + "/files/goods1.png"));
        // Setting an image URI gives the inner view a controller.
        assertNotNull(zoom.getImageView().getController());
    }
}
