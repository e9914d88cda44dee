/*
 * Stand-in for the recipe server that ApiCommonConfig names (menu.recipes.example), which can't be
 * had. It serves every call of RequestService that a screen makes from its own data file
 * (recipes.json): lists filtered by keyword, sorted and paged; details; the category tree;
 * SMS codes (printed on the console), logins and tokens; collections, feedback and reminder
 * settings per user while it runs. Errors are answered with a non-zero code and a message; a
 * refused login or a call that needs a login also gets an HTTP error status.
 *
 * Start: java -cp <test class path> host.RecipeServer [port]  (see README)
 */
package host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RecipeServer {
    private final HttpServer server;
    private final JsonObject categories;
    private final List<JsonObject> recipes = new ArrayList<>();
    private final Random random = new Random();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> users = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> collections = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, JsonObject>> reminders = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, JsonObject> lastBodies = new ConcurrentHashMap<>();
    private final byte[] picture;

    private RecipeServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = RecipeServer.class.getResourceAsStream("/recipes.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = RecipeServer.class.getResourceAsStream("/pic.png")) {
            picture = in.readAllBytes();
        }
        categories = data.getAsJsonObject("categories");
        for (JsonElement recipe : data.getAsJsonArray("recipes")) {
            recipes.add(recipe.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static RecipeServer start(int port) throws IOException {
        return new RecipeServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The body of the last call to the path, or null. */
    public JsonObject lastBody(String path) {
        return lastBodies.get(path);
    }

    /** The SMS code last "sent" to the phone, as printed on the console. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RecipeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("recipe server at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Integer user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("pic/")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, picture);
                return;
            }
            JsonObject body = "POST".equals(exchange.getRequestMethod())
                    ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            lastBodies.put(path, body);
            switch (path) {
                case "menu/hotRecommend":
                    reply(exchange, page(find(query, "historyCount", true), query, user, base));
                    break;
                case "menu/canShiList":
                case "menu/search":
                    reply(exchange, page(find(query, "id", false), query, user, base));
                    break;
                case "menu/list":
                    reply(exchange, page(find(query, query.get("sortField"), "1".equals(query.get("option"))), query, user, base));
                    break;
                case "menu/details":
                    reply(exchange, details(Integer.parseInt(query.get("id")), user, base));
                    break;
                case "menu/kind":
                    JsonObject kind = ok();
                    kind.addProperty("offset", 0);
                    kind.addProperty("list", URLEncoder.encode(categories.toString(), "UTF-8"));
                    reply(exchange, kind);
                    break;
                case "user/code":
                    reply(exchange, sendCode(string(body, "phoneNum")));
                    break;
                case "user/login":
                    login(exchange, string(body, "phoneNum"), string(body, "messageCode"));
                    break;
                case "user/exit":
                    tokens.remove(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
                    reply(exchange, ok());
                    break;
                case "collection/list":
                    if (needLogin(exchange, user)) {
                        break;
                    }
                    List<JsonObject> collected = new ArrayList<>();
                    for (JsonObject recipe : recipes) {
                        if (collectionOf(user).contains(recipe.get("id").getAsInt())) {
                            collected.add(recipe);
                        }
                    }
                    reply(exchange, page(collected, query, user, base));
                    break;
                case "collection/change":
                    if (!needLogin(exchange, user)) {
                        reply(exchange, changeCollection(user, body));
                    }
                    break;
                case "feedback":
                    reply(exchange, feedback(body));
                    break;
                case "push/setting":
                    reminders.computeIfAbsent(user == null ? 0 : user, k -> new ConcurrentHashMap<>())
                            .put(string(body, "type"), body);
                    System.out.println("[recipe server] reminder " + body);
                    reply(exchange, ok());
                    break;
                default:
                    send(exchange, 404, error(404, "接口不存在").toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(1001, "请求参数有误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Recipes whose name, text, tags or ingredients hold the keyword, sorted by the field. */
    private List<JsonObject> find(Map<String, String> query, String sortField, boolean descending) {
        String keyword = query.getOrDefault("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject recipe : recipes) {
            if (keyword.isEmpty() || recipe.get("name").getAsString().contains(keyword)
                    || recipe.get("content").getAsString().contains(keyword)
                    || recipe.get("tags").toString().contains("\"" + keyword + "\"")
                    || recipe.get("material").toString().contains("\"" + keyword + "\"")) {
                found.add(recipe);
            }
        }
        String field = recipes.get(0).has(sortField == null ? "" : sortField) ? sortField : "id";
        Comparator<JsonObject> order = Comparator.comparingInt(r -> number(r.get(field).getAsString()));
        found.sort(descending ? order.reversed() : order);
        return found;
    }

    private JsonObject page(List<JsonObject> found, Map<String, String> query, Integer user, String base) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(found.size(), page * pageSize); i++) {
            JsonObject recipe = found.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "content", "cookingtime", "collNu"}) {
                item.add(key, recipe.get(key));
            }
            item.addProperty("pic", base + recipe.get("pic").getAsString());
            item.addProperty("isCollection", user != null && collectionOf(user).contains(recipe.get("id").getAsInt()));
            list.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("total", found.size());
        reply.add("list", list);
        return reply;
    }

    private JsonObject details(int id, Integer user, String base) {
        for (JsonObject recipe : recipes) {
            if (recipe.get("id").getAsInt() == id) {
                recipe.addProperty("historyCount", recipe.get("historyCount").getAsInt() + 1);
                JsonObject reply = recipe.deepCopy();
                reply.addProperty("pic", base + recipe.get("pic").getAsString());
                for (JsonElement step : reply.getAsJsonArray("process")) {
                    step.getAsJsonObject().addProperty("pic", base + step.getAsJsonObject().get("pic").getAsString());
                }
                reply.addProperty("isCollection", user != null && collectionOf(user).contains(id));
                reply.addProperty("code", 0);
                return reply;
            }
        }
        return error(1002, "菜谱不存在");
    }

    private JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return error(1001, "手机号格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[recipe server] SMS code for " + phone + ": " + code);
        return ok();
    }

    private void login(HttpExchange exchange, String phone, String code) throws IOException {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            send(exchange, 403, error(1006, "验证码错误").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        codes.remove(phone);
        int id = users.computeIfAbsent(phone, p -> users.size() + 1);
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        JsonObject reply = ok();
        reply.addProperty("token", token);
        reply.add("user", user);
        reply(exchange, reply);
    }

    private JsonObject changeCollection(int user, JsonObject body) {
        int type = body.get("type").getAsInt();
        if (type != 1 && type != 2) {
            return error(1001, "操作类型有误");
        }
        for (JsonElement id : body.getAsJsonArray("id")) {
            for (JsonObject recipe : recipes) {
                if (recipe.get("id").getAsInt() == id.getAsInt()
                        && (type == 1 ? collectionOf(user).add(id.getAsInt()) : collectionOf(user).remove(id.getAsInt()))) {
                    recipe.addProperty("collNu", recipe.get("collNu").getAsInt() + (type == 1 ? 1 : -1));
                }
            }
        }
        return ok();
    }

    private JsonObject feedback(JsonObject body) {
        String phone = string(body, "phoneNum");
        if (string(body, "detail").length() > 300) {
            return error(1001, "问题详情不能超过300字");
        }
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            return error(1001, "联系电话格式不正确");
        }
        synchronized (feedback) {
            feedback.add(body);
        }
        System.out.println("[recipe server] feedback " + body);
        return ok();
    }

    private Set<Integer> collectionOf(int user) {
        return collections.computeIfAbsent(user, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private boolean needLogin(HttpExchange exchange, Integer user) throws IOException {
        if (user == null) {
            send(exchange, 401, error(401, "请先登录").toString().getBytes(StandardCharsets.UTF_8));
        }
        return user == null;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "成功");
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static int number(String value) {
        String digits = value.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonObject reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
