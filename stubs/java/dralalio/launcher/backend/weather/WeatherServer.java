package dralalio.launcher.backend.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather backend: a small HTTP server on this machine. GET /forecast?lat=..&lon=..[&time=epoch
 * seconds] answers the forecast JSON of the app's weather model (current, 60 minutely, 48 hourly, 8 daily points), computed
 * from a climate table by latitude, the season, the local solar time and a smooth weather pattern per place.
 */
public final class WeatherServer {
    // |latitude| -> mean annual temperature and seasonal half-range, degrees Celsius
    private static final double[][] CLIMATE = {{0, 27, 1}, {15, 26, 3}, {30, 20, 8}, {45, 11, 12}, {60, 3, 15}, {75, -12, 18}, {90, -25, 20}};
    private static final long HOUR = 3600;
    private final HttpServer server;

    private WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/forecast", this::handle);
        server.start();
    }

    public static WeatherServer start(int port) throws IOException {
        return new WeatherServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("weather stand-in on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090).port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) query.put(part.substring(0, eq), part.substring(eq + 1));
        }
        byte[] body;
        int status = 200;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            long time = query.containsKey("time") ? Long.parseLong(query.get("time")) : System.currentTimeMillis() / 1000;
            body = forecast(lat, lon, time).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":\"lat and lon are required numbers\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String forecast(double lat, double lon, long time) {
        StringBuilder json = new StringBuilder("{\"current\":");
        point(json, lat, lon, time, false);
        json.append(",\"minutely\":[");
        for (int i = 1; i <= 60; i++) {
            long t = time - Math.floorMod(time, 60) + i * 60L;
            json.append(String.format(Locale.ROOT, "%s{\"timestamp\":%d,\"precipitation\":%.2f}", i > 1 ? "," : "", t,
                    Math.max(0, rainChance(lat, lon, t) - 0.5) * 4));
        }
        json.append("],\"hourly\":[");
        long hour = time - Math.floorMod(time, HOUR);
        for (int i = 1; i <= 48; i++) {
            point(json.append(i > 1 ? "," : ""), lat, lon, hour + i * HOUR, true);
        }
        json.append("],\"daily\":[");
        long offset = Math.round(lon / 15) * HOUR;
        long dayStart = time + offset - Math.floorMod(time + offset, 24 * HOUR) - offset;
        for (int d = 0; d < 8; d++) {
            long start = dayStart + d * 24 * HOUR;
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, rain = 0;
            for (long t = start; t < start + 24 * HOUR; t += HOUR) {
                min = Math.min(min, temperature(lat, lon, t));
                max = Math.max(max, temperature(lat, lon, t));
                rain = Math.max(rain, rainChance(lat, lon, t));
            }
            json.append(d > 0 ? "," : "").append(String.format(Locale.ROOT, "{\"timestamp\":%d,\"min\":%.1f,\"max\":%.1f,\"precipitationChance\":%.2f,\"conditions\":[",
                    start, min, max, rain));
            condition(json, lat, lon, start + 13 * HOUR).append("]}");
        }
        return json.append("]}").toString();
    }

    private static void point(StringBuilder json, double lat, double lon, long t, boolean hourly) {
        double temp = temperature(lat, lon, t);
        double feels = temp > 26 ? temp + (temp - 26) * 0.3 : temp - 3 * clouds(lat, lon, t);
        json.append(String.format(Locale.ROOT, "{\"timestamp\":%d,\"temperature\":%.1f,\"feelsLike\":%.1f,", t, temp, feels));
        if (hourly) json.append(String.format(Locale.ROOT, "\"precipitationChance\":%.2f,", rainChance(lat, lon, t)));
        condition(json.append("\"conditions\":["), lat, lon, t).append("]}");
    }

    private static StringBuilder condition(StringBuilder json, double lat, double lon, long t) {
        double c = clouds(lat, lon, t);
        boolean wet = rainChance(lat, lon, t) > 0.5;
        boolean snow = wet && temperature(lat, lon, t) < 0.5;
        int id = snow ? 600 : wet ? 500 : c > 0.75 ? 804 : c > 0.45 ? 802 : c > 0.25 ? 801 : 800;
        String main = snow ? "Snow" : wet ? "Rain" : id == 800 ? "Clear" : "Clouds";
        String icon = snow ? "13" : wet ? "10" : id == 800 ? "01" : id == 801 ? "02" : id == 802 ? "03" : "04";
        return json.append(String.format(Locale.ROOT, "{\"id\":%d,\"main\":\"%s\",\"icon\":\"%s%s\"}", id, main, icon,
                Math.abs(solarHour(lon, t) - 12) < 6 ? "d" : "n"));
    }

    private static double temperature(double lat, double lon, long t) {
        double a = Math.min(Math.abs(lat), 90);
        int i = 0;
        while (CLIMATE[i + 1][0] < a) i++;
        double f = (a - CLIMATE[i][0]) / (CLIMATE[i + 1][0] - CLIMATE[i][0]);
        double mean = CLIMATE[i][1] + f * (CLIMATE[i + 1][1] - CLIMATE[i][1]);
        double range = CLIMATE[i][2] + f * (CLIMATE[i + 1][2] - CLIMATE[i][2]);
        double day = (t / 86400.0) % 365.25;
        double season = Math.cos(2 * Math.PI * (day - 196) / 365.25) * (lat >= 0 ? 1 : -1);
        double daily = Math.cos(2 * Math.PI * (solarHour(lon, t) - 15) / 24) * (4 - 2 * clouds(lat, lon, t));
        return mean + range * season + daily + 4 * pattern(lat, lon, t, 1.7);
    }

    private static double clouds(double lat, double lon, long t) {
        return 0.5 + 0.5 * pattern(lat, lon, t, 0.9);
    }

    private static double rainChance(double lat, double lon, long t) {
        return Math.max(0, Math.min(1, (clouds(lat, lon, t) - 0.55) * 2.2));
    }

    /** A smooth value in -1..1 drifting over days, different per place (travelling weather systems). */
    private static double pattern(double lat, double lon, long t, double seed) {
        double days = t / 86400.0;
        return (Math.sin(days * 2 * Math.PI / 3.7 + lon * 0.11 * seed + lat * 0.07)
                + Math.sin(days * 2 * Math.PI / 5.3 + lat * 0.13 * seed - lon * 0.05)) / 2;
    }

    private static double solarHour(double lon, long t) {
        return Math.floorMod(t + Math.round(lon * 240), 86400) / 3600.0;
    }
}
