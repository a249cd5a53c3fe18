/*
 * Tests installing and managing a local translation model under the host runner at SDK 35. setUp
 * forces arm64-v8a as the only ABI, resets the manager singleton, registers free space for its
 * model folder and waits for the manager's startup job. Model packages are zipped in memory from
 * test resources and installed through a ModelInstaller, and install() turns a failure into its
 * message so tests can compare it. The tests cover a good install that translates, rejected
 * packages, removal, the startup refresh, and the catalog support check with saved release notes.
 */
package app.model.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@Config(sdk = 35)
@RunWith(HostRunner.class)
public class VoiceModelManagerTest {
    private static final String ID = "firefox-zh-en";
    /**
     * The three files a complete package carries; their bytes come from test resources under
     * /models/ plus the model id.
     */
    private static final String[] PARTS = {"lex.50.50.zhen.s2t.bin", "model.zhen.intgemm.alphas.bin", "vocab.zhen.spm"};

    private Context context;
    private VoiceModelManager manager;

    @Before
    public void setUp() throws Exception {
        // The translation engine runs only where arm64-v8a is the first ABI.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        context = ApplicationProvider.getApplicationContext();
        // Clearing the static instance makes getInstance build a new manager for each test.
        VoiceModelManager.instance = null;
        manager = VoiceModelManager.getInstance(context);
        // The host reports free space for the model folder (4 MB).
        ShadowStatFs.registerStats(manager.modelDir, 1000, 1000, 1000);
        // Joining the manager's startup job lets its first scan of the model folder finish before
        // a test acts.
        run((scope, cont) -> manager.job.join(cont));
    }

    private static Object run(Function2<CoroutineScope, Continuation, Object> block) throws Exception {
        // Wraps the body in runBlocking so a suspending call finishes on the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    private static byte[] read(String path) throws Exception {
        try (InputStream in = VoiceModelManagerTest.class.getResourceAsStream("/models/" + ID + "/" + path)) {
            return in.readAllBytes();
        }
    }

