/*
 * Takes SpecificationActivity through the steps a user follows from AddMerchandiseActivity.
 * Options are added through the attribute dialog and ticked as checkboxes, stock counts and
 * pictures are given, and the pick is confirmed; the parcelled result then goes back to the screen
 * that opened it. Each interaction goes through a static helper that finds a view by id, type or
 * text, taps it and then drains the main looper, so assertions see the screen after its posted
 * work has run. Intents pass through a Parcel in both directions, and private fields are read by
 * reflection to see the groups and the downloads. The helpers are package-visible and AlbumTest
 * uses them too.
 */
package com.vellavex.hhcrelease.spec;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddMerchandiseActivity;
import com.vellavex.hhcrelease.activity.AlbumActivity;
import com.vellavex.hhcrelease.activity.SpecificationActivity;
import com.vellavex.hhcrelease.adapter.AddMerchandiseGridViewAdapter;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ColorOrSize;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.SpecificationEntity;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.utils.FileUtils;
import com.vellavex.hhcrelease.view.ProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 选择规格 (SpecificationActivity) opened from 新增商品, in its colour/size and fabric/style modes. */
public class SpecificationTest extends AppTest {

    /**
     * Bimp's static lists would otherwise carry pictures picked in earlier tests into these ones.
     */
    @Before
    public void clearPicks() {
        Bimp.MineShowBitmap.clear();
        Bimp.MerchandiseMainImage.clear();
    }

    @Test
    public void colourSizePickWithStockAndImagesReturnsToAddMerchandise() throws Exception {
        // A new item opened with action new. The intent its specification button starts is used
        // both to open the spec screen and to return that screen's result.
        AddMerchandiseActivity add = Robolectric.buildActivity(AddMerchandiseActivity.class,
                new Intent().setAction("new")).setup().get();
        click(add, R.id.id_addMerchandise_specification);
        Intent request = shadowOf(add).getNextStartedActivity();
        SpecificationActivity spec = open(SpecificationActivity.class, request);
        input(spec, R.id.id_chooseSpecification_addColor, "红");
        input(spec, R.id.id_chooseSpecification_addColor, "蓝");
        input(spec, R.id.id_chooseSpecification_addSize, "S");
        input(spec, R.id.id_chooseSpecification_addSize, "M");
        View addNum = spec.findViewById(R.id.id_chooseSpecification_addNum);
        // With a colour ticked and no size yet, the stock field stays GONE; it shows only once a
        // colour and a size are both ticked.
        tick(spec, "红");
        assertEquals(View.GONE, addNum.getVisibility());
        tick(spec, "S");
        tick(spec, "M");
        tick(spec, "蓝");
        // The list is grouped by colour, and each group repeats the ticked sizes, even though M
        // was ticked before 蓝. Two colours × two sizes give six texts.
        assertEquals(Arrays.asList("红", "S", "M", "蓝", "S", "M"), attributeTexts(spec));
        assertEquals(View.VISIBLE, addNum.getVisibility());
        // A 5 typed into the shared stock field fills every row: 2 × 2 = 4 fields.
        input(spec, R.id.id_chooseSpecification_addNum, "5");
        assertEquals(Arrays.asList("5", "5", "5", "5"), stockTexts(spec));
        List<View> stockFields = new ArrayList<View>();
        // Stock fields come in tree order. Setting the second one to 7 changes only 红-M, as the
        // result checks further down confirm.
        collect(spec.findViewById(R.id.id_chooseSpecification_expandableList), EditText.class, stockFields);
        ((EditText) stockFields.get(1)).setText("7");

        // 红: the camera's photo; 蓝: one of the recent photos through AlbumActivity
        imageCell(spec, 0).performClick();
        // Photograph starts ACTION_IMAGE_CAPTURE. The result is faked with an 8×8 bitmap in the
        // data extra, which the screen must save to a file of its own.
        choose(R.id.id_selectPicture_photograph);
        Intent camera = shadowOf(spec).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(spec).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The recent photo exists before the album is asked for, so the album request lists it.
        String photo = recentPhotos(spec, 1).get(0);
        imageCell(spec, 1).performClick();
        choose(R.id.id_selectPicture_album);
        Intent albumRequest = shadowOf(spec).getNextStartedActivity();
        AlbumActivity album = open(AlbumActivity.class, albumRequest);
        // Ticks the album's toggle and confirms. The album's result code, with no data, is then
        // handed to the spec screen as its activity result.
        click(album, R.id.toggle_button);
        click(album, R.id.title_btn_right_tow);
        shadowOf(spec).receiveResult(albumRequest, shadowOf(album).getResultCode(), null);
        idle();
        // hasController shows that a Fresco image request is attached to each group's picture
        // cell.
        assertTrue(((SimpleDraweeView) imageCell(spec, 0)).hasController());
        assertTrue(((SimpleDraweeView) imageCell(spec, 1)).hasController());

        // Done finishes the screen. Its result intent is parcelled before the add screen receives
        // it, as it would be on a real return.
        click(spec, R.id.title_btn_right_tow);
        assertTrue(spec.isFinishing());
        shadowOf(add).receiveResult(request, shadowOf(spec).getResultCode(), parcel(shadowOf(spec).getResultIntent()));
        // The add screen joins colour and size with a dash and the pairs with commas, colour by
        // colour: 红-S,红-M,蓝-S,蓝-M.
        assertEquals("红-S,红-M,蓝-S,蓝-M", text(add, R.id.id_addMerchandise_merchandiseSpecification));
        // Group 0 must hold the saved camera file, which is non-empty, and group 1 the path of the
        // album photo.
        List<Merchandise> items = entity(shadowOf(spec).getResultIntent()).getAttributeItems();
        assertTrue(new File(items.get(0).getMerchandiseImagePath()).length() > 0);
        assertEquals(photo, items.get(1).getMerchandiseImagePath());
        // The 7 stays on 红-M alone, while 蓝-M keeps the 5 that was filled in for every row.
        assertEquals("7", items.get(0).getMerchandiseSpecifications().get(1).getMerchandiseNum());
        assertEquals("5", items.get(1).getMerchandiseSpecifications().get(1).getMerchandiseNum());
    }

