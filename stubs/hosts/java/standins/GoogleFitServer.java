/*
 * Plays Google's OAuth token endpoint and Fitness REST API in memory, with shared state: handle
 * routes each request, tokens issued by the token endpoint are what the Fitness calls must carry,
 * data sources created first receive the PATCHed points, and stored sessions set the time windows
 * whose point sums dataset:aggregate returns.
 */
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Google's OAuth token endpoint and the Fitness REST API (one signed-in user, "me"),
 * for the paths FitnessApi names, all in memory:
 * <ul>
 * <li>{@code POST oauth2/v4/token}: grant_type authorization_code takes any non-empty code once
 * (as a fresh code from Google's consent screen; the sign-in stand-in makes its own codes, so the
 * server cannot know them beforehand) and grants the six Fitness scopes the app asks for; a used
 * code is refused. grant_type refresh_token gives a new access token for a refresh token it
 * issued. Refusals are 400 with an OAuth error, as Google answers. Client id and secret are not
 * checked.</li>
 * <li>everything under {@code fitness/v1/users/me/} needs {@code Authorization: Bearer <token>}
 * with an unexpired access token it issued, else 401;</li>
 * <li>data sources: list, create (the id is type:dataType.name:packageName:dataStreamName, 409
 * when it exists); PATCH datasets adds the points to their data source (404 for an unknown
 * source, 400 for a point of another data type); PUT sessions stores a session; dataset:aggregate
 * answers one bucket per stored session overlapping the time range, with one dataset per asked
 * data type whose point sums the values of that type's points inside the session (Google's
 * aggregate for the delta types the app asks for: calories.expended, distance.delta).</li>
 * </ul>
 */
public final class GoogleFitServer extends HttpStandIn {
    static final long TOKEN_SECONDS = 3599;
    static final String SCOPES = "https://www.googleapis.com/auth/fitness.activity.read"
            + " https://www.googleapis.com/auth/fitness.heart_rate.read"
            + " https://www.googleapis.com/auth/fitness.location.read"
            + " https://www.googleapis.com/auth/fitness.activity.write"
            + " https://www.googleapis.com/auth/fitness.heart_rate.write"
            + " https://www.googleapis.com/auth/fitness.location.write";
    private static final String USER = "fitness/v1/users/me/";
    private static final Pattern DATASET = Pattern.compile("dataSources/([^/]+)/datasets/[^/]+");
    private static final List<String> SESSION_FIELDS = List.of("id", "name", "description", "startTimeMillis",
            "endTimeMillis", "activeTimeMillis", "activityType", "application");

    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, JsonObject> dataSources = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> points = new HashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();

    public GoogleFitServer() {
        super("/");
    }

    /** The stored sessions, as the API would list them. */
    public synchronized List<JsonObject> sessions() {
        List<JsonObject> copy = new ArrayList<>();
        sessions.values().forEach(session -> copy.add(session.deepCopy()));
        return copy;
    }

