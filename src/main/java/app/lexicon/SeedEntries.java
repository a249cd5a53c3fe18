/*
 * Holds a fixed built-in list of Sense entries, the helpers that build them, and a pinyin
 * normalizer. makeDefaultEntry passes through to makeEntry with an empty fifth argument. The later
 * entries name a level such as simple, intermediate or advanced directly.
 */
package app.lexicon;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class SeedEntries {
    /**
     * Words with more than one reading, such as 行, 还, 得 and 地, get one entry per reading, and the
     * pinyin in each id keeps them apart.
     */
    public static final List<Sense> entries = m2.l_2.q0(new Sense[]{makeDefaultEntry("的", "of", "常用对应：of", null, 24), makeDefaultEntry("了", "already", "表示已经；具体译法随用法变化", "le", 16), makeDefaultEntry("行", "OK", "可以；行得通", "xing", 16), makeDefaultEntry("行", "row", "行；行列", "hang", 16), makeDefaultEntry("是", "be", "是", null, 24), makeDefaultEntry("不", "not", "不", null, 24), makeDefaultEntry("有", "have", "有", null, 24), makeDefaultEntry("在", "at", "在", null, 24), makeDefaultEntry("和", "and", "和", null, 24), makeDefaultEntry("也", "also", "也", null, 24), makeDefaultEntry("都", "all", "都", null, 24), makeDefaultEntry("很", "very", "很", null, 24), makeDefaultEntry("就", "then", "就；然后", null, 24), makeDefaultEntry("又", "again", "又；再次", null, 24), makeDefaultEntry("还", "still", "仍然；还", "hai", 16), makeDefaultEntry("还", "return", "归还", "huan", 16), makeDefaultEntry("得", "get", "得到", "de", 16), makeDefaultEntry("得", "must", "必须", "dei", 16), makeDefaultEntry("地", "ground", "地面", "di", 16), makeDefaultEntry("地", "-ly", "副词用法的常见英语词尾", "de", 16), makeEntry("开心", "happy", "开心的", "", "simple"), makeEntry("开心", "pleased", "高兴的；满意的", "", "intermediate"), makeEntry("开心", "delighted", "非常高兴的", "", "advanced"), makeEntry("高兴", "happy", "高兴的", "", "simple"), makeEntry("高兴", "pleased", "高兴的；满意的", "", "intermediate"), makeEntry("高兴", "delighted", "非常高兴的", "", "advanced"), makeEntry("快乐", "happy", "快乐的", "", "simple"), makeEntry("快乐", "joyful", "充满喜悦的", "", "advanced"), makeEntry("重要", "important", "重要的", "", "simple"), makeEntry("重要", "significant", "重要的；有意义的", "", "advanced"), makeEntry("机会", "chance", "机会", "", "simple"), makeEntry("机会", "opportunity", "机会", "", "intermediate")});

    /**
     * The id and the later key are both lexi:, word, pinyin and English joined by colons. For
     * example, 开心 with happy and empty pinyin gives lexi:开心::happy.
     */
    public static Sense makeEntry(String str, String str2, String str3, String str4, String str5) {
        return new Sense("lexi:" + str + ":" + str4 + ":" + str2, str, str2, str3, "", m2.w_2.d, 999999, "", "", null, null, str4, 0, "lexi:" + str + ":" + str4 + ":" + str2, null, str5, null, 480768);
    }

    public static Sense makeDefaultEntry(String str, String str2, String str3, String str4, int i) {
        // Bit 8 of i replaces the pinyin with an empty string. 24 has the bit (16 + 8), so 的 gets
        // the id lexi:的::of instead of one containing null. 16 lacks it, so 还 with hai gives
        // lexi:还:hai:still.
        if ((i & 8) != 0) {
            str4 = "";
        }
        return makeEntry(str, str2, str3, str4, "");
    }

    /**
     * Lowercases with the root locale and removes the digits 1 to 5 before the final I2 calls, so
     * Ni3 has become ni at that point.
     */
    public static String normalizePinyin(String str) {
        A2.m_2.e(str, "value");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        A2.m_2.d(lowerCase, "toLowerCase(...)");
        Pattern patternCompile = Pattern.compile("[1-5]");
        A2.m_2.d(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(lowerCase).replaceAll("");
        A2.m_2.d(strReplaceAll, "replaceAll(...)");
        return I2.f_2.F0(I2.m_2.g0(strReplaceAll, "ü", "v")).toString();
    }
}
