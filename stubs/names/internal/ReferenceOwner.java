package internal;

/** The owner class given to a project function reference (its Kotlin file facade); no library class, no members. */
public final class ReferenceOwner {
}
