// Stand-in for the app's backend: answers the street-list post from spots.json on this machine.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

public class BackendServer {
    static class Json {
        String keyword = "", tag = "", name;
        boolean international, userUpload, vip;
        int pageIndex, pageSize;
    }

    public static HttpServer start(int port) throws Exception {
        Json[] spots = new Gson().fromJson(Files.readString(Path.of("stubs/backend/spots.json")), Json[].class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Json in = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), "UTF-8"), Json.class);
            byte[] bytes = new Gson().toJson(Map.of("data", Map.of("content", page(in, spots)))).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static List<?> page(Json in, Json[] spots) {
        return Arrays.stream(spots)
                .filter(s -> s.international == in.international && s.userUpload == in.userUpload
                        && (in.tag.isEmpty() || in.tag.equals(s.tag)) && s.name.contains(in.keyword))
                .skip((long) in.pageIndex * in.pageSize).limit(in.pageSize)
                .map(s -> Map.of("name", s.name, "vip", s.vip, "url", "https://osm.org/search?query=" + s.name))
                .toList();
    }
}
