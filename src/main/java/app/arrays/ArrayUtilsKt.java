/*
 * Holds shared empty arrays, two binary searches over a sorted prefix of an int or long array, and
 * helpers that throw a given message as a specific exception type. The searches return the match
 * index or the bitwise complement of the insertion point, so a negative result means the value is
 * absent.
 */
package app.arrays;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public abstract class ArrayUtilsKt {
    public static final Object[] emptyObjectArray = new Object[0];
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];

    /**
     * Searches only indices 0 to length minus 1, which must be sorted ascending; with length 0 the
     * loop never runs and it returns ~0, that is -1.
     */
    public static final int binarySearchInts(int[] paramArray, int length, int value) {
        Intrinsics.checkNotNullParameter(paramArray, "array");
        int i = 0;
        int i2 = length - 1;
        while (i <= i2) {
            // The unsigned shift still halves the sum correctly if i plus i2 overflows int.
            int i3 = (i + i2) >>> 1;
            int i4 = paramArray[i3];
            if (i4 < value) {
                i = i3 + 1;
            } else if (i4 <= value) {
                return i3;
            } else {
                i2 = i3 - 1;
            }
        }
        // For [1, 3, 5] and value 4, i ends at 2, so -3 is returned and ~(-3) gives back insertion
        // point 2.
        return ~i;
    }

    public static final int binarySearchLongs(long[] paramArray, int size, long value) {
        Intrinsics.checkNotNullParameter(paramArray, "array");
        int length = 0;
        int i2 = size - 1;
        while (length <= i2) {
            int i3 = (length + i2) >>> 1;
            long l = paramArray[i3];
            if (l < value) {
                length = i3 + 1;
            } else if (l <= value) {
                return i3;
            } else {
                i2 = i3 - 1;
            }
        }
        return ~length;
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }
}
