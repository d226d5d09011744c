// A stand-in for the app's server: an in-memory MockWebServer that answers the paths of api/*.java
// from the records of /seed.json, in the app's {"code","msg","data"} envelope. Uploaded files are kept and
// answered at upload/<name> under the base URL, as are the seed's photos (stubs/data/upload).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

/**
 * Starts one loopback MockWebServer on the first start() and reloads the store on each reset().
 * Every request then goes through the synchronized answer(), which strips the prefix and serves
 * upload/ files from FILES or from the class path. Any other path is looked up as a route by
 * method and path, and every path except api/login needs a token header found in TOKENS. The
 * handler's result, a thrown Fail or any other RuntimeException is then wrapped in the JSON
 * envelope.
 */
public class StubServer {

    static final String PREFIX = "/tms-server/";
    static final Map<String, Route> ROUTES = new HashMap<>();
    /** token -> userId of the accounts logged in since the last reset */
    static final Map<String, String> TOKENS = new HashMap<>();
    /** name -> bytes of the files uploaded since the last reset */
    static final Map<String, byte[]> FILES = new HashMap<>();
    static JsonObject db;
    static int seq;
    /** MockWebServer's own log, kept referenced so that its level stays */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer server;
    private static String baseUrl;

    interface Route {
        JsonElement handle(Req r);
    }

    /** An answer with an error code. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query, form fields and text parts in p, the URLs of its uploaded files in files, JSON body in body. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> files = new ArrayList<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String s(String k) {
            String v = p.get(k);
            if (v == null && body.has(k) && body.get(k).isJsonPrimitive()) {
                v = body.get(k).getAsString();
            }
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null) {
                throw new Fail(1, "缺少参数 " + k);
            }
            return v;
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误 " + k);
            }
        }
    }

    public static synchronized String start() {
        if (baseUrl == null) {
            Routes.init();
            QUIET.setLevel(Level.WARNING);
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(request);
                }
            });
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            baseUrl = "http://127.0.0.1:" + server.getPort() + PREFIX;
            reset();
        }
        System.setProperty("tms.server.url", baseUrl);
        return baseUrl;
    }

    /** Requests received so far; the tests' host waits until it stops changing. */
    public static int requestCount() {
        return server == null ? 0 : server.getRequestCount();
    }

    /** For tests: a collection of the store, and its record of this "id" (or null). */
    public static synchronized JsonArray records(String collection) {
        return db.getAsJsonArray(collection);
    }

    public static synchronized JsonObject record(String collection, String id) {
        for (JsonElement e : records(collection)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static synchronized void reset() {
        // the seed's photos are named under {server}, the base URL
        db = JsonParser.parseString(new String(resource("/seed.json"), StandardCharsets.UTF_8).replace("{server}", baseUrl))
                .getAsJsonObject();
        TOKENS.clear();
        FILES.clear();
        seq = 1000;
        Routes.join();
    }

    /** A file of the class path (stubs/data), or null. */
    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in == null ? null : Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized MockResponse answer(RecordedRequest request) {
        JsonObject out = new JsonObject();
        try {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
            if (path.startsWith("upload/")) {
                String name = path.substring("upload/".length());
                byte[] file = FILES.containsKey(name) ? FILES.get(name) : resource("/upload/" + name);
                String type = URLConnection.guessContentTypeFromName(name);
                return file == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                        .setHeader("Content-Type", type == null ? "application/octet-stream" : type).setBody(new Buffer().write(file));
            }
            Route route = ROUTES.get(request.getMethod() + " " + path);
            if (route == null) {
                return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"没有该接口\"}");
            }
            Req r = new Req();
            for (String n : url.queryParameterNames()) {
                r.p.put(n, url.queryParameter(n));
            }
            readBody(request, r);
            if (!path.equals("api/login")) {
                String userId = TOKENS.get(request.getHeader("token"));
                if (userId == null) {
                    throw new Fail(10002, "登录已失效，请重新登录");
                }
                r.user = one("users", "userId", userId);
            }
            out.addProperty("code", 0);
            out.addProperty("msg", "成功");
            JsonElement data = route.handle(r);
            out.add("data", data == null ? new JsonObject() : data);
        } catch (Fail f) {
            out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            out = new JsonObject();
            out.addProperty("code", 1);
            out.addProperty("msg", "请求有误：" + e);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(out.toString());
    }

    /** Reads form fields, multipart parts (text parts as fields, file parts by name) or a JSON body. */
    private static void readBody(RecordedRequest request, Req r) {
        String type = request.getHeader("Content-Type");
        if (type == null || request.getBodySize() <= 0) {
            return;
        }
        byte[] bytes = request.getBody().readByteArray();
        if (type.startsWith("application/json")) {
            r.body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                String[] a = kv.split("=", 2);
                r.p.put(decode(a[0]), a.length > 1 ? decode(a[1]) : "");
            }
        } else if (type.startsWith("multipart/")) {
            // bytes as latin-1 keep their values, so a text part is turned back into UTF-8 below
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int cut = part.indexOf("\r\n\r\n");
                if (cut < 0) {
                    continue;
                }
                String head = part.substring(0, cut);
                String name = attr(head, "name");
                if (name == null) {
                    continue;
                }
                byte[] value = part.substring(cut + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (attr(head, "filename") != null) {
                    String file = FILES.size() + 1 + "-" + attr(head, "filename");
                    FILES.put(file, value);
                    r.files.add(baseUrl + "upload/" + file);
                } else {
                    r.p.put(name, new String(value, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    // ---- store helpers ----

    static JsonArray all(String coll) {
        if (!db.has(coll)) {
            db.add(coll, new JsonArray());
        }
        return db.getAsJsonArray(coll);
    }

    static JsonObject find(String coll, String key, String value) {
        for (JsonElement e : all(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject one(String coll, String key, String value) {
        JsonObject o = find(coll, key, value);
        if (o == null) {
            throw new Fail(1, "记录不存在");
        }
        return o;
    }

    static JsonArray filter(String coll, Predicate<JsonObject> test) {
        JsonArray a = new JsonArray();
        for (JsonElement e : all(coll)) {
            if (test.test(e.getAsJsonObject())) {
                a.add(e);
            }
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    /** True when the keyword is empty or found in one of the fields. */
    static boolean like(JsonObject o, String keyword, String... keys) {
        if (keyword == null) {
            return true;
        }
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The ListData envelope: page pageStart (0 is the first) of pageNum records. */
    static JsonObject page(JsonArray a, Req r) {
        int start = Math.max(r.i("pageStart", 0), 0);
        int size = r.i("pageNum", 10);
        size = size > 0 ? size : 10;
        JsonArray list = new JsonArray();
        for (int i = start * size; i < Math.min(a.size(), (start + 1) * size); i++) {
            list.add(a.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("pageStart", start);
        d.addProperty("pageNum", size);
        d.addProperty("pageNext", (start + 1) * size < a.size());
        d.add("list", list);
        return d;
    }

    /** A record from key, value pairs (null values left out); values are strings, numbers or JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                        ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
            }
        }
        return o;
    }

    /** Copies the request's values of keys into o. */
    static JsonObject copy(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            if (r.s(k) != null) {
                o.addProperty(k, r.s(k));
            }
        }
        return o;
    }

    static String newId(String prefix) {
        return prefix + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, userId);
        return token;
    }

    /** The password as the app sends it: Base64 of the text, with a line break at the end. */
    static String password(String sent) {
        try {
            return new String(Base64.getMimeDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(10001, "账号或密码错误");
        }
    }
}
