// Backend stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 for the
// endpoints the app calls (HttpRequestType), answering {success, errorCode, message, data} from the
// state in Store, and serving the files uploaded to it (and the seeded images) under /files/.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public class BackendServer {

	/** Lets a BackendServer of another class loader (each Robolectric sandbox has its own) stop or reset this one. */
	public interface Control {
		void stop();

		void reset();

		String clientLink(String idName, int id);
	}

	private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

	private final int port;
	private final ObjectName name;
	/** null for a handle on a server that runs in another class loader of this JVM */
	private final HttpServer http;
	private final Store store;

	private BackendServer(int port, ObjectName name, HttpServer http, Store store) {
		this.port = port;
		this.name = name;
		this.http = http;
		this.store = store;
	}

	/** Starts the stand-in on 127.0.0.1:port, or returns the one already running there in this JVM. */
	public static synchronized BackendServer start(int port) throws IOException {
		BackendServer s = RUNNING.get(port);
		if (s != null) return s;
		MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		try {
			ObjectName name = new ObjectName("backend:type=BackendServer,port=" + port);
			if (mbs.isRegistered(name)) return new BackendServer(port, name, null, null);
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			s = new BackendServer(port, name, http, new Store(seedFile()));
			http.createContext("/", s::handle);
			http.start();
			final BackendServer server = s;
			mbs.registerMBean(new StandardMBean(new Control() {
				public void stop() {
					server.stop();
				}

				public void reset() {
					server.reset();
				}

				public String clientLink(String idName, int id) {
					return server.clientLink(idName, id);
				}
			}, Control.class), name);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
		RUNNING.put(port, s);
		return s;
	}

	public void stop() {
		if (http == null) {
			invoke("stop");
			return;
		}
		synchronized (BackendServer.class) {
			if (RUNNING.remove(port) == null) return;
			http.stop(0);
			try {
				ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
			} catch (Exception ignored) {
			}
		}
	}

	/** Forgets every change and upload: the state is read from the seed file again. */
	public void reset() {
		if (http == null) {
			invoke("reset");
			return;
		}
		synchronized (store) {
			try {
				store.reset();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** The push client id linked to an employee ("employeeId") or a supplier ("sourceAddressId"), or null. */
	public String clientLink(String idName, int id) {
		if (http == null) {
			try {
				return (String) ManagementFactory.getPlatformMBeanServer().invoke(name, "clientLink",
						new Object[] {idName, id}, new String[] {String.class.getName(), "int"});
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		synchronized (store) {
			return ("sourceAddressId".equals(idName) ? store.sourceLinks : store.employeeLinks).get(id);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		start(port);
		System.out.println("Backend stand-in on http://127.0.0.1:" + port);
	}

	/** seed.json: the system property hhc.backend.seed, else stubs/backend/seed.json under the working folder */
	private static File seedFile() {
		return new File(System.getProperty("hhc.backend.seed", "stubs/backend/seed.json"));
	}

	private void invoke(String operation) {
		try {
			ManagementFactory.getPlatformMBeanServer().invoke(name, operation, new Object[0], new String[0]);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith(Store.FILES)) {
				String file = path.substring(Store.FILES.length());
				byte[] bytes;
				String type;
				synchronized (store) {
					bytes = store.file(file);
					type = store.fileType(file);
				}
				if (bytes == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
				else send(ex, 200, type, bytes);
				return;
			}
			Req req = new Req(ex);
			String reply;
			synchronized (store) {
				JSONObject o = store.call(path, req);
				reply = o == null ? null : o.toString();
			}
			if (reply == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
			else send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