    @Test
    public void fabricAndStylePickReturnsToAddMerchandise() throws Exception {
        AddMerchandiseActivity add = Robolectric.buildActivity(AddMerchandiseActivity.class,
                new Intent().setAction("new")).setup().get();
        click(add, R.id.id_addMerchandise_style);
        Intent request = shadowOf(add).getNextStartedActivity();
        SpecificationActivity spec = open(SpecificationActivity.class, request);
        // In style mode the same two add buttons carry the labels for adding a fabric and adding a
        // style.
        assertEquals("新增面料", text(spec, R.id.id_chooseSpecification_addColor));
        assertEquals("新增款式", text(spec, R.id.id_chooseSpecification_addSize));
        input(spec, R.id.id_chooseSpecification_addColor, "纯棉");
        input(spec, R.id.id_chooseSpecification_addColor, "麻");
        input(spec, R.id.id_chooseSpecification_addSize, "修身");
        tick(spec, "纯棉");
        tick(spec, "修身");
        // Style mode shows no groups in the expandable list, so it asks for no stock and no
        // pictures.
        assertEquals(0, ((ViewGroup) spec.findViewById(R.id.id_chooseSpecification_expandableList)).getChildCount());
        click(spec, R.id.title_btn_right_tow);
        assertTrue(spec.isFinishing());
        shadowOf(add).receiveResult(request, shadowOf(spec).getResultCode(), parcel(shadowOf(spec).getResultIntent()));
        // The ticked options come back joined by a comma, fabric first and then style; the
        // unticked 麻 is left out.
        assertEquals("纯棉,修身", text(add, R.id.id_addMerchandise_merchandiseStyle));
    }

