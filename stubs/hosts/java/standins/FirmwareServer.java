package standins;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the firmware service (FirmwareApi), in memory. {@code POST
 * pipi-snailcar-server/snailcar/apk/queryMcuInfo} is signed in its headers: sign must be the
 * 32-digit lower-case hex md5 of appId + secret + timestamp + nonce (as FirmwareSessionCoroutine
 * computes it) for the app id and secret given to the constructor, the timestamp (epoch ms) within
 * five minutes of the server's clock and the nonce not seen before. The answer is HTTP 200 with
 * the result in the body: resultCode "200" and the newest firmware registered with
 * {@link #addFirmware}; "401" for a refused signature, "404" when no firmware is registered, both
 * without a resultBody. The firmware file behind the url is not served.
 */
public final class FirmwareServer extends HttpStandIn {
    private static final long CLOCK_SKEW_MS = 5 * 60 * 1000;

    private final String appId;
    private final String secret;
    private final Set<String> nonces = new HashSet<>();
    private final List<JsonObject> firmware = new ArrayList<>();

    public FirmwareServer(String appId, String secret) {
        super("/");
        this.appId = appId;
        this.secret = secret;
    }

    /** Registers a firmware image for an MCU (after start: its url names this server) and returns its id. */
    public synchronized int addFirmware(int mcuId, String name, String content, byte[] image) {
        int id = firmware.size() + 1;
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        data.addProperty("id", id);
        data.addProperty("mcuId", mcuId);
        data.addProperty("md5Value", md5(image));
        data.addProperty("name", name);
        data.addProperty("url", baseUrl() + "firmware/" + id + "/" + name);
        firmware.add(data);
        return id;
    }

    @Override
    Reply handle(Request request) {
        if (!request.method.equals("POST") || !request.path.equals("pipi-snailcar-server/snailcar/apk/queryMcuInfo")) {
            return Reply.message(404, "Not found");
        }
        String timestamp = String.valueOf(request.header("timestamp"));
        String nonce = String.valueOf(request.header("nonce"));
        String sign = md5(appId + secret + timestamp + nonce);
        if (!appId.equals(request.header("appId")) || !sign.equals(request.header("sign"))
                || !timestamp.matches("\\d+") || Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) > CLOCK_SKEW_MS
                || !nonces.add(nonce)) {
            return result("401", "Signature refused", null);
        }
        if (firmware.isEmpty()) {
            return result("404", "No firmware", null);
        }
        JsonObject body = new JsonObject();
        body.add("data", firmware.get(firmware.size() - 1).deepCopy());
        return result("200", "success", body);
    }

    private static Reply result(String code, String message, JsonObject body) {
        JsonObject result = new JsonObject();
        result.add("resultBody", body);
        result.addProperty("resultCode", code);
        result.addProperty("resultMsg", message);
        return Reply.ok(result);
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
