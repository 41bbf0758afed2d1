package standin.bank;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's server, which can't be had here: a small HTTP server on loopback that
 * answers the app's REST requests (Retrofit, JSON) from what it holds. The environment settings
 * (GET environment/info) say that this device has no licence for the mobile service, so the
 * app's licence check refuses it. Requests it has no answer for get 404.
 */
public final class BankServer implements Closeable {

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Object> environment = new ConcurrentHashMap<>();

    private BankServer(HttpServer server) {
        this.server = server;
        environment.put("bankCompanySupportPhone", "+70000000000");
        environment.put("bankCompanySupportEmail", "support@localhost");
        // The bank's check of app versions below its minimum: none.
        environment.put("minVersionCheckMode", "NONE");
        // No mobile service licence for this device: the flags the app reads it from are off.
        environment.put("smartphoneServiceEnabled", false);
        environment.put("tabletServiceEnabled", false);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static BankServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BankServer bank = new BankServer(server);
        server.start();
        return bank;
    }

    /** The base URL the app's server setting takes, ending in '/'. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String method = exchange.getRequestMethod();
        Object answer = null;
        if (method.equals("GET") && path.equals("environment/info")) {
            answer = new LinkedHashMap<>(environment);
        }
        byte[] body = answer == null ? "{}".getBytes(StandardCharsets.UTF_8)
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("bank server: " + method + " /" + path + " -> " + (answer == null ? 404 : 200));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
