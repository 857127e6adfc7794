// Stand-in for the flight status REST host (flightstatus/api/v1): client auth issuing bearer
// tokens, and flights by number and by route computed from the stub schedule.
package kz.example.stubs.servers;

import kz.example.stubs.servers.Data.Airport;
import kz.example.stubs.servers.Data.Leg;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static kz.example.stubs.servers.Data.m;

final class FlightStatusApi implements StubServers.Api {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Data data;

    FlightStatusApi(Data data) {
        this.data = data;
    }

    @Override
    public Object answer(StubServers.Req r) {
        if (r.path.equals("client/auth")) {
            String id = r.s("ClientId");
            if (id == null || !String.valueOf(Data.CLIENTS.get(id)).equals(r.s("ClientPassword"))) {
                return new StubServers.Reply(401, m("errors", true, "message", "Invalid client credentials"));
            }
            return m("AccessToken", data.issue("client:" + id, 60), "TokenType", "Bearer", "ExpiresIn", 3600);
        }
        String auth = r.headers.getFirst("Authorization");
        String owner = data.owner(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        if (owner == null || !owner.startsWith("client:")) {
            return new StubServers.Reply(401, m("errors", true, "message", "Unauthorized", "data", new ArrayList<>()));
        }
        LocalDate day;
        try {
            day = LocalDate.parse(r.q("FlightDate"), DATE);
        } catch (RuntimeException e) {
            return new StubServers.Reply(400, m("errors", true, "message", "FlightDate must be yyyy.MM.dd", "data", new ArrayList<>()));
        }
        List<Object> flights = new ArrayList<>();
        boolean ourCarrier = "KC".equalsIgnoreCase(r.q("Carrier"));
        String number = r.q("FlightNumber") == null ? "" : r.q("FlightNumber").replaceAll("\\D", "");
        Airport from = data.airports.get(r.q("Origin")), to = data.airports.get(r.q("Destination"));
        for (Leg l : data.legs) {
            boolean match = r.path.equals("flights/number") ? String.valueOf(l.number).equals(number)
                    : r.path.equals("flights/route") && l.from == from && l.to == to;
            if (ourCarrier && match && l.operates(day)) {
                flights.add(flight(l, day));
            }
        }
        if (!r.path.equals("flights/number") && !r.path.equals("flights/route")) {
            return new StubServers.Reply(404, m("errors", true, "message", "Not found", "data", flights));
        }
        if (flights.isEmpty()) {
            // No flight is an error status: the app then reads no body and shows its no-flights state.
            return new StubServers.Reply(404, m("errors", true, "message", "No flights found", "data", flights));
        }
        return m("errors", false, "message", "", "data", flights);
    }

    /** A flight's times and statuses on a day, as they stand now. */
    private Object flight(Leg l, LocalDate day) {
        int delay = l.delay(day);
        LocalDateTime now = LocalDateTime.now(), dep = l.departs(day).plusMinutes(Math.max(delay, 0)), arr = l.arrives(day).plusMinutes(Math.max(delay, 0));
        String depType = delay < 0 ? "Cancelled" : now.isBefore(dep) ? (delay > 0 ? "Delayed" : "OnTime") : "Departed";
        String arrType = delay < 0 ? "Cancelled" : !now.isBefore(arr) ? "Arrived" : delay > 0 ? "Delayed" : "OnTime";
        return m("Number", l.number, "Date", day.toString(),
                "Origin", end(l.from, "Departure", l.departs(day), delay < 0 ? null : dep, !now.isBefore(dep) && delay >= 0 ? dep : null, depType),
                "Destination", end(l.to, "Arrival", l.arrives(day), delay < 0 ? null : arr, !now.isBefore(arr) && delay >= 0 ? arr : null, arrType));
    }

    private static Object end(Airport a, String type, LocalDateTime scheduled, LocalDateTime estimated, LocalDateTime actual, String status) {
        return m("Iata", a.code, "Name", a.city, "Type", type,
                "Time", m("Scheduled", scheduled.format(TIME), "Estimated", estimated == null ? "--:--" : estimated.format(TIME),
                        "Actual", actual == null ? "--:--" : actual.format(TIME), "TouchTime", LocalDateTime.now().withNano(0).format(TIME)),
                "Status", m("Type", status, "Title", status.equals("OnTime") ? "On time" : status));
    }
}
