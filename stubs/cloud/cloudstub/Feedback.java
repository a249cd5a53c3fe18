// Part of the cloud server stand-in (CloudServer): GET and POST /v1/feedback. Each account keeps its feedback records
// ({id, body, version, requestId, diagnostics?, createdAt}, newest first); a post whose requestId the account already
// sent is the same record, not a new one. Both reply with the account's records.
package cloudstub;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Feedback {
    /** Each account's records by account id. */
    public final Map<String, JSONArray> records = new HashMap<>();

    Feedback(CloudServer server) {
        server.route("/v1/feedback", call -> call.method.equals("POST") ? post(call.requireUser(), call.json()) : list(call.requireUser()));
    }

    private synchronized JSONArray list(CloudServer.Account account) {
        return records.computeIfAbsent(account.id, id -> new JSONArray());
    }

    private synchronized JSONArray post(CloudServer.Account account, JSONObject body) throws JSONException {
        String text = body.optString("body").trim();
        if (text.isEmpty()) throw new CloudServer.Failure(400, "请补充一点问题描述");
        JSONArray own = list(account);
        for (int i = 0; i < own.length(); i++) {
            if (own.getJSONObject(i).getString("requestId").equals(body.getString("requestId"))) return own;
        }
        JSONObject record = new JSONObject().put("id", "fb-" + (own.length() + 1)).put("body", text)
                .put("version", body.optString("version")).put("requestId", body.getString("requestId"))
                .put("createdAt", System.currentTimeMillis());
        if (body.has("diagnostics")) record.put("diagnostics", body.get("diagnostics"));
        JSONArray updated = new JSONArray().put(record);
        for (int i = 0; i < own.length(); i++) updated.put(own.get(i));
        records.put(account.id, updated);
        return updated;
    }
}
