/*
 * Stand-in for the app's REST server (the WordPress "myfs-app" API at www.specimen-portal.example
 * that api/MyFossilApi.kt calls): a replacement written from the client's calls, not the real
 * server. It follows /work/shared/API.md, keeps its data in memory and uses the JDK only.
 */
package edu.garvodor.myfossils.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import edu.garvodor.myfossils.server.Model.Activity;
import edu.garvodor.myfossils.server.Model.Comment;
import edu.garvodor.myfossils.server.Model.Group;
import edu.garvodor.myfossils.server.Model.Image;
import edu.garvodor.myfossils.server.Model.MetaClass;
import edu.garvodor.myfossils.server.Model.Notification;
import edu.garvodor.myfossils.server.Model.Report;
import edu.garvodor.myfossils.server.Model.StoredFile;
import edu.garvodor.myfossils.server.Model.User;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final int PAGE_SIZE = 10;
    private static final int MAX_IMAGES = 5;
    private static final String V1 = "myfs-app/v1/";
    private static final Pattern POSITION = Pattern.compile("-(\\d+)$");
    private static final Pattern MENTION = Pattern.compile("(?<![A-Za-z0-9_.])@([A-Za-z0-9_-]*[A-Za-z0-9])");
    private static final Pattern INVITE = Pattern.compile("invites\\[\\d*\\]");

    /** An error answered as {"code","message","data":{"status"}}. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    private static final class Req {
        String method;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        Headers headers;
    }

    private final List<MetaClass> template;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Activity> activities = new LinkedHashMap<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1, nextGroup = 1, nextActivity = 1, nextImage = 1, nextComment = 1, nextNotification = 1, nextFile = 1;

    private HttpServer http;
    private ExecutorService pool;

    private StubServer(List<MetaClass> template) {
        this.template = template;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        String path = System.getProperty("stubserver.metadata", "stubs/server/metadata-template.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            StubServer server = new StubServer(Model.template(Json.parse(text)));
            server.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.http.setExecutor(server.pool);
            server.http.createContext("/", server::exchange);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.headers = ex.getRequestHeaders();
            r.body = readAll(ex.getRequestBody());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            String path = ex.getRequestURI().getPath();
            Object result;
            synchronized (this) {
                if (path.startsWith("/files/") && (r.method.equals("GET") || r.method.equals("HEAD"))) {
                    StoredFile f = files.get(path.substring("/files/".length()));
                    if (f == null) throw new ApiError(404, "rest_file_not_found", "No such file.");
                    result = f;
                } else {
                    if (!path.startsWith("/wp-json/")) throw noRoute();
                    String p = path.substring("/wp-json/".length());
                    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
                    result = route(r, p);
                }
            }
            if (result instanceof StoredFile) {
                StoredFile f = (StoredFile) result;
                type = f.type;
                out = f.data;
            } else {
                out = Json.write(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            status = 400;
            out = error(new ApiError(400, "rest_invalid_request", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = error(new ApiError(500, "internal_error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : out.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private static String error(ApiError e) {
        return Json.write(map("code", e.code, "message", e.getMessage(), "data", map("status", e.status)));
    }

    /** A JSON object from key, value, key, value, ... */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static ApiError noRoute() {
        return new ApiError(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    private static ApiError notFound(String what) {
        return new ApiError(404, "rest_not_found", what + " not found.");
    }

    private static ApiError invalid(String message) {
        return new ApiError(400, "rest_invalid_param", message);
    }

    private static ApiError notAllowed(String message) {
        return new ApiError(401, "rest_not_allowed", message);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new HashMap<>();
        Object o = Json.parse(text);
        if (!(o instanceof Map)) throw invalid("The request body must be a JSON object.");
        return (Map<String, Object>) o;
    }

    private static Multipart multipart(Req r) {
        String boundary = Multipart.boundary(r.headers.getFirst("Content-Type"));
        if (boundary == null) throw invalid("A multipart/form-data body is required.");
        return Multipart.parse(r.body, boundary);
    }

    private static String text(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw noRoute();
        }
    }

    private static int intParam(Map<String, String> map, String key, int fallback) {
        String v = map.get(key);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw invalid("Parameter " + key + " must be an integer.");
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private User auth(Req r) {
        String header = r.headers.getFirst("Authorization");
        Integer id = null;
        if (header != null && header.startsWith("Bearer ")) id = tokens.get(header.substring(7).trim());
        User u = id == null ? null : users.get(id);
        if (u == null) throw new ApiError(403, "jwt_auth_invalid_token", "Your session has expired. Please log in again.");
        u.lastActivity = now();
        return u;
    }

    // ---------------------------------------------------------------- routing

    private Object route(Req r, String p) {
        String m = r.method;
        if (p.equals("jwt-auth/v1/token") && m.equals("POST")) return login(r);
        if (p.equals("myfs-app/v2/users") && m.equals("POST")) return register(r);
        if (p.equals(V1 + "users/reset-password") && m.equals("POST")) return resetPassword(r);
        if (!p.startsWith(V1)) throw noRoute();
        String[] s = p.substring(V1.length()).split("/");
        int n = s.length;
        switch (s[0]) {
            case "activities":
                if (n == 1 && m.equals("GET")) return listActivities(r, auth(r));
                if (n == 1 && m.equals("POST")) return createActivity(r, auth(r));
                if (n == 2 && m.equals("POST")) return updateActivity(r, auth(r), activity(s[1]));
                if (n == 2 && m.equals("DELETE")) return deleteActivity(auth(r), activity(s[1]));
                if (n == 3 && s[2].equals("like") && (m.equals("POST") || m.equals("DELETE"))) return like(r, auth(r), activity(s[1]));
                if (n == 3 && s[2].equals("comments") && m.equals("POST")) return comment(r, auth(r), activity(s[1]));
                if (n == 4 && s[2].equals("comments") && m.equals("DELETE")) return deleteComment(auth(r), activity(s[1]), id(s[3]));
                if (n == 3 && s[2].equals("report") && m.equals("POST")) return report(r, auth(r), activity(s[1]));
                break;
            case "notifications":
                if (n == 1 && m.equals("GET")) return listNotifications(auth(r));
                if (n == 2 && s[1].equals("badge") && m.equals("GET")) return badge(auth(r));
                if (n == 2 && s[1].equals("badge") && m.equals("DELETE")) return clearBadge(auth(r));
                if (n == 2 && s[1].equals("fcm") && m.equals("POST")) return fcm(r, auth(r));
                if (n == 2 && m.equals("DELETE")) return deleteNotification(auth(r), id(s[1]));
                break;
            case "groups":
                if (n == 1 && m.equals("GET")) return listGroups(r, auth(r));
                if (n == 1 && m.equals("POST")) return createGroup(r, auth(r));
                if (n == 3 && s[2].equals("follow") && (m.equals("POST") || m.equals("DELETE"))) return follow(r, auth(r), id(s[1]));
                break;
            case "users":
                if (n == 1 && m.equals("GET")) return listUsers(auth(r), null);
                if (n == 2 && s[1].equals("search") && m.equals("GET")) return listUsers(auth(r), r.query.get("query"));
                if (n == 2 && m.equals("POST")) return updateUser(r, auth(r), id(s[1]));
                if (n == 2 && m.equals("DELETE")) return deleteUser(auth(r), id(s[1]));
                if (n == 3 && s[2].equals("block") && m.equals("POST")) return block(auth(r), id(s[1]));
                break;
            default:
                break;
        }
        throw noRoute();
    }

    private Activity activity(String s) {
        int id = id(s);
        Activity a = activities.get(id);
        if (a == null) throw notFound("Activity " + id);
        return a;
    }

    // ---------------------------------------------------------------- auth and registration

    private User findLogin(String login) {
        String l = login.trim();
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(l) || u.nicename.equalsIgnoreCase(l)) return u;
        }
        return null;
    }

    private Object login(Req r) {
        Map<String, Object> b = json(r);
        String username = text(b.get("username")).trim();
        String password = text(b.get("password"));
        if (username.isEmpty() || password.isEmpty()) throw new ApiError(400, "empty_credentials", "Email and password are required.");
        User u = findLogin(username);
        // Passwords are kept and compared as plain text, unlike WordPress, which stores only a
        // salted hash of each password and checks a login against that hash.
        if (u == null || !u.password.equals(password)) throw new ApiError(400, "invalid_credentials", "Incorrect email or password.");
        // The token is 24 random bytes written as 48 hex characters and kept only in the in-memory
        // token map. It is not a signed JWT as the jwt-auth/v1 token route issues, and it carries
        // no expiry: it stays valid until the account is deleted or the server stops.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte x : bytes) token.append(String.format("%02x", x & 0xff));
        tokens.put(token.toString(), u.id);
        u.lastActivity = now();
        Map<String, Object> profile = profile(u);
        profile.put("token", token.toString());
        return profile;
    }

    private Object register(Req r) {
        Map<String, Object> b = json(r);
        String email = text(b.get("signup_email")).trim();
        String password = text(b.get("signup_password"));
        String first = text(b.get("field_13")).trim();
        String last = text(b.get("field_14")).trim();
        Object birth = b.get("field_358");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("Please enter a valid email address.");
        if (password.isEmpty()) throw invalid("Please enter a password.");
        if (b.containsKey("signup_password_confirm") && !password.equals(text(b.get("signup_password_confirm")))) {
            throw invalid("The passwords do not match.");
        }
        if (first.isEmpty() || last.isEmpty()) throw invalid("Please enter your first and last name.");
        double birthValue;
        try {
            birthValue = birth instanceof Number ? ((Number) birth).doubleValue() : Double.parseDouble(text(birth).trim());
        } catch (NumberFormatException e) {
            birthValue = 0;
        }
        if (birthValue == 0) throw invalid("Please enter your birth date.");
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) throw new ApiError(400, "existing_user_email", "An account with this email address already exists.");
        }
        User u = new User();
        u.id = nextUser++;
        u.email = email;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.birthDate = birth;
        u.lastActivity = now();
        String slug = Normalizer.normalize(first + last, Normalizer.Form.NFD).toLowerCase().replaceAll("[^a-z0-9]", "");
        if (slug.isEmpty()) slug = email.substring(0, email.indexOf('@')).toLowerCase().replaceAll("[^a-z0-9]", "");
        if (slug.isEmpty()) slug = "user";
        String nicename = slug;
        for (int i = 2; findLogin(nicename) != null; i++) nicename = slug + i;
        u.nicename = nicename;
        users.put(u.id, u);
        return userJson(u);
    }

    private Object resetPassword(Req r) {
        return findLogin(text(json(r).get("user_login"))) != null;
    }

    // ---------------------------------------------------------------- users

    private Map<String, Object> userJson(User u) {
        return map("id", u.id, "nicename", u.nicename, "name", u.name(), "user_display_name", u.name(), "avatar", u.avatar,
                "last_activity", u.lastActivity, "about", u.about, "location", u.location);
    }

    private Map<String, Object> profile(User u) {
        Map<String, Object> m = userJson(u);
        m.put("first_name", u.firstName);
        m.put("last_name", u.lastName);
        m.put("email", u.email);
        return m;
    }

    private Object listUsers(User me, String query) {
        String q = query == null ? null : query.trim().toLowerCase();
        List<Object> list = new ArrayList<>();
        for (User u : users.values()) {
            if (me.blocked.contains(u.id)) continue;
            if (q != null && !u.nicename.toLowerCase().contains(q) && !u.name().toLowerCase().contains(q)) continue;
            list.add(userJson(u));
        }
        return list;
    }

    private Object updateUser(Req r, User me, int id) {
        if (id != me.id) throw notAllowed("You can only edit your own profile.");
        Multipart mp = multipart(r);
        if (mp.fields.containsKey("field_2")) me.about = mp.fields.get("field_2");
        if (mp.fields.containsKey("field_12")) me.location = mp.fields.get("field_12");
        for (Multipart.FilePart f : mp.files) {
            if (f.name.equals("file")) me.avatar = storeFile(f);
        }
        return profile(me);
    }

    private Object deleteUser(User me, int id) {
        if (id != me.id) throw notAllowed("You can only delete your own account.");
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        activities.values().removeIf(a -> a.authorId == id);
        for (Activity a : activities.values()) {
            a.comments.removeIf(c -> c.authorId == id);
            a.likes.remove(id);
        }
        for (Group g : groups.values()) {
            g.members.remove(id);
            g.invites.remove(id);
        }
        for (User u : users.values()) u.blocked.remove(id);
        notifications.removeIf(n -> n.userId == id || n.sourceId == id || !activities.containsKey(n.activityId));
        return map("deleted", true, "id", id);
    }

    private Object block(User me, int id) {
        if (id == me.id) throw invalid("You cannot block yourself.");
        if (!users.containsKey(id)) throw notFound("User " + id);
        me.blocked.add(id);
        return true;
    }

    // ---------------------------------------------------------------- activities

    private Object listActivities(Req r, User me) {
        int page = Math.max(1, intParam(r.query, "page", 1));
        String context = r.query.containsKey("context") ? r.query.get("context") : "all";
        String scope = r.query.containsKey("scope") ? r.query.get("scope") : "all";
        if (!scope.equals("all") && !scope.equals("images")) throw invalid("Unknown scope " + scope + ".");
        int groupId = 0;
        int userId = 0;
        if (context.equals("group")) {
            groupId = intParam(r.query, "group_id", 0);
            if (!groups.containsKey(groupId)) throw notFound("Group " + groupId);
        } else if (context.equals("user")) {
            userId = intParam(r.query, "user_id", 0);
        } else if (!context.equals("all") && !context.equals("my-groups")) {
            throw invalid("Unknown context " + context + ".");
        }
        List<Activity> matching = new ArrayList<>();
        for (Activity a : activities.values()) {
            if (me.blocked.contains(a.authorId)) continue;
            if (scope.equals("images") && a.images.isEmpty()) continue;
            if (context.equals("group") && a.groupId != groupId) continue;
            if (context.equals("user") && a.authorId != userId) continue;
            if (context.equals("my-groups") && (!groups.containsKey(a.groupId) || !groups.get(a.groupId).members.contains(me.id))) continue;
            matching.add(a);
        }
        matching.sort((x, y) -> x.postTime != y.postTime ? Integer.compare(y.postTime, x.postTime) : Integer.compare(y.id, x.id));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(activityJson(matching.get(i), me));
        }
        return list;
    }

    private Object createActivity(Req r, User me) {
        Multipart mp = multipart(r);
        String type = mp.fields.get("type");
        if (type == null || type.isEmpty()) type = mp.files.isEmpty() ? "activity_update" : "app_image_update";
        if (!type.equals("activity_update") && !type.equals("app_image_update") && !type.equals("dwc_specimen_created")) {
            throw invalid("Unknown activity type " + type + ".");
        }
        int groupId = 0;
        String g = mp.fields.get("group_id");
        if (g != null && !g.isEmpty()) {
            try {
                groupId = Integer.parseInt(g);
            } catch (NumberFormatException e) {
                throw invalid("group_id must be an integer.");
            }
            if (groupId != 0 && !groups.containsKey(groupId)) throw notFound("Group " + groupId);
        }
        Activity a = new Activity();
        a.type = type;
        a.authorId = me.id;
        a.groupId = groupId;
        a.postTime = now();
        if (type.equals("activity_update")) {
            String content = mp.fields.containsKey("content1") ? mp.fields.get("content1") : mp.fields.get("content");
            if (content == null || content.isEmpty()) throw invalid("Please write something to post.");
            a.content = content;
        } else {
            if (mp.files.isEmpty()) throw invalid("Please choose a photo to upload.");
            if (mp.files.size() > MAX_IMAGES) throw invalid("At most " + MAX_IMAGES + " photos can be uploaded.");
            addImages(a, mp);
        }
        applyMetadata(a, mp.fields);
        a.id = nextActivity++;
        activities.put(a.id, a);
        if (groups.containsKey(groupId)) groups.get(groupId).lastActivity = a.postTime;
        StringBuilder mentions = new StringBuilder(a.content);
        for (Image img : a.images) mentions.append(' ').append(img.content);
        notifyMentions(mentions.toString(), me, a, " mentioned you in a post", new HashSet<Integer>());
        return activityJson(a, me);
    }

    private Object updateActivity(Req r, User me, Activity a) {
        if (a.authorId != me.id) throw notAllowed("Only the author can edit this post.");
        Multipart mp = multipart(r);
        if (a.images.size() + mp.files.size() > MAX_IMAGES) throw invalid("A post can have at most " + MAX_IMAGES + " photos.");
        for (Image img : a.images) {
            String caption = mp.fields.get("acmedia_" + img.id);
            if (caption != null) img.content = caption;
        }
        addImages(a, mp);
        applyMetadata(a, mp.fields);
        return activityJson(a, me);
    }

    /** New files become images in upload-position order; "content-...-n" is the caption of file "...-n". */
    private void addImages(Activity a, Multipart mp) {
        Map<Integer, String> captions = new HashMap<>();
        for (Map.Entry<String, String> e : mp.fields.entrySet()) {
            int n = position(e.getKey());
            if (e.getKey().startsWith("content-") && n >= 0) captions.put(n, e.getValue());
        }
        TreeMap<Integer, Multipart.FilePart> ordered = new TreeMap<>();
        int extra = Integer.MAX_VALUE / 2;
        for (Multipart.FilePart f : mp.files) {
            int n = position(f.name);
            ordered.put(n >= 0 && !ordered.containsKey(n) ? n : extra++, f);
        }
        for (Map.Entry<Integer, Multipart.FilePart> e : ordered.entrySet()) {
            Image img = new Image();
            img.id = nextImage++;
            img.url = storeFile(e.getValue());
            img.content = captions.containsKey(e.getKey()) ? captions.get(e.getKey()) : "";
            a.images.add(img);
        }
    }

    private static int position(String name) {
        Matcher m = POSITION.matcher(name);
        if (!m.find()) return -1;
        try {
            return Integer.parseInt(m.group(1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Fields "<class_name>_<term_name>" of the template's pairs set those terms ("" unsets one). */
    private void applyMetadata(Activity a, Map<String, String> fields) {
        for (MetaClass c : template) {
            for (String[] t : c.terms) {
                String key = c.name + "_" + t[0];
                if (!fields.containsKey(key)) continue;
                String v = fields.get(key);
                if (t[0].equals("disclosed")) v = "true".equalsIgnoreCase(v) ? "true" : "false";
                else if (v.isEmpty()) v = null;
                Map<String, String> terms = a.values.get(c.name);
                if (terms == null) a.values.put(c.name, terms = new HashMap<>());
                terms.put(t[0], v);
            }
        }
    }

    private String storeFile(Multipart.FilePart f) {
        String type = f.contentType.toLowerCase();
        if (type.equals("image/jpg")) type = "image/jpeg";
        String ext = type.equals("image/jpeg") ? ".jpg" : type.equals("image/png") ? ".png" : type.startsWith("image/") ? "." + type.substring(6) : ".bin";
        String name = (nextFile++) + ext;
        files.put(name, new StoredFile(type, f.data));
        return baseUrl() + "/files/" + name;
    }

    private Object deleteActivity(User me, Activity a) {
        if (a.authorId != me.id) throw notAllowed("Only the author can delete this post.");
        Map<String, Object> m = map("deleted", true, "previous", activityJson(a, me));
        activities.remove(a.id);
        notifications.removeIf(n -> n.activityId == a.id);
        return m;
    }

    private Object like(Req r, User me, Activity a) {
        if (r.method.equals("DELETE")) {
            a.likes.remove(me.id);
        } else if (a.likes.add(me.id)) {
            notify(users.get(a.authorId), me, a, " liked your post");
        }
        return activityJson(a, me);
    }

    private Object comment(Req r, User me, Activity a) {
        String content = text(json(r).get("content")).trim();
        if (content.isEmpty()) throw invalid("Please write a comment.");
        Comment c = new Comment();
        c.id = nextComment++;
        c.authorId = me.id;
        c.postTime = now();
        c.content = content;
        a.comments.add(c);
        Set<Integer> done = new HashSet<>();
        if (notify(users.get(a.authorId), me, a, " commented on your post")) done.add(a.authorId);
        notifyMentions(content, me, a, " mentioned you in a comment", done);
        return activityJson(a, me);
    }

    private Object deleteComment(User me, Activity a, int commentId) {
        for (Iterator<Comment> it = a.comments.iterator(); it.hasNext(); ) {
            Comment c = it.next();
            if (c.id != commentId) continue;
            if (c.authorId != me.id) throw notAllowed("Only the author can delete this comment.");
            it.remove();
            return activityJson(a, me);
        }
        throw notFound("Comment " + commentId);
    }

    private Object report(Req r, User me, Activity a) {
        Report report = new Report();
        report.activityId = a.id;
        report.userId = me.id;
        report.time = now();
        report.text = text(json(r).get("report"));
        reports.add(report);
        // A report also blocks the post's author for the reporter.
        if (a.authorId != me.id) me.blocked.add(a.authorId);
        return true;
    }

    private Map<String, Object> activityJson(Activity a, User viewer) {
        User author = users.get(a.authorId);
        Group group = groups.get(a.groupId);
        boolean disclosed = "true".equals(a.value("Location", "disclosed"));
        boolean showLocation = disclosed || a.authorId == viewer.id;
        List<Object> comments = new ArrayList<>();
        for (Comment c : a.comments) {
            User cu = users.get(c.authorId);
            if (cu == null || viewer.blocked.contains(c.authorId)) continue;
            comments.add(map("comment_id", c.id, "author_id", cu.id, "author_nicename", cu.nicename, "author_avatar", cu.avatar,
                    "content", c.content, "post_time", c.postTime));
        }
        List<Object> images = new ArrayList<>();
        for (Image img : a.images) {
            images.add(map("id", img.id, "url", img.url, "thumb_url", img.url, "content", img.content));
        }
        List<Object> metadata = new ArrayList<>();
        for (MetaClass c : template) {
            List<Object> terms = new ArrayList<>();
            for (String[] t : c.terms) {
                String v = a.value(c.name, t[0]);
                if (t[0].equals("disclosed") && c.name.equals("Location")) v = disclosed ? "true" : "false";
                else if (c.name.equals("Location") && !showLocation) v = null;
                terms.add(map("term_name", t[0], "term_display_name", t[1], "value", v));
            }
            metadata.add(map("class_name", c.name, "class_display_name", c.display, "terms", terms));
        }
        return map("id", a.id, "type", a.type, "author_id", a.authorId, "author_nicename", author.nicename,
                "author_name", author.name(), "author_avatar", author.avatar, "user_description", author.about,
                "post_time", a.postTime,
                "content", a.type.equals("activity_update") || a.images.isEmpty() ? a.content : a.images.get(0).content,
                "title", join(" ", a.value("Taxon", "genus"), a.value("Taxon", "specificEpithet")),
                "location", disclosed ? join(", ", a.value("Location", "locality"), a.value("Location", "stateProvince")) : "",
                "group_id", a.groupId, "group_name", group == null ? "" : group.name,
                "is_liked", a.likes.contains(viewer.id), "like_count", a.likes.size(), "comment_count", comments.size(),
                "comments", comments, "images", images, "metadata", metadata);
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(p.trim());
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- notifications

    /** Adds a notification unless the target is the source, is gone or has blocked the source. */
    private boolean notify(User target, User source, Activity a, String action) {
        if (target == null || target.id == source.id || target.blocked.contains(source.id)) return false;
        Notification n = new Notification();
        n.id = nextNotification++;
        n.userId = target.id;
        n.sourceId = source.id;
        n.activityId = a.id;
        n.postTime = now();
        n.action = action;
        notifications.add(n);
        return true;
    }

    private void notifyMentions(String text, User source, Activity a, String action, Set<Integer> done) {
        Matcher m = MENTION.matcher(text);
        while (m.find()) {
            User target = null;
            for (User u : users.values()) {
                if (u.nicename.equalsIgnoreCase(m.group(1))) target = u;
            }
            if (target != null && !done.contains(target.id) && notify(target, source, a, action)) done.add(target.id);
        }
    }

    private List<Notification> visibleNotifications(User me) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications) {
            if (n.userId == me.id && activities.containsKey(n.activityId) && users.containsKey(n.sourceId) && !me.blocked.contains(n.sourceId)) list.add(n);
        }
        return list;
    }

    private Object listNotifications(User me) {
        List<Notification> visible = visibleNotifications(me);
        Collections.reverse(visible);
        List<Object> list = new ArrayList<>();
        for (Notification n : visible) {
            User source = users.get(n.sourceId);
            Activity a = activities.get(n.activityId);
            Group g = groups.get(a.groupId);
            list.add(map("id", n.id, "post_time", n.postTime, "source_id", source.id, "source_avatar", source.avatar,
                    "source_nicename", source.nicename, "source_action", g == null ? n.action : n.action + " in ",
                    "source_group", g == null ? "" : g.name, "activity", activityJson(a, me)));
        }
        return list;
    }

    private Object deleteNotification(User me, int id) {
        if (!notifications.removeIf(n -> n.id == id && n.userId == me.id)) throw notFound("Notification " + id);
        return true;
    }

    private Object badge(User me) {
        for (Notification n : visibleNotifications(me)) {
            if (!n.seen) return true;
        }
        return false;
    }

    private Object clearBadge(User me) {
        for (Notification n : notifications) {
            if (n.userId == me.id) n.seen = true;
        }
        return true;
    }

    private Object fcm(Req r, User me) {
        String token = text(json(r).get("fcm_token")).trim();
        if (token.isEmpty()) return false;
        me.fcmToken = token;
        return true;
    }

    // ---------------------------------------------------------------- groups

    private Map<String, Object> groupJson(Group g, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : g.fields.entrySet()) m.put(e.getKey(), e.getValue());
        List<Object> members = new ArrayList<>();
        for (int id : g.members) {
            if (users.containsKey(id)) members.add(userJson(users.get(id)));
        }
        m.putAll(map("id", g.id, "name", g.name, "description", g.description, "avatar", g.avatar,
                "city", g.fields.containsKey("city") ? g.fields.get("city") : "",
                "state", g.fields.containsKey("state") ? g.fields.get("state") : "", "creator_id", g.creatorId,
                "last_activity", g.lastActivity, "member_count", members.size(), "is_member", g.members.contains(viewer.id),
                "members", members));
        return m;
    }

    private Object listGroups(Req r, User me) {
        List<Object> list = new ArrayList<>();
        if (r.query.containsKey("group_id")) {
            int id = intParam(r.query, "group_id", 0);
            if (!groups.containsKey(id)) throw notFound("Group " + id);
            list.add(groupJson(groups.get(id), me));
            return list;
        }
        for (Group g : groups.values()) list.add(groupJson(g, me));
        return list;
    }

    private Object createGroup(Req r, User me) {
        Multipart mp = multipart(r);
        String name = mp.fields.get("name");
        String description = mp.fields.get("description");
        if (name == null || name.isEmpty()) throw invalid("Please enter a group name.");
        if (description == null || description.isEmpty()) throw invalid("Please enter a group description.");
        Group g = new Group();
        g.id = nextGroup++;
        g.creatorId = me.id;
        g.name = name;
        g.description = description;
        g.lastActivity = now();
        for (Map.Entry<String, String> e : mp.fields.entrySet()) {
            String key = e.getKey();
            if (INVITE.matcher(key).matches()) {
                try {
                    int id = Integer.parseInt(e.getValue());
                    if (users.containsKey(id) && id != me.id) g.invites.add(id);
                } catch (NumberFormatException ignored) {
                    // not a user id
                }
            } else if (!key.equals("action") && !key.equals("name") && !key.equals("description")) {
                g.fields.put(key, e.getValue());
            }
        }
        for (Multipart.FilePart f : mp.files) {
            if (f.name.equals("file")) g.avatar = storeFile(f);
        }
        g.members.add(me.id);
        groups.put(g.id, g);
        return groupJson(g, me);
    }

    private Object follow(Req r, User me, int id) {
        Group g = groups.get(id);
        if (g == null) throw notFound("Group " + id);
        if (r.method.equals("DELETE")) {
            g.members.remove(me.id);
        } else if (g.members.add(me.id)) {
            g.lastActivity = now();
        }
        return true;
    }
}
