/*
 * Pairs a model record with its ordered list of parts, and equality and hashing delegate to both.
 */
package app.model.install;

import java.util.ArrayList;

public final class Spec {

    public final InstalledModel model;
    /**
     * Stores the list it is given without copying, so changes to that list show through the Spec.
     */
    public final ArrayList<Part> parts;

    public Spec(final InstalledModel model, final ArrayList parts) {
        this.model = model;
        this.parts = parts;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Spec)) {
            return false;
        }
        final Spec spec = (Spec) o;
        // List equality compares parts element by element in order, so the same parts in another
        // order are unequal.
        return this.model.equals(spec.model) && this.parts.equals(spec.parts);
    }

    public final int hashCode() {
        return this.parts.hashCode() + (this.model.hashCode() * 31);
    }

    public final String toString() {
        return "Spec(model=" + this.model + ", parts=" + this.parts + ")";
    }
}
