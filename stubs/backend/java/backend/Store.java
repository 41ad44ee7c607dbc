// Backend stand-in for the app's server, which can't be had: its state (accounts, categories, brands,
// suppliers, goods, orders, uploaded files), seeded from seed.json, and what each endpoint answers.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {

	/** Path under which stored images and videos are served. */
	static final String FILES = "/files/";
	private static final long HOUR = 3600_000L;
	private static final String[] OPTIONS = {"productColor", "productSize", "goodsFabric", "goodsStyle"};
	private static final Pattern PRODUCT = Pattern.compile("products\\[(\\d+)\\]\\.specification");

	private final File seedFile;
	private List<JSONObject> employees, suppliers, addressTypes, types, brands, names, goods, orders;
	private final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, String> fileTypes = new HashMap<>();
	/** push client id per employee / per supplier */
	final Map<Integer, String> employeeLinks = new HashMap<>(), sourceLinks = new HashMap<>();
	/** next id for new goods, products, orders, suppliers and files */
	private int nextId;

	Store(File seedFile) throws IOException, JSONException {
		this.seedFile = seedFile;
		reset();
	}

	/** Forgets every change and upload and reads the seed file again. */
	synchronized void reset() throws IOException, JSONException {
		JSONObject seed = new JSONObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
		employees = list(seed, "employees");
		suppliers = list(seed, "suppliers");
		addressTypes = list(seed, "sourceAddressTypes");
		types = list(seed, "types");
		brands = list(seed, "brands");
		names = list(seed, "goodsNames");
		goods = list(seed, "goods");
		orders = list(seed, "orders");
		files.clear();
		fileTypes.clear();
		employeeLinks.clear();
		sourceLinks.clear();
		nextId = 1000;
		for (JSONObject g : goods) seedGoods(g);
		long now = System.currentTimeMillis();
		long today = LocalDate.now().toEpochDay();
		for (JSONObject o : orders) {
			o.put("buyTime", now - o.optLong("buyHoursAgo", 1) * HOUR);
			if (o.has("completeHoursAgo")) o.put("completeTime", now - o.getLong("completeHoursAgo") * HOUR);
			o.put("dueDay", today + o.optInt("due"));
		}
	}

	byte[] file(String name) {
		return files.get(name);
	}

	String fileType(String name) {
		return fileTypes.get(name);
	}

	/** The answer for an endpoint, or null for a path the server does not have. */
	JSONObject call(String path, Req r) throws JSONException {
		switch (path) {
			case "/purchaseApp/login": return login(r);
			case "/purchaseApp/saveClientEmployeeLink": return link(employeeLinks, r.num("employeeId"), r.get("clientId"));
			case "/purchaseApp/saveClientSourceLink": return link(sourceLinks, r.num("sourceAddressId"), r.get("clientId"));
			case "/purchaseApp/deleteClientEmployeeLink": return link(employeeLinks, r.num("employeeId"), null);
			case "/purchaseApp/deleteClientSourceLink": return link(sourceLinks, r.num("sourceAddressId"), null);
			case "/purchaseApp/searchGoods": return searchGoods(r);
			case "/purchaseApp/goodsLeave": return move(r, 0);
			case "/purchaseApp/goodsUp": return move(r, 1);
			case "/purchaseApp/addGoods": return addGoods(r);
			case "/purchaseApp/toEditGoods": return toEditGoods(r);
			case "/app/toBuyProduct": return toBuyProduct(r);
			case "/purchaseApp/queryOrder": return queryOrder(r);
			case "/purchaseApp/completeOrder": return completeOrder(r);
			case "/purchaseApp/sourceAddressType": return ok(new JSONArray(addressTypes), null);
			case "/purchaseApp/sourceAddress": return ok(select(suppliers, "typeId", r.num("typeId")), null);
			case "/app/getSourceAddressType": return getSourceAddressType(r);
			case "/app/addSourceAddress": return saveSupplier(r, false);
			case "/app/modifySourceAddress": return saveSupplier(r, true);
			case "/app/typesByParent": return ok(select(types, "parentId", r.num("parentId", 0)), null);
			case "/app/allBrand": return ok(new JSONArray(brands), null);
			case "/purchaseApp/goodsName": return ok(select(names, "typeId", r.num("typeId")), null);
			default: return null;
		}
	}

	// ---- accounts ----

	private JSONObject login(Req r) throws JSONException {
		JSONObject acc = account(r.get("username"));
		if (acc == null) return fail(-100, "用户名不存在");
		if (!acc.optString("password").equals(r.get("password"))) return fail(-101, "密码错误");
		boolean supplier = suppliers.contains(acc);
		return ok(new JSONObject().put("model", supplier ? 1 : 0).put("name", acc.optString("name"))
				.put(supplier ? "sourceAddressId" : "employeeId", acc.getInt("id")), "登录成功");
	}

	private JSONObject account(String username) {
		for (List<JSONObject> l : List.of(employees, suppliers)) {
			for (JSONObject a : l) {
				if (username != null && username.equals(a.optString("username", null))) return a;
			}
		}
		return null;
	}

	private JSONObject link(Map<Integer, String> links, Integer id, String clientId) throws JSONException {
		if (id == null) return fail(-100, "用户名不存在");
		if (clientId == null) links.remove(id);
		else links.put(id, clientId);
		return ok(null, null);
	}

	// ---- goods ----

	private JSONObject searchGoods(Req r) throws JSONException {
		int page = Math.max(1, r.num("currentPage", 1)), size = Math.max(1, r.num("pageSize", 8));
		int state = r.num("state", 1), deleted = r.num("isDeleted", 0);
		Integer emp = r.num("employeeId"), src = r.num("sourceAddressId");
		List<JSONObject> hit = new ArrayList<>();
		for (JSONObject g : goods) {
			if (g.optInt("isDeleted") != deleted || (deleted == 0 && g.optInt("state") != state)) continue;
			if ((emp != null && g.optInt("employeeId") != emp) || (src != null && g.optInt("sourceAddressId") != src)) continue;
			hit.add(g);
		}
		JSONArray rows = new JSONArray();
		for (JSONObject g : page(hit, page, size)) {
			int stock = 0;
			JSONArray products = g.getJSONArray("products");
			for (int i = 0; i < products.length(); i++) stock += products.getJSONObject(i).optInt("inventoryNum");
			rows.put(new JSONObject().put("id", g.getInt("id")).put("name", g.optString("name"))
					.put("image", url(r, g.getJSONArray("bannerImages").optString(0))).put("inventoryNum", stock)
					.put("price", g.optString("price")).put("state", g.optInt("state")).put("isDeleted", g.optInt("isDeleted")));
		}
		return ok(new JSONObject().put("goods", rows).put("currentPage", page).put("pageSize", size).put("total", hit.size()), null);
	}

	/** goodsLeave (state 0) / goodsUp (state 1, also back from the deleted list) */
	private JSONObject move(Req r, int state) throws JSONException {
		JSONObject g = byId(goods, r.num("goodsId", -1));
		if (g == null) return fail(-200, "商品不存在");
		g.put("state", state);
		if (state == 1) g.put("isDeleted", 0);
		return ok(null, state == 1 ? "上架成功" : "下架成功");
	}

	/** Creates goods, or changes them when the id of existing goods is sent. */
	private JSONObject addGoods(Req r) throws JSONException {
		Integer id = r.num("id");
		JSONObject g;
		if (id != null) {
			g = byId(goods, id);
			if (g == null) return fail(-200, "商品不存在");
		} else {
			g = new JSONObject().put("id", ++nextId).put("state", 1).put("isDeleted", 0)
					.put("employeeId", r.num("employeeId", 0)).put("goodsVideo", "").put("products", new JSONArray())
					.put("bannerImages", new JSONArray()).put("detailsImages", new JSONArray()).put("colorImages", new JSONArray());
			goods.add(0, g);
		}
		for (String k : new String[] {"name", "details", "price", "label"}) {
			if (r.get(k) != null) g.put(k, r.get(k));
		}
		for (String k : new String[] {"brandId", "typeId", "sourceAddressId"}) {
			if (r.num(k) != null) g.put(k, (int) r.num(k));
		}
		String[][] uploads = {{"bannerImage", "bannerImages"}, {"detailsImage", "detailsImages"}, {"productImage", "colorImages"}};
		for (String[] u : uploads) {
			if (!r.files(u[0]).isEmpty()) g.put(u[1], save(r.files(u[0])));
		}
		if (!r.files("goodsVideo").isEmpty()) g.put("goodsVideo", save(r.files("goodsVideo")).getString(0));
		TreeMap<Integer, String> specs = new TreeMap<>();
		for (String k : r.params.keySet()) {
			Matcher m = PRODUCT.matcher(k);
			if (m.matches()) specs.put(Integer.parseInt(m.group(1)), r.get(k));
		}
		if (!specs.isEmpty()) {
			JSONArray old = g.getJSONArray("products"), now = new JSONArray();
			for (Map.Entry<Integer, String> e : specs.entrySet()) {
				int num = r.num("products[" + e.getKey() + "].inventoryNum", 0);
				JSONObject p = null;
				for (int i = 0; i < old.length(); i++) {
					if (old.getJSONObject(i).optString("specification").equals(e.getValue())) p = old.getJSONObject(i);
				}
				now.put(p == null ? product(e.getValue(), num) : p.put("inventoryNum", num));
			}
			g.put("products", now);
		}
		return ok(new JSONObject().put("goodsId", g.getInt("id")), "上传成功");
	}

	private JSONObject toEditGoods(Req r) throws JSONException {
		JSONObject g = byId(goods, r.num("goodsId", -1));
		if (g == null) return fail(-200, "商品不存在");
		JSONObject type = byId(types, g.optInt("typeId"));
		JSONObject second = type == null ? null : byId(types, type.optInt("parentId"));
		JSONObject first = second == null ? null : byId(types, second.optInt("parentId"));
		JSONObject brand = byId(brands, g.optInt("brandId"));
		JSONObject supplier = byId(suppliers, g.optInt("sourceAddressId"));
		JSONObject d = new JSONObject().put("id", g.getInt("id")).put("goodsName", g.optString("name"))
				.put("price", g.optString("price")).put("details", g.optString("details")).put("label", g.optString("label"))
				.put("typeId", g.optInt("typeId")).put("typeName", type == null ? "" : type.optString("name"))
				.put("secondId", second == null ? 0 : second.getInt("id")).put("secondName", second == null ? "" : second.optString("name"))
				.put("firstId", first == null ? 0 : first.getInt("id")).put("firstName", first == null ? "" : first.optString("name"))
				.put("brandId", g.optInt("brandId")).put("brandName", brand == null ? "" : brand.optString("name"))
				.put("sourceAddressId", g.optInt("sourceAddressId")).put("sourceAddress", supplier == null ? "" : supplier.optString("name"))
				.put("goodsVideo", url(r, g.optString("goodsVideo")));
		for (String k : OPTIONS) {
			d.put(k, type != null && type.has(k) ? type.get(k) : new JSONArray());
		}
		for (String k : new String[] {"bannerImages", "detailsImages", "colorImages"}) {
			JSONArray urls = new JSONArray(), paths = g.getJSONArray(k);
			for (int i = 0; i < paths.length(); i++) urls.put(url(r, paths.getString(i)));
			d.put(k, urls);
		}
		JSONArray products = new JSONArray(), ps = g.getJSONArray("products");
		for (int i = 0; i < ps.length(); i++) {
			JSONObject p = ps.getJSONObject(i);
			products.put(new JSONObject().put("id", p.getInt("id")).put("specification", p.optString("specification"))
					.put("inventorynum", p.optInt("inventoryNum")).put("productCode", p.optString("productCode")));
		}
		return ok(d.put("products", products), null);
	}

	/** The goods' products grouped by colour, each group with its colour image. */
	private JSONObject toBuyProduct(Req r) throws JSONException {
		JSONObject g = byId(goods, r.num("goodsId", -1));
		if (g == null) return fail(-200, "商品不存在");
		List<String> colors = colors(g);
		JSONArray groups = new JSONArray();
		for (String c : colors) {
			groups.put(new JSONObject().put("color", c).put("name", g.optString("name"))
					.put("image", url(r, image(g, c))).put("products", new JSONArray()));
		}
		JSONArray ps = g.getJSONArray("products");
		for (int i = 0; i < ps.length(); i++) {
			JSONObject p = ps.getJSONObject(i);
			groups.getJSONObject(colors.indexOf(color(p))).getJSONArray("products")
					.put(new JSONObject().put("id", p.getInt("id")).put("specification", p.optString("specification"))
							.put("inventoryNum", p.optInt("inventoryNum")).put("productCode", p.optString("productCode")));
		}
		return ok(groups, null);
	}

	// ---- orders ----

	/** type 1 due today (or earlier), 2 due tomorrow, -1 completed; grouped by goods, paged by group */
	private JSONObject queryOrder(Req r) throws JSONException {
		int type = r.num("type", 1), state = r.num("state", type == -1 ? 1 : 0);
		int page = Math.max(1, r.num("currentPage", 1)), size = Math.max(1, r.num("pageSize", 10));
		Integer emp = r.num("employeeId"), src = r.num("sourceAddressId");
		long today = LocalDate.now().toEpochDay();
		List<JSONObject> hit = new ArrayList<>();
		for (JSONObject o : orders) {
			JSONObject g = byId(goods, o.optInt("goodsId"));
			if (g == null || o.optInt("state") != state) continue;
			if ((emp != null && o.optInt("employeeId") != emp) || (src != null && g.optInt("sourceAddressId") != src)) continue;
			if ((type == 1 && o.optLong("dueDay") > today) || (type == 2 && o.optLong("dueDay") != today + 1)) continue;
			hit.add(o);
		}
		String time = state == 1 ? "completeTime" : "buyTime";
		hit.sort(Comparator.comparingLong((JSONObject o) -> o.optLong(time)).reversed());
		Map<Integer, JSONObject> groups = new LinkedHashMap<>();
		for (JSONObject o : hit) {
			JSONObject g = byId(goods, o.optInt("goodsId"));
			JSONObject group = groups.get(g.getInt("id"));
			if (group == null) {
				JSONObject s = byId(suppliers, g.optInt("sourceAddressId"));
				group = new JSONObject().put("goodsId", g.getInt("id")).put("goodsName", g.optString("name"))
						.put("sourceAddressId", g.optInt("sourceAddressId")).put("name", s == null ? "" : s.optString("name"))
						.put("phone", s == null ? "" : s.optString("phone")).put("address", s == null ? "" : s.optString("address"))
						.put("linkman", s == null ? "" : s.optString("linkman")).put("purchaseOrders", new JSONArray());
				groups.put(g.getInt("id"), group);
			}
			String spec = o.optString("specification");
			JSONObject row = new JSONObject().put("id", o.getInt("id")).put("goodsId", g.getInt("id")).put("specification", spec)
					.put("productNum", o.optInt("productNum")).put("image", url(r, image(g, spec.split("-")[0])))
					.put("buyTime", o.optLong("buyTime")).put("state", o.optInt("state"));
			if (o.has("completeTime")) row.put("completeTime", o.getLong("completeTime"));
			group.getJSONArray("purchaseOrders").put(row);
		}
		List<JSONObject> all = new ArrayList<>(groups.values());
		return ok(new JSONObject().put("orders", new JSONArray(page(all, page, size))).put("currentPage", page)
				.put("total", all.size()), null);
	}

	/** Ships num of a pending order: all of it completes the order, part of it splits off a completed one. */
	private JSONObject completeOrder(Req r) throws JSONException {
		JSONObject o = byId(orders, r.num("purchaseOrderId", -1));
		if (o == null || o.optInt("state") != 0) return fail(-1, "订单不存在");
		Integer num = r.num("num");
		int have = o.optInt("productNum");
		if (num == null || num <= 0 || num > have) return fail(-1, "发货数量有误");
		long now = System.currentTimeMillis();
		if (num == have) {
			o.put("state", 1).put("completeTime", now);
		} else {
			o.put("productNum", have - num);
			orders.add(new JSONObject(o.toString()).put("id", ++nextId).put("productNum", (int) num).put("state", 1).put("completeTime", now));
		}
		return ok(null, "发货成功");
	}

	// ---- suppliers ----

	private JSONObject getSourceAddressType(Req r) throws JSONException {
		JSONObject s = byId(suppliers, r.num("sourceAddressId", -1));
		if (s == null) return fail(-1, "供应商不存在");
		JSONObject t = byId(addressTypes, s.optInt("typeId"));
		return ok(new JSONObject().put("sourceAddressId", s.getInt("id")).put("name", s.optString("name"))
				.put("address", s.optString("address")).put("typeId", s.optInt("typeId"))
				.put("typeName", t == null ? "" : t.optString("name")), null);
	}

	/** addSourceAddress / modifySourceAddress; the supplier's username and password log in as mode 1 */
	private JSONObject saveSupplier(Req r, boolean modify) throws JSONException {
		JSONObject s = modify ? byId(suppliers, r.num("id", -1)) : null;
		if (modify && s == null) return fail(-1, "供应商不存在");
		JSONObject other = account(r.get("username"));
		if (other != null && other != s) return fail(-104, "用户名已存在");
		if (s == null) {
			s = new JSONObject().put("id", ++nextId).put("employeeId", r.num("employeeId", 0));
			suppliers.add(s);
		}
		for (String k : new String[] {"username", "password", "name", "address", "linkman", "phone"}) {
			if (r.get(k) != null) s.put(k, r.get(k));
		}
		if (r.num("typeId", -1) > 0) s.put("typeId", r.num("typeId", -1));
		return ok(new JSONObject().put("id", s.getInt("id")), modify ? "修改成功" : "添加成功");
	}

	// ---- helpers ----

	private void seedGoods(JSONObject g) throws JSONException {
		int id = g.getInt("id");
		JSONObject type = byId(types, g.optInt("typeId"));
		JSONArray colors = g.getJSONArray("colors"), sizes = g.getJSONArray("sizes");
		JSONArray banner = new JSONArray(), colorImages = new JSONArray(), products = new JSONArray();
		for (int i = 0; i < colors.length(); i++) {
			String c = colors.getString(i);
			int rgb = 0x9E9E9E;
			JSONArray options = type == null ? null : type.optJSONArray("productColor");
			for (int k = 0; options != null && k < options.length(); k++) {
				if (c.equals(options.getJSONObject(k).optString("name"))) {
					rgb = Integer.parseInt(options.getJSONObject(k).optString("value").substring(1), 16);
				}
			}
			banner.put(put("g" + id + "-b" + i + ".png", "image/png", png(rgb)));
			colorImages.put(put("g" + id + "-c" + i + ".png", "image/png", png(rgb)));
			for (int k = 0; k < sizes.length(); k++) products.put(product(c + "-" + sizes.getString(k), g.optInt("stock")));
		}
		g.put("bannerImages", banner).put("colorImages", colorImages).put("products", products).put("goodsVideo", "")
				.put("detailsImages", new JSONArray().put(put("g" + id + "-d0.png", "image/png", png(0xF5F5F5))));
		g.remove("colors");
		g.remove("sizes");
		g.remove("stock");
	}

	private JSONObject product(String spec, int num) throws JSONException {
		int id = ++nextId;
		return new JSONObject().put("id", id).put("specification", spec).put("inventoryNum", num)
				.put("productCode", String.format("69%08d", id));
	}

	private static String color(JSONObject product) {
		return product.optString("specification").split("-")[0];
	}

	/** colours of the goods' products in their order; colour image i belongs to colour i */
	private static List<String> colors(JSONObject g) throws JSONException {
		List<String> colors = new ArrayList<>();
		JSONArray ps = g.getJSONArray("products");
		for (int i = 0; i < ps.length(); i++) {
			if (!colors.contains(color(ps.getJSONObject(i)))) colors.add(color(ps.getJSONObject(i)));
		}
		return colors;
	}

	private static String image(JSONObject g, String color) throws JSONException {
		int i = colors(g).indexOf(color);
		String img = i < 0 ? "" : g.getJSONArray("colorImages").optString(i, "");
		return img.isEmpty() ? g.getJSONArray("bannerImages").optString(0, "") : img;
	}

	private JSONArray save(List<Req.Upload> uploads) {
		JSONArray paths = new JSONArray();
		for (Req.Upload u : uploads) {
			String name = (++nextId) + "-" + (u.fileName == null ? "file" : u.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
			paths.put(put(name, u.contentType, u.bytes));
		}
		return paths;
	}

	private String put(String name, String type, byte[] bytes) {
		files.put(name, bytes);
		fileTypes.put(name, type == null ? "application/octet-stream" : type);
		return FILES + name;
	}

	/** a stored path as a link to this server, at the address the client called */
	private static String url(Req r, String path) {
		return path == null || path.isEmpty() ? "" : "http://" + r.host + path;
	}

	private static List<JSONObject> list(JSONObject seed, String key) throws JSONException {
		List<JSONObject> l = new ArrayList<>();
		JSONArray a = seed.optJSONArray(key);
		for (int i = 0; a != null && i < a.length(); i++) l.add(a.getJSONObject(i));
		return l;
	}

	private static JSONObject byId(List<JSONObject> l, int id) {
		for (JSONObject o : l) {
			if (o.optInt("id") == id) return o;
		}
		return null;
	}

	/** the records whose key equals value (all of them when value is null) */
	private static JSONArray select(List<JSONObject> l, String key, Integer value) {
		JSONArray a = new JSONArray();
		for (JSONObject o : l) {
			if (value == null || o.optInt(key) == value) a.put(o);
		}
		return a;
	}

	private static <T> List<T> page(List<T> l, int page, int size) {
		int from = Math.min(l.size(), (page - 1) * size);
		return l.subList(from, Math.min(l.size(), from + size));
	}

	private static JSONObject ok(Object data, String message) throws JSONException {
		JSONObject o = new JSONObject().put("success", 1).put("errorCode", 0).put("message", message == null ? "操作成功" : message);
		return data == null ? o : o.put("data", data);
	}

	private static JSONObject fail(int code, String message) throws JSONException {
		return new JSONObject().put("success", 0).put("errorCode", code).put("message", message);
	}

	/** a small PNG of one colour, for the seeded goods' images */
	private static byte[] png(int rgb) {
		try {
			int w = 64, h = 64;
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			for (int y = 0; y < h; y++) {
				raw.write(0);
				for (int x = 0; x < w; x++) {
					raw.write(rgb >> 16 & 255);
					raw.write(rgb >> 8 & 255);
					raw.write(rgb & 255);
				}
			}
			ByteArrayOutputStream z = new ByteArrayOutputStream();
			try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
				raw.writeTo(d);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
			chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
			chunk(out, "IDAT", z.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream d = new DataOutputStream(out);
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		d.writeInt(data.length);
		d.write(t);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}
}
