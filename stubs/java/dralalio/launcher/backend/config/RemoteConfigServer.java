package dralalio.launcher.backend.config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for the remote config service: a small HTTP server on this machine answering GET /config with
 * the values it was given (set, or key=value arguments) as one JSON object.
 */
public final class RemoteConfigServer {
    private final HttpServer server;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private RemoteConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", this::handle);
        server.start();
    }

    public static RemoteConfigServer start(int port) throws IOException {
        return new RemoteConfigServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized RemoteConfigServer set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RemoteConfigServer server = start(8092);
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            server.set(pair[0], pair[1].equals("true") || pair[1].equals("false") ? (Object) Boolean.valueOf(pair[1]) : pair[1]);
        }
        System.out.println("remote config stand-in on port " + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = new JSONObject(values).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
