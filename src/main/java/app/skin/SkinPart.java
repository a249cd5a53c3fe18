/*
 * Value record for one file inside a skin pack, holding its relative path, byte size and hash, and
 * compared and hashed on all three. The constructor takes size before path and hash, unlike the
 * field order.
 */
package app.skin;

/** 皮肤包内文件（相对路径 + 大小 + 哈希）。 */
public final class SkinPart {
	public final String path;
	public final long size;
	public final String hash;
	public SkinPart(long size, String path, String hash){this.path=path;this.size=size;this.hash=hash;}
	public boolean equals(Object oo) {
		if(this==oo) {
			return true;
		}
		if(!(oo instanceof SkinPart)) {
			return false;
		}
		if(!A2.m_2.a(this.path, ((SkinPart) oo).path)) {
			return false;
		}
		long size = this.size;
		long newSize = ((SkinPart) oo).size;
		if(size!=newSize) {
			return false;
		}
		return A2.m_2.a(hash, ((SkinPart) oo).hash);
		
	}
	public int hashCode() {
		int result = path.hashCode()*31 ;
		int sizeSize = A2.k_2.f(size, result, 31);
		return hash.hashCode() + sizeSize;
	}
	public String toString(){return "Part(path="+path+", size="+size+", hash="+hash+")";}
}
