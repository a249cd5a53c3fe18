package app.update

import H.U1_2
import H.W1_2

private class ReplaceStoredValue(private val status: W1_2, private val value: String) {
    suspend fun run() {
        // Calls a() on the current value, if any, before setting the new one.
        status.b.value?.a()
        status.a(U1_2(value))
    }
}
