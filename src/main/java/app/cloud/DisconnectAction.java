/*
 * Callback with two modes chosen by constructor: kind 0 disconnects a held HttpURLConnection, and
 * kind 1 copies a Boolean argument into field c of a p0.x_2 held in connection; both return
 * l2.o_2.a.
 */
package app.cloud;

import java.net.HttpURLConnection;

public final class DisconnectAction implements z2.c_2 {
    public final int kind;
    public Object connection;

    public DisconnectAction() {
        this.kind = 1;
    }

    public DisconnectAction(HttpURLConnection httpURLConnection) {
        this.kind = 0;
        this.connection = httpURLConnection;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    ((HttpURLConnection) this.connection).disconnect();
                } catch (Throwable th) {
                    // Any Throwable from disconnect is handed to C2.a_2.n and dropped, so l does
                    // not throw in this mode.
                    C2.a_2.n(th);
                }
                break;
            default:
                // A null argument throws NullPointerException on unboxing; a null connection, as
                // after the no-argument constructor, just skips the write.
                boolean value = (Boolean) obj;
                p0.x_2 state = (p0.x_2) this.connection;
                if (state != null) {
                    state.c = value;
                }
                break;
        }
        return l2.o_2.a;
    }
}
