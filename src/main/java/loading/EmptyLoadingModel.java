package loading;

import adapter.ListItem;
import Xt.C_2;

public final class EmptyLoadingModel implements ListItem {

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    public static final EmptyLoadingModel INSTANCE = new EmptyLoadingModel();

    private EmptyLoadingModel() {
    }

    public void resolveContent() {
    }

    @Override
    public Object content() {
        resolveContent();
        return C_2.a;
    }

    @Override
    public Object id() {
        resolveId();
        return C_2.a;
    }

    public void resolveId() {
    }
}
