package priribex;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity;

/**
 * Single operation that receives the SettingsPririBexActivity it acts on.
 */
public interface PririBexNavigator {
    void openPririBex(SettingsPririBexActivity activity);

    void inject(SettingsPririBexActivity activity);
}
