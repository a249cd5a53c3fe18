/*
 * Function object that applies File.isFile to its single argument. The shared IS_FILE instance
 * describes that method to A2.j_2 by arity 1, owner File, the name isFile and the JVM signature.
 */
package app.skin;

import java.io.File;

public final class IsFileReference extends A2.j_2 implements z2.c_2 
{
	public static final IsFileReference IS_FILE;
	
	static {
		IsFileReference impl = new IsFileReference(1, File.class, "isFile", "isFile()Z", 0);
		IS_FILE = impl;
	}
	@Override
	public Object l(Object p0){
		A2.m_2.e(p0, "p0");
		return ((File) p0).isFile();
	}
	public IsFileReference(int arity, Class owner, String name,String signature, int openFlag){
		super(arity, owner, name, signature, openFlag);
	}

}
