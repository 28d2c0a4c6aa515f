// Shared plumbing of the stand-in servers in this package (it stands in for nothing by itself):
// a JDK HTTP server bound to 127.0.0.1 on a free port, the data files under stubs/data/, query and
// body parsing, and replies.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

/** Small static helpers shared by {@link BackendServer} and {@link IptvServer}. */
public final class StubHttp {
    private StubHttp() {}

    /** An error answer: HTTP status, machine code and human title (plus optional extra fields). */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;
        public final String code;
        public final Map<String, Object> extra = new LinkedHashMap<>();

        public Fail(int status, String code, String title) {
            super(title);
            this.status = status;
            this.code = code;
        }

        public Fail with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    /** Starts a server on 127.0.0.1 with a free port; handler threads are daemons. */
    public static HttpServer serve(HttpHandler handler) throws IOException {
        return serve(handler, 0);
    }

    /** Starts a server on 127.0.0.1 and port (0: a free one); handler threads are daemons. */
    public static HttpServer serve(HttpHandler handler, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** stubs/data/, from the system property oryva.stub.data or searched upwards from the working directory. */
    public static Path dataDir() {
        String prop = System.getProperty("oryva.stub.data");
        if (prop != null) return Paths.get(prop).toAbsolutePath();
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/data not found; set -Doryva.stub.data=DIR");
    }

    public static Path data(String name) {
        return dataDir().resolve(name);
    }

    /** Rows of a tab-separated file whose first non-comment line names the columns. */
    public static List<Map<String, String>> tsv(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        try {
            for (String line : Files.readAllLines(data(name), StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] cells = line.split("\t", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < header.length; i++) row.put(header[i], i < cells.length ? cells[i].trim() : "");
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return rows;
    }

    public static Properties props(String name) {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(data(name), StandardCharsets.UTF_8)) {
            props.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return props;
    }

    /** Decoded query parameters; the first value of a repeated name wins. */
    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    public static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Sends a reply; a null body sends none (as for 202 and 204). */
    public static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean none = body == null || ex.getRequestMethod().equals("HEAD") || status == 204;
        ex.sendResponseHeaders(status, none ? -1 : body.length);
        if (!none) ex.getResponseBody().write(body);
        ex.close();
    }

    public static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Integer value of a cell or parameter, or the fallback when blank or not a number. */
    public static int num(String s, int fallback) {
        try {
            return s == null || s.isBlank() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
