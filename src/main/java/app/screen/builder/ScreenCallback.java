/*
 * Callback contract for a screen that returns a ScreenResult, with a nested builder configured
 * from SelectItemBottomSheetDialogParam before build.
 */
package app.screen.builder;

import app.selectitem.ScreenResult;
import app.selectitem.SelectItemBottomSheetDialogParam;

public interface ScreenCallback {

    void onResult(ScreenResult result);

    interface ScreenBuilder {
        ScreenBuilder configure(final SelectItemBottomSheetDialogParam param);
        ScreenCallback build();
        ScreenBuilder params(final SelectItemBottomSheetDialogParam params);
    }

    void inject(ScreenResult result);
}
