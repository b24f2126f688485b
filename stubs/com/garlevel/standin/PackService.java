package com.garlevel.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the content-pack download (com.garlevel.onlinedatadownloader): GET
 * /packs/<pack>.zip answers a zip built on request from the folder <packs>/<pack> (packs = the
 * property kitchentycoon.standin.packs, default stubs/standin/packs), with a Content-Length.
 * Packs: CafeTycoonUSA (second restaurant), CafeTycoonINDIAN (third), CafeTycoonCHINEESE
 * (fourth), CafeTycoonAvatar (avatars 2-5).
 *
 * Zip layout: one entry "<pack>/<path in the folder>" per file, sorted, no directory entries;
 * the game drops the first path segment when it unzips. A missing folder answers 404.
 */
public class PackService implements HttpHandler {

	public static final String PATH = "/packs/";

	public void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			String pack = path.substring(path.lastIndexOf('/') + 1);
			pack = pack.endsWith(".zip") ? pack.substring(0, pack.length() - 4) : pack;
			File folder = new File(System.getProperty("kitchentycoon.standin.packs", "stubs/standin/packs"), pack);
			if (pack.length() == 0 || !folder.isDirectory()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}

			ByteArrayOutputStream zipData = new ByteArrayOutputStream();
			ZipOutputStream zip = new ZipOutputStream(zipData);
			Path root = folder.toPath();
			List<Path> files;
			try (Stream<Path> walk = Files.walk(root)) {
				files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
			}
			for (Path file : files) {
				zip.putNextEntry(new ZipEntry(pack + "/" + root.relativize(file).toString().replace(File.separatorChar, '/')));
				zip.write(Files.readAllBytes(file));
				zip.closeEntry();
			}
			zip.close();

			byte[] bytes = zipData.toByteArray();
			exchange.getResponseHeaders().set("Content-Type", "application/zip");
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				exchange.sendResponseHeaders(500, -1);
				exchange.close();
			} catch (Exception ignored) {
			}
		}
	}
}
