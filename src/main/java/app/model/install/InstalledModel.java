/*
 * Immutable record for one model: catalog id, display name, category, language, source, version,
 * total byte size, runtime tag and sample rate. AssetLoader fills it from a catalog, and
 * VoiceModelManager reads its id and version for install paths, its runtime for synthesis and
 * support checks, and its category for platform rules. equals compares all nine fields, so records
 * that differ only in size or sample rate are unequal, and toString labels modelId and displayName
 * as "id" and "name".
 */
package app.model.install;

import internal.Intrinsics;
import internal.Strings;

public final class InstalledModel {

    /**
     * Together with version it names the install directory built by modelFile, and findSpec and
     * isSupported match against it.
     */
    public final String modelId;
    public final String displayName;
    public final String category;
    public final String language;
    public final String source;
    public final int version;
    /**
     * The sum of the sizes of the model's parts, as computed by AssetLoader.
     */
    public final long bytes;
    /**
     * synthesize accepts only one runtime tag, and isSupported requires an exact match with the
     * caller's value.
     */
    public final String runtime;
    /**
     * Positive for Voice catalog entries and 0 for every other category.
     */
    public final int sampleRate;

    public InstalledModel(final String modelId, final String displayName, final String category, final String language, final String source, final int version, final long bytes, final String runtime, final int sampleRate) {
        this.modelId = modelId;
        this.displayName = displayName;
        this.category = category;
        this.language = language;
        this.source = source;
        this.version = version;
        this.bytes = bytes;
        this.runtime = runtime;
        this.sampleRate = sampleRate;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledModel)) {
            return false;
        }
        final InstalledModel installedModel = (InstalledModel) o;
        final String modelId = installedModel.modelId;
        // String fields are compared with null-tolerant areEqual and numeric fields with ==.
        return Intrinsics.areEqual(this.modelId, modelId) && Intrinsics.areEqual(this.displayName, installedModel.displayName) && Intrinsics.areEqual(this.category, installedModel.category) && Intrinsics.areEqual(this.language, installedModel.language) && Intrinsics.areEqual(this.source, installedModel.source) && this.version == installedModel.version && this.bytes == installedModel.bytes && Intrinsics.areEqual(this.runtime, installedModel.runtime) && this.sampleRate == installedModel.sampleRate;
    }

    public final int hashCode() {
        // Starts from modelId's hash times 31 and folds in every field that equals compares,
        // adding sampleRate last.
        return Integer.hashCode(this.sampleRate) + Strings.hashString(Strings.hashLong(this.bytes, Strings.hashInt(this.version, Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(this.modelId.hashCode() * 31, 31, this.displayName), 31, this.category), 31, this.language), 31, this.source), 31), 31), 31, this.runtime);
    }

    public final String toString() {
        String modelId = this.modelId;
        String displayName = this.displayName;
        String category = this.category;
        String language = this.language;
        String source = this.source;
        int version = this.version;
        long bytes = this.bytes;
        String runtime = this.runtime;
        int sampleRate = this.sampleRate;
        StringBuilder sb = new StringBuilder("InstalledModel(id=");
        sb.append(modelId);
        sb.append(", name=");
        sb.append(displayName);
        sb.append(", category=");
        sb.append(category);
        sb.append(", language=");
        sb.append(language);
        sb.append(", source=");
        sb.append(source);
        sb.append(", version=");
        sb.append(version);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(", sampleRate=");
        sb.append(sampleRate);
        sb.append(")");
        return sb.toString();
    }
}
