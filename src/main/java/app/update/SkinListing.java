/*
 * Immutable record for a skin offered in a listing: id, name, an optional category, an optional
 * `KeyboardPalette`, and an optional JSON asset. A bitmask in the constructor can force the
 * palette and the asset to null. `equals` compares all five fields, and `hashCode` counts a null
 * palette or asset as 0, so the nullable fields hash in step with equality.
 */
package app.update;

import org.json.JSONObject;

public final class SkinListing {
    public final String id;
    public final String name;
    public final String category;

    public final KeyboardPalette palette;

    public final JSONObject asset;

    /**
     * Bits of `mask` other than 8 and 16 have no effect; e.g. mask 24 nulls both optional fields,
     * whatever values are passed.
     */
    public SkinListing(String id, String name, String category, KeyboardPalette palette, JSONObject asset, int mask) {
        // Bits 8 and 16 of the mask leave palette and asset at their null default.
        palette = (mask & 8) != 0 ? null : palette;
        asset = (mask & 16) != 0 ? null : asset;
        // `id` and `name` go through `A2.m_2.e`; `category` does not.
        A2.m_2.e(id, "id");
        A2.m_2.e(name, "name");
        this.id = id;
        this.name = name;
        this.category = category;
        this.palette = palette;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SkinListing) {
            SkinListing skinListing = (SkinListing) object;
            if (!A2.m_2.a(this.id, skinListing.id)) {
                return false;
            }
            if (!A2.m_2.a(this.name, skinListing.name)) {
                return false;
            }
            if (!A2.m_2.a(this.category, skinListing.category)) {
                return false;
            }
            if (!A2.m_2.a(this.palette, skinListing.palette)) {
                return false;
            }
            return A2.m_2.a(this.asset, skinListing.asset);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = A2.k_2.d(A2.k_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.category);
        KeyboardPalette keyboardPalette = this.palette;
        // A null palette adds 0 before the multiply by 31, so listings that differ only by one
        // having no palette still hash by the other fields.
        int combined = (hash + (keyboardPalette == null ? 0 : keyboardPalette.hashCode())) * 31;
        JSONObject jsonObject = this.asset;
        // A null asset adds 0; otherwise `JSONObject.hashCode()` is used, the same object whose
        // equality `equals` tests through `A2.m_2.a`.
        return combined + (jsonObject != null ? jsonObject.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SkinListing(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", palette=" + this.palette + ", asset=" + this.asset + ")";
    }
}
