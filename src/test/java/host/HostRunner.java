package host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the host, with the part of a process start that it leaves out by default: the manifest's content
 * providers are installed before Application.onCreate, as Android does (AndroidX Startup starts WorkManager there,
 * and LexiApplication schedules its work on it). The runtime's default uncaught-exception handler stands before the
 * app's, as Android's does: it reports the crash (Android then ends the app's process; here that would end the JVM).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object testEnvironment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
        testEnvironment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(testEnvironment, true);
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                error.printStackTrace();
            });
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
