// The object store behind the YYOSSSDK stand-in (part of stubs/, not of the app): a small static
// file server (JDK com.sun.net.httpserver) serving the folder stubs/store (relative to the working
// directory) at the address of the setting "store.url" (system property, default
// http://127.0.0.1:8765/). GET <address> lists the file names, one per line (UTF-8 text);
// GET <address><name> sends that file as application/octet-stream (in the .json files the image
// addresses, written for the default address, follow the setting).
package com.brabevel.yyosssdklibrary.SDK;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class StoreServer {

    public static final String DIR = "stubs/store";
    private static final String DEFAULT = "http://127.0.0.1:8765/";

    private static HttpServer sServer;

    /**
     * 存储地址（以 / 结尾），系统属性 store.url
     */
    public static String url() {
        String url = System.getProperty("store.url", DEFAULT);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 启动服务；已在运行时什么也不做。
     */
    public static synchronized void start() {
        if (sServer != null) return;
        URI uri = URI.create(url());
        try {
            sServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        final String base = uri.getPath();
        sServer.createContext(base, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring(base.length());
                File dir = new File(DIR);
                byte[] body;
                if (name.isEmpty()) {
                    String[] names = dir.list();
                    if (names == null) names = new String[0];
                    Arrays.sort(names);
                    body = (String.join("\n", names) + "\n").getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                } else {
                    File file = new File(dir, name);
                    if (name.contains("/") || !file.isFile()) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                    body = Files.readAllBytes(file.toPath());
                    // 题目里的图片地址跟随 store.url
                    if (name.endsWith(".json")) body = new String(body, StandardCharsets.UTF_8).replace(DEFAULT, url()).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            }
        });
        sServer.start();
    }

    public static synchronized void stop() {
        if (sServer == null) return;
        sServer.stop(0);
        sServer = null;
    }
}
