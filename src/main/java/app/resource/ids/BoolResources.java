package app.resource.ids;

/** Boolean resources by the names the screens use. */
public final class BoolResources {
    /** True on large screens (600dp and wider). */
    public static final int is_large_screen = com.melrinia.mobile.R.bool.is_tablet;

    private BoolResources() {
    }
}
