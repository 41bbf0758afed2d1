package cache;

/**
 * Which files in the external cache folder outlive the one-time clearing of older versions' data
 * (ClearCacheUseCase): none of this version's files live there, so every file goes.
 */
public final class CacheFiles {
    public static final CacheFiles INSTANCE = new CacheFiles();

    private CacheFiles() {
    }

    public final boolean shouldKeep(String fileName) {
        return false;
    }
}
