// Stand-in for the app's remote server (not available): a small HTTP server on this machine that
// serves the remote config, the data document and their images, which ship beside it. It listens
// on the port of the one setting "freeuc.config.url", and writes its own address where a served
// JSON file says {{host}}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    public final HttpServer httpServer;
    public final String host;
    /** Documents served instead of the shipped files, by path. */
    public final Map<String, String> documents = new ConcurrentHashMap<>();

    public StubServer(String configUrl) throws IOException {
        URI uri = URI.create(configUrl);
        host = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
        httpServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        httpServer.createContext("/", this::handle);
    }

    /** Starts the server of the setting "freeuc.config.url". */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(System.getProperty("freeuc.config.url"));
        server.httpServer.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), name = path.substring(1);
        byte[] body = null;
        if (documents.containsKey(path)) {
            body = documents.get(path).getBytes(StandardCharsets.UTF_8);
        } else if (StubServer.class.getResource(name) != null) {
            try (InputStream in = StubServer.class.getResourceAsStream(name)) {
                body = in.readAllBytes();
            }
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{{host}}", host).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
