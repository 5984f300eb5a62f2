package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server, for running and testing the app on this machine.
 * Start: java stubs/server/ApiServer.java [PORT [FILE]] (8765 and stubs/server/sample.txt by default).
 * It answers form POSTs to /api from a text file that it reads on each request and appends to, one record a line:
 * "number|ID|NUMBER|OWNERID" (OWNERID empty for a public number), "sms|NUMBERID|TEXT" (a line added is an SMS
 * that reached that number) and "chat|TEXT".
 */
public class ApiServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/sample.txt");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api", exchange -> answer(exchange, file));
		server.start();
		System.out.println("API server on http://127.0.0.1:" + port + "/api, data in " + file);
	}

	private static synchronized void answer(HttpExchange exchange, Path file) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] keyValue = pair.split("=", 2);
			form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
					keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
		}
		List<String[]> numbers = new ArrayList<>(), sms = new ArrayList<>();
		List<String> chat = new ArrayList<>();
		for (String line : Files.readAllLines(file)) {
			String[] fields = line.split("\\|", line.startsWith("number|") ? 4 : line.startsWith("sms|") ? 3 : 2);
			if (fields[0].equals("number")) numbers.add(fields);
			else if (fields[0].equals("sms")) sms.add(0, fields);
			else if (fields[0].equals("chat")) chat.add(fields[1]);
		}
		String owner = form.getOrDefault("ownerid", ""), json;
		if (form.containsKey("CheckFreeSMSGatewayInfo")) {
			String id = "";
			for (String[] number : numbers) if (!owner.isEmpty() && number[3].equals(owner)) id = "\"numberid\":" + number[1];
			json = "{\"freesmsgatewayinfo\":{" + id + "}}";
		} else if (form.containsKey("GetFreeSMSNumbers")) {
			List<String> items = new ArrayList<>();
			for (String[] number : numbers)
				items.add("{\"free_sms_numbers_id\":" + number[1] + ",\"free_sms_numbers_number\":" + quote(number[2]) + "}");
			json = "{\"GetFreeSMSNumbers\":[" + String.join(",", items) + "]}";
		} else if (form.containsKey("GetFreeSMSbyNumber")) {
			List<String> items = new ArrayList<>();
			for (String[] message : sms)
				if (message[1].equals(form.get("numberid"))) items.add("{\"free_sms_text\":" + quote(message[2]) + "}");
			json = "{\"GetFreeSMSbyNumber\":[" + String.join(",", items) + "]}";
		} else if (form.containsKey("RegisterFreeSMSNumber")) {
			int id = 0;
			for (String[] number : numbers) id = Math.max(id, Integer.parseInt(number[1]));
			append(file, "number|" + (id + 1) + "|" + form.get("number") + "|" + owner);
			json = "{\"freesmsgatewayinfo\":{\"numberid\":" + (id + 1) + "}}";
		} else if (form.containsKey("GetChatMessages") || form.containsKey("AddChatMessage")) {
			if (form.containsKey("AddChatMessage")) {
				chat.add(form.get("message"));
				append(file, "chat|" + form.get("message"));
			}
			List<String> items = new ArrayList<>();
			for (String message : chat) items.add(quote(message));
			json = "{\"GetChatMessages\":[" + String.join(",", items) + "]}";
		} else {
			json = "{\"error\":\"unknown method\"}";
		}
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(json.startsWith("{\"error") ? 400 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void append(Path file, String line) throws IOException {
		Files.writeString(file, line.replaceAll("[\r\n]", " ") + "\n", StandardOpenOption.APPEND);
	}

	private static String quote(String text) {
		StringBuilder json = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') json.append('\\').append(c);
			else if (c < 0x20) json.append(String.format("\\u%04x", (int) c));
			else json.append(c);
		}
		return json.append('"').toString();
	}
}