    @Override
    Reply handle(Request request) {
        String path = request.path;
        if (path.equals("oauth2/v4/token") && request.method.equals("POST")) {
            return token(request.form());
        }
        if (!path.startsWith(USER)) {
            return error(404, "NOT_FOUND", "No such method: " + path);
        }
        String auth = request.header("Authorization");
        Long expiry = auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return error(401, "UNAUTHENTICATED", "Request had invalid authentication credentials.");
        }
        path = path.substring(USER.length());
        Matcher dataset = DATASET.matcher(path);
        if (path.equals("dataSources") && request.method.equals("GET")) {
            JsonObject list = new JsonObject();
            list.add("dataSource", GSON.toJsonTree(dataSources.values()));
            return Reply.ok(list);
        } else if (path.equals("dataSources") && request.method.equals("POST")) {
            return createDataSource(request.json());
        } else if (dataset.matches() && request.method.equals("PATCH")) {
            return addPoints(dataset.group(1), request.json());
        } else if (path.startsWith("sessions/") && request.method.equals("PUT")) {
            return putSession(path.substring("sessions/".length()), request.json());
        } else if (path.equals("dataset:aggregate") && request.method.equals("POST")) {
            return aggregate(request.json());
        }
        return error(404, "NOT_FOUND", "No such method: " + request.method + " " + path);
    }

    private Reply token(Map<String, String> form) {
        String grant = String.valueOf(form.get("grant_type"));
        JsonObject token = new JsonObject();
        if (grant.equals("authorization_code")) {
            String code = form.get("code");
            if (code == null || code.isEmpty() || !usedCodes.add(code)) {
                return oauthError("invalid_grant", "Malformed auth code.");
            }
            String refresh = "1//" + UUID.randomUUID();
            refreshTokens.add(refresh);
            token.addProperty("refresh_token", refresh);
        } else if (grant.equals("refresh_token")) {
            if (!refreshTokens.contains(form.get("refresh_token"))) {
                return oauthError("invalid_grant", "Bad Request");
            }
        } else {
            return oauthError("unsupported_grant_type", "Invalid grant_type: " + grant);
        }
        String access = "ya29." + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        token.addProperty("access_token", access);
        token.addProperty("expires_in", TOKEN_SECONDS);
        token.addProperty("scope", SCOPES);
        token.addProperty("token_type", "Bearer");
        return Reply.ok(token);
    }

    private Reply createDataSource(JsonObject source) {
        String id = source.get("type").getAsString() + ":" + source.getAsJsonObject("dataType").get("name").getAsString()
                + ":" + source.getAsJsonObject("application").get("packageName").getAsString()
                + ":" + source.get("dataStreamName").getAsString();
        if (dataSources.containsKey(id)) {
            return error(409, "ALREADY_EXISTS", "Data Source: " + id + " already exists");
        }
        source.addProperty("dataStreamId", id);
        dataSources.put(id, source);
        points.put(id, new ArrayList<>());
        return Reply.ok(source);
    }

    private Reply addPoints(String sourceId, JsonObject dataset) {
        JsonObject source = dataSources.get(sourceId);
        if (source == null) {
            return error(404, "NOT_FOUND", "DataSourceId not found: " + sourceId);
        }
        String type = source.getAsJsonObject("dataType").get("name").getAsString();
        for (JsonElement point : dataset.getAsJsonArray("point")) {
            if (!type.equals(point.getAsJsonObject().get("dataTypeName").getAsString())) {
                return error(400, "INVALID_ARGUMENT", "Data point does not match the data type " + type);
            }
        }
        dataset.getAsJsonArray("point").forEach(point -> points.get(sourceId).add(point.getAsJsonObject()));
        return Reply.ok(dataset);
    }

    private Reply putSession(String id, JsonObject body) {
        if (body.has("id") && !body.get("id").getAsString().equals(id)) {
            return error(400, "INVALID_ARGUMENT", "Session id does not match the URL");
        }
        long start = body.get("startTimeMillis").getAsLong();
        long end = body.get("endTimeMillis").getAsLong();
        if (end < start) {
            return error(400, "INVALID_ARGUMENT", "Session ends before it starts");
        }
        JsonObject session = new JsonObject();
        SESSION_FIELDS.stream().filter(body::has).forEach(field -> session.add(field, body.get(field)));
        session.addProperty("id", id);
        session.addProperty("startTimeMillis", String.valueOf(start));
        session.addProperty("endTimeMillis", String.valueOf(end));
        session.addProperty("modifiedTimeMillis", String.valueOf(System.currentTimeMillis()));
        sessions.put(id, session);
        return Reply.ok(session);
    }

    private Reply aggregate(JsonObject query) {
        // Only bucketBySession is accepted here, and its minDurationMillis is not read; the real
        // Fitness API also takes bucketByTime and other bucket kinds, which get a 400 in this
        // stub.
        if (!query.has("bucketBySession") || !query.has("aggregateBy") || query.getAsJsonArray("aggregateBy").isEmpty()) {
            return error(400, "INVALID_ARGUMENT", "aggregateBy and bucketBySession are required");
        }
        long from = query.get("startTimeMillis").getAsLong();
        long to = query.get("endTimeMillis").getAsLong();
        JsonArray buckets = new JsonArray();
        sessions.values().stream()
                .filter(s -> s.get("startTimeMillis").getAsLong() < to && s.get("endTimeMillis").getAsLong() > from)
                .sorted(Comparator.comparingLong(s -> s.get("startTimeMillis").getAsLong()))
                .forEach(session -> {
                    JsonObject bucket = new JsonObject();
                    bucket.add("startTimeMillis", session.get("startTimeMillis"));
                    bucket.add("endTimeMillis", session.get("endTimeMillis"));
                    bucket.add("session", session.deepCopy());
                    JsonArray datasets = new JsonArray();
                    // Only dataTypeName is read from each aggregateBy entry; the real API also
                    // lets an entry name a dataSourceId instead, which this stub does not handle.
                    for (JsonElement by : query.getAsJsonArray("aggregateBy")) {
                        datasets.add(aggregate(by.getAsJsonObject().get("dataTypeName").getAsString(), session));
                    }
                    bucket.add("dataset", datasets);
                    buckets.add(bucket);
                });
        JsonObject answer = new JsonObject();
        answer.add("bucket", buckets);
        return Reply.ok(answer);
    }

    /** The points of one data type inside the session, summed value by value into one point. */
    private JsonObject aggregate(String type, JsonObject session) {
        long start = session.get("startTimeMillis").getAsLong() * 1_000_000;
        long end = session.get("endTimeMillis").getAsLong() * 1_000_000;
        List<double[]> sums = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        dataSources.forEach((id, source) -> {
            if (!source.getAsJsonObject("dataType").get("name").getAsString().equals(type)) {
                return;
            }
            for (JsonObject point : points.get(id)) {
                if (point.get("startTimeNanos").getAsLong() < start || point.get("endTimeNanos").getAsLong() > end) {
                    continue;
                }
                JsonArray values = point.getAsJsonArray("value");
                for (int i = 0; i < values.size(); i++) {
                    String kind = values.get(i).getAsJsonObject().has("intVal") ? "intVal" : "fpVal";
                    if (sums.size() <= i) {
                        sums.add(new double[1]);
                        kinds.add(kind);
                    }
                    sums.get(i)[0] += values.get(i).getAsJsonObject().get(kind).getAsDouble();
                }
            }
        });
        JsonArray aggregated = new JsonArray();
        if (!sums.isEmpty()) {
            JsonObject point = new JsonObject();
            point.addProperty("startTimeNanos", String.valueOf(start));
            point.addProperty("endTimeNanos", String.valueOf(end));
            point.addProperty("dataTypeName", type);
            JsonArray values = new JsonArray();
            for (int i = 0; i < sums.size(); i++) {
                JsonObject value = new JsonObject();
                if (kinds.get(i).equals("intVal")) {
                    value.addProperty("intVal", (long) sums.get(i)[0]);
                } else {
                    value.addProperty("fpVal", sums.get(i)[0]);
                }
                values.add(value);
            }
            point.add("value", values);
            aggregated.add(point);
        }
        JsonObject dataset = new JsonObject();
        dataset.addProperty("dataSourceId", "derived:" + type + ":com.google.android.gms:aggregated");
        dataset.add("point", aggregated);
        return dataset;
    }

    private static Reply error(int code, String status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Reply(code, body);
    }

    private static Reply oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new Reply(400, body);
    }
}