    @Test
    public void duplicateOptionIsRefused() throws Exception {
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", new SpecificationEntity()));
        input(spec, R.id.id_chooseSpecification_addColor, "红");
        input(spec, R.id.id_chooseSpecification_addColor, "红");
        // Adding a text that is already in the same list is refused with a toast built from that
        // text.
        assertEquals("红已经有了", ShadowToast.getTextOfLatestToast());
        input(spec, R.id.id_chooseSpecification_addSize, "S");
        input(spec, R.id.id_chooseSpecification_addSize, "S");
        assertEquals("S已经有了", ShadowToast.getTextOfLatestToast());
        // the refusal is not remembered: the next new option goes in
        input(spec, R.id.id_chooseSpecification_addColor, "蓝");
        // The colour and size lists are checked separately: S was refused once and appears only
        // once.
        assertEquals(Arrays.asList("红", "蓝"), optionTexts(spec, R.id.id_chooseSpecification_colorList));
        assertEquals(Arrays.asList("S"), optionTexts(spec, R.id.id_chooseSpecification_sizeList));
    }

    @Test
    public void untickingTakesColourGroupOrSizeOut() throws Exception {
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", new SpecificationEntity()));
        input(spec, R.id.id_chooseSpecification_addColor, "红");
        input(spec, R.id.id_chooseSpecification_addColor, "蓝");
        input(spec, R.id.id_chooseSpecification_addSize, "S");
        input(spec, R.id.id_chooseSpecification_addSize, "M");
        for (String option : new String[] {"红", "蓝", "S", "M"}) {
            tick(spec, option);
        }
        // Unticking M removes it from both groups. Unticking a colour removes its whole group.
        // Unticking the last size leaves 蓝 with no rows and hides the stock field again.
        tick(spec, "M");
        assertEquals(Arrays.asList("红", "S", "蓝", "S"), attributeTexts(spec));
        tick(spec, "红");
        assertEquals(Arrays.asList("蓝", "S"), attributeTexts(spec));
        tick(spec, "S");
        assertEquals(Arrays.asList("蓝"), attributeTexts(spec));
        assertEquals(View.GONE, spec.findViewById(R.id.id_chooseSpecification_addNum).getVisibility());
    }

    @Test
    public void doneWithoutPickShowsTheModesPrompt() throws Exception {
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", new SpecificationEntity()));
        input(spec, R.id.id_chooseSpecification_addColor, "红");
        input(spec, R.id.id_chooseSpecification_addSize, "S");
        tick(spec, "红");
        click(spec, R.id.title_btn_right_tow);
        // A ticked colour with no ticked size is not enough in colour mode: the prompt shows and
        // the screen stays open.
        assertEquals("请选择颜色尺寸", ShadowToast.getTextOfLatestToast());
        assertFalse(spec.isFinishing());

        SpecificationActivity style = open(SpecificationActivity.class, specIntent("style", new SpecificationEntity()));
        click(style, R.id.title_btn_right_tow);
        // Style mode with nothing ticked shows its own prompt, so the prompt text follows the
        // action.
        assertEquals("请选择面料款式", ShadowToast.getTextOfLatestToast());
        assertFalse(style.isFinishing());
    }

