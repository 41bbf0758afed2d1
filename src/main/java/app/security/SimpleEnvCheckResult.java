/*
 * Immutable value holding three flags, isRoot, isIntegrity and isHook, with equality over all
 * three.
 */
package app.security;

public final class SimpleEnvCheckResult {
    private final boolean isRoot;
    private final boolean isIntegrity;
    private final boolean isHook;

    public SimpleEnvCheckResult(final boolean isRoot, final boolean isIntegrity, final boolean isHook) {
        this.isRoot = isRoot;
        this.isIntegrity = isIntegrity;
        this.isHook = isHook;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleEnvCheckResult)) {
            return false;
        }
        SimpleEnvCheckResult simpleEnvCheckResult = (SimpleEnvCheckResult) obj;
        if (this.isRoot != simpleEnvCheckResult.isRoot) {
            return false;
        }
        if (this.isIntegrity != simpleEnvCheckResult.isIntegrity) {
            return false;
        }
        return this.isHook == simpleEnvCheckResult.isHook;
    }

    public int hashCode() {
        // Uses the Boolean.hashCode value for each flag: 1231 for true, 1237 for false. Example:
        // all true gives (1231*31+1231)*31+1231 = 1222383.
        return (((this.isRoot ? 1231 : 1237) * 31) + (this.isIntegrity ? 1231 : 1237)) * 31 + (this.isHook ? 1231 : 1237);
    }

    public String toString() {
        return "SimpleEnvCheckResult(isRoot=" + this.isRoot + ", isIntegrity=" + this.isIntegrity + ", isHook=" + this.isHook + ")";
    }
}
