// Stand-in for the app's backend, which cannot be had: an HTTP server on this machine answering the
// street-list (from spots.json), sign-in and account-deletion posts, and any page with a placeholder.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final Set<String> users = ConcurrentHashMap.newKeySet();

    public static HttpServer start(int port) throws IOException {
        JsonArray spots = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/spots.json"))).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String reply = "<html><body><h1>" + path + "</h1></body></html>";
            if (exchange.getRequestMethod().equals("POST")) {
                JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).getAsJsonObject();
                reply = path.equals("/street/list") ? page(body, spots, exchange.getRequestHeaders().getFirst("Host"))
                        : path.equals("/user/login") ? login(text(body, "userName"), text(body, "password"))
                        : users.remove(text(body, "userId")) ? answer(0, "注销成功", null) : answer(1, "账号不存在", null);
            }
            byte[] bytes = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** One page of the spots that match every field of the search, their pages served here. */
    private static String page(JsonObject search, JsonArray spots, String host) {
        int size = search.get("pageSize").getAsInt();
        int skip = search.get("pageIndex").getAsInt() * size;
        JsonArray content = new JsonArray();
        for (JsonElement element : spots) {
            JsonObject spot = element.getAsJsonObject().deepCopy();
            boolean matches = spot.get("international").equals(search.get("international"))
                    && spot.get("userUpload").equals(search.get("userUpload"))
                    && (text(search, "tag").isEmpty() || text(search, "tag").equals(text(spot, "tag")))
                    && text(spot, "name").contains(text(search, "keyword"));
            if (matches && skip-- <= 0 && content.size() < size) {
                spot.addProperty("url", "http://" + host + "/" + text(spot, "url"));
                content.add(spot);
            }
        }
        return answer(0, "成功", "{\"content\":" + content + "}");
    }

    /** Any non-empty name and password sign in: the user's id is the name, and nothing is bought. */
    private static String login(String user, String password) {
        if (user.isEmpty() || password.isEmpty()) {
            return answer(1, "用户名和密码不能为空", null);
        }
        users.add(user);
        return answer(0, "登录成功", "{\"userId\":" + new JsonPrimitive(user) + ",\"vip\":false,\"features\":[]}");
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }

    private static String answer(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}";
    }
}
