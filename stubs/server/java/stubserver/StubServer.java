/*
 * Stand-in for the app's server, which can't be had here: one program on a given port that
 * stores what the app posts, checks each request's sign and required fields, serves the ASR
 * model's description and the files of its data dir, and for the SDK answers cloud control from
 * its config file and stores uploaded logs whose md5 matches. Every answer is computed from the request
 * and what the server holds. Run: see README ("The server stand-in").
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class StubServer {

    public static final int OK = 1;
    public static final int MODEL_CURRENT = 2;
    public static final int SIGN_INVALID = 1001;
    public static final int FIELD_MISSING = 1002;
    public static final int ALC_OK = 10000;
    public static final int ALC_MD5_MISMATCH = 10001;
    public static final int ALC_FIELD_MISSING = 10002;
    public static final String MODEL_FILE = "asr_model.bin";
    /** The cloud configs the server holds: {"module":{value, status, version}}. */
    public static final String CLOUD_CONFIG_FILE = "cloud_config.json";

    /** The ASR segments stored, in the order they came. */
    public final List<JSONObject> segments = Collections.synchronizedList(new ArrayList<>());
    /** The logs stored, by tracer id. */
    public final Map<String, List<JSONObject>> logs = new ConcurrentHashMap<>();
    /** The SDK's uploaded logs, in the order they came. */
    public final List<JSONObject> alcLogs = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private final File dataDir;

    /** A failed check: answered with its code and message. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Endpoint {
        JSONObject answer(JSONObject body, HttpExchange exchange) throws Exception;
    }

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        app("/api/v1/driver/safety/asr/addSegment", OK, (body, exchange) -> {
            checkSigned(body, "tenantId", "content");
            segments.add(body);
            return null;
        });
        app("/api/v1/driver/riskcontrol/getAsrModel", OK, this::asrModel);
        app("/api/v1/log/upload", OK, (body, exchange) -> {
            checkSigned(body, "logType", "tracerId", "log");
            logs.computeIfAbsent(body.getString("tracerId"), id -> Collections.synchronizedList(new ArrayList<>()))
                .add(body);
            return null;
        });
        app("/sctx/cloudcontrol", ALC_OK, this::cloudControl);
        app("/sctx/alclog/upload", ALC_OK, (body, exchange) -> {
            String content = body.optString("content");
            if (content.isEmpty()) {
                throw new Refusal(ALC_FIELD_MISSING, "content is required");
            }
            if (!md5(content.getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(body.optString("md5"))) {
                throw new Refusal(ALC_MD5_MISMATCH, "md5 mismatch");
            }
            alcLogs.add(body);
            return null;
        });
        http.createContext("/files/", this::file);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private JSONObject asrModel(JSONObject body, HttpExchange exchange) throws Exception {
        checkSigned(body, "tenantId", "diu");
        byte[] model = Files.readAllBytes(new File(dataDir, "files/" + MODEL_FILE).toPath());
        String md5 = md5(model);
        if (md5.equalsIgnoreCase(body.optString("md5"))) {
            throw new Refusal(MODEL_CURRENT, "model is current");
        }
        return new JSONObject()
            .put("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + MODEL_FILE)
            .put("md5", md5);
    }

    /** The held configs of the modules whose version differs from the one sent. */
    private JSONObject cloudControl(JSONObject body, HttpExchange exchange) throws Exception {
        JSONObject held = new JSONObject(new String(Files.readAllBytes(new File(dataDir, CLOUD_CONFIG_FILE).toPath()),
            StandardCharsets.UTF_8));
        JSONObject sent = new JSONObject(body.getString("modules"));
        JSONObject modules = new JSONObject();
        for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject config = held.optJSONObject(key);
            if (config != null && !config.optString("version").equals(sent.getJSONObject(key).optString("version"))) {
                modules.put(key, config);
            }
        }
        return new JSONObject().put("modules", modules);
    }

    /** Checks the sign over the fields that signKeys names, then that each required field is set. */
    static void checkSigned(JSONObject body, String... required) throws Refusal {
        StringBuilder signed = new StringBuilder();
        for (String key : body.optString("signKeys").split(",")) {
            signed.append(signed.length() == 0 ? "" : "&").append(key).append('=').append(body.opt(key));
        }
        if (!md5(signed.toString().getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(body.optString("sign"))) {
            throw new Refusal(SIGN_INVALID, "sign mismatch");
        }
        for (String key : required) {
            if (body.isNull(key) || body.optString(key).isEmpty()) {
                throw new Refusal(FIELD_MISSING, key + " is required");
            }
        }
    }

    /**
     * An endpoint: takes a JSON body, answers {code, msg, data}; a refusal gives its code and
     * message, a success okCode with the endpoint's data, which is also its msg.
     */
    void app(String path, int okCode, Endpoint endpoint) {
        http.createContext(path, exchange -> {
            String answer;
            try {
                answer = answer(path, okCode, endpoint, exchange);
            } catch (Exception e) {
                send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.out.println(path + " -> " + answer);
            send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String answer(String path, int okCode, Endpoint endpoint, HttpExchange exchange) throws Exception {
        JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject();
        try {
            JSONObject data = endpoint.answer(body, exchange);
            answer.put("code", okCode).put("msg", data == null ? "ok" : data.toString()).putOpt("data", data);
            System.out.println(path + " <- " + body);
        } catch (Refusal refusal) {
            answer.put("code", refusal.code).put("msg", refusal.getMessage());
        }
        return answer.toString();
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(dataDir, "files/" + exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Arguments: the port, then the data dir (stubs/server/data by default). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.parseInt(args[0]),
            new File(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("stub server on http://localhost:" + server.port());
    }
}
