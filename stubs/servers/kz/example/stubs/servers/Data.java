// Stand-in data for the stub servers of the app's remote hosts: airports, routes and schedules,
// regions, web pages, banners, loyalty members, bookings, stopover packages and hotels.
package kz.example.stubs.servers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The servers' shared data; every answer is computed from it. */
final class Data {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SITE = "https://airline.example/";

    /** The 30 airports of the app's assets/airports/AirportJSON.json: code, city, latitude, longitude, region. */
    private static final String AIRPORTS = "ALA Almaty 43.35 77.04 KZ,NQZ Astana 51.02 71.47 KZ,CIT Shymkent 42.36 69.48 KZ,"
            + "GUW Atyrau 47.12 51.82 KZ,AKX Aktobe 50.25 57.21 KZ,SCO Aktau 43.86 51.09 KZ,URA Oral 51.15 51.54 KZ,"
            + "KGF Karaganda 49.67 73.33 KZ,PWQ Pavlodar 52.20 77.07 KZ,UKK Oskemen 50.04 82.49 KZ,PLX Semey 50.35 80.23 KZ,"
            + "KSN Kostanay 53.21 63.55 KZ,KZO Kyzylorda 44.71 65.59 KZ,DMB Taraz 42.85 71.30 KZ,TAS Tashkent 41.26 69.28 CIS,"
            + "FRU Bishkek 43.06 74.48 CIS,DYU Dushanbe 38.54 68.83 CIS,TBS Tbilisi 41.67 44.95 CIS,GYD Baku 40.47 50.05 CIS,"
            + "IST Istanbul 41.28 28.75 EU,AMS Amsterdam 52.31 4.76 EU,FRA Frankfurt 50.03 8.57 EU,LHR London 51.47 -0.46 EU,"
            + "CDG Paris 49.01 2.55 EU,DXB Dubai 25.25 55.36 AS,DEL Delhi 28.57 77.10 AS,BKK Bangkok 13.69 100.75 AS,"
            + "PEK Beijing 40.08 116.58 AS,ICN Seoul 37.46 126.44 AS,SVO Moscow 55.97 37.41 CIS";
    /** Region: code, name, home airport, currency, fare per km, base fare, banner destinations. */
    static final String[][] REGIONS = {
            {"KZ", "Kazakhstan", "ALA", "KZT", "22", "9000", "NQZ IST DXB TBS"},
            {"CIS", "CIS countries", "TAS", "USD", "0.05", "20", "ALA NQZ"},
            {"EU", "Europe", "FRA", "EUR", "0.045", "18", "ALA NQZ"},
            {"AS", "Asia", "DXB", "USD", "0.05", "20", "ALA"}};
    /** Caller address prefix, region, airport. */
    static final String[][] IP_RANGES = {{"127.0.0.1", "KZ", "ALA"}, {"127.0.0.2", "KZ", "NQZ"}, {"127.0.1.", "CIS", "TAS"},
            {"10.", "EU", "FRA"}, {"192.168.", "AS", "DXB"}};
    /** Web page alias and its path on the site, per region and language (check-in and member pages carry the app's placeholders). */
    static final String[][] PAGES = {{"survey", "survey"}, {"online chat", "help/chat"}, {"faq", "help/faq"},
            {"fares and fare rules", "info/fares"}, {"baggage allowance", "info/baggage"}, {"excess baggage rates", "info/baggage/excess"},
            {"dangerous goods", "info/baggage/dangerous-goods"}, {"expectant mothers", "info/special/expectant-mothers"},
            {"passenger behavior rules", "info/rules/behaviour"}, {"ticket offices", "contacts/offices"},
            {"ids valid within kazakhstan", "info/documents"}, {"online booking terms and conditions", "info/booking-terms"},
            {"nomad club register", "nomad-club/register"}, {"nomad club update profile", "nomad-club/profile?token=%token%"},
            {"myUpgrade", "my-upgrade"}, {"redemptions", "nomad-club/redemptions?token=%token%"}, {"buypoints", "nomad-club/buy-points?token=%token%"},
            {"nomadupgrade", "nomad-club/upgrade?token=%token%"}, {"URLMobileCheckInAlteaBooking", "check-in/booking?pnr=%booking_reference%&lastName=%last_name%"},
            {"URLMobileCheckInAlteaETicket", "check-in/e-ticket?ticket=%ticket_number%&lastName=%last_name%"},
            {"URLMobileCheckInAlteaFFP", "check-in/ffp?member=%membership_number%&lastName=%last_name%"},
            {"stopoverAndroid", "stopover"}};
    /** Members: number|password|first|last|email|birth|join|activities (days ago:flight number, or points and text). */
    private static final String[] MEMBERS = {
            "100200300|Secret1|Aigerim|Sultanova|aigerim@example.com|1988-04-12|2015-03-14|"
                    + "90:120,88:121,40:102,38:103,20:+25000 Partner bonus,5:-15000 Award ticket ALA-NQZ",
            "100200301|Pass2|John|Smith|john.smith@example.com|1979-11-02|2019-06-01|60:142,52:143",
            "100200302|Change3|Dana|Bekova|dana.bekova@example.com|1992-07-21|2021-02-10|30:104"};
    /** Bookings: reference|last name|departure in days|cabin|promotional|airports on the way. */
    static final String[] BOOKINGS = {"KC7Q2P|IVANOV|5|Y|0|NQZ ALA IST", "ZX81LM|SMITH|9|C|1|FRA NQZ",
            "P4TT9A|NURLANOVA|2|Y|1|TAS ALA FRA", "B2B3C4|SULTANOVA|14|Y|0|ALA SVO"};
    /** Stopover packages: id|airport|name. */
    static final String[] PACKAGES = {"1|ALA|Almaty Stopover", "2|NQZ|Astana Stopover"};
    /** Seasonal promotions: id|name|package. */
    static final String[] PROMOTIONS = {"10|Winter in Almaty|1", "11|Astana Weekend|2"};
    /** Hotels: id|package|name|email|nights|promo|rooms (id type capacity first night extra night point to point; the app's room types). */
    static final String[] HOTELS = {
            "101|1|Almaty Plaza|stay@plaza.example|2|0|1001 Double 2 45000 30000 25000;1002 Single 1 35000 24000 20000;1003 Twin 2 46000 31000 26000",
            "102|1|Mountain Lodge|lodge@mountain.example|3|1|1011 Double 2 38000 26000 21000",
            "201|2|Esil Riverside|info@esil.example|2|1|2001 Double 2 41000 28000 23000;2002 Twin 2 42000 29000 24000"};
    /** Flight status REST clients and their passwords (the app's configured client). */
    static final Map<String, String> CLIENTS = new HashMap<>();

