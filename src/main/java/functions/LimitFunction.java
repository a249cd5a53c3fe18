package functions;

import android.speech.tts.Voice;

import app.model.install.InstalledModel;

import java.util.Comparator;

/**
 * Comparators shared by several sorts; kind picks the body. Kind 4 orders the system's English voices by name,
 * kind 8 installed models by id.
 */
public final class LimitFunction implements Comparator<Object> {
    public final int kind;

    public LimitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 4) return ((Voice) a).getName().compareTo(((Voice) b).getName());
        return ((InstalledModel) a).modelId.compareTo(((InstalledModel) b).modelId);
    }
}
