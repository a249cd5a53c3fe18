// Part of the cloud server stand-in (CloudServer): the catalogs of models (GET /v1/models), skins (GET /v1/skins) and
// app releases (GET /v1/releases/latest), the download events (POST /v1/{models|skins|apks|releases}/{id}/events), and
// the files they list, served over HTTPS on 127.0.0.1 (the code takes only https download addresses) with the
// certificate that stubs/cloud/make-files.sh makes at build time in target/cloud. The files are small and made here:
// a model package of the bundled translation model (its parts from the test resources), a .lexiskin, and the update
// package of make-files.sh (update.apk signed with the app's key; a test publishes update-other.apk, signed with
// another key).
package cloudstub;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Market {
    /** What make-files.sh makes at build time: host.p12 (keys "release", "other"), tls.p12 (key "tls") and the update packages. */
    public static final File MADE = new File("target/cloud");
    public static final char[] PASSWORD = "lexi-host".toCharArray();

    /** The files served at https://127.0.0.1:port/files/<name>, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<JSONObject> models = new ArrayList<>();
    public final List<JSONObject> skins = new ArrayList<>();
    /** The published releases; the latest one above the asking app's versionCode is offered. */
    public final List<JSONObject> releases = new ArrayList<>();
    /** The events posted: each {path, body}. */
    public final List<JSONObject> events = new ArrayList<>();
    private final HttpsServer https;

    /** The catalogs on server, with their file server started. */
    static Market of(CloudServer server) {
        try {
            return new Market(server);
        } catch (Exception error) {
            throw new IllegalStateException("make-files.sh has not run (mvn test-compile makes target/cloud)", error);
        }
    }

    private Market(CloudServer server) throws Exception {
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/files/", exchange -> {
            byte[] bytes = files.get(exchange.getRequestURI().getPath().substring(7));
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null) out.write(bytes);
            }
        });
        https.start();

        byte[][] parts = new byte[3][];
        String[] names = {"lex.50.50.zhen.s2t.bin", "model.zhen.intgemm.alphas.bin", "vocab.zhen.spm"};
        for (int i = 0; i < 3; i++) {
            try (InputStream in = Market.class.getResourceAsStream("/models/firefox-zh-en/" + names[i])) {
                parts[i] = in.readAllBytes();
            }
        }
        models.add(offer("firefox-zh-en-1.leximodel", zip("{\"format\":1,\"id\":\"firefox-zh-en\",\"version\":1,\"runtime\":\"translate-kit-v1\"}", names, parts))
                .put("id", "firefox-zh-en").put("name", "中英离线翻译").put("category", "translation").put("version", "1")
                .put("versionCode", 1).put("runtime", "translate-kit-v1").put("minAppVersion", 1).put("minSdk", 28)
                .put("abi", "arm64-v8a").put("notes", "离线中译英"));
        // A newer voice than this app version runs: listed, but not for this app.
        models.add(offer("sanotts-amy-en-us-1.leximodel", zip("{\"format\":1,\"id\":\"sanotts-amy-en-us\",\"version\":1,\"runtime\":\"sanotts-amy-f32-v1\"}", new String[0], new byte[0][]))
                .put("id", "sanotts-amy-en-us").put("name", "Amy").put("category", "voice_model").put("version", "1")
                .put("versionCode", 1).put("runtime", "sanotts-amy-f32-v1").put("minAppVersion", 50).put("minSdk", 26).put("abi", "any"));

        skins.add(offer("sea-1.lexiskin", skin("sea", 1, "海"))
                .put("id", "sea").put("name", "海").put("category", "cool").put("versionCode", 1).put("runtime", "skin-v1")
                .put("abi", "any").put("minAppVersion", 1).put("minSdk", 26));

        File update = new File(MADE, "update.apk");
        if (update.isFile()) publishRelease(update, 43, "1.1.9");

        server.route("/v1/models", call -> visible(models, call.user()));
        server.route("/v1/skins", call -> visible(skins, call.user()));
        server.route("/v1/releases/latest", call -> {
            int asking = Integer.parseInt(call.query.getOrDefault("versionCode", "0"));
            JSONObject latest = null;
            synchronized (releases) {
                for (JSONObject release : releases) {
                    if (release.getInt("versionCode") > asking && (latest == null || release.getInt("versionCode") > latest.getInt("versionCode"))) latest = release;
                }
            }
            return new JSONObject().put("release", latest == null ? JSONObject.NULL : latest);
        });
        for (String kind : new String[] {"models", "skins", "apks", "releases"}) {
            server.route("/v1/" + kind + "/", call -> {
                if (!call.method.equals("POST") || !call.path.endsWith("/events")) throw new CloudServer.Failure(404, "未找到");
                synchronized (events) {
                    events.add(new JSONObject().put("path", call.path).put("body", call.json()));
                }
                return new JSONObject();
            });
        }
    }

    /** Publishes the package file as release versionCode (name its version name). */
    public void publishRelease(File file, int versionCode, String name) throws Exception {
        JSONObject release = offer(file.getName(), Files.readAllBytes(file.toPath()))
                .put("id", name).put("name", "拾词 " + name).put("version", name).put("versionCode", versionCode)
                .put("notes", "修复问题，提升稳定性");
        synchronized (releases) {
            releases.add(release);
        }
    }

    /** Serves bytes as name and gives its catalog fields: url, bytes, sha256. */
    public JSONObject offer(String name, byte[] bytes) throws Exception {
        files.put(name, bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return new JSONObject().put("url", "https://127.0.0.1:" + https.getAddress().getPort() + "/files/" + name)
                .put("bytes", bytes.length).put("sha256", hex.toString()).put("enabled", true);
    }

    /** The entries a caller sees: drafts (enabled false) only an admin. */
    private static JSONArray visible(List<JSONObject> entries, CloudServer.Account account) {
        JSONArray list = new JSONArray();
        synchronized (entries) {
            for (JSONObject entry : entries) {
                if (entry.optBoolean("enabled", true) || account != null && account.role.equals("admin")) list.put(entry);
            }
        }
        return list;
    }

    /** A TLS context with the stand-in's certificate ("tls" in host.p12), for the server and for the host that trusts it. */
    public static SSLContext tls() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(MADE, "tls.p12"))) {
            store.load(in, PASSWORD);
        }
        // The JDK's own TLS (the host may have put another provider first).
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    private static byte[] zip(String manifest, String[] names, byte[][] parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < names.length; i++) {
                zip.putNextEntry(new ZipEntry(names[i]));
                zip.write(parts[i]);
            }
        }
        return out.toByteArray();
    }

    /** A .lexiskin: manifest.json and its key picture (a plain blue square). */
    private static byte[] skin(String id, int version, String name) throws Exception {
        BufferedImage square = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) square.setRGB(x, y, 0xD0E4FF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(square, "png", png);
        byte[] image = png.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(image)) hex.append(String.format("%02x", b));
        JSONObject manifest = new JSONObject().put("format", 1).put("id", id).put("version", version).put("name", name)
                .put("category", "cool").put("author", "Lexi").put("license", "CC0").put("dark", false)
                .put("colors", new JSONObject().put("background", "#E8F1FF").put("key", "#FFFFFF").put("ink", "#102040")
                        .put("muted", "#405070").put("accent", "#1E5AA8"))
                .put("keys", new JSONObject().put("radiusDp", 8))
                .put("images", new JSONObject().put("key", "art/key.png"))
                .put("files", new JSONArray().put(new JSONObject().put("path", "art/key.png").put("bytes", image.length).put("sha256", hex)));
        return zip(manifest.toString(), new String[] {"art/key.png"}, new byte[][] {image});
    }
}