    /** A model package: manifest.json first, then the given parts (a part named "!x" gets bad bytes). */
    private static byte[] zip(String... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            // The manifest gives format 1, the model id, version 1 and the runtime
            // translate-kit-v1; the installed folder the tests look for ends in -v1.
            zip.write(("{\"format\":1,\"id\":\"" + ID + "\",\"version\":1,\"runtime\":\"translate-kit-v1\"}").getBytes(StandardCharsets.UTF_8));
            for (String part : parts) {
                boolean bad = part.startsWith("!");
                String name = bad ? part.substring(1) : part;
                byte[] bytes = read(name);
                // Flipping the lowest bit of the first byte changes the part's content but not its
                // size, so only a content check can catch it.
                if (bad) bytes[0] ^= 1;
                zip.putNextEntry(new ZipEntry(name));
                zip.write(bytes);
            }
        }
        return out.toByteArray();
    }

    private String install(byte[] pkg) throws Exception {
        // The package is read from memory through the stream supplier; the third callback does
        // nothing and the last two arguments are null.
        ModelInstaller installer = new ModelInstaller(manager, () -> new ByteArrayInputStream(pkg), () -> Unit.INSTANCE, null, null);
        try {
            // Success returns null, and a RuntimeException from the installer yields its message,
            // which the tests compare with the user-facing strings.
            run((scope, cont) -> installer.install(cont));
            return null;
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }

    @Test
    public void importedPackageIsInstalledEnabledAndTranslates() throws Exception {
        assertNull(install(zip(PARTS)));
        assertEquals(ID, ((List<InstalledModel>) manager.installed.getValue()).get(0).modelId);
        assertTrue(new File(context.getFilesDir(), "local-models/" + ID + "-v1/vocab.zhen.spm").isFile());

        // Setting the model up with true makes it the active translation model, as the next assert
        // checks.
        run((scope, cont) -> new ModelSetupTask(manager, ID, true).invoke(scope, cont));
        assertEquals(ID, manager.activeTranslation.getValue());

        // activate translates the given text with the installed model, so 你好世界 gives hello world.
        assertEquals("hello world", run((scope, cont) -> manager.activate(ID, "你好世界", cont)));
    }

    @Test
    public void brokenPackagesAreRejectedAndLeaveNothingBehind() throws Exception {
        // A package without its third part is refused for missing files. One whose third part has
        // a flipped bit fails the check, with that part's name in the message.
        assertEquals("模型包缺少必要文件", install(zip(PARTS[0], PARTS[1])));
        assertEquals("模型校验失败：" + PARTS[2], install(zip(PARTS[0], PARTS[1], "!" + PARTS[2])));
        // Neither failure may leave a stage- folder in local-models, and the installed list stays
        // empty.
        for (String name : new File(context.getFilesDir(), "local-models").list()) assertFalse(name, name.startsWith("stage-"));
        assertTrue(((List<?>) manager.installed.getValue()).isEmpty());
    }

    @Test
    public void removedModelLeavesTheListAndTheSelection() throws Exception {
        assertNull(install(zip(PARTS)));
        run((scope, cont) -> new ModelSetupTask(manager, ID, true).invoke(scope, cont));
        run((scope, cont) -> new VoiceModelRemover(manager, ID).invoke(cont));
        assertTrue(((List<?>) manager.installed.getValue()).isEmpty());
        assertNull(manager.activeTranslation.getValue());
        assertFalse(new File(context.getFilesDir(), "local-models/" + ID + "-v1").exists());
    }

    @Test
    public void startupRefreshKeepsVerifiedModelsAndDropsLeftovers() throws Exception {
        assertNull(install(zip(PARTS)));
        run((scope, cont) -> new ModelSetupTask(manager, ID, true).invoke(scope, cont));
        // A stray stage- folder is left as an interrupted install would leave it; the next
        // manager's startup refresh must remove it.
        File stage = new File(context.getFilesDir(), "local-models/stage-x");
        assertTrue(stage.mkdir());
        // Constructing a second manager directly, not through getInstance, plays the next app
        // start. Its refresh keeps the verified model and its selection.
        VoiceModelManager restarted = new VoiceModelManager(context);
        run((scope, cont) -> restarted.job.join(cont));
        assertEquals(ID, ((List<InstalledModel>) restarted.installed.getValue()).get(0).modelId);
        assertEquals(ID, restarted.activeTranslation.getValue());
        assertFalse(stage.exists());
        // A damaged part drops the model at the next start, with a message.
        new File(context.getFilesDir(), "local-models/" + ID + "-v1/vocab.zhen.spm").delete();
        // With vocab.zhen.spm deleted, the refresh drops the model and posts a pending message
        // asking for a reimport.
        VoiceModelManager again = new VoiceModelManager(context);
        run((scope, cont) -> again.job.join(cont));
        assertTrue(((List<?>) again.installed.getValue()).isEmpty());
        assertEquals("部分模型文件不完整，请重新导入修复", again.pending.getValue());
    }

    @Test
    public void marketChecksTheBundledCatalogAndKeepsReleaseNotes() {
        // The same id and runtime pass with 1 as the first argument but fail with 2, and switching
        // the ABI to x86_64 makes even 1 fail.
        assertTrue(manager.isSupported(1, ID, "translate-kit-v1"));
        assertFalse(manager.isSupported(2, ID, "translate-kit-v1"));
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"x86_64"});
        assertFalse(manager.isSupported(1, ID, "translate-kit-v1"));

        // Notes are keyed by id@version. An empty note is dropped on saving, and a later save
        // whose only note is blank leaves the map empty and removes that key from the preferences.
        manager.saveDescriptions(java.util.Map.of(ID + "@1", "first notes", ID + "@0", ""));
        assertEquals(java.util.Map.of(ID + "@1", "first notes"), manager.descriptions.getValue());
        manager.saveDescriptions(java.util.Map.of(ID + "@1", " "));
        assertEquals(java.util.Map.of(), manager.descriptions.getValue());
        assertFalse(manager.prefs.contains(ID + "@1"));
    }
}