    /**
     * Editing: the form's downloaded colour pictures are on the groups, and 规格 reopened after a
     * colour is unticked keeps the one group left, with the photo newly taken for it.
     */
    @Test
    public void editingKeepsEachGroupsPictureAcrossReopens() throws Exception {
        // Action edit with merchandiseId 1 makes the add screen load the item first. The test
        // waits for a ProgressDialog to appear and then close before it uses the form.
        AddMerchandiseActivity add = Robolectric.buildActivity(AddMerchandiseActivity.class,
                new Intent().setAction("edit").putExtra("merchandiseId", 1)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog download = ShadowDialog.getLatestDialog();
        waitFor(() -> !download.isShowing());
        click(add, R.id.id_addMerchandise_specification);
        Intent request = shadowOf(add).getNextStartedActivity();
        SpecificationActivity spec = open(SpecificationActivity.class, request);
        // The loaded item has two colours, each with sizes M and L.
        assertEquals(Arrays.asList("红色", "M", "L", "白色", "M", "L"), attributeTexts(spec));
        // The field is read once; the camera result below is read from this same list object.
        List<Merchandise> groups = field(spec, "attributeItems");
        downloads(spec, 2);
        // The downloaded files are named by group position, c0 for group 0 and c1 for group 1.
        assertTrue(groups.get(0).getMerchandiseImagePath().endsWith("g1-c0.png"));
        assertTrue(groups.get(1).getMerchandiseImagePath().endsWith("g1-c1.png"));
        assertTrue(((SimpleDraweeView) imageCell(spec, 1)).hasController());

        // A new photo is taken for group 1 (白色).
        imageCell(spec, 1).performClick();
        choose(R.id.id_selectPicture_photograph);
        Intent camera = shadowOf(spec).getNextStartedActivity();
        shadowOf(spec).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Read after the camera result, this is the path the screen saved for group 1's new photo.
        String photo = groups.get(1).getMerchandiseImagePath();
        // Unticking 红色 leaves only the 白色 group, which both the summary and the reopened screen
        // must show.
        tick(spec, "红色");
        click(spec, R.id.title_btn_right_tow);
        shadowOf(add).receiveResult(request, shadowOf(spec).getResultCode(), parcel(shadowOf(spec).getResultIntent()));
        assertEquals("白色-M,白色-L", text(add, R.id.id_addMerchandise_merchandiseSpecification));
        click(add, R.id.id_addMerchandise_specification);
        // The reopened screen downloads again, but the kept group's new photo must not be replaced
        // by a downloaded one.
        SpecificationActivity again = open(SpecificationActivity.class, shadowOf(add).getNextStartedActivity());
        downloads(again, 2);
        assertEquals(Arrays.asList("白色", "M", "L"), attributeTexts(again));
        assertEquals(photo, ((List<Merchandise>) field(again, "attributeItems")).get(0).getMerchandiseImagePath());
    }

    /** 规格's own downloads go, by position, onto the groups that have no picture yet. */
    @Test
    public void downloadedColourImagesFillOnlyGroupsWithoutAPicture() throws Exception {
        SpecificationEntity entity = new SpecificationEntity();
        for (String colour : new String[] {"红色", "白色"}) {
            Merchandise group = new Merchandise();
            group.setMerchandiseColor(colour);
            entity.getAttributeItems().add(group);
            // URLs are built from the list size at each step: BASE_URL/files/g1-c0.png for 红色 and
            // g1-c1.png for 白色.
            entity.getColorImages().add(BaseURL.BASE_URL + "/files/g1-c" + entity.getColorImages().size() + ".png");
        }
        // Group 1 already has a picture, so only group 0 should get a downloaded file.
        entity.getAttributeItems().get(1).setMerchandiseImagePath("/sdcard/kept.png");
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", entity));
        downloads(spec, 2);
        List<Merchandise> groups = field(spec, "attributeItems");
        File cache = new File(FileUtils.getImageCachePath());
        // A downloaded image is saved under FileUtils' image cache with the file name from its
        // URL.
        assertEquals(new File(cache, "g1-c0.png").getPath(), groups.get(0).getMerchandiseImagePath());
        byte[] served;
        try (InputStream in = new URL(entity.getColorImages().get(0)).openStream()) {
            served = in.readAllBytes();
        }
        // The saved file's length must equal the number of bytes the server returns for the same
        // URL, so the whole body was written.
        assertEquals(served.length, new File(cache, "g1-c0.png").length());
        assertEquals("/sdcard/kept.png", groups.get(1).getMerchandiseImagePath());
    }

    /** An option shown ticked reports no change; the user's tap on it does. */
    @Test
    public void showingATickedOptionReportsNoChange() {
        // The adapter is built directly on this activity so its checkbox listener is tested on its
        // own.
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", new SpecificationEntity()));
        ColorOrSize red = new ColorOrSize();
        red.setText("红");
        red.setClick(true);
        AddMerchandiseGridViewAdapter options = new AddMerchandiseGridViewAdapter(spec, new ArrayList<ColorOrSize>(Arrays.asList(red)));
        List<Integer> changed = new ArrayList<Integer>();
        options.setBoxChangedListener(changed::add);
        // getView on an option that is already ticked checks the box while binding, and that check
        // made in code must not reach the listener.
        CheckBox box = options.getView(0, null, (ViewGroup) spec.findViewById(R.id.id_chooseSpecification_colorList))
                .findViewById(R.id.id_addMerchandiseColor_checkBox);
        assertTrue(box.isChecked());
        assertEquals("[]", changed.toString());
        // A real tap unchecks the box, reports position 0 and clears the option's click flag.
        box.performClick();
        assertEquals("[0]", changed.toString());
        assertFalse(red.isClick());
    }

    /** A colour group without a specification list shows its picture cell, and its rows have ids. */
    @Test
    public void groupWithoutSpecificationsShowsItsPicture() {
        SpecificationEntity entity = new SpecificationEntity();
        ColorOrSize red = new ColorOrSize();
        red.setText("红");
        red.setClick(true);
        entity.getColorList().add(red);
        Merchandise group = new Merchandise();
        group.setMerchandiseColor("红");
        entity.getAttributeItems().add(group);
        SpecificationActivity spec = open(SpecificationActivity.class, specIntent("color", entity));
        assertEquals(Arrays.asList("红"), attributeTexts(spec));
        // isShown is true only when the cell and all its ancestors are visible.
        assertTrue(imageCell(spec, 0).isShown());
        ExpandableListView list = spec.findViewById(R.id.id_chooseSpecification_expandableList);
        // The first two flat positions of the list must get different item ids.
        assertNotEquals(list.getItemIdAtPosition(0), list.getItemIdAtPosition(1));
    }

    // ---- helpers (AlbumTest uses them too) ----

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field
        // must be declared on that exact class; the unchecked cast takes the caller's target type.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Waits for the screen's colour image downloads; their message 70 then comes from a thread of its own. */
    static void downloads(SpecificationActivity spec, int count) throws Exception {
        // The list is read once and watched until it holds count entries. A 200 ms sleep then
        // gives the background message time to reach the main looper before idle runs it.
        List<?> downloaded = field(spec, "colorImages");
        waitFor(() -> downloaded.size() == count);
        Thread.sleep(200);
        idle();
    }

    static Intent specIntent(String action, SpecificationEntity entity) {
        // The intent names SpecificationActivity explicitly, and the action chooses the colour or
        // the style mode.
        return new Intent(RuntimeEnvironment.getApplication(), SpecificationActivity.class)
                .setAction(action).putExtra("entity", entity);
    }

    /** Opens an activity with the intent as another process would receive it (extras parcelled). */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Because the intent is parcelled first, its extras arrive as copies, so the test's entity
        // object and the screen's entity object are different objects.
        T activity = Robolectric.buildActivity(type, parcel(intent)).setup().get();
        idle();
        return activity;
    }

