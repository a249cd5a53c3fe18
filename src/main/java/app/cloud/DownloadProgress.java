/*
 * Snapshot of one download task: its byte counts and phase, from which a 0..1 fraction and a short
 * status label are derived. getStatusText builds on getProgressFraction for the two phases that
 * show a percentage. equals and hashCode cover all four fields.
 */
package app.cloud;

public final class DownloadProgress {
    public final DownloadPhase phase;
    public final long taskId;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadProgress(long taskId, long downloadedBytes, long totalBytes, DownloadPhase phase) {
        this.taskId = taskId;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.phase = phase;
    }

    public final float getProgressFraction() {
        // Verifying reports full progress whatever the byte counts say.
        if (this.phase == DownloadPhase.Verifying) {
            return 1.0f;
        }
        long total = this.totalBytes;
        // A zero or negative total returns 0 rather than dividing by it.
        if (total > 0) {
            long downloaded = this.downloadedBytes;
            // A negative downloaded count is treated as 0. For example, 512 of 2048 bytes gives
            // 0.25, which is handed to M1.I_2.l with bounds 0.0 and 1.0.
            return (float) M1.I_2.l((double) (downloaded >= 0 ? downloaded : 0L) / total, 0.0, 1.0);
        }
        return 0.0f;
    }

    public final String getStatusText() {
        // Cases follow DownloadPhase's declaration order (Waiting 0 through Failed 4), so
        // reordering that enum changes which label each phase gets.
        switch (phase.ordinal()) {
            case 0:
                return "等待下载";
            case 1:
                // The percent is truncated, not rounded: a fraction of 0.257 gives (int) 25.7 =
                // 25. That value is passed through M1.I_2.n with bounds 0 and 100, then given to
                // A2.k_2.j with the prefix and "%".
                return A2.k_2.j(M1.I_2.n((int) (getProgressFraction() * 100), 0, 100), "下载中 ", "%");
            case 2:
                return A2.k_2.j(M1.I_2.n((int) (getProgressFraction() * 100), 0, 100), "等待恢复 · ", "%");
            case 3:
                return "正在校验";
            case 4:
                return "下载失败";
            default:
                throw new B0.e_2();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadProgress)) return false;

        DownloadProgress progress = (DownloadProgress) obj;
        return this.taskId == progress.taskId && this.downloadedBytes == progress.downloadedBytes && this.totalBytes == progress.totalBytes && this.phase == progress.phase;
    }

    @Override
    public int hashCode() {
        return this.phase.hashCode() + A2.k_2.f(this.totalBytes, A2.k_2.f(this.downloadedBytes, Long.hashCode(this.taskId) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "ModelDownloadProgress(taskId=" + this.taskId + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", phase=" + this.phase + ")";
    }
}
