/*
 * Checks label printing end to end: connecting printer 1 over Bluetooth through the printer
 * dialog, the label screen's counts and fields, and the label commands that reach the printer.
 * bindPrinterService must run first, so that HomeActivity holds the bound print service. tapSlot1
 * then pairs and connects a test device, and printScreen combines both steps and opens the label
 * screen. printed reads the printer's output file and deletes it, so each call sees only the
 * output since the previous call, and count tallies literal occurrences in that text.
 */
package com.vellavex.hhcrelease.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.service.GpPrintService;
import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.HomeActivity;
import com.vellavex.hhcrelease.activity.MerchandiseActivity;
import com.vellavex.hhcrelease.activity.PrintLableActivity;
import com.vellavex.hhcrelease.activity.PrinterConnectDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.vellavex.hhcrelease.goods.MerchandiseListTest.answered;
import static com.vellavex.hhcrelease.goods.MerchandiseListTest.idle;
import static com.vellavex.hhcrelease.goods.MerchandiseListTest.menu;
import static com.vellavex.hhcrelease.goods.MerchandiseListTest.open;
import static com.vellavex.hhcrelease.goods.MerchandiseListTest.row;
import static com.vellavex.hhcrelease.goods.MerchandiseListTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 打印标签: printer slots, PrintLableActivity and what reaches printer 1. */
public class PrintLabelTest extends AppTest {

    /**
     * Specs and barcodes of goods 1's four variants in list order; index i in one array belongs
     * with index i in the other.
     */
    private static final String[] SPECS = {"红色-M", "红色-L", "白色-M", "白色-L"};
    private static final String[] CODES = {"6900001001", "6900001002", "6900001003", "6900001004"};

