package app.storage;

import android.content.Context;

import callbacks.ExtraSenses;

import dev.lexi.keyboard.engine.NativeRime;

import engine.RimeBootstrap;

import java.io.File;

/**
 * Kind 7 runs on the engine thread while RimeBootstrap.stopped holds every session off: the native
 * engine is shut down, the learned pinyin choices (the ".userdb" entries of files/rime/user) are
 * deleted and the engine is deployed again. The outcome (Unit, or a failure) is posted to the main
 * thread, to ExtraSenses kind 11, which starts new sessions, and then, as a kotlin.Result, to
 * onDone.
 */
public final class CacheClearTask implements Runnable {
    public final int kind;
    public final Context context;
    public final z2.Function1 onDone;

    public CacheClearTask(int kind, Context context, z2.Function1 onDone) {
        this.kind = kind;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        Object result;
        try {
            NativeRime.INSTANCE.shutdown();
            // Cleared first, since deploy returns at once while deployed is set.
            RimeBootstrap.deployed = false;
            File[] entries = new File(this.context.getFilesDir(), "rime/user").listFiles();
            if (entries != null) {
                for (File entry : entries) {
                    if (entry.getName().contains(".userdb") && !kotlin.io.FilesKt.deleteRecursively(entry)) {
                        throw new IllegalStateException("无法删除 " + entry.getName());
                    }
                }
            }
            RimeBootstrap.deploy(this.context);
            result = l2.o_2.a;
        } catch (Throwable th) {
            result = C2.a_2.n(th);
        }
        RimeBootstrap.stopped = false;
        RimeBootstrap.handler.post(new ExtraSenses(result, 11));
        final Object outcome = result;
        RimeBootstrap.handler.post(() -> this.onDone.invoke(l2.Result.box(outcome)));
    }
}
