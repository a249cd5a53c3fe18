/*
 * Runs one blocking JSON exchange over a caller-supplied HttpURLConnection when a() is called: it
 * sets method, timeouts and headers, optionally writes a JSON body, reads the reply and parses it
 * with JSONTokener. A 2xx reply comes back as the parsed value, other statuses become a
 * ServerException carrying the code, and I/O failures become an IllegalStateException with a
 * connection message. worker.a() runs before each blocking stage and on every read pass, and the
 * finally block disconnects on every path.
 */
package app.cloud;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class CloudRequest implements z2.a_2 {
    public final ViewAction worker;
    public final HttpURLConnection connection;
    public final String method;
    public final String token;
    public final JSONObject body;
    public final boolean retryOnUnauthorized;
    public final CloudService session;

    public CloudRequest(ViewAction worker, HttpURLConnection connection, String method, String token, JSONObject body, boolean retryOnUnauthorized, CloudService session, K2.y_2 unused) {
        this.worker = worker;
        this.connection = connection;
        this.method = method;
        this.token = token;
        this.body = body;
        this.retryOnUnauthorized = retryOnUnauthorized;
        this.session = session;
    }

    @Override
    public final Object a() {
        try {
            this.worker.a();
            this.connection.setRequestMethod(this.method);
            // Redirects are not followed, so a 3xx reply falls outside 200..299 and ends as a
            // ServerException with that status.
            this.connection.setInstanceFollowRedirects(false);
            // A timeout raises SocketTimeoutException, an IOException, so it surfaces as the
            // connection message at the bottom.
            this.connection.setConnectTimeout(15000);
            this.connection.setReadTimeout(30000);
            this.connection.setRequestProperty("Accept", "application/json");
            String token = this.token;
            if (token != null) {
                this.connection.setRequestProperty("Authorization", "Bearer ".concat(token));
            }
            JSONObject body = this.body;
            if (body != null) {
                this.worker.a();
                this.connection.setDoOutput(true);
                this.connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream outputStream = this.connection.getOutputStream();
                try {
                    String json = body.toString();
                    A2.m_2.d(json, "toString(...)");
                    byte[] bytes = json.getBytes(I2.a_2.a);
                    A2.m_2.d(bytes, "getBytes(...)");
                    outputStream.write(bytes);
                } catch (Throwable th) {
                    // On a write failure the stream and the error go to q1.x_2.b before
                    // rethrowing; the close() below runs only after a successful write.
                    q1.x_2.b(outputStream, th);
                    throw th;
                }
                outputStream.close();
            }
            this.worker.a();
            int responseCode = this.connection.getResponseCode();
            // A 401 on a request that carried a token and allows retry passes that token to
            // session.httpClient.l; execution then continues, so the 401 still ends in a
            // ServerException.
            if (responseCode == 401 && token != null && this.retryOnUnauthorized) {
                this.session.httpClient.l(token);
            }
            InputStream inputStream;
            if (200 <= responseCode && responseCode < 300) {
                inputStream = this.connection.getInputStream();
            } else {
                // getErrorStream may return null when there is no error body; that case becomes
                // empty text below.
                inputStream = this.connection.getErrorStream();
            }
            String text;
            if (inputStream == null) {
                text = null;
            } else {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, I2.a_2.a), 8192);
                try {
                    StringBuilder sb = new StringBuilder();
                    char[] buffer = new char[8192];
                    while (true) {
                        this.worker.a();
                        int read = bufferedReader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // Checked before appending, so the text never exceeds 20971520 chars (20 ×
                        // 1024 × 1024); this IllegalStateException is not an IOException and
                        // escapes unwrapped.
                        if (sb.length() + read > 20971520) {
                            throw new IllegalStateException("服务器响应过大");
                        }
                        sb.append(buffer, 0, read);
                    }
                    text = sb.toString();
                } catch (Throwable th) {
                    q1.x_2.b(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
            }
            if (text == null) {
                text = "";
            }
            this.worker.a();
            Object value;
            try {
                value = new JSONTokener(text).nextValue();
            } catch (Throwable th) {
                // A parse failure is routed through C2.a_2.n, and a result of type l2.j_2 is then
                // treated as no value.
                value = C2.a_2.n(th);
            }
            if (value instanceof l2.j_2) {
                value = null;
            }
            if (200 > responseCode || responseCode >= 300) {
                // Only a JSON object can supply a message; e.g. a 503 whose body is [] parses to a
                // JSONArray and yields the fallback text with 503.
                JSONObject errorObject = value instanceof JSONObject ? (JSONObject) value : null;
                String message = null;
                if (errorObject != null) {
                    String errorText = errorObject.optString("error");
                    if (errorText != null && !I2.f_2.t0(errorText)) {
                        message = errorText;
                    }
                }
                if (message == null) {
                    message = "云服务暂不可用（" + responseCode + "）";
                }
                throw new ServerException(message, responseCode);
            }
            // Reached only for 2xx; any non-null value is returned, so a JSONArray or a bare
            // string passes too.
            if (value == null) {
                throw new IllegalStateException("服务器响应格式无效");
            }
            return value;
        } catch (IOException e) {
            throw new IllegalStateException("无法连接云服务，请检查网络", e);
        } finally {
            this.connection.disconnect();
        }
    }
}
