/*
 * Builds one class whose constructors give primary and secondary different shapes: a two-argument
 * function, a Room database with an insert adapter, a lock-file path with its channel, two I_2
 * instances, or a scratch matrix with a location buffer. Each method casts the fields to the shape
 * its own constructor set. A caller must therefore use an instance built by the matching
 * constructor, or the casts fail.
 */
package app.prediction

import K.Y_2
import android.view.View
import androidx.room.util.performSuspending
import d0.A_2
import d0.F_2
import dev.lexi.keyboard.prediction.PredictionDatabase_Impl
import j.E_2
import j.I_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import app.lexicon.EntityInsertAdapter
import app.ui.ActionClickListener as QueryBlock
import w0.K_2
import w0.c0_2

class ViewMapperAndDbHelper : T.m_2, c0_2 {
    val primary: Any?
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    constructor(database: PredictionDatabase_Impl) {
        primary = database
        secondary = EntityInsertAdapter(4)
    }

    constructor(path: String) {
        // secondary stays null until lock stores the open channel; a path of "db/user" becomes
        // "db/user.lck".
        primary = path + ".lck"
    }

    constructor() {
        primary = I_2<Any?, Any?>()
        secondary = I_2<Any?, Any?>()
    }

    constructor(matrix: FloatArray) {
        primary = matrix
        secondary = IntArray(2)
    }

    /**
     * Works only when primary was constructed as a function of (T.b_2, Any?).
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(scope: T.b_2, value: Any?): Any? =
        (primary as (T.b_2, Any?) -> Any?)(scope, value)

    /**
     * Runs A_2.d on matrix, then accumulates the transforms of view and all its ancestors into it.
     */
    override fun b(view: View, matrix: FloatArray) {
        A_2.d(matrix)
        applyViewTransform(view, matrix)
    }

    /** Reads the stored associations whose context is one of [contexts]. */
    suspend fun findByContexts(contexts: ArrayList<*>): Any? {
        val builder = StringBuilder("SELECT * FROM associations WHERE context IN (")
        val size = contexts.size
        // Emits one placeholder per context with commas between them, so three contexts give IN
        // (?,?,?) and an empty list gives IN (). The context values go to QueryBlock with the SQL
        // and are not put into the string.
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val sql = builder.append(")").toString()
        val query = QueryBlock(6, sql, contexts)
        return performSuspending(primary as PredictionDatabase_Impl, true, false) { query.l(it) }
    }

    /** Takes an exclusive lock on the file at [primary], creating missing parent folders. */
    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        // A second call while a channel is stored does nothing, so each instance takes the lock
        // only once.
        if ((secondary as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                // Clearing the field lets a later lock call start over; the original error is kept
                // as the cause.
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /** Multiplies [matrix] by the scroll, position and own transforms of [view] and its parents. */
    fun applyViewTransform(view: View, matrix: FloatArray) {
        val parent = view.parent
        // tmp is one shared scratch array that is rewritten before each multiplication, so calls
        // on one instance must not overlap.
        val tmp = primary as FloatArray
        // Recursing before multiplying makes the outermost ancestor's terms enter matrix first and
        // this view's terms enter last.
        if (parent is View) {
            applyViewTransform(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            A_2.d(tmp)
            A_2.f(tmp, scrollX, scrollY)
            K_2.m(matrix, tmp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            A_2.d(tmp)
            A_2.f(tmp, left, top)
            K_2.m(matrix, tmp)
        } else {
            // The root has no View parent, so its window location stands in for left and top; the
            // buffer is reused across calls.
            val position = secondary as IntArray
            view.getLocationInWindow(position)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            A_2.d(tmp)
            A_2.f(tmp, scrollX, scrollY)
            K_2.m(matrix, tmp)
            val left = position[0].toFloat()
            val top = position[1].toFloat()
            A_2.d(tmp)
            A_2.f(tmp, left, top)
            K_2.m(matrix, tmp)
        }
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            F_2.s(viewMatrix, tmp)
            K_2.m(matrix, tmp)
        }
    }

    /**
     * Returns normally only when key has no entry or the entry's b is 0 or less. Any other entry
     * ends in a ClassCastException, or in a NullPointerException when its first element is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun consumeFirst(key: Y_2) {
        val entry = (secondary as I_2<Any?, Any?>).g(key)
        if (entry != null) {
            if (entry !is E_2<*>) {
                throw ClassCastException()
            }
            val elements = entry.a
            if (entry.b > 0) {
                if (elements[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }
}
