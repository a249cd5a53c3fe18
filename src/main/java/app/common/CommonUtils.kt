/*
 * Collects static helpers for a keyboard and translation app: text chunking and chunked
 * translation, packing of two 32-bit values into one Long, Room transaction and query routing,
 * WorkManager-style recursive cancellation, coroutine channel and coroutine start helpers,
 * touch-target sizing and a composable that draws a text selection handle. Packed Longs are shared
 * across helpers: packRange, packFloats and coerceRange put the first value in the high 32 bits
 * and the second in the low 32 bits, and isTouchInBounds, getSizeForOrientation and
 * renderTextField unpack them the same way. splitIntoChunks feeds translateInChunks. createBuffer
 * and finishOrEmpty feed dropFtsSyncTriggers. transactionContext feeds runTransactionSuspending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.common

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.EdgeEffect
import android.widget.PopupMenu
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.execSQL
import androidx.work.WorkInfo
import buffers.EntryBuffer
import channels.BufferChannel
import channels.ChannelCapacity
import channels.ConflatedBufferChannel
import checks.ContractChecks
import composition.ComposerKeys
import composition.GroupComposer
import dev.lexi.keyboard.MainActivity
import dispatch.CancellableResume
import drawing.DrawContext
import edge.EdgeEffectDistance
import engine.Translator
import fling.FlingPhysics
import fonts.TextWeight
import futures.ResultBuilder
import futures.ResultBuilderSource
import futures.ResultHolder
import futures.ResultHolderWrapper
import geometry.Bounds
import gesture.TextFieldRender
import handles.SelectionHandleUi
import app.prediction.ViewMapperAndDbHelper
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.roundToInt
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.TextRangeUtils
import model.ColorSpec
import app.keyboard.ui.KeyboardPanels
import app.keyboard.ui.SwapMenuItemListener
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerInputs
import pointer.PointerPass
import app.audio.IllegalSoundArgumentException as RejectedInputException
import rng.XorShiftRandom
import scrolling.ScrollOrientation
import selection.CursorHandler
import selection.TextFieldCallback
import selection.TextFieldPainter
import selection.TextFieldRenderer
import selection.TextFieldState
import shapes.CachedShape
import shapes.ShapeSpec
import textfield.FeedbackRepository
import textfield.PendingEntry
import textstyle.HandleDirection
import transaction.DatabaseTransaction
import transaction.TransactionLambda
import app.cloud.ContinuationRunner
import app.cloud.DisconnectAction
import app.cloud.Languages
import units.DensityProvider
import units.SimpleDensity
import viewport.ViewportBounds
import worker.CompareUtils
import worker.WorkLogger
import workimpl.KeyCodes
import workimpl.LexiconEntry
import workimpl.WorkProcessor

abstract class CommonUtils {
    /**
     * Abstract hooks for subclasses; the companion helpers below do not call them.
     */
    abstract fun parseUri(intent: Intent, flags: Int): Uri
    abstract fun createIntent(context: MainActivity, state: Serializable): Intent
    abstract fun saveState(context: MainActivity, state: Serializable)

    /**
     * Writes length bytes of data starting at offset, and may fail with IOException.
     */
    @Throws(IOException::class)
    abstract fun writeBytes(data: ByteArray, offset: Int, length: Int)

    companion object {
        // Mutable static slots that start null; nothing in this class assigns or reads them.
        @JvmField
        var cachedShape: CachedShape? = null
        @JvmField
        var shapeSpec: ShapeSpec? = null
        @JvmField
        var drawContext: DrawContext? = null

        // Classifies by Unicode general category of a code point, so '-' (DASH_PUNCTUATION) gives
        // true while '+' (MATH_SYMBOL) or '$' (CURRENCY_SYMBOL) gives false.
        @JvmStatic
        fun isPunctuation(c: Int): Boolean = when (Character.getType(c)) {
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true
            else -> false
        }

        // Checks whether the start or end handle position lies inside the field's laid-out bounds,
        // edges included; with no layout coordinates yet it answers false.
        @JvmStatic
        fun isTouchInBounds(state: TextFieldState, isStart: Boolean): Boolean {
            val coordinates = state.layoutState?.layoutCoordinates() ?: return false
            val rect = ColorSpec.boundsOf(coordinates)
            val position = state.handlePosition(isStart)
            val c = 32
            // The handle position is a packed Long with x in the high 32 bits and y in the low 32
            // bits, the same layout packFloats produces.
            val x = Float.fromBits((position shr c).toInt())
            if (!(rect.left <= x && x <= rect.right)) return false
            val long = Float.fromBits((position and 4294967295L).toInt())
            if (!(rect.top <= long && long <= rect.bottom)) return false
            return true
        }

        // Shows a checkable menu of all languages anchored on the source or target label, with the
        // current choice for that side checked.
        @JvmStatic
        fun showLanguagePopup(
            sourceLabel: TextView,
            targetLabel: TextView,
            rootView: KeyboardPanels,
            sourceConfig: runtime.ConfigSource,
            targetConfig: runtime.ConfigSource,
            isSource: Boolean
        ) {
            val anchor = if (isSource) sourceLabel else targetLabel

            val popupMenu = PopupMenu(rootView.service, anchor)
            // Each item's id and order equal its index in Languages.LANGUAGES, so a click can be
            // mapped back to a language by position.
            Languages.LANGUAGES.forEachIndexed { index, lang ->
                popupMenu.menu.add(0, index, index, lang.name).apply {
                    isCheckable = true
                    isChecked = if (isSource) sourceConfig.value == lang.code else targetConfig.value == lang.code
                }
            }

            // The listener gets both configs and both labels, in target-then-source order, so a
            // selection can update either side.
            popupMenu.setOnMenuItemClickListener(
                SwapMenuItemListener(
                    isSource, targetConfig as A2.x_2, sourceConfig as A2.x_2,
                    sourceLabel, targetLabel
                )
            )
            popupMenu.show()
        }

        @JvmStatic
        fun updateLanguageLabels(
            sourceConfig: runtime.ConfigSource,
            targetConfig: runtime.ConfigSource,
            sourceLabel: TextView,
            targetLabel: TextView
        ) {
            // first throws NoSuchElementException if a config holds a code that is not in
            // Languages.LANGUAGES.
            val srcLang = Languages.LANGUAGES.first { it.code == sourceConfig.value }
            sourceLabel.text = srcLang.name
            val tgtLang = Languages.LANGUAGES.first { it.code == targetConfig.value }
            targetLabel.text = tgtLang.name
        }

        // Uses the synchronized default mode, so the initializer runs at most once even under
        // concurrent access.
        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> =
            lazy(initializer)

        // No locking: only for values touched from a single thread, since concurrent first access
        // may run the initializer more than once.
        @JvmStatic
        fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> =
            lazy(LazyThreadSafetyMode.NONE, initializer)

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> =
            Collections.singletonList(element)

        // Wraps body in a PendingEntry and pairs it with callScope; nothing runs until the
        // returned helper is used.
        @JvmStatic
        fun runInTransaction(
            body: (Any?, Any?) -> Any?,
            callScope: (Any?) -> Any?,
        ): ViewMapperAndDbHelper {
            val transaction = PendingEntry(body)
            return ViewMapperAndDbHelper(transaction, callScope)
        }

        // Vertical takes the low 32 bits of packedSize and horizontal the high 32 bits.
        @JvmStatic
        fun getSizeForOrientation(constraints: ViewportBounds, orientation: ScrollOrientation): Int {
            return if (orientation == ScrollOrientation.Vertical)
                (constraints.packedSize and 0xFFFFFFFFL).toInt()
            else
                (constraints.packedSize shr 32).toInt()
        }

        // Runs block inside a Room transaction, either directly on a connection or by switching
        // coroutine context.
        @JvmStatic
        suspend fun runTransactionSuspending(
            db: RoomDatabase,
            block: (Any?) -> Any?,
            isReadOnly: Boolean,
            inTransaction: Boolean
        ): Any? {
            // In compatibility mode, with the database open and a transaction already active on
            // this thread, block joins it via useConnection instead of hopping to another context.
            return if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
                db.useConnection(isReadOnly, TransactionLambda(db, block, inTransaction, isReadOnly))
            } else {
                // Otherwise transactionContext picks the context, and DatabaseTransaction runs
                // block inside it.
                val coroutineContext = transactionContext(db, inTransaction)
                val suspendLambda = DatabaseTransaction(db, block, isReadOnly, inTransaction)
                withContext(coroutineContext, suspendLambda)
            }
        }

        @JvmStatic
        fun queryCursor(
            db: RoomDatabase,
            controller: SupportSQLiteQuery,
        ): Cursor {
            // Both asserts run before touching the database, so a main-thread call or one made
            // inside a suspending transaction fails before any query is issued.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            val query = db.openHelper.readableDatabase.query(controller)
            return query
        }

        // Returns the larger of 48dp and 12dp plus 25sp, in whole pixels.
        @JvmStatic
        fun getMinTouchTarget(context: Context): Int {
            val metrics = context.resources.displayMetrics
            val textSizeSp = 25f
            val spScaledPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics)
            // With density 2 and font scale 1: 48dp is 96px and 12dp + 25sp is 24 + 50 = 74px, so
            // 96 wins. At font scale 1.5, 25sp becomes 75px, so 24 + 75 = 99 wins.
            val minWidth44dp = Math.ceil((48 * metrics.density).toDouble()).toFloat()
            val minWidth44to48dp =
                Math.ceil(((12 * metrics.density) + spScaledPx).toDouble()).toFloat()
            return Math.max(minWidth44dp.toInt(), minWidth44to48dp.toInt())
        }

        // Splits trimmed text into trimmed pieces of at most maxLength chars, preferring sentence
        // ends, then spaces, then a hard cut.
        @JvmStatic
        fun splitIntoChunks(text: String, maxLength: Int): ArrayList<String> {
            // maxLength must be at least 2 so that backing off one char for a surrogate pair still
            // leaves room to advance.
            require(maxLength >= 2)
            val trimmed = text.trim()
            val chunks = ArrayList<String>()
            var start = 0
            while (start < trimmed.length) {
                var end = Math.min(start + maxLength, trimmed.length)
                if (end < trimmed.length) {
                    // never cut a surrogate pair in half
                    if (Character.isHighSurrogate(trimmed[end - 1]) && Character.isLowSurrogate(trimmed[end])) {
                        end--
                    }
                    // prefer a sentence end in the second half, else the last whitespace
                    val sentenceEnd = (end - 1 downTo maxLength / 2 + start).firstOrNull { ".!?;\n".contains(trimmed[it]) }
                    // Index start itself is excluded, so a cut at whitespace always moves start
                    // forward.
                    val wordEnd = (end - 1 downTo start + 1).firstOrNull { trimmed[it].isWhitespace() }
                    if (sentenceEnd != null) {
                        end = sentenceEnd + 1
                    } else if (wordEnd != null) {
                        // The whitespace char itself is left out of the chunk and skipped by the
                        // loop below.
                        end = wordEnd
                    }
                }
                val chunk = trimmed.substring(start, end).trim()
                // Pieces that trim to nothing are dropped, so blank input gives an empty list.
                if (chunk.isNotEmpty()) {
                    chunks.add(chunk)
                }
                start = end
                while (start < trimmed.length && trimmed[start].isWhitespace()) {
                    start++
                }
            }
            return chunks
        }

        // Creates the coroutine for block with the given receiver and completion, wraps it with
        // its dispatcher, and resumes it with Unit in cancellable mode.
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun <T> startCancellable(
            block: suspend AbstractCoroutine<T>.() -> T,
            receiver: AbstractCoroutine<T>,
            completion: AbstractCoroutine<T>
        ) {
            try {
                val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
                CancellableResume.resumeCancellable(Unit, continuation)
            } catch (e: Throwable) {
                // A failure while creating or starting the coroutine is reported to completion and
                // still rethrown to the caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // Bit 1 of defaultsMask forces capacity 0 and bit 2 forces overflow 1, whatever was passed
        // in those arguments.
        @JvmStatic
        fun createChannel(capacity: Int, overflow: Int, defaultsMask: Int): BufferChannel {
            // Example: capacity 5 with overflow 3 and mask 0 gives ConflatedBufferChannel(5, 3).
            // The same call with mask 1 gives capacity 0, and so ConflatedBufferChannel(1, 3).
            val size = if (defaultsMask and 1 != 0) 0 else capacity
            val onOverflow = if (defaultsMask and 2 != 0) 1 else overflow
            // -2 uses the default buffer size, -1 is conflated
            return when (size) {
                -2 -> if (onOverflow == 1) BufferChannel(ChannelCapacity.DEFAULT) else ConflatedBufferChannel(1, onOverflow)
                -1 -> {
                    // Conflated capacity accepts only overflow 1, and then always builds
                    // ConflatedBufferChannel(1, 2).
                    if (onOverflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferChannel(1, 2)
                }
                0 -> if (onOverflow == 1) BufferChannel(0) else ConflatedBufferChannel(1, onOverflow)
                // Int.MAX_VALUE always yields an unbounded BufferChannel, whatever the overflow
                // value.
                Int.MAX_VALUE -> BufferChannel(Int.MAX_VALUE)
                else -> if (onOverflow == 1) BufferChannel(size) else ConflatedBufferChannel(size, onOverflow)
            }
        }

        // Density and font scale both 1, so dp, sp and px map one to one.
        @JvmStatic
        fun unitDensity(): SimpleDensity = SimpleDensity(1.0f, 1.0f)

        // Stores the raw IEEE bits of v1 in the high 32 bits and v2 in the low 32 bits. The mask
        // keeps v2's sign bit from spreading into the high half.
        @JvmStatic
        fun packFloats(v1: Float, v2: Float): Long {
            val thirtytwp = 32

            val v1Bits = v1.toRawBits().toLong()
            val v2Bits = v2.toRawBits().toLong()
            return (v1Bits shl thirtytwp) or (v2Bits and 0xFFFFFFFFL)
        }

        // Fills the five state words from the seed, its sign word (0 or -1) and its complement.
        // For seed 1 the words are 1, 0, 0, 0, -2 and the counter is 1024.
        @JvmStatic
        fun createRandom(seed: Int): XorShiftRandom {
            val high = seed shr 31
            val inverted = seed.inv()
            val random = XorShiftRandom()
            random.state0 = seed
            random.state1 = high
            random.state2 = 0
            random.state3 = 0
            random.state4 = inverted
            random.counter = (seed shl 10) xor (high ushr 4)
            if ((seed or high or inverted) == 0) {
                throw IllegalArgumentException("Initial state must have at least one non-zero element.")
            }
            // warm up the generator
            for (step in 0 until 64) {
                random.nextInt()
            }
            return random
        }

        // Composable body that draws one selection handle, the start handle when isFirstField is
        // true and the end handle otherwise. It skips work when none of its three inputs changed.
        @JvmStatic
        fun renderTextField(
            isFirstField: Boolean,
            fieldRef: HandleDirection,
            state: TextFieldState,
            composer: GroupComposer,
            changed: Int
        ) {
            // The group key must stay constant so the composer can match this group across
            // recompositions.
            composer.startGroup(-1344558920)
            var dirty = changed
            // Each parameter owns two bits in changed. When the caller left them at zero, the
            // composer is asked, which sets the "changed" bit (0x4, 0x20, 0x100) or the "same" bit
            // (0x2, 0x10, 0x80).
            if (changed and 0x6 == 0) {
                dirty = dirty or if (composer.changed(isFirstField)) 0x4 else 0x2
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changedValue(fieldRef)) 0x20 else 0x10
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or if (composer.changedInstance(state)) 0x100 else 0x80
            }
            // 0x92 is the three "same" bits together, so execution is skipped only when every
            // input is known to be unchanged.
            if (!composer.shouldExecute(
                    dirty and 1,
                    dirty and 0x93 != 0x92
                )
            ) {
                composer.skipToGroupEnd()
            } else {
                // The handler is rebuilt when isFirstField changed or state compares unequal;
                // otherwise the remembered instance is reused so pointer input keeps its identity.
                val modifier = ((dirty and 0xE) == 0x4) or composer.changedValue(state)
                val rememberedValue = composer.rememberedValue()
                val inserted = ComposerKeys.EMPTY
                val renderSource =
                    if (modifier || rememberedValue === inserted) {
                        CursorHandler(state, isFirstField).also {
                            composer.updateRememberedValue(it)
                        }
                    } else {
                        rememberedValue
                    }
                val renderSource11 = renderSource as FeedbackRepository
                // The painter is keyed on state identity rather than equality, unlike the handler
                // above.
                val stateParams = ((dirty and 0xE) == 0x4) or composer.changedInstance(state)
                val rememberedValue11 = composer.rememberedValue()
                val textField = if (stateParams || rememberedValue11 === inserted) {
                    TextFieldCallback(state, isFirstField).also {
                        composer.updateRememberedValue(it)
                    }
                } else {
                    rememberedValue11
                }
                val textField2 = textField as TextFieldPainter
                val intRange = TextRangeUtils.isCollapsed(state.currentValue().selection)
                val long = state.currentValue().selection
                // Selection is a packed range with start high and end low, so the start handle
                // reads the high half and the end handle reads the low half.
                val shift = if (isFirstField) 32 else 0
                val int = shift
                val int2 = (long shr int and 0xFFFFFFFF).toInt()

                // height of the line that holds the handle offset
                var float = 0.0f
                val layoutState = state.layoutState
                if (layoutState != null) {
                    val holder = layoutState.layoutResult()
                    if (holder != null) {
                        val layout = holder.value
                        // The height stays 0 when the offset is negative, the text is empty, or
                        // the offset lies past the end of the clamped line.
                        if (int2 >= 0 && layout.layoutInput.annotatedText.text.length != 0) {
                            val lines = layout.lines
                            // The line is clamped to the last existing and last visible line, so
                            // offsets in hidden trailing lines use the last visible one.
                            val line = Math.min(
                                lines.lineForOffset(int2),
                                Math.min(lines.lineCount - 1, lines.visibleLineCount - 1)
                            )
                            if (int2 <= lines.lineEnd(line, false)) {
                                lines.checkLineIndex(line)
                                val paragraphs = lines.paragraphs
                                // The line index is global, so it is mapped to its paragraph and
                                // then made local to that paragraph's layout.
                                val info = paragraphs[ColorSpec.paragraphIndexForLine(line, paragraphs)]
                                val localLine = line - info.startLine
                                val textLayout = info.paragraph.layout
                                float = textLayout.lineBottom(localLine) - textLayout.lineTop(localLine)
                            }
                        }
                    }
                }

                // The gesture handler is rebuilt only when the remembered handler instance
                // changed, which ties it to the same key as renderSource.
                val inserted2 = composer.changedInstance(renderSource11)
                val rememberedValue2 = composer.rememberedValue()
                val gestureHandler =
                    if (inserted2 || rememberedValue2 === inserted) {
                        TextFieldRender(renderSource11, 1).also {
                            composer.updateRememberedValue(it)
                        }
                    } else {
                        rememberedValue2
                    }

                SelectionHandleUi.drawHandle(
                    textField2,
                    isFirstField,
                    fieldRef,
                    intRange,
                    0L,
                    float,
                    PointerInputs.pointerInput(renderSource11, gestureHandler as PointerInputEventHandler),
                    composer,
                    (dirty shl 3) and 0x3f0
                )
            }
            // The returned scope, when present, stores a TextFieldRenderer built from the same
            // four arguments as its block.
            val end = composer.endGroup()
            if (end != null) {
                end.block = TextFieldRenderer(isFirstField, fieldRef, state, changed)
            }
        }

        // Puts start in the high 32 bits and end in the low 32 bits: packRange(3, 7) is
        // 0x0000000300000007. Negative values are reported to ContractChecks but still packed.
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                ContractChecks.reportViolation(
                    "start and end cannot be negative. [start: $start, end: $end]"
                )
            }

            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }

        // Estimates how far a fling at this velocity would travel and hands it to the edge effect
        // only when that distance fits within the effect's distance scaled by velocityTarget. It
        // returns the velocity used, or 0 when nothing was absorbed.
        @JvmStatic
        fun absorbEdgeEffect(effect: EdgeEffect, velocity: Float, velocityTarget: Float, density: DensityProvider): Float {
            val physicalCoefficient = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val base = FlingPhysics.coefficientScale * physicalCoefficient
            val logValue = Math.log(scaledVelocity / base)
            // distance a fling with this velocity would cover
            val distance = (Math.exp(FlingPhysics.exponentNumerator / FlingPhysics.exponentDenominator * logValue) * base).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // Below API 31 the threshold is 0, so only a fling whose computed distance is 0
            // reaches the absorb path.
            if (distance <= (if (sdk >= 31) EdgeEffectDistance.get(effect) else 0f) * velocityTarget) {
                val velocityTracker88 = velocity.roundToInt()
                if (sdk >= 31) {
                    effect.onAbsorb(velocityTracker88)
                    return velocity
                }
                // Before API 31 an effect that is still animating is not re-absorbed, but the
                // velocity is still reported as taken.
                if (effect.isFinished) {
                    effect.onAbsorb(velocityTracker88)
                }
                return velocity
            }
            return 0f
        }

        @JvmStatic
        suspend fun awaitPressedChange(scope: PointerAwaitScope): PointerChange {
            // waits for an event of the masked types whose changes are all pressed and unconsumed
            while (true) {
                val event = scope.awaitEvent(PointerPass.Main)
                // Events whose type lacks both masked bits are ignored without looking at their
                // changes.
                if ((event.type.value and 0x42) != 0) {
                    val changes = event.changes
                    var allPressed = true
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.isConsumed || !change.pressed) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        // Returns the first change of the matching event.
                        return changes[0] as PointerChange
                    }
                }
            }
        }

        // Thread count is processors minus one, held within 2 to 4: 8 cores give 4 threads and 2
        // cores give 2. Threads come from CompareUtils as the factory.
        @JvmStatic
        fun createThreadPool(skipAnimations: Boolean): ExecutorService {
            val handler = CompareUtils(skipAnimations)
            val concurrency =
                Runtime.getRuntime().availableProcessors().minus(1).coerceAtMost(4).coerceAtLeast(2)
            val executor = Executors.newFixedThreadPool(concurrency, handler)
            return executor
        }

        // Translates text and appends the results to results in input order. When the translator
        // rejects the input, it splits the text and recurses on each piece.
        @JvmStatic
        fun translateInChunks(results: ArrayList<String>, translator: Translator, text: String) {
            try {
                results.add(translator.translate(text))
            } catch (e: RejectedInputException) {
                // A single rejected char cannot be split further, so the exception goes to the
                // caller.
                if (text.length <= 1) {
                    throw e
                }
                // retry with smaller pieces
                val pieces = if (text.length == 2) {
                    text.map { it.toString() }
                } else {
                    // Two-char text is split into single chars because splitIntoChunks cannot cut
                    // below 2. Longer text halves its limit, for example 40 chars become chunks of
                    // at most 20.
                    splitIntoChunks(text, Math.max(2, text.length / 2))
                }
                for (piece in pieces.filter { !it.isBlank() }) {
                    translateInChunks(results, translator, piece)
                }
            }
        }

        // Seals the buffer as read-only. An empty buffer is swapped for the shared EMPTY instance,
        // so callers must not rely on getting their own buffer back.
        @JvmStatic
        fun <E> finishOrEmpty(list: EntryBuffer<E>): EntryBuffer<E> {
            list.ensureMutable()
            list.isReadOnly = true
            if (list.length > 0) {
                return list
            } else {
                @Suppress("UNCHECKED_CAST")
                var b = EntryBuffer.EMPTY as EntryBuffer<E>
                return b
            }
        }

        // Marks workSpecId and every transitive dependent as cancelled, then stops the running
        // worker and tells each scheduler.
        @JvmStatic
        fun cancelWorkRecursively(
            lexicon: LexiconEntry,
            workSpecId: String,
        ) {
            val workDatabase = lexicon.workDatabase
            val workSpecDao = workDatabase.workSpecDao()
            val dependencyDao = workDatabase.dependencyDao()

            val queue = mutableListOf(workSpecId)

            while (queue.isNotEmpty()) {
                // removeLast makes this a depth-first walk. A dependent reachable along two paths
                // is visited once per path.
                val current = queue.removeLast()

                // Cancel all work specs and their children
                when (workSpecDao.getState(current)) {
                    // Finished work keeps its final state, but its dependents are still walked.
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.FAILED -> {
                        // Do nothing
                    }
                    else -> {
                        workSpecDao.setCancelledState(current)
                    }
                }

                val children = dependencyDao.getDependentWorkIds(current)
                queue.addAll(children)
            }

            val processor = lexicon.processor
            // Marking the id cancelled and cleaning up the worker happen under the processor lock
            // so they are seen together. The interrupt then runs outside the lock.
            val processorResult = synchronized(processor.lock) {
                WorkLogger.get()
                    .debug(WorkProcessor.TAG, "Processor cancelling $workSpecId")
                processor.cancelledIds.add(workSpecId)
                processor.cleanUpWorker(workSpecId)
            }
            WorkProcessor.interrupt(workSpecId, processorResult, 1)

            // Only the root id is passed to the processor and schedulers; dependents are only
            // marked in the database.
            val schedulers = lexicon.schedulers
            for (scheduler in schedulers) {
                scheduler.cancel(workSpecId)
            }
        }

        // Runs action on Dispatchers.IO through ContinuationRunner, and disconnects the connection
        // if the waiting coroutine is cancelled.
        @JvmStatic
        suspend fun <T> awaitConnection(
            connection: HttpURLConnection,
            action: () -> T
        ): T = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation(DisconnectAction(connection) as (Throwable?) -> Unit)
            Dispatchers.IO.dispatch(cont.context, ContinuationRunner(cont as K2.h_2, action))
        }

        // Returns the larger of 48dp and 8dp plus twice 25sp. At density 2 and font scale 1 that
        // is max(96, 16 + 100) = 116px.
        @JvmStatic
        fun getMaxTouchTarget(context: Context): Int {
            val metrics = context.resources.displayMetrics
            val textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                25f,
                metrics
            )
            val ensuredWidth = Math.ceil((48 * metrics.density).toDouble()).toFloat()
            val calculatedWidth = Math.ceil(
                ((8 * metrics.density) + (textSize * 2)).toDouble()
            ).toFloat()
            return Math.max(ensuredWidth.toInt(), calculatedWidth.toInt())
        }

        // Clamps both halves of a packed range into 0..maxValue. An unchanged range is returned as
        // the same Long, otherwise it is repacked: maxValue 5 with (3, 7) gives (3, 5).
        @JvmStatic
        fun coerceRange(maxValue: Int, range: Long): Long {
            var start = (range shr 32).toInt()
            if (start < 0) start = 0
            if (start > maxValue) start = maxValue

            var end = (range and 0xffffffffL).toInt()
            if (end < 0) end = 0
            if (end > maxValue) end = maxValue

            return if (start == (range shr 32).toInt() &&
                end == (range and 0xffffffffL).toInt()
            ) range
            else packRange(start, end)
        }

        // Edges count as inside. A NaN coordinate fails every comparison and gives false.
        @JvmStatic
        fun containsPoint(rect: Bounds, x: Float, y: Float): Boolean =
            if (x <= rect.right &&
                rect.left <= x &&
                y <= rect.bottom
            ) rect.top <= y else false

        // Same inclusive test as containsPoint, written as early returns.
        @JvmStatic
        fun isPointInRect(rect: Bounds, x: Float, y: Float): Boolean {
            if (!(x <= rect.right)) return false
            if (!(rect.left <= x)) return false
            if (!(y <= rect.bottom)) return false
            return rect.top <= y
        }

        // Builds an empty buffer with constructor argument 10.
        @JvmStatic
        fun <E> createBuffer(): EntryBuffer<E> {
            return EntryBuffer(10)
        }

        @JvmStatic
        fun dropFtsSyncTriggers(connection: SQLiteConnection) {
            // All trigger names are read and the statement is closed before any DROP runs, so the
            // schema is not changed during the scan of sqlite_master.
            val triggers = createBuffer<String>()
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.step()) {
                    triggers.add(statement.getText(0))
                }
            }

            for (triggerName in finishOrEmpty(triggers)) {
                // Only triggers with the room_fts_content_sync_ prefix are dropped; other triggers
                // stay.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        // Bit 1 is set for weights at or above BOLD and bit 2 for fontStyle 1, so a bold style-1
        // font gives 3 and neither gives 0.
        @JvmStatic
        fun combineFlags(fontWeight: TextWeight, fontStyle: Int): Int {
            val j = if (fontWeight.weight >= TextWeight.BOLD.weight) 1 else 0
            val j2 = if (fontStyle == 1) 1 else 0
            return if (j2 != 0 && j != 0) {
                3
            } else if (j != 0) {
                1
            } else if (j2 != 0) {
                2
            } else 0
        }

        // Picks the context for runTransactionSuspending. Outside compatibility mode it is always
        // the database scope's context.
        @JvmStatic
        suspend fun transactionContext(
            db: RoomDatabase,
            inTransaction: Boolean,
        ): CoroutineContext {
            if (db.inCompatibilityMode()) {
                // A transaction element already in the caller's context means a surrounding
                // transaction. Its key is looked up in the scope context so nested calls stay in
                // the same context.
                val nullable = coroutineContext[TransactionElement.Key]
                if (nullable != null) {
                    val key = nullable.key
                    val globalTransactionContext =
                        db.getCoroutineScope().coroutineContext[key]
                    if (globalTransactionContext != null) {
                        return globalTransactionContext
                    }
                }
                // Without a surrounding transaction, a transactional call gets the dedicated
                // transaction context and any other call gets the scope context.
                if (inTransaction) {
                    return db.getTransactionContext()
                }
                return db.getCoroutineScope().coroutineContext
            } else {
                return db.getCoroutineScope().coroutineContext
            }
        }

        // Links builder, cancellation holder and returned wrapper before handing the builder to
        // builderSource. The wrapper is returned even if attaching fails.
        @JvmStatic
        fun buildResult(builderSource: ResultBuilderSource): ResultHolderWrapper {
            var resultBuilder = ResultBuilder()
            var resultHolder = ResultHolder()
            resultBuilder.cancellationFuture = resultHolder
            var resultHolderWrapper = ResultHolderWrapper(resultBuilder)

            resultBuilder.future = resultHolderWrapper
            // The tag defaults to the source's class and is replaced by any non-null value
            // attachCompleter returns.
            resultBuilder.tag = builderSource.javaClass
            try {
                var result: Any? = builderSource.attachCompleter(resultBuilder)
                if (result != null) {
                    resultBuilder.tag = result
                }
            } catch (e: Exception) {
                // A throwing attachCompleter completes the returned future with that exception
                // instead of propagating it.
                resultHolderWrapper.delegate.setException(e)
            }

            return resultHolderWrapper
        }

        // Maps the Android key code through KeyCodes.fromKeyCode.
        @JvmStatic
        fun getKeyId(event: KeyEvent): Long = KeyCodes.fromKeyCode(event.keyCode)

        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            // ACTION_DOWN maps to 2, ACTION_UP to 1, and any other action such as ACTION_MULTIPLE
            // to 0.
            val keyEventType = when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
            return keyEventType
        }
    }
}
