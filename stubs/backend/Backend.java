/* Backend stand-in: a small working replacement of the app's backend, which can't be had here. It serves the
 * Retrofit services of agi/appbase/data/remote (User, Product, Calendar, Marketing, VideoUpload), the Ktor calls
 * (image upload with a Location header, smashup catalog content), the direct-upload PUT of a video, the gift
 * checkout page, the Talkie preview page and the assets its catalog names (tiny generated placeholders).
 * Answers are computed from in-memory state and backend/data.json. It creates registered users only and can't
 * verify store receipts; only a test's own call of makeSubscriber(email) makes a subscriber.
 * Start: mvn -B -o -q test-compile exec:exec@backend [-Dbackend.port=8080]; in a test: int port = Backend.start(0). */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.text.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.*;

public final class Backend {
  static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
  static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
  static final SimpleDateFormat USER_DATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
      ECARD_DATE = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"), DAY = new SimpleDateFormat("yyyy-MM-dd");
  static JsonObject D;
  static HttpServer server;
  static final Map<Long, JsonObject> users = new LinkedHashMap<>(), ecards = new LinkedHashMap<>();
  static final Map<String, Long> tokens = new HashMap<>();
  static final Map<String, byte[]> media = new HashMap<>();
  static final Map<String, String> mediaType = new HashMap<>();
  static long seq;

