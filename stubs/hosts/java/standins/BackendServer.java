/*
 * Runs a JDK HttpServer whose handler reads the body and then, under the object's monitor, logs
 * "METHOD path", parses JSON or multipart into a JsonObject and routes it. The test hooks take the
 * same monitor and change the same maps. Routing first spends a pending failNext count, then
 * answers the sign-in, sign-up and version calls without a token, and resolves the Authorization
 * token to an account for every other call, trying fixed paths before patterned ones and answering
 * 404 otherwise. Handlers throw Fail to set a status and JSON body, wrap a result in Created for a
 * 201, and any other runtime exception becomes a 500. start must run before requests, since page
 * links and picture URLs embed the base URL it sets.
 */
package standins;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own backend (app.interceptor.ApiService) on 127.0.0.1 and an ephemeral port, state in
 * memory: accounts, passwords, OTP codes, tokens, profiles, devices, FCM devices, Minedex data,
 * program likes, settings, sessions, notifications, announcements and the app's latest version
 * (settable; by default 14, the version this build compares with). Codes it "mails" are read
 * with lastOtp(email). Errors are Django REST style: {"detail": "..."} or {"field": ["..."]}.
 * Passwords are kept in plain text: this is a stand-in.
 */
public final class BackendServer {
    /** How long a mailed code stays valid. */
    public static final int OTP_SECONDS = 300;
    public static final String BAD_LOGIN = "Unable to log in with provided credentials.";
    public static final String DEACTIVATED = "This account is deactivated.";
    private static final int PAGE_SIZE = 10;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern DEVICE = Pattern.compile("api/devices/(\\d+)/");
    private static final Pattern ITEM = Pattern.compile("api/(training-programs|notifications)/(\\d+)/(like|seen)/");
    private static final Pattern PROFILE = Pattern.compile("api/profiles/(\\d+)/");
    private static final Pattern PICTURE = Pattern.compile("api/profiles/(\\d+)/picture/");
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    public static final class Account {
        public final int id;
        public final String email;
        public String password, firstName, lastName, socialAccountType, googleUid, deactivationReason;
        public String unitChoice = "metric";
        public boolean verified, agreedTerms, newsletter, deactivated, allowNotification = true;
        public boolean justCreated;
        boolean resetVerified;
        public final List<Profile> profiles = new ArrayList<>();
        public final List<Device> devices = new ArrayList<>();
        /** FCM registrations by registration_id, each as the JSON it was stored as. */
        public final Map<String, Map<String, Object>> fcmDevices = new LinkedHashMap<>();
        public final List<Note> notes = new ArrayList<>();
        /** The addresses this user sent an invitation to the app to, in order. */
        public final List<String> invites = new ArrayList<>();

        Account(int id, String email) { this.id = id; this.email = email; }
    }

    public static final class Profile {
        public final int id, user;
        public String displayName, firstName, lastName, gender, height, heightScale = "cm", weight, weightScale = "kg";
        public String birthDate, profilePic, email;
        public Integer minAge, maxAge;
        public boolean isDefault, isMain;
        public final Set<Integer> likedPrograms = new HashSet<>();
        public Map<String, Object> minedex;
        public final List<Map<String, Object>> sessions = new ArrayList<>();

        Profile(int id, int user) { this.id = id; this.user = user; }
    }

    public static final class Device {
        public final int id, profileId;
        public final String uuid;
        public String modelName, mobileType, displayName;

        Device(int id, int profileId, String uuid) { this.id = id; this.profileId = profileId; this.uuid = uuid; }
    }

    /** One entry of a user's notification list; an announcement's entry carries it. */
    public static final class Note {
        public final int id;
        public final String createdAt, title, description;
        public final Map<String, Object> announcement;
        public boolean seen;

        Note(int id, String title, String description, Map<String, Object> announcement) {
            this.id = id; this.title = title; this.description = description; this.announcement = announcement;
            this.createdAt = CREATED.format(Instant.now());
        }
    }

    private record Otp(String code, boolean reset, long expires) {}
    private record Created(Object body) {}

    private static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();
    private final Map<Integer, Map<String, Object>> programs = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> details = new HashMap<>();
    private final Map<String, Object> announcement;
    private final List<String> requests = new ArrayList<>();
    /** The compatible-device catalogue: its categories and its models (ordered by model name, the name they advertise); addDevice answers 422 for any other. */
    private final List<Map<String, Object>> deviceTypes = new ArrayList<>(), catalogue = new ArrayList<>();
    private int nextId = 1, failCode, failTimes;
    private String appVersion = "14";
    private HttpServer server;
    private String baseUrl;

    public BackendServer() {
        program("Hill Climb", "bike", "interval", 1200, 8, 60, 14, 75, 10, 85, 6, 70);
        program("Fat Burn Walk", "treadmill", "cardio", 1800, 4, 50, 6, 55, 5, 55);
        program("Endurance Row", "rower", "endurance", 2400, 6, 24, 8, 26);
        program("Recovery Spin", "bike", "recovery", 900, 3, 55, 2, 50);
        category("Bikes", "Fahrräder", "Vélos", "AeroBike 100", "AeroBike 200", "AeroBike 300", "Skandika Bike", "SpinPro X", "SpinPro XL");
        category("Rowers", "Rudergeräte", "Rameurs", "AirRow 500", "WaterRow One", "WaterRow Two");
        category("Treadmills", "Laufbänder", "Tapis de course", "RunMaster 5", "RunMaster 7", "TrailRun T1");
        catalogue.sort(java.util.Comparator.comparing(d -> (String) d.get("model_name")));
        Instant now = Instant.now();
        int id = nextId++;
        announcement = map("id", id, "title", "Spring challenge", "description", "Ride 100 km this month and earn a badge.",
                "start_date", DATE.format(now.minus(1, ChronoUnit.DAYS)), "end_date", DATE.format(now.plus(30, ChronoUnit.DAYS)),
                "target_devices", "all", "notify", true,
                "content", map("advertisement", id, "description", "Ride 100 km this month and earn a badge.", "id", nextId++,
                        "image", "", "language_code", "en", "message", "Join the spring challenge!", "redirect_url", "", "title", "Spring challenge"));
    }