    static Intent parcel(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds to the start; otherwise reading would begin where writing ended.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        // The parcel is returned to the pool only after the copy has been read out of it.
        p.recycle();
        // Serializable extras such as SpecificationEntity are read with this class loader, so the
        // test's entity classes resolve.
        copy.setExtrasClassLoader(SpecificationTest.class.getClassLoader());
        return copy;
    }

    static SpecificationEntity entity(Intent result) {
        // Parcels the result again, so the returned entity is a fresh copy that later changes on
        // the screen cannot touch.
        return (SpecificationEntity) parcel(result).getSerializableExtra("entity");
    }

    /** A tap, then the main looper runs (ButterKnife's listeners take no tap until it has). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper until none are due, including tasks queued
        // while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button, types the text into the SetAttributeDialog it opens and confirms. */
    static void input(Activity a, int button, String text) {
        click(a, button);
        // The latest dialog is the one the tap opened. Its first EditText gets the text and the
        // TextView labelled 确认 is clicked; a missing view ends in a NullPointerException.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        find(root, TextView.class, "确认").performClick();
        idle();
    }

    static void tick(Activity a, String text) {
        // Ticks the first CheckBox in the window whose text matches, so a text found in two lists
        // ticks only the first one in tree order.
        find(a.getWindow().getDecorView(), CheckBox.class, text).performClick();
        idle();
    }

