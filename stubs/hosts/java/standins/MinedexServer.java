package standins;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the body-scan service (MinedexApi), base path /v2/, in memory. Every request needs
 * an {@code x-api-key} header: the key given to the constructor, or any non-empty key without
 * one (the app sends its placeholder key); else 403. {@code measurements/init?redirect-url=}
 * opens a measurement job: an id, the scan link (carrying the redirect when one is given: a
 * tablet scanning with another phone sends none) and its QR code as a
 * base64 PNG, state {@link #WAITING}. The scan page behind the link is not served: {@link
 * #complete} is the person scanning, it stores the measurement and sets the state to {@link
 * #DONE}. {@code measurements/{id}/state} reads the state; {@code measurements/{id}} the
 * measurement, 409 while it is not done. Unknown ids: 404.
 */
public final class MinedexServer extends HttpStandIn {
    public static final int WAITING = 0;
    public static final int DONE = 2;

    private final String apiKey;
    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, JsonObject> measurements = new HashMap<>();

    public MinedexServer() {
        this(null);
    }

    public MinedexServer(String apiKey) {
        super("/v2/");
        this.apiKey = apiKey;
    }

    /**
     * Finishes a waiting job with the scan's values, a JSON object with "lengths" and "girths" as
     * MinedexRes reads them; the scan gets its own id.
     */
    public synchronized void complete(String id, String values) {
        if (!Integer.valueOf(WAITING).equals(states.get(id))) {
            throw new IllegalStateException("No waiting measurement " + id);
        }
        JsonObject measurement = JsonParser.parseString(values).getAsJsonObject();
        measurement.addProperty("scanId", UUID.randomUUID().toString());
        measurements.put(id, measurement);
        states.put(id, DONE);
    }

    @Override
    Reply handle(Request request) {
        String key = request.header("x-api-key");
        if (key == null || key.isEmpty() || (apiKey != null && !apiKey.equals(key))) {
            return Reply.message(403, "Forbidden");
        }
        String[] path = request.path.split("/");
        if (!request.method.equals("GET") || path.length < 2 || !path[0].equals("measurements")) {
            return Reply.message(404, "Not found");
        }
        if (path.length == 2 && path[1].equals("init")) {
            return init(request.query().get("redirect-url"));
        }
        if (!states.containsKey(path[1])) {
            return Reply.message(404, "No measurement " + path[1]);
        }
        if (path.length == 3 && path[2].equals("state")) {
            JsonObject state = new JsonObject();
            state.addProperty("state", states.get(path[1]));
            return Reply.ok(state);
        }
        if (path.length == 2) {
            JsonObject measurement = measurements.get(path[1]);
            return measurement == null ? Reply.message(409, "Measurement not done") : Reply.ok(measurement);
        }
        return Reply.message(404, "Not found");
    }

    private Reply init(String redirectUrl) {
        String id = UUID.randomUUID().toString();
        String link = baseUrl() + "scan/" + id + (redirectUrl == null || redirectUrl.isEmpty() ? ""
                : "?redirect-url=" + URLEncoder.encode(redirectUrl, StandardCharsets.UTF_8));
        states.put(id, WAITING);
        JsonObject job = new JsonObject();
        job.addProperty("createdAt", Instant.now().toString());
        job.addProperty("id", id);
        job.addProperty("link", link);
        job.addProperty("qrcode", qrCode(link));
        return Reply.ok(job);
    }

    private static String qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