    /** Starts on 127.0.0.1 and an ephemeral port; returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Stops outside the lock: HttpServer.stop waits for a request in handle(), which takes it. */
    public void stop() {
        HttpServer running;
        synchronized (this) { running = server; server = null; }
        if (running != null) running.stop(0);
    }

    // ---- hooks for the tests and the start ----

    /** The last code mailed to this address (sign-up or password reset), or null. */
    public synchronized String lastOtp(String email) { return mailbox.get(key(email)); }

    /** The next `times` calls answer `code` (e.g. 502: under maintenance). */
    public synchronized void failNext(int code, int times) { failCode = code; failTimes = times; }

    /** The app's latest version in the stores, as api/app-version/ reports it. */
    public synchronized void setAppVersion(String version) { appVersion = version; }

    /** "METHOD path" of every call so far. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public synchronized Account account(String email) { return accounts.get(key(email)); }

    public Account createAccount(String email, String password) { return createAccount(email, password, true, true); }

    /** A signed-up account (terms agreed); withProfile adds its main, default profile. */
    public synchronized Account createAccount(String email, String password, boolean verified, boolean withProfile) {
        Account a = newAccount(email, false);
        a.password = password;
        a.verified = verified;
        a.agreedTerms = true;
        String local = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        a.firstName = local.isEmpty() ? "" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
        a.lastName = "Tester";
        if (withProfile) addProfile(email, a.firstName, a.lastName);
        return a;
    }