    /** Taps an entry of the SelectImageWindow on screen. */
    static void choose(int id) {
        // Drains first so the popup from the previous tap exists, then clicks the entry by id in
        // the latest popup window the application recorded.
        idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Photos saved into the media store, where CameraUtils finds the recent ones. */
    static List<String> recentPhotos(Activity a, int count) throws Exception {
        List<String> paths = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            // Names run photo0.png, photo1.png and so on, and the paths are returned in insert
            // order.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The DATA column of the new row gives the file path that the media store assigned.
            Cursor c = a.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
            c.moveToFirst();
            File f = new File(c.getString(0));
            c.close();
            // Creates the folder and writes a 4×4 PNG there, so the path points at a real,
            // non-empty image file.
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        return paths;
    }

    static View imageCell(Activity a, int group) {
        List<View> cells = new ArrayList<View>();
        // Picture cells come in tree order, one per shown group; an index past the last cell
        // throws IndexOutOfBoundsException.
        collect(a.findViewById(R.id.id_chooseSpecification_expandableList), SimpleDraweeView.class, cells);
        return cells.get(group);
    }

    /** group colours and their sizes, as the expandable list shows them */
    static List<String> attributeTexts(Activity a) {
        List<String> texts = new ArrayList<String>();
        List<View> views = new ArrayList<View>();
        collect(a.findViewById(R.id.id_chooseSpecification_expandableList), TextView.class, views);
        for (View v : views) {
            // Skips the stock EditTexts, which are TextViews too, along with hidden views and
            // empty labels, leaving the colour and size texts in tree order.
            if (!(v instanceof EditText) && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    static List<String> stockTexts(Activity a) {
        List<String> texts = new ArrayList<String>();
        List<View> views = new ArrayList<View>();
        // The stock fields row by row, in tree order.
        collect(a.findViewById(R.id.id_chooseSpecification_expandableList), EditText.class, views);
        for (View v : views) {
            texts.add(((EditText) v).getText().toString());
        }
        return texts;
    }

    static List<String> optionTexts(Activity a, int grid) {
        List<String> texts = new ArrayList<String>();
        List<View> views = new ArrayList<View>();
        // Option texts in the grid's tree order, which follows the order the options were added.
        collect(a.findViewById(grid), CheckBox.class, views);
        for (View v : views) {
            texts.add(((CheckBox) v).getText().toString());
        }
        return texts;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first view of the given type in pre-order whose text matches, or the first of
     * that type when text is null, and null when none matches. When text is given, the type must
     * be a TextView for the cast to hold.
     */
    static View find(View v, Class<?> type, String text) {
        List<View> found = new ArrayList<View>();
        collect(v, type, found);
        for (View f : found) {
            if (text == null || text.equals(((TextView) f).getText().toString())) {
                return f;
            }
        }
        return null;
    }

    static void collect(View v, Class<?> type, List<View> found) {
        // Pre-order walk of the subtree that keeps views of the given type, with parents before
        // their children.
        if (type.isInstance(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }
}
