/*
 * Mirrors a JSON object as a map of converted values. Nested objects become ResultItem, arrays
 * become lists of ResultItem, and JSON null becomes null. The getters never return null and never
 * throw; a missing or mismatched key gives a default value.
 */
package com.vellavex.hhcrelease.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析后的JSON数据树:对象的每个键对应文字/数字、子对象(ResultItem)或数组(List&lt;ResultItem&gt;)。
 * 纯值数组(如 ["S","M"])的每个元素也是一个ResultItem,String.valueOf(元素)得到它的文字。
 * 缺少的键:getString为"",getIntValue为0,getItem为空对象,getItems为空列表。
 */
public class ResultItem implements Serializable {

	private static final long serialVersionUID = 3286420415893710283L;

	/**
	 * LinkedHashMap keeps the JSON key order, which also fixes the order that toString prints.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	/** 纯值数组元素的值 */
	private Object value;

	public ResultItem() {
	}

	public ResultItem(JSONObject json) {
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// opt returns the value without throwing, and convert turns it into the stored form.
			values.put(key, convert(json.opt(key)));
		}
	}

	private static Object convert(Object o) {
		if (o instanceof JSONObject) {
			return new ResultItem((JSONObject) o);
		}
		if (o instanceof JSONArray) {
			JSONArray array = (JSONArray) o;
			List<ResultItem> list = new ArrayList<ResultItem>();
			for (int i = 0; i < array.length(); i++) {
				// Every array element becomes a ResultItem; primitives and nested arrays are
				// wrapped with their value in the value field.
				Object element = convert(array.opt(i));
				if (element instanceof ResultItem) {
					list.add((ResultItem) element);
				} else {
					ResultItem item = new ResultItem();
					item.value = element;
					list.add(item);
				}
			}
			return list;
		}
		// JSON null is stored as null, so getString returns an empty string for it.
		return o == JSONObject.NULL ? null : o;
	}

	public String getString(String key) {
		Object o = values.get(key);
		// A nested object or list is turned into its toString text and not into JSON.
		return o == null ? "" : String.valueOf(o);
	}

	public int getIntValue(String key) {
		Object o = values.get(key);
		// Fractional numbers are truncated: 2.9 gives 2.
		if (o instanceof Number) {
			return ((Number) o).intValue();
		}
		try {
			// Numeric strings such as " 12 " parse to 12; a missing key becomes the text null and
			// falls through to 0.
			return Integer.parseInt(String.valueOf(o).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public ResultItem getItem(String key) {
		Object o = values.get(key);
		// A fresh empty item is returned on a miss, so writing to it does not change this item.
		return o instanceof ResultItem ? (ResultItem) o : new ResultItem();
	}

	@SuppressWarnings("unchecked")
	public List<ResultItem> getItems(String key) {
		Object o = values.get(key);
		return o instanceof List ? (List<ResultItem>) o : new ArrayList<ResultItem>();
	}

	/**
	 * Stores the value as given, without the conversion the constructor applies.
	 */
	public void addValue(String key, Object value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		// An array element built from a primitive prints its value; an empty object prints an
		// empty string.
		if (value != null) {
			return String.valueOf(value);
		}
		return values.isEmpty() ? "" : values.toString();
	}
}
