/*
 * Immutable value for a cloud account's id, username, email and role. UserParser builds it from
 * session JSON, and SessionStore.saveSession writes the four fields back out in the same shape.
 * equals, hashCode and toString all cover every field.
 */
package app.cloud;

public final class CloudUser {
    public final String id;
    public final String username;
    public final String email;
    public final String role;

    public CloudUser(String id, String username, String email, String role) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.role = role;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CloudUser)) return false;

        CloudUser user = (CloudUser) obj;
        return A2.m_2.a(this.id, user.id) && A2.m_2.a(this.username, user.username) && A2.m_2.a(this.email, user.email) && A2.m_2.a(this.role, user.role);
    }

    @Override
    public int hashCode() {
        // Seeds the chain with id's hash times 31, folds in username and then email through
        // A2.k_2.d with factor 31, and adds role's hash last. id and role must be non-null, since
        // their hashCode is called directly.
        return this.role.hashCode() + A2.k_2.d(A2.k_2.d(this.id.hashCode() * 31, 31, this.username), 31, this.email);
    }

    @Override
    public String toString() {
        return A2.k_2.p(new StringBuilder("CloudUser(id=").append(this.id).append(", username=").append(this.username)
                .append(", email=").append(this.email).append(", role="), this.role, ")");
    }
}
