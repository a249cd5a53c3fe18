/*
 * Holds a Canvas created at load time and an o_2 extension that returns a after casting to b_2,
 * throwing if the cast fails.
 */
package d0

import android.graphics.Canvas

val a = Canvas()

fun o_2.a(): Canvas = (this as b_2).a
