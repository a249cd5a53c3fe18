/*
 * Plays synthesized speech for one request: it loads samples on the IO dispatcher, takes transient
 * focus, streams 16-bit mono PCM into an AudioTrack, then waits for the playback head to reach the
 * end. Each stage compares its id with the player's sequence and stops quietly once they differ.
 * Failures and completion are posted to the main looper and checked again there.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import app.model.install.ModelLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private suspend fun AudioPlayer.playTrack(
    entry: String,
    mode: String,
    token: String,
    id: Long,
    onFailure: (Throwable) -> Unit,
    onDone: () -> Unit,
) {
    var track: AudioTrack? = null
    var audioFocusRequest: AudioFocusRequest? = null
    // Completion is only reported when playback ran to its end.
    var finished = false
    try {
        val audio = withContext(Dispatchers.IO) { ModelLoader(voiceModels, entry, mode).load() }
        currentCoroutineContext().ensureActive()
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        // If a newer playback has taken over, this returns before requesting focus, so neither
        // callback fires.
        val focus = if (id == sequence.get()) AudioFocusRequest
            .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(attrs)
            .setOnAudioFocusChangeListener({ change ->
                if (change == AudioManager.AUDIOFOCUS_LOSS) {
                    // An old listener stops playback only while the published state still belongs
                    // to this token.
                    if (stateFlow.value?.owner == token) {
                        stop(token)
                    }
                }
            }, Handler(Looper.getMainLooper()))
            .build() else return
        audioFocusRequest = focus
        if (audioManager.requestAudioFocus(focus) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            error("暂时无法取得播放权限，请稍后重试")
        }
        val format = AudioTrack.getMinBufferSize(
            audio.sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        check(format > 0) { "设备不支持此音频格式" }
        val opened = AudioTrack.Builder()
            .setAudioAttributes(attrs)
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(audio.sampleRate)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build(),
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(format, 8192))
            .build()
        track = opened
        check(opened.state == AudioTrack.STATE_INITIALIZED) { "音频播放器初始化失败" }
        // The id check, publishing and play() happen atomically under lock.
        synchronized(lock) {
            // Checked again under the lock because the id may change during loading and setup,
            // which keeps a superseded track out of audioTrack and stateFlow.
            if (id != sequence.get()) return
            audioTrack = opened
            stateFlow.value = LocalPlayback(entry, token, false)
            opened.play()
        }
        var offset = 0
        // Writes at most 4096 samples per call: 10000 samples go out as 4096, 4096 and 1808 when
        // each write is full. A zero or negative count ends with an error.
        while (offset < audio.samples.size) {
            currentCoroutineContext().ensureActive()
            if (id != sequence.get()) return
            val written = opened.write(audio.samples, offset, minOf(4096, audio.samples.size - offset), AudioTrack.WRITE_BLOCKING)
            check(written > 0) { "声音播放中断" }
            offset += written
        }
        // A timeout throws a CancellationException subclass, which the rethrow below passes on, so
        // it reaches neither onFailure nor onDone.
        withTimeout(65_000) { pumpAudio(opened, audio.samples) }
        finished = true
    } catch (e: CancellationException) {
        throw e
    } catch (error: Throwable) {
        // Errors from a superseded playback are dropped, and the check on the main thread drops
        // those that went stale while queued.
        if (id == sequence.get()) {
            Handler(Looper.getMainLooper()).post {
                if (id == sequence.get()) onFailure(error)
            }
        }
    } finally {
        synchronized(lock) {
            // The identity check leaves a newer playback's published track in place, and state is
            // reset only while this id is current.
            if (audioTrack === track) audioTrack = null
            if (id == sequence.get()) stateFlow.value = null
        }
        // Each step is wrapped separately, so a throw from stop or release does not skip
        // abandoning focus.
        runCatching { track?.stop() }
        runCatching { track?.release() }
        audioFocusRequest?.let {
            runCatching { audioManager.abandonAudioFocusRequest(it) }
        }
        // onDone is posted only after natural completion, never after cancellation, supersession
        // or an error.
        if (finished) {
            Handler(Looper.getMainLooper()).post {
                if (id == sequence.get()) onDone()
            }
        }
    }
}

/** One playback that [AudioPlayer.play] launches; errors reach [onError] as their message. */
internal class AudioPlaybackJob(
    private val player: AudioPlayer,
    private val modelId: String,
    private val text: String,
    private val generation: Long,
    private val owner: String,
    private val onDone: () -> Unit,
    private val onError: (String) -> Unit,
) {
    suspend fun run() = player.playTrack(modelId, text, owner, generation, { onError(it.message ?: "本地声音播放失败") }, onDone)
}
