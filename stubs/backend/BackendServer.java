package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.quatador.protobuff.model.PAudioFeedBackOuterClass.PAudioFeedBack;
import com.quatador.protobuff.model.PAudioInfoOuterClass.PAudioInfo;
import com.quatador.protobuff.model.PCategoryInfoOuterClass.PCategoryInfo;
import com.quatador.protobuff.model.PCommentDetailInfoOuterClass.PCommentDetailInfo;
import com.quatador.protobuff.model.PCommentInfoOuterClass.PCommentInfo;
import com.quatador.protobuff.model.PEventInfoOuterClass.PEventInfo;
import com.quatador.protobuff.model.PListAudioHotOuterClass.PListAudioHot;
import com.quatador.protobuff.model.PListAudioResponseOuterClass.PListAudioResponse;
import com.quatador.protobuff.model.PListCategoryInfoOuterClass.PListCategoryInfo;
import com.quatador.protobuff.model.PListCommentsResponseOuterClass.PListCommentsResponse;
import com.quatador.protobuff.model.PListEventInfoOuterClass.PListEventInfo;
import com.quatador.protobuff.model.PListFriendsOuterClass.PListFriends;
import com.quatador.protobuff.model.PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo;
import com.quatador.protobuff.model.PListUserResponseOuterClass.PListUserResponse;
import com.quatador.protobuff.model.PListVideosResponseOuterClass.PListVideosResponse;
import com.quatador.protobuff.model.PMessageNotifyInfoOuterClass.PMessageNotifyInfo;
import com.quatador.protobuff.model.PNewNotifyStatusOuterClass.PNewNotifyStatus;
import com.quatador.protobuff.model.PNotificationStatusOuterClass.PNotificationStatus;
import com.quatador.protobuff.model.PNotifyRegisterInfoOuterClass.PNotifyRegisterInfo;
import com.quatador.protobuff.model.PNotifyUploadOuterClass.PNotifyUpload;
import com.quatador.protobuff.model.PNotifyUploadResponseOuterClass.PNotifyUploadResponse;
import com.quatador.protobuff.model.PPostedInfoOuterClass.PPostedInfo;
import com.quatador.protobuff.model.PRequestVideoStreamingOuterClass.PRequestVideoStreaming;
import com.quatador.protobuff.model.PResetPasswordOuterClass.PResetPassword;
import com.quatador.protobuff.model.PResponse.PResPonseInfo;
import com.quatador.protobuff.model.PSignupInfoOuterClass.PSignupInfo;
import com.quatador.protobuff.model.PTagInfoOuterClass.PTagInfo;
import com.quatador.protobuff.model.PTopicInfoOuterClass.PTopicInfo;
import com.quatador.protobuff.model.PUserInfoOuterClass.PUserInfo;
import com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the app's backend, which can't be had: the api, download and upload hosts and the
 * config files, all answered on one host and port. Users, sessions, videos, sounds, comments,
 * likes, follows, shares, reports, blocks, uploads and notifications are kept in memory, seeded
 * from seed.json; media are served from media/ (and uploads from memory). Replies are what the
 * app parses: HTTP 200 with a gzip'd protobuf body and no Content-Encoding, codes in
 * response_code, paging by last/length (last = next offset, -4 at the end).
 * <p>
 * On its own: {@code java -cp <classes>:protobuf-java-3.0.0-beta-2.jar:gson-2.6.2.jar
 * backend.BackendServer PORT [DATA_DIR]} (DATA_DIR holds seed.json and media/, default
 * stubs/backend); in tests {@link #start(int)}. The app is pointed at it with the system property
 * xkeam.backend, e.g. http://127.0.0.1:8080.
 */
public class BackendServer implements HttpHandler {

    static final String API = "/x-keam/service/v2.0/";
    static final String CONFIG = "/x-keam/config/";
    static final String MEDIA = "/media/";
    static final int TRUNK = 128 * 1024;
    static final long HOUR = 3600000L;
    static final Pattern USER_NAME = Pattern.compile("[a-zA-Z0-9_@]{6,20}");
    static final Pattern HASH_TAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    private static BackendServer current;
    private static final AtomicInteger open = new AtomicInteger();

    private final HttpServer server;
    private final File dir;
    private final long startTime = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private JsonObject config;

    private final Map<Long, User> users = new LinkedHashMap<Long, User>();
    private final Map<String, Long> tokens = new HashMap<String, Long>();
    private final Map<Integer, Audio> audios = new LinkedHashMap<Integer, Audio>();
    private final List<Category> categories = new ArrayList<Category>();
    private final Map<Long, Event> events = new LinkedHashMap<Long, Event>();
    private final Map<String, Video> videos = new LinkedHashMap<String, Video>();
    private final Map<String, Comment> comments = new LinkedHashMap<String, Comment>();
    private final List<Notify> broadcasts = new ArrayList<Notify>();
    private final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    /** Uploaded media (covers, videos, avatars) by their path under /media/. */
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** Push registrations: device id -> {user id, register id, "1" on / "" off}. */
    private final Map<String, String[]> devices = new HashMap<String, String[]>();
    private final List<String> reports = new ArrayList<String>();
    private final List<String> feedbacks = new ArrayList<String>();
    private final List<String> uploadNames = new ArrayList<String>();
    private long lastId;

    // ------------------------------------------------------------------ start / stop

    /**
     * Starts a server with a fresh state from stubs/backend (relative to the working directory) on
     * 127.0.0.1 and the given port (0 = a free one); returns its base URL, e.g.
     * http://127.0.0.1:41234, the value for the xkeam.backend property. A server started before
     * is stopped first.
     */
    public static synchronized String start(int port) throws IOException {
        return start(port, new File("stubs/backend"));
    }

    public static synchronized String start(int port, File dataDir) throws IOException {
        stop();
        current = new BackendServer(port, dataDir);
        return "http://127.0.0.1:" + current.server.getAddress().getPort();
    }

    /** Puts the running server back to the seed state, on the same port. */
    public static synchronized void reset() throws IOException {
        current = new BackendServer(current.server, current.dir);
    }

    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current = null;
        }
    }

    /** Requests being answered now (a test waits for none before the next begins). */
    public static int openRequests() {
        return open.get();
    }

    /** What the running server was told that no route shows back: reports of videos, sounds and users. */
    public static synchronized List<String> reports() {
        synchronized (current) {
            return new ArrayList<String>(current.reports);
        }
    }

    /** App feedback and the texts of sound ratings. */
    public static synchronized List<String> feedbacks() {
        synchronized (current) {
            return new ArrayList<String>(current.feedbacks);
        }
    }

    /** The effect and filter names sent with each upload: "USER effect=E before=F after=G". */
    public static synchronized List<String> uploadNames() {
        synchronized (current) {
            return new ArrayList<String>(current.uploadNames);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = start(port, new File(args.length > 1 ? args[1] : "stubs/backend"));
        System.out.println("Backend on " + url + " (run the app with -Dxkeam.backend=" + url + ")");
        Thread.currentThread().join();
    }

    private BackendServer(HttpServer running, File dataDir) throws IOException {
        dir = dataDir;
        load();
        server = running;
        server.removeContext("/");
        server.createContext("/", this);
    }

    private BackendServer(int port, File dataDir) throws IOException {
        dir = dataDir;
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.start();
    }

    // ------------------------------------------------------------------ state

    static class User {
        long id, created;
        String username = "", password = "", name = "", avatar = "", birthday = "", email = "", facebookId = "";
        int gender, provider;
        boolean newAccount;
        final Set<Long> following = new LinkedHashSet<Long>();
        /** Idols whose new videos this user is told about. */
        final Set<Long> idolNotify = new LinkedHashSet<Long>();
        final Set<Long> blocked = new HashSet<Long>();
        final Set<String> reportedVideos = new HashSet<String>();
        final Set<String> fbFriends = new LinkedHashSet<String>();
        boolean notifyFollow = true, notifyReply = true, notifyFeedback = true;
        final List<Notify> personal = new ArrayList<Notify>();
        final List<Notify> friend = new ArrayList<Notify>();
        final Set<String> readBroadcasts = new HashSet<String>();
    }

    static class Audio {
        int id, level;
        long eventId, created;
        String title, description, file, sub, image, md5, subMd5, uploadBy;
        final List<String> hashTags = new ArrayList<String>();
        /** user -> time of the like. */
        final Map<Long, Long> likers = new LinkedHashMap<Long, Long>();
        final Map<Long, Integer> ratings = new HashMap<Long, Integer>();
    }

    static class Topic {
        int id;
        String name, image;
        final List<Integer> audios = new ArrayList<Integer>();
    }

    static class Category {
        int id;
        String name, image, icon, color;
        final List<Topic> topics = new ArrayList<Topic>();
    }

    static class Event {
        long id, start, end, indexStart, indexEnd;
        int type;
        String name, description, image, squareImage, detail, urlAction, urlVideo;
        final List<String> marks = new ArrayList<String>();
    }

    static class Video {
        String id, description, media, image, md5;
        long owner, eventId, created, views;
        int audio;
        byte[] data;
        boolean deleted;
        final List<String> hashTags = new ArrayList<String>();
        final Map<Long, Long> likers = new LinkedHashMap<Long, Long>();
        final Map<Long, Long> sharers = new LinkedHashMap<Long, Long>();
    }

    static class Comment {
        String id, videoId, parentId, text;
        long user, created;
        boolean deleted;
        final Set<Long> likers = new LinkedHashSet<Long>();
        final List<long[]> tags = new ArrayList<long[]>();
    }

    static class Notify {
        String id, userName = "", avatar = "", videoId = "", commentId = "", replyId = "", text = "", title = "", link = "", cover = "";
        int type, messageType, audioId, eventId, toScreen;
        long userId, time;
        boolean unread = true;
    }

    static class Upload {
        String id, md5, description, videoId;
        long user;
        int audio, length;
        byte[] cover;
        final Map<Integer, byte[]> trunks = new HashMap<Integer, byte[]>();

        int count() {
            return (length + TRUNK - 1) / TRUNK;
        }
    }

    private String newId(String prefix) {
        return prefix + (++lastId);
    }

    private long ago(JsonObject o) {
        return startTime - (long) (num(o, "age_h", 0) * HOUR);
    }

    private void load() throws IOException {
        JsonObject seed;
        Reader in = new InputStreamReader(Files.newInputStream(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8);
        try {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } finally {
            in.close();
        }
        config = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = (long) num(o, "id", 0);
            u.username = str(o, "username");
            u.password = str(o, "password");
            u.name = str(o, "name");
            u.avatar = str(o, "avatar");
            u.gender = (int) num(o, "gender", 0);
            u.birthday = str(o, "birthday");
            u.email = str(o, "email");
            u.facebookId = str(o, "facebook_id");
            u.provider = u.username.isEmpty() ? 2 : 0;
            u.created = ago(o);
            for (String f : strs(o, "fb_friends")) {
                u.fbFriends.add(f);
            }
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("audios")) {
            JsonObject o = e.getAsJsonObject();
            Audio a = new Audio();
            a.id = (int) num(o, "id", 0);
            a.title = str(o, "title");
            a.description = str(o, "description");
            a.file = str(o, "file");
            a.sub = str(o, "sub");
            a.image = str(o, "image");
            a.level = (int) num(o, "level", 0);
            a.eventId = (long) num(o, "event_id", 0);
            a.uploadBy = str(o, "upload_by_user");
            a.created = ago(o);
            a.hashTags.addAll(strs(o, "hash_tags"));
            a.md5 = md5(Files.readAllBytes(mediaFile(a.file).toPath()));
            a.subMd5 = md5(Files.readAllBytes(mediaFile(a.sub).toPath()));
            for (String liker : strs(o, "likes")) {
                a.likers.put(Long.parseLong(liker), a.created);
            }
            audios.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = (int) num(o, "id", 0);
            c.name = str(o, "name");
            c.image = str(o, "image");
            c.icon = str(o, "icon");
            c.color = str(o, "color");
            for (JsonElement te : o.getAsJsonArray("topics")) {
                JsonObject to = te.getAsJsonObject();
                Topic t = new Topic();
                t.id = (int) num(to, "id", 0);
                t.name = str(to, "name");
                t.image = str(to, "image");
                for (String id : strs(to, "audios")) {
                    t.audios.add(Integer.parseInt(id));
                }
                c.topics.add(t);
            }
            categories.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = (long) num(o, "id", 0);
            ev.name = str(o, "name");
            ev.description = str(o, "description");
            ev.image = str(o, "image");
            ev.squareImage = str(o, "square_image");
            ev.start = startTime + (long) (num(o, "start_h", 0) * HOUR);
            ev.end = startTime + (long) (num(o, "end_h", 0) * HOUR);
            ev.type = (int) num(o, "type", 0);
            ev.indexStart = (long) num(o, "index_start", 0);
            ev.indexEnd = (long) num(o, "index_end", 0);
            ev.detail = str(o, "detail");
            ev.urlAction = str(o, "url_action");
            ev.urlVideo = str(o, "url_video");
            ev.marks.addAll(strs(o, "water_marks"));
            events.put(ev.id, ev);
        }
        // What follows goes through the same actions as the requests, so it makes the same
        // notifications, at the seeded times.
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonObject o = e.getAsJsonObject();
            follow(users.get((long) num(o, "from", 0)), users.get((long) num(o, "to", 0)), true, ago(o));
        }
        for (JsonElement e : seed.getAsJsonArray("idol_notify")) {
            JsonObject o = e.getAsJsonObject();
            users.get((long) num(o, "user", 0)).idolNotify.add((long) num(o, "idol", 0));
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            String media = str(o, "file");
            Video v = createVideo(str(o, "id"), users.get((long) num(o, "user", 0)), audios.get((int) num(o, "audio", 0)),
                    str(o, "description"), tags(str(o, "description"), null), (long) num(o, "event_id", 0), media,
                    str(o, "image"), Files.readAllBytes(mediaFile(media).toPath()), ago(o));
            v.views = (long) num(o, "views", 0);
            for (JsonElement le : arr(o, "likes")) {
                likeVideo(users.get((long) num(le.getAsJsonObject(), "user", 0)), v, true, ago(le.getAsJsonObject()));
            }
            for (JsonElement se : arr(o, "shares")) {
                v.sharers.put((long) num(se.getAsJsonObject(), "user", 0), ago(se.getAsJsonObject()));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = comment(users.get((long) num(o, "user", 0)), videos.get(str(o, "video")), null, str(o, "text"),
                    Collections.<PTagInfo>emptyList(), ago(o));
            for (String liker : strs(o, "likes")) {
                c.likers.add(Long.parseLong(liker));
            }
            for (JsonElement re : arr(o, "replies")) {
                JsonObject ro = re.getAsJsonObject();
                comment(users.get((long) num(ro, "user", 0)), videos.get(c.videoId), c, str(ro, "text"),
                        Collections.<PTagInfo>emptyList(), ago(ro));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("broadcasts")) {
            JsonObject o = e.getAsJsonObject();
            Notify n = new Notify();
            n.id = newId("s");
            n.type = (int) num(o, "notify_type", 0);
            n.messageType = (int) num(o, "message_type", 0);
            n.eventId = (int) num(o, "event_id", 0);
            n.audioId = (int) num(o, "audio_id", 0);
            n.toScreen = (int) num(o, "to_screen", 0);
            n.title = str(o, "title");
            n.text = str(o, "text");
            n.userName = str(o, "user_name");
            n.avatar = str(o, "avatar");
            n.link = str(o, "link");
            n.cover = str(o, "cover");
            n.time = ago(o);
            broadcasts.add(n);
        }
    }

    // ------------------------------------------------------------------ actions (requests and seed)

    private Video createVideo(String id, User owner, Audio audio, String description, List<String> hashTags, long eventId,
                              String media, String image, byte[] data, long time) {
        Video v = new Video();
        v.id = id;
        v.owner = owner.id;
        v.audio = audio.id;
        v.description = description;
        v.hashTags.addAll(hashTags);
        v.eventId = events.containsKey(eventId) ? eventId : 0;
        v.media = media;
        v.image = image;
        v.data = data;
        v.md5 = md5(data);
        v.created = time;
        videos.put(v.id, v);
        for (User u : users.values()) {
            if (u.id == owner.id || u.blocked.contains(owner.id)) {
                continue;
            }
            if (u.idolNotify.contains(owner.id)) {
                Notify n = notify(owner, 0, 4, owner.name + " vừa đăng video mới", time);
                setVideo(n, v);
                u.personal.add(n);
            }
            if (u.following.contains(owner.id)) {
                Notify n = notify(owner, 0, 4, owner.name + " vừa đăng video mới", time);
                setVideo(n, v);
                u.friend.add(n);
            }
        }
        return v;
    }

    private void likeVideo(User u, Video v, boolean like, long time) {
        if (!like) {
            v.likers.remove(u.id);
            removeNotify(users.get(v.owner).personal, 3, u.id, v.id);
            for (User f : followers(u)) {
                removeNotify(f.friend, 3, u.id, v.id);
            }
            return;
        }
        if (v.likers.containsKey(u.id)) {
            return;
        }
        v.likers.put(u.id, time);
        User owner = users.get(v.owner);
        if (owner.id != u.id && owner.notifyReply && !owner.blocked.contains(u.id)) {
            Notify n = notify(u, 3, 3, u.name + " đã thích video của bạn", time);
            setVideo(n, v);
            owner.personal.add(n);
        }
        for (User f : followers(u)) {
            if (f.id != owner.id && !f.blocked.contains(u.id)) {
                Notify n = notify(u, 3, 3, u.name + " đã thích video của " + owner.name, time);
                setVideo(n, v);
                f.friend.add(n);
            }
        }
    }

    /** Returns the new status of u towards t: "1", "2" (both follow) or "-1". */
    private String follow(User u, User t, boolean follow, long time) {
        if (!follow) {
            u.following.remove(t.id);
            u.idolNotify.remove(t.id);
            return "-1";
        }
        if (u.following.add(t.id)) {
            if (t.notifyFollow && !t.blocked.contains(u.id)) {
                Notify n = notify(u, 2, 2, u.name + " đã trở thành fan của bạn", time);
                n.cover = u.avatar;
                t.personal.add(n);
            }
            for (User f : followers(u)) {
                if (f.id != t.id && !f.blocked.contains(u.id)) {
                    Notify n = notify(u, 2, 2, u.name + " đã trở thành fan của " + t.name, time);
                    n.userId = t.id;
                    n.cover = t.avatar;
                    f.friend.add(n);
                }
            }
        }
        return t.following.contains(u.id) ? "2" : "1";
    }

    private Comment comment(User u, Video v, Comment parent, String text, List<PTagInfo> tags, long time) {
        Comment c = new Comment();
        c.id = newId(parent == null ? "c" : "r");
        c.videoId = v.id;
        c.parentId = parent == null ? null : parent.id;
        c.user = u.id;
        c.text = text;
        c.created = time;
        for (PTagInfo tag : tags) {
            c.tags.add(new long[]{tag.getUserId(), tag.getOffset(), tag.getLength()});
        }
        comments.put(c.id, c);
        if (parent == null) {
            User owner = users.get(v.owner);
            if (owner.id != u.id && owner.notifyFeedback && !owner.blocked.contains(u.id)) {
                Notify n = notify(u, 0, 0, u.name + " đã bình luận về video của bạn: \"" + text + "\"", time);
                setVideo(n, v);
                n.commentId = c.id;
                owner.personal.add(n);
            }
        } else {
            User to = users.get(parent.user);
            if (to.id != u.id && to.notifyReply && !to.blocked.contains(u.id)) {
                Notify n = notify(u, 1, 1, u.name + " đã trả lời bình luận của bạn: \"" + text + "\"", time);
                setVideo(n, v);
                n.commentId = parent.id;
                n.replyId = c.id;
                to.personal.add(n);
            }
        }
        return c;
    }

    private Notify notify(User actor, int type, int messageType, String text, long time) {
        Notify n = new Notify();
        n.id = newId("n");
        n.type = type;
        n.messageType = messageType;
        n.userId = actor.id;
        n.userName = actor.name;
        n.avatar = actor.avatar;
        n.text = text;
        n.time = time;
        return n;
    }

    private void setVideo(Notify n, Video v) {
        n.videoId = v.id;
        n.cover = v.image;
    }

    private static void removeNotify(List<Notify> list, int type, long actor, String videoId) {
        for (Iterator<Notify> it = list.iterator(); it.hasNext(); ) {
            Notify n = it.next();
            if (n.type == type && n.userId == actor && videoId.equals(n.videoId)) {
                it.remove();
            }
        }
    }

    private List<User> followers(User u) {
        List<User> list = new ArrayList<User>();
        for (User f : users.values()) {
            if (f.following.contains(u.id)) {
                list.add(f);
            }
        }
        return list;
    }

    private List<User> following(User u) {
        List<User> list = new ArrayList<User>();
        for (Long id : u.following) {
            if (users.containsKey(id)) {
                list.add(users.get(id));
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ HTTP

    static class Probe extends RuntimeException {
    }

    /** One request: method, path segments after the API prefix, query, headers, body. */
    static class Req {
        String method, path, root;
        String[] segments = new String[0], wildcards = new String[0];
        final Map<String, String> q = new HashMap<String, String>();
        HttpExchange ex;
        byte[] body;

        String q(String key) {
            return q.get(key);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The app's own requests carry app_version; the bare redirect probes do not. */
        boolean real() {
            return header("app_version") != null;
        }

        boolean get(String pattern) {
            return "GET".equals(method) && match(pattern);
        }

        /** A POST route; a GET on it is the app's probe, answered without side effects. */
        boolean post(String pattern) {
            if (!match(pattern)) {
                return false;
            }
            if (!"POST".equals(method)) {
                throw new Probe();
            }
            return true;
        }

        boolean match(String pattern) {
            String[] p = pattern.split("/", -1);
            if (p.length != segments.length) {
                return false;
            }
            List<String> got = new ArrayList<String>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) {
                    got.add(segments[i]);
                } else if (!p[i].equals(segments[i])) {
                    return false;
                }
            }
            wildcards = got.toArray(new String[0]);
            return true;
        }
    }

    /** A reply: status, content type and body. */
    static class Out {
        int status = 200;
        String type;
        byte[] body;

        Out(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            answer(ex);
        } finally {
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.root = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    r.q.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            synchronized (this) {
                try {
                    out = route(r);
                } catch (Probe p) {
                    out = pb(code(PResPonseInfo.newBuilder(), 405, "POST only"));
                } catch (InvalidProtocolBufferException e) {
                    out = pb(code(PResPonseInfo.newBuilder(), 400, "bad body: " + e.getMessage()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Out(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (out.type != null) {
            ex.getResponseHeaders().set("Content-Type", out.type);
        }
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        OutputStream os = ex.getResponseBody();
        os.write(out.body);
        os.close();
    }

    private Out route(Req r) throws Exception {
        if (r.path.startsWith(API)) {
            String[] raw = r.path.substring(API.length()).split("/", -1);
            r.segments = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                r.segments[i] = decode(raw[i]);
            }
            Out out = api(r);
            if (out != null) {
                return out;
            }
        } else if (r.path.startsWith(CONFIG) && "GET".equals(r.method)) {
            return config(r, r.path.substring(CONFIG.length()));
        } else if (r.path.startsWith(MEDIA) && "GET".equals(r.method)) {
            return media(decode(r.path.substring(MEDIA.length())));
        } else if (r.path.equals("/get_video_info") && "GET".equals(r.method)) {
            return youTubeInfo(r);
        }
        return new Out(404, "text/plain", ("no route: " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private Out api(Req r) throws Exception {
        // video lists and a video
        if (r.get("videos")) return videoList(r);
        if (r.get("videos/ranking")) return videoPage(r, order(visible(r, videos.values(), viewer(r, "uId")), "rank"), viewer(r, "uId"));
        if (r.get("videos/hash_tags/*")) return hashTagVideos(r);
        if (r.get("videos/stream")) {
            // the probe before each trunk's POST: only says whether the trunk is there
            boolean there = trunkOf(r.q("id"), (int) num(r.q("trunk"), -1)) != null;
            return ri(there ? 200 : 404, there ? "POST a PRequestVideoStreaming for the bytes" : "no such trunk", null);
        }
        if (r.post("videos/stream")) {
            PRequestVideoStreaming req = PRequestVideoStreaming.parseFrom(r.body);
            return stream(req.getId(), req.getTrunk());
        }
        if (r.get("videos/*/info")) return videoInfoReply(r);
        if (r.get("videos/*/comments")) return videoComments(r);
        // comments
        if (r.get("comments/*/replys")) return replyList(r);
        if (r.get("comments/*/replys/*")) return commentDetail(r);
        // sounds
        if (r.get("audios/suggestion")) return audioList(r, order(audios.values(), "videos"), -1, 10);
        if (r.get("audios/search")) return audioSearch(r);
        if (r.get("audios/ranking")) return audioPage(r, order(audios.values(), "likes"), viewer(r, "uId"));
        if (r.get("audios/trending")) return audioTrending(r);
        if (r.get("audios/categorys")) return categoryList(r);
        if (r.get("audios/categorys/*/all")) return category(r);
        if (r.get("audios/*/info")) return audioInfoReply(r);
        if (r.get("audios/*/videos")) return audioVideos(r);
        // events
        if (r.get("events/all")) return eventList(r);
        if (r.get("events/*/info")) return eventInfoReply(r);
        if (r.get("events/*/videos")) return eventVideos(r);
        if (r.get("events/*/audios")) return eventAudios(r);
        // uploads (before users/*)
        if (r.post("users/notify/upload/videos")) return uploadStart(r);
        if (r.get("users/upload/videos/*")) return uploadState(r);
        if (r.post("users/upload/videos/*/cover")) return uploadCover(r);
        if (r.post("users/upload/videos/*/trunks/*")) return uploadTrunk(r);
        if (r.post("users/upload/videos/*/finish")) return uploadFinish(r);
        // users
        if (r.get("users/ranking")) return userRanking(r);
        if (r.post("users/facebook/friends")) return facebookFriends(r);
        if (r.get("users/*/info")) return userInfoReply(r);
        if (r.get("users/*/followers")) return userFollowers(r, true);
        if (r.get("users/*/following")) return userFollowers(r, false);
        if (r.get("users/*/videos")) return userVideos(r);
        if (r.get("users/*/videos/favorite")) return likedVideos(r);
        if (r.get("users/*/videos/following")) return followingVideos(r);
        if (r.get("users/*/videos/shared")) return sharedVideos(r);
        if (r.get("users/*/audios/favorite")) return favoriteAudios(r);
        if (r.get("users/*/finding_friends")) return findFriends(r);
        if (r.get("users/*/suggestion/facebook")) return facebookSuggestions(r);
        if (r.get("users/*/notifys")) return notifyList(r);
        if (r.get("users/*/new_notify_status")) return notifyCounts(r);
        if (r.get("users/*/number_new_notify")) return notifyNumber(r);
        if (r.post("users/*/videos/*/rating")) return videoRating(r);
        if (r.post("users/*/videos/*/delete")) return videoDelete(r);
        if (r.post("users/*/videos/*/report")) return videoReport(r);
        if (r.post("users/*/videos/*/share")) return videoShare(r);
        if (r.post("users/*/videos/*/comments/*/delete")) return commentDelete(r, r.wildcards[2]);
        if (r.post("users/*/comments/*/replys/*/delete")) return commentDelete(r, r.wildcards[2]);
        if (r.post("users/*/objects/*/comment")) return commentPost(r);
        if (r.post("users/*/comments/*/rating")) return commentRating(r);
        if (r.post("users/*/audios/*/rating")) return audioRating(r);
        if (r.post("users/*/audios/*/feedback")) return audioFeedback(r);
        if (r.post("users/*/audios/*/report")) return audioReport(r);
        if (r.post("users/*/users/*/status")) return followUser(r);
        if (r.post("users/*/users/*/report")) return reportOrBlockUser(r, false);
        if (r.post("users/*/users/*/block")) return reportOrBlockUser(r, true);
        if (r.post("users/*/feedback")) return appFeedback(r);
        // notification settings
        if (r.post("notify/register")) return pushRegister(r, "1".equals(r.q("status")));
        if (r.post("notify/unregister")) return pushRegister(r, false);
        if (r.post("notify/users/*/info")) return notifySettings(r);
        if (r.post("notify/users/*/notify/*/change")) return notifySettingChange(r);
        if (r.post("notify/users/*/idols/*/change")) return idolNotifyChange(r);
        // ads
        if (r.get("ads/json")) return ads(r);
        // account
        if (r.post("account/signin")) return signIn(r);
        if (r.post("account/*/check_user_name")) return checkUserName(r);
        if (r.post("account/*/init_muvik_account")) return createUserName(r);
        if (r.post("account/*/reset_password")) return resetPassword(r);
        if (r.get("account/*/search")) return searchUserName(r);
        if (r.get("account/user")) return loadProfile(r);
        if (r.post("account/*/edit")) return editProfile(r);
        return null;
    }

    // ------------------------------------------------------------------ replies

    private static Out pb(Message m) {
        return new Out(200, "application/octet-stream", gzip(m.toByteArray()));
    }

    /** Sets response_code and response_message on any reply type that has them. */
    private static Message code(Message.Builder b, int code, String message) {
        Descriptors.FieldDescriptor f = b.getDescriptorForType().findFieldByName("response_code");
        if (f != null) {
            b.setField(f, code);
        }
        Descriptors.FieldDescriptor m = b.getDescriptorForType().findFieldByName("response_message");
        if (m != null && message != null) {
            b.setField(m, message);
        }
        return b.build();
    }

    private static Out ri(int code, String message, String data) {
        PResPonseInfo.Builder b = PResPonseInfo.newBuilder().setResponseCode(code).setResponseMessage(message);
        if (data != null) {
            b.setData(data);
        }
        return pb(b.build());
    }

    private static Out ok() {
        return ri(200, "OK", null);
    }

    private static Out unauthorized(Message.Builder b) {
        return pb(code(b, 401, "Phiên đăng nhập đã hết hạn"));
    }

    /** The user uid when the request's token (user_token query, else X-KEAM-USER-TOKEN) is theirs. */
    private User auth(Req r, String uid) {
        String token = r.q("user_token");
        if (token == null || token.isEmpty()) {
            token = r.header("X-KEAM-USER-TOKEN");
        }
        Long owner = token == null ? null : tokens.get(token);
        return owner != null && owner == num(uid, -1) ? users.get(owner) : null;
    }

    private long viewer(Req r, String param) {
        return (long) num(r.q(param), -1);
    }

    private String url(Req r, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return r.root + MEDIA + path;
    }

    /** {offset, length}; offset is past every list once last is below -3. */
    private static long[] page(Req r, int defaultLength) {
        double last = num(r.q("last"), -2);
        long length = (long) num(r.q("length"), defaultLength);
        if (length <= 0) {
            length = defaultLength;
        }
        return new long[]{last < -3 ? Integer.MAX_VALUE : last < 0 ? 0 : (long) last, length};
    }

    private static <T> List<T> slice(List<T> all, long[] page) {
        int from = (int) Math.min(page[0], all.size());
        return all.subList(from, (int) Math.min(all.size(), from + page[1]));
    }

    private static double next(List<?> all, long[] page) {
        return page[0] + page[1] < all.size() ? page[0] + page[1] : -4;
    }

    private PUserInfo userInfo(Req r, User u, long viewer) {
        User me = users.get(viewer);
        int status;
        if (viewer == u.id) {
            status = 0;
        } else if (me == null || !me.following.contains(u.id)) {
            status = -1;
        } else {
            status = u.following.contains(viewer) ? 2 : 1;
        }
        Set<Integer> used = new HashSet<Integer>();
        long likes = 0;
        List<Video> own = videosOf(u);
        for (Video v : own) {
            used.add(v.audio);
            likes += v.likers.size();
        }
        return PUserInfo.newBuilder().setResponseCode(200).setId(u.id).setName(u.name).setAvatar(url(r, u.avatar))
                .setUsername(u.username).setAudioCount(used.size()).setVideoCount(own.size()).setLikeCount(likes)
                .setFollowerCount(followers(u).size()).setFollowingCount(following(u).size()).setStatus(status)
                .setGender(u.gender).setRegisterNotify(me != null && me.idolNotify.contains(u.id)).build();
    }

    private PAccountInfo account(Req r, User u, String token) {
        long likes = 0;
        List<Video> own = videosOf(u);
        for (Video v : own) {
            likes += v.likers.size();
        }
        PAccountInfo.Builder b = PAccountInfo.newBuilder().setResponseCode(200).setResponseMessage("OK").setId(u.id)
                .setUsername(u.username).setEmail(u.email).setAvatarUrl(url(r, u.avatar)).setName(u.name)
                .setBirthday(u.birthday).setGender(u.gender).setCode(String.valueOf(u.id)).setProvider(u.provider)
                .setLastSigninTime(System.currentTimeMillis()).setCanUpdateUsername(u.username.isEmpty())
                .setRequireInitPassword(u.password.isEmpty()).setVideoCount(own.size())
                .setFollowerCount(followers(u).size()).setFollowingCount(following(u).size())
                .setNewAccount(u.newAccount).setExistUsername(!u.username.isEmpty()).setLikeCount(likes);
        if (token != null) {
            b.setUserToken(token);
        }
        return b.build();
    }

    private PAudioInfo audioInfo(Req r, Audio a, long viewer) {
        int count = 0;
        for (Video v : videos.values()) {
            if (!v.deleted && v.audio == a.id) {
                count++;
            }
        }
        int level = a.level;
        if (!a.ratings.isEmpty()) {
            int sum = 0;
            for (int rating : a.ratings.values()) {
                sum += rating;
            }
            level = Math.round((float) sum / a.ratings.size());
        }
        return PAudioInfo.newBuilder().setResponseCode(200).setId(a.id).setTitle(a.title).setAudio(url(r, a.file))
                .setImage(url(r, a.image)).setSub(url(r, a.sub)).setMd5(a.md5).setSubMd5(a.subMd5).setTimestamp(a.created)
                .setLikeCount(a.likers.size()).setVideoCount(count).setLevel(level)
                .setUserLike(a.likers.containsKey(viewer) ? 1 : 0).setDescription(a.description)
                .addAllHashTags(a.hashTags).setEventId(a.eventId).setShareUrl(url(r, a.file))
                .setUploadByUser(a.uploadBy).setStatus(1).build();
    }

    private PVideoInfo videoInfo(Req r, Video v, long viewer) {
        User owner = users.get(v.owner);
        PVideoInfo.Builder b = PVideoInfo.newBuilder().setResponseCode(200).setId(v.id).setImage(url(r, v.image))
                .setTitle(audios.get(v.audio).title).setDescription(v.description).setTimestamp(v.created)
                .setLikeCount(v.likers.size()).setCommentCount(commentCount(v)).setTrunks((v.data.length + TRUNK - 1) / TRUNK)
                .setLength(v.data.length).setUserLike(v.likers.containsKey(viewer) ? 1 : 0).setShareUrl(url(r, v.media))
                .setUser(userInfo(r, owner, viewer)).setAudio(audioInfo(r, audios.get(v.audio), viewer)).setMd5(v.md5)
                .setPublicStatus(true).addAllHashTags(v.hashTags).setViewCount(v.views).setStreamWeb(url(r, v.media))
                .setEventId((int) v.eventId);
        List<Long> likers = new ArrayList<Long>(v.likers.keySet());
        Collections.reverse(likers);
        for (Long id : likers.subList(0, Math.min(5, likers.size()))) {
            b.addUsers(userInfo(r, users.get(id), viewer));
        }
        return b.build();
    }

    private PCommentInfo commentInfo(Req r, Comment c, long viewer, boolean withFirstReply) {
        List<Comment> replies = replies(c, viewer);
        PCommentInfo.Builder b = PCommentInfo.newBuilder().setResponseCode(200).setId(c.id).setText(c.text)
                .setTimestamp(c.created).setUser(userInfo(r, users.get(c.user), viewer)).setReplyCount(replies.size())
                .setLikeCount(c.likers.size());
        for (long[] tag : c.tags) {
            b.addMessageTags(PTagInfo.newBuilder().setUserId(tag[0]).setOffset((int) tag[1]).setLength((int) tag[2]));
        }
        if (withFirstReply && !replies.isEmpty()) {
            b.addReplys(commentInfo(r, replies.get(0), viewer, false));
        }
        return b.build();
    }

    private PEventInfo eventInfo(Req r, Event e) {
        Set<Long> uploaders = new HashSet<Long>();
        long count = 0, views = 0;
        for (Video v : videos.values()) {
            if (!v.deleted && v.eventId == e.id) {
                count++;
                views += v.views;
                uploaders.add(v.owner);
            }
        }
        PEventInfo.Builder b = PEventInfo.newBuilder().setResponseCode(200).setId(e.id).setName(e.name).setImage(url(r, e.image))
                .setTimeStart(e.start).setTimeEnd(e.end).setDescription(e.description).setType(e.type)
                .setIndexStart(e.indexStart).setIndexEnd(e.indexEnd).setUrlDetail(url(r, e.detail))
                .setSquareImage(url(r, e.squareImage)).setUrlAction(e.urlAction).setUrlVideo(e.urlVideo)
                .setVideoUploadCount(count).setUserUploadCount(uploaders.size()).setVideoViewCount(views);
        for (String mark : e.marks) {
            b.addIconWaterMarks(url(r, mark));
        }
        return b.build();
    }

    private PMessageNotifyInfo notifyInfo(Req r, Notify n, boolean unread) {
        return PMessageNotifyInfo.newBuilder().setResponseCode(200).setId(n.id).setUserId(n.userId).setVideoId(n.videoId)
                .setCommentId(n.commentId).setReplyId(n.replyId).setAudioId(n.audioId).setMessageType(n.messageType)
                .setText(n.text).setStatus(unread).setTimestamp(n.time).setUserName(n.userName)
                .setUserAvatar(url(r, n.avatar)).setNotifyType(n.type).setTitle(n.title).setLink(url(r, n.link))
                .setEventId(n.eventId).setToScreen(n.toScreen).setNotifyCover(url(r, n.cover)).build();
    }

    // ------------------------------------------------------------------ videos

    private List<Video> videosOf(User u) {
        List<Video> list = new ArrayList<Video>();
        for (Video v : videos.values()) {
            if (!v.deleted && v.owner == u.id) {
                list.add(v);
            }
        }
        return list;
    }

    /** Not deleted, and neither blocked nor reported by the viewer. */
    private List<Video> visible(Req r, Iterable<Video> all, long viewer) {
        User me = users.get(viewer);
        List<Video> list = new ArrayList<Video>();
        for (Video v : all) {
            if (!v.deleted && (me == null || (!me.blocked.contains(v.owner) && !me.reportedVideos.contains(v.id)))) {
                list.add(v);
            }
        }
        return list;
    }

    private int commentCount(Video v) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (!c.deleted && c.videoId.equals(v.id) && (c.parentId == null || !comments.get(c.parentId).deleted)) {
                n++;
            }
        }
        return n;
    }

    private long likesSince(Video v, long since) {
        long n = 0;
        for (long time : v.likers.values()) {
            if (time >= since) {
                n++;
            }
        }
        return n;
    }

    /** Sorts a copy: new (newest first), likes, rank (likes, comments, shares and views), trend (the same, fading with age), views. */
    private List<Video> order(List<Video> list, final String mode) {
        final Map<String, Double> score = new HashMap<String, Double>();
        long now = System.currentTimeMillis();
        for (Video v : list) {
            double s;
            double weight = v.likers.size() * 3 + commentCount(v) * 2 + v.sharers.size() * 2 + v.views * 0.1;
            if (mode.equals("likes")) {
                s = v.likers.size();
            } else if (mode.equals("rank")) {
                s = weight;
            } else if (mode.equals("trend")) {
                s = (weight + 1) / Math.pow((now - v.created) / (double) HOUR + 2, 1.2);
            } else if (mode.equals("views")) {
                s = v.views;
            } else {
                s = 0;
            }
            score.put(v.id, s);
        }
        List<Video> sorted = new ArrayList<Video>(list);
        Collections.sort(sorted, new Comparator<Video>() {
            @Override
            public int compare(Video a, Video b) {
                int c = Double.compare(score.get(b.id), score.get(a.id));
                return c != 0 ? c : Long.compare(b.created, a.created);
            }
        });
        return sorted;
    }

    private Out videoPage(Req r, List<Video> list, long viewer) {
        long[] page = page(r, 20);
        PListVideosResponse.Builder b = PListVideosResponse.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Video v : slice(list, page)) {
            b.addVideos(videoInfo(r, v, viewer));
        }
        return pb(b.setLast(next(list, page)).build());
    }

    private Out videoList(Req r) {
        long viewer = viewer(r, "uId");
        String type = String.valueOf(r.q("type"));
        List<Video> list = visible(r, videos.values(), viewer);
        if (type.equals("trend_v6")) {
            list = order(list, "trend");
        } else if (type.equals("top_daily")) {
            List<Video> today = new ArrayList<Video>();
            for (Video v : list) {
                if (v.created >= System.currentTimeMillis() - 24 * HOUR) {
                    today.add(v);
                }
            }
            list = order(today, "likes");
        } else if (type.equals("hot")) {
            list = order(list, "likes");
        } else if (type.equals("new")) {
            list = order(list, "new");
        } else if (type.equals("random")) {
            list = order(list, "new");
            Collections.shuffle(list, new Random(startTime * 31 + viewer));
        } else if (type.equals("top_500_like")) {
            list = order(list, "likes");
            list = list.subList(0, Math.min(500, list.size()));
        } else {
            return pb(code(PListVideosResponse.newBuilder(), 400, "unknown type " + type));
        }
        return videoPage(r, list, viewer);
    }

    private Out hashTagVideos(Req r) {
        String tag = r.wildcards[0].startsWith("#") ? r.wildcards[0].substring(1) : r.wildcards[0];
        List<Video> list = new ArrayList<Video>();
        for (Video v : visible(r, videos.values(), viewer(r, "uId"))) {
            for (String t : v.hashTags) {
                if (t.equalsIgnoreCase(tag)) {
                    list.add(v);
                    break;
                }
            }
        }
        return videoPage(r, order(list, "new"), viewer(r, "uId"));
    }

    private Out videoInfoReply(Req r) {
        Video v = videos.get(r.wildcards[0]);
        if (v == null || v.deleted) {
            return pb(code(PVideoInfo.newBuilder(), 404, "Video đã bị xóa"));
        }
        return pb(videoInfo(r, v, viewer(r, "uId")));
    }

    private Out userVideos(Req r) {
        User u = users.get((long) num(r.wildcards[0], -1));
        long viewer = viewer(r, "viewId");
        return videoPage(r, u == null ? new ArrayList<Video>() : order(visible(r, videosOf(u), viewer), "new"), viewer);
    }

    private Out likedVideos(Req r) {
        User u = users.get((long) num(r.wildcards[0], -1));
        final Map<String, Long> when = new HashMap<String, Long>();
        List<Video> list = new ArrayList<Video>();
        if (u != null) {
            for (Video v : visible(r, videos.values(), u.id)) {
                if (v.likers.containsKey(u.id)) {
                    when.put(v.id, v.likers.get(u.id));
                    list.add(v);
                }
            }
        }
        Collections.sort(list, new Comparator<Video>() {
            @Override
            public int compare(Video a, Video b) {
                return Long.compare(when.get(b.id), when.get(a.id));
            }
        });
        long viewer = r.q("uId") != null ? viewer(r, "uId") : viewer(r, "viewId");
        return videoPage(r, list, viewer);
    }

    private Out sharedVideos(Req r) {
        final User u = users.get((long) num(r.wildcards[0], -1));
        long viewer = viewer(r, "viewId");
        List<Video> list = new ArrayList<Video>();
        if (u != null) {
            for (Video v : visible(r, videos.values(), viewer)) {
                if (v.sharers.containsKey(u.id)) {
                    list.add(v);
                }
            }
            Collections.sort(list, new Comparator<Video>() {
                @Override
                public int compare(Video a, Video b) {
                    return Long.compare(b.sharers.get(u.id), a.sharers.get(u.id));
                }
            });
        }
        return videoPage(r, list, viewer);
    }

    private Out followingVideos(Req r) {
        User u = users.get((long) num(r.wildcards[0], -1));
        List<Video> list = new ArrayList<Video>();
        if (u != null) {
            for (Video v : visible(r, videos.values(), u.id)) {
                if (u.following.contains(v.owner)) {
                    list.add(v);
                }
            }
        }
        return videoPage(r, order(list, "new"), u == null ? -1 : u.id);
    }

    private Out audioVideos(Req r) {
        int id = (int) num(r.wildcards[0], -1);
        long viewer = viewer(r, "uId");
        List<Video> list = new ArrayList<Video>();
        for (Video v : visible(r, videos.values(), viewer)) {
            if (v.audio == id) {
                list.add(v);
            }
        }
        // "hot" = most liked; "new" and "view" (the details page's "new videos" tab) = newest.
        return videoPage(r, order(list, "hot".equals(r.q("type")) ? "likes" : "new"), viewer);
    }

    private Out eventVideos(Req r) {
        long id = (long) num(r.wildcards[0], -1);
        long viewer = viewer(r, "uId");
        List<Video> list = new ArrayList<Video>();
        for (Video v : visible(r, videos.values(), viewer)) {
            if (v.eventId == id) {
                list.add(v);
            }
        }
        return videoPage(r, order(list, "like".equals(r.q("type")) ? "likes" : "new"), viewer);
    }

    private Video trunkOf(String id, int trunk) {
        Video v = id == null ? null : videos.get(id);
        return v == null || v.deleted || trunk < 0 || (long) trunk * TRUNK >= v.data.length ? null : v;
    }

    /** The raw bytes of one 128 KiB trunk; trunk 0 counts a view. */
    private Out stream(String id, int trunk) {
        Video v = trunkOf(id, trunk);
        if (v == null) {
            return new Out(404, "text/plain", "no such trunk".getBytes(StandardCharsets.UTF_8));
        }
        if (trunk == 0) {
            v.views++;
        }
        return new Out(200, "video/mp4", Arrays.copyOfRange(v.data, trunk * TRUNK, Math.min(v.data.length, (trunk + 1) * TRUNK)));
    }

    private Out videoRating(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Video v = videos.get(r.wildcards[1]);
        if (v == null || v.deleted) return ri(404, "Video đã bị xóa", null);
        String type = r.q("type");
        if (!"like".equals(type) && !"unlike".equals(type)) return ri(400, "type must be like or unlike", null);
        likeVideo(me, v, "like".equals(type), System.currentTimeMillis());
        return ri(200, "OK", String.valueOf(v.likers.size()));
    }

    private Out videoDelete(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Video v = videos.get(r.wildcards[1]);
        if (v == null || v.deleted) return ri(404, "Video đã bị xóa", null);
        if (v.owner != me.id) return ri(403, "Không phải video của bạn", null);
        v.deleted = true;
        return ok();
    }

    private Out videoReport(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Video v = videos.get(r.wildcards[1]);
        if (v == null || v.deleted) return ri(404, "Video đã bị xóa", null);
        me.reportedVideos.add(v.id);
        reports.add("video " + v.id + " by " + me.id + ": " + PPostedInfo.parseFrom(r.body).getText());
        return ok();
    }

    private Out videoShare(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Video v = videos.get(r.wildcards[1]);
        if (v == null || v.deleted) return ri(404, "Video đã bị xóa", null);
        v.sharers.remove(me.id);
        v.sharers.put(me.id, System.currentTimeMillis());
        return ri(200, "OK", String.valueOf(v.sharers.size()));
    }

    // ------------------------------------------------------------------ comments

    private List<Comment> replies(Comment c, long viewer) {
        User me = users.get(viewer);
        List<Comment> list = new ArrayList<Comment>();
        for (Comment o : comments.values()) {
            if (!o.deleted && c.id.equals(o.parentId) && (me == null || !me.blocked.contains(o.user))) {
                list.add(o);
            }
        }
        return list;
    }

    private Out videoComments(Req r) {
        Video v = videos.get(r.wildcards[0]);
        if (v == null || v.deleted) return pb(code(PListCommentsResponse.newBuilder(), 404, "Video đã bị xóa"));
        long viewer = viewer(r, "uId");
        User me = users.get(viewer);
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : comments.values()) {
            if (!c.deleted && c.parentId == null && c.videoId.equals(v.id) && (me == null || !me.blocked.contains(c.user))) {
                list.add(0, c);
            }
        }
        long[] page = page(r, 15);
        PListCommentsResponse.Builder b = PListCommentsResponse.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Comment c : slice(list, page)) {
            b.addComments(commentInfo(r, c, viewer, true));
        }
        return pb(b.setOlder(next(list, page)).setNewer(-4).build());
    }

    private Comment topComment(String id) {
        Comment c = comments.get(id);
        if (c != null && c.parentId != null) {
            c = comments.get(c.parentId);
        }
        return c == null || c.deleted || videos.get(c.videoId).deleted ? null : c;
    }

    private Out replyList(Req r) {
        Comment c = topComment(r.wildcards[0]);
        if (c == null) return pb(code(PListCommentsResponse.newBuilder(), 404, "Bình luận đã bị xóa"));
        long viewer = viewer(r, "uId");
        List<Comment> list = replies(c, viewer);
        long[] page = page(r, 15);
        PListCommentsResponse.Builder b = PListCommentsResponse.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Comment o : slice(list, page)) {
            b.addComments(commentInfo(r, o, viewer, false));
        }
        return pb(b.setOlder(next(list, page)).setNewer(-4).build());
    }

    private Out commentDetail(Req r) {
        Comment c = topComment(r.wildcards[0]);
        if (c == null) return pb(code(PCommentDetailInfo.newBuilder(), 404, "Bình luận đã bị xóa"));
        long viewer = viewer(r, "uId");
        PListCommentsResponse.Builder replies = PListCommentsResponse.newBuilder().setResponseCode(200).setOlder(-4).setNewer(-4);
        for (Comment o : replies(c, viewer)) {
            replies.addComments(commentInfo(r, o, viewer, false));
        }
        return pb(PCommentDetailInfo.newBuilder().setResponseCode(200).setResponseMessage("OK")
                .setComment(commentInfo(r, c, viewer, true)).setVideo(videoInfo(r, videos.get(c.videoId), viewer))
                .setReplys(replies).build());
    }

    private Out commentPost(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PCommentInfo.newBuilder());
        PPostedInfo posted = PPostedInfo.parseFrom(r.body);
        String text = posted.getText().trim();
        if (text.isEmpty()) return pb(code(PCommentInfo.newBuilder(), 400, "Bình luận trống"));
        Comment parent = null;
        Video v;
        if ("1".equals(r.q("object_type"))) {
            parent = topComment(r.wildcards[1]);
            if (parent == null) return pb(code(PCommentInfo.newBuilder(), 404, "Bình luận đã bị xóa"));
            v = videos.get(parent.videoId);
        } else {
            v = videos.get(r.wildcards[1]);
            if (v == null || v.deleted) return pb(code(PCommentInfo.newBuilder(), 404, "Video đã bị xóa"));
        }
        Comment c = comment(me, v, parent, text, posted.getMessageTagsList(), System.currentTimeMillis());
        return pb(commentInfo(r, c, me.id, false));
    }

    /** The author, the author of the comment replied to, or the video's owner may delete. */
    private Out commentDelete(Req r, String id) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Comment c = comments.get(id);
        if (c == null || c.deleted) return ri(404, "Bình luận đã bị xóa", null);
        Comment parent = c.parentId == null ? null : comments.get(c.parentId);
        if (c.user != me.id && videos.get(c.videoId).owner != me.id && (parent == null || parent.user != me.id)) {
            return ri(403, "Không thể xóa bình luận này", null);
        }
        c.deleted = true;
        return ok();
    }

    private Out commentRating(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Comment c = comments.get(r.wildcards[1]);
        if (c == null || c.deleted) return ri(404, "Bình luận đã bị xóa", null);
        if ("1".equals(r.q("value"))) {
            c.likers.add(me.id);
        } else if ("-1".equals(r.q("value"))) {
            c.likers.remove(me.id);
        } else {
            return ri(400, "value must be 1 or -1", null);
        }
        return ri(200, "OK", String.valueOf(c.likers.size()));
    }

    // ------------------------------------------------------------------ sounds, categories, events

    /** Sorts a copy of the sounds: likes, videos (how many videos use it), recent (videos of the last 7 days). */
    private List<Audio> order(Iterable<Audio> all, String mode) {
        final Map<Integer, Double> score = new HashMap<Integer, Double>();
        List<Audio> list = new ArrayList<Audio>();
        for (Audio a : all) {
            double s = 0;
            if (mode.equals("likes")) {
                s = a.likers.size();
            } else {
                for (Video v : videos.values()) {
                    if (!v.deleted && v.audio == a.id && (mode.equals("videos") || v.created >= System.currentTimeMillis() - 7 * 24 * HOUR)) {
                        s++;
                    }
                }
                s += a.likers.size() / 1000.0;
            }
            score.put(a.id, s);
            list.add(a);
        }
        Collections.sort(list, new Comparator<Audio>() {
            @Override
            public int compare(Audio a, Audio b) {
                int c = Double.compare(score.get(b.id), score.get(a.id));
                return c != 0 ? c : Long.compare(b.created, a.created);
            }
        });
        return list;
    }

    private Out audioList(Req r, List<Audio> list, long viewer, int limit) {
        PListAudioResponse.Builder b = PListAudioResponse.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Audio a : list.subList(0, Math.min(limit, list.size()))) {
            b.addAudios(audioInfo(r, a, viewer));
        }
        return pb(b.setLast(-4).build());
    }

    private Out audioPage(Req r, List<Audio> list, long viewer) {
        long[] page = page(r, 20);
        PListAudioResponse.Builder b = PListAudioResponse.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Audio a : slice(list, page)) {
            b.addAudios(audioInfo(r, a, viewer));
        }
        return pb(b.setLast(next(list, page)).build());
    }

    private static String fold(String s) {
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('đ', 'd'), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
    }

    /** Title, description, hash tags or topic names containing the key, accents ignored. */
    private Out audioSearch(Req r) {
        String key = fold(String.valueOf(r.q("key")).trim());
        List<Audio> found = new ArrayList<Audio>();
        if (!key.isEmpty()) {
            for (Audio a : order(audios.values(), "likes")) {
                StringBuilder text = new StringBuilder(a.title).append(' ').append(a.description);
                for (String t : a.hashTags) {
                    text.append(' ').append(t);
                }
                for (Category c : categories) {
                    for (Topic t : c.topics) {
                        if (t.audios.contains(a.id)) {
                            text.append(' ').append(t.name);
                        }
                    }
                }
                if (fold(text.toString()).contains(key)) {
                    found.add(a);
                }
            }
        }
        return audioList(r, found, viewer(r, "uId"), 100);
    }

    private PTopicInfo topicInfo(Req r, Topic t, long viewer, boolean withAudios) {
        PTopicInfo.Builder b = PTopicInfo.newBuilder().setResponseCode(200).setId(t.id).setName(t.name)
                .setImage(url(r, t.image)).setAudioCount(t.audios.size()).setLast(-4);
        if (withAudios) {
            for (int id : t.audios) {
                b.addAudios(audioInfo(r, audios.get(id), viewer));
            }
        }
        return b.build();
    }

    private Out audioTrending(Req r) {
        long viewer = viewer(r, "uId");
        PListAudioHot.Builder b = PListAudioHot.newBuilder().setResponseCode(200).setResponseMessage("OK");
        List<Audio> list = order(audios.values(), "recent");
        for (Audio a : list.subList(0, Math.min(20, list.size()))) {
            b.addAudios(audioInfo(r, a, viewer));
        }
        for (Category c : categories) {
            for (Topic t : c.topics) {
                b.addTopics(topicInfo(r, t, viewer, false));
            }
        }
        return pb(b.build());
    }

    private PCategoryInfo categoryInfo(Req r, Category c, long viewer, boolean withAudios) {
        PCategoryInfo.Builder b = PCategoryInfo.newBuilder().setId(c.id).setName(c.name).setImageVs2(url(r, c.image))
                .setIcon(url(r, c.icon)).setColor(c.color);
        for (Topic t : c.topics) {
            b.addTopics(topicInfo(r, t, viewer, withAudios));
        }
        return b.build();
    }

    private Out categoryList(Req r) {
        PListCategoryInfo.Builder b = PListCategoryInfo.newBuilder().setResponseCode(200).setResponseMessage("OK");
        for (Category c : categories) {
            b.addCategorys(categoryInfo(r, c, viewer(r, "uId"), false));
        }
        return pb(b.build());
    }

    /** PCategoryInfo has no response_code: an unknown category is an empty one. */
    private Out category(Req r) {
        for (Category c : categories) {
            if (c.id == num(r.wildcards[0], -1)) {
                return pb(categoryInfo(r, c, viewer(r, "uId"), true));
            }
        }
        return pb(PCategoryInfo.newBuilder().build());
    }

    private Out audioInfoReply(Req r) {
        Audio a = audios.get((int) num(r.wildcards[0], -1));
        if (a == null) return pb(code(PAudioInfo.newBuilder(), 404, "Không tìm thấy bài hát"));
        return pb(audioInfo(r, a, viewer(r, "uId")));
    }

    private Out favoriteAudios(Req r) {
        final long uid = (long) num(r.wildcards[0], -1);
        List<Audio> list = new ArrayList<Audio>();
        for (Audio a : audios.values()) {
            if (a.likers.containsKey(uid)) {
                list.add(a);
            }
        }
        Collections.sort(list, new Comparator<Audio>() {
            @Override
            public int compare(Audio a, Audio b) {
                return Long.compare(b.likers.get(uid), a.likers.get(uid));
            }
        });
        return audioList(r, list, uid, list.size());
    }

    private Out audioRating(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Audio a = audios.get((int) num(r.wildcards[1], -1));
        if (a == null) return ri(404, "Không tìm thấy bài hát", null);
        if ("like".equals(r.q("type"))) {
            if (!a.likers.containsKey(me.id)) {
                a.likers.put(me.id, System.currentTimeMillis());
            }
        } else if ("unlike".equals(r.q("type"))) {
            a.likers.remove(me.id);
        } else {
            return ri(400, "type must be like or unlike", null);
        }
        return ri(200, "OK", String.valueOf(a.likers.size()));
    }

    /** The rating (level, 1..5) counts towards the sound's level; the text is kept. */
    private Out audioFeedback(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Audio a = audios.get((int) num(r.wildcards[1], -1));
        if (a == null) return ri(404, "Không tìm thấy bài hát", null);
        PAudioFeedBack feedback = PAudioFeedBack.parseFrom(r.body);
        int level = feedback.getLevel() > 0 ? feedback.getLevel() : feedback.getAttraction();
        if (level < 1 || level > 5) return ri(400, "Đánh giá từ 1 đến 5 sao", null);
        a.ratings.put(me.id, level);
        feedbacks.add("audio " + a.id + " by " + me.id + " (" + level + "): " + feedback.getText());
        return ok();
    }

    private Out audioReport(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        Audio a = audios.get((int) num(r.wildcards[1], -1));
        if (a == null) return ri(404, "Không tìm thấy bài hát", null);
        reports.add("audio " + a.id + " by " + me.id + ": " + PPostedInfo.parseFrom(r.body).getText());
        return ok();
    }

    private Out eventList(Req r) {
        PListEventInfo.Builder b = PListEventInfo.newBuilder();
        long now = System.currentTimeMillis();
        for (Event e : events.values()) {
            if (e.start <= now && now <= e.end) {
                b.addEvents(eventInfo(r, e));
            }
        }
        return pb(b.build());
    }

    private Out eventInfoReply(Req r) {
        Event e = events.get((long) num(r.wildcards[0], -1));
        if (e == null) return pb(code(PEventInfo.newBuilder(), 404, "Không tìm thấy sự kiện"));
        return pb(eventInfo(r, e));
    }

    private Out eventAudios(Req r) {
        long id = (long) num(r.wildcards[0], -1);
        List<Audio> list = new ArrayList<Audio>();
        for (Audio a : audios.values()) {
            if (a.eventId == id) {
                list.add(a);
            }
        }
        return audioList(r, list, viewer(r, "uId"), list.size());
    }

    // ------------------------------------------------------------------ users

    private Out userPage(Req r, List<User> list, long viewer) {
        long[] page = page(r, 20);
        PListUserResponse.Builder b = PListUserResponse.newBuilder();
        for (User u : slice(list, page)) {
            b.addUsers(userInfo(r, u, viewer));
        }
        return pb(b.setLast(next(list, page)).build());
    }

    private Out userInfoReply(Req r) {
        User u = users.get((long) num(r.wildcards[0], -1));
        if (u == null) return pb(code(PUserInfo.newBuilder(), 404, null));
        return pb(userInfo(r, u, viewer(r, "viewId")));
    }

    private Out userFollowers(Req r, boolean followers) {
        User u = users.get((long) num(r.wildcards[0], -1));
        List<User> list = new ArrayList<User>();
        if (u != null) {
            list = followers ? followers(u) : following(u);
            if (!followers) {
                Collections.reverse(list);
            }
        }
        return userPage(r, list, viewer(r, "viewId"));
    }

    /** today / month: likes got in the last day / 30 days; total: all likes; xfactor: accounts of the last 30 days. */
    private Out userRanking(Req r) {
        String type = String.valueOf(r.q("type"));
        long now = System.currentTimeMillis();
        long since = type.equals("today") ? now - 24 * HOUR : type.equals("month") ? now - 30 * 24 * HOUR : 0;
        final Map<Long, Long> score = new HashMap<Long, Long>();
        List<User> list = new ArrayList<User>();
        for (User u : users.values()) {
            if (type.equals("xfactor") && u.created < now - 30 * 24 * HOUR) {
                continue;
            }
            long s = 0;
            for (Video v : videosOf(u)) {
                s += likesSince(v, since);
            }
            if (s > 0 || type.equals("total") || type.equals("xfactor")) {
                score.put(u.id, s);
                list.add(u);
            }
        }
        Collections.sort(list, new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                int c = Long.compare(score.get(b.id), score.get(a.id));
                return c != 0 ? c : Long.compare(a.id, b.id);
            }
        });
        return userPage(r, list, viewer(r, "uId"));
    }

    /** People I don't follow, most followed by the people I follow first, then by fans. */
    private Out findFriends(Req r) {
        final User me = auth(r, r.wildcards[0]);
        if (me == null) return pb(PListUserResponse.newBuilder().setLast(-4).build());
        final Map<Long, Integer> score = new HashMap<Long, Integer>();
        List<User> list = new ArrayList<User>();
        for (User u : users.values()) {
            if (u.id == me.id || me.following.contains(u.id) || me.blocked.contains(u.id) || u.blocked.contains(me.id)) {
                continue;
            }
            int s = 0;
            for (User f : followers(u)) {
                s += me.following.contains(f.id) ? 1000 : 1;
            }
            score.put(u.id, s);
            list.add(u);
        }
        Collections.sort(list, new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                int c = Integer.compare(score.get(b.id), score.get(a.id));
                return c != 0 ? c : Long.compare(a.id, b.id);
            }
        });
        return userPage(r, list.subList(0, Math.min(50, list.size())), me.id);
    }

    private Out facebookSuggestions(Req r) {
        User me = auth(r, r.wildcards[0]);
        List<User> list = new ArrayList<User>();
        if (me != null) {
            for (User u : users.values()) {
                if (u.id != me.id && !u.facebookId.isEmpty() && me.fbFriends.contains(u.facebookId) && !me.blocked.contains(u.id)) {
                    list.add(u);
                }
            }
        }
        return userPage(r, list, me == null ? -1 : me.id);
    }

    private Out facebookFriends(Req r) throws IOException {
        PListFriends friends = PListFriends.parseFrom(r.body);
        User me = auth(r, String.valueOf(friends.getUserId()));
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        if (!friends.getFacebookId().isEmpty()) {
            me.facebookId = friends.getFacebookId();
        }
        me.fbFriends.clear();
        me.fbFriends.addAll(friends.getFriendsList());
        return ri(200, "OK", String.valueOf(me.fbFriends.size()));
    }

    private Out followUser(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        User t = users.get((long) num(r.wildcards[1], -1));
        if (t == null) return ri(404, "Người dùng không tồn tại", null);
        if (t.id == me.id) return ri(400, "Không thể theo dõi chính mình", null);
        String type = r.q("type");
        if (!"follow".equals(type) && !"unfollow".equals(type)) return ri(400, "type must be follow or unfollow", null);
        if ("follow".equals(type) && (me.blocked.contains(t.id) || t.blocked.contains(me.id))) return ri(403, "Không thể theo dõi", null);
        return ri(200, "OK", follow(me, t, "follow".equals(type), System.currentTimeMillis()));
    }

    /** A block also ends the follows both ways and hides the other's videos and comments. */
    private Out reportOrBlockUser(Req r, boolean block) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        User t = users.get((long) num(r.wildcards[1], -1));
        if (t == null || t.id == me.id) return ri(404, "Người dùng không tồn tại", null);
        String text = PPostedInfo.parseFrom(r.body).getText();
        if (block) {
            me.blocked.add(t.id);
            follow(me, t, false, 0);
            follow(t, me, false, 0);
        } else {
            reports.add("user " + t.id + " by " + me.id + ": " + text);
        }
        return ok();
    }

    private Out appFeedback(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        String text = PAudioFeedBack.parseFrom(r.body).getText().trim();
        if (text.isEmpty()) return ri(400, "Nội dung trống", null);
        feedbacks.add("app by " + me.id + ": " + text);
        return ok();
    }

    // ------------------------------------------------------------------ notifications

    /** Newest first; the personal feed also holds the broadcasts. */
    private List<Notify> feed(User me, boolean friend) {
        List<Notify> list = new ArrayList<Notify>(friend ? me.friend : me.personal);
        if (!friend) {
            list.addAll(broadcasts);
        }
        Collections.sort(list, new Comparator<Notify>() {
            @Override
            public int compare(Notify a, Notify b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    private boolean unread(User me, Notify n) {
        return me == null ? false : n.id.startsWith("s") ? !me.readBroadcasts.contains(n.id) : n.unread;
    }

    /** Personal (plus the broadcasts) or friend; the items sent are read from then on. uid -1: the broadcasts. */
    private Out notifyList(Req r) {
        boolean friend = "friend".equals(r.q("type"));
        PListMessageNotifyInfo.Builder b = PListMessageNotifyInfo.newBuilder().setResponseCode(200);
        if (num(r.wildcards[0], -1) == -1) {
            if (!friend) {
                for (Notify n : feed(new User(), false)) {
                    b.addNotify(notifyInfo(r, n, false));
                }
            }
            return pb(b.build());
        }
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PListMessageNotifyInfo.newBuilder());
        List<Notify> all = feed(me, friend);
        long[] page = page(r, 100);
        for (Notify n : slice(all, page)) {
            b.addNotify(notifyInfo(r, n, unread(me, n)));
            if (r.real()) {
                n.unread = false;
                if (n.id.startsWith("s")) {
                    me.readBroadcasts.add(n.id);
                }
            }
        }
        return pb(b.build());
    }

    private long[] unreadCounts(User me) {
        long personal = 0, friend = 0;
        for (Notify n : feed(me, false)) {
            personal += unread(me, n) ? 1 : 0;
        }
        for (Notify n : me.friend) {
            friend += n.unread ? 1 : 0;
        }
        return new long[]{personal, friend};
    }

    private Out notifyCounts(Req r) {
        if (num(r.wildcards[0], -1) == -1) return pb(PNewNotifyStatus.newBuilder().setResponseCode(200).build());
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PNewNotifyStatus.newBuilder());
        long[] counts = unreadCounts(me);
        return pb(PNewNotifyStatus.newBuilder().setResponseCode(200).setResponseMessage("OK").setPersonal(counts[0]).setFriend(counts[1]).build());
    }

    private Out notifyNumber(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        long[] counts = unreadCounts(me);
        return ri(200, "OK", String.valueOf(counts[0] + counts[1]));
    }

    private Out pushRegister(Req r, boolean on) throws IOException {
        PNotifyRegisterInfo info = PNotifyRegisterInfo.parseFrom(r.body);
        if (info.getDeviceId().isEmpty()) return ri(400, "device_id is empty", null);
        if (info.getUserId() != -1 && users.get(info.getUserId()) == null) return ri(404, "Người dùng không tồn tại", null);
        devices.put(info.getDeviceId(), new String[]{String.valueOf(info.getUserId()), info.getRegisterId(), on ? "1" : ""});
        return ok();
    }

    private Out notifySettings(Req r) throws IOException {
        PNotifyRegisterInfo info = PNotifyRegisterInfo.parseFrom(r.body);
        String[] device = devices.get(info.getDeviceId());
        PNotificationStatus.Builder b = PNotificationStatus.newBuilder().setResponseCode(200).setResponseMessage("OK")
                .setStatus(device != null && device[2].equals("1"));
        if (num(r.wildcards[0], -1) == -1) {
            return pb(b.setFollow(true).setReply(true).setFeedback(true).build());
        }
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PNotificationStatus.newBuilder());
        b.setFollow(me.notifyFollow).setReply(me.notifyReply).setFeedback(me.notifyFeedback);
        for (Long id : me.idolNotify) {
            if (users.containsKey(id)) {
                b.addUsers(id).addIdols(userInfo(r, users.get(id), me.id));
            }
        }
        return pb(b.build());
    }

    private Out notifySettingChange(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        String status = r.q("status");
        if (!"register".equals(status) && !"unregister".equals(status)) return ri(400, "status must be register or unregister", null);
        boolean on = "register".equals(status);
        if (r.wildcards[1].equals("follow")) {
            me.notifyFollow = on;
        } else if (r.wildcards[1].equals("reply")) {
            me.notifyReply = on;
        } else if (r.wildcards[1].equals("feedback")) {
            me.notifyFeedback = on;
        } else {
            return ri(400, "unknown notify type " + r.wildcards[1], null);
        }
        return ok();
    }

    private Out idolNotifyChange(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        User idol = users.get((long) num(r.wildcards[1], -1));
        if (idol == null || idol.id == me.id) return ri(404, "Người dùng không tồn tại", null);
        String status = r.q("status");
        if ("register".equals(status)) {
            me.idolNotify.add(idol.id);
        } else if ("unregister".equals(status)) {
            me.idolNotify.remove(idol.id);
        } else {
            return ri(400, "status must be register or unregister", null);
        }
        return ok();
    }

    // ------------------------------------------------------------------ account

    private String issueToken(User u) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), u.id);
        return token.toString();
    }

    private User byUserName(String name) {
        for (User u : users.values()) {
            if (!u.username.isEmpty() && u.username.equalsIgnoreCase(name)) {
                return u;
            }
        }
        return null;
    }

    /** Provider 0: user name + password; 2: Facebook id + access token (a new account the first time); 5: user id + token. */
    private Out signIn(Req r) throws IOException {
        PSignupInfo info = PSignupInfo.parseFrom(r.body);
        User u = null;
        String token = null;
        if (info.getProvider() == 0) {
            u = byUserName(info.getUsername());
            if (u == null || u.password.isEmpty() || !u.password.equals(info.getPassword())) {
                return pb(code(PAccountInfo.newBuilder(), 404, "Sai tên đăng nhập hoặc mật khẩu"));
            }
            u.newAccount = false;
        } else if (info.getProvider() == 2) {
            if (info.getUsername().isEmpty() || info.getPassword().isEmpty()) {
                return pb(code(PAccountInfo.newBuilder(), 400, "Thiếu Facebook id hoặc access token"));
            }
            for (User o : users.values()) {
                if (o.facebookId.equals(info.getUsername())) {
                    u = o;
                }
            }
            if (u == null) {
                u = new User();
                for (Long id : users.keySet()) {
                    u.id = Math.max(u.id, id);
                }
                u.id++;
                u.facebookId = info.getUsername();
                u.name = "Facebook " + info.getUsername();
                u.avatar = "https://graph.facebook.com/" + info.getUsername() + "/picture?type=large";
                u.provider = 2;
                u.created = System.currentTimeMillis();
                u.newAccount = true;
                users.put(u.id, u);
            } else {
                u.newAccount = false;
            }
        } else if (info.getProvider() == 5) {
            Long owner = tokens.get(info.getPassword());
            if (owner == null || owner != num(info.getUsername(), -1)) {
                return pb(code(PAccountInfo.newBuilder(), 401, "Phiên đăng nhập đã hết hạn"));
            }
            u = users.get(owner);
            u.newAccount = false;
            token = info.getPassword();
        } else {
            return pb(code(PAccountInfo.newBuilder(), 400, "provider " + info.getProvider() + " is not supported"));
        }
        return pb(account(r, u, token != null ? token : issueToken(u)));
    }

    private Out checkUserName(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        String name = String.valueOf(r.q("user_name"));
        if (!USER_NAME.matcher(name).matches()) return ri(417, "Tên đăng nhập chỉ gồm ký tự A-Z, a-z, 0-9, _, @", null);
        User o = byUserName(name);
        if (o != null && o.id != me.id) return ri(409, "Tên đăng nhập đã được sử dụng", null);
        return ok();
    }

    /** Sets the user name and password (PSignupInfo) of an account that has none yet. */
    private Out createUserName(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        PSignupInfo info = PSignupInfo.parseFrom(r.body);
        if (!me.username.isEmpty()) return ri(400, "Tài khoản đã có tên đăng nhập", null);
        if (!USER_NAME.matcher(info.getUsername()).matches() || !USER_NAME.matcher(info.getPassword()).matches()) {
            return ri(417, "Chỉ gồm ký tự A-Z, a-z, 0-9, _, @ (6 đến 20 ký tự)", null);
        }
        if (byUserName(info.getUsername()) != null) return ri(409, "Tên đăng nhập đã được sử dụng", null);
        me.username = info.getUsername();
        me.password = info.getPassword();
        return ok();
    }

    private Out resetPassword(Req r) throws IOException {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PResPonseInfo.newBuilder());
        PResetPassword info = PResetPassword.parseFrom(r.body);
        if (me.password.isEmpty() || !me.password.equals(info.getOldPassword())) return ri(404, "Mật khẩu không đúng", null);
        if (!USER_NAME.matcher(info.getNewPassword()).matches()) return ri(417, "Mật khẩu chỉ gồm ký tự A-Z, a-z, 0-9, _, @", null);
        me.password = info.getNewPassword();
        return ok();
    }

    private Out searchUserName(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PUserInfo.newBuilder());
        User u = byUserName(String.valueOf(r.q("user_name")).trim());
        if (u == null || u.blocked.contains(me.id)) return pb(code(PUserInfo.newBuilder(), 404, null));
        return pb(userInfo(r, u, me.id));
    }

    private Out loadProfile(Req r) {
        String token = String.valueOf(r.q("user_token"));
        Long id = tokens.get(token);
        if (id == null) return unauthorized(PAccountInfo.newBuilder());
        return pb(account(r, users.get(id), token));
    }

    /** Multipart parts image (PNG bytes, optional), name (kept when empty), gender, birthDay. */
    private Out editProfile(Req r) {
        User me = auth(r, r.wildcards[0]);
        if (me == null) return unauthorized(PAccountInfo.newBuilder());
        Map<String, byte[]> parts = multipart(r);
        byte[] image = parts.get("image");
        if (image != null && image.length > 0) {
            String path = "uploads/avatar_" + me.id + "_" + newId("") + ".png";
            files.put(path, image);
            me.avatar = path;
        }
        String name = text(parts.get("name"));
        if (!name.isEmpty()) {
            me.name = name;
        }
        String gender = text(parts.get("gender"));
        if (!gender.isEmpty()) {
            me.gender = (int) num(gender, me.gender);
        }
        String birthday = text(parts.get("birthDay"));
        if (!birthday.isEmpty()) {
            me.birthday = birthday;
        }
        return pb(account(r, me, r.q("user_token")));
    }

    // ------------------------------------------------------------------ uploads

    private Out uploadStart(Req r) throws IOException {
        PNotifyUpload info = PNotifyUpload.parseFrom(r.body);
        User u = users.get(info.getUserId());
        if (u == null) return pb(code(PNotifyUploadResponse.newBuilder(), 401, "Hãy đăng nhập để tải video lên"));
        uploadNames.add(u.id + " effect=" + r.header("name_effect") + " before=" + r.header("before_namefilter")
                + " after=" + r.header("after_namefilter"));
        if (!audios.containsKey(info.getAudioId())) return pb(code(PNotifyUploadResponse.newBuilder(), 404, "Không tìm thấy bài hát"));
        if (info.getLength() <= 0 || info.getMd5().isEmpty()) return pb(code(PNotifyUploadResponse.newBuilder(), 400, "Thiếu md5 hoặc độ dài"));
        Upload up = null;
        for (Upload o : uploads.values()) {
            if (o.videoId == null && o.user == u.id && o.md5.equals(info.getMd5()) && o.length == info.getLength()) {
                up = o;
            }
        }
        if (up == null) {
            up = new Upload();
            up.id = newId("t");
            up.user = u.id;
            up.md5 = info.getMd5();
            up.length = info.getLength();
            uploads.put(up.id, up);
        }
        up.audio = info.getAudioId();
        up.description = info.getDescription();
        return pb(uploadResponse(up));
    }

    private PNotifyUploadResponse uploadResponse(Upload up) {
        List<Integer> held = new ArrayList<Integer>(up.trunks.keySet());
        Collections.sort(held);
        return PNotifyUploadResponse.newBuilder().setResponseCode(200).setResponseMessage("OK").setTempVideoId(up.id)
                .addAllTrunks(held).setImage(up.cover != null).build();
    }

    private Out uploadState(Req r) {
        Upload up = uploads.get(r.wildcards[0]);
        if (up == null) return pb(code(PNotifyUploadResponse.newBuilder(), 404, "Không có lượt tải lên này"));
        return pb(uploadResponse(up));
    }

    private Out uploadCover(Req r) {
        Upload up = uploads.get(r.wildcards[0]);
        if (up == null) return ri(404, "Không có lượt tải lên này", null);
        byte[] image = multipart(r).get("image");
        if (image == null || image.length == 0) return ri(400, "Thiếu ảnh bìa", null);
        if (r.q("md5") != null && !md5(image).equalsIgnoreCase(r.q("md5"))) return ri(417, "md5 sai", null);
        up.cover = image;
        return ri(200, "cover received", null);
    }

    private Out uploadTrunk(Req r) {
        Upload up = uploads.get(r.wildcards[0]);
        if (up == null) return pb(code(PVideoInfo.newBuilder(), 404, "Không có lượt tải lên này"));
        int i = (int) num(r.wildcards[1], -1);
        if (i < 0 || i >= up.count()) return pb(code(PVideoInfo.newBuilder(), 400, "trunk " + r.wildcards[1] + " out of range"));
        byte[] data = multipart(r).get("video");
        if (data == null || data.length == 0) return pb(code(PVideoInfo.newBuilder(), 400, "Thiếu dữ liệu"));
        if (r.q("md5") != null && !md5(data).equalsIgnoreCase(r.q("md5"))) return pb(code(PVideoInfo.newBuilder(), 417, "md5 sai"));
        if (up.videoId == null) {
            up.trunks.put(i, data);
        }
        if (up.videoId != null || up.trunks.size() == up.count()) {
            return finish(r, up);
        }
        return pb(code(PVideoInfo.newBuilder(), 200, "trunk " + i + " received, " + up.trunks.size() + "/" + up.count()));
    }

    private Out uploadFinish(Req r) {
        Upload up = uploads.get(r.wildcards[0]);
        if (up == null) return pb(code(PVideoInfo.newBuilder(), 404, "Không có lượt tải lên này"));
        if (up.videoId == null && up.trunks.size() < up.count()) {
            return pb(code(PVideoInfo.newBuilder(), 400, "missing " + (up.count() - up.trunks.size()) + " trunks"));
        }
        return finish(r, up);
    }

    /** Joins the trunks into the new video (once); its id is in the reply. */
    private Out finish(Req r, Upload up) {
        if (up.videoId == null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int i = 0; i < up.count(); i++) {
                all.write(up.trunks.get(i), 0, up.trunks.get(i).length);
            }
            byte[] data = all.toByteArray();
            if (!md5(data).equalsIgnoreCase(up.md5)) {
                up.trunks.clear();
                return pb(code(PVideoInfo.newBuilder(), 417, "md5 của video sai, hãy tải lại"));
            }
            String description = up.description;
            String hashTags = null;
            long eventId = 0;
            try {
                JsonObject o = new JsonParser().parse(up.description).getAsJsonObject();
                description = str(o, "description");
                hashTags = str(o, "hash_tags");
                eventId = (long) num(str(o, "event_id"), 0);
            } catch (RuntimeException e) {
                // a plain description
            }
            String id;
            do {
                id = newId("v");
            } while (videos.containsKey(id));
            String image = audios.get(up.audio).image;
            if (up.cover != null) {
                image = "uploads/" + id + ".jpg";
                files.put(image, up.cover);
            }
            files.put("uploads/" + id + ".mp4", data);
            createVideo(id, users.get(up.user), audios.get(up.audio), description, tags(description, hashTags), eventId,
                    "uploads/" + id + ".mp4", image, data, System.currentTimeMillis());
            up.videoId = id;
            up.trunks.clear();
        }
        return pb(videoInfo(r, videos.get(up.videoId), up.user));
    }

    /** #words of the text, plus a JSON array of tags when given. */
    private static List<String> tags(String text, String jsonArray) {
        Set<String> tags = new LinkedHashSet<String>();
        Matcher m = HASH_TAG.matcher(text == null ? "" : text);
        while (m.find()) {
            tags.add(m.group(1));
        }
        if (jsonArray != null && !jsonArray.isEmpty()) {
            try {
                for (JsonElement e : new JsonParser().parse(jsonArray).getAsJsonArray()) {
                    String t = e.getAsString().trim();
                    if (!t.isEmpty()) {
                        tags.add(t.startsWith("#") ? t.substring(1) : t);
                    }
                }
            } catch (RuntimeException e) {
                // not a JSON array: no tags from it
            }
        }
        return new ArrayList<String>(tags);
    }

    /** Parts of a multipart/form-data body by name (the app writes no space before filename). */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        String type = String.valueOf(r.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + 9).trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] body = r.body;
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            return parts;
        }
        pos += first.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // after CRLF
            int end = indexOf(body, delimiter, start);
            if (end < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd < end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (m.find()) {
                    parts.put(m.group(1), Arrays.copyOfRange(body, headerEnd + 4, end));
                }
            }
            pos = end + delimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ config files, ads, media

    private Out config(Req r, String name) {
        if (name.equals("update_android.json")) return json(r, config.get("store"), false);
        if (name.equals("main_screen_android.json")) return json(r, config.get("main_screen"), false);
        if (name.equals("effect_android.json")) return json(r, config.get("effects"), false);
        if (name.equals("about.txt")) {
            return new Out(200, "text/plain; charset=utf-8", config.get("about").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return new Out(404, "text/plain", ("no config " + name).getBytes(StandardCharsets.UTF_8));
    }

    private Out json(Req r, JsonElement e, boolean gzipped) {
        byte[] body = e.toString().replace("{HOST}", r.root).getBytes(StandardCharsets.UTF_8);
        return new Out(200, "application/json; charset=utf-8", gzipped ? gzip(body) : body);
    }

    /** The start-up banners (gzip'd JSON), less those whose video was deleted; device_id must be an id. */
    private Out ads(Req r) {
        if (!String.valueOf(r.q("device_id")).matches("[A-Za-z0-9_.:-]+")) {
            return new Out(400, "text/plain", "bad device_id".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject ads = new JsonParser().parse(config.get("ads").toString()).getAsJsonObject();
        JsonArray kept = new JsonArray();
        for (JsonElement e : ads.getAsJsonArray("interesitial")) {
            JsonObject o = e.getAsJsonObject();
            Video v = videos.get(str(o, "video_id"));
            if (num(o, "to_screen", 0) != 601 || (v != null && !v.deleted)) {
                kept.add(o);
            }
        }
        ads.add("interesitial", kept);
        return json(r, ads, true);
    }

    /**
     * YouTube's video-info page (form-encoded), for the app's event videos: the ids are the videos
     * held here, whose one stream (itag 18, 360p MP4) is their media; any other id fails.
     */
    private Out youTubeInfo(Req r) {
        // Only status and a url_encoded_fmt_stream_map with a single itag=18 entry are sent.
        // YouTube's own reply also carried other fields, such as title and length_seconds, and
        // each stream entry there also named its type and quality.
        Video v = videos.get(r.q("video_id"));
        String reply = v == null || v.deleted ? "status=fail&reason=" + URLEncoder.encode("This video is unavailable.", StandardCharsets.UTF_8)
                : "status=ok&url_encoded_fmt_stream_map=" + URLEncoder.encode("itag=18&url="
                + URLEncoder.encode(url(r, v.media), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        return new Out(200, "application/x-www-form-urlencoded", reply.getBytes(StandardCharsets.UTF_8));
    }

    private File mediaFile(String path) {
        return new File(new File(dir, "media"), path);
    }

    private Out media(String path) throws IOException {
        byte[] body = files.get(path);
        if (body == null) {
            File root = new File(dir, "media").getCanonicalFile();
            File f = mediaFile(path).getCanonicalFile();
            if (!f.getPath().startsWith(root.getPath() + File.separator) || !f.isFile()) {
                return new Out(404, "text/plain", ("no media " + path).getBytes(StandardCharsets.UTF_8));
            }
            body = Files.readAllBytes(f.toPath());
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = ext.equals("mp3") ? "audio/mpeg" : ext.equals("mp4") ? "video/mp4" : ext.equals("jpg") ? "image/jpeg"
                : ext.equals("png") ? "image/png" : ext.equals("zip") ? "application/zip"
                : ext.equals("html") ? "text/html; charset=utf-8" : ext.equals("lrc") ? "text/plain; charset=utf-8"
                : "application/octet-stream";
        return new Out(200, type, body);
    }

    // ------------------------------------------------------------------ small helpers

    private static byte[] gzip(byte[] data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(out);
            gz.write(data);
            gz.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String text(byte[] part) {
        return part == null ? "" : new String(part, StandardCharsets.UTF_8).trim();
    }

    /** A number from text ("-2.0", "1001", "1.5E9"); def when missing or not a number. */
    private static double num(String s, double def) {
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double num(JsonObject o, String key, double def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : def;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<String>();
        for (JsonElement e : arr(o, key)) {
            list.add(e.getAsString());
        }
        return list;
    }
}
