/*
 * Runnable whose classId picks one of two jobs for the IME service. 0 shuts down and redeploys the
 * native engine, then posts the outcome through RimeBootstrap.handler. Any other value requests a
 * keyboard refresh.
 */
package engine;

import A2.m_2;

import callbacks.ExtraSenses;

import android.content.Context;

import dev.lexi.keyboard.engine.NativeRime;
import dev.lexi.keyboard.ime.LexiImeService;

import java.util.concurrent.ExecutorService;

import l2.o_2;

public final class ImeTask implements Runnable {
    public final int classId;
    public final LexiImeService service;

    public ImeTask(int i, LexiImeService lexiImeService) {
        this.classId = i;
        this.service = lexiImeService;
    }

    @Override
    public final void run() {
        LexiImeService lexiImeService = this.service;
        switch (this.classId) {
            case 0: {
                ExecutorService executorService = RimeBootstrap.executor;
                // Restart the native engine and deploy it again; the outcome is posted to the main thread.
                Object result;
                try {
                    NativeRime.INSTANCE.shutdown();
                    // Cleared first because deploy returns at once while deployed is true. Without
                    // this the restart would skip redeploying.
                    RimeBootstrap.deployed = false;
                    Context applicationContext = lexiImeService.getApplicationContext();
                    m_2.d(applicationContext, "getApplicationContext(...)");
                    RimeBootstrap.deploy(applicationContext);
                    result = o_2.a;
                } catch (Throwable th) {
                    // A failure from shutdown or deploy becomes the posted result instead of being
                    // thrown, so a result is posted on failure as well as on success.
                    result = C2.a_2.n(th);
                }
                RimeBootstrap.handler.post(new ExtraSenses(result, 11));
                return;
            }
            default:
                // The flag is set first so a refresh that is skipped below stays requested. The
                // keyboard is rebuilt right away only while input is active, no keys are pending
                // and the preedit is empty.
                lexiImeService.refreshNeeded = true;
                if (lexiImeService.inputActive && lexiImeService.pendingKeys == 0 && lexiImeService.composition.preedit.length() == 0) {
                    lexiImeService.refreshKeyboard();
                    return;
                }
                return;
        }
    }
}
