/*
 * Plain JUnit checks of how BeanUtils.getResultItemByJson turns an answer body into a ResultItem
 * tree and how that tree reads. The checks cover nested items, lists, numbers read as strings and
 * strings read as ints, defaults for missing or null keys, and a Java serialization round trip.
 * Bodies that are not a JSON object read as a failed answer, and the display helpers of both
 * BeanUtils classes format times and lists.
 */
package com.vellavex.hhcrelease.rules;

import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.ResultItem;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the parsed JSON tree and the string helpers the screens rest on (plain JUnit). */
public class ModelRulesTest {

    @Test
    public void answerParsesIntoTreeThatTravelsInIntents() throws Exception {
        ResultItem answer = BeanUtils.getResultItemByJson("{\"success\":1,\"message\":\"ok\",\"data\":{"
                + "\"goods\":{\"name\":\"T恤\",\"salePrice\":35.5,\"id\":\"7\"},"
                + "\"list\":[{\"id\":1,\"name\":\"a\"},{\"id\":2,\"name\":\"b\"}],"
                + "\"productSize\":[\"S\",\"M\"],\"bannerImages\":[],\"video\":null}}");
        assertEquals(1, answer.getIntValue("success"));
        ResultItem data = answer.getItem("data");
        assertEquals("T恤", data.getItem("goods").getString("name"));
        // The number 35.5 reads back as the string "35.5", and the quoted "7" reads as the int 7.
        assertEquals("35.5", data.getItem("goods").getString("salePrice"));
        assertEquals(7, data.getItem("goods").getIntValue("id"));
        assertEquals(2, data.getItems("list").get(1).getIntValue("id"));
        assertEquals("b", data.getItems("list").get(1).getString("name"));
        List<ResultItem> sizes = data.getItems("productSize");
        // String.valueOf of each element of a plain string array yields the raw value.
        assertEquals("S,M", String.valueOf(sizes.get(0)) + "," + String.valueOf(sizes.get(1)));
        assertTrue(data.getItems("bannerImages").isEmpty());
        // missing and null keys read as empty
        assertEquals("", data.getString("video"));
        assertEquals(0, data.getIntValue("nothing"));
        assertTrue(data.getItems("nothing").isEmpty());
        // getItem on a missing key still returns an item whose reads give "", so chained reads do
        // not throw.
        assertEquals("", data.getItem("nothing").getString("name"));

        // The tree must survive Java serialization, nested lists included, to travel in intents.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(data);
        ResultItem copy = (ResultItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("T恤", copy.getItem("goods").getString("name"));
        assertEquals("M", String.valueOf(copy.getItems("productSize").get(1)));
    }

    @Test
    public void bodyThatIsNotJsonReadsAsFailedAnswer() {
        // HTML, an empty body and a top-level JSON array all read as success 0, empty message and
        // empty data.
        for (String body : new String[]{"<html>502 Bad Gateway</html>", "", "[1,2]"}) {
            ResultItem answer = BeanUtils.getResultItemByJson(body);
            assertEquals(0, answer.getIntValue("success"));
            assertEquals("", answer.getString("message"));
            assertTrue(answer.getItems("data").isEmpty());
        }
    }

    @Test
    public void timesAndListsFormatForDisplay() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, and the zone is the default one, matching the formatted
        // fields set here.
        c.clear();
        c.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("2024-03-05 14:07:09", BeanUtils.string2Date(String.valueOf(c.getTimeInMillis())));
        // Input that is not a number of milliseconds comes back unchanged.
        assertEquals("明天", BeanUtils.string2Date("明天"));

        assertEquals("红;白;黑", com.vellavex.hhcrelease.utils.BeanUtils.listToString(Arrays.asList("红", "白", "黑"), ';'));
        // Commas go only between values: one value has none, and an empty list gives "".
        assertEquals("S,M", com.vellavex.hhcrelease.utils.BeanUtils.addComma(Arrays.asList("S", "M")));
        assertEquals("S", com.vellavex.hhcrelease.utils.BeanUtils.addComma(Arrays.asList("S")));
        assertEquals("", com.vellavex.hhcrelease.utils.BeanUtils.addComma(new ArrayList<String>()));
    }
}
