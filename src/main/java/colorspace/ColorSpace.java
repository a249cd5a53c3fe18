/*
 * Abstract colour space identified by a non-empty name, a packed long model and an id from -1 to
 * 63, all checked at construction. Equality requires the same runtime class, id and name, plus a
 * model match decided by b_2.a. hashCode and toString build on those same three fields through
 * helper calls.
 */
package colorspace;

import colorspace.b_2;

import jvminternal.Intrinsics;

public abstract class ColorSpace {

    public final String name;

    public final long model;

    public final int id;

    public abstract long f(float x, float y, float z, float alpha, ColorSpace colorSpace);

    public abstract float a(int component);

    public abstract float b(int component);

    /**
     * Defaults to false; subclasses may override it.
     */
    public boolean c() {
        return false;
    }

    public abstract long d(float x, float y, float z);

    public abstract float e(float x, float y, float z);

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // The ids 0 to 63 fit in 6 bits, which e0.h_2 relies on when it packs two ids into one key
        // with a 6-bit shift.
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorSpace colorSpace = (ColorSpace) other;
        if (this.id != colorSpace.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, colorSpace.name)) {
            return false;
        }
        return b_2.a(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        int modelConstant = b_2.e;
        return A2.k_2.f(this.model, nameHash, 31) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + b_2.b(this.model) + ')';
    }
}