    /** The account's first profile is its main and default one; later ones are guests. */
    public synchronized Profile addProfile(String email, String firstName, String lastName) {
        Account a = accounts.get(key(email));
        Profile p = new Profile(nextId++, a.id);
        p.firstName = firstName;
        p.lastName = lastName;
        p.displayName = (firstName + " " + lastName).trim();
        // In the app's own forms: gender "1" male, "2" female, "3" other; an age range of its
        // ranges (12-20, 21-30 ... 91-100) holding the birth date's age; ISO birth date.
        p.gender = "1";
        p.height = "178";
        p.weight = "75";
        p.birthDate = "1990-05-01T00:00:00Z";
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 5, 1), java.time.LocalDate.now(ZoneOffset.UTC)).getYears();
        p.minAge = age <= 20 ? 12 : (age - 1) / 10 * 10 + 1;
        p.maxAge = age <= 20 ? 20 : p.minAge + 9;
        p.isMain = p.isDefault = a.profiles.isEmpty();
        p.email = p.isMain ? a.email : null;
        a.profiles.add(p);
        return p;
    }

    /** Records a finished session of a profile; stats are TrainingSessionRes keys (time, avg_speed, ...). */
    public synchronized Map<String, Object> addSession(int profileId, Integer programId, Map<String, String> stats) {
        Profile p = accounts.values().stream().flatMap(a -> a.profiles.stream()).filter(x -> x.id == profileId).findFirst().orElseThrow();
        Map<String, Object> s = map("id", nextId++, "avg_speed", "0", "avg_rpm", "0", "avg_calories", "0", "total_distance", "0",
                "created_at", CREATED.format(Instant.now()), "time", "00:00:00", "params", null, "user_data", profileId,
                "program", programId == null ? null : programs.get(programId), "device", null, "avg_bpm", null);
        s.putAll(stats);
        p.sessions.add(0, s);
        return s;
    }

    /** A device saved earlier for the account's main profile, as Add device would have saved it from this phone. */
    public synchronized Device saveDevice(String email, String mac, String modelName) {
        Account a = accounts.get(key(email));
        Device d = new Device(nextId++, a.profiles.get(0).id, mac);
        d.modelName = d.displayName = modelName;
        d.mobileType = "android";
        a.devices.add(d);
        return d;
    }

    /** A fresh token for the account, as a login would give. */
    public synchronized String issueToken(String email) { return newToken(accounts.get(key(email))); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + path);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                body = route(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                        ex.getRequestHeaders().getFirst("Authorization"),
                        type != null && type.startsWith("multipart/form-data") ? multipart(raw, type) : parse(raw));
            }
            if (body instanceof Created c) { code = 201; body = c.body(); }
        } catch (Fail f) {
            code = f.code;
            body = f.body;
        } catch (RuntimeException e) {
            code = 500;
            body = map("detail", String.valueOf(e));
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object route(String method, String path, Map<String, String> query, String auth, JsonObject in) {
        if (failTimes > 0) {
            failTimes--;
            throw new Fail(failCode, map("detail", failCode == 502 ? "The service is under maintenance." : "Server error."));
        }
        switch (method + " " + path) {
            case "POST api/auth/login/": return login(in);
            case "POST api/auth/google/": return google(in);
            case "POST api/auth/user-exists/": return userExists(in);
            case "POST api/auth/register/": return register(in);
            case "POST api/auth/verify-email/": return verifyEmail(in);
            case "POST api/auth/resend-otp/": return resendOtp(in);
            case "POST api/auth/password/forgot/": return forgotPassword(in);
            case "POST api/auth/password/verify-otp/": return verifyPasswordOtp(in);
            case "GET api/app-version/":
                return map("status", true, "data", map("training_program_version", "1",
                        "ios_latest_version", appVersion, "android_latest_version", appVersion));
            default: break;
        }
        String token = auth == null ? null : auth.replaceFirst("^Token\\s+", "").trim();
        if (token == null || token.isEmpty()) throw new Fail(401, map("detail", "Authentication credentials were not provided."));
        Account a = tokens.get(token);
        if (a == null) throw new Fail(401, map("detail", "Invalid token."));
        switch (method + " " + path) {
            case "POST api/auth/password/set/": return setPassword(a, in);
            case "POST api/auth/password/reset/": return resetPassword(a, in);
            case "POST api/auth/password/change/": return changePassword(a, in);
            case "POST api/auth/logout/": return logOut(a, token, in);
            case "POST api/user/deactivate/": return deactivate(a, in);
            case "GET api/user/": return userData(a);
            case "GET api/user/settings/": return map("status", true, "user_data", userData(a));
            case "PATCH api/user/settings/", "PUT api/user/settings/": return updateSettings(a, in);
            case "POST api/user/invite/": return invite(a, in);
            case "POST api/devices/": return addDevice(a, in);
            case "GET api/devices/": return devices(a, query);
            case "GET api/device-data/": return deviceData();
            case "GET api/compatible-device-types/": return map("count", deviceTypes.size(), "next", null, "previous", null, "results", deviceTypes);
            case "GET api/compatible-devices/": return compatibleDevices(query);
            case "POST api/fcm-devices/": return addFcmDevice(a, in);
            case "POST api/minedex-integration/": return minedex(a, in);
            case "POST api/sessions/": return addRemoteSession(a, in);
            case "GET api/sessions/": return sessions(a, query);
            case "GET api/sessions/monthly-report/": return monthlyReport(a, query);
            case "GET api/activities/": return activities(a, query);
            case "GET api/wishlist/": return wishlist(a, query);
            case "POST api/notifications/": return notifications(a, query);
            case "POST api/notifications/seen/":
                a.notes.forEach(n -> n.seen = true);
                return map("status", true, "detail", "All notifications marked as seen.");
            case "POST api/notifications/unseen-count/":
                return map("notification", a.notes.stream().filter(n -> !n.seen).count(),
                        "advertisement", a.notes.stream().filter(n -> !n.seen && n.announcement != null).count());
            case "POST api/announcements/": return announcements(a);
            default: break;
        }
        if ("GET".equals(method) && "api/training-programs/".equals(path)) {
            // The catalogue is at version 1: an app holding it (or newer) is told it is the latest.
            float version = query.get("version") == null ? -1f : Float.parseFloat(query.get("version"));
            List<Object> catalogue = new ArrayList<>();
            List<String> types = new ArrayList<>();
            for (Map<String, Object> program : programs.values()) {
                String type = String.valueOf(program.get("type"));
                if (!types.contains(type)) types.add(type);
                Map<String, Object> entry = new LinkedHashMap<>(program);
                entry.put("participants", 0);
                entry.put("training_program", map("id", program.get("id"),
                        "type", map("id", types.indexOf(type) + 1, "name", type, "priority", types.indexOf(type) + 1),
                        "level", 1, "time", details.get(program.get("id")).get("time"), "distance", "0", "calories", "0", "description", program.get("name"),
                        "program", program.get("id"), "target_data", details.get(program.get("id")).get("target_data"), "level_color_code", "#4CAF50"));
                catalogue.add(entry);
            }
            return map("status", true, "latest", version >= 1f, "version", 1f, "data", catalogue);
        }
        Matcher profileMatch = PROFILE.matcher(path);
        if ("GET".equals(method) && profileMatch.matches()) {
            // Any signed-in user may read a profile (Home refreshes the guests kept on its device).
            int id = Integer.parseInt(profileMatch.group(1));
            Profile p = accounts.values().stream().flatMap(x -> x.profiles.stream()).filter(x -> x.id == id).findFirst()
                    .orElseThrow(() -> new Fail(404, map("detail", "Not found.")));
            return map("status", true, "data", json(p));
        }
        if ("POST".equals(method) && "api/profiles/".equals(path)) return createProfile(a, in);
        if ("PATCH".equals(method) && profileMatch.matches()) {
            Profile p = own(a, Integer.valueOf(profileMatch.group(1)));
            profileFields(p, in);
            List<Object> all = new ArrayList<>();
            a.profiles.forEach(x -> all.add(json(x)));
            return map("status", true, "detail", "Profile updated successfully.", "data", json(p), "user_profiles", all);
        }
        Matcher picture = PICTURE.matcher(path);
        if ("DELETE".equals(method) && picture.matches()) {
            own(a, Integer.valueOf(picture.group(1))).profilePic = null;
            return map("status", true, "detail", "Profile picture removed.");
        }
        Matcher removal = DEVICE.matcher(path);
        if ("DELETE".equals(method) && removal.matches()) {
            int id = Integer.parseInt(removal.group(1));
            if (!a.devices.removeIf(d -> d.id == id)) throw new Fail(404, map("detail", "Not found."));
            return map("status", true, "detail", "Device removed.");
        }
        Matcher m = ITEM.matcher(path);
        if ("POST".equals(method) && m.matches()) {
            int id = Integer.parseInt(m.group(2));
            return m.group(1).equals("notifications") ? markSeen(a, id) : like(a, id, in);
        }
        throw new Fail(404, map("detail", "Not found."));
    }

    // ---- sign-in and sign-up ----

    private Object login(JsonObject in) {
        Account a = accounts.get(key(str(in, "email")));
        if (a == null || a.password == null || !a.password.equals(str(in, "password"))) throw bad("non_field_errors", BAD_LOGIN);
        if (a.deactivated) throw new Fail(401, map("detail", DEACTIVATED));
        if (!a.verified) throw bad("non_field_errors", "E-mail is not verified.");
        return loginRes(a);
    }

    private Object google(JsonObject in) {
        String email = required(in, "email");
        String uid = str(in, "uid");
        Account a = accounts.get(key(email));
        boolean terms = Boolean.TRUE.equals(bool(in, "is_agreed_terms"));
        if (a == null) {
            JsonObject extras = in.get("extras") instanceof JsonObject o ? o : new JsonObject();
            a = newAccount(email, true);
            a.firstName = first(str(extras, "givenName"), str(extras, "given_name"), email.split("@")[0]);
            a.lastName = first(str(extras, "familyName"), str(extras, "family_name"), "");
            a.socialAccountType = "google";
            a.googleUid = uid;
            a.agreedTerms = terms;
            a.newsletter = Boolean.TRUE.equals(bool(in, "is_news_latter_subscriber"));
        } else {
            if (a.googleUid != null && uid != null && !a.googleUid.equals(uid)) throw bad("non_field_errors", "This Google account does not match the user.");
            if (a.deactivated) throw new Fail(401, map("detail", DEACTIVATED));
            if (a.googleUid == null) a.googleUid = uid;
            if (a.password == null) a.socialAccountType = "google";
            a.agreedTerms |= terms;
        }
        a.verified = true;
        return loginRes(a);
    }

    private Object userExists(JsonObject in) {
        Account a = accounts.get(key(str(in, "email")));
        boolean exists = a != null && a.verified && (a.password != null || a.socialAccountType != null);
        return map("status", true, "user_exists", exists, "is_news_latter_subscriber", a != null && a.newsletter,
                "is_agreed_terms", a != null && a.agreedTerms, "is_deactivated", a != null && a.deactivated);
    }

    private Object register(JsonObject in) {
        String email = required(in, "email").trim();
        if (!EMAIL.matcher(email).matches()) throw bad("email", "Enter a valid email address.");
        Account a = accounts.get(key(email));
        if (a != null && a.deactivated) throw bad("email", DEACTIVATED);
        if (a != null && a.verified) throw bad("email", "A user is already registered with this e-mail address.");
        if (a == null) a = newAccount(email, true);
        mail(a, false);
        return new Created(map("status", true, "detail", "Verification code sent.", "otp_expiration_time_in_seconds", OTP_SECONDS));
    }

    private Object verifyEmail(JsonObject in) {
        Account a = checkOtp(in, false);
        a.verified = true;
        return map("status", true, "detail", "E-mail verified.", "token", newToken(a), "user_data", userData(a));
    }

    private Object resendOtp(JsonObject in) {
        Account a = existing(required(in, "email"));
        Otp pending = otps.get(key(a.email));
        mail(a, pending != null ? pending.reset() : a.verified);
        return map("status", true, "detail", "A new code has been sent.");
    }

    private Object forgotPassword(JsonObject in) {
        Account a = existing(required(in, "email"));
        mail(a, true);
        a.resetVerified = false;
        return map("status", true, "detail", "A password reset code has been sent.", "otp_expiration_time_in_seconds", OTP_SECONDS);
    }

    private Object verifyPasswordOtp(JsonObject in) {
        Account a = checkOtp(in, true);
        a.resetVerified = true;
        return map("status", true, "detail", "Code verified.", "token", newToken(a));
    }

    private Object setPassword(Account a, JsonObject in) {
        sameEmail(a, in);
        String password = passwords(in, "password1", "password2");
        if (!Boolean.TRUE.equals(bool(in, "is_agreed_terms"))) throw bad("is_agreed_terms", "You must agree to the terms and conditions.");
        a.password = password;
        a.agreedTerms = true;
        a.newsletter = Boolean.TRUE.equals(bool(in, "is_news_latter_subscriber"));
        return map("status", true, "detail", "Password has been set.");
    }

    private Object resetPassword(Account a, JsonObject in) {
        sameEmail(a, in);
        if (!a.resetVerified) throw bad("non_field_errors", "Verify the code sent to your e-mail first.");
        a.password = passwords(in, "new_password1", "new_password2");
        a.resetVerified = false;
        return map("status", true, "detail", "Password has been reset with the new password.");
    }

    private Object changePassword(Account a, JsonObject in) {
        if (a.password == null || !a.password.equals(str(in, "current_password"))) {
            throw bad("current_password", "Your old password was entered incorrectly. Please enter it again.");
        }
        a.password = passwords(in, "password1", "password2");
        return map("status", true, "detail", "Password has been changed.");
    }

    private Object logOut(Account a, String token, JsonObject in) {
        tokens.remove(token);
        String deviceId = str(in, "device_id");
        if (deviceId != null) a.fcmDevices.values().removeIf(d -> deviceId.equals(d.get("device_id")));
        return map("status", true, "detail", "Successfully logged out.");
    }

    private Object deactivate(Account a, JsonObject in) {
        a.deactivated = true;
        a.deactivationReason = str(in, "reason");
        tokens.values().removeIf(x -> x == a);
        return map("status", true, "detail", "Your account has been deactivated.");
    }

    private Object invite(Account a, JsonObject in) {
        String email = required(in, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("email", "Enter a valid email address.");
        a.invites.add(email);
        return map("status", true, "detail", "Invitation sent to " + email + ".");
    }

    private Object updateSettings(Account a, JsonObject in) {
        String unit = str(in, "unit_choice");
        if (unit != null) {
            if (!List.of("metric", "metrics", "imperial").contains(unit)) throw bad("unit_choice", "\"" + unit + "\" is not a valid choice.");
            a.unitChoice = unit.equals("imperial") ? "imperial" : "metric";
        }
        Boolean allow = bool(in, "allow_notification");
        if (allow != null) a.allowNotification = allow;
        return map("status", true, "detail", "Settings updated.", "user_data", userData(a));
    }

    // ---- profiles ----

    /** A profile from the onboarding answers; the account's first is its main and default one. */
    private Object createProfile(Account a, JsonObject in) {
        required(in, "first_name");
        Profile p = new Profile(nextId++, a.id);
        p.isMain = p.isDefault = a.profiles.isEmpty();
        p.email = p.isMain ? a.email : null;
        p.gender = p.height = p.weight = null;
        profileFields(p, in);
        a.profiles.add(p);
        return new Created(map("status", true, "detail", "Profile created successfully.", "data", json(p), "user_data", userData(a)));
    }

    /**
     * Stores the fields sent (multipart text): names, gender "1"-"3" (or "" for none), height and
     * weight with their scales, the age range (both or neither; "" clears it), the ISO birth date
     * ("" clears it) and the picture (a file part, kept as a URL of this server).
     */
    private void profileFields(Profile p, JsonObject in) {
        String gender = str(in, "gender");
        if (gender != null && !List.of("", "1", "2", "3").contains(gender)) throw bad("gender", "\"" + gender + "\" is not a valid choice.");
        for (String k : List.of("height", "weight")) {
            String v = str(in, k);
            if (v != null && !v.isEmpty() && !v.matches("\\d+(\\.\\d+)?")) throw bad(k, "A valid number is required.");
        }
        Integer min = blankIsNull(in, "min_age"), max = blankIsNull(in, "max_age");
        if ((min == null) != (max == null) || (min != null && min > max)) {
            throw bad("max_age", "Give both ages of the range, the lower first.");
        }
        String birth = str(in, "birth_date");
        if (birth != null && !birth.isEmpty()) {
            try {
                DATE.parse(birth);
            } catch (RuntimeException e) {
                throw bad("birth_date", "Datetime has wrong format. Use yyyy-MM-dd'T'HH:mm:ss'Z'.");
            }
        }
        if (str(in, "first_name") != null) p.firstName = str(in, "first_name");
        if (str(in, "last_name") != null) p.lastName = str(in, "last_name");
        p.displayName = ((p.firstName == null ? "" : p.firstName) + " " + (p.lastName == null ? "" : p.lastName)).trim();
        if (gender != null) p.gender = gender.isEmpty() ? null : gender;
        if (str(in, "height") != null) p.height = str(in, "height");
        if (str(in, "height_scale") != null) p.heightScale = str(in, "height_scale");
        if (str(in, "weight") != null) p.weight = str(in, "weight");
        if (str(in, "weight_scale") != null) p.weightScale = str(in, "weight_scale");
        if (in.has("min_age") || in.has("max_age")) { p.minAge = min; p.maxAge = max; }
        if (birth != null) p.birthDate = birth.isEmpty() ? null : birth;
        if (in.has("profile_pic")) p.profilePic = baseUrl + "media/profile_pics/" + p.id + "-" + nextId++ + ".jpg";
    }

    private static Integer blankIsNull(JsonObject in, String k) {
        return "".equals(str(in, k)) ? null : integer(in, k);
    }

    // ---- devices, programs, sessions ----

    private Object addDevice(Account a, JsonObject in) {
        Profile p = own(a, integer(in, "user_profile"));
        String uuid = required(in, "device_uuid");
        if (catalogueModel(str(in, "model_name")) == null) throw new Fail(422, map("status", false, "detail", "This device is not compatible."));
        Device d = a.devices.stream().filter(x -> x.profileId == p.id && x.uuid.equals(uuid)).findFirst().orElse(null);
        boolean created = d == null;
        if (created) a.devices.add(d = new Device(nextId++, p.id, uuid));
        d.modelName = str(in, "model_name");
        d.mobileType = first(str(in, "mobile_type"), "android");
        d.displayName = first(str(in, "display_name"), d.modelName);
        Map<String, Object> res = map("status", true, "detail", "Device saved.", "data", json(d));
        return created ? new Created(res) : res;
    }

    /** The device catalogue: each compatible model by the name it advertises over Bluetooth (service_name). */
    private Object deviceData() {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> m : catalogue) data.add(map("id", m.get("id"), "image", null, "service_name", m.get("model_name")));
        return map("status", true, "data", data);
    }

    /** The catalogue's model with this Bluetooth name (in any case), or null when it is not compatible. */
    private Map<String, Object> catalogueModel(String modelName) {
        return catalogue.stream().filter(m -> ((String) m.get("model_name")).equalsIgnoreCase(modelName)).findFirst().orElse(null);
    }

    /** The devices saved for one of the account's profiles (user_profile), or for all of them (-1 or none). */
    private Object devices(Account a, Map<String, String> query) {
        int profileId;
        try {
            profileId = Integer.parseInt(query.getOrDefault("user_profile", "-1"));
        } catch (NumberFormatException e) {
            profileId = -1;
        }
        if (profileId != -1) own(a, profileId);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Device d : a.devices) {
            if (profileId == -1 || d.profileId == profileId) data.add(json(d));
        }
        return map("status", true, "data", data);
    }

    private void category(String en, String de, String fr, String... models) {
        Map<String, Object> names = map("de", map("name", de), "en", map("name", en), "fr", map("name", fr));
        String created = CREATED.format(Instant.now());
        deviceTypes.add(map("id", deviceTypes.size() + 1, "created_at", created, "updated_at", created, "name", names));
        for (String model : models) {
            catalogue.add(map("id", catalogue.size() + 1, "model_name", model, "product_image", "", "category_id", deviceTypes.size(),
                    "category_name", names, "content", null, "compatible_with", "android, ios"));
        }
    }

    /** A page of the catalogue, of one category and with the search text in the model name when given. */
    private Object compatibleDevices(Map<String, String> query) {
        String category = query.get("category"), search = query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> d : catalogue) {
            if ((category == null || category.equals(String.valueOf(d.get("category_id"))))
                    && ((String) d.get("model_name")).toLowerCase(Locale.ROOT).contains(search)) all.add(d);
        }
        String link = "api/compatible-devices/?" + (category == null ? "" : "category=" + category + "&")
                + (search.isEmpty() ? "" : "search=" + java.net.URLEncoder.encode(search, StandardCharsets.UTF_8) + "&");
        return page(all, query, link, list -> list);
    }

    private Object addFcmDevice(Account a, JsonObject in) {
        String registration = required(in, "registration_id");
        String deviceId = str(in, "device_id");
        if (deviceId != null) a.fcmDevices.values().removeIf(d -> deviceId.equals(d.get("device_id")));
        Map<String, Object> d = map("id", nextId++, "device_id", deviceId, "registration_id", registration,
                "type", first(str(in, "type"), "android"), "country_code", str(in, "country_code"),
                "language_code", str(in, "language_code"), "timezone", str(in, "timezone"), "active", true);
        a.fcmDevices.put(registration, d);
        return new Created(d);
    }

    private Object minedex(Account a, JsonObject in) {
        Profile p = own(a, integer(in, "user_profile"));
        if (!(in.get("minedex_data") instanceof JsonObject data)) throw bad("minedex_data", "This field is required.");
        p.minedex = map("id", p.minedex == null ? nextId++ : p.minedex.get("id"), "user_profile", p.id, "minedex_data", data);
        return map("status", true, "detail", "Minedex data saved.", "data", p.minedex);
    }

    private Object like(Account a, int programId, JsonObject in) {
        if (!programs.containsKey(programId)) throw new Fail(404, map("detail", "Not found."));
        Profile p = own(a, integer(in, "user_profile"));
        boolean liked = Boolean.TRUE.equals(bool(in, "is_liked"));
        if (liked) p.likedPrograms.add(programId); else p.likedPrograms.remove(programId);
        return map("detail", liked ? "Training program liked." : "Training program unliked.", "liked", liked, "unliked", !liked);
    }

    /**
     * A finished session sent as form parts: user_profile, program (or open_goal), the figures under
     * their TrainingSessionRes keys, device (an id of the account's devices; another is kept as
     * none) and the CSV export as params. time comes as Django reads a duration ("[DD ]HH:MM:SS").
     */
    private Object addRemoteSession(Account a, JsonObject in) {
        Profile p = own(a, integer(in, "user_profile"));
        Integer program = Boolean.TRUE.equals(bool(in, "open_goal")) ? null : integer(in, "program");
        if (program != null && !programs.containsKey(program)) throw bad("program", "Invalid pk \"" + program + "\" - object does not exist.");
        Map<String, String> stats = new LinkedHashMap<>();
        for (String k : List.of("avg_speed", "avg_rpm", "avg_calories", "total_distance", "avg_bpm", "params")) {
            if (str(in, k) != null) stats.put(k, str(in, k));
        }
        if (str(in, "time") != null) stats.put("time", duration(str(in, "time")));
        Map<String, Object> session = addSession(p.id, program, stats);
        // An open goal is kept as sent: a program entry of type open_goal, as the app's lists read it.
        if (Boolean.TRUE.equals(bool(in, "open_goal"))) session.put("program", map("id", null, "name", null, "device_type", null, "type", "open_goal", "image", null));
        a.devices.stream().filter(d -> String.valueOf(d.id).equals(str(in, "device"))).findFirst().ifPresent(d -> session.put("device", json(d)));
        return new Created(map("status", true, "detail", "Session saved.", "data", session));
    }

    /** A duration as Django reads it ("[DD ]HH:MM:SS"), kept as HH:MM:SS (days counted in the hours). */
    private static String duration(String value) {
        try {
            String[] parts = value.trim().split(" ");
            String[] hms = parts[parts.length - 1].split(":");
            long seconds = (parts.length > 1 ? Long.parseLong(parts[0]) * 86400 : 0) + Long.parseLong(hms[0]) * 3600
                    + Long.parseLong(hms[1]) * 60 + (long) Double.parseDouble(hms[2]);
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (RuntimeException e) {
            throw bad("time", "Duration has wrong format. Use one of these formats instead: [DD] [HH:[MM:]]ss[.uuuuuu].");
        }
    }

    /** The caller's profile named by the query's user_profile; 404 for another's or a malformed id. */
    private Profile queriedProfile(Account a, Map<String, String> query) {
        try {
            return own(a, Integer.valueOf(query.getOrDefault("user_profile", "")));
        } catch (NumberFormatException | Fail e) {
            throw new Fail(404, map("detail", "Not found."));
        }
    }

    private Object sessions(Account a, Map<String, String> query) {
        Profile p = queriedProfile(a, query);
        return page(p.sessions, query, "api/sessions/?user_profile=" + p.id + "&", list -> map("android", null, "data", list));
    }

    /**
     * A profile's activities, shaped as its sessions, narrowed by type (open_goal or training) and by
     * start_date / end_date (epoch milliseconds, on created_at); time (0 week, 1 month) only names the range.
     */
    private Object activities(Account a, Map<String, String> query) {
        Profile p = queriedProfile(a, query);
        String type = query.get("type");
        Long from = query.get("start_date") == null ? null : Long.valueOf(query.get("start_date"));
        Long to = query.get("end_date") == null ? null : Long.valueOf(query.get("end_date"));
        List<Map<String, Object>> found = new ArrayList<>();
        StringBuilder link = new StringBuilder("api/activities/?user_profile=" + p.id + "&");
        for (String k : List.of("type", "start_date", "end_date", "time")) if (query.get(k) != null) link.append(k).append('=').append(query.get(k)).append('&');
        for (Map<String, Object> s : p.sessions) {
            Object program = s.get("program");
            boolean openGoal = program instanceof Map && "open_goal".equals(((Map<?, ?>) program).get("type"));
            long created = Instant.from(CREATED.parse(String.valueOf(s.get("created_at")))).toEpochMilli();
            if (type != null && openGoal != "open_goal".equals(type)) continue;
            if ((from != null && created < from) || (to != null && created > to)) continue;
            found.add(s);
        }
        return page(found, query, link.toString(), list -> map("android", null, "data", list));
    }

    /**
     * One month (of this year) of a profile's sessions: the session count of every day, and the
     * averages of those sessions (distance, calories, duration in seconds).
     */
    private Object monthlyReport(Account a, Map<String, String> query) {
        Profile p = queriedProfile(a, query);
        int month;
        try {
            month = Integer.parseInt(query.getOrDefault("month", ""));
        } catch (NumberFormatException e) {
            throw new Fail(404, map("detail", "Not found."));
        }
        java.time.YearMonth yearMonth = java.time.YearMonth.of(java.time.LocalDate.now(ZoneOffset.UTC).getYear(), month);
        int[] perDay = new int[yearMonth.lengthOfMonth() + 1];
        double distance = 0, calories = 0, seconds = 0;
        int count = 0;
        for (Map<String, Object> session : p.sessions) {
            java.time.LocalDate day = Instant.from(CREATED.parse(String.valueOf(session.get("created_at")))).atZone(ZoneOffset.UTC).toLocalDate();
            if (!java.time.YearMonth.from(day).equals(yearMonth)) continue;
            perDay[day.getDayOfMonth()]++;
            count++;
            distance += number(session.get("total_distance"));
            calories += number(session.get("avg_calories"));
            String[] hms = String.valueOf(session.get("time")).split(":");
            if (hms.length == 3) seconds += Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Double.parseDouble(hms[2]);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (int d = 1; d < perDay.length; d++) data.add(map("day", yearMonth.atDay(d).toString(), "sessions", perDay[d]));
        Map<String, Object> avg = count == 0 ? map("avg_distance", 0.0, "avg_calories", 0.0, "avg_duration", "0")
                : map("avg_distance", distance / count, "avg_calories", calories / count, "avg_duration", String.valueOf(seconds / count));
        return map("data", data, "avg", avg);
    }

    private static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A profile's wishlist: the training programs it liked. */
    private Object wishlist(Account a, Map<String, String> query) {
        Profile p = queriedProfile(a, query);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : p.likedPrograms) {
            if (programs.containsKey(id)) list.add(map("program", programs.get(id)));
        }
        return list;
    }

    // ---- notifications ----

    private Object notifications(Account a, Map<String, String> query) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = a.notes.size() - 1; i >= 0; i--) {
            Note n = a.notes.get(i);
            all.add(map("id", n.id, "created_at", n.createdAt, "seen", n.seen, "user", a.id,
                    "advertisement", n.announcement == null ? null : advertisement(n), "title", n.title, "description", n.description));
        }
        long unread = a.notes.stream().filter(n -> !n.seen).count();
        return page(all, query, "api/notifications/?", list -> map("unread_count", unread, "data", list));
    }

    private Object markSeen(Account a, int id) {
        Note n = a.notes.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(404, map("detail", "Not found.")));
        n.seen = true;
        return map("status", true, "detail", "Notification marked as seen.");
    }

    private Object announcements(Account a) {
        List<Object> list = new ArrayList<>();
        Instant now = Instant.now();
        for (Note n : a.notes) {
            if (n.announcement == null) continue;
            Instant start = Instant.from(DATE.parse((String) n.announcement.get("start_date")));
            Instant end = Instant.from(DATE.parse((String) n.announcement.get("end_date")));
            if (!now.isBefore(start) && now.isBefore(end)) list.add(advertisement(n));
        }
        return map("advertisements", list);
    }

    private static Map<String, Object> advertisement(Note n) {
        Map<String, Object> ad = new LinkedHashMap<>(n.announcement);
        ad.put("notification", n.id);
        ad.put("seen", n.seen);
        return ad;
    }

    // ---- state helpers ----

    private Account newAccount(String email, boolean justCreated) {
        if (accounts.containsKey(key(email))) throw new IllegalStateException("account exists: " + email);
        Account a = new Account(nextId++, email.trim());
        a.firstName = a.lastName = "";
        a.justCreated = justCreated;
        accounts.put(key(email), a);
        a.notes.add(new Note(nextId++, "Welcome to Fentera", "Connect a fitness machine to start your first workout.", null));
        a.notes.add(new Note(nextId++, "Complete your profile", "Add your height and weight for better calorie estimates.", null));
        a.notes.add(new Note(nextId++, (String) announcement.get("title"), (String) announcement.get("description"), announcement));
        return a;
    }

    private Account existing(String email) {
        Account a = accounts.get(key(email));
        if (a == null) throw bad("email", "There is no account with this e-mail address.");
        if (a.deactivated) throw bad("email", DEACTIVATED);
        return a;
    }

    private void mail(Account a, boolean reset) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key(a.email), new Otp(code, reset, System.currentTimeMillis() + OTP_SECONDS * 1000L));
        mailbox.put(key(a.email), code);
    }

    private Account checkOtp(JsonObject in, boolean reset) {
        Account a = accounts.get(key(str(in, "email")));
        Otp otp = a == null ? null : otps.get(key(a.email));
        if (otp == null || otp.reset() != reset || !otp.code().equals(str(in, "otp"))) throw new Fail(400, map("status", false, "detail", "Invalid OTP."));
        if (System.currentTimeMillis() > otp.expires()) throw new Fail(400, map("status", false, "detail", "The OTP has expired."));
        otps.remove(key(a.email));
        return a;
    }

    private String newToken(Account a) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), a);
        return sb.toString();
    }

    private Map<String, Object> loginRes(Account a) {
        boolean created = a.justCreated;
        a.justCreated = false;
        return map("status", true, "key", newToken(a), "is_account_created", created, "has_profile", !a.profiles.isEmpty(), "user_data", userData(a));
    }

    private static void sameEmail(Account a, JsonObject in) {
        if (!key(str(in, "email")).equals(key(a.email))) throw bad("email", "The e-mail does not match the signed-in user.");
    }

    private static String passwords(JsonObject in, String first, String second) {
        String p1 = required(in, first);
        if (p1.length() < 8) throw bad(first, "This password is too short. It must contain at least 8 characters.");
        if (!p1.equals(str(in, second))) throw bad(second, "The two password fields didn't match.");
        return p1;
    }

    private static Profile own(Account a, Integer profileId) {
        return a.profiles.stream().filter(p -> profileId != null && p.id == profileId).findFirst()
                .orElseThrow(() -> bad("user_profile", "Invalid pk \"" + profileId + "\" - object does not exist."));
    }

    private Object page(List<Map<String, Object>> all, Map<String, String> query, String link, java.util.function.Function<List<Map<String, Object>>, Object> results) {
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || (from >= all.size() && page > 1)) throw new Fail(404, map("detail", "Invalid page."));
        int to = Math.min(all.size(), from + PAGE_SIZE);
        return map("count", all.size(), "next", to < all.size() ? baseUrl + link + "page=" + (page + 1) : null,
                "previous", page > 1 ? baseUrl + link + "page=" + (page - 1) : null, "results", results.apply(all.subList(from, to)));
    }

    // ---- JSON ----

    private static Map<String, Object> userData(Account a) {
        List<Object> profiles = new ArrayList<>();
        Profile def = null;
        for (Profile p : a.profiles) {
            profiles.add(json(p));
            if (p.isDefault) def = p;
        }
        Map<String, Object> appUser = map("is_news_latter_subscriber", a.newsletter, "social_profile_url", null,
                "is_agreed_terms", a.agreedTerms, "is_social_logged", a.socialAccountType != null, "user_profiles", profiles,
                "social_account_type", a.socialAccountType, "default_profile", def == null ? null : String.valueOf(def.id),
                "allow_notification", a.allowNotification, "unit_choice", a.unitChoice);
        return map("email", a.email, "first_name", a.firstName, "id", a.id, "is_email_verified", a.verified, "app_user", appUser, "last_name", a.lastName);
    }

    private static Map<String, Object> json(Profile p) {
        return map("display_name", p.displayName, "first_name", p.firstName, "gender", p.gender, "height", p.height,
                "height_scale", p.heightScale, "id", p.id, "last_name", p.lastName, "profile_pic", p.profilePic, "user", p.user,
                "weight", p.weight, "weight_scale", p.weightScale, "min_age", p.minAge, "max_age", p.maxAge,
                "is_default", p.isDefault, "is_main", p.isMain, "email", p.email, "birth_date", p.birthDate);
    }

    /**
     * A device as BleDevice reads it; device_info says which BLE service its model speaks, and its
     * service_name the model's kind as the app names it (Heart, or its catalogue category's: Bike, Rower, Treadmill).
     */
    private Map<String, Object> json(Device d) {
        String model = d.modelName == null ? "" : d.modelName;
        boolean heart = model.toLowerCase(Locale.ROOT).contains("heart");
        Map<String, Object> listed = catalogueModel(model);
        String kind = listed == null ? model : ((String) ((Map<?, ?>) ((Map<?, ?>) listed.get("category_name")).get("en")).get("name")).replaceAll("s$", "");
        Map<String, Object> info = map("id", Math.abs(model.hashCode() % 10000), "image", null, "service_name", heart ? "Heart" : kind,
                "protocol_map", List.of(heart ? map("service_type", "heart_rate", "service_uuid", "0000180d-0000-1000-8000-00805f9b34fb")
                        : map("service_type", "fitness_machine", "service_uuid", "00001826-0000-1000-8000-00805f9b34fb")));
        return map("device_uuid", d.uuid, "id", d.id, "display_name", d.displayName, "mobile_type", d.mobileType,
                "device_info", info, "model_name", d.modelName);
    }

    /**
     * Adds a program to the catalogue: its length in seconds and its steps, each a resistance and a
     * frequency (rpm) pair, of equal length; a step's time is the second it starts at. Returns its id.
     */
    public synchronized int program(String name, String deviceType, String type, int seconds, int... resistanceAndFrequency) {
        int id = programs.size() + 1;
        List<Object> targets = new ArrayList<>();
        int steps = resistanceAndFrequency.length / 2;
        for (int i = 0; i < steps; i++) {
            targets.add(map("time", hms(seconds * i / steps), "frequency", resistanceAndFrequency[2 * i + 1], "resistance", resistanceAndFrequency[2 * i]));
        }
        programs.put(id, map("id", id, "name", name, "device_type", deviceType, "type", type, "image", null));
        details.put(id, map("time", hms(seconds), "target_data", targets));
        return id;
    }

    private static String hms(int seconds) { return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60); }

    // ---- small helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String key(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    private static Fail bad(String field, String message) { return new Fail(400, map(field, List.of(message))); }

    private static String str(JsonObject in, String k) {
        JsonElement e = in.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String required(JsonObject in, String k) {
        String v = str(in, k);
        if (v == null || v.isBlank()) throw bad(k, "This field is required.");
        return v;
    }

    private static Boolean bool(JsonObject in, String k) {
        String v = str(in, k);
        return v == null ? null : Boolean.valueOf(v);
    }

    private static Integer integer(JsonObject in, String k) {
        String v = str(in, k);
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw bad(k, "A valid integer is required.");
        }
    }

    private static JsonObject parse(String raw) {
        if (raw.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(raw);
            if (e instanceof JsonObject o) return o;
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new Fail(400, map("detail", "JSON parse error."));
    }

    /** The parts of a multipart/form-data body by name, each as text (a file part too). */
    private static JsonObject multipart(String raw, String type) {
        JsonObject in = new JsonObject();
        String boundary = "--" + type.replaceFirst(".*boundary=", "").replace("\"", "");
        for (String part : raw.split(Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(body < 0 ? "" : part.substring(0, body));
            if (name.find()) in.addProperty(name.group(1), part.substring(body + 4, part.length() - 2));
        }
        return in;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
