package m2;

import stubs.Bind;

/** Stands for kotlin.enums.EnumEntries. */
@Bind("kotlin.enums.EnumEntries")
public interface e_2 extends java.util.List {
}
