// Stand-in for the on-board entertainment portal (Blue Box) that the in-flight Wi-Fi serves: its info
// API, its start page with the films and magazines of this flight, their files, and the playlog upload.
package kz.example.stubs.servers;

import static kz.example.stubs.servers.Data.m;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PortalApi implements StubServers.Api {
    /** The playlog filter level the portal asks the app for. */
    static final int LOG_LEVEL = 2;
    static final String FLIGHT = "KC 901";
    /** Films: id, title, length in seconds. */
    static final String[][] FILMS = {{"the-steppe", "The Steppe", "5400"}, {"altai-snow", "Altai Snow", "3600"}};
    /** Magazines: id, title. */
    static final String[][] MAGAZINES = {{"tengri-mag", "Tengri Magazine"}};

    /** The portal's own address, as the app is given it. */
    String url;
    private final List<String> playlogs = Collections.synchronizedList(new ArrayList<>());

    /** The playlogs received, each as "userid: XML". */
    public List<String> playlogs() {
        return playlogs;
    }

    @Override
    public Object answer(StubServers.Req r) {
        String path = r.path;
        if (path.isEmpty()) {
            return html(page());
        }
        if (path.equals("api/info")) {
            return m("loglevel", LOG_LEVEL, "flight", FLIGHT);
        }
        if (path.equals("playlog") && "POST".equals(r.method) && r.text.contains("<PlayLog")) {
            playlogs.add(r.q("userid") + ": " + r.text);
            return m("received", playlogs.size());
        }
        for (String[] film : FILMS) {
            if (path.equals("films/" + film[0] + ".mpd")) {
                return new StubServers.Reply(200, mpd(film).getBytes(StandardCharsets.UTF_8), "application/dash+xml");
            }
        }
        for (String[] magazine : MAGAZINES) {
            if (path.equals("magazines/" + magazine[0] + ".pdf")) {
                return new StubServers.Reply(200, pdf(magazine[1]), "application/pdf");
            }
        }
        return new StubServers.Reply(404, m("error", "Not found: " + path));
    }

    /** The start page: a bb://media link per film (the app's player) and a plain link per magazine PDF. */
    private String page() {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><title>" + FLIGHT + " entertainment</title></head><body>");
        b.append("<h1>Flight ").append(FLIGHT).append("</h1><h2>Films</h2><ul>");
        for (String[] film : FILMS) {
            b.append("<li><a class=\"film\" href=\"bb://media/").append(url).append("/films/").append(film[0])
                    .append(".mpd?title=").append(film[1].replace(' ', '+')).append("\">").append(film[1]).append("</a> ")
                    .append(Integer.parseInt(film[2]) / 60).append(" min</li>");
        }
        b.append("</ul><h2>Magazines</h2><ul>");
        for (String[] magazine : MAGAZINES) {
            b.append("<li><a class=\"magazine\" href=\"").append(url).append("/magazines/").append(magazine[0])
                    .append(".pdf\">").append(magazine[1]).append("</a></li>");
        }
        return b.append("</ul></body></html>").toString();
    }

    private static StubServers.Reply html(String page) {
        return new StubServers.Reply(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A one-period DASH manifest of the film's length. */
    private static String mpd(String[] film) {
        return "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " mediaPresentationDuration=\"PT" + film[2] + "S\" minBufferTime=\"PT2S\""
                + " profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period><AdaptationSet mimeType=\"video/mp4\">"
                + "<Representation id=\"1\" bandwidth=\"800000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\">"
                + "<BaseURL>" + film[0] + ".mp4</BaseURL></Representation></AdaptationSet></Period></MPD>";
    }

    /** A one-page PDF showing the title. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 720 Td (" + title + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }
}
