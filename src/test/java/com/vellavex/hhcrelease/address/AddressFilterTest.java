/*
 * Drives the search box on the clothing-city supplier screen and checks which rows remain and
 * which stretch of each row is coloured. Each test saves a buyer login, opens the screen through
 * SupplierJobTest's helpers, types into the field, and polls with waitFor because the list only
 * updates after the main looper runs. The first test runs four queries, each expected to hit a
 * different row field (phone, contact name, address, company name), then clears the field. The
 * second checks that a query matching nothing leaves zero rows and that clearing brings both
 * seeded rows back.
 */
package com.vellavex.hhcrelease.address;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.vellavex.hhcrelease.AppTest;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.AddressActivity;

import org.junit.Before;
import org.junit.Test;

import static com.vellavex.hhcrelease.address.SupplierJobTest.openClothingSuppliers;
import static com.vellavex.hhcrelease.address.SupplierJobTest.row;
import static com.vellavex.hhcrelease.address.SupplierJobTest.rows;
import static com.vellavex.hhcrelease.address.SupplierJobTest.text;
import static org.junit.Assert.assertEquals;

/** The supplier list's search field (AddressWindowAdapter's filter). */
public class AddressFilterTest extends AppTest {

    /**
     * Saves the buyer login before each test; openClothingSuppliers relies on it.
     */
    @Before
    public void loggedInAsBuyer() {
        SupplierJobTest.logInAsBuyer();
    }

    /** The text of the field's first highlighted stretch, "" without one. */
    private static String marked(AddressActivity suppliers, int id) {
        Spanned text = (Spanned) ((TextView) row(suppliers, 0).findViewById(id)).getText();
        ForegroundColorSpan[] marks = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Only foreground spans in the selected-tab colour count as the highlight, so other
        // colouring in the row is ignored; the first such span wins.
        int colour = suppliers.getResources().getColor(R.color.navigationBar_selected_bg);
        for (ForegroundColorSpan mark : marks) {
            if (mark.getForegroundColor() == colour) {
                return text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString();
            }
        }
        // With no matching span, as after clearing the field, the result is an empty string; the
        // last assertion of the first test relies on this.
        return "";
    }

    @Test
    public void searchFiltersOnFourFieldsHighlightsAndClearingShowsAll() {
        AddressActivity suppliers = openClothingSuppliers();
        EditText search = suppliers.findViewById(R.id.id_customizeEditText);
        // A phone fragment: the single expected row is 美衣坊, with the match coloured in its phone
        // view.
        search.setText("0002");
        waitFor(() -> rows(suppliers) == 1);
        assertEquals("美衣坊", text(row(suppliers, 0), R.id.id_com_textView));
        assertEquals("0002", marked(suppliers, R.id.id_phone));

        search.setText("王丽");
        // The wait also checks the row's name, because the row count is already 1 from the
        // previous query and would pass before the list changes.
        waitFor(() -> rows(suppliers) == 1 && text(row(suppliers, 0), R.id.id_com_textView).equals("锦绣服饰"));
        assertEquals("王丽", marked(suppliers, R.id.id_name));
        search.setText("B区");
        waitFor(() -> rows(suppliers) == 1 && text(row(suppliers, 0), R.id.id_com_textView).equals("美衣坊"));
        assertEquals("B区", marked(suppliers, R.id.id_addr));
        search.setText("美衣");
        // Row count and name both equal the previous query's result (美衣坊), so only the highlight
        // shows that the new query has been applied.
        waitFor(() -> rows(suppliers) == 1 && marked(suppliers, R.id.id_com_textView).equals("美衣"));
        search.setText("");
        // An empty query brings back both seeded rows with no highlight.
        waitFor(() -> rows(suppliers) == 2);
        assertEquals("", marked(suppliers, R.id.id_com_textView));
    }

    @Test
    public void searchMatchingNothingEmptiesTheList() {
        AddressActivity suppliers = openClothingSuppliers();
        EditText search = suppliers.findViewById(R.id.id_customizeEditText);
        // Neither of the two seeded suppliers contains this term; the empty list must refill once
        // the field is cleared.
        search.setText("鞋帽");
        waitFor(() -> rows(suppliers) == 0);
        search.setText("");
        waitFor(() -> rows(suppliers) == 2);
    }
}
