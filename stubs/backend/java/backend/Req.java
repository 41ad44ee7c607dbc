// Backend stand-in for the app's server, which can't be had: the parameters and uploaded files of one
// request, read from the query string and from a form, multipart or JSON body.
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

	/** One uploaded file. */
	static final class Upload {
		final String fileName;
		final String contentType;
		final byte[] bytes;

		Upload(String fileName, String contentType, byte[] bytes) {
			this.fileName = fileName;
			this.contentType = contentType;
			this.bytes = bytes;
		}
	}

	final Map<String, List<String>> params = new LinkedHashMap<>();
	final Map<String, List<Upload>> files = new LinkedHashMap<>();
	/** host:port the client called, so links handed out point back at this server */
	final String host;

	Req(HttpExchange ex) throws IOException, JSONException {
		String h = ex.getRequestHeaders().getFirst("Host");
		host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
		String query = ex.getRequestURI().getRawQuery();
		if (query != null) form(query);
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		type = type == null ? "" : type.toLowerCase();
		if (type.startsWith("multipart/")) {
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
			if (m.find()) multipart(body, m.group(1));
		} else if (type.contains("json")) {
			json(new String(body, StandardCharsets.UTF_8));
		} else if (body.length > 0) {
			form(new String(body, StandardCharsets.UTF_8));
		}
	}

	String get(String key) {
		List<String> v = params.get(key);
		return v == null || v.isEmpty() ? null : v.get(0);
	}

	/** The parameter as a whole number, or null when it is missing or no number. */
	Integer num(String key) {
		try {
			String v = get(key);
			return v == null ? null : (int) Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	int num(String key, int def) {
		Integer v = num(key);
		return v == null ? def : v;
	}

	List<Upload> files(String key) {
		List<Upload> v = files.get(key);
		return v == null ? Collections.<Upload>emptyList() : v;
	}

	private void add(String key, String value) {
		params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
	}

	private void form(String text) {
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private void json(String text) throws JSONException {
		if (text.trim().isEmpty()) return;
		JSONObject o = new JSONObject(text);
		for (Iterator<String> it = o.keys(); it.hasNext(); ) {
			String k = it.next();
			Object v = o.opt(k);
			if (v instanceof JSONArray) {
				for (int i = 0; i < ((JSONArray) v).length(); i++) add(k, String.valueOf(((JSONArray) v).opt(i)));
			} else {
				add(k, String.valueOf(v));
			}
		}
	}

	private void multipart(byte[] b, String boundary) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(b, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
			start += 2;
			int next = indexOf(b, delim, start);
			int headEnd = indexOf(b, blank, start);
			if (next < 0 || headEnd < 0 || headEnd > next) break;
			String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = attr(head, "name");
			String fileName = attr(head, "filename");
			if (name != null) {
				if (fileName == null) {
					add(name, new String(data, StandardCharsets.UTF_8));
				} else {
					Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
					files.computeIfAbsent(name, k -> new ArrayList<>())
							.add(new Upload(fileName, m.find() ? m.group(1).trim() : null, data));
				}
			}
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] b, byte[] pat, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++) {
				if (b[i + j] != pat[j]) continue outer;
			}
			return i;
		}
		return -1;
	}
}
