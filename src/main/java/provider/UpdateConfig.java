/*
 * Holds six update settings fixed at construction and gives them value semantics: equals, hashCode
 * and toString all cover every field and accept a null in any of them. Two configs built from the
 * same data therefore compare equal and hash alike.
 */
package provider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The update settings the bank's environment info gives: level and message of the update
 * request, the critical and the newest version, the package download URL and the update sources
 * in the bank's order of preference.
 */
public final class UpdateConfig {
    private final UpdateLevel level;
    private final String message;
    private final String criticalVersion;
    private final String downloadUrl;
    private final String minVersion;
    /**
     * The list is stored as passed, not copied. Its order takes part in equality, so the same
     * sources in another order make a different config.
     */
    private final List<String> updateSource;

    /**
     * No argument is checked, so any of them may be null, and its getter then returns null.
     */
    public UpdateConfig(UpdateLevel level, String message, String criticalVersion, String downloadUrl, String minVersion, List<String> updateSource) {
        this.level = level;
        this.message = message;
        this.criticalVersion = criticalVersion;
        this.downloadUrl = downloadUrl;
        this.minVersion = minVersion;
        this.updateSource = updateSource;
    }

    public final UpdateLevel getLevel() {
        return level;
    }

    public final String getMessage() {
        return message;
    }

    public final String getCriticalVersion() {
        return criticalVersion;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getMinVersion() {
        return minVersion;
    }

    public final List<String> getUpdateSource() {
        return updateSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateConfig)) return false;
        UpdateConfig o = (UpdateConfig) other;
        // level is compared by reference with ==, and the other fields with null-safe equality, so
        // two null messages count as equal.
        return level == o.level && Intrinsics.areEqual(message, o.message)
                && Intrinsics.areEqual(criticalVersion, o.criticalVersion)
                && Intrinsics.areEqual(downloadUrl, o.downloadUrl)
                && Intrinsics.areEqual(minVersion, o.minVersion)
                && Intrinsics.areEqual(updateSource, o.updateSource);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31, a null field giving 0, so that configs equal
        // under equals always get equal hashes.
        int result = level == null ? 0 : level.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (criticalVersion == null ? 0 : criticalVersion.hashCode());
        result = result * 31 + (downloadUrl == null ? 0 : downloadUrl.hashCode());
        result = result * 31 + (minVersion == null ? 0 : minVersion.hashCode());
        return result * 31 + (updateSource == null ? 0 : updateSource.hashCode());
    }

    @Override
    public String toString() {
        return "UpdateConfig(level=" + level + ", message=" + message + ", criticalVersion=" + criticalVersion
                + ", downloadUrl=" + downloadUrl + ", minVersion=" + minVersion + ", updateSource=" + updateSource + ')';
    }
}
