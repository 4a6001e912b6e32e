// Stand-in for the app's backend (https://app-api.example/api/) and for Google's Directions and
// Static Maps services: one in-memory HTTP server on a loopback port. Routing and request parsing
// live here, the data and endpoint logic in Backend, the routes in Directions, the map images in
// StaticMap.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * POST /api/{Path}: the app's endpoints. GET /files/{name}: uploaded images. GET /activate?token=
 * and /recover?token=...&password=...: the mailed links. POST /admin/{activate,news,reply,version}:
 * the admin side (form fields, see Backend.admin). GET /maps/api/directions/json: walking routes.
 * GET /maps/api/staticmap: a blank map image.
 */
public class StandInServer {
    static final Gson GSON = new Gson();
    static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    // Retrofit writes name="image"; filename="child.jpeg" ", so "filename=" must not match.
    static final Pattern PART_NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");

    final HttpServer http;
    final Backend backend;

    StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(baseUrl());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free loopback port. */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The Retrofit base URL, for the system property ralbevio.api.url. */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** The GeoApiContext base URL override, for the system property ralbevio.directions.url. */
    public String directionsUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The static map images' base URL, for the system property ralbevio.staticmap.url. */
    public String staticMapUrl() {
        return baseUrl() + "maps/api/staticmap";
    }

    /** Points the app's API client, Directions client and static map images at this server. */
    public StandInServer useForApp() {
        System.setProperty("ralbevio.api.url", apiUrl());
        System.setProperty("ralbevio.directions.url", directionsUrl());
        System.setProperty("ralbevio.staticmap.url", staticMapUrl());
        // the Directions client refuses a key of another form before it sends anything
        System.setProperty("ralbevio.directions.key", "AIza-stand-in");
        return this;
    }

    /** Same as POST /admin/{action} with these name, value pairs: admin("activate", "email", "mom@mail.example"). */
    public JsonObject admin(String action, String... fields) {
        Req r = new Req(new Headers());
        for (int i = 0; i + 1 < fields.length; i += 2)
            r.f.put(fields[i], fields[i + 1]);
        return backend.admin(action, r);
    }

    public void stop() {
        http.stop(0);
    }

    /** Args: port (default 0 = any free port). */
    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend: -Dralbevio.api.url=" + s.apiUrl()
                + " -Dralbevio.directions.url=" + s.directionsUrl() + " -Dralbevio.directions.key=AIza-stand-in"
                + " -Dralbevio.staticmap.url=" + s.staticMapUrl());
        System.out.println("admin: POST " + s.baseUrl() + "admin/{activate,news,reply,version}");
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = parse(ex);
            JsonObject out = null;
            if (path.startsWith("/api/"))
                out = backend.api(path.substring(5), r);
            else if (path.startsWith("/admin/"))
                out = backend.admin(path.substring(7), r);
            else if (path.equals("/activate") || path.equals("/recover"))
                out = backend.link(path.substring(1), r);
            else if (path.equals("/maps/api/directions/json"))
                out = Directions.route(r.f("origin"), r.f("destination"));
            else if (path.equals("/maps/api/staticmap")) {
                send(ex, 200, "image/png", StaticMap.image(r.f("size"), r.f("scale")));
                return;
            } else if (path.startsWith("/files/")) {
                byte[] image = backend.file(path.substring(7));
                if (image != null) {
                    send(ex, 200, "image/jpeg", image);
                    return;
                }
            }
            if (out == null)
                send(ex, 404, "text/plain", new byte[0]);
            else
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    /** One request: its headers, its fields (query, form or multipart text), files and JSON body. */
    static class Req {
        final Headers head;
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(Headers head) {
            this.head = head;
        }

        String h(String name) {
            String v = head.getFirst(name);
            return v == null ? "" : v;
        }

        String f(String name) {
            String v = f.get(name);
            return v == null ? "" : v;
        }

        int i(String name) {
            return Backend.num(f(name));
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestHeaders());
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = r.h("Content-Type");
        Matcher m = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/") && m.find())
            multipart(r, body, m.group(1));
        else if (type.startsWith("application/x-www-form-urlencoded"))
            form(r, new String(body, StandardCharsets.UTF_8));
        else if (body.length > 0)
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        return r;
    }

    static void form(Req r, String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty())
            return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            r.f.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the string split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || part.length() < end + 6)
                continue;
            String head = part.substring(0, end);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find())
                continue;
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename="))
                r.files.put(name.group(1), content);
            else
                r.f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }
}
