package functions;

import app.model.install.InstalledModel;

import java.util.Comparator;

/**
 * Comparators shared by several sorts; kind picks the body. Kind 8 orders installed models by id.
 */
public final class LimitFunction implements Comparator<Object> {
    public final int kind;

    public LimitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((InstalledModel) a).modelId.compareTo(((InstalledModel) b).modelId);
    }
}
