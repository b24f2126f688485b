package com.garlevel.standin;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Stands in for the game's servers on this machine (127.0.0.1, free ports): one HTTP server for
 * the config service (ConfigService) and the content packs (PackService), one UDP server for NTP
 * (NtpService). start() starts them and points the game's settings at them; stop() stops them.
 *
 * The settings are system properties that the game reads once, when the class holding the
 * constant loads, so start() must run before that. A later start() in the same JVM binds the
 * ports of the first one again, so classes loaded meanwhile still point at the stand-ins.
 *
 *   kitchentycoon.config.url            com.nordelio.RestHelper.SERVER_URL
 *   kitchentycoon.packs.url             OnlineDataCallBacks.Amazon_Url (first try)
 *   kitchentycoon.packs.fallback.url    OnlineDataCallBacks.GoDaddy_Url (second try; its own path,
 *                                       as the game retries only while the address differs)
 *   kitchentycoon.packs.torranix.url    OnlineDataCallBacks.Torranix_URL (unused by the game)
 *   kitchentycoon.social.url            RESTClient base URL (Torranix; no stand-in answers it)
 *   kitchentycoon.ntp.host, .ntp.port   RewardEngine.TIME_SERVER, TIME_SERVER_PORT
 *
 * The stand-ins read their files on every request, from the paths in the properties
 * kitchentycoon.standin.config (default stubs/standin/config.properties) and
 * kitchentycoon.standin.packs (default stubs/standin/packs), relative to the working directory.
 */
public class StandInServers {

	private static HttpServer httpServer;
	private static NtpService ntpService;
	private static int httpPort = 0;
	private static int ntpPort = 0;

	public static synchronized void start() {
		if (httpServer != null) {
			return;
		}
		try {
			httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
			httpServer.createContext(ConfigService.TIME_API_URL, new ConfigService());
			httpServer.createContext(ConfigService.GAME_CONFIG_API, new ConfigService());
			httpServer.createContext(PackService.PATH, new PackService());
			httpServer.createContext("/fallback" + PackService.PATH, new PackService());
			httpServer.start();
			httpPort = httpServer.getAddress().getPort();

			ntpService = new NtpService(ntpPort);
			ntpPort = ntpService.getPort();
		} catch (Exception e) {
			throw new RuntimeException("stand-in servers did not start", e);
		}

		String base = "http://127.0.0.1:" + httpPort;
		System.setProperty("kitchentycoon.config.url", base);
		System.setProperty("kitchentycoon.packs.url", base + PackService.PATH);
		System.setProperty("kitchentycoon.packs.fallback.url", base + "/fallback" + PackService.PATH);
		System.setProperty("kitchentycoon.packs.torranix.url", base + PackService.PATH);
		System.setProperty("kitchentycoon.social.url", base + "/v1/app/%s/");
		System.setProperty("kitchentycoon.ntp.host", "127.0.0.1");
		System.setProperty("kitchentycoon.ntp.port", "" + ntpPort);
		System.out.println("StandInServers: http on " + httpPort + ", ntp on " + ntpPort);
	}

	public static synchronized void stop() {
		if (httpServer != null) {
			httpServer.stop(0);
			httpServer = null;
		}
		if (ntpService != null) {
			ntpService.close();
			ntpService = null;
		}
	}
}
