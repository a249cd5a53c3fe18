package host;

import cloudstub.CloudServer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import keystore.DeviceKeyStore;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the host, with the part of a process start that it leaves out by default: the manifest's content
 * providers are installed before Application.onCreate, as Android does (AndroidX Startup starts WorkManager there,
 * and LexiApplication schedules its work on it). The runtime's default uncaught-exception handler stands before the
 * app's, as Android's does: it reports the crash (Android then ends the app's process; here that would end the JVM).
 * The device's part: its keystore (stubs/keystore) and a connected network (DeviceNetwork, a shadow that
 * robolectric.properties names). The app's cloud server is the stand-in of stubs/cloud, one for the run (lexi.cloud.url
 * points at it), which tests reach as CloudServer.shared(). The device's audio and speech parts that Robolectric leaves
 * out (DeviceAudioTrack, DeviceSoundPool, DeviceTextToSpeech) stand in the tests that name them in @Config.
 * The device's download service and the installed app's signing certificate: HostDevice; its reading of a package's
 * signature: DevicePackages.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return HostDevice.Lifecycle.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The server's classes are the host's, not the app's: the tests and the runner share one server.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("cloudstub.").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        CloudServer.shared();
        DeviceKeyStore.install();
        Object testEnvironment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
        testEnvironment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(testEnvironment, true);
        // Each test is a new process, as a device starts one: AndroidX Startup and WorkManager start anew with this
        // test's Application. (The sandbox keeps its classes' statics from test to test: the first test's WorkManager
        // stayed, and its workers ran in that test's Application, with its files.)
        String[][] processStatics = {{"androidx.startup.AppInitializer", "sInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}};
        for (String[] name : processStatics) {
            Field field = sandbox.getRobolectricClassLoader().loadClass(name[0]).getDeclaredField(name[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                error.printStackTrace();
            });
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
