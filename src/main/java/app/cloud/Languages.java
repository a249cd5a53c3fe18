/*
 * Fixed table of eight translation languages, each built from three strings, plus the set of their
 * codes that TranslationPair queries.
 */
package app.cloud;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class Languages {
    public static final List<TranslationLanguage> LANGUAGES = m2.l_2.q0(new TranslationLanguage[]{
            new TranslationLanguage("zh", "中文", "中"),
            new TranslationLanguage("en", "英语", "英"),
            new TranslationLanguage("ja", "日语", "日"),
            new TranslationLanguage("ko", "韩语", "韩"),
            new TranslationLanguage("fr", "法语", "法"),
            new TranslationLanguage("de", "德语", "德"),
            new TranslationLanguage("es", "西班牙语", "西"),
            new TranslationLanguage("ru", "俄语", "俄")
    });
    public static final Set LANGUAGE_CODES;

    static {
        // Collects the codes in list order (zh, en, ja, ko, fr, de, es, ru), and the result of
        // m2.m_2.z0 on that list becomes LANGUAGE_CODES.
        ArrayList codes = new ArrayList<>(m2.o_2.Y(LANGUAGES));
        Iterator iterator = LANGUAGES.iterator();
        while (iterator.hasNext()) {
            codes.add(((TranslationLanguage) iterator.next()).code);
        }
        LANGUAGE_CODES = m2.m_2.z0(codes);
    }
}
