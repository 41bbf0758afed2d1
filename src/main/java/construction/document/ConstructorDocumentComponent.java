/*
 * Injection contract for ConstructorDocumentViewActivity. Its Builder collects the document id,
 * session id and fragment manager, each setter returning the builder for chaining, before build
 * creates the component.
 */
package construction.document;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;

public interface ConstructorDocumentComponent {

    void inject(ConstructorDocumentViewActivity activity);

    public interface Builder {

        Builder setDocumentId(String sid);

        Builder setSessionId(String sessionId);

        Builder setFragmentManager(FragmentManager manager);

        ConstructorDocumentComponent build();
    }

    /** The builder under the name AppComponent uses. */
    interface ConstructorDocumentComponentBuilder extends Builder {
    }
}
