/*
 * Holds the session store and an HTTP helper, and request() turns a bit mask into the method,
 * body, token and error mode of a CloudRequestContinuation.
 */
package app.cloud;

import org.json.JSONObject;

public final class CloudService {
    public final SessionStore config;
    public z2.c_2 httpClient;

    public CloudService(SessionStore store) {
        this.config = store;
        this.httpClient = new H2.m_2(6);
    }

    /**
     * The result depends only on the server's address (lexi.cloud.url when set), so it is the same on every call.
     */
    public boolean isConfigured() {
        return isServerConfigured();
    }

    public static boolean isServerConfigured() {
        return !I2.f_2.t0(System.getProperty("lexi.cloud.url", "https://api.example"));
    }

    public static Object request(CloudService service, String path, String method, JSONObject body, String token, r2.c_2 continuation, int flags) {
        // Bits: 2 forces GET, 4 drops the body, 8 swaps in the stored login's token (null when
        // logged out), 0x10 turns throwOnError off; e.g. flags 6 gives a GET with no body.
        String realMethod = (flags & 2) != 0 ? "GET" : method;
        JSONObject realBody = (flags & 4) != 0 ? null : body;
        if ((flags & 8) != 0) {
            CloudLogin login = (CloudLogin)service.config.listener.getValue();
            token = (login != null) ? login.token : null;
        }
        boolean throwOnError = (flags & 0x10) == 0;
        return K2.A_2.D(K2.I_2.b, new CloudRequestContinuation(service, path, throwOnError, realMethod, token, realBody, true, null), continuation);
    }
}
