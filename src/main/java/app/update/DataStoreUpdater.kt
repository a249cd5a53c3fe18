/*
 * Bundles three unrelated suspend actions in one private class, where the constructor's kind
 * number picks what run does and the four untyped fields are cast back to that kind's types.
 * Importer wraps kind 0, which stops playback, fires the change callback and then enables a model
 * on the IO dispatcher.
 */
package app.update

import app.audio.AudioPlayer
import app.model.install.ModelSetupTask
import app.model.install.VoiceModelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
private class DataStoreUpdater private constructor(
    private val kind: Int,
    private val source: Any,
    private val target: Any,
    private val listener: Any,
    private val lock: Any? = null,
) {
    /**
     * Kind 0 stores the player in lock, so source, target and listener hold the callback,
     * repository and presentation.
     */
    constructor(player: AudioPlayer, onModelChanged: () -> Unit, repository: VoiceModelManager, config: LocalModelPresentation) :
        this(0, onModelChanged, repository, config, player)

    constructor(data: Ref.ObjectRef<Any?>, store: m1.I_2<Any?>, version: Ref.IntRef) :
        this(1, data, store, version)

    constructor(source: m1.I_2<Any?>, context: CoroutineContext, transform: suspend (Any?) -> Any?) :
        this(2, source, context, transform)

    /**
     * Only the three constructors set kind, to 0, 1 or 2, so the final else always means kind 2.
     */
    suspend fun run(): Any? = if (kind == 0) stopAndSync() else if (kind == 1) syncCount() else updateState()

    private suspend fun stopAndSync() {
        (lock as AudioPlayer).stop(null)
        (source as () -> Unit).invoke()
        withContext(Dispatchers.IO) {
            // Passes true, so this path only enables a model; ToggleSkin's kind 0 passes the
            // opposite of its flag instead.
            ModelSetupTask(target as VoiceModelManager, (listener as LocalModelPresentation).id, true).invoke(this)
        }
    }

    // Reads the stored value and its version; if the store is corrupt, the value is written back.
    private suspend fun syncCount() {
        val data = source as Ref.ObjectRef<Any?>
        val store = target as m1.I_2<Any?>
        val version = listener as Ref.IntRef
        try {
            data.element = store.i()
            version.element = store.f().a()
        } catch (e: m1.b_2) {
            version.element = store.j(data.element, true)
        }
    }

    private suspend fun updateState(): Any? {
        val state = source as m1.I_2<Any?>; val context = target as CoroutineContext; val update = listener as suspend (Any?) -> Any?
        val current = m1.I_2.e(state, true)
        val desired = withContext(context) { update(current.b) }
        // Runs after the transform, so an in-place change to current.b inside update that alters
        // its hashCode throws IllegalStateException before anything is written.
        check(current.b.hashCode() == current.c) { "Data in DataStore was mutated but DataStore is only compatible with Immutable types." }
        // Equality, not identity, decides the write: a transform returning an equal value leaves
        // the store untouched, but that value is still returned.
        if (current.b != desired) state.j(desired, true)
        return desired
    }
}

/** DataStoreUpdater's kind 0 (stop playback, report the change, set the model up) as the block that ConfirmAction builds. */
class Importer(player: AudioPlayer, onModelChanged: () -> Unit, repository: VoiceModelManager, config: LocalModelPresentation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val updater = DataStoreUpdater(player, onModelChanged, repository, config)

    override suspend fun invoke(scope: CoroutineScope) {
        updater.run()
    }
}
