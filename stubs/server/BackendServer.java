/*
 * Each request is matched to a handler by its path without the leading slash. Query and body
 * params are read, and the handler runs, while the server's lock is held. A MissingKey or any
 * other runtime exception becomes a "00" envelope, and a path with no handler gets a plain-text
 * 404 instead of JSON. Users, records and saved upload names all take ids from one shared counter.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the app's backend: a small HTTP server on 127.0.0.1 answering the BaseApiService
 * paths with the {"code","msg","data"} envelope. State (users, records) lives in memory for the
 * run; read-only content comes from stubs/server/data.json. Routes are registered by UserRoutes,
 * ContentRoutes and RecordRoutes; see /work/team/SERVER_API.md.
 */
public class BackendServer {

    public interface Handler {
        Reply handle(Req req);
    }

    /** The envelope: code "01" success, "00" system error, "02" no data, "03" phone taken, "22" no report data. */
    public static class Reply {
        final String code;
        final String msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply("01", "成功", data);
        }

        public static Reply noData() {
            return new Reply("02", "暂无数据", null);
        }

        public static Reply fail(String code, String msg) {
            return new Reply(code, msg, null);
        }
    }

    static class MissingKey extends RuntimeException {
        MissingKey(String key) {
            super(key);
        }
    }

    public static class Req {
        final Map<String, String> params = new LinkedHashMap<>();

        public Map<String, String> params() {
            return params;
        }

        public String get(String key) {
            return params.get(key);
        }

        /** The value of a required key; an absent or empty one makes the reply "00". */
        public String need(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                throw new MissingKey(key);
            }
            return v;
        }

        /** The 0-based page index of a page key whose first page is `base` (0 or 1). */
        public int page(String key, int base) {
            return Math.max(0, Integer.parseInt(need(key)) - base);
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    private final Map<String, Object> data;
    private final File uploads;
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
            data = (Map<String, Object>) toJava(new JsonParser().parse(r));
        }
        uploads = Files.createTempDirectory("backend-upload").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        UserRoutes.register(this);
        ContentRoutes.register(this);
        RecordRoutes.register(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Handler h = routes.get(path);
        byte[] out;
        int status = 200;
        if (h == null) {
            status = 404;
            out = ("no route " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Reply reply;
            try {
                Req req = new Req();
                synchronized (this) {
                    readParams(ex, req);
                    reply = h.handle(req);
                }
            } catch (MissingKey e) {
                reply = Reply.fail("00", "缺少参数 " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.fail("00", "系统错误");
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", reply.code);
            env.put("msg", reply.msg);
            env.put("data", reply.data);
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void readParams(HttpExchange ex, Req req) throws IOException {
        decodeForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            readMultipart(body, boundary, req.params);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void decodeForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts become params; a file part is saved under uploads and its param is "upload/<name>". */
    private void readMultipart(byte[] body, String boundary, Map<String, String> into) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(split + 4, part.length() - 2);
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=\"")) {
                File f = new File(uploads, (nextId++) + "-" + name + ".jpg");
                Files.write(f.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name, "upload/" + f.getName());
            } else {
                into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    /** A file uploaded to this server, by the "upload/<name>" value its part was given. */
    public File uploaded(String value) {
        return new File(uploads, value.substring("upload/".length()));
    }

    // ---- users

    /** The live users by id; a test may change a user's fields here (e.g. user_Rank). */
    public Map<Integer, Map<String, Object>> users() {
        return users;
    }

    public Map<String, Object> user(String id) {
        try {
            return users.get(Integer.valueOf(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Map<String, Object> userBy(String key, String value) {
        for (Map<String, Object> u : users.values()) {
            if (value.equals(String.valueOf(u.get(key)))) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> addUser(String account) {
        Map<String, Object> u = new LinkedHashMap<>();
        int id = nextId++;
        u.put("user_Id", id);
        u.put("user_Account", account);
        u.put("user_Tel", account);
        u.put("user_Rank", 1);
        u.put("user_Age", 0);
        u.put("user_pushFlag", 1);
        u.put("user_RegTime", now());
        users.put(id, u);
        return u;
    }

    // ---- records

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Stores a copy of the fields plus idKey = a new numeric id (and createTime); returns the stored map. */
    public synchronized Map<String, Object> addRecord(String kind, String idKey, Map<String, String> fields) {
        Map<String, Object> r = new LinkedHashMap<>(fields);
        r.put(idKey, nextId++);
        r.putIfAbsent("createTime", now());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
        return r;
    }

    /** The records of a kind for a user (all users when userId is null), newest first. */
    public synchronized List<Map<String, Object>> records(String kind, String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : records.getOrDefault(kind, Collections.emptyList())) {
            if (userId == null || userId.equals(String.valueOf(r.get("user_Id")))) {
                mine.add(0, r);
            }
        }
        return mine;
    }

    public synchronized boolean deleteRecord(String kind, String idKey, String id) {
        return records.getOrDefault(kind, new ArrayList<>()).removeIf(r -> id.equals(String.valueOf(r.get(idKey))));
    }

    /** One page (0-based index) of items as {list, currentPage, totalPage, totalResult}; "02" when empty. */
    public static Reply pageReply(List<?> items, int pageIndex, int size) {
        int from = pageIndex * size;
        if (from >= items.size()) {
            return Reply.noData();
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        page.put("currentPage", pageIndex);
        page.put("totalPage", (items.size() + size - 1) / size);
        page.put("totalResult", items.size());
        return Reply.ok(page);
    }

    public Handler addHandler(String kind, String idKey) {
        return req -> {
            req.need("user_Id");
            return Reply.ok(addRecord(kind, idKey, req.params()));
        };
    }

    public Handler listHandler(String kind, String pageKey, int base, int size) {
        return req -> pageReply(records(kind, req.need("user_Id")), req.page(pageKey, base), size);
    }

    public Handler deleteHandler(String kind, String idKey) {
        return req -> deleteRecord(kind, idKey, req.need(idKey)) ? Reply.ok(new HashMap<>()) : Reply.noData();
    }

    // ---- content of data.json

    /** A top-level array of data.json as mutable maps. */
    public List<Map<String, Object>> content(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    /** Any top-level value of data.json, as maps, lists, strings, Integer/Double, booleans. */
    public Object data(String key) {
        return data.get(key);
    }

    private static Object toJava(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                m.put(en.getKey(), toJava(en.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(toJava(x));
            }
            return l;
        }
        if (e.isJsonNull()) {
            return null;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? (Object) (int) d : (Object) d;
        }
        return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
    }
}
