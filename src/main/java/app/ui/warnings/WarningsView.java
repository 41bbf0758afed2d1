/*
 * Screen contract for WarningsPresenter: it lists warnings, shows the current one and its
 * position, and ends by closing or by showAction with a deep-link parameter that may be null.
 */
package app.ui.warnings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.DeepLinkParams;
import mvp.BaseView;
import warning.WarningItem;

import java.util.List;

public interface WarningsView extends BaseView {

    void close();

    void showWarnings(@NonNull List<? extends WarningItem> warnings);

    void showWarning(@NonNull WarningItem warning);

    void updateNavigation();

    void showPosition(int position);

    void setNavigationVisible(boolean visible);

    void showAction(@Nullable DeepLinkParams param);
}
