// Part of the cloud server stand-in (CloudServer): GET /v1/lexicon?after=<revision>, the cloud phrases. Each phrase
// (by its Chinese text) keeps its latest revision; a removed phrase stays as disabled, so clients drop it too.
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Lexicon {
    /** Phrases sent back in one reply at most; hasMore tells the client to ask again. */
    public static final int PAGE = 100;

    /** Phrases by their Chinese text: {zh, english, gloss, pinyin, weight, revision, enabled}. */
    public final Map<String, JSONObject> phrases = new LinkedHashMap<>();
    private long revision;

    Lexicon(CloudServer server) {
        server.route("/v1/lexicon", call -> page(Long.parseLong(call.query.getOrDefault("after", "0"))));
    }

    /** Adds or changes a phrase; pinyin is its syllables separated by spaces ("ni hao"). */
    public synchronized void put(String zh, String english, String gloss, String pinyin, int weight) throws JSONException {
        phrases.put(zh, new JSONObject().put("zh", zh).put("english", english).put("gloss", gloss).put("pinyin", pinyin)
                .put("weight", weight).put("revision", ++revision).put("enabled", true));
    }

    public synchronized void remove(String zh) throws JSONException {
        JSONObject phrase = phrases.get(zh);
        if (phrase != null) phrase.put("enabled", false).put("revision", ++revision);
    }

    private synchronized JSONObject page(long after) throws JSONException {
        List<JSONObject> newer = new ArrayList<>();
        for (JSONObject phrase : phrases.values()) if (phrase.getLong("revision") > after) newer.add(phrase);
        newer.sort((a, b) -> Long.compare(a.optLong("revision"), b.optLong("revision")));
        JSONArray entries = new JSONArray();
        long cursor = after;
        for (JSONObject phrase : newer.subList(0, Math.min(PAGE, newer.size()))) {
            entries.put(phrase);
            cursor = phrase.getLong("revision");
        }
        return new JSONObject().put("entries", entries).put("cursor", cursor).put("hasMore", newer.size() > PAGE);
    }
}
