package speech

import android.content.Context

/** The process-wide voice-input controller: the callback that receives the recognized text, if any. */
class SpeechController private constructor() {
    @Volatile
    private var callback: ((String) -> Unit)? = null

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    companion object {
        private val instance = SpeechController()

        fun getInstance(context: Context): SpeechController = instance
    }
}
