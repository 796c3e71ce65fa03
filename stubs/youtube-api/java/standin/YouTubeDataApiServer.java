// Stand-in for the YouTube Data API v3 server (not to be had here): a JDK HTTP server on a loopback
// port that answers GET youtube/v3/search by searching stubs/youtube-api/catalogue.tsv for the words
// of q, and serves a placeholder thumbnail. The start and the tests point youtube.root.url at it.
package standin;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class YouTubeDataApiServer {
    private static final String FOLDER = "stubs/youtube-api/";
    private static String rootUrl;

    /** Starts the server once, on a free loopback port, and returns its root URL. */
    public static synchronized String start() throws IOException {
        if (rootUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            rootUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            server.createContext("/youtube/v3/search", YouTubeDataApiServer::search);
            server.createContext("/thumbnail.png", exchange ->
                    reply(exchange, 200, "image/png", Files.readAllBytes(Paths.get(FOLDER + "thumbnail.png"))));
            server.start();
        }
        return rootUrl;
    }

    private static void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        // Here a missing q gets a plain-text 400, while the real search.list treats q as optional
        // and reports errors as a JSON body.
        if (!"GET".equals(exchange.getRequestMethod()) || !query.containsKey("q")) {
            reply(exchange, 400, "text/plain", "a GET with q is expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The key and part parameters are never read, though the real API requires both.
        int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        List<String> wanted = words(query.get("q"));
        List<Object> items = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(FOLDER + "catalogue.tsv"), StandardCharsets.UTF_8)) {
            String[] video = line.split("\t");
            if (line.startsWith("#") || video.length < 3 || items.size() >= maxResults
                    || !words(video[1] + " " + video[2]).containsAll(wanted)) {
                continue;
            }
            Map<String, Object> snippet = new LinkedHashMap<>();
            snippet.put("title", video[1]);
            snippet.put("description", video[2]);
            snippet.put("thumbnails", Collections.singletonMap("default",
                    Collections.singletonMap("url", rootUrl + "thumbnail.png")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Collections.singletonMap("videoId", video[0]));
            item.put("snippet", snippet);
            items.add(item);
        }
        // The reply carries only items, in catalogue order and only for rows holding every word of
        // q; the real API ranks results and also returns kind, etag, pageInfo and page tokens.
        String json = JacksonFactory.getDefaultInstance().toString(Collections.singletonMap("items", items));
        reply(exchange, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> words(String text) {
        return Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
