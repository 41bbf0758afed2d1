package ui.dialog;

import java.util.List;
import warning.WarningItem;

/**
 * Subcomponent of the warnings dialog, for the warnings it lists ({@link WarningsDialog}). Its
 * builder takes the screen's arguments.
 */
public interface WarningsComponent {
    void inject(WarningsDialog dialog);

    interface Builder {
        Builder warnings(List<? extends WarningItem> warnings);
        WarningsComponent build();
    }
}
