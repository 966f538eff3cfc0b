package dralalio.launcher.backend.analytics.usage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the usage report server: a small HTTP server on this machine that takes POST /usage-report
 * bodies (JSON usage report batches), keeps each one in order and, given a folder, also writes it there.
 */
public final class UsageReportServer {
    private final HttpServer server;
    private final Path folder;
    private final List<String> received = new ArrayList<>();

    private UsageReportServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/usage-report", this::handle);
        server.start();
    }

    public static UsageReportServer start(int port, Path folder) throws IOException {
        return new UsageReportServer(port, folder);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path folder = Files.createDirectories(Path.of(args.length > 1 ? args[1] : "usage-reports"));
        System.out.println("usage report stand-in on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8091, folder).port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                received.add(body);
                if (folder != null) {
                    Files.writeString(folder.resolve("report-" + received.size() + ".json"), body);
                }
            }
            status = 204;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
