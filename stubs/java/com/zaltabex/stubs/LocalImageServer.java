/*
 * Stand-in for the app's remote image/font host (OSS). The shipped database refers to images as
 * http://127.0.0.1:8765/img/<n>.png; this tiny server answers those from stubs/images/, and the
 * editor's fonts (font.host set to http://127.0.0.1:8765/) .../<Name>/<file>.ttf with
 * stubs/fonts/<Name>.ttf. Used by tests and the README's run.
 */
package com.zaltabex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class LocalImageServer {
    private static HttpServer server;

    /** Base directory holding images/ and fonts/; defaults to ./stubs. */
    public static File baseDir = new File(System.getProperty("stubs.dir", "stubs"));

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/img/", ex -> serve(ex, imageFile(name(ex, "/img/")), "image/png"));
        server.createContext("/android_other_res/", ex -> serve(ex, new File(new File(baseDir, "fonts"),
                new File(ex.getRequestURI().getPath()).getParentFile().getName() + ".ttf"), "application/octet-stream"));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String name(HttpExchange ex, String prefix) {
        // only the last path segment, so ".." cannot leave the directory
        String n = ex.getRequestURI().getPath().substring(prefix.length());
        return new File(n).getName();
    }

    /** n.png beyond the shipped placeholders wraps round onto them (7.png -> 1.png ...). */
    private static File imageFile(String n) {
        File dir = new File(baseDir, "images");
        File f = new File(dir, n);
        if (!f.isFile() && n.matches("\\d+\\.png")) {
            File[] all = dir.listFiles((d, s) -> s.matches("\\d+\\.png"));
            if (all != null && all.length > 0) {
                int i = Integer.parseInt(n.substring(0, n.length() - 4));
                f = new File(dir, ((Math.max(i, 1) - 1) % all.length + 1) + ".png");
            }
        }
        return f;
    }

    private static void serve(HttpExchange ex, File f, String type) throws IOException {
        try {
            if (!f.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(f.toPath());
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private LocalImageServer() {
    }
}
