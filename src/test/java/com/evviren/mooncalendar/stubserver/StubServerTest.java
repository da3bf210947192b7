/*
 * Tests StubServer over real HTTP, along with its Moon calculations called directly. One server is
 * started for the whole class and stopped after it. State persists across tests, so each test uses
 * its own device names. send POSTs when a body is given and GETs otherwise, asserts a 200 status,
 * and returns the "data" object. The tests check moon phases and signs, agreement between the
 * calendar endpoints, sun signs from birth dates, paging and the notification inbox, per-device
 * daily draws, and per-user favorites, offers and photos.
 */
package com.evviren.mooncalendar.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubServerTest {
    /**
     * One client is shared by every request in the class.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // baseUrl() of the started server is the prefix every request below is built on.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JsonObject send(String path, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        // Without a body the builder's default GET is used.
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // The path is the assertion message, so a failure names the endpoint.
        assertEquals(path, 200, response.statusCode());
        JsonObject json = JsonParser.parseString(response.body()).getAsJsonObject();
        // When the response has no "data", an empty object is returned, so callers still get an
        // object.
        return json.get("data") == null ? new JsonObject() : json.getAsJsonObject("data");
    }

    private static JsonObject get(String path) throws Exception {
        return send(path, null);
    }

    private static String newUser(String device) throws Exception {
        // check gives back the user for the device id; userStateIsKept shows that the same device
        // yields the same id.
        JsonObject check = send("api/v1/check", "{\"deviceId\":\"" + device + "\",\"language\":\"en\",\"timeZone\":0}");
        return check.getAsJsonObject("user").get("id").getAsString();
    }

    @Test
    public void moonPhasesAndSignsMatchKnownDates() {
        // Moon.day is computed directly, without HTTP, for fixed dates.
        Moon.Day full = Moon.day(LocalDate.of(2024, 5, 23), ZoneOffset.UTC);
        assertEquals("E", full.code());
        assertEquals("Full Moon", full.name());
        assertEquals("Scorpio", Moon.SIGNS[full.sign1()]);
        assertEquals("Sagittarius", Moon.SIGNS[full.sign2()]);
        // An ingress strictly inside the day is why this day has both a first and a second sign.
        assertTrue(full.ingress() > full.start() && full.ingress() < full.end());
        // In a zone ahead of UTC, the following calendar date still falls on the full moon, so day
        // boundaries follow the zone given.
        assertEquals("E", Moon.day(LocalDate.of(2024, 5, 24), ZoneId.of("Pacific/Auckland")).code());
        assertEquals("A", Moon.day(LocalDate.of(2024, 6, 6), ZoneOffset.UTC).code());
        assertEquals("F1", Moon.day(LocalDate.of(2024, 5, 24), ZoneOffset.UTC).code());
        Moon.Day solar = Moon.day(LocalDate.of(2024, 4, 8), ZoneOffset.UTC);
        assertEquals("I", solar.code());
        assertEquals("Aries", Moon.SIGNS[solar.sign1()]);
        assertEquals("J", Moon.day(LocalDate.of(2025, 3, 14), ZoneOffset.UTC).code());
    }

    @Test
    public void calendarDaysAndPhasesShareDatesAndToday() throws Exception {
        String zone = "Asia/Tokyo";
        JsonArray days = get("api/v2/calendar/calendarDays?language=en&page=0&timezone=" + zone).getAsJsonArray("days");
        JsonArray phases = get("api/v2/calendar/phases?timezone=" + zone).getAsJsonArray("phases");
        assertEquals(days.size(), phases.size());
        LocalDate today = LocalDate.now(ZoneId.of(zone));
        int todays = 0;
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject(), phase = phases.get(i).getAsJsonObject();
            String date = day.get("date").getAsString();
            // The phase date is the calendar day at midnight with a Z suffix.
            assertEquals(date + "T00:00:00.000Z", phase.get("date").getAsString());
            assertEquals(day.getAsJsonObject("moonPhase").get("moonPhase"), phase.getAsJsonObject("moonPhaseId").get("moonPhase"));
            JsonArray signs = day.getAsJsonArray("sign");
            // Two signs mean a sign change that day: the first ends when the second begins, and
            // the second matches Moon.sign at that instant.
            if (signs.size() == 2) {
                assertEquals(signs.get(0).getAsJsonObject().get("toDate"), signs.get(1).getAsJsonObject().get("fromDate"));
                long ingress = Instant.parse(signs.get(1).getAsJsonObject().get("fromDate").getAsString()).toEpochMilli();
                assertEquals(Moon.SIGNS[Moon.sign(ingress)], signs.get(1).getAsJsonObject().getAsJsonArray("sign")
                        .get(0).getAsJsonObject().get("sign").getAsString());
            }
            if (day.get("isToday").getAsBoolean()) {
                todays++;
                assertEquals(today.toString(), date);
                assertTrue(phase.get("isToday").getAsBoolean());
                // Reading i + 1 requires that today is not the last day in the list.
                assertTrue(days.get(i + 1).getAsJsonObject().get("isTomorrow").getAsBoolean());
            }
        }
        assertEquals(1, todays);
        // The list starts on the first day of the previous month; for example, any date in a month
        // maps back to day 1 of the month before.
        assertEquals(today.withDayOfMonth(1).minusMonths(1).toString(), days.get(0).getAsJsonObject().get("date").getAsString());
    }

    @Test
    public void birthDetailsGiveSunSignAndCompatibilityIsSymmetric() throws Exception {
        String user = newUser("astro-device");
        // Dates are day-month-year; the two February cases fall on either side of a sign boundary.
        String[][] cases = {{"15-08-1990", "Leo"}, {"19-02-1990", "Pisces"}, {"18-02-1990", "Aquarius"}, {"31-12-1999", "Capricorn"}};
        for (String[] c : cases) {
            JsonObject saved = send("api/v1/user/updateBirthDetails", "{\"birthDate\":\"" + c[0]
                    + "\",\"birthCity\":\"Austin\",\"name\":\"A\",\"surname\":\"B\",\"userId\":\"" + user + "\"}").getAsJsonObject("user");
            assertEquals(c[1], saved.get("sign").getAsString());
        }
        JsonObject readings = get("api/v1/astrology/readings?timezone=UTC&language=en&userId=" + user);
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), readings.getAsJsonObject("today").get("date").getAsString());
        // The score is the same in both sign orders, and one pair is expected to score above
        // another.
        assertEquals(score("Leo", "Aries"), score("Aries", "Leo"));
        assertTrue(score("Leo", "Aries") > score("Leo", "Taurus"));
    }

    private static int score(String first, String second) throws Exception {
        return get("api/v1/astrology/compatibility?language=en&firstSign=" + first + "&secondSign=" + second)
                .get("overallCompatibilityScore").getAsInt();
    }

    private static JsonArray inbox(String user, int page) throws Exception {
        return send("api/v1/user/getInAppNotifications", "{\"userId\":\"" + user + "\",\"pageNumber\":" + page + "}")
                .getAsJsonArray("notifications");
    }

    @Test
    public void pagingEnds() throws Exception {
        // The category has a full first page of 5 with hasMore true and a shorter second page with
        // hasMore false, so it holds between 6 and 9 items.
        JsonObject first = get("api/v1/knowledgesByCategory?language=en&categoryId=c1&version=5.6&skip=0&limit=5&platform=Android");
        JsonObject second = get("api/v1/knowledgesByCategory?language=en&categoryId=c1&version=5.6&skip=5&limit=5&platform=Android");
        assertEquals(5, first.getAsJsonArray("knowledges").size());
        assertTrue(first.get("hasMore").getAsBoolean());
        assertTrue(second.getAsJsonArray("knowledges").size() < 5);
        assertFalse(second.get("hasMore").getAsBoolean());
        // Search paging works the same way: page 0 is full at 10 and page 1 is shorter.
        assertEquals(10, get("api/v1/knowledge/search?keyword=moon&language=en&page=0&limit=10").getAsJsonArray("results").size());
        assertTrue(get("api/v1/knowledge/search?keyword=moon&language=en&page=1&limit=10").getAsJsonArray("results").size() < 10);

        String user = newUser("inbox-device");
        String badge = "{\"userId\":\"" + user + "\"}";
        // The unseen count is read before the inbox, because reading both pages marks them seen
        // and the count then drops to 0.
        int unseen = send("api/v1/user/getUnseenInAppNotificationsCount", badge).get("unseenCount").getAsInt();
        JsonArray page0 = inbox(user, 0), page1 = inbox(user, 1);
        // The inbox page size is 30, so page 1 holds the remainder.
        assertEquals(30, page0.size());
        assertTrue(page1.size() < 30);
        assertEquals(unseen, page0.size() + page1.size());
        assertEquals(0, send("api/v1/user/getUnseenInAppNotificationsCount", badge).get("unseenCount").getAsInt());
    }

    @Test
    public void drawsStayForTheDayPerDeviceAndSpreadResets() throws Exception {
        // 50400 seconds is UTC+14, the zone the date check below compares with.
        String offset = "{\"offset\":50400,\"language\":\"en\"}";
        JsonObject before = get("api/v1/guidance/dev-a?offset=50400");
        assertEquals(LocalDate.now(ZoneOffset.ofHours(14)).toString(), before.get("date").getAsString());
        // No rune exists until one is drawn.
        assertNull(before.get("rune"));
        JsonElement rune = send("api/v1/guidance/dev-a/rune", offset).get("rune");
        // Drawing again on the same day returns the same rune, and the guidance GET shows it too.
        assertEquals(rune, send("api/v1/guidance/dev-a/rune", offset).get("rune"));
        assertEquals(rune, get("api/v1/guidance/dev-a?offset=50400").get("rune"));
        // Drawing a rune does not also draw an affirmation.
        assertNull(get("api/v1/guidance/dev-a?offset=50400").get("affirmation"));

        JsonObject daily = get("api/v1/guidance/dev-a/dailyTarot?offset=50400");
        assertFalse(daily.get("isRevealed").getAsBoolean());
        // Selecting reveals the card the GET had already drawn, without drawing a new one.
        assertEquals(daily.get("tarot"), send("api/v1/guidance/dev-a/dailyTarot/select", offset).get("tarot"));
        assertTrue(get("api/v1/guidance/dev-a/dailyTarot?offset=50400").get("isRevealed").getAsBoolean());

        JsonObject spread = get("api/v1/guidance/dev-a/tarotSpread?offset=50400");
        assertEquals(-1, spread.get("lastRevealedIndex").getAsInt());
        // Index 1 is accepted with nothing revealed before it, and the result is that spread's
        // second card.
        JsonObject picked = send("api/v1/guidance/dev-a/tarotSpread/select", "{\"offset\":50400,\"index\":1}");
        assertEquals(spread.getAsJsonArray("tarots").get(1), picked.get("tarot"));
        JsonObject after = get("api/v1/guidance/dev-a/tarotSpread?offset=50400");
        assertEquals(spread.getAsJsonArray("tarots"), after.getAsJsonArray("tarots"));
        assertEquals(1, after.get("lastRevealedIndex").getAsInt());
        // Reset returns the index to -1 and draws a new spread of three cards with distinct ids.
        JsonObject reset = send("api/v1/guidance/dev-a/tarotSpread/reset", "{\"offset\":50400}");
        assertEquals(-1, reset.get("lastRevealedIndex").getAsInt());
        assertNotEquals(spread.getAsJsonArray("tarots"), reset.getAsJsonArray("tarots"));
        Set<JsonElement> distinct = new HashSet<>();
        reset.getAsJsonArray("tarots").forEach(t -> distinct.add(t.getAsJsonObject().get("_id")));
        assertEquals(3, distinct.size());
    }

    @Test
    public void userStateIsKept() throws Exception {
        String user = newUser("state-device"), other = newUser("other-device");
        assertEquals(user, newUser("state-device"));
        get("api/v1/knowledge/favorite?userId=" + user + "&knowledgeId=k04");
        assertEquals("[\"k04\"]", get("api/v1/knowledge/favoriteIds?userId=" + user).get("favoriteKnowledgeIds").toString());
        JsonObject favorite = get("api/v1/knowledge/favorites?userId=" + user).getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals(1, favorite.getAsJsonObject("knowledge").get("favoriteCount").getAsInt());
        assertEquals(0, get("api/v1/knowledge/favorites?userId=" + other).getAsJsonArray("favorites").size());
        get("api/v1/knowledge/unfavorite?userId=" + user + "&knowledgeId=k04");
        assertEquals(0, get("api/v1/knowledge/favoriteIds?userId=" + user).getAsJsonArray("favoriteKnowledgeIds").size());

        // A system property set to 0 makes the user eligible right away; it is cleared afterwards
        // so later tests see the default.
        System.setProperty("stubserver.offerAfterDays", "0");
        String body = "{\"userId\":\"" + user + "\"}";
        assertTrue(send("api/v1/user/checkPromotionalOffer", body).get("isEligible").getAsBoolean());
        send("api/v1/user/setPromotionalOfferDone", body);
        assertFalse(send("api/v1/user/checkPromotionalOffer", body).get("isEligible").getAsBoolean());
        System.clearProperty("stubserver.offerAfterDays");

        // The PUT's ETag is the quoted MD5 hex digest of the uploaded bytes.
        String key = "photos/images/profilePhotos/Image_0123456789abcdef0123456789abcdef.jpg";
        HttpResponse<String> put = HTTP.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + key))
                .PUT(HttpRequest.BodyPublishers.ofString("jpeg")).build(), HttpResponse.BodyHandlers.ofString());
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest("jpeg".getBytes(StandardCharsets.UTF_8)));
        assertEquals("\"" + md5 + "\"", put.headers().firstValue("ETag").orElse(null));
        String image = "{\"image\":\"Image_0123456789abcdef0123456789abcdef\",\"userId\":\"" + user + "\"}";
        JsonObject photo = send("api/v1/photo/saveImage", image).getAsJsonObject("photo");
        // saveImage maps the image name to a URL under the same key that was uploaded.
        assertEquals(server.baseUrl() + key, photo.get("profilePictureUrl").getAsString());
        JsonObject check = send("api/v1/check", "{\"deviceId\":\"state-device\"}");
        assertEquals(photo, check.getAsJsonObject("photo"));
        send("api/v1/photo/deleteProfilePicture", "{\"guid\":\"" + photo.get("guid").getAsString() + "\"}");
        // After deletion, check returns an empty photo object.
        assertEquals(0, send("api/v1/check", "{\"deviceId\":\"state-device\"}").getAsJsonObject("photo").size());
    }
}
