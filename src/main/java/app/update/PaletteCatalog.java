/*
 * Holds a fixed list of three keyboard palettes and looks one up by id. Lookup returns the first
 * palette with a matching id; when none matches, it falls back to an entry taken from the same
 * list.
 */
package app.update;

import java.util.Iterator;
import java.util.List;

public abstract class PaletteCatalog {
    /**
     * The list holds "porcelain" and "apricot" with `dark` false, and "night" with `dark` true.
     */
    public static final List palettes = m2.l_2.q0(new KeyboardPalette[]{new KeyboardPalette("porcelain", "晴瓷", "冷白瓷感 · 清晰轻盈", 4293784311L, 4294967295L, 4279708483L, 4283589755L, 4280834503L, false), new KeyboardPalette("night", "夜航", "深蓝石墨 · 安静专注", 4279705130L, 4280890440L, 4294112762L, 4289839058L, 4287740159L, true), new KeyboardPalette("apricot", "暮杏", "杏灰莓色 · 温润细腻", 4293912546L, 4294966005L, 4282660921L, 4286079841L, 4287844194L, false)});

    public static final KeyboardPalette findPalette(String input) {
        Object palette;

        List list = palettes;
        Iterator iterator = list.iterator();

        // Linear scan: it breaks on the first id match, or leaves `palette` null when the iterator
        // runs out.
        while (true) {
            if (!iterator.hasNext()) {
                palette = null;
                break;
            }

            palette = iterator.next();

            if (A2.m_2.a(((KeyboardPalette) palette).id, input)) {
                break;
            }
        }

        KeyboardPalette value = (KeyboardPalette) palette;
        // Unknown ids fall back to a palette picked from the list.
        if (value == null) value = (KeyboardPalette) m2.m_2.g0(list);

        return value;
    }
}