    @Test
    public void connectsPrinterAndPrintsLabels() throws Exception {
        // Binds the service first; the print menu then sees all three slots disconnected and opens
        // the connect dialog.
        bindPrinterService();
        MerchandiseActivity goods = open(false, 1);
        menu(goods, goods.findViewById(R.id.id_listView), 0, R.id.id_merchandiseManageWindow_print);
        Intent connect = shadowOf(goods).getNextStartedActivity();
        assertEquals(PrinterConnectDialog.class.getName(), connect.getComponent().getClassName());
        // All three slots start disconnected and are passed as a boolean array of length 3.
        assertArrayEquals(new boolean[3], connect.getBooleanArrayExtra("connect.status"));
        Activity dialog = tapSlot1(connect);
        // The dialog's result is handed to the goods list by hand; the next print tap then opens
        // the label screen instead of the dialog.
        shadowOf(goods).receiveResult(connect, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        idle();
        menu(goods, goods.findViewById(R.id.id_listView), 0, R.id.id_merchandiseManageWindow_print);
        PrintLableActivity print = Robolectric.buildActivity(PrintLableActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        answered();
        ListView list = print.findViewById(R.id.id_printLable_listView);
        // Four variants, each with a default count of 20.
        assertEquals(4, list.getCount());
        assertEquals("20", text(list, 0, R.id.id_printLable_num));

        // The title button prints every entry: 4 variants × 20 = 80 labels, each with one PRINT
        // 1,1 command and the 名称: name line.
        tap(print.findViewById(R.id.title_textView_right));
        String out = printed();
        assertEquals(80, count(out, "PRINT 1,1"));
        assertEquals(80, count(out, "\"名称:纯棉圆领T恤\""));
        for (int i = 0; i < 4; i++) {
            assertEquals(20, count(out, "\"" + SPECS[i] + "\""));
            assertEquals(20, count(out, "\"" + CODES[i] + "\""));
        }
        // No price was typed, so no label carries the retail price line.
        assertEquals(0, count(out, "建议零售价"));

        // The single-row print uses a different layout from print-all: the name appears without
        // the 名称: prefix, and the barcode is checked as its full command.
        setText(list, 0, R.id.id_printLable_num, "2");
        row(list, 0).findViewById(R.id.id_printLable_print).performClick();
        out = printed();
        assertEquals(2, count(out, "PRINT 1,1"));
        assertEquals(2, count(out, "\"纯棉圆领T恤\""));
        assertEquals(2, count(out, "BARCODE -270,30,\"128\",80,1,90,2,2,\"" + CODES[0] + "\""));

        // the printer gone again: 打印标签 asks for one once more
        HomeActivity.mGpService.closePort(0);
        menu(goods, goods.findViewById(R.id.id_listView), 0, R.id.id_merchandiseManageWindow_print);
        assertEquals(PrinterConnectDialog.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    /** The printer service failing on a label is told, and 打印全部 stops there. */
    @Test
    public void printerServiceFailureStopsPrinting() throws Exception {
        ListView list = printScreen("纯棉圆领T恤");
        // The bound service is kept so the finally block can restore it, because mGpService is
        // static and later tests share it.
        GpService bound = HomeActivity.mGpService;
        int[] sent = {0};
        // A replacement service that returns 3 as the connect status and throws on every send,
        // counting the sends.
        HomeActivity.mGpService = new GpService.Stub() { // its process has died
            @Override public int openPort(int printerId, int portType, String deviceName, int portNumber) { return 0; }
            @Override public void closePort(int printerId) { }
            @Override public int getPrinterConnectStatus(int printerId) { return 3; }
            @Override public int sendLabelCommand(int printerId, String b64) throws RemoteException {
                sent[0]++;
                throw new RemoteException("dead");
            }
        };
        try {
            tap(((Activity) list.getContext()).findViewById(R.id.title_textView_right));
        } finally {
            HomeActivity.mGpService = bound;
        }
        assertEquals("打印失败", ShadowToast.getTextOfLatestToast());
        // Only one send happened: the first failure stops print-all before the remaining rows are
        // tried.
        assertEquals(1, sent[0]);
    }

    /** The name goes in lines of 12; the price line only when a price is typed. */
    @Test
    public void nameLinesAndPriceLine() throws Exception {
        // A 30-character name (10 Chinese characters and 20 letters), expected to split into lines
        // of 12, 12 and 6.
        ListView list = printScreen("一二三四五六七八九十ABCDEFGHIJKLMNOPQRST");
        setText(list, 0, R.id.id_printLable_num, "1");
        setText(list, 0, R.id.id_printLable_price, "59");
        row(list, 0).findViewById(R.id.id_printLable_print).performClick();
        String out = printed();
        // Each name line is its own TEXT command, shifted 30 along x per line (-50, -80, -110);
        // the spec follows at -200.
        assertTrue(out.contains("TEXT -50,30,\"TSS24.BF2\",90,1,1,\"一二三四五六七八九十AB\"\r\n"
                + "TEXT -80,30,\"TSS24.BF2\",90,1,1,\"CDEFGHIJKLMN\"\r\n"
                + "TEXT -110,30,\"TSS24.BF2\",90,1,1,\"OPQRST\"\r\n"
                + "TEXT -200,100,\"TSS24.BF2\",90,1,1,\"红色-M\"\r\n"));
        // The typed price 59 gives one line, 建议零售价:59元, at -400,80.
        assertEquals(1, count(out, "TEXT -400,80,\"TSS24.BF2\",90,1,1,\"建议零售价:59元\""));

        setText(list, 1, R.id.id_printLable_num, "1");
        // Row 1 has no price typed, so its one label has no price line; the price applies per row.
        row(list, 1).findViewById(R.id.id_printLable_print).performClick();
        out = printed();
        assertEquals(1, count(out, "PRINT 1,1"));
        assertEquals(0, count(out, "建议零售价"));
    }

    /** 打印全部 stops at the first entry without a count. */
    @Test
    public void emptyCountStopsPrintAll() throws Exception {
        ListView list = printScreen("纯棉圆领T恤");
        setText(list, 0, R.id.id_printLable_num, "1");
        // Row 0 has count 1 and row 1 an empty count: print-all prints row 0, then stops with a
        // toast at row 1.
        setText(list, 1, R.id.id_printLable_num, "");
        tap(((Activity) list.getContext()).findViewById(R.id.title_textView_right));
        assertEquals("请输入打印数量", ShadowToast.getTextOfLatestToast());
        String out = printed();
        assertEquals(1, count(out, "PRINT 1,1"));
        // Only row 0's barcode was printed.
        assertEquals(1, count(out, CODES[0]));
    }

    /** 打印机1 taken off again; with Bluetooth off or nothing paired nothing connects, nor does a name that is no address. */
    @Test
    public void disconnectsAndConnectsNothingWithoutAPairedPrinter() throws Exception {
        bindPrinterService();
        // Connects printer 1 first, so the second dialog, told that slot 1 is connected, has a
        // real port to disconnect.
        tapSlot1(new Intent().putExtra("connect.status", new boolean[3]));
        PrinterConnectDialog dialog = Robolectric.buildActivity(PrinterConnectDialog.class,
                new Intent().putExtra("connect.status", new boolean[] {true, false, false})).setup().get();
        TextView slot1 = slot(dialog, 0);
        assertEquals("打印机1：已连接", slot1.getText().toString());
        // Tapping a connected slot disconnects it and updates both its label and the result array.
        slot1.performClick();
        assertEquals("打印机1：未连接", slot1.getText().toString());
        assertArrayEquals(new boolean[3], shadowOf(dialog).getResultIntent().getBooleanArrayExtra("connect.status"));

        ShadowBluetoothAdapter bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter());
        // With Bluetooth off, and then on with no bonded devices, the tap only shows a toast and
        // connects nothing.
        bluetooth.setEnabled(false);
        slot1.performClick();
        assertEquals("请先打开蓝牙", ShadowToast.getTextOfLatestToast());
        bluetooth.setEnabled(true);
        bluetooth.setBondedDevices(new HashSet<BluetoothDevice>());
        slot1.performClick();
        assertEquals("没有已配对的蓝牙设备，请先在系统设置中配对打印机", ShadowToast.getTextOfLatestToast());
        assertEquals("打印机1：未连接", slot1.getText().toString());
        assertFalse(dialog.isFinishing());

        // Opening a port with an empty device name is refused with INVALID_BLUETOOTH_ADDRESS, and
        // the status of port 0 then reads 0.
        assertEquals(GpCom.ERROR_CODE.INVALID_BLUETOOTH_ADDRESS.ordinal(), HomeActivity.mGpService.openPort(0, 4, "", 0));
        assertEquals(0, HomeActivity.mGpService.getPrinterConnectStatus(0));
    }

    /** HomeActivity binds the printer service (as at the app's start). */
    private static void bindPrinterService() {
        // Registers the print service's binder with the shadow application, so a bindService call
        // for GpPrintService is connected to this service instance.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(null));
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        // Drains the activities the home screen's tabs started, so later getNextStartedActivity
        // calls see only what the tests start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // started by the tabs; not looked at here
        }
    }

    /** Taps 打印机1 in the printer dialog and picks the phone's paired printer; it connects and closes. */
    private static Activity tapSlot1(Intent intent) {
        // A paired printer device created for the test; the choice item shows its name and address
        // on two lines.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("GP-3120TU");
        ShadowBluetoothAdapter bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter());
        bluetooth.setEnabled(true);
        bluetooth.setBondedDevices(new HashSet<BluetoothDevice>(Arrays.asList(printer)));
        PrinterConnectDialog dialog = Robolectric.buildActivity(PrinterConnectDialog.class, intent).setup().get();
        TextView slot1 = slot(dialog, 0);
        assertEquals("打印机1：未连接", slot1.getText().toString());
        slot1.performClick();
        ShadowAlertDialog choice = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("GP-3120TU\n00:11:22:AA:BB:CC", choice.getItems()[0].toString());
        choice.clickOnItem(0);
        // Picking the device connects it and finishes the dialog with slot 1 marked connected.
        assertTrue(dialog.isFinishing());
        assertArrayEquals(new boolean[] {true, false, false}, shadowOf(dialog).getResultIntent().getBooleanArrayExtra("connect.status"));
        return dialog;
    }

    private static TextView slot(Activity dialog, int printerId) {
        // The slot views are children of the content root's first child, indexed by printer id
        // from 0.
        return (TextView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(printerId);
    }

    /** Printer 1 connected and the label screen of goods 1 open under the given name. */
    private static ListView printScreen(String name) {
        bindPrinterService();
        tapSlot1(new Intent().putExtra("connect.status", new boolean[3]));
        // Opens the label screen directly for goods id 1 under the given name, without going
        // through the goods list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintLableActivity.class)
                .putExtra("merchandiseId", 1).putExtra("name", name);
        PrintLableActivity print = Robolectric.buildActivity(PrintLableActivity.class, intent).setup().get();
        answered();
        return print.findViewById(R.id.id_printLable_listView);
    }

    private static void setText(ListView list, int position, int id, String text) {
        ((EditText) row(list, position).findViewById(id)).setText(text);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** What reached printer 1 since the last call (the stand-in appends to its file). */
    private static String printed() throws Exception {
        // The output file is named after printer id 0, which is 打印机1; a missing file means nothing
        // was printed.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "printer-0.out");
        if (!file.exists()) {
            return "";
        }
        // Decoded as GBK so that the Chinese text matches the expected strings.
        String out = new String(Files.readAllBytes(file.toPath()), Charset.forName("GBK"));
        // Deleting the file after reading makes each call return only new output.
        assertTrue(file.delete());
        return out;
    }

    private static int count(String text, String part) {
        // Pattern.quote makes the quotes, commas and minus signs of label commands match
        // literally; matches are counted without overlap.
        Matcher m = Pattern.compile(Pattern.quote(part)).matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }
}
