package app.diagnostics

// What the app and the keyboard record. Only these names go into the log, never text.
enum class DiagnosticEvent {
    AppPrepareFailed,
    EngineReady,
    EngineFailed,
    ImeCommandFailed,
}
