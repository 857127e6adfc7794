// Stand-in for the app's remote hosts, which can't be reached here: the airline API, the IP lookup,
// the flight status REST host and the on-board portal, each a small server on 127.0.0.1 answering
// from its own data.
package kz.example.stubs.servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the four servers. The app reads their base URLs from the system properties
 * {@link #ECOM}, {@link #IP}, {@link #FLIGHT_STATUS} and {@link #PORTAL}; {@link #setProperties()} sets them.
 */
public final class StubServers {
    public static final String ECOM = "ixtatro.host.ecom";
    public static final String IP = "ixtatro.host.ip";
    public static final String FLIGHT_STATUS = "ixtatro.host.flightstatus";
    public static final String PORTAL = "ixtatro.host.portal";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final String ecomUrl, ipUrl, flightStatusUrl, portalUrl;
    public final PortalApi portal = new PortalApi();
    private final List<HttpServer> servers = new ArrayList<>();
    private final Data data = new Data();

    private StubServers() throws IOException {
        ecomUrl = serve("/ecomservice.svc/json/", new EcomApi(data));
        ipUrl = serve("/Geolocationbyip.svc/api/", new IpLookupApi(data));
        flightStatusUrl = serve("/flightstatus/api/v1/", new FlightStatusApi(data));
        // The app adds "/" and "?" to the portal's address itself.
        portalUrl = serve("/", portal).replaceAll("/$", "");
        portal.url = portalUrl;
        data.ecomUrl = ecomUrl;
    }

    /** Starts the servers on free ports. */
    public static StubServers start() throws IOException {
        return new StubServers();
    }

    /** The settings that point the app at these servers, by property name. */
    public Map<String, String> properties() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put(ECOM, ecomUrl);
        p.put(IP, ipUrl);
        p.put(FLIGHT_STATUS, flightStatusUrl);
        p.put(PORTAL, portalUrl);
        return p;
    }

    public StubServers setProperties() {
        properties().forEach(System::setProperty);
        return this;
    }

    /** Lets the loyalty club sessions of the member expire, as an hour after login does. */
    public void expireTokens(String membershipNumber) {
        data.tokens.forEach((token, owner) -> {
            if (owner.equals(membershipNumber)) {
                data.expiries.put(token, java.time.LocalDateTime.now());
            }
        });
    }

    /** The member number whose loyalty club session this token is, or null if this server issued no such live token. */
    public String owner(String token) {
        return data.owner(token);
    }

    public void stop() {
        servers.forEach(s -> s.stop(0));
    }

    private String serve(String base, Api api) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The default executor answers one request at a time, so the data needs no locks.
        server.createContext(base, ex -> {
            Object answer;
            try {
                answer = api.answer(new Req(ex, base));
            } catch (Exception e) {
                answer = new Reply(500, Data.m("Error", true, "Message", String.valueOf(e), "Code", 500));
            }
            int status = answer instanceof Reply ? ((Reply) answer).status : 200;
            Object body = answer instanceof Reply ? ((Reply) answer).body : answer;
            byte[] bytes = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            String type = answer instanceof Reply && ((Reply) answer).type != null ? ((Reply) answer).type : "image/png";
            ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? type : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + base;
    }

    /** Answers one request with an object that Gson writes as the body, a PNG, or a {@link Reply}. */
    interface Api {
        Object answer(Req r) throws Exception;
    }

    /** An answer with an HTTP status other than 200, or bytes of another content type than PNG. */
    static final class Reply {
        final int status;
        final Object body;
        final String type;

        Reply(int status, Object body) {
            this(status, body, null);
        }

        Reply(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** One request: its path below the base, query parameters, body (as text and as JSON), headers and caller address. */
    static final class Req {
        final String method, path, ip, text;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Headers headers;

        Req(HttpExchange ex, String base) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(base.length());
            headers = ex.getRequestHeaders();
            String forwarded = headers.getFirst("X-Forwarded-For");
            ip = forwarded != null ? forwarded.split(",")[0].trim() : ex.getRemoteAddress().getAddress().getHostAddress();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            JsonObject parsed = null;
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; "POST".equals(method) && (n = ex.getRequestBody().read(chunk)) > 0; ) {
                read.write(chunk, 0, n);
            }
            text = new String(read.toByteArray(), StandardCharsets.UTF_8);
            if ("POST".equals(method)) {
                try {
                    parsed = new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    parsed = null;
                }
            }
            body = parsed == null ? new JsonObject() : parsed;
        }

        String q(String name) {
            return query.get(name);
        }

        /** A string member of the body, or of an object nested in it, e.g. s("Order", "Hotel", "Id"). */
        String s(String... names) {
            JsonObject o = body;
            for (int i = 0; i < names.length - 1; i++) {
                o = o.has(names[i]) && o.get(names[i]).isJsonObject() ? o.getAsJsonObject(names[i]) : new JsonObject();
            }
            String last = names[names.length - 1];
            return o.has(last) && !o.get(last).isJsonNull() ? o.get(last).getAsString() : null;
        }
    }
}
