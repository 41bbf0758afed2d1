package injection;

import app.keys.model.KeyTimestamp;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

/**
 * Subcomponent of the signing key view ({@link KeyEsViewFragment}). Its builder takes the screen's
 * arguments.
 */
public interface KeyComponent {
    void inject(KeyEsViewFragment fragment);

    interface Builder {
        Builder param(KeyTimestamp param);
        KeyComponent build();
    }
}
