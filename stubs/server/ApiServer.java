package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server: java stubs/server/ApiServer.java [PORT [FILE]].
 * Answers form POSTs to /api from FILE, read on each request and appended to, one record a line:
 * number|ID|NUMBER|OWNERID (OWNERID empty for a public number), sms|NUMBERID|TEXT, chat|TEXT.
 */
public class ApiServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path file = Path.of(args.length > 1 ? args[1] : "stubs/server/sample.txt");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api", exchange -> answer(exchange, file));
		server.start();
		System.out.println("API server on http://127.0.0.1:" + port + "/api, data in " + file);
	}

	private static synchronized void answer(HttpExchange exchange, Path file) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] keyValue = (pair + "=").split("=", 3);
			form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
		}
		String owner = form.getOrDefault("ownerid", ""), numberId = "";
		List<String> numbers = new ArrayList<>(), sms = new ArrayList<>(), chat = new ArrayList<>();
		int lastId = 0;
		for (String line : Files.readAllLines(file)) {
			String[] fields = line.split("\\|", line.startsWith("number|") ? 4 : 3);
			if (fields[0].equals("number")) {
				lastId = Math.max(lastId, Integer.parseInt(fields[1]));
				numbers.add("{\"free_sms_numbers_id\":" + fields[1] + ",\"free_sms_numbers_number\":" + quote(fields[2]) + "}");
				if (!owner.isEmpty() && fields[3].equals(owner)) numberId = "\"numberid\":" + fields[1];
			} else if (fields[0].equals("sms") && fields[1].equals(form.get("numberid"))) {
				sms.add(0, "{\"free_sms_text\":" + quote(fields[2]) + "}");
			} else if (fields[0].equals("chat")) {
				chat.add(quote(line.substring(5)));
			}
		}
		String json;
		if (form.containsKey("CheckFreeSMSGatewayInfo")) {
			json = "{\"freesmsgatewayinfo\":{" + numberId + "}}";
		} else if (form.containsKey("GetFreeSMSNumbers")) {
			json = list("GetFreeSMSNumbers", numbers);
		} else if (form.containsKey("GetFreeSMSbyNumber")) {
			json = list("GetFreeSMSbyNumber", sms);
		} else if (form.containsKey("RegisterFreeSMSNumber")) {
			append(file, "number|" + (lastId + 1) + "|" + form.get("number") + "|" + owner);
			json = "{\"freesmsgatewayinfo\":{\"numberid\":" + (lastId + 1) + "}}";
		} else if (form.containsKey("GetChatMessages") || form.containsKey("AddChatMessage")) {
			if (form.containsKey("AddChatMessage")) {
				chat.add(quote(append(file, "chat|" + form.get("message")).substring(5)));
			}
			json = list("GetChatMessages", chat);
		} else {
			json = "{\"error\":\"unknown method\"}";
		}
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(json.startsWith("{\"error") ? 400 : 200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static String list(String name, List<String> items) {
		return "{\"" + name + "\":[" + String.join(",", items) + "]}";
	}

	private static String append(Path file, String line) throws IOException {
		line = line.replaceAll("\\p{Cntrl}", " ");
		Files.writeString(file, line + "\n", StandardOpenOption.APPEND);
		return line;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
