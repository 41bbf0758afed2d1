/*
 * Contract for a session editor that is tied to a ConstructorDocumentEditFragment through
 * bindEditor and is produced by its nested Builder. Builder setters return the builder for
 * chaining. The session id and title may be null, while the fragment manager and ActionMode are
 * marked non-null.
 */
package app.ui.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.mode.ActionMode;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;

public interface SessionEditor {

    void bindEditor(ConstructorDocumentEditFragment editFragment);

    interface Builder {

        Builder setSessionId(@Nullable String sessionId);

        Builder setTitle(@Nullable String title);

        Builder setFragmentManager(@NonNull FragmentManager fragmentManager);

        Builder setDependencies(@NonNull ActionMode activity);

        SessionEditor build();
    }
}
