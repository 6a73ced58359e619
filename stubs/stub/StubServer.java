// Stand-in for the outside servers the app calls, run as a process of its own on 127.0.0.1:443 (HTTPS):
// the email code service (otp-service.example), the connectivity check (www.google.com) and the image host
// (api.imgbb.com). stubs/hosts points those names here; the certificate is target/stub.jks (build/prepare.sh).
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

	private static final long HOUR = 60 * 60 * 1000L;
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, List<Long>> CODES_SENT = new HashMap<>();

	/** Arguments: the key store, and the folder for uploaded images. */
	public static void main(String[] args) throws Exception {
		final File uploads = new File(args[1]);
		uploads.mkdirs();
		KeyStore keys = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(args[0])) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		factory.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(factory.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/smtp/sendotp.php", exchange -> sendCode(exchange));
		server.createContext("/1/upload", exchange -> upload(exchange, uploads));
		server.createContext("/", exchange -> answer(exchange, 200, "OK"));
		server.start();
		System.out.println("stub server ready");
	}

	private static void sendCode(HttpExchange exchange) throws java.io.IOException {
		String email = form(exchange).get("email");
		if (email == null || email.isEmpty()) {
			answer(exchange, 200, "{\"status\":\"error\",\"message\":\"Email is required.\"}");
			return;
		}
		long now = System.currentTimeMillis();
		List<Long> sent;
		synchronized (CODES_SENT) {
			sent = CODES_SENT.computeIfAbsent(email, k -> new ArrayList<>());
			// Sends are counted per address in memory over a sliding hour, so a restart clears the
			// limit; for example, sends at 0:00 and 0:30 refuse a third at 0:50 but allow one at
			// 1:01.
			sent.removeIf(time -> now - time > HOUR);
			if (sent.size() >= 2) {
				sent = null;
			} else {
				sent.add(now);
			}
		}
		if (sent == null) {
			answer(exchange, 200, "{\"status\":\"error\",\"message\":\"You can only request OTP twice per hour.\"}");
			return;
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		// The code is printed to standard output rather than mailed.
		System.out.println(email + ": " + code);
		answer(exchange, 200, "{\"status\":\"success\",\"otp\":\"" + code + "\"}");
	}

	private static void upload(HttpExchange exchange, File uploads) throws java.io.IOException {
		Map<String, String> form = form(exchange);
		String image = form.get("image");
		if (form.get("key") == null || image == null || image.isEmpty()) {
			answer(exchange, 400, "{\"status_code\":400,\"error\":{\"message\":\"Empty upload source.\"}}");
			return;
		}
		String id = Long.toString(System.nanoTime(), 36);
		Files.write(new File(uploads, id + ".jpg").toPath(), Base64.getMimeDecoder().decode(image));
		String url = "https://api.imgbb.com/uploads/" + id + ".jpg";
		String file = "{\"filename\":\"" + id + ".jpg\",\"name\":\"" + id + "\",\"mime\":\"image/jpeg\",\"extension\":\"jpg\",\"url\":\"" + url + "\"}";
		// Width and height are always 0, and size is the length of the base64 text rather than of
		// the decoded image, unlike the real image host.
		answer(exchange, 200, "{\"data\":{\"id\":\"" + id + "\",\"title\":\"" + id + "\",\"url_viewer\":\"https://api.imgbb.com/view/" + id
				+ "\",\"url\":\"" + url + "\",\"display_url\":\"" + url + "\",\"width\":\"0\",\"height\":\"0\",\"size\":\"" + image.length()
				+ "\",\"time\":\"" + System.currentTimeMillis() / 1000 + "\",\"expiration\":\"0\",\"image\":" + file + ",\"thumb\":" + file
				+ ",\"medium\":" + file + ",\"delete_url\":\"https://api.imgbb.com/delete/" + id + "\"},\"success\":true,\"status\":200}");
	}

	private static Map<String, String> form(HttpExchange exchange) throws java.io.IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		InputStream in = exchange.getRequestBody();
		for (int n; (n = in.read(buffer)) > 0; ) {
			body.write(buffer, 0, n);
		}
		Map<String, String> fields = new HashMap<>();
		for (String pair : body.toString("UTF-8").split("&")) {
			int at = pair.indexOf('=');
			if (at > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
			}
		}
		return fields;
	}

	private static void answer(HttpExchange exchange, int status, String text) throws java.io.IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", text.startsWith("{") ? "application/json" : "text/plain");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
