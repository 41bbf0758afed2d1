package com.melrinia.mobile.presentation.feature.construction.session.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.mode.ActionMode;
import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;
import documentstatus.ConstructorCodes;
import host.BaseFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that shows a saved document of the documents constructor: hosts
 * ConstructorDocumentEditFragment for the document (its component code and id) in SHOW mode.
 */
public final class ConstructorDocumentViewActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();
    /** The intent factory under the name the constructor editor uses. */
    public static final Companion factory = Companion;

    private static final String EXTRA_COMPONENT_CODE = "EXTRA_COMPONENT_CODE";
    private static final String EXTRA_DOC_ID = "EXTRA_DOC_ID";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        String componentCode = intent.getStringExtra(EXTRA_COMPONENT_CODE);
        if (componentCode == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_COMPONENT_CODE);
        }
        return ConstructorDocumentEditFragment.COMPANION.newInstance(ConstructorCodes.INSTANCE.toDocumentType(componentCode), intent.getStringExtra(EXTRA_DOC_ID), ActionMode.SHOW);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context ctx, String componentCode, String docId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(componentCode, "componentCode");
            return new Intent(ctx, ConstructorDocumentViewActivity.class)
                    .putExtra(EXTRA_COMPONENT_CODE, componentCode)
                    .putExtra(EXTRA_DOC_ID, docId);
        }

        /** The screen for a document given by its type code ("constr_" + component code) and id. */
        public final Intent createIntent(Context ctx, String docType, String docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            return newIntent(ctx, ConstructorCodes.INSTANCE.fromDocumentType(docType), docId);
        }
    }
}