  /** Starts the stand-in on loopback (0 = a free port) with empty state; returns the port. */
  public static int start(int port) throws IOException {
    stop();
    synchronized (Backend.class) {
      try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("data.json"), UTF_8)) {
        D = JsonParser.parseReader(in).getAsJsonObject();
      }
      users.clear(); ecards.clear(); tokens.clear(); media.clear(); mediaType.clear(); seq = 1000;
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", Backend::exchange);
      server.start();
      return server.getAddress().getPort();
    }
  }

  /** Takes the server out under the lock, then stops it outside it: stop(0) joins the dispatcher, which may be
   *  waiting for the lock in exchange with a late request. */
  public static void stop() {
    HttpServer s;
    synchronized (Backend.class) { s = server; server = null; }
    if (s != null) s.stop(0);
  }

  /** Base URL for EnvironmentRepository.setBaseConfigs / setVideoUploadConfigs. The "api/" segment is optional on
   *  every route; it is there because JanusMediaUploadHandler appends "/simple/..." to the base URL, and a request
   *  path that starts with "//" is refused by the JDK server. */
  public static String baseUrl() { return root() + "api/"; }

  /** Preview (Talkie web) base for setBaseConfigs' second argument. */
  public static String previewUrl() { return root() + "preview"; }

  static String root() { return "http://localhost:" + server.getAddress().getPort() + "/"; }

  /** Test hook only: no endpoint, setting or seed makes a subscriber. */
  public static synchronized void makeSubscriber(String email) {
    JsonObject u = byEmail(email);
    if (u == null) throw new IllegalArgumentException("no user " + email);
    u.addProperty("type", "subscriber");
    u.addProperty("_since", System.currentTimeMillis());
  }

  /** Test hook only: the member's payment is in collections (the account answers in_collections). */
  public static synchronized void putInCollections(String email) { byEmail(email).addProperty("_collections", true); }

  public static void main(String[] a) throws IOException {
    start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
    System.out.println("Backend stand-in at " + baseUrl() + " (preview " + previewUrl() + "); Ctrl-C stops it");
  }

  static final class Req {
    String method, path, base; Matcher m; Headers h; byte[] body, file; String fileType;
    final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
    String p(String k) { return q.containsKey(k) ? q.get(k) : f.get(k); }
    String g(int i) { return m.group(i); }
    long id(int i) { return Long.parseLong(m.group(i)); }
  }

  static final class Res {
    int code = 200; byte[] body; String type; final Map<String, String> headers = new HashMap<>();
    Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
  }

  static final class Fail extends RuntimeException {
    final int code; final JsonElement body;
    Fail(int code, JsonElement body) { super(body.toString()); this.code = code; this.body = body; }
  }

  static Fail fail(int code, String message) { return fail(code, message, code == 404 ? "not_found" : code == 403 ? "forbidden" : "invalid_token", null); }

  static Fail fail(int code, String message, String type, String emailDetail) {
    JsonObject e = o("message", message, "type", type);
    if (emailDetail != null) e.add("details", o("email", emailDetail));
    return new Fail(code, o("value", null, "error", e));
  }

  interface H { Object go(Req r) throws Exception; }
  record Route(String method, Pattern p, H h) {}
  static final List<Route> ROUTES = new ArrayList<>();
  static void on(String method, String re, H h) { ROUTES.add(new Route(method, Pattern.compile(re), h)); }

  static {
    on("POST", "simple/register", Backend::register);
    on("POST", "simple/oauth", Backend::oauth);
    on("POST", "simple/forgot-password", Backend::forgotPassword);
    on("GET", "simple/user", r -> o("item", view(user(r))));
    on("PUT", "simple/user/(\\d+)", Backend::updateUser);
    on("DELETE", "simple/user/(\\d+)", Backend::deleteUser);
    on("GET", "simple/user/(\\d+)/account", Backend::account);
    on("POST", "simple/user/(\\d+)/purchases", r -> {
      owner(r);
      // This route refuses every receipt after the owner check, so no purchase makes a subscriber
      // here. Only makeSubscriber sets that type.
      throw fail(400, "The store receipt could not be verified", "receipt_not_verified", null);
    });
    on("GET", "simple/user/(\\d+)/contacts", Backend::contacts);
    on("POST", "simple/user/(\\d+)/contacts", r -> saveContact(r, null));
    on("GET", "simple/user/(\\d+)/contacts/(\\d+)", r -> o("item", findContact(r)));
    on("PUT", "simple/user/(\\d+)/contacts/(\\d+)", r -> saveContact(r, findContact(r)));
    on("DELETE", "simple/user/(\\d+)/contacts/(\\d+)", r -> {
      owner(r).getAsJsonArray("_contacts").remove(findContact(r));
      return o("value", "deleted");
    });
    on("GET", "simple/ui/permissions", r -> o("items", permissions(user(r))));
    on("POST", "simple/user/(\\d+)/permissions", Backend::savePermission);
    on("GET", "simple", r -> o("item", o("flags", D.get("settings"))));
    on("GET", "v2/simple/catalog/content/(\\d+)", r -> o("item", dto(product(r.id(1)), r.base)));
    on("GET", "v2/simple/catalog", Backend::catalog);
    on("GET", "simple/music/tracks/cac", r -> tracks(cac(Long.parseLong(r.p("product_number"))), r.base));
    on("GET", "v2/proxy/imgag/product/(\\d+)/manifest/0", r -> manifest(cac(r.id(1)), r.base));
    on("POST", "v2/simple/user/(\\d+)/outbox", Backend::createEcard);
    on("GET", "v2/simple/user/(\\d+)/(outbox|inbox)", Backend::listEcards);
    on("GET", "v2/simple/ecard/(\\d+)", r -> {
      JsonObject e = ecard(r.id(1));
      return o("rels", o("self", r.base + "v2/simple/ecard/" + r.g(1)), "item", ecardView(e, r.base, false));
    });
    on("PUT", "v2/simple/ecard/(\\d+)", Backend::updateEcard);
    on("DELETE", "v2/simple/ecard/(\\d+)", Backend::cancelEcard);
    on("GET", "v2/simple/ui/webpage/search(/.*)?", Backend::search);
    on("GET", "v2/simple/ui/webpage/(home|mobileapp-pics-and-wishes)", Backend::home);
    on("GET", "v2/simple/ui/webpage(/.+)", r -> categoryPage(category(r.g(1)), r.base));
    on("GET", "simple/ui/webpage/app-platform/mobileapp-marketing", Backend::marketing);
    on("GET", "simple/ui/calendar", Backend::calendar);
    on("POST", "simple/generate-message", Backend::generateMessage);
    on("POST", "simple/upload/image", Backend::uploadImage);
    on("POST", "preview/util/storage", r -> {
      String id = store(r.body, "application/json");
      return o("id", id, "url", r.base + "media/" + id);
    });
    on("GET", "preview/talking", Backend::talkiePage);
    on("GET", "preview/preview", Backend::previewPage);
    on("POST", "video/direct-upload", Backend::directUpload);
    on("PUT", "video/put/(\\w+)", r -> {
      if (!"pending".equals(mediaType.get(r.g(1)))) throw fail(404, "Unknown upload");
      media.put(r.g(1), r.body);
      mediaType.put(r.g(1), r.h.getFirst("Content-Type") == null ? "video/mp4" : r.h.getFirst("Content-Type"));
      return o("item", o("url", r.base + "media/" + r.g(1), "id", r.g(1)));
    });
    on("GET", "video/uploads/(\\w+)/playback-url", r -> {
      String t = mediaType.get(r.g(1));
      if (t == null || t.equals("pending")) throw fail(404, "The video was not uploaded");
      return o("item", o("url", r.base + "media/" + r.g(1), "id", r.g(1)));
    });
    on("GET", "media/(\\w+)", r -> {
      byte[] b = media.get(r.g(1));
      if (b == null || "pending".equals(mediaType.get(r.g(1)))) throw fail(404, "Not found");
      return new Res(200, mediaType.get(r.g(1)), b);
    });
    on("GET", "gift/checkout/(\\d+)", Backend::giftCheckout);
    on("GET", "gift/redeem/(\\d+)", Backend::giftRedeem);
    on("GET", "pickup/(\\w+)", Backend::pickup);
    on("GET", "assets/(.+)", Backend::asset);
  }

  static void exchange(HttpExchange x) throws IOException {
    Res res;
    synchronized (Backend.class) {
      Req r = new Req();
      try {
        r.method = x.getRequestMethod();
        r.h = x.getRequestHeaders();
        r.body = x.getRequestBody().readAllBytes();
        r.path = x.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "").replaceFirst("^api/", "");
        String host = r.h.getFirst("Host");
        r.base = "http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()) + "/";
        params(x.getRequestURI().getRawQuery(), r.q);
        String ct = String.valueOf(r.h.getFirst("Content-Type"));
        if (ct.startsWith("application/x-www-form-urlencoded")) params(new String(r.body, UTF_8), r.f);
        else if (ct.startsWith("multipart/")) multipart(r, ct);
        Object out = null;
        for (Route rt : ROUTES) {
          if (!rt.method().equals(r.method)) continue;
          Matcher m = rt.p().matcher(r.path);
          if (m.matches()) { r.m = m; out = rt.h().go(r); break; }
        }
        if (r.m == null) throw fail(404, "No such endpoint: " + r.method + " /" + r.path);
        res = out instanceof Res rr ? rr : new Res(200, "application/json", G.toJson((JsonElement) out).getBytes(UTF_8));
      } catch (Fail e) {
        res = new Res(e.code, "application/json", e.body.toString().getBytes(UTF_8));
      } catch (Exception e) {
        res = new Res(400, "application/json", fail(400, "Bad request: " + e, "bad_request", null).body.toString()
            .getBytes(UTF_8));
      }
    }
    res.headers.forEach((k, v) -> x.getResponseHeaders().add(k, v));
    x.getResponseHeaders().add("Content-Type", res.type);
    x.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
    try (OutputStream os = x.getResponseBody()) { os.write(res.body); }
  }

  static void params(String s, Map<String, String> into) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
  }

  static void multipart(Req r, String ct) {
    String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote(boundary))) {
      int i = part.indexOf("\r\n\r\n");
      if (i < 0) continue;
      String head = part.substring(0, i), val = part.substring(i + 4).replaceAll("\r\n$", "");
      Matcher n = Pattern.compile("name=\"?([^\";\r]+)").matcher(head), t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
      if (head.contains("filename")) { r.file = val.getBytes(ISO_8859_1); r.fileType = t.find() ? t.group(1) : "image/jpeg"; }
      else if (n.find()) r.f.put(n.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
    }
  }

  static JsonObject o(Object... kv) {
    JsonObject j = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
    return j;
  }

  static String s(JsonObject j, String... keys) {
    for (String k : keys) if (j != null && j.has(k) && !j.get(k).isJsonNull()) return j.get(k).getAsString();
    return null;
  }

  static int n(JsonObject j, String... keys) { String v = s(j, keys); return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v); }
  static boolean b(JsonObject j, String k) { return j.has(k) && j.get(k).getAsBoolean(); }
  static boolean blank(String s) { return s == null || s.isBlank(); }
  static JsonElement parse(String s) { return blank(s) ? null : JsonParser.parseString(s); }
  static Res html(String body) { return new Res(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(UTF_8)); }

  static String store(byte[] bytes, String type) {
    String id = "m" + (++seq);
    media.put(id, bytes); mediaType.put(id, type);
    return id;
  }

  static JsonObject byEmail(String email) {
    return users.values().stream().filter(u -> u.get("email").getAsString().equalsIgnoreCase(String.valueOf(email))).findFirst().orElse(null);
  }

  static JsonObject user(Req r) {
    Long id = tokens.get(String.valueOf(r.p("oauth_token")));
    if (id == null || !users.containsKey(id)) throw fail(401, "Invalid or expired access token");
    return users.get(id);
  }

  static JsonObject owner(Req r) {
    JsonObject u = user(r);
    if (u.get("id").getAsLong() != r.id(1)) throw fail(403, "Access denied");
    return u;
  }

  static JsonObject view(JsonObject u) {
    JsonObject v = new JsonObject();
    u.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> v.add(e.getKey(), e.getValue()));
    return v;
  }

  static void checkEmail(String email, JsonObject self) {
    if (blank(email) || !email.matches(EMAIL)) throw fail(400, "Please enter a valid email address", "invalid_email", "Please enter a valid email address");
    JsonObject other = byEmail(email);
    if (other != null && other != self) throw fail(409, "An account already exists for " + email, "email_exists", "An account already exists for " + email);
  }

  static void checkPassword(String pw) {
    if (pw == null || pw.length() < 6) throw fail(400, "Your password must be at least 6 characters long", "invalid_password", null);
  }

  static void checkBirthday(int day, int month) {
    if (day < 0 || day > 31 || month < 0 || month > 12 || (day == 0) != (month == 0)) throw fail(400, "Please enter a valid birthday", "invalid_birthday", null);
  }

  static Object register(Req r) {
    String email = r.p("email"), first = r.p("first_name"), last = r.p("last_name");
    JsonElement aff = parse(r.p("affiliated_account"));
    if (blank(email) || blank(first) || blank(last)) throw fail(400, "Please fill in your name and email address", "missing_fields", null);
    checkEmail(email.trim(), null);
    if (aff == null) checkPassword(r.p("password"));
    int day = blank(r.p("birth_day")) ? 0 : Integer.parseInt(r.p("birth_day")), month = blank(r.p("birth_month")) ? 0 : Integer.parseInt(r.p("birth_month"));
    checkBirthday(day, month);
    JsonObject u = o("id", ++seq, "email", email.trim(), "first_name", first.trim(), "last_name", last.trim(), "birth_day", day,
        "birth_month", month, "type", "registered",
        "billing_address", o("city", "", "zip", "", "country", "", "phone", "", "state", "", "address_1", "", "address_2", "", "address_3", ""),
        "notifications", o("reply_requested", true, "cc_sender", false, "nopickup_notify", true),
        "_password", r.p("password"), "_contacts", new JsonArray(), "_perms", new JsonObject());
    if (aff != null) u.add("_affiliated", aff);
    JsonElement perms = parse(r.p("permissions"));
    if (perms != null) for (JsonElement p : perms.getAsJsonArray())
      u.getAsJsonObject("_perms").addProperty(s(p.getAsJsonObject(), "permission_number"), s(p.getAsJsonObject(), "result"));
    if ("true".equals(r.p("newsletterSubscribe")))
      u.getAsJsonObject("_perms").addProperty(s(D.getAsJsonArray("permissions").get(0).getAsJsonObject(), "permission_number"), "C");
    users.put(u.get("id").getAsLong(), u);
    return o("item", view(u));
  }

  static Object oauth(Req r) {
    JsonObject u = byEmail(r.p("username"));
    String pw = r.p("password");
    // a provider token (Facebook/Google/Apple) can't be verified here: an account signed up through a provider has no
    // password and signs in with the provider token it was made with only
    if (u == null || blank(pw) || !pw.equals(s(u, "_password")))
      throw fail(403, "The email address or password is incorrect", "invalid_grant", null);
    String t = UUID.randomUUID().toString().replace("-", "");
    tokens.put(t, u.get("id").getAsLong());
    return o("access_token", t, "token_type", "bearer", "user_id", u.get("id").getAsLong());
  }

  static Object forgotPassword(Req r) {
    JsonObject u = byEmail(r.p("email"));
    if (u == null) throw fail(404, "We couldn't find an account for this email address");
    u.addProperty("_resetRequests", n(u, "_resetRequests") + 1);
    return o("value", "An email with a reset link was sent to " + u.get("email").getAsString());
  }

  static Object updateUser(Req r) {
    JsonObject u = owner(r);
    if (r.q.containsKey("first_name") || r.q.containsKey("last_name")) {
      if (blank(r.p("first_name")) || blank(r.p("last_name"))) throw fail(400, "Please enter your first and last name", "missing_fields", null);
      u.addProperty("first_name", r.p("first_name").trim()); u.addProperty("last_name", r.p("last_name").trim());
    }
    if (r.q.containsKey("email")) { checkEmail(r.p("email").trim(), u); u.addProperty("email", r.p("email").trim()); }
    if (r.q.containsKey("birth_day") || r.q.containsKey("birth_month")) {
      int day = Integer.parseInt(r.p("birth_day")), month = Integer.parseInt(r.p("birth_month"));
      checkBirthday(day, month);
      u.addProperty("birth_day", day); u.addProperty("birth_month", month);
    }
    if (r.q.containsKey("password")) { checkPassword(r.p("password")); u.addProperty("_password", r.p("password")); }
    if (r.q.containsKey("billing_address")) {
      JsonObject a = u.getAsJsonObject("billing_address");
      parse(r.p("billing_address")).getAsJsonObject().entrySet().stream().filter(e -> a.has(e.getKey()))
          .forEach(e -> a.add(e.getKey(), e.getValue()));
    }
    for (String k : List.of("reply_requested", "nopickup_notify", "cc_sender"))
      if (r.q.containsKey(k)) u.getAsJsonObject("notifications").addProperty(k, Boolean.parseBoolean(r.p(k)));
    return o("item", view(u));
  }

  static Object deleteUser(Req r) {
    JsonObject u = owner(r);
    long id = u.get("id").getAsLong();
    users.remove(id);
    tokens.values().removeIf(v -> v == id);
    ecards.values().removeIf(e -> e.get("_user").getAsLong() == id && !"sent".equals(status(e)));
    return o("value", "deleted");
  }

  static Object account(Req r) {
    JsonObject u = owner(r);
    JsonArray subs = new JsonArray();
    if ("subscriber".equals(s(u, "type"))) {
      long since = u.get("_since").getAsLong();
      subs.add(o("status", "active", "start", USER_DATE.format(new Date(since)), "end", USER_DATE.format(new Date(since + 365L * 86400000)),
          "autorenew", true, "benefits", o("ecards", true, "cnp", false), "payments", "store"));
    }
    return o("item", o("in_collections", b(u, "_collections"), "subscriptions", subs));
  }

  static JsonArray permissions(JsonObject u) {
    JsonArray out = new JsonArray();
    for (JsonElement e : D.getAsJsonArray("permissions")) {
      JsonObject p = e.getAsJsonObject().deepCopy();
      String saved = s(u.getAsJsonObject("_perms"), s(p, "permission_number"));
      // the app reads the member's choice back from "pre-checked" ("1" checked)
      if (saved != null) { p.addProperty("result", saved); p.addProperty("pre-checked", "C".equals(saved) || "1".equals(saved) ? "1" : "0"); }
      out.add(p);
    }
    return out;
  }

  static Object savePermission(Req r) {
    JsonObject u = owner(r);
    String result = r.p("result");
    // sign-up sends C/U, the email preferences screen 1/0
    if (!List.of("C", "U", "1", "0").contains(String.valueOf(result))) throw fail(400, "result must be C, U, 1 or 0", "invalid_permission", null);
    for (JsonElement e : D.getAsJsonArray("permissions"))
      if (Objects.equals(s(e.getAsJsonObject(), "page_question_status_number"), r.p("page_question_status_number"))) {
        u.getAsJsonObject("_perms").addProperty(s(e.getAsJsonObject(), "permission_number"), result);
        return o("value", "saved");
      }
    throw fail(404, "Unknown permission question");
  }

  static JsonObject findContact(Req r) {
    for (JsonElement c : owner(r).getAsJsonArray("_contacts"))
      if (c.getAsJsonObject().get("id").getAsLong() == r.id(2)) return c.getAsJsonObject();
    throw fail(404, "Contact not found");
  }

  static Object contacts(Req r) {
    JsonArray items = new JsonArray();
    int max = r.p("page_size") == null ? 100 : Integer.parseInt(r.p("page_size"));
    for (JsonElement e : owner(r).getAsJsonArray("_contacts")) {
      if (items.size() >= max) break;
      JsonObject c = e.getAsJsonObject(), i = o("id", c.get("id"), "first_name", s(c, "first_name"), "last_name", s(c, "last_name"));
      JsonArray em = c.getAsJsonArray("emails");
      if (em.size() > 0) i.addProperty("email", s(em.get(0).getAsJsonObject(), "email"));
      for (String k : List.of("birthday", "anniversary")) if (active(c, k)) {
        JsonObject d = c.getAsJsonObject(k);
        i.add(k, o("id", d.get("id"), "day_start", d.get("day_start"), "month_start", d.get("month_start"), "year_start", d.get("year_start")));
      }
      items.add(i);
    }
    return o("items", items);
  }

  /** A contact's reminder that stands: one the app unchecked is kept with "status":"deleted". */
  static boolean active(JsonObject c, String k) { return c.has(k) && !"deleted".equals(s(c.getAsJsonObject(k), "status")); }

  static Object saveContact(Req r, JsonObject old) {
    JsonObject u = owner(r), in = parse(r.p("contact")).getAsJsonObject();
    JsonObject c = o("id", old != null ? old.get("id").getAsLong() : ++seq, "first_name", s(in, "first_name", "firstName"),
        "last_name", s(in, "last_name", "lastName"), "emails", new JsonArray());
    List<JsonObject> mails = new ArrayList<>();
    if (in.has("emails")) in.getAsJsonArray("emails").forEach(e -> mails.add(e.getAsJsonObject()));
    else if (!blank(s(in, "email"))) mails.add(o("email", s(in, "email")));
    for (JsonObject m : mails) {
      String email = s(m, "email");
      if (blank(email)) continue;
      if (!email.trim().matches(EMAIL)) throw fail(400, "Please enter a valid email address", "invalid_email", "Please enter a valid email address");
      c.getAsJsonArray("emails").add(o("id", blank(s(m, "id")) ? ++seq : Long.parseLong(s(m, "id")), "email", email.trim()));
    }
    if (blank(s(c, "first_name")) && c.getAsJsonArray("emails").isEmpty()) throw fail(400, "A contact needs a name or an email address", "missing_fields", null);
    for (String k : List.of("birthday", "anniversary")) {
      JsonObject d = in.has(k) && in.get(k).isJsonObject() ? in.getAsJsonObject(k) : null;
      int day = n(d, "day_start", "day"), month = n(d, "month_start", "month"), year = n(d, "year_start", "year");
      if (day == 0) continue;
      checkBirthday(day, month);
      c.add(k, o("id", blank(s(d, "id")) || n(d, "id") == 0 ? ++seq : Long.parseLong(s(d, "id")), "day_start", day, "month_start", month,
          "year_start", year == 0 ? null : year, "status", blank(s(d, "status")) ? "active" : s(d, "status"),
          "day_before_reminder", Boolean.parseBoolean(s(d, "day_before_reminder", "dayBeforeReminder")),
          "week_before_reminder", Boolean.parseBoolean(s(d, "week_before_reminder", "weekBeforeReminder"))));
    }
    JsonArray list = u.getAsJsonArray("_contacts");
    if (old != null) list.set(list.asList().indexOf(old), c); else list.add(c);
    return o("item", c);
  }

  static JsonObject product(long id) {
    for (JsonElement p : D.getAsJsonArray("products")) if (p.getAsJsonObject().get("id").getAsLong() == id) return p.getAsJsonObject();
    throw fail(404, "Product " + id + " not found");
  }

  static JsonObject cac(long id) {
    JsonObject p = product(id);
    if (!"B0".equals(s(p, "pdtype"))) throw fail(404, "Product " + id + " is not a Create-a-Card", "not_found", null);
    return p;
  }

  static String pdtype(JsonObject p) { return p.has("pdtype") ? s(p, "pdtype") : "E1"; }

  static JsonObject dto(JsonObject p, String base) {
    long id = p.get("id").getAsLong();
    String img = base + "assets/img/p" + id + ".png";
    JsonObject assets = o("master-380x304-thumb", List.of(img));
    if (b(p, "music")) assets.add("package", G.toJsonTree(List.of(base + "assets/audio/p" + id + ".mp3")));
    if (p.has("choices")) assets.add("selection-data", G.toJsonTree(List.of(base + "assets/smashup/" + id + "/selection-data.json")));
    JsonArray facets = new JsonArray();
    p.getAsJsonObject("facets").entrySet().forEach(e -> facets.add(o("name", e.getKey(), "values", e.getValue())));
    String cover = s(p, "cover");
    return o("content_id", id, "image_url", img, "title", s(p, "title"), "cover_verse", cover, "inside_verse", s(p, "inside"),
        "details", base + "v2/simple/catalog/content/" + id, "mime_type", "application/vnd.agi.product;pdtype=" + pdtype(p),
        "description", s(p, "title") + (cover == null ? "" : ": " + cover), "is_new", b(p, "new"), "is_free", b(p, "free"),
        "is_music", b(p, "music"), "is_music_choice", b(p, "musicChoice"), "is_animated", b(p, "animated"), "assets", assets,
        "facets", facets, "music_credit", s(p, "credit"),
        "headers_captions", cover == null ? List.of() : Arrays.stream(cover.split("\\|\\|")).map(String::trim).toList(), "pdtype", pdtype(p));
  }

  static List<JsonObject> inCategory(String url) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement p : D.getAsJsonArray("products"))
      if (p.getAsJsonObject().getAsJsonArray("cats").contains(new JsonPrimitive(url))) out.add(p.getAsJsonObject());
    return out;
  }

  static JsonArray dtos(Collection<JsonObject> ps, String base) {
    JsonArray a = new JsonArray();
    ps.forEach(p -> a.add(dto(p, base)));
    return a;
  }

  static JsonObject category(String url) {
    for (JsonElement c : D.getAsJsonArray("categories")) if (s(c.getAsJsonObject(), "url").equals(url)) return c.getAsJsonObject();
    throw fail(404, "No page at " + url);
  }

  static JsonObject categoryDto(JsonObject c, String base, String titleKey) {
    String url = s(c, "url");
    return o("url", url, titleKey, s(c, "title"), "image", o("url", base + "assets/img/c" + url.replace('/', '_') + ".png", "title", s(c, "title")));
  }

  static Object categoryPage(JsonObject c, String base) {
    JsonArray content = new JsonArray();
    if (c.has("sub")) for (JsonElement u : c.getAsJsonArray("sub")) content.add(o("category", categoryDto(category(u.getAsString()), base, "title")));
    else content.add(o("external_content", o("results", dtos(inCategory(s(c, "url")), base))));
    return o("item", o("context", o("content", content)));
  }

  static Object catalog(Req r) {
    List<JsonObject> ps = new ArrayList<>();
    for (String id : String.valueOf(r.p("products")).split(","))
      if (id.trim().matches("\\d+")) try { ps.add(product(Long.parseLong(id.trim()))); } catch (Fail ignored) { }
    return o("item", o("products", dtos(ps, r.base)));
  }

  static Object home(Req r) throws ParseException {
    String base = r.base;
    JsonArray main = new JsonArray();
    for (JsonElement e : D.getAsJsonArray("home")) {
      JsonObject h = e.getAsJsonObject();
      String kind = s(h, "kind");
      JsonArray content = new JsonArray();
      switch (kind) {
        case "spotlight_carousel" -> {
          List<JsonObject> ps = new ArrayList<>();
          h.getAsJsonArray("products").forEach(id -> ps.add(product(id.getAsLong())));
          content.add(o("external_content", o("results", dtos(ps, base))));
        }
        case "carousel" -> content.add(o("external_content", o("results", dtos(inCategory(s(h, "cat")), base))));
        case "celebrate_today" -> { main.add(o(kind, celebrateToday(r))); continue; }
        default -> h.getAsJsonArray("cats").forEach(u -> content.add(o("category", categoryDto(category(u.getAsString()), base, "text"))));
      }
      JsonObject cart = o("title", s(h, "title"), "content", content); // o() copies: content is complete here
      if (h.has("cat")) cart.add("link", o("url", s(h, "cat"), "text", "See all"));
      main.add(o(kind, cart));
    }
    JsonObject tabs = new JsonObject();
    for (String t : List.of("ecards", "occasions", "holidays", "themes", "creatacard")) {
      JsonArray content = new JsonArray();
      for (JsonElement c : D.getAsJsonArray("categories"))
        if (t.equals(s(c.getAsJsonObject(), "tab"))) content.add(o("category", categoryDto(c.getAsJsonObject(), base, "title")));
      tabs.add(t, G.toJsonTree(List.of(o("content", content))));
    }
    return o("item", o("context", o("main_section", main, "tabs", tabs)));
  }

  /** The next holiday on or after the preview date (or today). */
  static JsonObject celebrateToday(Req r) throws ParseException {
    Date day = blank(r.p("preview_date")) ? new Date() : new SimpleDateFormat("MM/dd/yyyy").parse(r.p("preview_date"));
    String md = new SimpleDateFormat("MM-dd").format(day);
    JsonObject next = null, first = null;
    for (JsonElement e : D.getAsJsonArray("holidays")) {
      JsonObject h = e.getAsJsonObject();
      if (first == null || s(h, "md").compareTo(s(first, "md")) < 0) first = h;
      if (s(h, "md").compareTo(md) >= 0 && (next == null || s(h, "md").compareTo(s(next, "md")) < 0)) next = h;
    }
    JsonObject h = next != null ? next : first, p = product(h.get("product").getAsLong());
    return o("celebrate_today_reference", List.of(o(
        "main_section", o("link", o("url", p.get("id"), "text", s(p, "inside"), "image", o("title", s(h, "title"), "url", r.base + "assets/img/p" + p.get("id") + ".png"))),
        "header", o("title", "Celebrate " + s(h, "title"), "link", o("url", s(h, "cat"), "text", s(h, "title"))))));
  }

  static String slug(String s) { return "/" + s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

  static Object search(Req r) {
    String term = String.valueOf(r.p("search_term")).toLowerCase().trim(), path = r.g(1) == null ? "" : r.g(1);
    Set<String> chosen = new HashSet<>();
    for (String sl : path.split("/")) if (!sl.isEmpty()) chosen.add("/" + sl);
    List<JsonObject> hits = new ArrayList<>();
    for (JsonElement e : D.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      String text = (s(p, "title") + " " + s(p, "cover") + " " + s(p, "inside") + " " + p.get("facets")).toLowerCase();
      Set<String> slugs = new HashSet<>();
      p.getAsJsonObject("facets").entrySet().forEach(f -> f.getValue().getAsJsonArray().forEach(v -> slugs.add(slug(v.getAsString()))));
      if (Arrays.stream(term.split("\\s+")).allMatch(text::contains) && slugs.containsAll(chosen)) hits.add(p);
    }
    Map<String, Map<String, Integer>> facets = new TreeMap<>();
    for (JsonObject p : hits)
      p.getAsJsonObject("facets").entrySet().forEach(f -> f.getValue().getAsJsonArray()
          .forEach(v -> facets.computeIfAbsent(f.getKey(), k -> new TreeMap<>()).merge(v.getAsString(), 1, Integer::sum)));
    JsonArray nav = new JsonArray();
    facets.forEach((name, opts) -> {
      JsonArray options = new JsonArray();
      opts.forEach((v, count) -> options.add(o("display_name", v, "count", count, "relative_path", chosen.contains(slug(v)) ? null : slug(v))));
      nav.add(o("display_name", name, "options", options));
    });
    int max = r.p("page_size") == null ? 200 : Integer.parseInt(r.p("page_size"));
    return o("item", o("context", o("navigation_facets", nav,
        "content", List.of(o("external_content", o("results", dtos(hits.subList(0, Math.min(max, hits.size())), r.base)))))));
  }

  static Object marketing(Req r) {
    JsonObject m = D.getAsJsonObject("marketing"), p = dto(product(m.get("product").getAsLong()), r.base);
    JsonObject image = o("thumb", p.get("image_url"), "mime_type", p.get("mime_type"), "content_id", p.get("content_id"),
        "page_builder_properties", o("alt_text", s(p, "title"), "click_url", s(p, "details"), "click_url_clicktracker", s(p, "details")));
    return o("item", o("cartridges", o("main_section", List.of(o("template", "marketing_screen", "name", s(m, "name"),
        "context", o("message_id", s(m, "message_id"), "title", s(m, "title"), "description", s(m, "description"), "image", List.of(image)))))));
  }

  static Object tracks(JsonObject p, String base) {
    JsonArray out = new JsonArray();
    JsonArray ts = D.getAsJsonArray("tracks");
    for (int i = 0; i < ts.size(); i++) {
      JsonObject t = ts.get(i).getAsJsonObject();
      out.add(o("productNumber", "T" + (i + 1), "url", base + "assets/audio/t" + (i + 1) + ".mp3", "thumbnail", base + "assets/img/t" + (i + 1) + ".png",
          "title", s(t, "title"), "artist", s(t, "artist"), "credits", s(t, "credits")));
    }
    return o("data", o("product_number", p.get("id"), "tracks", out));
  }

  /** A bifold card: locked front image (page 1), a message and a signature inside right (page 3). */
  static Object manifest(JsonObject p, String base) {
    String img = base + "assets/img/cac" + p.get("id");
    JsonObject t0 = tf(0, 0), t1 = tf(1575, 0), full = rect(1575, 2400);
    JsonObject front = o("type", "photo", "contentLocked", true, "url", img + "-front.png", "rect", full, "transform", t1, "imagetransform", t0),
        text = o("type", "text", "defaulttext", s(p, "inside"), "rect", rect(1375, 600), "transform", tf(1675, 300),
            "horizontalAlignment", "center", "font", "Hucklebuck", "fonts", List.of(o("value", "Hucklebuck")),
            "color", o("color", "#333333"), "colors", List.of(o("color", "#333333"), o("color", "#C8102E"))),
        sign = o("type", "signature", "rect", rect(1000, 300), "transform", tf(1850, 1700), "color", o("color", "#333333"));
    return o("textFormat", o("size", 60, "minsize", 30, "maxsize", 90), "card", o("template", "bifoldportrait",
        "previewImages", List.of(img + "-inside.png", img + "-outside.png"),
        "spreads", List.of(o("spread", "outside", "bins", List.of(front)), o("spread", "inside", "bins", List.of(text, sign))),
        "pages", List.of(page("outside", 1, 1575), page("inside", 2, 0), page("inside", 3, 1575), page("outside", 4, 0))));
  }

  static JsonObject tf(int tx, int ty) { return o("a", 1, "b", 0, "c", 0, "d", 1, "tx", tx, "ty", ty); }
  static JsonObject rect(int w, int h) { return o("x", 0, "y", 0, "width", w, "height", h); }
  static JsonObject page(String spread, int number, int x) {
    return o("spread", spread, "number", number, "rect", o("x", x, "y", 0, "width", 1575, "height", 2400), "transform", tf(x, 0));
  }

  static Object calendar(Req r) throws ParseException {
    JsonObject u = blank(r.p("oauth_token")) ? null : user(r); // a guest gets the holidays only
    Date from = DAY.parse(r.p("start_date")), to = DAY.parse(r.p("end_date"));
    List<JsonObject> items = new ArrayList<>();
    Calendar cal = Calendar.getInstance();
    cal.setTime(from);
    for (int y = cal.get(Calendar.YEAR), end = y + 1 + (int) ((to.getTime() - from.getTime()) / 31536000000L); y <= end; y++) {
      for (JsonElement e : D.getAsJsonArray("holidays")) {
        JsonObject h = e.getAsJsonObject();
        addEvent(items, from, to, y + "-" + s(h, "md"), "holiday", s(h, "title"), s(h, "cat"), "h" + y + s(h, "md"));
      }
      if (u != null) for (JsonElement e : u.getAsJsonArray("_contacts")) {
        JsonObject c = e.getAsJsonObject();
        for (String k : List.of("birthday", "anniversary")) if (active(c, k)) {
          JsonObject d = c.getAsJsonObject(k);
          String name = (Objects.toString(s(c, "first_name"), "") + " " + Objects.toString(s(c, "last_name"), "")).trim();
          addEvent(items, from, to, String.format("%d-%02d-%02d", y, n(d, "month_start"), n(d, "day_start")), k,
              name + (k.equals("birthday") ? "'s Birthday" : "'s Anniversary"), k.equals("birthday") ? "/birthday" : "/anniversary", s(d, "id"));
        }
      }
    }
    items.sort(Comparator.comparing(i -> s(i, "date")));
    return o("items", items);
  }

  static void addEvent(List<JsonObject> items, Date from, Date to, String day, String type, String title, String occasion, String id) throws ParseException {
    Date d = DAY.parse(day);
    if (!d.before(from) && !d.after(to)) items.add(o("event_type", type, "title", title, "date", USER_DATE.format(d), "occasion", occasion, "id", id));
  }

  static Object generateMessage(Req r) {
    JsonObject in = parse(r.p("generate_fields")).getAsJsonObject();
    String occasion = s(in, "occasion"), age = s(in, "age"), activity = s(in, "favourite_activity"), tone = s(in, "tone");
    if (blank(occasion)) throw new Fail(400, o("data", o("message", "Please tell us the occasion")));
    JsonObject ai = D.getAsJsonObject("ai");
    JsonArray ts = ai.getAsJsonArray(tone != null && ai.has(tone.toLowerCase()) ? tone.toLowerCase() : "default");
    String msg = ts.get(Math.floorMod(in.toString().hashCode(), ts.size())).getAsString()
        .replace("{occasion}", occasion.trim()).replace("{age}", blank(age) ? "this age" : age.trim())
        .replace("{activity}", blank(activity) ? "happy moments" : activity.trim());
    int limit = n(in, "char_limit") > 0 ? n(in, "char_limit") : 300;
    if (msg.length() > limit) msg = msg.substring(0, msg.lastIndexOf(' ', limit) > 0 ? msg.lastIndexOf(' ', limit) : limit);
    return o("data", o("message", msg));
  }

  static JsonObject ecard(long id) {
    JsonObject e = ecards.get(id);
    if (e == null) throw fail(404, "E-card " + id + " not found");
    return e;
  }

  static JsonObject ownEcard(Req r) {
    JsonObject e = ecard(r.id(1));
    if (e.get("_user").getAsLong() != user(r).get("id").getAsLong()) throw fail(403, "Access denied");
    return e;
  }

  static boolean future(JsonObject e) { return e.has("_delivery") && e.get("_delivery").getAsLong() > System.currentTimeMillis(); }

  /** Scheduled e-cards become sent when their delivery date has come. */
  static String status(JsonObject e) {
    if (s(e, "_status").equals("future") && !future(e)) { e.addProperty("_status", "sent"); e.addProperty("_sent", e.get("_delivery").getAsLong()); }
    return s(e, "_status");
  }

  static void recipient(JsonObject e, String json) {
    Map.Entry<String, JsonElement> rec = parse(json).getAsJsonObject().entrySet().iterator().next();
    String v = rec.getValue().getAsString(), method = v.substring(0, v.indexOf(':')), addr = v.substring(v.indexOf(':') + 1);
    // an e-mailed card stays one when it is edited (the app sends an edited recipient as "copy:address")
    if ("EMAIL".equals(s(e, "_method"))) method = "mailto";
    if (method.equals("mailto") && !addr.matches(EMAIL)) throw fail(400, "Please enter a valid email address for " + rec.getKey(), "invalid_email", addr);
    e.addProperty("_to_name", rec.getKey());
    e.addProperty("_to_email", method.equals("mailto") ? addr : "");
    e.addProperty("_method", method.equals("mailto") ? "EMAIL" : "COPY");
  }

  static void delivery(JsonObject e, String date) throws ParseException {
    if (blank(date)) { e.remove("_delivery"); return; }
    e.addProperty("_delivery", ECARD_DATE.parse(date).getTime());
  }

  static Object createEcard(Req r) throws ParseException {
    JsonObject u = owner(r), p = product(Long.parseLong(r.p("product_number")));
    JsonArray recipients = parse(r.p("recipients")).getAsJsonArray();
    if (recipients.isEmpty()) throw fail(400, "Please add a recipient", "missing_recipient", null);
    Map.Entry<String, JsonElement> sender = parse(r.p("sender")).getAsJsonObject().entrySet().iterator().next();
    JsonElement pers = parse(r.p("personalizations"));
    JsonArray details = new JsonArray();
    String checkout = null;
    for (JsonElement rec : recipients) {
      long id = ++seq;
      String sv = sender.getValue().getAsString();
      JsonObject e = o("_id", id, "_user", u.get("id").getAsLong(), "_status", "pending", "_product", p.get("id").getAsLong(),
          "_from_name", sender.getKey(), "_from_email", sv.substring(sv.indexOf(':') + 1), "_sent", System.currentTimeMillis(),
          "_pers", pers == null ? new JsonObject() : pers, "_features", parse(r.p("features_used")),
          "_sender_token", UUID.randomUUID().toString().replace("-", ""), "_receiver_token", UUID.randomUUID().toString().replace("-", ""));
      recipient(e, rec.toString());
      delivery(e, r.p("delivery_date"));
      if (e.getAsJsonObject("_pers").has("gift")) {
        e.addProperty("_gift", "unpaid");
        if (checkout == null) checkout = r.base + "gift/checkout/" + id;
      }
      // e-mailed cards go out on submit (or at their delivery date); links are finalized by send_status, gifts by checkout
      else if (s(e, "_method").equals("EMAIL")) send(e);
      ecards.put(id, e);
      details.add(r.base + "v2/simple/ecard/" + id);
    }
    return o("rels", o("details", details, "gift-checkout", checkout));
  }

  static Object updateEcard(Req r) throws ParseException {
    JsonObject e = ownEcard(r);
    String st = status(e);
    if (r.f.containsKey("send_status")) {
      if (!"sent".equals(r.p("send_status"))) throw fail(400, "send_status must be sent", "invalid_status", null);
      if (!st.equals("pending")) throw fail(409, "This e-card was already sent", "already_sent", null);
      if ("unpaid".equals(s(e, "_gift"))) throw fail(409, "The gift card checkout is not complete", "gift_unpaid", null);
      send(e);
      return o("value", s(e, "_status"));
    }
    if (st.equals("sent")) throw fail(409, "A sent e-card can't be changed", "already_sent", null);
    if (!blank(r.p("recipient"))) recipient(e, r.p("recipient"));
    if (!blank(r.p("personalizations"))) e.add("_pers", parse(r.p("personalizations")));
    if (r.f.containsKey("delivery_date")) delivery(e, r.p("delivery_date"));
    if (st.equals("future") && !future(e)) send(e);
    return o("value", status(e));
  }

  static void send(JsonObject e) {
    e.addProperty("_status", future(e) ? "future" : "sent");
    e.addProperty("_sent", System.currentTimeMillis());
  }

  static Object cancelEcard(Req r) {
    JsonObject e = ownEcard(r);
    if (status(e).equals("sent")) throw fail(409, "A sent e-card can't be cancelled", "already_sent", null);
    ecards.remove(e.get("_id").getAsLong());
    return o("value", "cancelled");
  }

  static Object listEcards(Req r) {
    JsonObject u = owner(r);
    boolean inbox = r.g(2).equals("inbox");
    JsonElement st = parse(r.p("status"));
    Set<String> wanted = new HashSet<>();
    if (st != null) st.getAsJsonArray().forEach(x -> wanted.add(x.getAsString()));
    else wanted.add("sent");
    int max = r.p("page_size") == null ? 100 : Integer.parseInt(r.p("page_size"));
    List<JsonObject> out = new ArrayList<>();
    List<JsonObject> all = new ArrayList<>(ecards.values());
    Collections.reverse(all);
    for (JsonObject e : all) {
      boolean mine = inbox ? s(e, "_to_email").equalsIgnoreCase(s(u, "email")) : e.get("_user").getAsLong() == u.get("id").getAsLong();
      String status = status(e);
      if (mine && (wanted.contains(status) || status.equals("future") && wanted.contains("async_future")) && out.size() < max)
        out.add(ecardView(e, r.base, true));
    }
    return o("items", out);
  }

  static JsonObject ecardView(JsonObject e, String base, boolean outbox) {
    JsonObject p = product(e.get("_product").getAsLong());
    String pickup = base + "pickup/" + s(e, "_receiver_token");
    JsonObject v = o("status", status(e), "to_email", s(e, "_to_email"), "from_name", s(e, "_from_name"), "from_email", s(e, "_from_email"),
        "to_name", s(e, "_to_name"), "personalizations", e.get("_pers"), "send_date", ECARD_DATE.format(new Date(e.get("_sent").getAsLong())),
        "website_pickup_url", pickup, "delivery_method", s(e, "_method"));
    // a card sent at once is delivered at its send date
    v.addProperty("delivery_date", ECARD_DATE.format(new Date(e.get(e.has("_delivery") ? "_delivery" : "_sent").getAsLong())));
    if (e.has("_picked")) v.addProperty("pickup_date", ECARD_DATE.format(new Date(e.get("_picked").getAsLong())));
    if (!outbox) v.addProperty("website_pickup_url_short", pickup);
    else {
      String pd = pdtype(p);
      v.add("content_id", p.get("id"));
      v.addProperty("thumb", base + "assets/img/p" + p.get("id") + ".png");
      v.addProperty("title", s(p, "title"));
      v.addProperty("card_type", pd.equals("E1") ? "" : pd);
      v.addProperty("pickup", pickup);
      v.addProperty("details", base + "v2/simple/ecard/" + e.get("_id"));
      v.addProperty("mime_type", "application/vnd.agi.product;pdtype=" + pd);
      v.addProperty("sender_token", s(e, "_sender_token"));
      v.addProperty("receiver_token", s(e, "_receiver_token"));
    }
    return v;
  }

  static Object giftCheckout(Req r) {
    JsonObject e = ecard(r.id(1)), gift = e.getAsJsonObject("_pers").getAsJsonObject("gift");
    if (gift == null) throw fail(404, "This e-card has no gift");
    if ("1".equals(r.p("pay")) && "unpaid".equals(s(e, "_gift"))) {
      e.addProperty("_gift", "paid");
      // the gift card the buyer picked on the page
      gift.addProperty("partner_merchant_name", blank(r.p("merchant")) ? "Gift Shop" : r.p("merchant"));
      gift.addProperty("partner_price", blank(r.p("price")) ? "25" : r.p("price"));
      gift.addProperty("currency_code", "USD");
      gift.addProperty("image_url", r.base + "assets/img/gift.png");
      gift.addProperty("partner_order_id", "GO" + e.get("_id"));
      // the app opens the claim code as the redeem page's URL
      gift.addProperty("partner_claim_code", r.base + "gift/redeem/" + e.get("_id"));
      send(e);
    }
    return html("paid".equals(s(e, "_gift")) ? "<h1>Payment complete</h1><p>Your gift is on its way.</p>"
        : "<h1>Gift card checkout</h1><a id=\"pay\" href=\"?pay=1&merchant=Gift%20Shop&price=25\">Gift Shop 25 USD: Pay</a>"
          + "<a id=\"pay50\" href=\"?pay=1&merchant=Coffee%20House&price=50\">Coffee House 50 USD: Pay</a>");
  }

  static Object giftRedeem(Req r) {
    JsonObject e = ecard(r.id(1)), gift = e.getAsJsonObject("_pers").getAsJsonObject("gift");
    if (gift == null || !"paid".equals(s(e, "_gift"))) throw fail(404, "This e-card has no gift card to redeem");
    return html("<h1>Redeem your gift card</h1><p>" + s(gift, "partner_merchant_name") + " " + s(gift, "partner_price") + " "
        + s(gift, "currency_code") + "</p><p>Order " + s(gift, "partner_order_id") + "</p>");
  }

  static Object pickup(Req r) {
    for (JsonObject e : ecards.values()) {
      boolean receiver = r.g(1).equals(s(e, "_receiver_token"));
      if ((receiver || r.g(1).equals(s(e, "_sender_token"))) && status(e).equals("sent")) {
        if (receiver && !e.has("_picked")) e.addProperty("_picked", System.currentTimeMillis());
        JsonObject p = product(e.get("_product").getAsLong());
        return html("<h1>" + s(p, "title") + "</h1><img src=\"/assets/img/p" + p.get("id") + ".png\"><p>"
            + Objects.toString(s(e.getAsJsonObject("_pers"), "Msg"), "") + "</p><p>" + s(e, "_from_name") + "</p>");
      }
    }
    throw fail(404, "E-card not found");
  }

  static Object uploadImage(Req r) {
    user(r);
    if (r.file == null || r.file.length == 0) throw fail(400, "No image file sent", "missing_file", null);
    String id = store(r.file, r.fileType), url = r.base + "media/" + id;
    Res res = new Res(201, "application/json", o("rels", o("download", url)).toString().getBytes(UTF_8));
    // the app reads a media URL that is not https as inline data (SendConfirmationViewModel, ShareOptionsViewModel), from
    // a NETA that it URL-decodes first: the '+' of the base64 stands there as %2B
    res.headers.put("Location", "data:" + r.fileType + ";base64," + Base64.getEncoder().encodeToString(r.file).replace("+", "%2B"));
    return res;
  }

  static Object directUpload(Req r) {
    Matcher m = Pattern.compile("\\{Oauth (.+)}").matcher(String.valueOf(r.h.getFirst("Authorization")));
    if (!m.matches()) throw fail(401, "Missing authorization");
    r.q.put("oauth_token", m.group(1).replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'"));
    user(r);
    String id = "v" + (++seq);
    media.put(id, new byte[0]); mediaType.put(id, "pending");
    return o("item", o("url", r.base + "video/put/" + id, "id", id));
  }

  static Object talkiePage(Req r) {
    JsonObject p = product(Long.parseLong(r.p("prodId")));
    return html("<h1>" + s(p, "title") + "</h1><img src=\"/assets/img/p" + p.get("id") + ".png\"><script>"
        + "function send(){fetch('util/storage',{method:'POST',body:JSON.stringify({prodId:" + p.get("id") + ",custId:'"
        + Objects.toString(r.p("custId"), "") + "'})}).then(function(r){return r.json()}).then(function(j){app.onSendReady(j.url)},"
        + "function(e){app.onSendError(String(e))})}"
        + "if(window.app){app.onProductLoaded(JSON.stringify({photo:" + "E2".equals(pdtype(p)) + ",message:true,voices:[{id:1,label:'Buddy'},{id:2,label:'Daisy'}]}));app.onPreviewComplete()}</script>");
  }

  /** A regular card's full-screen preview (BMAWebProductController): the card with its personalizations. */
  static Object previewPage(Req r) {
    JsonObject p = product(Long.parseLong(r.p("prodId")));
    StringBuilder b = new StringBuilder("<h1>" + s(p, "title") + "</h1><img src=\"/assets/img/p" + p.get("id") + ".png\">");
    r.q.forEach((k, v) -> { if (!k.equals("prodId")) b.append("<p>").append(v).append("</p>"); });
    return html(b.toString());
  }

  /** Generated placeholders: PNG images, silent MP3, smashup selection data, a one-segment HLS playlist and captions. */
  static Object asset(Req r) throws IOException {
    String a = r.g(1);
    if (a.endsWith(".png")) {
      BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
      for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, a.hashCode() & 0xFFFFFF);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, "png", out);
      return new Res(200, "image/png", out.toByteArray());
    }
    if (a.endsWith(".mp3")) {
      byte[] b = new byte[417 * 20];
      for (int i = 0; i < b.length; i += 417) { b[i] = (byte) 0xFF; b[i + 1] = (byte) 0xFB; b[i + 2] = (byte) 0x90; b[i + 3] = 0x64; }
      return new Res(200, "audio/mpeg", b);
    }
    Matcher m = Pattern.compile("smashup/(\\d+)/selection-data.json").matcher(a);
    if (m.matches()) {
      JsonObject p = product(Long.parseLong(m.group(1))), names = new JsonObject(), labels = new JsonObject(), defaults = new JsonObject(), groups = new JsonObject(), options = new JsonObject();
      List<String> keys = new ArrayList<>();
      p.getAsJsonObject("choices").entrySet().forEach(c -> {
        String k = c.getKey();
        keys.add(k);
        names.addProperty(k, k.substring(0, 1).toUpperCase() + k.substring(1));
        labels.addProperty(k, "Pick a " + k);
        List<JsonObject> cs = new ArrayList<>();
        c.getValue().getAsJsonArray().forEach(v -> cs.add(o("id", k + "-" + slug(v.getAsString()).substring(1), "value", v.getAsString())));
        defaults.add(k, cs.get(0).get("id"));
        groups.add(k, G.toJsonTree(List.of(o("label", names.get(k), "displayAlphaSelector", false, "choices", cs))));
        options.add(k, o("customizable", false, "required", true));
      });
      return o("id", String.valueOf(p.get("id")), "version", 1, "options", options, "customizations",
          o("keys", keys, "names", names, "labels", labels, "defaults", defaults, "choice-groups", groups));
    }
    if (a.endsWith("playlist.m3u8"))
      return new Res(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes(UTF_8));
    if (a.endsWith(".ts")) {
      byte[] b = new byte[188 * 8];
      for (int i = 0; i < b.length; i += 188) { b[i] = 0x47; b[i + 1] = 0x1F; b[i + 2] = (byte) 0xFF; b[i + 3] = 0x10; }
      return new Res(200, "video/mp2t", b);
    }
    if (a.endsWith(".vtt")) return new Res(200, "text/vtt", "WEBVTT\n\n00:00.000 --> 00:02.000\nHappy day!\n".getBytes(UTF_8));
    throw fail(404, "No asset " + a);
  }
}
