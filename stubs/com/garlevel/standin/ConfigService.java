package com.garlevel.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the game's config service (com.nordelio.RestHelper): answers
 * GET /util/GetCountry.php and POST /com/example/api/client/config/GetConfig.php with a JSON
 * object built from a plain .properties file, read on every request (the path in the property
 * kitchentycoon.standin.config, default stubs/standin/config.properties):
 *
 *   GetCountry: {"Country": <Country>, "Code": <Code>, "Time": <this machine's clock, seconds>}
 *   GetConfig:  {"Result": <Result, default OK>, "Data": {every other key of the file}}
 *
 * A key the file leaves out is left out of the answer. Values: true/false become booleans,
 * whole numbers numbers, comma lists of whole numbers arrays (WIN_MENU_COIN_PER=50,40,30), the
 * rest strings.
 */
public class ConfigService implements HttpHandler {

	public static final String GAME_CONFIG_API = "/com/example/api/client/config/GetConfig.php";
	public static final String TIME_API_URL = "/util/GetCountry.php";

	public void handle(HttpExchange exchange) {
		try {
			exchange.getRequestBody().readAllBytes();
			Properties config = new Properties();
			InputStreamReader reader = new InputStreamReader(new FileInputStream(
					System.getProperty("kitchentycoon.standin.config", "stubs/standin/config.properties")),
					StandardCharsets.UTF_8);
			config.load(reader);
			reader.close();

			JSONObject answer = new JSONObject();
			if (exchange.getRequestURI().getPath().equals(TIME_API_URL)) {
				if (config.getProperty("Country") != null) {
					answer.put("Country", config.getProperty("Country"));
				}
				if (config.getProperty("Code") != null) {
					answer.put("Code", config.getProperty("Code"));
				}
				answer.put("Time", System.currentTimeMillis() / 1000);
			} else {
				JSONObject data = new JSONObject();
				for (String key : config.stringPropertyNames()) {
					if (!key.equals("Country") && !key.equals("Code") && !key.equals("Result")) {
						data.put(key, value(config.getProperty(key).trim()));
					}
				}
				answer.put("Result", config.getProperty("Result", "OK"));
				answer.put("Data", data);
			}
			send(exchange, 200, answer.toString());
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "{\"Result\":\"ERROR\"}");
		}
	}

	private static Object value(String text) {
		if (text.equals("true") || text.equals("false")) {
			return Boolean.valueOf(text);
		}
		if (text.matches("-?\\d+")) {
			return Long.valueOf(text);
		}
		if (text.matches("-?\\d+(\\s*,\\s*-?\\d+)+")) {
			JSONArray array = new JSONArray();
			for (String part : text.split(",")) {
				array.put(Long.parseLong(part.trim()));
			}
			return array;
		}
		return text;
	}

	private static void send(HttpExchange exchange, int status, String body) {
		try {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(status, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
