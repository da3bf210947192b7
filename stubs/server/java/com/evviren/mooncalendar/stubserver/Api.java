// Stand-in for the app's backend: answers each endpoint from the data files and the state the app sent.
package com.evviren.mooncalendar.stubserver;

import com.evviren.mooncalendar.stubserver.StubServer.Env;
import com.evviren.mooncalendar.stubserver.StubServer.Fail;
import com.evviren.mooncalendar.stubserver.StubServer.Req;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

final class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String CREATED = "2024-01-01T00:00:00.000Z";
    private static final int INBOX_PAGE = 30;

    /** Uploaded S3 objects by "bucket/key". */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final JsonObject app, astro;
    private final JsonArray signs = new JsonArray(), planets = new JsonArray(), tarots = new JsonArray(),
            categories = new JsonArray();
    private final Map<String, JsonArray> cards = new HashMap<>();
    private final List<JsonObject> knowledge = new ArrayList<>(), healings = new ArrayList<>(),
            sounds = new ArrayList<>(), scenes = new ArrayList<>();
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final Map<String, String> names = new HashMap<>();

    private static final class User {
        final String id;
        final long created = System.currentTimeMillis();
        final JsonObject info = new JsonObject();
        final Set<String> favorites = new LinkedHashSet<>(), seen = new HashSet<>();
        final Map<String, JsonObject> reminders = new TreeMap<>();
        JsonObject photo, permissions;
        String photoKey, language, pushToken, identity;
        boolean offerDone;

        User(String id) {
            this.id = id;
            info.addProperty("id", id);
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    /** "deviceId|localDate" to the guidance cards and daily tarot revealed that day. */
    private final Map<String, Set<String>> revealed = new HashMap<>();
    /** deviceId to {epoch day, resets, lastRevealedIndex}. */
    private final Map<String, int[]> spreads = new HashMap<>();
    private final Map<String, String> shareUrls = new HashMap<>();
    private final Map<String, Integer> consumed = new HashMap<>();
    private final List<JsonObject> purchases = new ArrayList<>();

    Api(Path dir) throws IOException {
        app = read(dir, "app.json");
        astro = read(dir, "astro.json");
        JsonObject c = read(dir, "cards.json"), k = read(dir, "content.json");
        int i = 0;
        for (JsonElement e : astro.getAsJsonArray("signs")) {
            JsonArray s = e.getAsJsonArray();
            signs.add(points(o("sign", str(s, 0), "addedBy", "stub", "createdAt", CREATED, "updatedAt", CREATED,
                    "description", str(s, 1), "translatedName", str(s, 0), "signId", "sg" + i, "id", "sg" + i++,
                    "url", "media/sign.png", "organs", s.get(2)), s.get(3)));
        }
        for (JsonElement e : astro.getAsJsonArray("planets")) {
            JsonArray p = e.getAsJsonArray();
            planets.add(points(o("planet", str(p, 0), "addedBy", "stub", "createdAt", CREATED, "updatedAt", CREATED,
                    "description", str(p, 2), "url", "media/planet.png", "planetId", "pl" + i, "translatedName",
                    str(p, 0), "day", str(p, 1), "id", "pl" + i++), p.get(3)));
        }
        JsonObject t = c.getAsJsonObject("tarot");
        JsonArray suits = c.getAsJsonArray("suits"), ranks = c.getAsJsonArray("ranks");
        for (int n = 0; n < 78; n++) {
            JsonArray m = n < 22 ? c.getAsJsonArray("majors").get(n).getAsJsonArray() : null;
            JsonArray suit = m == null ? suits.get((n - 22) / 14).getAsJsonArray() : null;
            String name = m != null ? str(m, 0) : ranks.get((n - 22) % 14).getAsString() + " of " + str(suit, 0);
            String[] v = {"name", name, "u", m != null ? str(m, 1) : fill(str(t, "minorUp"), "s", str(suit, 1)),
                    "r", m != null ? str(m, 2) : fill(str(t, "minorRev"), "s", str(suit, 1))};
            add(tarots, o("_id", "t" + n, "frontImageURL", "media/tarot.png", "majorIndex", m != null ? "" + n : null,
                    "translatedNames", i18n(name),
                    "descriptions", o("upright", arr(i18n(fill(str(t, "up"), v))),
                            "reversed", arr(i18n(fill(str(t, "rev"), v)))),
                    "recommendations", o("upright", arr(i18n(fill(str(t, "upRec"), v))),
                            "reversed", arr(i18n(fill(str(t, "revRec"), v))))),
                    name);
        }
        for (String kind : List.of("affirmation", "inspiration", "rune", "gemstone")) {
            JsonArray list = new JsonArray();
            cards.put(kind, list);
            i = 0;
            for (JsonElement e : c.getAsJsonArray(kind + "s")) {
                JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : arr(e);
                String id = kind.charAt(0) + "" + i++, text = str(a, 0);
                JsonObject card = switch (kind) {
                    case "affirmation" -> o("_id", id, "affirmationText", text);
                    case "inspiration" -> o("_id", id, "inspiration", text, "quotedFrom", str(a, 1), "quote", i18n(text));
                    default -> o("_id", id, kind, text, "description", str(a, 2), "keywords", str(a, 1).split(", "),
                            "translatedName", text);
                };
                card.addProperty("isPremium", a.size() > 3 && a.get(3).getAsBoolean());
                card.addProperty("url", "media/card.png");
                if (a.size() > 4) card.addProperty("youtubeUrl", "https://www.youtube.com/watch?v=" + str(a, 4));
                add(list, card, text);
            }
        }
        i = 0;
        for (JsonElement e : k.getAsJsonArray("categories")) {
            JsonArray a = e.getAsJsonArray();
            categories.add(o("_id", str(a, 0), "category", str(a, 1), "translations", i18n(str(a, 1)), "index", i++));
        }
        for (JsonElement e : k.getAsJsonArray("knowledge")) {
            JsonObject it = e.getAsJsonObject();
            it.addProperty("previewUrl", it.has("pages") ? "media/knowledge.png" : "media/video.png");
            it.addProperty("isPremium", it.has("isPremium") && it.get("isPremium").getAsBoolean());
            it.addProperty("knowledge", it.has("pages") ? str(it.getAsJsonArray("pages").get(0).getAsJsonArray(), 1) : str(it, "text"));
            knowledge.add(add(null, it, str(it, "translatedName")));
        }
        for (JsonObject it : knowledge) {
            if (!it.has("videos")) continue;
            it.addProperty("videoCount", it.getAsJsonArray("videos").size());
            it.addProperty("playlistDuration", it.getAsJsonArray("videos").asList().stream()
                    .mapToInt(v -> byId.get(v.getAsString()).get("videoDuration").getAsInt()).sum());
        }
        for (JsonElement e : k.getAsJsonArray("healings")) {
            JsonArray a = e.getAsJsonArray();
            healings.add(add(null, o("_id", str(a, 0), "isPremium", a.size() > 4 && a.get(4).getAsBoolean(), "translatedName", str(a, 1),
                    "previewUrl", "media/healing.png", "language", "en", "addedBy", "stub", "audioUrl", "media/meditation.wav",
                    "backgroundUrl", "media/healing-bg.png", "categories", a.get(3), "createdAt", str(a, 2),
                    "audioDuration", 2, "type", a.size() > 5 ? "video" : "audio", "title", str(a, 1),
                    "youtubeUrl", a.size() > 5 ? "https://www.youtube.com/watch?v=" + str(a, 5) : null), str(a, 1)));
        }
        for (JsonElement e : k.getAsJsonArray("sounds")) {
            JsonArray a = e.getAsJsonArray();
            sounds.add(add(null, sound(a, "media/sleep.png", "media/" + str(a, 2) + ".wav"), str(a, 1)));
        }
        for (JsonElement e : k.getAsJsonArray("scenes")) {
            JsonArray a = e.getAsJsonArray();
            List<JsonObject> parts = a.get(2).getAsJsonArray().asList().stream().map(s -> byId.get(s.getAsString())).toList();
            JsonObject scene = sound(a, "media/scene.png", str(parts.get(0), "audioUrl"));
            scene.add("sounds", json(parts));
            scenes.add(add(null, scene, str(a, 1)));
        }
    }

    private static JsonObject read(Path dir, String file) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    private JsonObject add(JsonArray list, JsonObject item, String name) {
        if (list != null) list.add(item);
        byId.put(str(item, "_id"), item);
        names.put(str(item, "_id"), name);
        return item;
    }

    private static JsonObject sound(JsonArray a, String preview, String audio) {
        return o("_id", str(a, 0), "isPremium", a.size() > 3, "translatedName", str(a, 1), "previewUrl", preview,
                "audioUrl", audio, "title", str(a, 1), "backgroundUrl", "media/sleep-bg.png");
    }

    private static JsonObject points(JsonObject o, JsonElement pts) {
        String[] keys = {"business", "family", "health", "relations"};
        for (int i = 0; i < 4; i++) o.add(keys[i], pts.getAsJsonArray().get(i));
        return o;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        return v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    private static JsonObject i18n(String text) {
        return o("en", text, "tr", text, "de", text, "es", text, "fr", text);
    }

    private static String str(JsonArray a, int i) {
        return a.get(i).getAsString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String fill(String template, String... kv) {
        for (int i = 0; i < kv.length; i += 2) template = template.replace("{" + kv[i] + "}", kv[i + 1]);
        return template;
    }

    private static String iso(long ms) {
        return ISO.format(java.time.Instant.ofEpochMilli(ms));
    }

    private static String lang(String language) {
        return language == null ? "en" : language;
    }

    /** An IANA id, or a raw UTC offset in seconds. */
    static ZoneId zone(String tz) {
        if (tz == null || tz.isBlank()) return ZoneOffset.UTC;
        tz = tz.trim().replace(' ', '+');
        try {
            return tz.matches("-?\\d+") ? ZoneOffset.ofTotalSeconds(Integer.parseInt(tz)) : ZoneId.of(tz);
        } catch (DateTimeException e) {
            throw new Fail(400, "bad time zone " + tz);
        }
    }

    private static LocalDate today(Req r) {
        String offset = r.q("offset");
        return LocalDate.now(zone(offset != null ? offset : r.bs("offset", "timezoneOffset", "timeZoneOffset")));
    }

    private static Random seeded(Object... parts) {
        long seed = Arrays.asList(parts).hashCode() * 0x9E3779B97F4A7C15L;
        return new Random(seed ^ seed >>> 29);
    }

    private static String orientation(Random r) {
        return r.nextBoolean() ? "upright" : "reversed";
    }

    private User user(String id) {
        if (id == null) throw new Fail(400, "userId missing");
        return users.computeIfAbsent(id, User::new);
    }

    private JsonElement cfg(String key) {
        String v = System.getProperty("stubserver." + key);
        if (v == null) return app.getAsJsonObject("config").get(key);
        return v.matches("true|false|-?\\d+") ? JsonParser.parseString(v) : new JsonPrimitive(v);
    }

    private JsonObject find(List<JsonObject> list, String id) {
        JsonObject item = byId.get(id);
        if (item == null || !list.contains(item)) throw new Fail(404, "no item " + id);
        return item;
    }

    // Device, user and settings

    Object check(Req r) {
        String device = r.bs("deviceId");
        if (device == null) throw new Fail(400, "deviceId missing");
        User u = users.get(deviceUsers.getOrDefault(device, ""));
        if (u == null) {
            u = user(UUID.randomUUID().toString().replace("-", "").substring(0, 24));
            deviceUsers.put(device, u.id);
        }
        JsonObject d = devices.computeIfAbsent(device, x -> new JsonObject());
        r.body.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        if (u.language == null) u.language = r.bs("language");
        return o("user", u.info, "photo", u.photo == null ? o() : u.photo);
    }

    Object config(Req r) {
        JsonObject c = new JsonObject();
        app.getAsJsonObject("config").keySet().forEach(k -> c.add(k, cfg(k)));
        return c;
    }

    Object settingsNew(Req r) {
        return o("knowledgeCount", unseen(knowledge, r.q("knowledgeIds")), "healingCount", unseen(healings, r.q("healingIds")),
                "sleepSceneCount", unseen(scenes, r.q("sleepSceneIds")));
    }

    private static long unseen(List<JsonObject> items, String seenIds) {
        Set<String> seen = Set.copyOf(Arrays.asList(String.valueOf(seenIds).split(",")));
        return items.stream().filter(i -> !seen.contains(str(i, "_id"))).count();
    }

    Object permissions(Req r) {
        user(r.bs("userId")).permissions = r.body.getAsJsonObject("permissions");
        return null;
    }

    Object deviceToken(Req r) {
        user(r.bs("userId")).pushToken = r.bs("deviceToken");
        return null;
    }

    Object idfa(Req r) {
        devices.computeIfAbsent(r.bs("deviceId"), x -> new JsonObject()).add("idfa", r.b("idfa"));
        return null;
    }

    /** Play purchases cannot be verified here, so the token is kept and the purchase is not validated. */
    Object purchase(Req r) {
        purchases.add(r.body);
        return new Env(false, null);
    }

    Object checkOffer(Req r) {
        User u = user(r.bs("userId"));
        long days = (System.currentTimeMillis() - u.created) / 86400000L;
        return o("isEligible", !u.offerDone && days >= cfg("offerAfterDays").getAsInt());
    }

    Object offerDone(Req r) {
        user(r.bs("userId")).offerDone = true;
        return null;
    }

    Object language(Req r) {
        user(r.bs("userId")).language = r.bs("language");
        return null;
    }

    Object deleteAccount(Req r) {
        User u = users.remove(r.bs("userId"));
        if (u == null) throw new Fail(404, "no user");
        deviceUsers.values().removeIf(u.id::equals);
        if (u.photoKey != null) objects.remove(u.photoKey);
        return null;
    }

    Object paywall(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : app.getAsJsonArray("paywall")) {
            JsonArray p = e.getAsJsonArray();
            out.add(o("id", "pw" + out.size(), "paywallType", str(p, 0), "paywallTitle", str(p, 1), "paywallSubtitle", str(p, 2),
                    "reviewTitle", str(p, 3), "reviewText", str(p, 4), "reviewAuthorDetails", str(p, 5),
                    "language", lang(r.q("language")), "date", "2024-01-01", "isDefault", out.isEmpty(),
                    "adaptyPlacementId", "placement_" + str(p, 0), "backgroundImageUrl", "media/paywall.png"));
        }
        return o("paywallDetails", out);
    }

    Object onboarding(Req r) {
        JsonArray pages = app.getAsJsonArray("onboarding");
        int i = r.qi("index", 0);
        if (i < 0 || i >= pages.size()) return null;
        JsonArray p = pages.get(i).getAsJsonArray();
        return o("backgroundImageURL", "media/onboarding.png", "title", str(p, 0), "description", str(p, 1));
    }

    // Guidance and tarot: one draw per device and local day

    private Set<String> revealed(String device, LocalDate day) {
        return revealed.computeIfAbsent(device + "|" + day, x -> new HashSet<>());
    }

    private JsonElement draw(String kind, String device, LocalDate day) {
        JsonArray list = kind.equals("tarot") ? tarots : cards.get(kind);
        return list.get(seeded(device, day, kind).nextInt(list.size()));
    }

    Object affirmations(Req r) {
        return o("affirmations", cards.get("affirmation"));
    }

    Object runes(Req r) {
        return o("runes", cards.get("rune"));
    }

    Object gemstones(Req r) {
        return o("gemstones", cards.get("gemstone"));
    }

    Object allTarots(Req r) {
        return o("tarots", tarots);
    }

    Object flip(Req r) {
        LocalDate day = today(r);
        revealed(r.g(1), day).add(r.g(2));
        return o(r.g(2), draw(r.g(2), r.g(1), day));
    }

    Object guidance(Req r) {
        String device = r.g(1);
        LocalDate day = today(r);
        JsonObject g = o("_id", device + "-" + day, "userId", deviceUsers.get(device), "date", day.toString());
        for (String kind : revealed(device, day)) g.add(kind, draw(kind, device, day));
        return g;
    }

    private JsonObject dailyCard(String device, LocalDate day) {
        return o("tarot", draw("tarot", device, day), "orientation", orientation(seeded(device, day, "orientation")));
    }

    Object dailyTarot(Req r) {
        LocalDate day = today(r);
        JsonObject card = dailyCard(r.g(1), day);
        card.addProperty("isRevealed", revealed(r.g(1), day).contains("tarot"));
        return card;
    }

    Object selectDailyTarot(Req r) {
        LocalDate day = today(r);
        revealed(r.g(1), day).add("tarot");
        return dailyCard(r.g(1), day);
    }

    private int[] spread(Req r) {
        int day = (int) today(r).toEpochDay();
        int[] s = spreads.get(r.g(1));
        if (s == null || s[0] != day) spreads.put(r.g(1), s = new int[]{day, 0, -1});
        return s;
    }

    private JsonObject spreadOf(String device, int[] s) {
        Random rnd = seeded(device, s[0], s[1], "spread");
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < tarots.size(); i++) deck.add(i);
        Collections.shuffle(deck, rnd);
        JsonArray cards = new JsonArray(), orientations = new JsonArray();
        for (int i = 0; i < 3; i++) {
            cards.add(tarots.get(deck.get(i)));
            orientations.add(orientation(rnd));
        }
        return o("tarots", cards, "orientations", orientations, "lastRevealedIndex", s[2]);
    }

    Object tarotSpread(Req r) {
        return spreadOf(r.g(1), spread(r));
    }

    Object selectSpread(Req r) {
        int[] s = spread(r);
        int i = r.bi(-1, "index");
        if (i < 0 || i > 2) throw new Fail(400, "index " + i);
        JsonObject spread = spreadOf(r.g(1), s);
        s[2] = Math.max(s[2], i);
        return o("tarot", spread.getAsJsonArray("tarots").get(i), "orientation", spread.getAsJsonArray("orientations").get(i));
    }

    Object resetSpread(Req r) {
        int[] s = spread(r);
        s[1]++;
        s[2] = -1;
        return spreadOf(r.g(1), s);
    }

    // Moon calendar and astrology

    /** The same whole months for the calendar days and the phases: one month back (the monthly view opens on the second) to four ahead. */
    private static Stream<LocalDate> calendarRange(ZoneId zone) {
        LocalDate first = LocalDate.now(zone).withDayOfMonth(1).minusMonths(1);
        return first.datesUntil(first.plusMonths(6));
    }

    Object calendarDays(Req r) {
        ZoneId zone = zone(r.q("timezone"));
        LocalDate today = LocalDate.now(zone);
        return o("days", calendarRange(zone).map(d -> day(Moon.day(d, zone), today, lang(r.q("language")))).toList());
    }

    private JsonObject day(Moon.Day m, LocalDate today, String language) {
        JsonArray sign = arr(o("fromDate", iso(m.start()), "toDate", iso(m.ingress() > 0 ? m.ingress() : m.end()),
                "sign", arr(signs.get(m.sign1())), "dateInterval", ""));
        if (m.ingress() > 0) sign.add(o("fromDate", iso(m.ingress()), "toDate", iso(m.end()),
                "sign", arr(signs.get(m.sign2())), "dateInterval", ""));
        JsonObject detail = astro.getAsJsonObject("phases").getAsJsonObject(m.name()).deepCopy();
        String surgery = detail.remove("surgery").getAsString();
        detail.addProperty("moonPhaseName", m.name());
        detail.addProperty("language", language);
        detail.addProperty("translatedName", m.name());
        LocalDate d = m.date();
        int pick = (int) Math.floorMod(d.toEpochDay(), 1000L);
        return o("date", d.toString(), "sign", sign, "planet", planets.get(d.getDayOfWeek().getValue() % 7),
                "suggestion", o("healing", healings.get(pick % healings.size()),
                        "knowledge", item(knowledge.get(pick % knowledge.size()))),
                "moonEclipse", m.lunar(), "solarEclipse", m.solar(),
                "organs", signs.get(m.sign1()).getAsJsonObject().get("organs"),
                "moonPhase", o("moonPhase", m.code(), "url", "media/moon.png", "moonPhaseName", m.name(),
                        "surgicalOperation", surgery, "id", "mp" + m.code()),
                "moonPhaseDetail", detail, "isToday", d.equals(today), "isYesterday", d.equals(today.minusDays(1)),
                "isTomorrow", d.equals(today.plusDays(1)));
    }

    Object phases(Req r) {
        ZoneId zone = zone(r.q("timezone"));
        LocalDate today = LocalDate.now(zone);
        return o("phases", calendarRange(zone).map(d -> {
            Moon.Day m = Moon.day(d, zone);
            return o("_id", "ph" + d, "date", d + "T00:00:00.000Z", "moonPhaseId", o("moonPhase", m.code(),
                    "url", "media/moon.png", "id", "mp" + m.code()), "createdAt", iso(m.start()), "isToday", d.equals(today));
        }).toList());
    }

    Object overview(Req r) {
        String type = r.bs("type");
        JsonObject texts = type == null ? null : astro.getAsJsonObject("overview").getAsJsonObject(type);
        if (texts == null) throw new Fail(400, "unknown type " + type);
        int day = r.bi(1, "day"), month = r.bi(1, "month"), year = r.bi(2024, "year");
        Moon.Day m = Moon.day(LocalDate.of(year, month, day), ZoneOffset.UTC);
        String group = new String[]{"new", "waxing", "waxing", "waxing", "full", "waning", "waning", "waning", "new", "full"}
                ["ABCDEFGHIJ".indexOf(m.code().charAt(0))];
        return o("overviewDetails", o("type", type, "day", "" + day, "month", "" + month, "year", "" + year,
                "language", lang(r.bs("language")), "content", str(texts, group) + " The Moon is in " + Moon.SIGNS[m.sign1()] + ".",
                "backgroundURL", "media/overview.png"));
    }

    Object readings(Req r) {
        String sign = str(user(r.q("userId")).info, "sign");
        LocalDate today = LocalDate.now(zone(r.q("timezone")));
        if (sign == null) return o();
        return o("yesterday", reading(sign, today.minusDays(1)), "today", reading(sign, today),
                "tomorrow", reading(sign, today.plusDays(1)));
    }

    private JsonObject reading(String sign, LocalDate day) {
        JsonObject o = o("date", day.toString());
        astro.getAsJsonObject("horoscope").entrySet().forEach(e -> {
            JsonArray pool = e.getValue().getAsJsonArray();
            o.add(e.getKey(), pool.get(seeded(sign, day, e.getKey()).nextInt(pool.size())));
        });
        return o;
    }

    Object countries(Req r) {
        return o("countries", app.getAsJsonArray("countries").asList().stream()
                .map(c -> o("country", c, "translatedName", c)).toList());
    }

    Object states(Req r) {
        return o("states", app.getAsJsonArray("states").asList().stream()
                .map(s -> o("state", s, "translatedName", s)).toList());
    }

    Object birthDetails(Req r) {
        User u = user(r.bs("userId"));
        String date = r.bs("birthDate");
        if (date == null) throw new Fail(400, "birthDate missing");
        LocalDate birth = LocalDate.parse(date, DateTimeFormatter.ofPattern(date.matches("\\d{4}-.*") ? "yyyy-MM-dd" : "dd-MM-yyyy"));
        boolean hadSign = u.info.has("sign");
        for (String k : List.of("name", "surname", "birthHour", "birthMinute", "birthCity", "birthCountry", "birthState")) {
            u.info.add(k, r.body.get(k));
        }
        u.info.addProperty("birthDate", birth.toString());
        u.info.addProperty("sign", Moon.sunSign(birth));
        JsonElement edit = r.b("isProfileEdit");
        // Records the one change of birth details allowed after the first save; a profile edit (photo, name) is none.
        if (hadSign && (edit == null || !edit.getAsBoolean())) u.info.addProperty("lastProfileInfoEditDate", LocalDate.now().toString());
        return o("user", u.info);
    }

    private static int signIndex(String name) {
        for (int i = 0; i < 12; i++) if (Moon.SIGNS[i].equalsIgnoreCase(name)) return i;
        throw new Fail(400, "unknown sign " + name);
    }

    /** Score and texts follow the angle between the two signs (same, sextile, square, trine...). */
    Object compatibility(Req r) {
        int a = signIndex(r.q("firstSign")), b = signIndex(r.q("secondSign")), d = Math.abs(a - b);
        JsonArray rel = astro.getAsJsonArray("relations").get(Math.min(d, 12 - d)).getAsJsonArray();
        int score = Math.max(0, Math.min(100, rel.get(1).getAsInt() + (a * b + a + b) % 5 - 2));
        String[] el = {"Fire", "Earth", "Air", "Water"}, mode = {"cardinal", "fixed", "mutable"};
        String[] v = {"a", Moon.SIGNS[a], "b", Moon.SIGNS[b], "ea", el[a % 4], "eb", el[b % 4], "ma", mode[a % 3],
                "mb", mode[b % 3], "rel", str(rel, 0), "text", str(rel, 2),
                "level", score >= 80 ? "strong" : score >= 60 ? "good" : "challenging"};
        JsonObject o = o("firstSign", Moon.SIGNS[a], "secondSign", Moon.SIGNS[b], "overallCompatibilityScore", score);
        astro.getAsJsonObject("compatibility").entrySet().forEach(e -> o.addProperty(e.getKey(), fill(e.getValue().getAsString(), v)));
        return o;
    }

    // Profile photo

    Object uploadToken(Req r) {
        User u = user(r.q("userId"));
        if (u.identity == null) u.identity = "eu-west-1:" + UUID.randomUUID();
        return o("IdentityId", u.identity, "Token", UUID.randomUUID().toString());
    }

    Object saveImage(Req r) {
        User u = user(r.bs("userId"));
        String suffix = "/images/profilePhotos/" + r.bs("image") + ".jpg";
        String key = objects.keySet().stream().filter(k -> k.endsWith(suffix)).findFirst()
                .orElseThrow(() -> new Fail(404, "not uploaded: " + suffix));
        if (u.photoKey != null && !u.photoKey.equals(key)) objects.remove(u.photoKey);
        u.photoKey = key;
        u.photo = o("profilePictureUrl", r.base + key, "guid", UUID.randomUUID().toString());
        return o("photo", u.photo);
    }

    Object deletePhoto(Req r) {
        String guid = r.bs("guid");
        User u = users.values().stream().filter(x -> x.photo != null && str(x.photo, "guid").equals(guid)).findFirst()
                .orElseThrow(() -> new Fail(404, "no photo " + guid));
        objects.remove(u.photoKey);
        u.photo = null;
        u.photoKey = null;
        return null;
    }

    // Reminders, notifications, consumption, sharing

    Object reminders(Req r) {
        return o("reminders", user(r.q("userId")).reminders.values());
    }

    Object setReminder(Req r) {
        String category = r.bs("category");
        user(r.bs("userId")).reminders.put(category, o("category", category, "hour", r.bi(0, "hour"),
                "minute", r.bi(0, "minute"), "offset", r.bi(0, "userTimeZone", "timeOffset")));
        return null;
    }

    Object unsetReminder(Req r) {
        user(r.bs("userId")).reminders.remove(r.bs("category"));
        return null;
    }

    /** Reminders already due today, then one note per content item, then the welcome note. */
    private List<JsonObject> inbox(User u) {
        JsonObject texts = app.getAsJsonObject("notifications");
        List<JsonObject> notes = new ArrayList<>();
        Map<String, String> remindTo = Map.of("guidance", "guidanceAffirmation", "healing", "meditation",
                "knowledge", "knowledge", "sleep", "sleepScene");
        Map<String, List<JsonObject>> pools = Map.of("meditation", healings, "knowledge", knowledge, "sleepScene", scenes,
                "sleepSound", sounds, "guidanceAffirmation", List.of());
        for (JsonObject rem : u.reminders.values()) {
            LocalDateTime now = LocalDateTime.now(ZoneOffset.ofTotalSeconds(rem.get("offset").getAsInt()));
            String category = str(rem, "category"), navTo = remindTo.get(category);
            LocalTime at = LocalTime.of(rem.get("hour").getAsInt(), rem.get("minute").getAsInt());
            if (navTo == null || now.toLocalTime().isBefore(at)) continue;
            List<JsonObject> pool = pools.get(navTo);
            JsonObject item = pool.isEmpty() ? null : pool.get((int) (now.toLocalDate().toEpochDay() % pool.size()));
            notes.add(note(u, "r-" + category + "-" + now.toLocalDate(), navTo, texts.getAsJsonObject("reminder").get(category), item));
        }
        for (String navTo : List.of("knowledge", "meditation", "sleepScene", "sleepSound")) {
            List<JsonObject> items = new ArrayList<>(pools.get(navTo));
            Collections.reverse(items);
            for (JsonObject item : items) {
                notes.add(note(u, "n-" + str(item, "_id"), navTo, texts.getAsJsonObject("new").get(navTo), item));
            }
        }
        boolean signed = u.info.has("sign");
        notes.add(note(u, "w-" + u.id, signed ? "horoscope" : "fillBirthDetails", texts.get(signed ? "welcomeSigned" : "welcome"), null));
        return notes;
    }

    private JsonObject note(User u, String id, String navTo, JsonElement text, JsonObject item) {
        JsonArray t = text.getAsJsonArray();
        String name = item == null ? "" : names.get(str(item, "_id"));
        return o("id", id, "navTo", navTo, "seen", u.seen.contains(id), "reason", id.startsWith("r-") ? "reminder" : "news",
                "title", fill(str(t, 0), "name", name), "description", fill(str(t, 1), "name", name), "iconUrl", "media/bell.png",
                "payload", o("sign", str(u.info, "sign"), "contentId", item == null ? null : str(item, "_id"),
                        "knowledgeType", navTo.equals("knowledge") && item != null ? str(item, "type") : null));
    }

    Object notifications(Req r) {
        User u = user(r.bs("userId"));
        List<JsonObject> all = inbox(u);
        int from = Math.min(all.size(), Math.max(0, r.bi(0, "pageNumber")) * INBOX_PAGE);
        List<JsonObject> page = all.subList(from, Math.min(all.size(), from + INBOX_PAGE));
        page.forEach(n -> u.seen.add(str(n, "id")));
        return o("notifications", page);
    }

    Object unseenCount(Req r) {
        User u = user(r.bs("userId"));
        return o("unseenCount", inbox(u).stream().filter(n -> !n.get("seen").getAsBoolean()).count());
    }

    Object consumption(Req r) {
        consumed.merge(r.bs("type") + "|" + r.bs("contentId"), 1, Integer::sum);
        return null;
    }

    Object share(Req r) {
        return shareData(r.g(1), r.bs("id"), lang(r.bs("language")));
    }

    Object setShareUrl(Req r) {
        shareUrls.put(r.bs("type") + "|" + r.bs("id"), r.bs("shareUrl"));
        return shareData(r.bs("type"), r.bs("id"), "en");
    }

    private JsonObject shareData(String type, String id, String language) {
        JsonObject texts = app.getAsJsonObject("share");
        String name = names.getOrDefault(id, ""), url = shareUrls.get(type + "|" + id);
        JsonObject item = byId.get(id);
        return o("shareContent", o("language", language, "type", type,
                        "content", fill(str(texts, texts.has(type) ? type : "share"), "name", name)),
                "shareDetails", url == null ? null : o("shareUrl", url, "translatedName", name,
                        "description", item == null ? null : item.get("description")),
                "signatureText", str(app, "signature"));
    }

    // Knowledge

    private JsonObject item(JsonObject k) {
        JsonObject c = k.deepCopy();
        String id = str(k, "_id");
        c.addProperty("favoriteCount", users.values().stream().filter(u -> u.favorites.contains(id)).count());
        return c;
    }

    private List<JsonObject> page(List<JsonObject> items, int skip, int limit) {
        return items.stream().skip(Math.max(0, skip)).limit(Math.max(0, limit)).map(this::item).toList();
    }

    private List<JsonObject> inCategory(String category) {
        return knowledge.stream().filter(k -> str(k, "cat").equals(category)).toList();
    }

    private JsonObject category(String id) {
        for (JsonElement c : categories) if (str(c.getAsJsonObject(), "_id").equals(id)) return c.getAsJsonObject();
        throw new Fail(404, "no category " + id);
    }

    private List<JsonObject> favorites(User u) {
        return u.favorites.stream().map(id -> o("knowledge", item(byId.get(id)))).toList();
    }

    Object categories(Req r) {
        return o("categories", categories);
    }

    Object knowledgesByCategory(Req r) {
        List<JsonObject> all = inCategory(category(r.q("categoryId")).get("_id").getAsString());
        int skip = r.qi("skip", 0), limit = r.qi("limit", 5);
        return o("knowledges", page(all, skip, limit), "hasMore", skip + limit < all.size());
    }

    Object knowledgesOfCategory(Req r) {
        return o("knowledges", page(inCategory(r.q("categoryId")), 0, Integer.MAX_VALUE));
    }

    Object knowledgeHome(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement c : categories) {
            List<JsonObject> docs = page(inCategory(str(c.getAsJsonObject(), "_id")), 0, Integer.MAX_VALUE);
            groups.add(o("category", c, "documents", docs, "knowledges", docs));
        }
        return o("favorites", favorites(user(r.q("userId"))), "categories", groups);
    }

    Object favoriteIds(Req r) {
        return o("favoriteKnowledgeIds", user(r.q("userId")).favorites);
    }

    Object favorites(Req r) {
        return o("favorites", favorites(user(r.q("userId"))));
    }

    Object favorite(Req r) {
        user(r.q("userId")).favorites.add(str(find(knowledge, r.q("knowledgeId")), "_id"));
        return null;
    }

    Object unfavorite(Req r) {
        user(r.q("userId")).favorites.remove(r.q("knowledgeId"));
        return null;
    }

    Object search(Req r) {
        String keyword = String.valueOf(r.q("keyword")).toLowerCase(Locale.ROOT);
        int limit = r.qi("limit", 10), skip = r.qi("page", 0) * limit;
        List<JsonObject> hits = knowledge.stream().filter(k -> (str(k, "translatedName") + k.get("pages") + k.get("text"))
                .toLowerCase(Locale.ROOT).contains(keyword)).toList();
        List<JsonObject> results = page(hits, skip, limit);
        return o("results", results, "knowledges", results, "hasMore", skip + limit < hits.size());
    }

    Object knowledgeDetail(Req r) {
        JsonObject k = find(knowledge, r.g(1));
        JsonArray pages = k.has("pages") ? k.getAsJsonArray("pages") : arr(arr(str(k, "translatedName"), str(k, "text")));
        JsonArray out = new JsonArray();
        for (JsonElement p : pages) {
            out.add(o("_id", str(k, "_id") + "-" + out.size(), "title", str(p.getAsJsonArray(), 0),
                    "content", str(p.getAsJsonArray(), 1), "backgroundUrl", "media/knowledge-bg.png"));
        }
        return o("knowledgeDetails", out);
    }

    Object knowledgePremium(Req r) {
        return o("isPremium", find(knowledge, r.g(1)).get("isPremium"));
    }

    private JsonObject video(JsonObject k) {
        if (!k.has("youtube")) throw new Fail(404, "not a video: " + str(k, "_id"));
        return o("youtubeUrl", "https://www.youtube.com/watch?v=" + str(k, "youtube"), "thumbnailUrl", "media/video.png",
                "previewTitle", str(k, "translatedName"), "detailTitle", str(k, "translatedName"), "description", str(k, "text"),
                "knowledgeId", str(k, "_id"), "videoDuration", k.get("videoDuration"), "category", category(str(k, "cat")));
    }

    Object knowledgeVideo(Req r) {
        return o("video", video(find(knowledge, r.g(1))));
    }

    Object playlist(Req r) {
        JsonObject k = find(knowledge, r.g(1));
        if (!k.has("videos")) throw new Fail(404, "not a playlist: " + r.g(1));
        return o("translatedName", str(k, "translatedName"), "thumbnailUrl", "media/video.png", "category", category(str(k, "cat")),
                "videos", k.getAsJsonArray("videos").asList().stream().map(v -> video(byId.get(v.getAsString()))).toList());
    }

    Object videosByCategory(Req r) {
        JsonObject c = category(r.q("categoryId"));
        return o("translatedName", c.get("category"), "thumbnailUrl", "media/video.png", "category", c,
                "videos", inCategory(str(c, "_id")).stream().filter(k -> k.has("youtube"))
                        .skip(Math.max(0, r.qi("skip", 0))).limit(Math.max(0, r.qi("limit", 5))).map(this::video).toList());
    }

    // Meditation and sleep

    Object healings(Req r) {
        String language = r.q("language");
        List<JsonObject> list = new ArrayList<>(healings.stream().filter(h -> str(h, "language").equals(language)).toList());
        if (list.isEmpty()) list.addAll(healings);
        Comparator<JsonObject> order = Comparator.comparing((JsonObject h) -> str(h, "createdAt")).reversed();
        if ("popular".equals(r.q("sort"))) {
            order = Comparator.comparing((JsonObject h) -> -consumed.getOrDefault("healing|" + str(h, "_id"), 0)).thenComparing(order);
        }
        list.sort(order);
        return o("healings", list);
    }

    Object healing(Req r) {
        return o("healing", find(healings, r.g(1)));
    }

    Object sounds(Req r) {
        return o("sounds", sounds);
    }

    Object scenes(Req r) {
        return o("scenes", scenes);
    }

    Object sound(Req r) {
        return o("sound", find(sounds, r.g(1)));
    }

    Object scene(Req r) {
        return o("scene", find(scenes, r.g(1)));
    }
}
