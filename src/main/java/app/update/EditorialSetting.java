/*
 * Value holder for one setting entry with a title, an icon, a value and an action. equals,
 * hashCode and toString all use the same four fields, so two entries that compare equal also
 * produce the same hash.
 */
package app.update;

public final class EditorialSetting {
    public final String title;
    public final String icon;
    public final String value;
    public final z2.a_2 action;

    public EditorialSetting(String title, String icon, String value, z2.a_2 action) {
        // Only value and action are checked at construction, each reported under its own name.
        // title and icon are not passed to this check.
        A2.m_2.e(value, "value");
        A2.m_2.e(action, "action");
        this.title = title;
        this.icon = icon;
        this.value = value;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorialSetting)) {
            return false;
        }
        EditorialSetting editorialSetting = (EditorialSetting) obj;
        // Fields are compared pairwise through A2.m_2.a in the order title, icon, value, action.
        // The first rejected pair ends the comparison with false.
        if (!A2.m_2.a(this.title, editorialSetting.title)) {
            return false;
        }
        if (!A2.m_2.a(this.icon, editorialSetting.icon)) {
            return false;
        }
        if (!A2.m_2.a(this.value, editorialSetting.value)) {
            return false;
        }
        return A2.m_2.a(this.action, editorialSetting.action);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before folding in the next field through A2.k_2.d. The action
        // hash is then added last.
        int partial = A2.k_2.d(A2.k_2.d(this.title.hashCode() * 31, 31, this.icon), 31, this.value);
        return this.action.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "EditorialSetting(title=" + this.title + ", icon=" + this.icon + ", value=" + this.value + ", action=" + this.action + ")";
    }
}
