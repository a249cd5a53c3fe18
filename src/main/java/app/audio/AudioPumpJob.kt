package app.audio

import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Waits until the track has played back every written sample.
internal suspend fun CoroutineScope.pumpAudio(track: AudioTrack, samples: ShortArray) {
    // Head position counts frames, which match samples only for mono tracks.
    while (track.playbackHeadPosition < samples.size) {
        ensureActive()
        delay(20)
    }
}
