package app.prediction;

/**
 * An event of the prediction store's learn channel: a LearnEvent or a ClearEvent.
 */
public interface ManifestEntry {
}
