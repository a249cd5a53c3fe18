/*
 * Tests installing a downloaded .lexiskin package, resolving and drawing its theme, and refusing
 * packages that fail checks. The lexiskin helper builds a zip in the cache folder. Its manifest
 * has a files list that carries the size and SHA-256 of the single image, and install feeds the
 * zip to SkinManager.loadSkin from a download record. Two tests reset the shared SkinManager
 * instance first, so the singleton is built over that test's files alone. Theme bitmaps load in
 * the background, so the tests poll totalBytes until it changes before resolving again.
 */
package app.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import app.cloud.CloudDownloadManager;
import app.cloud.LoggingAction;
import app.cloud.OpenInputStreamAction;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import host.HostRunner;

@RunWith(HostRunner.class)
public class SkinManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** A .lexiskin: manifest.json and art/key.png, with the given key text colour. */
    private File lexiskin(String id, int version, String ink) throws Exception {
        // Encodes an 8 by 8 transparent ARGB PNG in memory; the same bytes are hashed and stored,
        // so the manifest's size and hash match the zip entry.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
        byte[] image = png.toByteArray();
        StringBuilder hash = new StringBuilder();
        // Writes the SHA-256 digest as lowercase hex, two digits per byte, 64 characters in all.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(image)) hash.append(String.format("%02x", b));
        // The key colour is white, so the ink argument alone decides whether the key text contrast
        // passes.
        JSONObject manifest = new JSONObject().put("format", 1).put("id", id).put("version", version)
                .put("name", "海").put("category", "cool").put("author", "").put("license", "CC0").put("dark", false)
                .put("colors", new JSONObject().put("background", "#FFFFFF").put("key", "#FFFFFF").put("ink", ink)
                        .put("muted", "#555555").put("accent", "#0000AA"))
                .put("keys", new JSONObject().put("radiusDp", 8))
                .put("images", new JSONObject().put("key", "art/key.png"))
                .put("files", new JSONArray().put(new JSONObject().put("path", "art/key.png")
                        .put("bytes", image.length).put("sha256", hash.toString())));
        // The file is named by id and version, so packages for different skins don't overwrite
        // each other in the cache folder.
        File file = new File(context.getCacheDir(), id + version + ".lexiskin");
        // try-with-resources closes the zip and writes its central directory before the file is
        // returned.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.toString().getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("art/key.png"));
            zip.write(image);
        }
        return file;
    }

    /** Installs as CloudDownloadWorker does for a downloaded skin record. */
    private static void install(SkinManager manager, File file, JSONObject record, CloudDownloadManager downloads) throws Exception {
        String id = record.getString("id");
        int version = record.getInt("versionCode");
        // A record without an enabled flag counts as published.
        boolean published = record.optBoolean("enabled", true);
        LoggingAction accountCheck = new LoggingAction(downloads, record, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                manager.loadSkin(new OpenInputStreamAction(file, 0), id, version, published, accountCheck, cont));
    }

    @Test
    public void downloadedSkinIsInstalledListedAndDrawn() throws Exception {
        SkinManager.instance = null; // a fresh manager over this test's files
        SkinManager manager = SkinManager.Companion.getInstance(context);
        CloudDownloadManager downloads = new CloudDownloadManager(context);
        JSONObject record = new JSONObject().put("id", "sea").put("versionCode", 2).put("enabled", true);
        install(manager, lexiskin("sea", 2, "#000000"), record, downloads);

        List<InstalledSkin> skins = manager.installedSkins.getValue();
        assertEquals(1, skins.size());
        assertEquals("sea", skins.get(0).skinId);
        // The image is placed under the folder for this id and version, at the path the manifest
        // gave.
        assertTrue(new File(manager.skinDir("sea", 2), "art/key.png").isFile());

        // The keyboard asks for the theme: the default palette stands in while the bitmaps load, then the skin's own.
        long revision = manager.totalBytes.getValue();
        // The first resolve only starts the load; the loop waits up to about 5 s for totalBytes to
        // change, and the next resolve then carries the key bitmap.
        manager.resolveSkin("skin:sea");
        for (int i = 0; i < 200 && manager.totalBytes.getValue() == revision; i++) Thread.sleep(25);
        SkinAppearance appearance = manager.resolveSkin("skin:sea");
        assertNotNull(appearance.key);

        // A built-in palette, then the same skin again: its bitmaps load anew.
        manager.resolveSkin("porcelain");
        // The value is read after switching to the palette, so the poll waits for the reload and
        // not for any change the switch itself made.
        revision = manager.totalBytes.getValue();
        manager.resolveSkin("skin:sea");
        for (int i = 0; i < 200 && manager.totalBytes.getValue() == revision; i++) Thread.sleep(25);
        assertNotNull(manager.resolveSkin("skin:sea").key);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aKeyFrameKeepsItsStrokeUnderTheGlowAndTheAlphaItIsGiven() {
        // A white key with a 2 dp red stroke and a 3 dp glow, as KeyDrawableFactory makes it for a skin.
        SkinFrameDrawable frame = new SkinFrameDrawable(context, Color.WHITE, null, 0, Color.RED, 2, List.of(), 3);
        // On a 40 by 40 frame, pixel (1, 20) near the left edge falls on the stroke and (20, 20)
        // in the centre falls on the white fill.
        frame.setBounds(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(1, 20));
        assertEquals(Color.WHITE, bitmap.getPixel(20, 20));
        // Faded out, the key draws nothing.
        frame.setAlpha(0);
        // Clearing the bitmap first means a transparent centre shows the faded frame drew nothing,
        // rather than leaving the earlier pixels.
        bitmap.eraseColor(Color.TRANSPARENT);
        frame.draw(new Canvas(bitmap));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(20, 20));
    }

    @Test
    public void unreadableKeyTextOrAnotherSkinIsRefused() throws Exception {
        SkinManager.instance = null; // a fresh manager over this test's files
        SkinManager manager = SkinManager.Companion.getInstance(context);
        CloudDownloadManager downloads = new CloudDownloadManager(context);
        JSONObject record = new JSONObject().put("id", "mist").put("versionCode", 1).put("enabled", true);
        // Light grey text on a white key falls short of the 4.5 contrast ratio.
        try {
            // fail() runs only if install returns; the refusal must arrive as an
            // IllegalArgumentException carrying this exact message.
            install(manager, lexiskin("mist", 1, "#DDDDDD"), record, downloads);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("按键文字或辅助文字对比度不足", expected.getMessage());
        }
        // A package whose manifest names another skin than the download record.
        try {
            // This package passes the other checks, and only its id differs, fog against the
            // record's mist, so the id match alone refuses it.
            install(manager, lexiskin("fog", 1, "#000000"), record, downloads);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("下载皮肤与所选条目不匹配", expected.getMessage());
        }
        // Neither refused package may leave an installed entry.
        assertTrue(manager.installedSkins.getValue().isEmpty());
        // Nothing is left behind in the skins folder.
        assertEquals(0, manager.skinsDir.listFiles().length);
    }
}
