// Stand-in for the IP lookup host (Geolocationbyip.svc/api): the region and the airport of the
// caller's address, from the stub data's address ranges.
package kz.example.stubs.servers;

import static kz.example.stubs.servers.Data.error;
import static kz.example.stubs.servers.Data.m;
import static kz.example.stubs.servers.Data.ok;

final class IpLookupApi implements StubServers.Api {
    private final Data data;

    IpLookupApi(Data data) {
        this.data = data;
    }

    /** The caller is the X-Forwarded-For address when a proxy or test sends one, else the connection's. */
    @Override
    public Object answer(StubServers.Req r) {
        String[] range = null;
        for (String[] x : Data.IP_RANGES) {
            range = range == null && r.ip.startsWith(x[0]) ? x : range;
        }
        if (range == null) {
            return error(404, "No region known for " + r.ip);
        }
        switch (r.path) {
            case "GetAirportIATACodeByIp":
                return ok(data.airports.get(range[2]).dto(r.q("langCode")));
            case "GetPortalRegionByIp":
                return ok(m("RegionCode", range[1], "LangCode", r.q("langCode"), "Name", Data.region(range[1])[1]));
            default:
                return new StubServers.Reply(404, error(404, "Unknown method " + r.path));
        }
    }
}
