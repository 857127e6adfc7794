// Stand-in for the airline API (ecomservice.svc/json): the endpoints that the app's network
// services call, answered from the stub data with the field names of the app's DTOs.
package kz.example.stubs.servers;

import kz.example.stubs.servers.Data.Activity;
import kz.example.stubs.servers.Data.Airport;
import kz.example.stubs.servers.Data.Leg;
import kz.example.stubs.servers.Data.Member;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static kz.example.stubs.servers.Data.DAY;
import static kz.example.stubs.servers.Data.SITE;
import static kz.example.stubs.servers.Data.STAMP;
import static kz.example.stubs.servers.Data.error;
import static kz.example.stubs.servers.Data.m;
import static kz.example.stubs.servers.Data.ok;

final class EcomApi implements StubServers.Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter ORDER_DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private final Data data;

    EcomApi(Data data) {
        this.data = data;
    }

    @Override
    public Object answer(StubServers.Req r) throws Exception {
        String lang = r.q("langCode");
        switch (r.path) {
            case "GetAllOrigins": {
                Set<Object> origins = new LinkedHashSet<>();
                data.legs.forEach(l -> origins.add(l.from.dto(lang)));
                return ok(origins);
            }
            case "GetAvailableDestinations": {
                Airport origin = data.airports.values().stream().filter(a -> String.valueOf(a.id).equals(r.q("originId"))).findFirst().orElse(null);
                if (origin == null) {
                    return error(404, "Unknown origin " + r.q("originId"));
                }
                // Every airport reached directly or with one change.
                Set<Object> destinations = new LinkedHashSet<>();
                for (Leg first : data.legs) {
                    if (first.from == origin) {
                        destinations.add(first.to.dto(lang));
                        data.legs.stream().filter(l -> l.from == first.to && l.to != origin).forEach(l -> destinations.add(l.to.dto(lang)));
                    }
                }
                return ok(destinations);
            }
            case "GetRegions": {
                List<Object> regions = new ArrayList<>();
                for (String[] region : Data.REGIONS) {
                    regions.add(m("RegionCode", region[0], "LangCode", lang, "Name", region[1]));
                }
                return ok(regions);
            }
            case "GetWebsitePageUrl":
                for (String[] page : Data.PAGES) {
                    if (page[0].equalsIgnoreCase(r.q("alias"))) {
                        String region = r.q("regionCode") == null ? "kz" : r.q("regionCode").toLowerCase();
                        return ok(m("Alias", page[0], "Children", new ArrayList<>(), "Id", Arrays.asList(Data.PAGES).indexOf(page) + 1,
                                "LangCode", lang, "RegionCode", r.q("regionCode"), "Url", SITE + region + "/" + lang + "/" + page[1]));
                    }
                }
                return error(404, "No page for alias " + r.q("alias"));
            case "BFGetFaresDates":
                return faresDates(r.q("dptCode"), r.q("arvCode"), Integer.parseInt(r.q("numberOfSeats")));
            case "BFGetBannersByRegion":
                return banners(r.q("regionCode"), lang);
            case "BannerImage":
                return image(data.airports.get(r.q("code")));
            case "TTGetSchedules":
                return schedules(r);
            case "PGCheckAvailability": {
                String[] booking = data.booking(r.q("pnrNumber"), r.q("lastName"));
                if (booking == null) {
                    return error(404, "Booking not found");
                }
                if (!booking[3].equals("Y") || Integer.parseInt(booking[2]) < 1) {
                    return error(409, "No upgrade offers for this booking");
                }
                return ok(SITE + "my-upgrade/offer?pnr=" + booking[0] + "&lastName=" + booking[1] + "&lang=" + lang);
            }
            case "SHGetPackages": {
                List<Object> packages = new ArrayList<>(), promotions = new ArrayList<>();
                for (String p : Data.PACKAGES) {
                    String[] f = p.split("\\|");
                    packages.add(m("IataCode", f[1], "LangCode", lang, "Name", f[2], "Id", Long.parseLong(f[0])));
                }
                for (String p : Data.PROMOTIONS) {
                    String[] f = p.split("\\|");
                    promotions.add(m("Id", Long.parseLong(f[0]), "Name", f[1], "PackageId", Long.parseLong(f[2])));
                }
                return ok(m("Packages", packages, "SeasonalPromotions", promotions));
            }
            case "SHGetHotels":
                return hotels(r.q("packageId"), Boolean.parseBoolean(r.q("isPointToPoint")), Boolean.parseBoolean(r.q("isPromotial")));
            case "SHGetCheckBookingReference": {
                String[] booking = data.booking(r.q("bookingReference"), null);
                if (booking == null) {
                    return error(404, "Booking not found");
                }
                List<String> way = Arrays.asList(booking[5].split(" "));
                int at = way.indexOf(r.q("IataCode"));
                boolean eligible = at >= 0 && Integer.parseInt(booking[2]) > 0;
                return ok(m("IsEligible", eligible, "IsPointToPoint", at == 0 || at == way.size() - 1, "IsPromotial", booking[4].equals("1"),
                        "Message", eligible ? "The booking may include a stopover in " + data.airports.get(r.q("IataCode")).city
                                : "The booking does not pass through " + r.q("IataCode")));
            }
            case "SHCreateOrder":
                return createOrder(r);
            case "NCLogin": {
                Member member = data.members.get(r.q("membershipNumber"));
                if (member == null || !member.password.equals(r.q("password"))) {
                    return error(400, "Wrong membership number or password");
                }
                if (member.touchId == null) {
                    member.touchId = data.issue("touch:" + member.number, 60 * 24 * 365);
                }
                return authInfo(member);
            }
            case "NCLoginWithToken": {
                String owner = String.valueOf(data.owner(r.q("touchIdToken")));
                Member member = owner.startsWith("touch:") ? data.members.get(owner.substring(6)) : null;
                return member == null ? error(401, "Unknown token") : authInfo(member);
            }
            case "NCForgotPassword": {
                Member member = data.members.get(r.q("membershipNumber"));
                return member == null ? error(404, "Unknown membership number")
                        : ok("A password reminder was sent to " + member.email.charAt(0) + "***" + member.email.substring(member.email.indexOf('@')));
            }
            case "NCChangePassword": {
                Member member = data.members.get(r.s("MembershipNumber"));
                String password = r.s("NewPassword");
                if (member == null || !member.password.equals(r.s("OldPassword"))) {
                    return error(400, "Wrong membership number or password");
                }
                if (password == null || password.length() < 6 || !password.equals(r.s("PasswordHint"))) {
                    return error(400, "The new passwords differ or are shorter than 6 characters");
                }
                member.password = password;
                return ok(true);
            }
            case "PostClaimPoints":
                return claim(r);
            default:
                if (!r.path.startsWith("NC")) {
                    return new StubServers.Reply(404, error(404, "Unknown method " + r.path));
                }
        }
        // The remaining calls need a member's token.
        Member member = data.members.get(data.owner(r.q("ncToken")));
        if (member == null) {
            return error(401, "Unauthorized");
        }
        switch (r.path) {
            case "NCGetMemberWithToken":
                return ok(m("Address", m("City", "Almaty", "Country", "KZ"), "CompanyName", null, "ContactMethod", 1,
                        "DateOfBirth", member.birth, "Email", member.email, "FirstName", member.first, "LastName", member.last,
                        "MobilePhone", "+7 700 " + member.number.substring(3), "JoinDate", member.join, "MembershipCardNumber", member.number,
                        "PreferredLanguage", lang, "ReceiveEmailNews", true, "ReceiveSmsNews", false, "TierLevel", member.tierName(),
                        "Title", "", "TotalPoints", member.total(), "TotalPointsSpent", member.spent(), "PointsForNextTier", member.pointsForNextTier(),
                        "PointsYear", member.pointsYear(), "SegmentsForNextTier", member.segmentsForNextTier(), "SegmentsYear", member.segmentsYear(),
                        "CardExpireDate", member.cardExpiry()));
            case "NCGetActivityDetailsWithToken": {
                List<Object> activities = new ArrayList<>();
                for (Activity a : member.activities) {
                    activities.add(m("Date", a.at.format(STAMP), "Description", a.text, "BonusPointsEarned", a.bonus,
                            "FlightPointsEarned", a.flight, "PointsDeducted", a.deducted, "PointsExpDate", a.at.plusYears(3).format(STAMP)));
                }
                return ok(m("Activities", activities, "JoinDate", member.join, "MemNumber", member.number,
                        "PointsForNextTier", member.pointsForNextTier(), "PointsYear", member.pointsYear(),
                        "SegmentsForNextTier", member.segmentsForNextTier(), "SegmentsYear", member.segmentsYear(), "TierLevel", member.tierName(),
                        "TotalPoints", member.total(), "TotalPointsSpent", member.spent()));
            }
            case "NCLogout":
                data.tokens.remove(r.q("ncToken"));
                return ok(true);
            default:
                return new StubServers.Reply(404, error(404, "Unknown method " + r.path));
        }
    }

    private Object authInfo(Member member) {
        String token = data.issue(member.number, 60);
        return ok(m("Email", member.email, "FirstName", member.first, "LastName", member.last, "LifespanInMinutes", 60,
                "MembershipNumber", member.number, "MembershipTier", member.tierName(), "NcToken", token, "PersonId", Long.parseLong(member.number),
                "Status", 1, "TokenExpiryDate", data.expiries.get(token).format(STAMP), "TotalPoints", member.total(),
                "TotalPointsSpent", member.spent(), "PointsForNextTier", member.pointsForNextTier(), "PointsYear", member.pointsYear(),
                "SegmentsForNextTier", member.segmentsForNextTier(), "SegmentsYear", member.segmentsYear(),
                "CardExpireDate", member.cardExpiry(), "TouchIdToken", member.touchId));
    }

    /** Days of the next 90 with a journey that has the seats asked for, out and back. */
    private Object faresDates(String from, String to, int seats) {
        Airport a = data.airports.get(from), b = data.airports.get(to);
        if (a == null || b == null || a == b) {
            return error(404, "No fares from " + from + " to " + to);
        }
        return ok(m("DepartureDates", fareDays(a, b, seats), "ReturnDates", fareDays(b, a, seats)));
    }

    private List<String> fareDays(Airport a, Airport b, int seats) {
        List<String> days = new ArrayList<>();
        for (LocalDate day = LocalDate.now(); day.isBefore(LocalDate.now().plusDays(90)); day = day.plusDays(1)) {
            for (List<Leg> journey : data.journeys(a, b, day, false)) {
                LocalDate d = day;
                if (journey.stream().allMatch(l -> l.seats(d) >= seats)) {
                    days.add(day.format(DAY));
                    break;
                }
            }
        }
        return days;
    }

    /** Banners of a region: fares from its home airport, priced by distance in its currency; the first is an ad with a link. */
    private Object banners(String code, String lang) {
        String[] region = Data.region(code);
        if (region == null) {
            return error(404, "Unknown region " + code);
        }
        List<Object> banners = new ArrayList<>();
        Airport home = data.airports.get(region[2]);
        for (String to : region[6].split(" ")) {
            Airport b = data.airports.get(to);
            BigDecimal price = new BigDecimal(region[4]).multiply(BigDecimal.valueOf(home.km(b))).add(new BigDecimal(region[5]))
                    .setScale(0, RoundingMode.HALF_UP);
            boolean ad = banners.isEmpty();
            banners.add(m("__type", "Banner", "Image", data.ecomUrl + "BannerImage?code=" + to, "Order", banners.size() + 1,
                    "RegionCode", region[0], "ShortText", home.city + " - " + b.city + " from " + price + " " + region[3], "Type", ad ? "Ad" : "BestFare",
                    "ArvAirport", b.dto(lang), "DptAirport", home.dto(lang), "Price", price, "Currency", region[3],
                    "Link", ad ? SITE + "booking?from=" + home.code + "&to=" + to + "&lang=" + lang : null));
        }
        return ok(banners);
    }

    /** A banner picture: the city's name on a colour of its own. */
    private Object image(Airport a) throws Exception {
        if (a == null) {
            return new StubServers.Reply(404, error(404, "No image"));
        }
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(a.id / 30f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 320, 160);
        g.setColor(Color.WHITE);
        g.drawString(a.city, 20, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Object schedules(StubServers.Req r) {
        Airport a = data.airports.get(r.q("dptCode")), b = data.airports.get(r.q("arvCode"));
        if (a == null || b == null || a == b) {
            return error(404, "No schedules from " + r.q("dptCode") + " to " + r.q("arvCode"));
        }
        boolean direct = "D".equals(r.q("searchType"));
        LocalDate out = LocalDate.parse(r.q("dateDepart"), DAY);
        boolean oneWay = Boolean.parseBoolean(r.q("isOneWay")) || r.q("dateReturn") == null;
        return ok(m("BookLink", SITE + "booking?from=" + a.code + "&to=" + b.code + "&date=" + out.format(DAY)
                        + (oneWay ? "" : "&return=" + r.q("dateReturn")),
                "OutBound", bound(a, b, out, direct), "InBound", oneWay ? null : bound(b, a, LocalDate.parse(r.q("dateReturn"), DAY), direct)));
    }

    private Object bound(Airport a, Airport b, LocalDate day, boolean direct) {
        List<Object> flights = new ArrayList<>();
        for (List<Leg> journey : data.journeys(a, b, day, direct)) {
            List<Object> frequencies = new ArrayList<>(), legs = new ArrayList<>();
            List<String> numbers = new ArrayList<>();
            // The week around the day: which days the same flights go.
            for (LocalDate d = day.minusDays(3); !d.isAfter(day.plusDays(3)); d = d.plusDays(1)) {
                LocalDate f = d;
                boolean goes = journey.stream().allMatch(l -> l.operates(f));
                frequencies.add(m("Date", d.format(DAY), "MonthDay", String.valueOf(d.getDayOfMonth()),
                        "ShortWeekDay", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "IsCurrentDate", d.equals(day),
                        "IsDirectFlight", goes && journey.size() == 1, "IsFlightWithStops", goes && journey.size() > 1, "StrDate", d.format(DAY)));
            }
            for (int i = 0; i < journey.size(); i++) {
                Leg l = journey.get(i);
                numbers.add("KC" + l.number);
                legs.add(m("Aircraft", l.aircraft(), "CarFlight", "KC" + l.number, "Carrier", "KC",
                        "From", airport(l.from, l.departs(day), day), "To", airport(l.to, l.arrives(day), day), "Time", duration(l.minutes),
                        "Transfer", i + 1 < journey.size() ? "Change in " + l.to.city + ", "
                                + duration(journey.get(i + 1).departure - l.departure - l.minutes) : null));
            }
            Leg first = journey.get(0), last = journey.get(journey.size() - 1);
            flights.add(m("FlightDetails", m("CarFlights", numbers, "Frequencies", frequencies, "Thumbnail", m(
                    "From", airport(a, first.departs(day), day), "To", airport(b, last.arrives(day), day), "Stops", journey.size() - 1,
                    "Time", duration(last.departure + last.minutes - first.departure))), "Legs", legs));
        }
        return m("BoundDetails", m("Date", day.format(DAY), "Flights", flights, "From", airport(a, null, day), "To", airport(b, null, day)),
                "Message", flights.isEmpty() ? "No flights on " + day.format(DAY) : null, "IsEmpty", flights.isEmpty());
    }

    private static Object airport(Airport a, LocalDateTime at, LocalDate day) {
        return m("IATACode", a.code, "FullName", a.city + " (" + a.code + ")", "Name", a.city,
                "DiffDates", at == null ? 0 : (int) (at.toLocalDate().toEpochDay() - day.toEpochDay()),
                "Date", (at == null ? day : at.toLocalDate()).format(DAY), "Time", at == null ? null : at.format(TIME));
    }

    private static String duration(int minutes) {
        return minutes / 60 + "h " + String.format("%02d", minutes % 60) + "m";
    }

    /** Hotels of a package, only the promotional ones when asked; dates fully booked are blocked. */
    private Object hotels(String packageId, boolean pointToPoint, boolean promotional) {
        if (Data.find(Data.PACKAGES, 0, packageId) == null) {
            return error(404, "Unknown package " + packageId);
        }
        List<Object> hotels = new ArrayList<>();
        for (String h : Data.HOTELS) {
            String[] f = h.split("\\|");
            if (!f[1].equals(packageId) || promotional && !f[5].equals("1")) {
                continue;
            }
            long id = Long.parseLong(f[0]);
            List<Object> rooms = new ArrayList<>();
            for (String room : f[6].split(";")) {
                String[] x = room.split(" ");
                rooms.add(m("Capacity", Integer.parseInt(x[2]), "HotelId", id, "Id", Long.parseLong(x[0]), "IsPromo", f[5].equals("1"),
                        "PriceExtraNight", new BigDecimal(x[4]), "PriceFirstNight", new BigDecimal(x[3]), "PricePointToPoint", new BigDecimal(x[5]),
                        "RoomType", x[1]));
            }
            List<String> blocked = new ArrayList<>();
            for (LocalDate d = LocalDate.now(); d.isBefore(LocalDate.now().plusDays(90)); d = d.plusDays(1)) {
                if (Data.hotelFull(d, id)) {
                    blocked.add(d.format(DAY));
                }
            }
            hotels.add(m("ArrivalDate", LocalDate.now().plusDays(1).format(DAY), "DepartureDate", LocalDate.now().plusDays(90).format(DAY),
                    "BlockedDays", blocked, "Email", f[3], "Id", id, "IsPromo", f[5].equals("1"), "Name", f[2],
                    "NumberOfNights", pointToPoint ? 1 : Integer.parseInt(f[4]), "PackageId", Long.parseLong(f[1]), "Rooms", rooms));
        }
        return ok(hotels);
    }

    /** Checks a stopover order against the package, hotel, rooms, dates and booking, and prices it. */
    private Object createOrder(StubServers.Req r) {
        String[] pack = Data.find(Data.PACKAGES, 0, String.valueOf(r.s("Order", "PackageId")));
        String[] hotel = Data.find(Data.HOTELS, 0, String.valueOf(r.s("Order", "Hotel", "Id")));
        if (pack == null || hotel == null || !hotel[1].equals(pack[0])) {
            return error(400, "Unknown package or hotel");
        }
        if (data.booking(r.s("Order", "Details", "BookingReference"), null) == null) {
            return error(404, "Booking not found");
        }
        LocalDate arrival = LocalDate.parse(r.s("Order", "Hotel", "ArrivalDate"), ORDER_DAY);
        int nights = Integer.parseInt(r.s("Order", "Hotel", "NumberOfNights"));
        if (Data.hotelFull(arrival, Long.parseLong(hotel[0])) || nights < 1) {
            return error(409, "The hotel has no rooms on " + arrival.format(DAY));
        }
        if (!r.body.getAsJsonObject("Order").has("Passengers") || r.body.getAsJsonObject("Order").getAsJsonArray("Passengers").size() == 0) {
            return error(400, "No passengers");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (com.google.gson.JsonElement e : r.body.getAsJsonObject("Order").getAsJsonObject("Hotel").getAsJsonArray("Rooms")) {
            String id = e.getAsJsonObject().get("Id").getAsString();
            String room = Arrays.stream(hotel[6].split(";")).filter(x -> x.startsWith(id + " ")).findFirst().orElse(null);
            if (room == null) {
                return error(400, "Unknown room " + id);
            }
            String[] x = room.split(" ");
            total = total.add(new BigDecimal(x[3])).add(new BigDecimal(x[4]).multiply(BigDecimal.valueOf(nights - 1)));
        }
        String order = "SO" + (1000 + data.orders.size());
        Map<String, Object> payment = m("OrderId", order, "Amount", total.toPlainString(), "Currency", "KZT");
        data.orders.put(order, payment);
        return ok(m("PaymentData", payment, "PaymentUrl", SITE + "stopover/pay?order=" + order + "&amount=" + total,
                "TermsLink", SITE + "kz/" + r.s("LangCode") + "/stopover/terms"));
    }

    /** Credits a past flight of the member's once per ticket. */
    private Object claim(StubServers.Req r) {
        Member member = data.members.get(data.owner(r.s("ncToken")));
        if (member == null) {
            Member byNumber = data.members.get(r.s("membershipNumber"));
            member = byNumber != null && byNumber.password.equals(r.s("password")) ? byNumber : null;
        }
        if (member == null) {
            return m("Error", true, "Code", 401, "PostClaimPointsResult", m("Code", 401, "Error", true, "Message", "Unauthorized"));
        }
        String ticket = r.s("ticketNumber"), number = r.s("flightNumber") == null ? "" : r.s("flightNumber").replaceAll("\\D", "");
        Leg leg = number.isEmpty() ? null : data.leg(Integer.parseInt(number));
        LocalDate day = null;
        for (String pattern : new String[]{"yyyy-MM-dd", "dd.MM.yyyy", "yyyy.MM.dd"}) {
            try {
                day = LocalDate.parse(String.valueOf(r.s("flightDate")), DateTimeFormatter.ofPattern(pattern));
                break;
            } catch (RuntimeException e) {
                // tries the next pattern
            }
        }
        String message;
        if (leg == null || !leg.from.code.equals(r.s("from")) || !leg.to.code.equals(r.s("to"))) {
            message = "No such flight on this route";
        } else if (day == null || !leg.operates(day) || !leg.arrives(day).isBefore(LocalDateTime.now()) || day.isBefore(LocalDate.now().minusMonths(6))) {
            message = "The flight did not operate on this date in the last six months";
        } else if (ticket == null || !ticket.matches("\\d{13}") || member.claimedTickets.contains(ticket + leg.number)) {
            message = "Invalid or already claimed ticket";
        } else {
            member.claimedTickets.add(ticket + leg.number);
            Activity a = Data.flightActivity(day.atTime(12, 0), leg);
            member.activities.add(a);
            member.activities.sort((x, y) -> x.at.compareTo(y.at));
            return m("Error", false, "Code", 200, "PostClaimPointsResult", m("Code", 200, "Error", false, "Message", "Points credited",
                    "Data", String.valueOf(a.flight)));
        }
        return m("Error", false, "Code", 200, "PostClaimPointsResult", m("Code", 400, "Error", true, "Message", message));
    }
}