    final Map<String, Airport> airports = new LinkedHashMap<>();
    final List<Leg> legs = new ArrayList<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    /** Issued tokens: token to member number (loyalty) or client id (flight status), and their expiry. */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, LocalDateTime> expiries = new HashMap<>();
    final Map<String, Object> orders = new LinkedHashMap<>();
    String ecomUrl;

    static {
        CLIENTS.put("YOUR_CLIENT_ID", "YOUR_CLIENT_PASSWORD");
    }

    Data() {
        for (String s : AIRPORTS.split(",")) {
            String[] f = s.split(" ");
            airports.put(f[0], new Airport(airports.size() + 1, f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4]));
        }
        // Almaty flies everywhere, Astana everywhere but Asia: flight 100 + 2i goes out from the hub, 101 + 2i comes back.
        int route = 0;
        for (String hub : new String[]{"ALA", "NQZ"}) {
            for (Airport a : airports.values()) {
                Airport h = airports.get(hub);
                if (a != h && !(hub.equals("NQZ") && (a.code.equals("ALA") || a.region.equals("AS")))) {
                    legs.add(new Leg(100 + 2 * route, h, a, route));
                    legs.add(new Leg(101 + 2 * route, a, h, route++));
                }
            }
        }
        for (String s : MEMBERS) {
            String[] f = s.split("\\|");
            Member m = new Member(f);
            for (String a : f[7].split(",")) {
                String[] p = a.split(":", 2);
                LocalDateTime at = LocalDate.now().minusDays(Integer.parseInt(p[0])).atTime(12, 0);
                if (Character.isDigit(p[1].charAt(0))) {
                    m.activities.add(flightActivity(at, leg(Integer.parseInt(p[1]))));
                } else {
                    int points = Integer.parseInt(p[1].substring(0, p[1].indexOf(' ')));
                    m.activities.add(new Activity(at, p[1].substring(p[1].indexOf(' ') + 1), 0, Math.max(points, 0), Math.max(-points, 0)));
                }
            }
            members.put(m.number, m);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** An answer of the airline API: the ResponseDto fields around the data. */
    static Map<String, Object> ok(Object data) {
        return m("Error", false, "Code", 200, "Data", data);
    }

    static Map<String, Object> error(int code, String message) {
        return m("Error", true, "Message", message, "Code", code);
    }

    Leg leg(int number) {
        for (Leg l : legs) {
            if (l.number == number) {
                return l;
            }
        }
        return null;
    }

    /** Journeys from a to b departing on day: direct flights, and unless directOnly one change at a hub. */
    List<List<Leg>> journeys(Airport a, Airport b, LocalDate day, boolean directOnly) {
        List<List<Leg>> found = new ArrayList<>();
        for (Leg first : legs) {
            if (first.from != a || !first.operates(day)) {
                continue;
            }
            if (first.to == b) {
                found.add(Arrays.asList(first));
            } else if (!directOnly) {
                for (Leg second : legs) {
                    if (second.from == first.to && second.to == b && second.operates(day) && second.departure >= first.departure + first.minutes + 45) {
                        found.add(Arrays.asList(first, second));
                    }
                }
            }
        }
        found.sort((x, y) -> x.get(0).departure - y.get(0).departure);
        return found;
    }

    /** Points for a flown leg: one a kilometre, at least 500. */
    static Activity flightActivity(LocalDateTime at, Leg l) {
        return new Activity(at, "Flight KC" + l.number + " " + l.from.code + "-" + l.to.code, Math.max(500, l.km()), 0, 0);
    }

    /** Issues a token for a member number or client id, valid for the given minutes. */
    String issue(String owner, int minutes) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, owner);
        expiries.put(token, LocalDateTime.now().plusMinutes(minutes));
        return token;
    }

    /** The owner of a token this server issued and that has not expired, or null. */
    String owner(String token) {
        return token != null && tokens.containsKey(token) && expiries.get(token).isAfter(LocalDateTime.now()) ? tokens.get(token) : null;
    }

    String[] booking(String reference, String lastName) {
        for (String b : BOOKINGS) {
            String[] f = b.split("\\|");
            if (f[0].equalsIgnoreCase(reference) && (lastName == null || f[1].equalsIgnoreCase(lastName))) {
                return f;
            }
        }
        return null;
    }

    /** Whether the hotel has no rooms on the day (the same days each hotel is full). */
    static boolean hotelFull(LocalDate day, long hotelId) {
        return (day.toEpochDay() + hotelId) % 9 == 0;
    }

    static String[] find(String[] rows, int column, String value) {
        for (String r : rows) {
            String[] f = r.split("\\|");
            if (f[column].equals(value)) {
                return f;
            }
        }
        return null;
    }

    static String[] region(String code) {
        for (String[] r : REGIONS) {
            if (r[0].equalsIgnoreCase(code)) {
                return r;
            }
        }
        return null;
    }

    static final class Airport {
        final long id;
        final String code, city, region;
        final double lat, lon;

        Airport(long id, String code, String city, double lat, double lon, String region) {
            this.id = id;
            this.code = code;
            this.city = city;
            this.lat = lat;
            this.lon = lon;
            this.region = region;
        }

        /** The AirportDto fields. */
        Map<String, Object> dto(String lang) {
            return m("IATACode", code, "LangCode", lang, "Name", city, "Id", id);
        }

        int km(Airport o) {
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(o.lat), dl = Math.toRadians(o.lon - lon);
            return (int) Math.round(6371 * Math.acos(Math.min(1, Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl))));
        }
    }

    /** One scheduled flight: daily within Kazakhstan, four days a week abroad. */
    static final class Leg {
        final int number, route, departure, minutes;
        final Airport from, to;

        Leg(int number, Airport from, Airport to, int route) {
            this.number = number;
            this.from = from;
            this.to = to;
            this.route = route;
            // Flights to a hub leave in the morning, flights from it from noon, so that they connect.
            this.departure = (number % 2 == 0 ? 720 + number * 137 % 600 : 360 + number * 137 % 240) / 5 * 5;
            this.minutes = (30 + from.km(to) * 3 / 40) / 5 * 5;
        }

        int km() {
            return from.km(to);
        }

        boolean operates(LocalDate day) {
            return from.region.equals("KZ") && to.region.equals("KZ") || (day.getDayOfWeek().getValue() + route) % 7 < 4;
        }

        String aircraft() {
            return km() < 2500 ? "A320" : km() < 4500 ? "A321LR" : "B767";
        }

        LocalDateTime departs(LocalDate day) {
            return day.atStartOfDay().plusMinutes(departure);
        }

        LocalDateTime arrives(LocalDate day) {
            return departs(day).plusMinutes(minutes);
        }

        /** Seats left on a day, 0 to 9. */
        int seats(LocalDate day) {
            return (int) ((day.toEpochDay() * 7 + number * 3) % 10);
        }

        /** Minutes late on a day, or -1 when cancelled. */
        int delay(LocalDate day) {
            long k = day.toEpochDay() + number;
            return k % 29 == 0 ? -1 : k % 5 == 0 ? 35 + (int) (k % 4) * 10 : 0;
        }
    }

    static final class Member {
        /** This year's points from which Silver, Gold and Diamond start (the app's TierLevel). */
        private static final int[] TIER_POINTS = {15000, 40000, 80000};
        final String number, first, last, email, birth, join;
        String password, touchId;
        final List<Activity> activities = new ArrayList<>();
        final List<String> claimedTickets = new ArrayList<>();

        Member(String[] f) {
            number = f[0];
            password = f[1];
            first = f[2];
            last = f[3];
            email = f[4];
            birth = f[5];
            join = f[6];
        }

        int total() {
            return activities.stream().mapToInt(a -> a.flight + a.bonus - a.deducted).sum();
        }

        int spent() {
            return activities.stream().mapToInt(a -> a.deducted).sum();
        }

        int pointsYear() {
            return activities.stream().filter(a -> a.at.getYear() == LocalDate.now().getYear()).mapToInt(a -> a.flight + a.bonus).sum();
        }

        int segmentsYear() {
            return (int) activities.stream().filter(a -> a.flight > 0 && a.at.getYear() == LocalDate.now().getYear()).count();
        }

        /** Tier by this year's points: Blue, then Silver, Gold and Diamond from TIER_POINTS. */
        int tier() {
            int points = pointsYear(), t = 0;
            for (int limit : TIER_POINTS) {
                t += points >= limit ? 1 : 0;
            }
            return t;
        }

        String tierName() {
            return new String[]{"Blue", "Silver", "Gold", "Diamond"}[tier()];
        }

        int pointsForNextTier() {
            int t = tier();
            return t == 3 ? 0 : TIER_POINTS[t] - pointsYear();
        }

        int segmentsForNextTier() {
            int t = tier();
            return t == 3 ? 0 : Math.max(0, new int[]{15, 30, 60}[t] - segmentsYear());
        }

        /** The loyalty card runs to the end of next year. */
        String cardExpiry() {
            return LocalDate.of(LocalDate.now().getYear() + 1, 12, 31).format(DAY);
        }
    }

    static final class Activity {
        final LocalDateTime at;
        final String text;
        final int flight, bonus, deducted;

        Activity(LocalDateTime at, String text, int flight, int bonus, int deducted) {
            this.at = at;
            this.text = text;
            this.flight = flight;
            this.bonus = bonus;
            this.deducted = deducted;
        }
    }
}
