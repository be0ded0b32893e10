/*
 * A working replacement of the app's API server (unnamed/ApiInterface.kt, paths from
 * unnamed/ConstantsUtil.kt under /api/) for runs and tests on this machine. It binds 127.0.0.1 on
 * the port it is given, keeps users, sessions, points, plans and notifications in memory and
 * answers JSON in the shape of com.xc.vpnc.response, computed from the requests it got.
 * Purchases with money are billing, which is not rebuilt: they answer unpaid (402) and grant
 * nothing, unless a test calls setPurchasesPaid(true).
 *
 * Tests: ApiServer s = new ApiServer(); s.start(0); ... s.url() ... s.stop();
 * Alone (after mvn -q compile): java -cp target/classes:<gson-2.8.5.jar> apiserver.ApiServer [port]
 * prints the URL it serves; the app reaches it with -Dapi.base.url=<that URL> (RetrofitUtil).
 * It is the file host too: the remote config that a server row names under config_file/ is served
 * from filesUrl(), which the app reaches with -Dfile.base.url=<that URL> (HomeFragment).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final String PREFIX = "/api/";
    private static final String UPLOADS = "/uploads/";
    /** The file host's one remote config: a plain client config; its address is a documentation one. */
    private static final String REMOTE_CONFIG = "config_file/germany.ovpn";
    private static final String REMOTE_CONFIG_TEXT = String.join("\n", "client", "dev tun", "proto udp",
            "remote 198.51.100.24 1194", "resolv-retry infinite", "nobind", "persist-key", "persist-tun",
            "remote-cert-tls server", "cipher AES-256-GCM", "auth SHA256", "auth-user-pass", "verb 3", "");
    private static final String STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    private static final int VIDEO_POINTS = 10;
    private static final int SPIN_HOURS = 24;
    /** Plan prices in dollars by length in months, as PlanFragment's cards offer them. */
    private static final Map<Integer, Double> PRICES = Map.of(1, 8.99, 6, 26.94, 12, 37.80);
    /** id, server_name, flag drawable, .ovpn file in the app's assets or on the file host. */
    private static final String[][] FREE = {
            {"1", "N. Virginia", "flag_virginia", "NVirginia.ovpn"},
            {"2", "Germany", "flag_germany", REMOTE_CONFIG}};
    private static final String[][] PREMIUM = {
            {"3", "USA", "usa_flag", "NVirginia.ovpn"},
            {"4", "Japan", "japan", "xc-vpn-japan.ovpn"},
            {"5", "Germany", "flag_germany", "Germany.ovpn"}};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private int nextId = 1, nextNotificationId = 1;
    private boolean purchasesPaid;
    /** The wheel's sections; null is a try-again section. */
    private List<Integer> wheelPoints = Arrays.asList(5, 10, 15, 20, 25, 30, 40, 50);
    private HttpServer server;
    private Path uploadDir;

    private static final class User {
        int id;
        String countryCode, mobileNumber, deviceToken, deviceType, email, firstName, lastName, image;
        String referralCode, socialType, uniqueId, userType = "user", otp, createdAt, updatedAt;
        String oldCountryCode, oldNumber, updatedCountryCode, updatedMobileNumber;
        String notificationEnable = "1";
        boolean blocked, otpVerified;
        Map<String, Object> resellerPlan;
        final List<Map<String, Object>> plans = new ArrayList<>();
        final List<Points> points = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
    }

    /** One entry of a user's points history. */
    private static final class Points {
        final long time = System.currentTimeMillis();
        int id, userId, points, rewardType;
        String transactionType, createdAt = now();

        Map<String, Object> json() {
            return map("id", id, "user_id", userId, "points", points, "reward_type", rewardType,
                    "transaction_type", transactionType, "created_at", createdAt);
        }
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port) and answers until stop(); returns the bound port. */
    public int start(int port) throws IOException {
        uploadDir = Files.createTempDirectory("apiserver-uploads");
        // Without it, each answer on a kept-alive connection waits ~40 ms (Nagle and delayed ACK).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's Retrofit setting points at, ending in /api/ like ConstantsUtil.urlBase. */
    public String url() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The file host's base URL, which HomeFragment's file.base.url setting points at. */
    public String filesUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        File[] files = uploadDir.toFile().listFiles();
        for (File file : files == null ? new File[0] : files) file.delete();
        uploadDir.toFile().delete();
    }

    /** Billing stand-in: purchases with money stay unpaid unless a test sets this to true. */
    public synchronized void setPurchasesPaid(boolean paid) {
        purchasesPaid = paid;
    }

    /** The admin sets the wheel's sections; null is a try-again section. */
    public synchronized void setWheelPoints(Integer... points) {
        wheelPoints = Arrays.asList(points);
    }

    /** The OTP last made for this number (or pending new number), as the server prints it. */
    public synchronized String otp(String countryCode, String mobileNumber) {
        User u = byNumber(countryCode, mobileNumber, true);
        return u == null ? null : u.otp;
    }

    /** The admin's block switch; creates the user if the number is new. */
    public synchronized void setBlocked(String countryCode, String mobileNumber, boolean blocked) {
        user(countryCode, mobileNumber).blocked = blocked;
    }

    /** The admin makes this number a reseller; duration ("1 Month", ...) and price null for no plan. */
    public synchronized void setReseller(String countryCode, String mobileNumber, String duration, String price) {
        User u = user(countryCode, mobileNumber);
        u.userType = "reseller";
        u.resellerPlan = duration == null ? null : map("id", u.id, "duration", duration, "my_price", price);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server: " + s.url());
        System.out.println("File host: " + s.filesUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(UPLOADS)) {
                serveUpload(ex, path.substring(UPLOADS.length()));
                return;
            }
            if (path.equals("/" + REMOTE_CONFIG)) {
                send(ex, 200, "application/x-openvpn-profile", REMOTE_CONFIG_TEXT.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith(PREFIX)) throw new ApiError(404, "Not found");
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                answer = route(ex, path.substring(PREFIX.length()), body);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = map("success", false, "message", e.getMessage(), "data", List.of());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = map("success", false, "message", String.valueOf(e), "data", List.of());
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(HttpExchange ex, String name, byte[] body) {
        boolean get = ex.getRequestMethod().equals("GET");
        if (!get && !ex.getRequestMethod().equals("POST")) throw new ApiError(405, "Method not allowed");
        switch (get + " " + name) {
            case "false login": return login(json(body));
            case "false resend-otp": return resendOtp(json(body));
            case "false otp-verify": return otpVerify(json(body));
            case "false social-signup": return socialSignup(json(body));
            case "false upload-profile-image": return upload(ex, body);
            case "true help": return help();
            default:
        }
        User u = auth(ex);
        switch (get + " " + name) {
            case "true get-profile": return ok("Profile fetched successfully", profile(u, false));
            case "false edit-profile": return editProfile(u, json(body));
            case "false edit-email": return editEmail(u, json(body));
            case "false old-number-verify": return oldNumberVerify(u, json(body));
            case "false updated-number": return updatedNumber(u, json(body));
            case "false updated-number-verify": return updatedNumberVerify(u, json(body));
            case "true free-server": return servers(FREE, "free");
            case "true premium-server": return servers(PREMIUM, "premium");
            case "true getNotificationList": return notifications(u);
            case "false read-notification": return readNotification(u, json(body));
            case "false enable-disable-notification": return enableNotification(u, json(body));
            case "true user-total-reward-point": return totalPoints(u);
            case "true reward-point-data": return map("status", "success", "message", "Video reward points",
                    "data", List.of(map("id", 1, "ads_points", VIDEO_POINTS)));
            case "false credit-reward-point": return creditPoints(u, form(body));
            case "false debit-reward-point": return debitPoints(u, form(body));
            case "true spin-wheel": return spinWheel(u);
            case "true user-plans": return userPlans(u);
            case "false buy-subcription_plan": return buyPlan(u, json(body));
            case "false logout": return logout(ex);
            case "false delete-user-account": return deleteAccount(u, json(body));
            default: throw new ApiError(404, "Not found: " + name);
        }
    }

    // ---- sign-in ----

    private Object login(JsonObject b) {
        String cc = required(b, "country_code"), number = required(b, "mobile_number");
        checkNumber(cc, number);
        User u = user(cc, number);
        u.deviceToken = text(b, "device_token");
        u.deviceType = text(b, "device_type");
        String referral = text(b, "referral_code");
        if (referral != null && !referral.isBlank()) u.referralCode = referral;
        newOtp(u, cc + " " + number);
        return ok("OTP sent to " + cc + " " + number, profile(u, true));
    }

    private Object resendOtp(JsonObject b) {
        String cc = required(b, "country_code"), number = required(b, "mobile_number");
        User u = byNumber(cc, number, true);
        if (u == null) throw new ApiError(404, "No account with this number");
        newOtp(u, cc + " " + number);
        return ok("OTP sent again to " + cc + " " + number, profile(u, true));
    }

    private Object otpVerify(JsonObject b) {
        User u = byId(required(b, "user_id"));
        checkOtp(u, required(b, "otp"));
        if (u.blocked) throw new ApiError(403, "Your account is blocked by admin");
        u.otp = null;
        u.otpVerified = true;
        Map<String, Object> data = profile(u, false);
        data.put("user_type", u.userType);
        data.put("access_token", newSession(u));
        return ok("OTP verified successfully", data);
    }

    private Object socialSignup(JsonObject b) {
        String uniqueId = required(b, "unique_id"), type = required(b, "social_type");
        User u = null;
        for (User each : users.values()) {
            if (uniqueId.equals(each.uniqueId) && type.equals(each.socialType)) u = each;
        }
        if (u == null) {
            u = newUser();
            u.uniqueId = uniqueId;
            u.socialType = type;
            u.email = text(b, "email_id");
            u.firstName = text(b, "first_name");
            u.lastName = text(b, "last_name");
            u.image = text(b, "image");
        }
        if (u.blocked) throw new ApiError(403, "Your account is blocked by admin");
        u.deviceToken = text(b, "device_token");
        u.deviceType = text(b, "device_type");
        String token = newSession(u);
        Map<String, Object> data = profile(u, false);
        data.put("access_token", token);
        Map<String, Object> answer = ok("Logged in successfully", data);
        answer.put("token", token);
        return answer;
    }

    private Object logout(HttpExchange ex) {
        sessions.remove(token(ex));
        return ok("Logged out successfully", null);
    }

    private Object deleteAccount(User u, JsonObject b) {
        System.out.println("Account " + u.id + " deleted: " + b);
        users.remove(u.id);
        sessions.values().removeIf(id -> id == u.id);
        return ok("Your account has been deleted", null);
    }

    // ---- profile and number ----

    private Object editProfile(User u, JsonObject b) {
        u.firstName = required(b, "first_name");
        u.lastName = required(b, "last_name");
        u.image = required(b, "image_path");
        touch(u);
        return ok("Profile updated successfully", profile(u, false));
    }

    private Object editEmail(User u, JsonObject b) {
        String email = required(b, "email_id").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Please enter a valid email");
        u.email = email;
        touch(u);
        return ok("Email updated successfully", profile(u, false));
    }

    private Object oldNumberVerify(User u, JsonObject b) {
        String cc = required(b, "country_code"), number = required(b, "mobile_number");
        if (!cc.equals(u.countryCode) || !number.equals(u.mobileNumber)) {
            throw new ApiError(400, "This number does not match your account");
        }
        newOtp(u, cc + " " + number);
        return ok("OTP sent to " + cc + " " + number, profile(u, true));
    }

    private Object updatedNumber(User u, JsonObject b) {
        String cc = required(b, "country_code"), number = required(b, "updated_mobile_number");
        checkNumber(cc, number);
        if (cc.equals(u.countryCode) && number.equals(u.mobileNumber)) {
            throw new ApiError(400, "This is already your number");
        }
        if (byNumber(cc, number, false) != null) throw new ApiError(400, "This number is already registered");
        u.updatedCountryCode = cc;
        u.updatedMobileNumber = number;
        newOtp(u, cc + " " + number);
        return ok("OTP sent to " + cc + " " + number, profile(u, true));
    }

    private Object updatedNumberVerify(User u, JsonObject b) {
        if (!String.valueOf(u.id).equals(required(b, "user_id"))) throw new ApiError(400, "User does not match");
        if (u.updatedMobileNumber == null) throw new ApiError(400, "No new number to verify");
        checkOtp(u, required(b, "otp"));
        u.otp = null;
        u.oldCountryCode = u.countryCode;
        u.oldNumber = u.mobileNumber;
        u.countryCode = u.updatedCountryCode;
        u.mobileNumber = u.updatedMobileNumber;
        u.updatedCountryCode = null;
        u.updatedMobileNumber = null;
        touch(u);
        notify(u, "Mobile number changed", "Your number is now " + u.countryCode + " " + u.mobileNumber + ".");
        return ok("Mobile number updated successfully", profile(u, false));
    }

    private Object upload(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new ApiError(400, "A multipart body is required");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                if (head.contains("name=\"profile_image\"")) {
                    Matcher ext = Pattern.compile("filename=\"[^\"]*(\\.[A-Za-z0-9]{1,5})\"").matcher(head);
                    String file = "profile_" + UUID.randomUUID().toString().replace("-", "") + (ext.find() ? ext.group(1) : ".jpg");
                    try {
                        Files.write(uploadDir.resolve(file), Arrays.copyOfRange(body, headEnd + 4, next - 2));
                    } catch (IOException e) {
                        throw new ApiError(500, "Could not keep the file: " + e.getMessage());
                    }
                    String where = "http://127.0.0.1:" + port() + UPLOADS + file;
                    return map("success", true, "message", "Image uploaded successfully", "data", where);
                }
            }
            start = next;
        }
        throw new ApiError(400, "profile_image is required");
    }

    private void serveUpload(HttpExchange ex, String file) throws IOException {
        Path path = uploadDir.resolve(file).normalize();
        if (!path.startsWith(uploadDir) || !Files.isRegularFile(path)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(path);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(path));
    }

    // ---- servers, help, notifications ----

    private Object servers(String[][] table, String type) {
        List<Object> data = new ArrayList<>();
        for (String[] row : table) {
            data.add(map("id", Integer.parseInt(row[0]), "server_name", row[1],
                    "country_flag", "android.resource://com.xc.vpnc/drawable/" + row[2], "url", row[3],
                    "ovpnUserName", "", "ovpnUserPassword", "", "status", 1, "type", type));
        }
        return map("status", true, "message", data.size() + " " + type + " servers", "data", data);
    }

    private Object help() {
        return ok("Help", map("help", "Pick a server from the list on the home screen and tap the power"
                        + " button to connect. Premium servers need an active plan; points from videos and the"
                        + " lucky wheel can redeem one. Write or call us if something does not work.",
                "contact_data", map("number", "+1 555 0100", "email", "support@appbackend.example")));
    }

    private Object notifications(User u) {
        List<Object> data = new ArrayList<>(u.notifications);
        Collections.reverse(data);
        return ok(data.size() + " notifications", data);
    }

    private Object readNotification(User u, JsonObject b) {
        String id = required(b, "id");
        for (Map<String, Object> n : u.notifications) {
            if (String.valueOf(n.get("id")).equals(id)) {
                n.put("is_read", "1");
                n.put("updated_at", now());
                Map<String, Object> answer = ok("Notification marked as read", null);
                answer.put("read", map("id", n.get("id"), "is_read", "1", "updated_at", n.get("updated_at")));
                answer.put("status", "success");
                return answer;
            }
        }
        throw new ApiError(404, "Notification not found");
    }

    private Object enableNotification(User u, JsonObject b) {
        String value = required(b, "is_notification_enable");
        if (!value.equals("0") && !value.equals("1")) throw new ApiError(400, "is_notification_enable must be 0 or 1");
        u.notificationEnable = value;
        return ok(value.equals("1") ? "Notifications enabled" : "Notifications disabled",
                map("id", u.id, "is_notification_enable", value));
    }

    private void notify(User u, String title, String description) {
        String at = now();
        u.notifications.add(map("id", nextNotificationId++, "user_id", u.id, "title", title, "description", description,
                "is_read", "0", "created_at", at, "updated_at", at));
    }

    // ---- points and wheel ----

    private Object totalPoints(User u) {
        List<Object> history = new ArrayList<>();
        for (int i = u.points.size() - 1; i >= 0; i--) history.add(u.points.get(i).json());
        return ok("Reward points", map("total_reward_points", total(u), "ad_status", 1, "points_history", history));
    }

    private Object creditPoints(User u, Map<String, String> f) {
        int points = points(f.get("points"));
        String type = f.get("reward_type");
        if ("1".equals(type)) {
            if (points != VIDEO_POINTS) throw new ApiError(400, "A video is worth " + VIDEO_POINTS + " points");
        } else if ("2".equals(type)) {
            if (!wheelPoints.contains(points)) throw new ApiError(400, "No such wheel section");
            if (lastSpin(u) != null) throw new ApiError(400, "You've already spun the wheel today");
        } else {
            throw new ApiError(400, "reward_type must be 1 (video) or 2 (spin)");
        }
        Points entry = addPoints(u, points, Integer.parseInt(type), "credit");
        notify(u, "Points credited", points + " points were added to your wallet.");
        return ok(points + " points credited", entry.json());
    }

    private Object debitPoints(User u, Map<String, String> f) {
        int points = points(f.get("points"));
        if (points > total(u)) throw new ApiError(400, "Not enough points");
        return ok(points + " points debited", addPoints(u, points, 3, "debit").json());
    }

    private Object spinWheel(User u) {
        List<Object> sections = new ArrayList<>();
        for (int i = 0; i < wheelPoints.size(); i++) sections.add(map("id", i + 1, "points", wheelPoints.get(i)));
        // status 1 = the wheel is not available (spun within the last SPIN_HOURS), 0 = one spin left
        return ok("Spin wheel", map("spin_wheel", sections,
                "spin_wheel_status", map("status", lastSpin(u) == null ? 0 : 1, "duration", SPIN_HOURS)));
    }

    private static Points lastSpin(User u) {
        long since = System.currentTimeMillis() - SPIN_HOURS * 3600_000L;
        for (Points p : u.points) {
            if (p.rewardType == 2 && p.time > since) return p;
        }
        return null;
    }

    private static Points addPoints(User u, int points, int rewardType, String transactionType) {
        Points entry = new Points();
        entry.id = u.points.size() + 1;
        entry.userId = u.id;
        entry.points = points;
        entry.rewardType = rewardType;
        entry.transactionType = transactionType;
        u.points.add(entry);
        return entry;
    }

    private static int total(User u) {
        int total = 0;
        for (Points p : u.points) total += p.transactionType.equals("credit") ? p.points : -p.points;
        return total;
    }

    private static int points(String value) {
        try {
            int points = Integer.parseInt(String.valueOf(value).trim());
            if (points >= 0) return points;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(400, "points must be a whole number");
    }

    // ---- plans ----

    private Object userPlans(User u) {
        if (u.userType.equals("reseller")) return ok("Reseller plan", map("my_plans", u.resellerPlan));
        List<Object> plans = new ArrayList<>();
        for (int i = u.plans.size() - 1; i >= 0; i--) {
            Map<String, Object> p = new LinkedHashMap<>(u.plans.get(i));
            p.put("status", (long) p.get("end_date") > System.currentTimeMillis() ? "1" : "0");
            plans.add(p);
        }
        return ok(plans.size() + " plans", map("my_plans", plans));
    }

    private Object buyPlan(User u, JsonObject b) {
        String type = required(b, "subscription_type"), name = required(b, "plan_name");
        long start = number(b, "start_date").longValue(), end = number(b, "end_date").longValue();
        Double price = PRICES.get((int) Math.round((end - start) / 86_400_000.0 / 30.44));
        if (end <= start || price == null) throw new ApiError(400, "No plan of this length");
        double amount = number(b, "amount").doubleValue();
        if (type.equals("2")) {
            int cost = (int) Math.round(price * 1000);
            if (total(u) < cost) throw new ApiError(400, "Not enough points: " + name + " needs " + cost);
            addPoints(u, cost, 3, "debit");
            amount = 0;
        } else if (type.equals("1")) {
            if (!purchasesPaid) throw new ApiError(402, "Payment not completed");
        } else {
            throw new ApiError(400, "subscription_type must be 1 (purchase) or 2 (points)");
        }
        Map<String, Object> plan = map("id", u.plans.size() + 1, "user_id", u.id, "plan_name", name,
                "amount", amount, "start_date", start, "end_date", end, "created_at", now());
        u.plans.add(plan);
        notify(u, "Plan activated", name + " is active until " + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(end)) + ".");
        return ok("Subscription plan purchased successfully", plan);
    }

    private static Map<String, Object> activePlan(User u) {
        Map<String, Object> active = null;
        for (Map<String, Object> p : u.plans) {
            if ((long) p.get("end_date") > System.currentTimeMillis()) active = p;
        }
        return active;
    }

    // ---- users, sessions, OTPs ----

    private Map<String, Object> profile(User u, boolean withOtp) {
        Map<String, Object> plan = activePlan(u);
        Integer deviceType = u.deviceType != null && u.deviceType.matches("\\d{1,9}") ? Integer.valueOf(u.deviceType) : null;
        return map("country_code", u.countryCode, "created_at", u.createdAt, "device_token", u.deviceToken,
                "device_type", deviceType == null ? u.deviceType : deviceType, "email_id", u.email,
                "first_name", u.firstName, "id", u.id, "image", u.image, "is_block", u.blocked ? "1" : "0",
                "is_plan_purchased", plan == null ? "0" : "1", "is_terms", "1", "last_name", u.lastName,
                "mobile_number", u.mobileNumber, "old_country_code", u.oldCountryCode, "old_number", u.oldNumber,
                "otp", withOtp ? u.otp : null, "otp_verified_at", u.otpVerified ? 1 : 0,
                "plan_data", plan == null ? null : map("amount", plan.get("amount"), "end_date", plan.get("end_date"),
                        "plan_name", plan.get("plan_name"), "start_date", plan.get("start_date"), "user_id", u.id),
                "referral_code", u.referralCode, "social_type", u.socialType, "unique_id", u.uniqueId,
                "updated_at", u.updatedAt, "updated_country_code", u.updatedCountryCode,
                "updated_mobile_number", u.updatedMobileNumber);
    }

    private User newUser() {
        User u = new User();
        u.id = nextId++;
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        users.put(u.id, u);
        notify(u, "Welcome", "Your account has been created.");
        return u;
    }

    /** Finds the user by country code and number, or creates one. */
    private User user(String countryCode, String mobileNumber) {
        User u = byNumber(countryCode, mobileNumber, false);
        if (u == null) {
            u = newUser();
            u.countryCode = countryCode;
            u.mobileNumber = mobileNumber;
        }
        return u;
    }

    private User byNumber(String countryCode, String mobileNumber, boolean orPending) {
        for (User u : users.values()) {
            if (countryCode.equals(u.countryCode) && mobileNumber.equals(u.mobileNumber)) return u;
        }
        for (User u : users.values()) {
            if (orPending && countryCode.equals(u.updatedCountryCode) && mobileNumber.equals(u.updatedMobileNumber)) return u;
        }
        return null;
    }

    private User byId(String id) {
        User u = id.matches("\\d{1,9}") ? users.get(Integer.valueOf(id)) : null;
        if (u == null) throw new ApiError(404, "User not found");
        return u;
    }

    private void newOtp(User u, String to) {
        u.otp = String.format("%04d", random.nextInt(10000));
        System.out.println("OTP for " + to + " (user " + u.id + "): " + u.otp);
    }

    private static void checkOtp(User u, String otp) {
        if (u.otp == null || !u.otp.equals(otp.trim())) throw new ApiError(400, "Invalid OTP, please try again");
    }

    private static void checkNumber(String countryCode, String mobileNumber) {
        if (!countryCode.matches("\\+\\d{1,4}")) throw new ApiError(400, "Invalid country code");
        if (!mobileNumber.matches("\\d{10,15}")) throw new ApiError(400, "Please enter a valid mobile number");
    }

    private String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        sessions.put(token, u.id);
        return token;
    }

    private static String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || header.isBlank()) return null;
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header;
    }

    /** Both "Bearer <token>" and the bare token name the same session. */
    private User auth(HttpExchange ex) {
        String token = token(ex);
        if (token == null) throw new ApiError(401, "jwt must be provided");
        Integer id = sessions.get(token);
        User u = id == null ? null : users.get(id);
        if (u == null) throw new ApiError(401, "jwt expired or invalid, please log in again");
        return u;
    }

    private static void touch(User u) {
        u.updatedAt = now();
    }

    // ---- plumbing ----

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat(STAMP, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, Object> ok(String message, Object data) {
        return map("success", true, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private JsonObject json(byte[] body) {
        try {
            JsonObject o = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            if (o != null) return o;
        } catch (RuntimeException ignored) {
        }
        throw new ApiError(400, "A JSON object body is required");
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String text(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Number number(JsonObject b, String key) {
        try {
            return b.get(key).getAsBigDecimal();
        } catch (RuntimeException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    private static String required(JsonObject b, String key) {
        String value = text(b, key);
        if (value == null || value.isBlank()) throw new ApiError(400, key + " is required");
        return value;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
