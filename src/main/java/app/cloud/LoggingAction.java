/*
 * Action whose a() passes a JSON payload to CloudDownloadManager.ensureAccountMatches and returns
 * l2.o_2.a; kind picks a branch, but both branches make the same call.
 */
package app.cloud;

import org.json.JSONObject;

public final class LoggingAction implements z2.a_2 {
    public final JSONObject payload;
    public final CloudDownloadManager service;
    public final int kind;

    public LoggingAction(CloudDownloadManager service, JSONObject payload, int kind) {
        this.kind = kind;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Any exception thrown by ensureAccountMatches propagates out of a() as it is.
                this.service.ensureAccountMatches(this.payload);
                break;
            default:
                this.service.ensureAccountMatches(this.payload);
                break;
        }
        return l2.o_2.a;
    }
}
