package screens;

import java.util.LinkedHashMap;
import java.util.Map;

/** The filter chips of the skin grid: key to label, in display order. */
public final class FilterOptions {
    public static final Map<String, String> labels = new LinkedHashMap<>();

    static {
        labels.put("all", "\u5168\u90e8");
    }

    private FilterOptions() {
    }
}
