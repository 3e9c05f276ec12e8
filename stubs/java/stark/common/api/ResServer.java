// Stand-in for the resource server: answers tag list requests from a JSON data file and serves
// the media files it names. Run: ResServer [port] [data file], default 8090 and stubs/server/movies.json.
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ResServer {

    private final HttpServer server;
    private final File dataFile;
    private final JsonObject data;

    public ResServer(int port, String dataPath) throws IOException {
        dataFile = new File(dataPath);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/tag/getTagResourceList/", this::list);
        server.createContext("/media/", this::media);
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("$BASE", getBaseUrl())).getAsJsonObject();
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String tag = path.substring(path.lastIndexOf('/') + 1);
        JsonArray movies = data.getAsJsonArray("movies");
        JsonArray all = movies;
        if (!"all".equals(tag)) {
            JsonArray ids = data.getAsJsonObject("tags").getAsJsonArray(tag);
            if (ids == null) {
                send(ex, 404, ("unknown tag " + tag).getBytes(StandardCharsets.UTF_8));
                return;
            }
            all = new JsonArray();
            for (JsonElement id : ids) {
                all.add(movies.get(id.getAsInt()));
            }
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String keyword = q.getOrDefault("keyword", "");
        JsonArray found = new JsonArray();
        for (JsonElement m : all) {
            if (m.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                found.add(m);
            }
        }
        int size = Integer.parseInt(q.getOrDefault("pageSize", String.valueOf(Math.max(found.size(), 1))));
        int from = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) {
            page.add(found.get(i));
        }
        send(ex, 200, page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File file = new File(dataFile.getParentFile(), "media/" + name);
        if (file.isFile()) {
            send(ex, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ResServer s = new ResServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
            args.length > 1 ? args[1] : "stubs/server/movies.json");
        System.out.println("Resource server at " + s.getBaseUrl());
    }
}
