package delegates;

/** The row at the end of the events feed while its next page loads. */
public final class LoadingItem implements items.ListItem {
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }

    @Override
    public Object id() {
        return "LOADING";
    }

    @Override
    public Object content() {
        return "LOADING";
    }
}
