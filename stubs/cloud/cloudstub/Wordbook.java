// Part of the cloud server stand-in (CloudServer): POST /v1/wordbook/sync. Each account keeps its wordbook as the latest
// change of each card, numbered in the order they came; a client's cursor is the number of the last change it has.
package cloudstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Wordbook {
    /** Changes sent back in one reply at most; hasMore tells the client to ask again. */
    public static final int PAGE = 100;

    /** Each account's cards by id: the latest change {id, deleted, snapshot, addedAt, seq}. */
    public final Map<String, Map<String, JSONObject>> cards = new HashMap<>();
    private long seq;

    Wordbook(CloudServer server) {
        server.route("/v1/wordbook/sync", call -> sync(call.requireUser(), call.json()));
    }

    private synchronized JSONObject sync(CloudServer.Account account, JSONObject body) throws JSONException {
        Map<String, JSONObject> own = cards.computeIfAbsent(account.id, id -> new HashMap<>());
        JSONArray ack = new JSONArray();
        JSONArray pushed = body.optJSONArray("changes");
        for (int i = 0; pushed != null && i < pushed.length(); i++) {
            JSONObject change = pushed.getJSONObject(i);
            boolean deleted = change.getBoolean("deleted");
            JSONObject card = new JSONObject().put("id", change.getString("id")).put("deleted", deleted).put("seq", ++seq);
            if (!deleted) card.put("snapshot", change.getString("snapshot")).put("addedAt", change.getLong("addedAt"));
            own.put(card.getString("id"), card);
            ack.put(change.getString("mutationId"));
        }
        long cursor = body.optLong("cursor");
        List<JSONObject> after = new ArrayList<>();
        for (JSONObject card : own.values()) if (card.getLong("seq") > cursor) after.add(card);
        after.sort((a, b) -> Long.compare(a.optLong("seq"), b.optLong("seq")));
        JSONArray changes = new JSONArray();
        for (JSONObject card : after.subList(0, Math.min(PAGE, after.size()))) {
            JSONObject change = new JSONObject(card.toString());
            change.remove("seq");
            changes.put(change);
            cursor = card.getLong("seq");
        }
        return new JSONObject().put("ack", ack).put("changes", changes).put("cursor", cursor).put("hasMore", after.size() > PAGE);
    }
}
