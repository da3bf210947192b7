// Stand-in for the app's backend: low-precision Sun and Moon positions behind the moon calendar.
package com.evviren.mooncalendar.stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.LongToIntFunction;

final class Moon {
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
            "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] MAIN = {"New Moon", "First Quarter", "Full Moon", "Last Quarter"};
    private static final String[] BETWEEN = {"Waxing Crescent", "Waxing Gibbous", "Waning Gibbous", "Waning Crescent"};

    /** start and end are the local day's bounds in epoch ms; ingress is when sign2 begins (0 if the sign holds all day). */
    record Day(LocalDate date, long start, long end, String code, String name, boolean solar, boolean lunar,
               int sign1, int sign2, long ingress) {
    }

    private Moon() {
    }

    private static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    private static double norm(double deg) {
        deg %= 360;
        return deg < 0 ? deg + 360 : deg;
    }

    /** Moon's ecliptic longitude, latitude and elongation from the Sun in degrees (Meeus, main terms). */
    static double[] position(long ms) {
        double t = (ms / 86400000.0 + 2440587.5 - 2451545.0) / 36525;
        double d = 297.8501921 + 445267.1114034 * t, m = 357.5291092 + 35999.0502909 * t;
        double mm = 134.9633964 + 477198.8675055 * t, f = 93.2720950 + 483202.0175233 * t;
        double lon = 218.3164477 + 481267.88123421 * t + 6.288774 * sin(mm) + 1.274027 * sin(2 * d - mm)
                + 0.658314 * sin(2 * d) + 0.213618 * sin(2 * mm) - 0.185116 * sin(m) - 0.114332 * sin(2 * f)
                + 0.058793 * sin(2 * d - 2 * mm) + 0.057066 * sin(2 * d - m - mm) + 0.053322 * sin(2 * d + mm)
                + 0.045758 * sin(2 * d - m) - 0.040923 * sin(m - mm) - 0.034720 * sin(d) - 0.030383 * sin(m + mm);
        double lat = 5.128122 * sin(f) + 0.280602 * sin(mm + f) + 0.277693 * sin(mm - f) + 0.173237 * sin(2 * d - f)
                + 0.055413 * sin(2 * d - mm + f) + 0.046271 * sin(2 * d - mm - f);
        double sun = 280.46646 + 36000.76983 * t + (1.914602 - 0.004817 * t) * sin(m) + 0.019993 * sin(2 * m);
        return new double[]{norm(lon), lat, norm(lon - sun)};
    }

    static int sign(long ms) {
        return (int) (position(ms)[0] / 30);
    }

    static int quarter(long ms) {
        return (int) (position(ms)[2] / 90);
    }

    /** First minute in (a, b] where f differs from f(a); the Moon changes sign and quarter at most once a day. */
    private static long change(long a, long b, LongToIntFunction f) {
        int start = f.applyAsInt(a);
        while (b - a > 60000) {
            long mid = (a + b) / 2;
            if (f.applyAsInt(mid) == start) a = mid; else b = mid;
        }
        return b;
    }

    static Day day(LocalDate date, ZoneId zone) {
        long s = date.atStartOfDay(zone).toInstant().toEpochMilli();
        long e = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        int q = quarter(e), s1 = sign(s), s2 = sign(e);
        String code, name;
        boolean solar = false, lunar = false;
        if (quarter(s) != q) {
            double lat = Math.abs(position(change(s, e, Moon::quarter))[1]);
            solar = q == 0 && lat < 1.5;
            lunar = q == 2 && lat < 1.0;
            code = solar ? "I" : lunar ? "J" : String.valueOf("ACEG".charAt(q));
            name = solar ? "Solar Eclipse" : lunar ? "Moon Eclipse" : MAIN[q];
        } else {
            double el = position((s + e) / 2)[2];
            int n = q == 3 ? 6 : 7;
            code = "BDFH".charAt(q) + String.valueOf(1 + Math.min(n - 1, (int) ((el - 90 * q) / 90 * n)));
            name = BETWEEN[q];
        }
        return new Day(date, s, e + 1, code, name, solar, lunar, s1, s2, s1 == s2 ? 0 : change(s, e, Moon::sign));
    }

    /** Tropical sun sign by the usual calendar boundaries. */
    static String sunSign(LocalDate birth) {
        int md = birth.getMonthValue() * 100 + birth.getDayOfMonth(), i = -1;
        int[] starts = {120, 219, 321, 420, 521, 621, 723, 823, 923, 1023, 1122, 1222};
        while (i + 1 < starts.length && md >= starts[i + 1]) i++;
        return SIGNS[(i + 10) % 12];
    }
}
