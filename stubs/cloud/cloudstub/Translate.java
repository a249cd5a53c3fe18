// Part of the cloud server stand-in (CloudServer): POST /v1/translate, the app's cloud translation, which translates
// Chinese to English itself from a small phrase table ({provider: "index", text}) and hands every other pair over to
// the public service the app falls back to ({provider: "mymemory", mode: "client"}); and GET /get, a plain stand-in of
// that public service (the code names api.mymemory.translated.net; lexi.cloud.url points it here too), which
// translates Chinese to Japanese from a table of its own. Both take the longest phrase of their table at each place
// and keep what their table lacks.
package cloudstub;

import java.util.Map;

import org.json.JSONObject;

public final class Translate {
    static final Map<String, String> ZH_EN = Map.ofEntries(Map.entry("我们", "we"), Map.entry("我", "I"), Map.entry("你", "you"),
            Map.entry("你好", "hello"), Map.entry("世界", "world"), Map.entry("今天", "today"), Map.entry("一起", "together"),
            Map.entry("学习", "study"), Map.entry("中文", "Chinese"), Map.entry("喜欢", "like"), Map.entry("很", "very"),
            Map.entry("好", "good"), Map.entry("。", "."), Map.entry("，", ","));
    static final Map<String, String> ZH_JA = Map.ofEntries(Map.entry("我们", "私たちは"), Map.entry("你好", "こんにちは"),
            Map.entry("世界", "世界"), Map.entry("今天", "今日"), Map.entry("一起", "一緒に"), Map.entry("学习", "勉強する"),
            Map.entry("中文", "中国語を"), Map.entry("喜欢", "好き"), Map.entry("。", "。"));

    Translate(CloudServer server) {
        server.route("/v1/translate", call -> {
            call.requireUser();
            JSONObject body = call.json();
            String text = body.optString("text");
            if (text.isBlank()) throw new CloudServer.Failure(400, "请输入要翻译的文字");
            if (!body.optString("from", "zh").equals("zh") || !body.optString("to", "en").equals("en")) {
                return new JSONObject().put("provider", "mymemory").put("mode", "client");
            }
            return new JSONObject().put("provider", "index").put("text", translate(text, ZH_EN, " "));
        });
        server.route("/get", call -> {
            String pair = call.query.getOrDefault("langpair", "");
            String text = call.query.getOrDefault("q", "");
            if (!pair.equals("zh|ja") || text.isBlank()) {
                return new JSONObject().put("responseStatus", 403).put("responseDetails", "UNSUPPORTED LANGUAGE PAIR").put("quotaFinished", false);
            }
            return new JSONObject().put("responseStatus", 200).put("quotaFinished", false)
                    .put("responseData", new JSONObject().put("translatedText", translate(text, ZH_JA, "")).put("match", 1));
        });
    }

    /** The text with the longest phrase of table at each place put in its place; what the table lacks stays. */
    static String translate(String text, Map<String, String> table, String space) {
        StringBuilder out = new StringBuilder();
        for (int at = 0; at < text.length(); ) {
            int end = Math.min(text.length(), at + 4);
            while (end > at + 1 && !table.containsKey(text.substring(at, end))) end--;
            String piece = text.substring(at, end);
            String word = table.getOrDefault(piece, piece);
            if (out.length() > 0 && !word.matches("[.,]") && !piece.isBlank()) out.append(space);
            if (!piece.isBlank()) out.append(word);
            at = end;
        }
        return out.toString();
    }
}
