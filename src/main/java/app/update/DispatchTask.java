/*
 * Deferred call that, when invoked, passes the stored callback, download manager and JSON object
 * to UpdateScreens.requestApkOrReportError and returns Unit.
 */
package app.update;

import app.cloud.CloudDownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchTask implements Function0 {

    /**
     * Taken from the last constructor argument and read only by the switch in invoke.
     */
    public final int provider;
    public final Function1 scope;
    public final CloudDownloadManager arg;
    public final JSONObject json;

    public DispatchTask(Function1 callback, CloudDownloadManager arg, JSONObject json, int i) {
        this.provider = i;
        this.scope = callback;
        this.arg = arg;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the provider value does not change the outcome.
        switch (this.provider) {
            case 0:
                UpdateScreens.requestApkOrReportError(this.scope, this.arg, this.json);
                return Unit.INSTANCE;
            default:
                UpdateScreens.requestApkOrReportError(this.scope, this.arg, this.json);
                return Unit.INSTANCE;
        }
    }
}
