/*
 * Turns session JSON of the form {token, user:{id, username, email, role}} into a CloudLogin;
 * SessionStore.restoreSession calls it on decrypted data. A missing user, token, id, username or
 * email makes org.json throw JSONException, while a missing role becomes "user".
 */
package app.cloud;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserParser {
    public static CloudLogin parseUser(JSONObject json) throws JSONException {
        JSONObject userJson = json.getJSONObject("user");
        String token = json.getString("token");
        A2.m_2.d(token, "getString(...)");
        String id = userJson.getString("id");
        A2.m_2.d(id, "getString(...)");
        String username = userJson.getString("username");
        A2.m_2.d(username, "getString(...)");
        String email = userJson.getString("email");
        A2.m_2.d(email, "getString(...)");
        String role = userJson.optString("role", "user");
        A2.m_2.d(role, "optString(...)");

        return new CloudLogin(token, new CloudUser(id, username, email, role));


    }
}
