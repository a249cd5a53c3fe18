package m1;

import java.io.IOException;

import stubs.Bind;

/** Stands for androidx.datastore.core.CorruptionException. */
@Bind("androidx.datastore.core.CorruptionException")
public final class b_2 extends IOException {
    /**
     * Private and argument-free, unlike the library's public constructor taking a message and
     * optional cause.
     */
    private b_2() {
    }
}
