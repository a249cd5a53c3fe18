/*
 * Immutable pair of a bearer token and its CloudUser, compared field by field; CloudService reads
 * token from the stored login when a request asks for it.
 */
package app.cloud;

public final class CloudLogin {
    public final String token;
    public final CloudUser user;

    public CloudLogin(String token, CloudUser user) {
        this.token = token;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudLogin)) {
            return false;
        }
        CloudLogin cloudLogin = (CloudLogin) obj;
        return A2.m_2.a(this.token, cloudLogin.token) && A2.m_2.a(this.user, cloudLogin.user);
    }

    public final int hashCode() {
        // Token hash times 31 plus the user hash, so both fields feed the value; a null token or
        // user throws NullPointerException here.
        return this.user.hashCode() + (this.token.hashCode() * 31);
    }

    public final String toString() {
        return "CloudLogin(token=" + this.token + ", user=" + this.user + ")";
    }
}
