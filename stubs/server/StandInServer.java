// Stand-in for the two servers the app talks to, which can't be had here: the match feed
// (GET /livematches.xml, GET /sch_calender.xml) and the app-data server (POST /details).
// It answers from the files in its data folder. Run from the project's root:
//     java stubs/server/StandInServer.java PORT [DATA_FOLDER]
// POST /details answers details-<id>.json for the posted id (404 when there is none); "{base}" in
// it becomes this server's own address, so the channel images are served from here too.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        String base = "http://localhost:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            if (exchange.getRequestMethod().equals("POST") && name.equals("details")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer(exchange, data, "details-" + form(body).get("id") + ".json", base);
            } else if (exchange.getRequestMethod().equals("GET")) {
                answer(exchange, data, name, base);
            } else {
                send(exchange, 405, new byte[0], "text/plain");
            }
        });
        server.start();
        System.out.println("Stand-in server at " + base + " serving " + data.toAbsolutePath());
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, Path data, String name, String base) throws IOException {
        Path file = data.resolve(name);
        if (!name.matches("[\\w-]+\\.(xml|json|png)") || !Files.isRegularFile(file)) {
            send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else if (name.endsWith(".png")) {
            send(exchange, 200, Files.readAllBytes(file), "image/png");
        } else {
            String text = Files.readString(file).replace("{base}", base);
            send(exchange, 200, text.getBytes(StandardCharsets.UTF_8),
                    name.endsWith(".xml") ? "text/xml; charset=utf-8" : "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
