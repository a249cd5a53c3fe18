package app.update;

import java.util.List;

/**
 * The category of a local model, named as the model manager stores it ("Voice", "Translation",
 * "Speech"), with the label the filter chips show and the glyph drawn for it.
 */
public enum VoiceModelType {
    Voice("发音", "sound"),
    Translation("翻译", "translate"),
    Speech("语音输入", "microphone");

    public static final m2.e_2 ENTRIES = (m2.e_2) kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final List ALL = ENTRIES;

    public final String label;
    public final String kind;

    VoiceModelType(String label, String kind) {
        this.label = label;
        this.kind = kind;
    }
}
