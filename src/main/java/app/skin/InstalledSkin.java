/*
 * Immutable metadata record for one installed skin, with nine public final fields set once by the
 * constructor and value equality over all of them. equals and hashCode visit the fields in the
 * same order, so two instances that match field by field hash alike. toString prints every field
 * under short labels such as id= and name=.
 */
package app.skin;

/** 已安装的皮肤。 */
public final class InstalledSkin {
	public final String skinId;
	public final String skinName;
	public final int version;
	public final String category;
	public final String author;
	public final String license;
	public final String description;
	public final boolean published;
	public final String previewUrl;
	public InstalledSkin(String skinId, String skinName, int version, String category, String author, String license, String description, boolean published, String previewUrl){this.skinId=skinId;this.skinName=skinName;this.version=version;this.category=category;this.author=author;this.license=license;this.description=description;this.published=published;this.previewUrl=previewUrl;}

	@Override
	public final boolean equals(Object called) {
		if (this == called) {
			return true;
		}
		if (!(called instanceof InstalledSkin)) {
			return false;
		}
		// Fields are compared in declaration order, and each nested check runs only if the earlier
		// ones matched, so the first differing field ends the comparison with false.
		InstalledSkin other = (InstalledSkin) called;
		String thiiss = this.skinId;
		String that = other.skinId;
		boolean ifmatch = A2.m_2.a(thiiss, that);
		if (ifmatch) {
			ifmatch = A2.m_2.a(this.skinName, other.skinName);
			if (ifmatch) {
				// version and published are primitives and use ==, while the string fields go
				// through A2.m_2.a.
				ifmatch = this.version == other.version;
				if (ifmatch) {
					ifmatch = A2.m_2.a(this.category, other.category);
					if (ifmatch) {
						ifmatch = A2.m_2.a(this.author, other.author);
						if(ifmatch) {
							ifmatch = A2.m_2.a(this.license, other.license);
							if(ifmatch) {
								ifmatch = A2.m_2.a(this.description, other.description);
								if(ifmatch) {
									ifmatch = this.published == other.published;
									if(ifmatch) {
										ifmatch = A2.m_2.a(this.previewUrl, other.previewUrl);
									}
								}
							}
						}
					}
				}
			}
		}
		return ifmatch;
	}

	@Override
	public final int hashCode() {
		// skinId seeds the hash times 31, and previewUrl's hash is added last to the running
		// value; both are dereferenced directly, so neither may be null when hashing.
		int result = skinId.hashCode() * 31;
		result = A2.k_2.d(result, 31, skinName);
		result = A2.k_2.c(version, result, 31);
		result = A2.k_2.d(result, 31, category);
		result = A2.k_2.d(result, 31, author);
		result = A2.k_2.d(result, 31, license);
		result = A2.k_2.d(result, 31, description);
		int pubRes = A2.k_2.e(result, 31, published);
		return previewUrl.hashCode() + pubRes;
	}

	@Override
	public final String toString() {
		StringBuilder str = new StringBuilder("InstalledSkin(id=");
		str.append(skinId).append(", name=").append(skinName).
			append(", version=").append(version).append(", category=")
			.append(category).append(", author=").append(author).append(", license=")
			.append(license).append(", description=").append(description)
			.append(", published=").append(published).append(", previewUrl=").append(previewUrl).append(')');
		return str.toString();
	}

}
