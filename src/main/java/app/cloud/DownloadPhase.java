/*
 * Lifecycle phases of a download; DownloadProgress labels each one by ordinal.
 */
package app.cloud;

public enum DownloadPhase {
    Waiting,
    Downloading,
    Paused,
    Verifying,
    Failed
}
