/*
 * A singleton ListItem for an empty loading state. Both content and id call an empty hook and then
 * return Kotlin's Unit, so every use shares one identity and one content value.
 */
package loading;

import items.ListItem;
import kotlin.Unit;

public final class EmptyLoadingModel implements ListItem {

    public static final EmptyLoadingModel INSTANCE = new EmptyLoadingModel();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private EmptyLoadingModel() {
    }

    public void resolveContent() {
    }

    @Override
    public Object content() {
        resolveContent();
        return Unit.INSTANCE;
    }

    @Override
    public Object id() {
        resolveId();
        return Unit.INSTANCE;
    }

    public void resolveId() {
    }
}
