package support;

/**
 * The companion object of VoiceModelManager (kind 21) and SkinManager (kind 23): the lock their
 * getInstance takes while it creates the process-wide manager.
 */
public final class SettingsCompanion {
    public final int kind;

    public SettingsCompanion(int kind) {
        this.kind = kind;
    }
}
