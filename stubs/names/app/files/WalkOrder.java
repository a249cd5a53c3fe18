/*
 * TOP_DOWN is never set here, so it stays null, unlike Kotlin's enum constant.
 */
package app.files;

import stubs.Bind;

/** Stands for kotlin.io.FileWalkDirection. */
@Bind("kotlin.io.FileWalkDirection")
public final class WalkOrder {
    private WalkOrder() {
    }

    /** FileWalkDirection.TOP_DOWN */
    public static WalkOrder TOP_DOWN;
}
