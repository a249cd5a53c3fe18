/*
 * Plays text as audio through one shared instance, with at most one playback tracked at a time.
 * play stops whatever is running, reads the current sequence number and publishes a LocalPlayback
 * in stateFlow. It then launches an AudioPlaybackJob on scope with that number as its generation.
 * stop runs under lock, bumps the sequence, cancels the job, pauses and flushes any AudioTrack and
 * clears the state.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import app.model.install.VoiceModelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicLong

class AudioPlayer private constructor(context: Context) {
    internal val voiceModels: VoiceModelManager
    internal val audioManager: AudioManager

    init {
        val app = context.applicationContext
        voiceModels = VoiceModelManager.getInstance(app)
        audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * SupervisorJob keeps one failed playback from cancelling the scope, so later play calls can
     * still launch.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField internal val sequence = AtomicLong()
    internal val lock = Any()
    internal val stateFlow = MutableStateFlow<LocalPlayback?>(null)
    internal var audioTrack: AudioTrack? = null
    internal var playbackJob: Job? = null

    fun play(id: String, text: String, owner: String, onDone: () -> Unit, onError: (String) -> Unit) {
        stop(null)
        // The number is read after stop's increment: if sequence held 4, stop makes it 5 and the
        // new job gets 5.
        val generation = sequence.get()
        stateFlow.value = LocalPlayback(id, owner, true)
        playbackJob = scope.launch {
            AudioPlaybackJob(this@AudioPlayer, id, text, generation, owner, onDone, onError).run()
        }
    }

    /** Stops the current playback; with a non-null [owner] only if that owner started it. */
    fun stop(owner: String?) {
        synchronized(lock) {
            // A non-null owner that differs from the current one, or meets no playback at all,
            // leaves everything untouched.
            if (owner != null && stateFlow.value?.owner != owner) return
            // Invalidates any playback still running for the previous sequence number.
            sequence.incrementAndGet()
            playbackJob?.cancel()
            playbackJob = null
            // Exceptions from pause or flush are swallowed, so the state below is still cleared.
            runCatching {
                audioTrack?.pause()
                audioTrack?.flush()
            }
            stateFlow.value = null
        }
    }

    companion object {
        @Volatile
        private var instance: AudioPlayer? = null

        fun getInstance(context: Context): AudioPlayer {
            // Double-checked locking on the volatile field creates one instance, which holds only
            // the application context.
            return instance ?: synchronized(this) {
                instance ?: AudioPlayer(context).also { instance = it }
            }
        }
    }
}
