/*
 * Holds an array of 16-bit samples together with its sample rate, and the constructor rejects a
 * null array through checkNotNullParameter. hashCode and toString use the array contents, and
 * toString prints every sample, so its length grows with the audio.
 */
package app.model.install;

import internal.Intrinsics;

import java.util.Arrays;

public final class SynthesizedAudio {

    /**
     * The array is stored as given, so later writes by the caller show through this record.
     */
    public final short[] samples;
    public final int sampleRate;

    public SynthesizedAudio(final short[] samples, final int sampleRate) {
        Intrinsics.checkNotNullParameter(samples, "samples");
        this.samples = samples;
        this.sampleRate = sampleRate;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynthesizedAudio)) {
            return false;
        }
        final SynthesizedAudio synthesizedAudio = (SynthesizedAudio) o;
        return Intrinsics.areEqual(this.samples, synthesizedAudio.samples) && this.sampleRate == synthesizedAudio.sampleRate;
    }

    public final int hashCode() {
        return Integer.hashCode(this.sampleRate) + (Arrays.hashCode(this.samples) * 31);
    }

    public final String toString() {
        return "SynthesizedAudio(samples=" + Arrays.toString(this.samples) + ", sampleRate=" + this.sampleRate + ")";
    }
}
