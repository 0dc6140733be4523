// Stand-in for the pin site: a small HTTP server on 127.0.0.1 that serves a video pin, an image
// pin and a GIF pin as pages with og:title / og:image / og:video meta tags, and their media
// (images it draws at start, a bare MP4 header) under /originals/, /564x/, /474x/ and /236x/.
// Pages: /pin/1001/ (video), /pin/1002/ (image), /pin/1003/ (GIF); /pin/N redirects to /pin/N/.
// Start: java stubs/pinsite/PinSite.java PORT   (tests: PinSite.start(0) takes a free port)
package pinsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class PinSite {
    private static final Pattern PAGE = Pattern.compile("/pin/(\\d+)(/?)");
    private static final Pattern MEDIA =
            Pattern.compile("/(originals|564x|474x|236x)/[\\w-]+\\.(jpg|png|gif|mp4)");
    /** id, title, image path, video path (or null). */
    private static final String[][] PINS = {
            {"1001", "Sunset timelapse &amp; waves", "/564x/sunset-1001.jpg", "/originals/sunset-1001.mp4"},
            {"1002", "Mountain lake", "/564x/lake-1002.jpg", null},
            {"1003", "Dancing cat", "/originals/cat-1003.gif", null},
    };
    /** The smallest MP4: an ftyp box. */
    private static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
            0, 0, 2, 0, 'i', 's', 'o', 'm'};

    private final HttpServer server;
    private final byte[] jpg = image("jpg");
    private final byte[] png = image("png");
    private final byte[] gif = image("gif");

    private PinSite(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the site on 127.0.0.1; port 0 takes a free port. */
    public static PinSite start(int port) throws IOException {
        return new PinSite(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PinSite site = start(Integer.parseInt(args[0]));
        System.out.println("Pin site on http://127.0.0.1:" + site.port() + "/pin/1001/ (video), "
                + "/pin/1002/ (image), /pin/1003/ (GIF)");
    }

    /**
     * Every format is drawn from one 8-by-8 all-red picture, so each jpg, png or gif path returns
     * the same bytes whatever its name, while a real pin site serves each pin's own image.
     */
    private static byte[] image(String format) {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, Color.RED.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Matcher page = PAGE.matcher(path);
        Matcher media = MEDIA.matcher(path);
        if (page.matches()) {
            for (String[] pin : PINS) {
                if (!pin[0].equals(page.group(1))) {
                    continue;
                }
                if (page.group(2).isEmpty()) {
                    exchange.getResponseHeaders().set("Location", path + "/");
                    send(exchange, 301, "text/plain", new byte[0]);
                    return;
                }
                String html = "<!DOCTYPE html><html><head><title>" + pin[1] + "</title>\n"
                        + "<meta property=\"og:title\" content=\"" + pin[1] + "\">\n"
                        + "<meta property=\"og:image\" content=\"" + base + pin[2] + "\">\n"
                        + (pin[3] == null ? ""
                        : "<meta property=\"og:video\" content=\"" + base + pin[3] + "\">\n")
                        + "</head><body><h1>" + pin[1] + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (media.matches()) {
            String type = media.group(2);
            // Any path matching MEDIA is served, even a name no pin in PINS uses, and an mp4 gets
            // only the 20-byte ftyp box with no video track, where a real pin site serves its own
            // files and playable video.
            byte[] body = type.equals("jpg") ? jpg : type.equals("png") ? png : type.equals("gif") ? gif : MP4;
            send(exchange, 200, type.equals("mp4") ? "video/mp4"
                    : "image/" + (type.equals("jpg") ? "jpeg" : type), body);
            return;
        }
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
