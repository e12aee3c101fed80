/*
 * Small working replacement for the app's outside servers, for runs and tests on this machine.
 * - The media server: GET /ofta3d/<path> answers the file <path> from the media folder (404 where
 *   there is none); videos are served the same way under /ofta3d/video/.
 * - The sign-in service, a plain stand-in: POST /ofta3d/login with the form fields user and
 *   password is checked against the accounts file (one "user:password" a line) and answered with
 *   the JSON {"result": "ok"|"error", "message": ...} that LoginActivity reads.
 * The app keeps its own addresses; the JVM's http.proxyHost/http.proxyPort point them here.
 * Run: java stubs/server/OftaServer.java <port> <media folder> <accounts file>
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OftaServer {

	private static final String ROOT = "/ofta3d/";
	private static final String LOGIN = ROOT + "login";

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		Path media = Paths.get(args[1]).toAbsolutePath().normalize();
		Path accounts = Paths.get(args[2]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(ROOT, exchange -> {
			try {
				if (exchange.getRequestURI().getPath().equals(LOGIN)) {
					login(exchange, accounts);
				} else {
					serveFile(exchange, media);
				}
			} finally {
				exchange.close();
			}
		});
		server.start();
		System.out.println("OftaServer on 127.0.0.1:" + port);
	}

	private static void serveFile(HttpExchange exchange, Path media) throws IOException {
		String relative = exchange.getRequestURI().getPath().substring(ROOT.length());
		Path file = media.resolve(relative).normalize();
		if (!file.startsWith(media) || !Files.isRegularFile(file)) {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = Files.probeContentType(file);
		send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
	}

	private static void login(HttpExchange exchange, Path accounts) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2) {
				form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
						URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
			}
		}
		String account = form.get("user") + ":" + form.get("password");
		List<String> lines = Files.readAllLines(accounts, StandardCharsets.UTF_8);
		String json = lines.contains(account) ? "{\"result\":\"ok\",\"message\":\"\"}"
				: "{\"result\":\"error\",\"message\":\"Usuario o contraseña incorrectos\"}";
		send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
