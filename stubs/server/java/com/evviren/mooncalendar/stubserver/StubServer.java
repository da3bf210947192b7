// Stand-in for the app's backend (network/ApiService.kt) and its S3 photo bucket, served from this machine.
package com.evviren.mooncalendar.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** A handler's answer when status.success is not true. */
    record Env(boolean success, Object data) {
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        final String base;
        final Map<String, String> query;
        final JsonObject body;
        private final Matcher path;

        Req(String base, Map<String, String> query, JsonObject body, Matcher path) {
            this.base = base;
            this.query = query;
            this.body = body;
            this.path = path;
        }

        String q(String key) {
            return query.get(key);
        }

        int qi(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        String g(int group) {
            return path.group(group);
        }

        JsonElement b(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e;
            }
            return null;
        }

        String bs(String... keys) {
            JsonElement e = b(keys);
            return e == null ? null : e.getAsString();
        }

        int bi(int def, String... keys) {
            JsonElement e = b(keys);
            return e == null ? def : e.getAsInt();
        }
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Api api;
    private final Path media;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        Path data = Path.of(System.getProperty("stubserver.data", "stubs/server/data"));
        api = new Api(data);
        media = data.resolve("media").toAbsolutePath().normalize();
        Api a = api;
        route("POST api/v1/check", a::check);
        route("GET api/v1/settings/generalConfig", a::config);
        route("GET api/v1/settings/new", a::settingsNew);
        route("POST api/v1/user/updateDevicePermissions", a::permissions);
        route("POST api/v1/deviceToken", a::deviceToken);
        route("POST api/v1/idfa", a::idfa);
        route("POST api/v1/purchase", a::purchase);
        route("POST api/v1/user/checkPromotionalOffer", a::checkOffer);
        route("POST api/v1/user/setPromotionalOfferDone", a::offerDone);
        route("POST api/v1/user/updateLanguage", a::language);
        route("POST api/v1/user/deleteAccount", a::deleteAccount);
        route("GET api/v1/paywallDetails/get", a::paywall);
        route("GET api/v1/onboardingScreen", a::onboarding);
        route("GET api/v1/affirmation", a::affirmations);
        route("GET api/v1/runes", a::runes);
        route("GET api/v1/gemstones", a::gemstones);
        route("GET api/v1/guidance/allTarots", a::allTarots);
        route("GET api/v1/guidance/([^/]+)", a::guidance);
        route("POST api/v1/guidance/([^/]+)/(affirmation|inspiration|rune|gemstone)", a::flip);
        route("GET api/v1/guidance/([^/]+)/dailyTarot", a::dailyTarot);
        route("POST api/v1/guidance/([^/]+)/dailyTarot/select", a::selectDailyTarot);
        route("GET api/v1/guidance/([^/]+)/tarotSpread", a::tarotSpread);
        route("POST api/v1/guidance/([^/]+)/tarotSpread/select", a::selectSpread);
        route("POST api/v1/guidance/([^/]+)/tarotSpread/reset", a::resetSpread);
        route("GET api/v2/calendar/calendarDays", a::calendarDays);
        route("GET api/v2/calendar/phases", a::phases);
        route("POST api/v1/overviewDetail", a::overview);
        route("GET api/v1/astrology/readings", a::readings);
        route("GET api/v1/astrology/countries", a::countries);
        route("GET api/v1/astrology/states", a::states);
        route("POST api/v1/user/updateBirthDetails", a::birthDetails);
        route("GET api/v1/astrology/compatibility", a::compatibility);
        route("GET api/v1/upload/token", a::uploadToken);
        route("POST api/v1/photo/saveImage", a::saveImage);
        route("POST api/v1/photo/deleteProfilePicture", a::deletePhoto);
        route("GET api/v1/reminders", a::reminders);
        route("POST api/v1/reminder/set", a::setReminder);
        route("POST api/v1/reminder/unset", a::unsetReminder);
        route("POST api/v1/user/getInAppNotifications", a::notifications);
        route("POST api/v1/user/getUnseenInAppNotificationsCount", a::unseenCount);
        route("POST api/v1/contentConsumption/add", a::consumption);
        route("POST api/v1/share/setShareUrl", a::setShareUrl);
        route("POST api/v1/share/([^/]+)", a::share);
        route("GET api/v1/knowledgeCategories", a::categories);
        route("GET api/v1/knowledgesByCategory", a::knowledgesByCategory);
        route("GET api/v1/knowledges", a::knowledgesOfCategory);
        route("GET api/v1/knowledges/([^/]+)", a::knowledgeDetail);
        route("GET api/v2/knowledges", a::knowledgeHome);
        route("GET api/v1/knowledge/favoriteIds", a::favoriteIds);
        route("GET api/v1/knowledge/favorites", a::favorites);
        route("GET api/v1/knowledge/favorite", a::favorite);
        route("GET api/v1/knowledge/unfavorite", a::unfavorite);
        route("GET api/v1/knowledge/search", a::search);
        route("GET api/v1/knowledgeIsPremium/([^/]+)", a::knowledgePremium);
        route("GET api/v1/knowledgeVideo/([^/]+)", a::knowledgeVideo);
        route("GET api/v1/knowledgePlaylist/([^/]+)", a::playlist);
        route("GET api/v1/knowledgeVideosByCategory", a::videosByCategory);
        route("GET api/v1/healings", a::healings);
        route("GET api/v1/healing/([^/]+)", a::healing);
        route("GET api/v1/sleepSounds", a::sounds);
        route("GET api/v1/sleepScenes", a::scenes);
        route("GET api/v1/sleepSound/([^/]+)", a::sound);
        route("GET api/v1/sleepScene/([^/]+)", a::scene);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    private void route(String spec, Handler handler) {
        String[] parts = spec.split(" ");
        routes.add(new Route(parts[0], Pattern.compile(parts[1]), handler));
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath().substring(1), method = x.getRequestMethod();
        String host = x.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        Map<String, String> query = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                query.put(decode(eq < 0 ? p : p.substring(0, eq)), eq < 0 ? "" : decode(p.substring(eq + 1)));
            }
        }
        try {
            byte[] in = x.getRequestBody().readAllBytes();
            if (path.startsWith("api/")) {
                send(x, 200, "application/json", api(method, path, query, in, base));
            } else if (path.startsWith("media/")) {
                Path file = media.resolve(path.substring(6)).normalize();
                if (!file.startsWith(media)) throw new Fail(404, path);
                String name = file.getFileName().toString();
                send(x, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : "text/html",
                        Files.readAllBytes(file));
            } else {
                s3(x, method, path, query, in);
            }
        } catch (Fail | NoSuchFileException | IllegalArgumentException | java.time.DateTimeException e) {
            int code = e instanceof Fail f ? f.code : e instanceof NoSuchFileException ? 404 : 400;
            send(x, code, "application/json", error(e));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json", error(e));
        }
    }

    private static byte[] error(Exception e) {
        return ("{\"status\":{\"success\":false},\"message\":" + Api.GSON.toJson(String.valueOf(e.getMessage())) + "}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private byte[] api(String method, String path, Map<String, String> query, byte[] in, String base) throws Exception {
        String text = new String(in, StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Object result;
            synchronized (api) {
                result = route.handler.handle(new Req(base, query, body, m));
            }
            Env env = result instanceof Env e ? e : new Env(true, result);
            JsonObject out = Api.o("status", Api.o("success", env.success()), "data", Api.json(env.data()));
            // Data files name media by relative "media/..." paths; answers carry absolute URLs to this server.
            return Api.GSON.toJson(out).replace("\"media/", "\"" + base + "media/").getBytes(StandardCharsets.UTF_8);
        }
        throw new Fail(404, "no route " + method + " " + path);
    }

    /** Path-style S3: PUT, GET and DELETE of objects, plus multipart uploads as TransferUtility sends them. */
    private void s3(HttpExchange x, String method, String key, Map<String, String> query, byte[] in) throws IOException {
        String upload = query.get("uploadId"), sha = x.getRequestHeaders().getFirst("x-amz-content-sha256");
        String type = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Content-Type"), "application/octet-stream");
        int slash = key.indexOf('/');
        // Any first path segment is accepted as a bucket and nothing checks that it exists, unlike
        // S3, which answers NoSuchBucket for a bucket that does not exist.
        if (slash <= 0) throw new Fail(400, "expected /bucket/key");
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        switch (method) {
            case "PUT" -> {
                // Chunk signatures are stripped without being checked, whereas S3 verifies each
                // chunk's signature in a STREAMING- upload and rejects the request when one does
                // not match.
                byte[] data = sha != null && sha.startsWith("STREAMING-") ? dechunk(in) : in;
                if (upload != null) {
                    TreeMap<Integer, byte[]> parts = uploads.get(upload);
                    if (parts == null) throw new Fail(404, "NoSuchUpload");
                    parts.put(Integer.valueOf(query.get("partNumber")), data);
                } else {
                    api.objects.put(key, data);
                    types.put(key, type);
                }
                x.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                send(x, 200, null, new byte[0]);
            }
            case "POST" -> {
                String bucketKey = "<Bucket>" + key.substring(0, slash) + "</Bucket><Key>" + key.substring(slash + 1) + "</Key>";
                if (query.containsKey("uploads")) {
                    String id = UUID.randomUUID().toString();
                    uploads.put(id, new TreeMap<>());
                    types.put(key, type);
                    xml += "<InitiateMultipartUploadResult>" + bucketKey + "<UploadId>" + id
                            + "</UploadId></InitiateMultipartUploadResult>";
                } else {
                    // The CompleteMultipartUpload request body is ignored and every stored part is
                    // joined in part-number order, unlike S3, which assembles only the parts
                    // listed in that body and checks their ETags.
                    TreeMap<Integer, byte[]> parts = upload == null ? null : uploads.remove(upload);
                    if (parts == null) throw new Fail(404, "NoSuchUpload");
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    for (byte[] p : parts.values()) all.write(p);
                    api.objects.put(key, all.toByteArray());
                    // The ETag here is the MD5 of all the joined bytes plus the part count, while
                    // S3 derives a multipart ETag from the parts' own MD5 digests rather than from
                    // the whole object.
                    xml += "<CompleteMultipartUploadResult><Location>http://" + x.getRequestHeaders().getFirst("Host") + "/" + key
                            + "</Location>" + bucketKey + "<ETag>\"" + md5(all.toByteArray()) + "-" + parts.size()
                            + "\"</ETag></CompleteMultipartUploadResult>";
                }
                send(x, 200, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            }
            case "GET", "HEAD" -> {
                byte[] data = api.objects.get(key);
                // A missing key reaches the catch in handle and gets its JSON error body, while S3
                // answers with an XML error document whose code is NoSuchKey.
                if (data == null) throw new Fail(404, "NoSuchKey");
                send(x, 200, types.get(key), data);
            }
            case "DELETE" -> {
                if (upload != null) uploads.remove(upload);
                else api.objects.remove(key);
                send(x, 204, null, new byte[0]);
            }
            default -> throw new Fail(405, method);
        }
    }

    /** Undoes aws-chunked framing: "hex-size;chunk-signature=...\r\n" + data + "\r\n", ending with a size of 0. */
    private static byte[] dechunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 0;
        while (p < in.length) {
            int eol = p;
            while (in[eol] != '\r') eol++;
            int size = Integer.parseInt(new String(in, p, eol - p, StandardCharsets.ISO_8859_1).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            p = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        if (type != null) x.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || code == 204 || x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) x.getResponseBody().write(body);
        x.close();
    }
}
