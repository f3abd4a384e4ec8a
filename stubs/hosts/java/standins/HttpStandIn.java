package standins;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The common part of the HTTP stand-ins: a JDK HttpServer on 127.0.0.1 and an ephemeral port,
 * one context at the base path, JSON in and out. Requests are handled one at a time under the
 * server's lock, so tests may read its state from their own thread through synchronized methods.
 */
abstract class HttpStandIn {
    static final Gson GSON = new Gson();

    private final String basePath;
    private HttpServer server;
    private String baseUrl;

    HttpStandIn(String basePath) {
        this.basePath = basePath;
    }

    /** Starts the server and returns its base URL, ending in a slash as Retrofit needs. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(basePath, this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + basePath;
        return baseUrl;
    }

    /** Stops outside the lock: HttpServer.stop waits for a request in serve(), which takes it. */
    public void stop() {
        HttpServer running;
        synchronized (this) { running = server; server = null; }
        if (running != null) running.stop(0);
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** Answers one request; path is relative to the base path, without a leading slash. */
    abstract Reply handle(Request request);

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            try {
                Request request = new Request(exchange, exchange.getRequestURI().getPath().substring(basePath.length()));
                synchronized (this) {
                    reply = handle(request);
                }
            } catch (RuntimeException e) {
                reply = Reply.message(400, String.valueOf(e.getMessage()));
            }
            byte[] body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    static final class Request {
        final String method;
        final String path;
        private final HttpExchange exchange;
        private final String body;

        Request(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        Map<String, String> query() {
            return decode(exchange.getRequestURI().getRawQuery());
        }

        /** The body as application/x-www-form-urlencoded fields. */
        Map<String, String> form() {
            return decode(body);
        }

        JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        private static Map<String, String> decode(String encoded) {
            Map<String, String> fields = new HashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return fields;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return fields;
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body instanceof JsonElement ? (JsonElement) body : GSON.toJsonTree(body);
        }

        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply message(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(status, body);
        }
    }
}
