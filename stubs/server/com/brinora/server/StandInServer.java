/*
 * Stands in for the app's backend server, which can't be had. It answers the app's Retrofit form
 * POSTs and multipart uploads at the paths UrlGenerator names, reads the fields that
 * WebServiceUrlParameters names, works on the state in State (seeded from stubs/server/members.json),
 * and runs the chat's socket.io server (ChatServer).
 *
 * Handlers are keyed by request code: the ReqType field the app sends (the code it gave
 * getRetroFitParameters), or, for uploads that carry none, the code of the path. Each code is
 * answered by one handler, in the set of the area whose rules it follows: the sets registered below
 * (accounts, matches, mailbox, settings and edits, then the login, home, profile, mail, payment,
 * edit and settings areas).
 */
package com.brinora.server;

import com.brinora.utils.Constants;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final String PORT_PROPERTY = "brinora.server.port";

    public final State state;
    private final Map<Integer, Handler> handlers = new HashMap<>();
    /** The web pages the app opens in its web views, by path prefix: GET answers in HTML. */
    private final Map<String, Handler> pages = new HashMap<>();
    /** Milliseconds a request code's answer is held back, as on a slow network (tests set it). */
    public final Map<Integer, Long> holds = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ChatServer chat;

    public StandInServer(State state) {
        this.state = state;
        new AccountHandlers().register(this);
        new MatchHandlers().register(this);
        new MailboxHandlers().register(this);
        new SettingHandlers().register(this);
        new LoginHandlers().register(this);
        new HomeHandlers().register(this);
        new ProfileHandlers().register(this);
        new MailHandlers().register(this);
        new PaymentHandlers().register(this);
        new EditHandlers().register(this);
        new SettingsHandlers().register(this);
    }

    /** Answers the given request codes with the handler; a code has one handler. */
    public void on(Handler handler, int... codes) {
        for (int code : codes) {
            if (handlers.put(code, handler) != null) throw new IllegalStateException("request code " + code + " has two handlers");
        }
    }

    /** Answers GET requests under the path prefix with the handler's HTML; the rest of the path is the field "Page". */
    public void page(String prefix, Handler handler) {
        pages.put("/" + prefix, handler);
    }

    /** Starts on the port (0 for a free one) and points the app's settings at this server. */
    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        chat = new ChatServer(state);
        chat.start(port == 0 ? 0 : port + 1);
        System.setProperty(UrlGenerator.SERVER_URL_PROPERTY, url());
        System.setProperty(UrlGenerator.CHAT_URL_PROPERTY, chat.url());
        Constants.CHAT_SERVER_URL = chat.url();
        State.log("server listening at " + url() + ", chat at " + chat.url());
    }

    public synchronized void stop() {
        if (chat != null) {
            chat.stop();
        }
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/photos/")) {
            answer = state.photos.get(path.substring(8));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (answer != null) {
                    out.write(answer);
                }
            }
            return;
        }
        for (Map.Entry<String, Handler> page : pages.entrySet()) {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(page.getKey())) {
                Request request = new Request(state, -1);
                if (exchange.getRequestURI().getRawQuery() != null) {
                    parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
                }
                request.fields.put("Page", path.substring(page.getKey().length()));
                Object html;
                try {
                    html = page.getValue().handle(request);
                } catch (Exception e) {
                    html = null;
                }
                answer = html == null ? new byte[0] : html.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(html == null ? 404 : 200, html == null ? -1 : answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
                return;
            }
        }
        try {
            Request request = parse(exchange);
            Thread.sleep(holds.getOrDefault(request.code, 0L));
            Handler handler = handlers.get(request.code);
            if (handler == null) {
                handler = handlers.get(request.urlCode);
            }
            Object result = handler != null ? handler.handle(request)
                    : Json.error("404", "No handler for request code " + request.code);
            answer = String.valueOf(result).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            State.log("request failed: " + e);
            status = 500;
            answer = Json.error("500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(state, UrlGenerator.getRequestCodeForPath(path));
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                request.fields.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        }
        if (exchange.getRequestURI().getRawQuery() != null) {
            parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        }
        String reqType = request.fields.get(WebServiceUrlParameters.REQUEST_TYPE);
        request.code = reqType != null && reqType.matches("\\d+") ? Integer.parseInt(reqType) : request.urlCode;
        State.log("request " + path + " code " + request.code + " " + request.fields.keySet());
        return request;
    }

    private static void parseForm(String form, Map<String, String> fields) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into its text fields and its files. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.files.put(name + "/" + fileName, bytes);
            } else {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on its own (port from -Dbrinora.server.port, default 8090) until stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(State.load());
        server.start(Integer.getInteger(PORT_PROPERTY, 8090));
    }

    /** One request, its fields and files, and the state it works on. */
    public static class Request {
        public final State state;
        public final int urlCode;
        public int code;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(State state, int urlCode) {
            this.state = state;
            this.urlCode = urlCode;
        }

        /** A field's value, "" when the request lacks it. */
        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        /** The member the request is sent for (its MatriId field), or null. */
        public JsonObject member() {
            return state.member(get("MatriId"));
        }
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public interface HandlerSet {
        void register(StandInServer server);
    }
}
