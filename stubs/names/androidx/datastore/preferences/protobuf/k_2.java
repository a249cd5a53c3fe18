package androidx.datastore.preferences.protobuf;

import stubs.Bind;

/** Stands for kotlin.io.FileSystemException. */
@Bind("kotlin.io.FileSystemException")
public class k_2 extends java.io.IOException {
    /** FileSystemException(File file, File other, String reason) */
    public k_2(java.io.File file, java.io.File other, String reason) {
    }
}
