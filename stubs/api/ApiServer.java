// Stand-in for the app's API server, which can't be had here: serves a data folder on 127.0.0.1.
//   POST /public/api/v1/games  form field country_restriction -> {"ok":true,"response":[games]},
//        leaving out games whose restricted_countries hold that country; {"ok":false,"error":...}
//        when the field is missing or empty.
//   GET  /public/api/news      -> the news array (news.json).
//   GET  /public/<path>        -> that file of the data folder (icons).
// "{host}" in a JSON file becomes the host the request was sent to, so image addresses point here.
// Run: java stubs/api/ApiServer.java [data folder] [port]   (port 0 picks a free one)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Pattern RESTRICTED = Pattern.compile("\"restricted_countries\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/api/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = start(data, port);
        System.out.println("API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/public/ serving " + data);
    }

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/public/", exchange -> {
            try {
                handle(exchange, data.toAbsolutePath().normalize());
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/public/".length());
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("api/v1/games")) {
            String country = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "country_restriction");
            String body = country == null || country.isEmpty()
                    ? "{\"ok\":false,\"error\":\"country_restriction is required\"}"
                    : "{\"ok\":true,\"response\":[" + String.join(",", gamesFor(readJson(exchange, data.resolve("games.json")), country)) + "]}";
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.equals("api/news")) {
            send(exchange, 200, "application/json", readJson(exchange, data.resolve("news.json")).getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && Files.isRegularFile(data.resolve(path).normalize()) && data.resolve(path).normalize().startsWith(data)) {
            Path file = data.resolve(path).normalize();
            send(exchange, 200, file.toString().endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String readJson(HttpExchange exchange, Path file) throws IOException {
        return Files.readString(file).replace("{host}", exchange.getRequestHeaders().getFirst("Host"));
    }

    static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The games of the JSON array text whose restricted_countries do not hold the country. */
    static List<String> gamesFor(String gamesArray, String country) {
        List<String> games = new ArrayList<>();
        for (String game : elements(gamesArray)) {
            Matcher restricted = RESTRICTED.matcher(game);
            boolean blocked = false;
            if (restricted.find()) {
                Matcher code = STRING.matcher(restricted.group(1));
                while (code.find()) blocked |= code.group(1).equalsIgnoreCase(country);
            }
            if (!blocked) games.add(game);
        }
        return games;
    }

    /** Splits a JSON array's text into the texts of its top-level elements. */
    private static List<String> elements(String array) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = -1;
        boolean inString = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
                continue;
            }
            if (c == '"') inString = true;
            if (c == '{' || c == '[') {
                if (depth++ == 1) start = i;
            } else if (c == '}' || c == ']') {
                if (--depth == 1) out.add(array.substring(start, i + 1));
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
