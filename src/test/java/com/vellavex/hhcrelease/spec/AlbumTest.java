/*
 * Checks AlbumActivity, the photo picker, from two screens that open it. From a colour group's
 * picture in SpecificationActivity it allows one photo, and from the main-image grid of
 * AddMerchandiseActivity it allows nine. Photos are put into the media store with the shared
 * helpers of SpecificationTest. The album request is taken as the next started intent and opened
 * again in parcelled form, and the picks are read back from Bimp's static lists. A third test
 * points the album at a folder with no picture in it and waits until no thread is still running
 * album code.
 */
package com.vellavex.hhcrelease.spec;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.AlbumActivity;
import com.vellavex.hhcrelease.activity.SpecificationActivity;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ColorOrSize;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;
import com.vellavex.hhcrelease.entity.SpecificationEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.vellavex.hhcrelease.spec.SpecificationTest.choose;
import static com.vellavex.hhcrelease.spec.SpecificationTest.click;
import static com.vellavex.hhcrelease.spec.SpecificationTest.collect;
import static com.vellavex.hhcrelease.spec.SpecificationTest.imageCell;
import static com.vellavex.hhcrelease.spec.SpecificationTest.open;
import static com.vellavex.hhcrelease.spec.SpecificationTest.recentPhotos;
import static com.vellavex.hhcrelease.spec.SpecificationTest.specIntent;
import static com.vellavex.hhcrelease.spec.SpecificationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AlbumActivity: the recent photos CameraUtils hands it, picked up to the cap of the action. */
public class AlbumTest extends AppTest {

    /**
     * Bimp's lists are static, so picks left over from an earlier test would otherwise count
     * against the caps checked here.
     */
    @Before
    public void clearPicks() {
        Bimp.MineShowBitmap.clear();
        Bimp.MerchandiseMainImage.clear();
    }

    @Test
    public void colourImageAlbumTakesOnePicture() throws Exception {
        // Sets up one ticked colour and one matching attribute group whose specification list is
        // empty, so the spec screen shows a picture cell for group 0.
        SpecificationEntity entity = new SpecificationEntity();
        ColorOrSize red = new ColorOrSize();
        red.setText("红");
        red.setClick(true);
        entity.getColorList().add(red);
        Merchandise item = new Merchandise();
        item.setMerchandiseColor("红");
        item.setMerchandiseSpecifications(new ArrayList<MerchandiseSpecification>());
        entity.getAttributeItems().add(item);
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", entity));
        // Two photos go into the media store. The album request must list both of them in any
        // order, which is why sets are compared.
        List<String> photos = recentPhotos(spec, 2);
        imageCell(spec, 0).performClick();
        choose(R.id.id_selectPicture_album);
        // Choosing the album starts an intent with action ALBUM; the test captures it and opens
        // AlbumActivity with it itself.
        Intent request = shadowOf(spec).getNextStartedActivity();
        assertEquals("ALBUM", request.getAction());
        List<String> listed = Arrays.asList(request.getStringArrayExtra("latestImagePaths"));
        assertEquals(new HashSet<String>(photos), new HashSet<String>(listed));

        // On this first opening, confirming with nothing taken ends with RESULT_CANCELED.
        AlbumActivity none = open(AlbumActivity.class, request);
        click(none, R.id.title_btn_right_tow);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());

        // A new AlbumActivity is opened from the same request, so nothing from the cancelled one
        // carries over.
        AlbumActivity album = open(AlbumActivity.class, request);
        assertEquals("最近照片", text(album, R.id.title_txt));
        List<ToggleButton> cells = cells(album);
        assertEquals(2, cells.size());
        // The first tap takes a photo. The second tap goes past the one-photo cap, so it is
        // refused with a toast and its toggle stays unchecked.
        tap(album, cells.get(0));
        tap(album, cells.get(1));
        assertEquals("最多上传一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(cells.get(1).isChecked());
        click(album, R.id.title_btn_right_tow);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // The single pick lands in Bimp.MineShowBitmap as the first listed path, which is the
        // photo of the first cell.
        assertEquals(1, Bimp.MineShowBitmap.size());
        assertEquals(listed.get(0), Bimp.MineShowBitmap.get(0).getImagePath());
    }

    @Test
    public void mainImageAlbumStopsAtNine() throws Exception {
        AddMerchandiseActivity add = Robolectric.buildActivity(AddMerchandiseActivity.class,
                new Intent().setAction("new")).setup().get();
        // Ten photos are one more than the cap, so the last tap below must be refused.
        recentPhotos(add, 10);
        GridView grid = add.findViewById(R.id.id_addMerchandise_imageList);
        // performItemClick with a null view runs the grid's item listener for the last position,
        // count − 1, which opens the picture menu.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        choose(R.id.id_selectPicture_album);
        Intent request = shadowOf(add).getNextStartedActivity();
        AlbumActivity album = open(AlbumActivity.class, request);
        List<ToggleButton> cells = cells(album);
        assertEquals(10, cells.size());
        // Taps all ten cells in order: nine are taken and the tenth gets the nine-picture toast.
        for (ToggleButton cell : cells) {
            tap(album, cell);
        }
        assertEquals("最多上传九张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(9, Bimp.MerchandiseMainImage.size());
        // untaking one makes room again
        tap(album, cells.get(0));
        tap(album, cells.get(9));
        assertTrue(cells.get(9).isChecked());
        assertEquals(9, Bimp.MerchandiseMainImage.size());
        click(album, R.id.title_btn_right_tow);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
    }

    /** A folder holding no picture is read once: the album shows none and its reader ends. */
    @Test
    public void folderWithoutPicturesShowsNone() throws Exception {
        // The folder lies under the app cache and holds only a text file, so nothing in it is a
        // picture.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes");
        folder.mkdirs();
        Files.write(new File(folder, "readme.txt").toPath(), "no picture".getBytes());
        // Opened with code 100 and a folderPath extra, the album takes the folder's own name as
        // its title, as the next assertion checks.
        AlbumActivity album = open(AlbumActivity.class, new Intent("ALBUM").putExtra("code", 100)
                .putExtra("folderPath", folder.getPath()));
        assertEquals("notes", text(album, R.id.title_txt));
        // Cells are counted only after no live thread has AlbumActivity code on its stack, so a
        // reader that is still running cannot add cells after the check.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(AlbumTest::readsAFolder));
        assertEquals(0, cells(album).size());
    }

    /**
     * True when any frame on the thread's stack belongs to AlbumActivity or to a class nested in
     * it, matched by name prefix. The stack is a snapshot, so the thread may move on right after.
     */
    private static boolean readsAFolder(Thread t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith(AlbumActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every ToggleButton under the album grid in tree order, which the tests treat as the order of
     * the cells.
     */
    private static List<ToggleButton> cells(Activity album) {
        List<View> views = new ArrayList<View>();
        collect(album.findViewById(R.id.myGrid), ToggleButton.class, views);
        List<ToggleButton> cells = new ArrayList<ToggleButton>();
        for (View v : views) {
            cells.add((ToggleButton) v);
        }
        return cells;
    }

    private static void tap(Activity album, ToggleButton cell) {
        // The looper is drained after each tap so the work the tap posts, toasts included, has run
        // before the next assertion.
        cell.performClick();
        SpecificationTest.idle();
    }
}
