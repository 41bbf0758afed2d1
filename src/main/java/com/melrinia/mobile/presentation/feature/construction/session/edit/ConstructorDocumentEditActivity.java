/*
 * Opens a documents-constructor document to edit or copy. newIntent stores the component code,
 * document id and EditMode as extras. The overridden createFragment reads them back and builds
 * ConstructorDocumentEditFragment with the document type, the id and an ActionMode.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.mode.ActionMode;
import construction.EditMode;
import documentstatus.ConstructorCodes;
import host.BaseFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that edits a saved document of the documents constructor, or makes a new document copied
 * from it: hosts ConstructorDocumentEditFragment for the document (its component code and id) in
 * EDIT or COPY mode.
 */
public final class ConstructorDocumentEditActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_COMPONENT_CODE = "EXTRA_COMPONENT_CODE";
    private static final String EXTRA_DOC_ID = "EXTRA_DOC_ID";
    private static final String EXTRA_EDIT_MODE = "EXTRA_EDIT_MODE";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        String componentCode = intent.getStringExtra(EXTRA_COMPONENT_CODE);
        // The component code is required. Without it createFragment throws IllegalStateException
        // and the screen cannot be built.
        if (componentCode == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_COMPONENT_CODE);
        }
        // The mode extra may be missing. Only COPY gives ActionMode.COPY; EDIT and a null mode
        // both fall through to EDIT.
        EditMode mode = (EditMode) intent.getSerializableExtra(EXTRA_EDIT_MODE);
        ActionMode action = mode == EditMode.COPY ? ActionMode.COPY : ActionMode.EDIT;
        // The component code becomes a document type through ConstructorCodes. The document id is
        // passed on unchecked and may be null.
        return ConstructorDocumentEditFragment.COMPANION.newInstance(ConstructorCodes.INSTANCE.toDocumentType(componentCode), intent.getStringExtra(EXTRA_DOC_ID), action);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the context, component code and mode are checked for null; docId may be null.
         */
        public final Intent newIntent(Context ctx, String componentCode, String docId, EditMode mode) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(componentCode, "componentCode");
            Intrinsics.checkNotNullParameter(mode, "mode");
            return new Intent(ctx, ConstructorDocumentEditActivity.class)
                    .putExtra(EXTRA_COMPONENT_CODE, componentCode)
                    .putExtra(EXTRA_DOC_ID, docId)
                    .putExtra(EXTRA_EDIT_MODE, mode);
        }
    }
}
