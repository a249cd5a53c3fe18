/*
 * Unchecked error carrying the HTTP status; CloudRequest throws it for any non-2xx reply, e.g.
 * statusCode 401.
 */
package app.cloud;

public final class ServerException extends IllegalStateException {
    public final int statusCode;

    public ServerException(String message, int statusCode) {
        super(message);
        A2.m_2.e(message, "message");
        this.statusCode = statusCode;
    }
}
