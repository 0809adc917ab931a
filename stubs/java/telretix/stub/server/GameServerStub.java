// Stand-in for the app's game server (https://<host>/Webservice/GameService.svc/...), which can't be
// had. A small HTTP server on 127.0.0.1 answers every path the app calls (62) with the
// fields the app reads, computed from the request and an in-memory store; the fixed reference data
// (categories, questions, countries, NIL lists, winners, survey) is in reference-data.json beside it.
// The app reaches it through telretix.testnet.https.Handler (-Djava.protocol.handler.pkgs=telretix.testnet).
// It also serves the images it stores (profile, athlete and company pictures) under /webservice/Images/.
package telretix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class GameServerStub {
    public static final String PORT_PROPERTY = "telretix.stub.port";
    private static final String SVC = "/Webservice/GameService.svc/";
    private static final String IMAGES = "/webservice/images/";
    private static final int QUESTION_SECONDS = 9, GAME_MINUTES = 10, REFERRAL_POINTS = 10;

    private static GameServerStub instance;
    private static volatile boolean paymentsPaid;

    private final HttpServer http;
    private final JsonObject ref;
    private final Map<Integer, JsonObject> pool = new LinkedHashMap<>(); // reference questions, options with ids
    private final Random random = new Random();
    private Store db = new Store();

    /** Everything the calls store; reset() replaces it, state() shows it as JSON. */
    static final class Store {
        int nextId = 100;
        Map<Integer, User> users = new LinkedHashMap<>();
        List<FriendRequest> friendRequests = new ArrayList<>();
        List<JsonObject> invitations = new ArrayList<>();   // invitees not registered yet
        Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
        List<JsonObject> trophies = new ArrayList<>();
        List<JsonObject> questions = new ArrayList<>();     // added by users (AddQuestion)
        Map<Integer, JsonObject> athletes = new LinkedHashMap<>();  // by app user id
        Map<Integer, JsonObject> companies = new LinkedHashMap<>(); // by app user id
        Set<String> likes = new TreeSet<>();                // "<viewer id>:<athlete user id>"
        List<JsonObject> events = new ArrayList<>();
        Map<String, JsonObject> devices = new LinkedHashMap<>();
        List<JsonObject> surveyAnswers = new ArrayList<>();
        Map<String, String> temporaryPasswords = new HashMap<>();
        transient Map<String, byte[]> images = new HashMap<>();

        int next() { return ++nextId; }
    }

    static final class User {
        JsonObject info;                                    // UserInfo as the app reads it
        Map<Integer, Integer> stock = new TreeMap<>();      // betting item id -> available (1 beer, 2 soda)
        int chances, referralPoints;
        boolean chanceSubscribed, nilSubscribed;
        String cardData;                                    // the encrypted "Data" as the app sent it
        JsonObject address;
        List<JsonObject> purchases = new ArrayList<>();
    }

    static final class FriendRequest {
        int from, to, status;                               // 0 pending, 1 accepted, 2 rejected
    }

    static final class Quiz {
        int id, owner, sportTypeId, levelId, fee, status;   // status 1 = cancelled
        String name, category, level, filter;
        boolean competitive, settled;
        long start, end;
        List<Integer> participants = new ArrayList<>(), questionIds = new ArrayList<>();
        Map<Integer, Integer> bets = new TreeMap<>();       // betting item id -> amount each player bets
        Map<Integer, Integer> points = new LinkedHashMap<>(); // user id -> points, once answers are in
        Set<Integer> deducted = new TreeSet<>(), paid = new TreeSet<>(), surveyed = new TreeSet<>();
        Map<Integer, Map<Integer, Integer>> winLose = new TreeMap<>();
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server once per JVM (class loader), sets telretix.stub.port and returns it. */
    public static synchronized GameServerStub start() {
        if (instance == null) {
            try {
                instance = new GameServerStub();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(PORT_PROPERTY, String.valueOf(instance.port()));
        return instance;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Clears the in-memory store and sets payments back to "not paid". */
    public static synchronized void reset() {
        paymentsPaid = false;
        if (instance != null) synchronized (instance) { instance.db = new Store(); }
    }

    /** Game payments (PaymentViaCreditCard, PaymentUsingCreditCard, PaymentViaToken) succeed only after this. */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    /** The temporary password ForgetPassword "mailed" to this address, or null. */
    public static synchronized String temporaryPassword(String email) {
        if (instance == null) return null;
        synchronized (instance) { return instance.db.temporaryPasswords.get(email.trim().toLowerCase()); }
    }

    /** A copy of the whole store as JSON, for tests to inspect. */
    public static synchronized JsonObject state() {
        if (instance == null) return new JsonObject();
        synchronized (instance) { return new Gson().toJsonTree(instance.db).getAsJsonObject(); }
    }

    /** The app's AES scheme (Utility.encryptText): AES/CBC, PKCS#7, key "YOUR_AES_KEY_16B", zero IV, Base64.DEFAULT. */
    public static String encrypt(String text) {
        try {
            byte[] out = aes(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(out) + "\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inverse of encrypt (Utility.decryptData). */
    public static String decrypt(String data) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** The app's GlobalMethods.MD5: upper-case hex, "" for "". */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private GameServerStub() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                GameServerStub.class.getResourceAsStream("/telretix/stub/server/reference-data.json"), StandardCharsets.UTF_8)) {
            ref = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : ref.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            int id = q.get("QuestionID").getAsInt(), k = 0;
            for (JsonElement o : q.getAsJsonArray("Options")) {
                o.getAsJsonObject().addProperty("OptionID", id * 10 + ++k);
                if (!o.getAsJsonObject().has("IsCorrect")) o.getAsJsonObject().addProperty("IsCorrect", false);
            }
            pool.put(id, q);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and
        // does not keep the JVM alive.
        Thread starter = new Thread(http::start, "game-server-stub-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.toLowerCase().startsWith(IMAGES)) {
                String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
                synchronized (this) { out = db.images.get(name); }
                if (out == null) out = png(name.startsWith("trophy") ? new Color(230, 180, 40) : new Color(150, 160, 175));
                type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.startsWith(SVC)) {
                String[] p = path.substring(SVC.length()).split("/", 2);
                JsonElement answer;
                synchronized (this) { answer = answer(p[0], parse(body), p.length > 1 ? p[1] : ""); }
                if (answer == null) {
                    code = 404;
                    answer = fail("Unknown service " + p[0]);
                }
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                out = fail("Not found").toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = fail("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement answer(String name, JsonObject b, String arg) throws Exception {
        int argId = parseInt(arg);
        return switch (name) {
            // account and session
            case "Login" -> login(b);
            case "ForgetPassword" -> forgetPassword(b);
            case "ChangePassword" -> changePassword(b);
            case "CreateUser" -> createUser(b);
            case "UpdateUserInfo" -> updateUser(b);
            case "GetCountryList" -> ok("", "CountryNameList", arr(ref.getAsJsonArray("countries").asList(), c -> c.getAsJsonObject().get("CountryName")));
            case "GetReferalPointsDetails" -> withUser(uid(b), u -> ok("", "ReferralPointsRemaining", u.referralPoints));
            // devices and chat
            case "SaveDeviceToken" -> withUser(uid(b), u -> {
                db.devices.put(s(b, "DeviceId"), obj("UserID", uid(b), "DeviceId", s(b, "DeviceId"), "OS", s(b, "OS"), "DeviceToken", s(b, "DeviceToken")));
                return ok("Device token saved");
            });
            case "ClearDeviceToken" -> db.devices.remove(s(b, "DeviceId")) != null ? ok("Device token cleared") : fail("Device not found");
            case "UpdateChatUID" -> {
                User u = find(x -> s(x.info, "EmailAddress").equalsIgnoreCase(s(b, "Email")));
                if (u == null) yield fail("User not found");
                u.info.addProperty("ChatUID", s(b, "ChatUID_U"));
                yield ok("Chat id updated");
            }
            // recreational games
            case "GetRecreationalQuiz" -> withUser(uid(b), u -> ok("", "RecreationalQuizList", arr(db.quizzes.values(),
                    q -> !q.competitive && q.participants.contains(uid(b)) && !q.points.containsKey(uid(b)), q -> gameItem(q, uid(b)))));
            case "GetQuizSportCategories" -> ok("", "SportCategories", ref.get("sportCategories").deepCopy());
            case "GetRandomFriend" -> randomFriend(argId);
            case "CreateRecreationalQuiz" -> createQuiz(b);
            case "GetQuizQuestion" -> quizQuestions(b);
            case "SubmitAnswer" -> submitAnswer(b);
            case "GetLeaderBoard" -> leaderBoard(db.quizzes.get(parseInt(s(b, "QuizID"))));
            case "TrophyHistory" -> trophy(b);
            case "TrophyWinningHistory" -> arr(db.trophies, t -> t.get("UserID").getAsInt() == argId, t -> t);
            case "CheckQuizStatus" -> quizStatus(db.quizzes.get(argId));
            case "GetWinnerListAll" -> winners();
            case "GetSurveyQuestion" -> ok("", "IsOwner", false, "SurveyQuestions", ref.get("surveyQuestions").deepCopy());
            case "SubmitSurveyAnswer" -> withUser(uid(b), u -> {
                db.surveyAnswers.add(obj("UserID", uid(b), "QuizID", s(b, "QuizID"), "IsSkip", b(b, "IsSkip"), "SurveyAnswers", b.get("SurveyAnswers")));
                Quiz q = db.quizzes.get(parseInt(s(b, "QuizID")));
                if (q != null) q.surveyed.add(uid(b));
                return ok("Thank you for your feedback");
            });
            // competitive games
            case "GetCompetitiveQuiz" -> competitiveGames(b);
            case "CheckQuizByTimeValid" -> timeValid(b);
            // friends
            case "GetFriendList" -> withUser(uid(b), u -> friendList(friends(uid(b)), "FriendList", "You have no friends yet", true));
            case "GetFriendRequests" -> withUser(uid(b), u -> friendList(requests(r -> r.to == uid(b), r -> r.from), "FriendRequestList", "You have no friend requests", false));
            case "GetPendingFriendRequests" -> withUser(uid(b), u -> friendList(requests(r -> r.from == uid(b), r -> r.to), "PendingFriendRequestList", "You have no pending requests", false));
            case "AcceptRejectFriendRequest" -> acceptReject(b);
            case "InviteFriend" -> inviteFriend(b);
            // betting stock, chances, ad removal
            case "GetUserBettingAvailableQuota" -> withUser(argId, u -> ok("", "BettingAvailableQuotaList", arr(ref.getAsJsonArray("bettingItems").asList(), e -> {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("AvailableQuota", u.stock.getOrDefault(item.get("BettingItemID").getAsInt(), 0));
                return item;
            })));
            case "GetUserChances" -> withUser(argId, u -> ok("", "IsSubscribe", u.chanceSubscribed, "ChancesLeft", u.chances));
            case "SaveUserBettingItemPaymentHistory" -> withUser(uid(b), u -> {
                int item = i(b, "BettingItemsId"), n = i(b, "TotalBettingItemPurchase");
                if (item != 1 && item != 2 || n <= 0) return fail("Unknown betting item purchase");
                u.stock.merge(item, n, Integer::sum);
                u.purchases.add(b);
                return ok("Purchase saved");
            });
            case "SaveUserChancesPaymentHistory" -> withUser(uid(b), u -> {
                String sku = s(b, "ChanceId");
                if (sku.contains("unlimited")) u.chanceSubscribed = true;
                else if (sku.matches(".*_\\d+")) u.chances += Integer.parseInt(sku.substring(sku.lastIndexOf('_') + 1));
                else return fail("Unknown chance product " + sku);
                u.purchases.add(b);
                return ok("Purchase saved");
            });
            case "UpdateUserChanceStatus" -> withUser(uid(b), u -> {
                u.chanceSubscribed = b(b, "IsSubscribe");
                return ok("Chance subscription updated");
            });
            case "SaveUserAdvertisementPaymentHistory" -> withUser(uid(b), u -> {
                u.info.addProperty("AdvertisementStatus", true);
                u.info.addProperty("AdvertisementSubscriptionProductID", s(b, "AdvertisementSubscriptionProductID"));
                u.purchases.add(b);
                return ok("Advertisements removed");
            });
            case "UpdateUserAdvertisementStatus" -> withUser(uid(b), u -> {
                u.info.addProperty("AdvertisementStatus", b(b, "AdvertisementStatus"));
                u.info.addProperty("AdvertisementSubscriptionProductID", s(b, "AdvertisementSubscriptionProductID"));
                return ok("Advertisement status updated");
            });
            // questions sent in by users
            case "AddQuestion" -> withUser(uid(b), u -> {
                if (s(b, "Title").isBlank() || s(b, "CorrectAnswer").isBlank()) return fail("Please enter the question and its answers");
                JsonObject q = b.deepCopy();
                int id = db.next();
                q.addProperty("QuesID", id);
                q.addProperty("FkUserID", uid(b));
                q.addProperty("CreatedDate", date("MM/dd/yyyy", now()));
                q.addProperty("UpdatedDate", date("MM/dd/yyyy", now()));
                if (!q.has("NoOfOptions")) q.addProperty("NoOfOptions", 4);
                db.questions.add(q);
                return ok("Question added successfully", "QuesID", id);
            });
            case "GetQuestionWithOption" -> arr(db.questions, q -> q.get("FkUserID").getAsInt() == argId, q -> q);
            // saved card and game payments
            case "GetPaymentInfo" -> paymentInfo(b);
            case "SaveCreditCardDetail" -> withUser(uid(b), u -> {
                if (card(s(b, "Data")) == null) return fail("The card details could not be read");
                u.cardData = s(b, "Data");
                return ok("Card saved successfully");
            });
            case "DeleteCreditCardDetail" -> withUser(uid(b), u -> {
                if (u.cardData == null) return fail("No saved card");
                u.cardData = null;
                return ok("Card deleted successfully");
            });
            case "SavePaymentInfo" -> withUser(uid(b), u -> {
                if (b.has("Address") && b.get("Address").isJsonObject()) u.address = b.getAsJsonObject("Address");
                if (card(s(b, "CardData")) != null) u.cardData = s(b, "CardData");
                return ok("Payment information saved");
            });
            case "PaymentUsingCreditCard", "PaymentViaCreditCard", "PaymentViaToken" -> pay(b);
            // NIL brand: athletes, organizations, events
            case "GetNilBrandCompanyUser" -> nilLookup(db.companies.get(argId), "NilBrandCompanyId", "No organization found");
            case "GetNilBrandStudentUser" -> nilLookup(db.athletes.get(argId), "NilBrandUserid", "No athlete profile found");
            case "CreateNilBrandCompanyUser" -> saveCompany(b);
            case "CreateNilBrandUser" -> saveAthlete(b);
            case "GetNilBrandSports" -> ok("", "Sports", ref.get("nilSports").deepCopy());
            case "GetNilBrandYear" -> ok("", "NilBrandYear", ref.get("nilYears").deepCopy());
            case "GetNilBrandingRegion" -> ok("", "RegionPlaceResponse", ref.get("regions").deepCopy());
            case "GetEventSportList" -> ok("", "eventSportsType", ref.get("eventTypes").deepCopy());
            case "GetNilBrandUsersList" -> ok("", "NilUserResponse", arr(db.athletes.entrySet(), e -> {
                JsonObject a = e.getValue().deepCopy();
                a.addProperty("isSubscribe", db.users.get(e.getKey()).nilSubscribed);
                a.addProperty("islike", String.valueOf(db.likes.contains(argId + ":" + e.getKey())));
                a.addProperty("IsSuccess", true);
                a.addProperty("Message", "");
                return a;
            }));
            case "LikUnlikeNilBrandUsers" -> {
                int athlete = i(b, "AthleteId");
                if (!db.athletes.containsKey(athlete)) yield fail("Athlete not found");
                boolean like = b(b, "isLike");
                if (like) db.likes.add(i(b, "ComapnyId") + ":" + athlete);
                else db.likes.remove(i(b, "ComapnyId") + ":" + athlete);
                yield ok(like ? "Athlete liked" : "Athlete unliked");
            }
            case "GetNilBrandComapnyList" -> ok("", "NilComapnyResponse", arr(db.companies.entrySet(), e -> {
                JsonObject c = e.getValue().deepCopy();
                c.addProperty("isSubscribe", db.users.get(e.getKey()).nilSubscribed);
                return c;
            }));
            case "CreateEvent" -> createEvent(b);
            case "GetEventsList", "GetCompanyEvent" -> {
                JsonArray list = arr(db.events, e -> name.equals("GetEventsList") || parseInt(s(e, "Userid")) == argId, e -> e);
                yield ok(list.isEmpty() ? "No events found" : "", "EventList", list);
            }
            case "SaveNilBrandUserPayment" -> withUser(uid(b), u -> {
                u.nilSubscribed = true;
                u.purchases.add(b);
                return ok("NIL subscription saved");
            });
            case "UpdateNilBrandUserPayment" -> withUser(uid(b), u -> {
                u.nilSubscribed = b(b, "isSubscribe");
                return ok("NIL subscription updated");
            });
            default -> null;
        };
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(JsonObject b) {
        String who = s(b, "UserNameOrEmail").trim(), fbId = s(b, "Fb_Id");
        if (b(b, "RegiteredViaFacebook")) {
            User u = find(x -> !fbId.isEmpty() && fbId.equals(s(x.info, "Fb_Id"))
                    || b(x.info, "RegiteredViaFacebook") && who.equalsIgnoreCase(s(x.info, "EmailAddress")));
            JsonObject r = u == null ? fail("Please complete your registration") : loginAnswer(u, "Login successful");
            r.addProperty("IsRegister", u != null);
            return r;
        }
        User u = find(x -> who.equalsIgnoreCase(s(x.info, "UserName")) || who.equalsIgnoreCase(s(x.info, "EmailAddress")));
        String pwd = s(b, "Password");
        if (u == null || pwd.isEmpty() || !pwd.equalsIgnoreCase(s(u.info, "PasswordHash")))
            return fail("Invalid user name or password");
        return loginAnswer(u, "Login successful");
    }

    private JsonObject loginAnswer(User u, String message) {
        return ok(message, "UserInfo", u.info.deepCopy(), "GameSubscriptionPrice", "0");
    }

    private JsonObject forgetPassword(JsonObject b) {
        String email = s(b, "UserNameOrEmail").trim();
        User u = find(x -> email.equalsIgnoreCase(s(x.info, "EmailAddress")) || email.equalsIgnoreCase(s(x.info, "UserName")));
        if (u == null) return fail("No account found for " + email);
        if (b(u.info, "RegiteredViaFacebook")) return fail("This account signs in with Facebook");
        String temp = "Tmp" + (100000 + random.nextInt(900000));
        u.info.addProperty("PasswordHash", md5(temp));
        u.info.addProperty("IsTempPwd", true);
        db.temporaryPasswords.put(s(u.info, "EmailAddress").toLowerCase(), temp);
        // The message says the password was sent, but this stub sends no e-mail: it only prints
        // the temporary password and keeps it in temporaryPasswords, where the static
        // temporaryPassword() hands it to tests.
        System.out.println("[game server stand-in] temporary password for " + s(u.info, "EmailAddress") + ": " + temp);
        return ok("A temporary password has been sent to " + s(u.info, "EmailAddress"));
    }

    private JsonObject changePassword(JsonObject b) {
        return withUser(uid(b), u -> {
            String pwd = s(b, "NewPassword").trim();
            if (pwd.isEmpty()) return fail("Please enter a new password");
            u.info.addProperty("PasswordHash", md5(pwd));
            u.info.addProperty("IsTempPwd", false);
            db.temporaryPasswords.remove(s(u.info, "EmailAddress").toLowerCase());
            return ok("Password changed successfully", "ForgotPassword", md5(pwd), "UserInfo", u.info.deepCopy());
        });
    }

    private JsonObject createUser(JsonObject b) {
        JsonObject in = b.has("UserInfo") && b.get("UserInfo").isJsonObject() ? b.getAsJsonObject("UserInfo") : b;
        String name = s(in, "UserName").trim(), email = s(in, "EmailAddress").trim(), code = s(in, "ReferralCode").trim();
        if (name.isEmpty() || email.isEmpty()) return fail("Please enter a user name and an e-mail address");
        if (find(x -> name.equalsIgnoreCase(s(x.info, "UserName"))) != null) return fail("This user name is already taken");
        if (find(x -> email.equalsIgnoreCase(s(x.info, "EmailAddress"))) != null) return fail("This e-mail address is already registered");
        User referrer = code.isEmpty() ? null : find(x -> code.equalsIgnoreCase(s(x.info, "ReferralCode")));
        if (!code.isEmpty() && referrer == null) return fail("Invalid referral code");
        if (referrer != null) referrer.referralPoints += REFERRAL_POINTS;
        User u = new User();
        int id = db.next();
        u.info = obj("UserID", id, "ChatUID", null, "FirstName", s(in, "FirstName"), "MiddleName", s(in, "MiddleName"),
                "LastName", s(in, "LastName"), "UserName", name, "EmailAddress", email, "PhoneNo", s(in, "PhoneNo"),
                "Country", s(in, "Country"), "UserDob", dob(s(in, "UserDob")), "ReferralCode", "TLX" + id,
                "PasswordHash", s(in, "PasswordHash").toUpperCase(), "IsInvited", false, "IsAdmin", false,
                "UserImage", image(s(in, "UserImage"), "User_" + id + ".jpg", url("default.png")),
                "TrialPeriod", String.valueOf(now()), "RegiteredViaFacebook", b(in, "RegiteredViaFacebook"),
                "IsTempPwd", false, "AdvertisementStatus", false, "AdvertisementSubscriptionProductID", "", "Fb_Id", s(in, "Fb_Id"));
        db.users.put(id, u);
        // invitations sent to this e-mail address or phone number become friend requests
        for (JsonObject inv : new ArrayList<>(db.invitations)) {
            if (email.equalsIgnoreCase(s(inv, "EmailAddress")) || samePhone(s(inv, "MobileNumber"), s(in, "PhoneNo"))) {
                db.invitations.remove(inv);
                u.info.addProperty("IsInvited", true);
                if (requests(r -> r.from == i(inv, "From") && r.to == id, r -> r.to).isEmpty()) addRequest(i(inv, "From"), id);
            }
        }
        return loginAnswer(u, "Registration successful");
    }

    private JsonObject updateUser(JsonObject b) {
        return withUser(uid(b), u -> {
            String email = s(b, "EmailAddress").trim();
            if (!email.isEmpty() && find(x -> x != u && email.equalsIgnoreCase(s(x.info, "EmailAddress"))) != null)
                return fail("This e-mail address is already registered");
            if (!s(b, "NewPassword").isEmpty()) {
                if (!s(b, "OldPassword").equalsIgnoreCase(s(u.info, "PasswordHash"))) return fail("Old password is incorrect");
                u.info.addProperty("PasswordHash", s(b, "NewPassword").toUpperCase());
            }
            for (String k : List.of("FirstName", "MiddleName", "LastName", "PhoneNo", "UserDob", "Country"))
                if (b.has(k)) u.info.addProperty(k, k.equals("UserDob") ? dob(s(b, k)) : s(b, k));
            if (!email.isEmpty()) u.info.addProperty("EmailAddress", email);
            u.info.addProperty("UserImage", image(s(b, "UserImage"), "User_" + uid(b) + "_" + db.next() + ".jpg", s(u.info, "UserImage")));
            return ok("Profile updated successfully", "UserInfo", u.info.deepCopy());
        });
    }

    // ---------------------------------------------------------------- games

    private JsonObject randomFriend(int me) {
        List<Integer> pick = friends(me);
        if (pick.isEmpty()) for (int id : db.users.keySet()) if (id != me) pick.add(id);
        if (pick.isEmpty()) return fail("No player is available right now");
        return ok(String.valueOf(pick.get(random.nextInt(pick.size()))));
    }

    private JsonObject createQuiz(JsonObject b) {
        int owner = uid(b);
        User u = db.users.get(owner);
        if (u == null) return fail("User not found");
        JsonObject rq = b.has("RecreationalQuiz") ? b.getAsJsonObject("RecreationalQuiz") : new JsonObject();
        JsonObject category = category(i(rq, "QuizSportTypeID"));
        if (category == null || i(category, "ParentCategoryID") == 0) return fail("Please select a game");
        Quiz q = new Quiz();
        q.participants.add(owner);
        for (String p : s(rq, "ParticipantIDS").split(",")) {
            if (p.isBlank()) continue;
            int id = parseInt(p.trim());
            if (!db.users.containsKey(id)) return fail("The invited player was not found");
            if (!q.participants.contains(id)) q.participants.add(id);
        }
        if (b.has("BettingItemsOnQuiz"))
            for (JsonElement e : b.getAsJsonArray("BettingItemsOnQuiz"))
                if (i(e.getAsJsonObject(), "TotalItemBets") > 0)
                    q.bets.put(i(e.getAsJsonObject(), "BettingItemsId"), i(e.getAsJsonObject(), "TotalItemBets"));
        if (!hasStock(u, q.bets)) return fail("You Don't Have Sufficient Betting Quota. Please Buy More");
        q.id = db.next();
        q.owner = owner;
        q.sportTypeId = i(category, "ID");
        q.category = s(category, "Name");
        q.name = s(rq, "Name").isBlank() ? q.category : s(rq, "Name");
        q.level = "Recreational";
        q.start = q.end = now();
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : pool.values()) if (i(p, "CategoryID") == q.sportTypeId) ids.add(i(p, "QuestionID"));
        Collections.shuffle(ids, new Random(q.id));
        q.questionIds.addAll(ids.subList(0, Math.min(10, ids.size())));
        db.quizzes.put(q.id, q);
        return ok("Game created successfully", "QuizID", q.id);
    }

    private JsonObject quizQuestions(JsonObject b) {
        int me = uid(b);
        Quiz q = db.quizzes.get(i(b, "QuizID"));
        User u = db.users.get(me);
        if (u == null) return fail("User not found");
        if (q == null) return fail("Game not found");
        if (q.status == 1) return fail("This game was cancelled");
        if (q.competitive && now() > q.end) return fail("This game is over");
        if (!q.participants.contains(me)) {
            if (!q.competitive) return fail("You are not a player in this game");
            if (!q.paid.contains(me)) return fail("Please pay the game fee to play");
            q.participants.add(me);
        }
        if (q.points.containsKey(me)) return fail("You have already played this game");
        if (!q.deducted.contains(me)) {
            if (!hasStock(u, q.bets)) return fail("You Don't Have Sufficient Betting Quota. Please Buy More");
            q.bets.forEach((item, n) -> u.stock.merge(item, -n, Integer::sum));
            q.deducted.add(me);
        }
        JsonObject game = ok("", "QuizID", q.id, "QuizStartTime", q.competitive ? q.start : -1,
                "QuizTimeLimit", q.questionIds.size() * (QUESTION_SECONDS + 3), "QuizBreakTime", 10,
                "QuestionTimeLimit", QUESTION_SECONDS, "IsOwner", !q.competitive, // each player starts a recreational game alone
                "QuizQuestions", arr(q.questionIds, id -> {
                    JsonObject p = pool.get(id);
                    return obj("QuestionID", id, "Title", s(p, "Title"), "Options", arr(p.getAsJsonArray("Options").asList(), o -> obj(
                            "OptionID", i(o.getAsJsonObject(), "OptionID"), "OptionName", s(o.getAsJsonObject(), "OptionName"),
                            "IsCorrect", b(o.getAsJsonObject(), "IsCorrect"))));
                }));
        JsonObject r = ok("", "Data", encrypt(game.toString()));
        // GameList and NewGame decrypt "Data"; the competitive and payment screens parse the plain fields.
        game.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private JsonObject submitAnswer(JsonObject b) {
        int me = uid(b);
        Quiz q = db.quizzes.get(parseInt(s(b, "QuizID")));
        User u = db.users.get(me);
        if (u == null) return fail("User not found");
        if (q == null) return fail("Game not found");
        if (!q.participants.contains(me)) return fail("You are not a player in this game");
        if (q.points.containsKey(me)) return fail("You have already submitted your answers for this game");
        if (!q.deducted.contains(me)) return fail("Please start the game before sending answers");
        Map<Integer, Integer> chosen = new HashMap<>();   // question -> option; a later row wins
        if (b.has("QuizAnswers"))
            for (JsonElement e : b.getAsJsonArray("QuizAnswers"))
                chosen.put(i(e.getAsJsonObject(), "QuestionID"), i(e.getAsJsonObject(), "OptionID"));
        int points = 0;
        for (int id : q.questionIds)
            for (JsonElement o : pool.get(id).getAsJsonArray("Options"))
                if (b(o.getAsJsonObject(), "IsCorrect") && chosen.getOrDefault(id, -1) == i(o.getAsJsonObject(), "OptionID")) points++;
        if (!u.chanceSubscribed) u.chances = Math.max(0, u.chances - i(b, "UsedChances"));
        q.points.put(me, points);
        if (!q.competitive && q.points.keySet().containsAll(q.participants)) settle(q);
        return ok("Your answers are in. You scored " + points + (points == 1 ? " point." : " points."),
                "QuizID", q.id, "IsPlayServayGameStatus", q.surveyed.contains(me));
    }

    /** All players are in: a single top scorer with points takes every bet, otherwise the bets go back. */
    private void settle(Quiz q) {
        int max = Collections.max(q.points.values());
        List<Integer> top = new ArrayList<>();
        q.points.forEach((id, p) -> { if (p == max) top.add(id); });
        boolean winner = top.size() == 1 && max > 0;
        int n = q.participants.size();
        for (int id : q.participants) {
            Map<Integer, Integer> wl = new TreeMap<>();
            for (Map.Entry<Integer, Integer> bet : q.bets.entrySet()) {
                int won = !winner ? 0 : id == top.get(0) ? bet.getValue() * (n - 1) : -bet.getValue();
                wl.put(bet.getKey(), won);
                db.users.get(id).stock.merge(bet.getKey(), bet.getValue() + won, Integer::sum);
            }
            q.winLose.put(id, wl);
        }
        q.settled = true;
    }

    private JsonObject leaderBoard(Quiz q) {
        if (q == null) return fail("Game not found");
        List<Integer> order = new ArrayList<>(q.participants);
        order.sort((x, y) -> q.points.getOrDefault(y, 0) - q.points.getOrDefault(x, 0));
        JsonArray scores = new JsonArray();
        for (int k = 0; k < order.size(); k++) {
            int id = order.get(k);
            User u = db.users.get(id);
            JsonObject row = obj("ParticipantID", q.id * 1000 + k + 1, "UserID", id, "ParticipantName", s(u.info, "UserName"),
                    "ParticipantImage", s(u.info, "UserImage"), "Points", String.valueOf(q.points.getOrDefault(id, 0)));
            if (q.winLose.containsKey(id))
                row.add("BettingItemWinLose", arr(q.winLose.get(id).entrySet(), e -> obj("BettingItemsId", e.getKey(),
                        "BettingItemName", bettingItemName(e.getKey()), "WinLoseBettingItem", e.getValue())));
            scores.add(row);
        }
        boolean waiting = !q.points.keySet().containsAll(q.participants);
        return ok(waiting ? "Waiting for the other players" : "", "QuizID", q.id, "ParticipantsScore", scores);
    }

    private JsonObject trophy(JsonObject b) {
        int me = i(b, "UserID");
        Quiz q = db.quizzes.get(i(b, "QuizID"));
        if (q == null || !q.points.containsKey(me)) return fail("Game not found");
        int max = Collections.max(q.points.values());
        if (!b(b, "IsWon") || q.points.get(me) != max || max == 0) return fail("No trophy for this game");
        for (JsonObject t : db.trophies)
            if (i(t, "UserID") == me && i(t, "QuizID") == q.id) return ok("Trophy already saved");
        db.trophies.add(obj("ID", db.next(), "UserID", me, "QuizID", q.id, "Trophy", q.name, "Image", url("Trophy.png")));
        return ok("Trophy saved");
    }

    private JsonObject quizStatus(Quiz q) {
        if (q == null) return fail("Game not found");
        if (q.status == 1) return fail("This game was cancelled");
        if (q.competitive && now() > q.end) return fail("This game is over");
        return ok("The game is on");
    }

    private JsonObject winners() {
        JsonArray groups = ref.getAsJsonArray("winners").deepCopy();
        for (JsonElement g : groups)
            for (JsonElement w : g.getAsJsonObject().getAsJsonArray("UserList"))
                if (s(w.getAsJsonObject(), "ParticipantImage").isEmpty()) w.getAsJsonObject().addProperty("ParticipantImage", url("default.png"));
        for (Quiz q : db.quizzes.values()) {       // winners of competitive games that are over go first in their group
            if (!q.competitive || now() <= q.end || q.points.isEmpty()) continue;
            int max = Collections.max(q.points.values());
            for (JsonElement g : groups)
                if (s(g.getAsJsonObject(), "GameType").equals(q.level))
                    q.points.forEach((id, p) -> {
                        if (p != max || max == 0) return;
                        JsonObject info = db.users.get(id).info;
                        JsonArray list = g.getAsJsonObject().getAsJsonArray("UserList");
                        JsonArray merged = arr(List.of(obj("GameLevel", q.level, "ParticipantImage", s(info, "UserImage"),
                                "ParticipantName", s(info, "UserName"), "QuizDate", date("MM/dd/yyyy", q.start))), e -> e);
                        merged.addAll(list);
                        g.getAsJsonObject().add("UserList", merged);
                    });
        }
        return ok("", "Winners", groups);
    }

    private JsonObject competitiveGames(JsonObject b) {
        JsonObject level = null;
        for (JsonElement e : ref.getAsJsonArray("competitiveLevels"))
            if (s(e.getAsJsonObject(), "Filter").equals(s(b, "Filter"))) level = e.getAsJsonObject();
        if (level == null) return fail("Unknown game type " + s(b, "Filter"));
        if (!db.users.containsKey(uid(b))) return fail("User not found");
        Quiz open = null;
        for (Quiz q : db.quizzes.values()) if (q.competitive && q.filter.equals(s(level, "Filter")) && now() <= q.end) open = q;
        if (open == null) {                        // the next game of this kind, on the hour after the lead time
            open = new Quiz();
            open.id = db.next();
            open.competitive = true;
            open.filter = s(level, "Filter");
            open.level = s(level, "QuizLevel");
            open.levelId = i(level, "QuizLevelId");
            open.fee = i(level, "QuizFee");
            open.name = "Da' Game " + open.level;
            open.category = "International";
            open.sportTypeId = 1;
            long hour = 3_600_000L;
            open.start = (now() + i(level, "LeadHours") * hour) / hour * hour + hour;
            open.end = open.start + GAME_MINUTES * 60_000L;
            List<Integer> ids = new ArrayList<>(pool.keySet());
            Collections.shuffle(ids, new Random(open.id));
            open.questionIds.addAll(ids.subList(0, Math.min(10, ids.size())));
            db.quizzes.put(open.id, open);
        }
        return ok("", "CompetitiveQuizList", arr(List.of(open), q -> gameItem(q, uid(b))));
    }

    private JsonObject timeValid(JsonObject b) {
        Quiz q = db.quizzes.get(i(b, "QuizID"));
        int me = i(b, "UserId");
        String message = q == null ? "Game not found" : q.status == 1 ? "This game was cancelled"
                : q.points.containsKey(me) ? "You have already played this game"
                : now() >= q.start ? "This game has already started" : "You can join this game";
        boolean allow = message.startsWith("You can");
        return obj("isAllow", allow, "IsSuccess", allow, "Message", message);
    }

    private JsonObject gameItem(Quiz q, int me) {
        return obj("QuizID", q.id, "OwnerID", q.owner, "QuizSportTypeID", q.sportTypeId, "Name", q.name,
                "SportCategoryName", q.category, "StartDateTime", q.start, "EndDateTime", q.end,
                "IsPaidQuizFee", !q.competitive || q.paid.contains(me), "QuizFee", q.fee, "ParticipantCount", q.participants.size(),
                "Status", q.status, "TimeCollapse", q.competitive && now() > q.start, "QuizLevelId", q.levelId, "QuizLevel", q.level,
                "IsBettingQuotaDeducted", q.deducted.contains(me), "BettingStatus", !q.bets.isEmpty(),
                "BettingItemsOnQuiz", arr(q.bets.entrySet(), e -> obj("BettingItemsId", e.getKey(), "TotalItemBets", e.getValue())));
    }

    private JsonObject pay(JsonObject b) {
        int me = uid(b);
        Quiz q = db.quizzes.get(i(b, "QuizID"));
        if (!db.users.containsKey(me)) return fail("User not found");
        // QuizID 0 is the game subscription (Dashboard's "pay now" after the trial), not one game's fee
        if (q == null && i(b, "QuizID") != 0) return fail("Game not found");
        if (!paymentsPaid) return fail("The payment was not completed");
        if (q == null) {
            db.users.get(me).purchases.add(b);
            return ok("Payment successful");
        }
        q.paid.add(me);
        if (!q.participants.contains(me)) q.participants.add(me);
        return ok("Payment successful");
    }

    private JsonObject paymentInfo(JsonObject b) {
        return withUser(uid(b), u -> {
            JsonObject r = ok(u.cardData == null ? "No saved card" : "", "CountryCodeList", ref.get("countries").deepCopy(),
                    "Address", u.address != null ? u.address.deepCopy()
                            : obj("Street", "", "City", "", "State", "", "ZIP", "", "CountryCode", ""));
            JsonObject card = card(u.cardData);
            if (card != null) {
                String exp = s(card, "ExpireDate");
                r.addProperty("CardData", encrypt(obj("CardNumber", s(card, "CardNumber"), "CardType", s(card, "CRreditCardType"),
                        "ExpireDate", exp, "MonthNumber", exp.length() > 4 ? exp.substring(0, exp.length() - 4) : "",
                        "Year", exp.length() > 4 ? exp.substring(exp.length() - 4) : "").toString()));
            }
            return r;
        });
    }

    // ---------------------------------------------------------------- friends

    private List<Integer> friends(int me) {
        List<Integer> out = new ArrayList<>();
        for (FriendRequest r : db.friendRequests)
            if (r.status == 1 && (r.from == me || r.to == me)) out.add(r.from == me ? r.to : r.from);
        return out;
    }

    private List<Integer> requests(Predicate<FriendRequest> which, Function<FriendRequest, Integer> other) {
        List<Integer> out = new ArrayList<>();
        for (FriendRequest r : db.friendRequests) if (r.status == 0 && which.test(r)) out.add(other.apply(r));
        return out;
    }

    private void addRequest(int from, int to) {
        FriendRequest r = new FriendRequest();
        r.from = from;
        r.to = to;
        db.friendRequests.add(r);
    }

    private JsonObject friendList(List<Integer> ids, String node, String empty, boolean full) {
        return ok(ids.isEmpty() ? empty : "", node, arr(ids, id -> {
            JsonObject info = db.users.get(id).info;
            JsonObject row = obj("FriendID", String.valueOf(id), "UserImage", s(info, "UserImage"), "UserName", s(info, "UserName"));
            if (full) {
                row.addProperty("ChatUID", s(info, "ChatUID"));
                row.addProperty("FullName", (s(info, "FirstName") + " " + s(info, "LastName")).trim());
            }
            return row;
        }));
    }

    private JsonObject acceptReject(JsonObject b) {
        int me = uid(b), from = i(b, "FriendID"), status = i(b, "InviteStatus");
        for (FriendRequest r : db.friendRequests)
            if (r.status == 0 && r.from == from && r.to == me && (status == 1 || status == 2)) {
                r.status = status;
                return ok(status == 1 ? "Friend request accepted" : "Friend request rejected");
            }
        return fail("Friend request not found");
    }

    private JsonObject inviteFriend(JsonObject b) {
        int me = uid(b);
        String email = s(b, "EmailAddress").trim(), phone = s(b, "MobileNumber").trim();
        if (!db.users.containsKey(me)) return fail("User not found");
        if (email.isEmpty() && phone.isEmpty()) return fail("Please enter an e-mail address or a phone number");
        User target = find(x -> !email.isEmpty() && email.equalsIgnoreCase(s(x.info, "EmailAddress")) || samePhone(phone, s(x.info, "PhoneNo")));
        if (target == null) {
            db.invitations.add(obj("From", me, "EmailAddress", email, "MobileNumber", phone));
            return ok("Invitation sent to " + (email.isEmpty() ? phone : email));
        }
        int to = i(target.info, "UserID");
        if (to == me) return fail("You cannot invite yourself");
        if (friends(me).contains(to)) return fail(s(target.info, "UserName") + " is already your friend");
        if (!requests(r -> r.from == me && r.to == to || r.from == to && r.to == me, r -> r.to).isEmpty())
            return fail("A friend request with " + s(target.info, "UserName") + " is already pending");
        addRequest(me, to);
        return ok("Friend request sent to " + s(target.info, "UserName"));
    }

    // ---------------------------------------------------------------- NIL brand

    private JsonObject nilLookup(JsonObject record, String idKey, String missing) {
        if (record == null) return obj("IsSuccess", false, "Message", missing, idKey, null);
        JsonObject r = ok("");
        record.entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
        return r;
    }

    private JsonObject saveCompany(JsonObject b) {
        int me = i(b, "Userid");
        if (!db.users.containsKey(me)) return fail("User not found");
        if (s(b, "CompanyName").isBlank()) return fail("Please enter the company name");
        JsonObject c = db.companies.get(me);
        boolean created = c == null;
        if (created) c = obj("NilBrandCompanyId", String.valueOf(db.next()), "Userid", String.valueOf(me), "CompanyImage", "");
        for (String k : List.of("CompanyName", "ProductName", "Contact", "Email", "Phone")) c.addProperty(k, s(b, k));
        // stored under "<company name>.png", the name the app builds its image URL from
        c.addProperty("CompanyImage", image(s(b, "CompanyImage"), s(b, "CompanyName").trim() + ".png", s(c, "CompanyImage")));
        db.companies.put(me, c);
        return ok(created ? "Organization created successfully" : "Organization updated successfully",
                "NilBrandCompanyId", s(c, "NilBrandCompanyId"), "CompanyImage", s(c, "CompanyImage"));
    }

    private JsonObject saveAthlete(JsonObject b) {
        int me = i(b, "Userid");
        if (!db.users.containsKey(me)) return fail("User not found");
        if (s(b, "FirstName").isBlank()) return fail("Please enter your first name");
        JsonObject a = db.athletes.get(me);
        boolean created = a == null;
        if (created) a = obj("NilBrandUserid", String.valueOf(db.next()), "Userid", String.valueOf(me),
                "UserImage1", "", "UserImage2", "", "UserImage3", "");
        for (String k : List.of("FirstName", "MiddleName", "LastName", "Gender", "Sports", "UniversityName", "Region", "Classification",
                "Instagram", "Facebook", "Twitter", "TikTok", "LinkedIn", "ContactType", "InstagramHandle", "FacebookHandle",
                "TwitterHandle", "TiktokHandle", "LinkedInHandle")) a.addProperty(k, s(b, k));
        a.addProperty("Mobileoremail", s(b, "MobileorEmail"));
        for (int k = 1; k <= 3; k++)   // an empty picture keeps the one stored before
            a.addProperty("UserImage" + k, image(s(b, "UserImage" + k), "Athlete_" + me + "_" + k + "_" + db.next() + ".jpg", s(a, "UserImage" + k)));
        db.athletes.put(me, a);
        return ok(created ? "Athlete profile created successfully" : "Athlete profile updated successfully",
                "NilBrandUserid", s(a, "NilBrandUserid"), "UserImage1", s(a, "UserImage1"));
    }

    private JsonObject createEvent(JsonObject b) {
        int me = i(b, "Userid");
        if (!db.users.containsKey(me)) return fail("User not found");
        if (s(b, "EventName").isBlank()) return fail("Please enter the event name");
        JsonObject company = db.companies.get(me);
        JsonObject e = obj("EventId", db.next(), "Userid", String.valueOf(me), "CompanyName", company == null ? "" : s(company, "CompanyName"),
                "CreatedOn", date("MM-dd-yyyy", now()), "UpdatedOn", date("MM-dd-yyyy", now()), "EventSports", s(b, "EventSport"));
        for (String k : List.of("EventName", "EventStartDate", "EventEndDate", "EventLocation", "EventParticipants", "EventMatches",
                "EventType", "EventCreatedDate", "ContactPerson", "PhoneNumber")) e.addProperty(k, s(b, k));
        // the dates come month first (MM-dd-yyyy) and are kept as dates, answered day first (dd-MM-yyyy)
        for (String k : List.of("EventStartDate", "EventEndDate", "EventCreatedDate")) e.addProperty(k, dayFirst(s(b, k)));
        db.events.add(e);
        return ok("Event created successfully", "EventId", i(e, "EventId"));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject withUser(int id, Function<User, JsonObject> f) {
        User u = db.users.get(id);
        return u == null ? fail("User not found") : f.apply(u);
    }

    private User find(Predicate<User> p) {
        for (User u : db.users.values()) if (p.test(u)) return u;
        return null;
    }

    /** The user id, wherever this call puts it. */
    private static int uid(JsonObject b) {
        if (b.has("UserInfo") && b.get("UserInfo").isJsonObject()) return i(b.getAsJsonObject("UserInfo"), "UserID");
        for (String k : List.of("UserID", "UserId", "Userid", "FkUserID")) if (b.has(k)) return i(b, k);
        return 0;
    }

    private JsonObject category(int id) {
        for (JsonElement e : ref.getAsJsonArray("sportCategories")) if (i(e.getAsJsonObject(), "ID") == id) return e.getAsJsonObject();
        return null;
    }

    private String bettingItemName(int id) {
        for (JsonElement e : ref.getAsJsonArray("bettingItems"))
            if (i(e.getAsJsonObject(), "BettingItemID") == id) return s(e.getAsJsonObject(), "BettingItemName");
        return "";
    }

    private static boolean hasStock(User u, Map<Integer, Integer> bets) {
        for (Map.Entry<Integer, Integer> e : bets.entrySet()) if (u.stock.getOrDefault(e.getKey(), 0) < e.getValue()) return false;
        return true;
    }

    private static boolean samePhone(String a, String b) {
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        return !x.isEmpty() && x.equals(y);
    }

    /** The decrypted card JSON of an encrypted "Data"/"CardData", or null. */
    private static JsonObject card(String data) {
        try {
            JsonObject c = data == null || data.isBlank() ? null : JsonParser.parseString(decrypt(data)).getAsJsonObject();
            return c != null && !s(c, "CardNumber").isEmpty() ? c : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A picture sent as Base64 is stored and served; "" keeps the current one; a URL is kept as is. */
    private String image(String value, String name, String current) {
        if (value.isBlank()) return current;
        if (value.startsWith("http")) return value;
        try {
            db.images.put(name.toLowerCase(), Base64.getMimeDecoder().decode(value));
            return url(name);
        } catch (IllegalArgumentException e) {
            return current;
        }
    }

    private String url(String name) {
        return "http://127.0.0.1:" + port() + "/webservice/Images/UserImages/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static byte[] png(Color color) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception | Error e) {
            return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        }
    }

    private static Cipher aes(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");   // the same padding the app calls PKCS7Padding
        c.init(mode, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** UserDob as the app reads it back (DateFormating.formatMonthComplete): the milliseconds of the yyyy-MM-dd day it sends. */
    private static String dob(String text) {
        try {
            return text.matches("\\d{4}-\\d{2}-\\d{2}") ? String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime()) : text;
        } catch (Exception e) {
            return text;
        }
    }

    private static String date(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** "MM-dd-yyyy" as "dd-MM-yyyy"; any other text as it came. */
    private static String dayFirst(String monthFirst) {
        SimpleDateFormat in = new SimpleDateFormat("MM-dd-yyyy");
        in.setLenient(false);
        try {
            return new SimpleDateFormat("dd-MM-yyyy").format(in.parse(monthFirst));
        } catch (java.text.ParseException e) {
            return monthFirst;
        }
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static int parseInt(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return parseInt(s(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Boolean x ? new JsonPrimitive(x) : v instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj("IsSuccess", true, "Message", message);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonObject fail(String message) {
        return obj("IsSuccess", false, "Message", message);
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> f) {
        return arr(items, x -> true, f);
    }

    static <T> JsonArray arr(Collection<T> items, Predicate<T> keep, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T x : items) if (keep.test(x)) a.add(f.apply(x));
        return a;
    }
}
