/*
 * Plain stand-in for the CAS sign-in service (a sign-in service is not rebuilt here). It serves the
 * two addresses the admin program calls, on a loopback port:
 *   POST /cas/login    {"appId", "token"}: for the token it was given at start, code "801" with
 *                      data.user.username and a fresh data.access-token; any other token gets code
 *                      "802" and a msg.
 *   POST /cas/userSync {"appId", "type", "access-token", "users": [...]}: code "801" with the count
 *                      of the users it received in data.count.
 * Run on its own: java -cp <stubs jar and jackson> stubs.cas.CasStandInServer <port> <token> <username>
 */
package stubs.cas;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CasStandInServer {

    private final ObjectMapper mapper = new ObjectMapper();

    private final HttpServer server;

    private final String knownToken;

    private final String username;

    public CasStandInServer(int port, String knownToken, String username) throws IOException {
        this.knownToken = knownToken;
        this.username = username;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cas/login", exchange -> answer(exchange, login(read(exchange))));
        server.createContext("/cas/userSync", exchange -> answer(exchange, userSync(read(exchange))));
    }

    public CasStandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private ObjectNode login(JsonNode request) {
        ObjectNode reply = mapper.createObjectNode();
        if (!knownToken.equals(request.path("token").asText())) {
            return reply.put("code", "802").put("msg", "token无效");
        }
        reply.put("code", "801").put("msg", "认证成功");
        ObjectNode data = reply.putObject("data");
        data.putObject("user").put("username", username);
        data.put("access-token", UUID.randomUUID().toString());
        return reply;
    }

    private ObjectNode userSync(JsonNode request) {
        ObjectNode reply = mapper.createObjectNode().put("code", "801").put("msg", "同步成功");
        reply.putObject("data").put("count", request.path("users").size());
        return reply;
    }

    private JsonNode read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return mapper.readTree(in);
        }
    }

    private void answer(HttpExchange exchange, ObjectNode reply) throws IOException {
        byte[] body = mapper.writeValueAsString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        String token = args.length > 1 ? args[1] : "cas-demo-token";
        String username = args.length > 2 ? args[2] : "admin";
        new CasStandInServer(port, token, username).start();
        System.out.println("CAS stand-in on http://127.0.0.1:" + port + "/cas/login, known token " + token + " for " + username);
    }
}
