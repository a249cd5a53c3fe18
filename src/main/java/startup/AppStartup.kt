package startup

import app.diagnostics.DiagnosticsManager

/**
 * LexiApplication's start hook: the diagnostics come up before anything else of the process, so that a crash later in
 * the start is reported on the next one. `loader.j(context)` gives the manager, which puts in its crash handler as it
 * is made; install has nothing more to do.
 */
object AppStartup {
    @JvmField
    val loader = H0.i_2(0)

    @JvmStatic
    fun install(manager: DiagnosticsManager) = Unit
}
