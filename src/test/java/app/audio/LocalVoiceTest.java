/*
 * Builds a voice package in the cache folder, imports it through the model page's import task, and
 * checks the installed list and the installed file. A package whose amy.bin differs by one byte is
 * refused, and the earlier install stays in place. Playback is judged by the bytes the shadowed
 * AudioTrack reports: the listener copies every write into played, and playedSound looks for a
 * non-zero sample. The manager and the player are process-wide singletons, so each test clears
 * them before and after it runs.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.material3.SnackbarHostState;
import androidx.test.core.app.ApplicationProvider;

import app.model.install.InstalledModel;
import app.model.install.ModelSetupTask;
import app.model.install.VoiceModelManager;
import app.update.ImportModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.DeviceAudioTrack;
import host.HostRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/** The local Amy voice: imported from a package made here (manifest.json and amy.bin), then heard through AudioTrack. */
@Config(shadows = DeviceAudioTrack.class)
@RunWith(HostRunner.class)
public class LocalVoiceTest {
    private static final String ID = "sanotts-amy-en-us";

    private Context context;
    private VoiceModelManager manager;
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> played.write(data, 0, data.length);

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Both are cleared before getInstance, so the manager made here uses this test's context
        // and sees no install from an earlier test.
        VoiceModelManager.instance = null;
        ReflectionHelpers.setStaticField(AudioPlayer.class, "instance", null);
        manager = VoiceModelManager.getInstance(context);
        // The host reports free space for the model folder (4 MB).
        ShadowStatFs.registerStats(manager.modelDir, 1000, 1000, 1000);
        // Added for each test and removed in tearDown, so the listeners do not pile up across
        // tests.
        ShadowAudioTrack.addAudioDataListener(listener);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener);
        // The next test class starts from no voice installed.
        VoiceModelManager.instance = null;
        ReflectionHelpers.setStaticField(AudioPlayer.class, "instance", null);
    }

    /** The voice package as the catalog describes it; flip changes one byte of amy.bin (its size stays). */
    private File voicePackage(boolean flip) throws Exception {
        byte[] amy;
        // amy.bin comes from the test resources; flipping the lowest bit of byte 0 keeps its
        // length, so only the hash check can tell the two packages apart.
        try (InputStream in = getClass().getResourceAsStream("/models/" + ID + "/amy.bin")) {
            amy = in.readAllBytes();
        }
        if (flip) amy[0] ^= 1;
        // The file name carries flip, so the good and the bad package are separate files.
        File file = new File(context.getCacheDir(), "amy-" + flip + ".leximodel");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"format\":1,\"id\":\"" + ID + "\",\"version\":1,\"runtime\":\"sanotts-amy-f32-v1\"}").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("amy.bin"));
            zip.write(amy);
        }
        return file;
    }

    /** The model page's import (导入) of a chosen file; its error message, or null. */
    private String importPackage(File file) throws Exception {
        ImportModel importer = new ImportModel(AudioPlayer.Companion.getInstance(context), manager, Uri.fromFile(file),
                kotlinx.coroutines.CoroutineScopeKt.MainScope(), new SnackbarHostState(), null);
        try {
            // runBlocking drives the import to its end on this thread; a refused package comes out
            // as a RuntimeException, and its message is returned.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.run(cont));
            return null;
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }

    /** Waits on the main thread for played sound to end in done (or an error), as the screen waits. */
    private void await(List<String> outcome) throws Exception {
        for (int i = 0; i < 500 && outcome.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean playedSound() {
        byte[] bytes = played.toByteArray();
        // Each pair of bytes is read as a little-endian 16-bit sample, e.g. 0x00 then 0x01 gives
        // 256, so a track that wrote only zeros counts as no sound; a trailing odd byte is
        // skipped.
        for (int i = 0; i + 1 < bytes.length; i += 2) if ((short) ((bytes[i] & 0xff) | bytes[i + 1] << 8) != 0) return true;
        return false;
    }

    @Test
    public void importingTheVoiceInstallsItAndAPackageWithAWrongHashIsRefused() throws Exception {
        assertEquals(null, importPackage(voicePackage(false)));
        assertEquals(ID, ((List<InstalledModel>) manager.installed.getValue()).get(0).modelId);
        // The folder name joins the id with the manifest's version 1.
        File installed = new File(context.getFilesDir(), "local-models/" + ID + "-v1/amy.bin");
        assertTrue(installed.isFile());

        // The refusal names the file whose hash did not match.
        assertEquals("模型校验失败：amy.bin", importPackage(voicePackage(true)));
        assertEquals(ID, ((List<InstalledModel>) manager.installed.getValue()).get(0).modelId);
        // Byte 0 is the byte that flip changes, so this shows that the refused import did not
        // overwrite the installed copy.
        assertEquals('s', new String(java.nio.file.Files.readAllBytes(installed.toPath()), StandardCharsets.US_ASCII).charAt(0));
    }

    @Test
    public void thePreviewAndSpeakingHelloWithTheLocalVoicePlaySoundThroughAudioTrack() throws Exception {
        assertEquals(null, importPackage(voicePackage(false)));
        // The preview on the model page plays the voice before it is enabled.
        List<String> outcome = new ArrayList<>();
        AudioPlayer.Companion.getInstance(context).play(ID, "Hello.", "page", () -> { outcome.add("done"); return Unit.INSTANCE; },
                message -> { outcome.add(message); return Unit.INSTANCE; });
        await(outcome);
        // Only done is expected; an error message in its place would make the lists differ.
        assertEquals(List.of("done"), outcome);
        assertTrue(playedSound());

        // Enabled, it is the voice the app and the keyboard speak with.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ModelSetupTask(manager, ID, true).invoke(scope, cont));
        // Cleared so that the check below sees only what the enabled voice plays.
        played.reset();
        TtsSpeaker speaker = new TtsSpeaker((android.content.ContextWrapper) context, () -> "");
        // The sound arrives after speak returns, so the loop polls up to 500 times at 10 ms,
        // idling the main looper, until a non-zero sample has been played.
        assertTrue(speaker.speak("Hello.", "", true));
        for (int i = 0; i < 500 && !playedSound(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(playedSound());
    }
}
