package meta;

/**
 * The document meta mapper (app.meta.MetaMapper) under the package some callers import it from.
 */
public final class MetaMapper extends app.meta.MetaMapper {
    public static final MetaMapper INSTANCE = new MetaMapper();

    private MetaMapper() {
    }
}
