/*
 * Hosts the confirmation flow for one or several documents of one type, with a presenter driving
 * the screen through the DocumentConfirmView callbacks. IntentFactory packs the document ids, the
 * type and an optional documents map into the launch intent, and injectComponent hands them to the
 * dependency graph. The presenter chooses which fragment fills the container (selection, confirm
 * or credit), and later sets the activity result or closes the screen. It is attached in
 * onPostCreate and detached in onDestroy, and every hook reaches it through getPresenter, which
 * throws while the field is unset. Results of nested confirm steps come back through a fragment
 * result listener and go to the presenter.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import app.binding.ActivityDocumentConfirmBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import app.documents.presenter.DocumentConfirmPresenter;
import app.documents.presenter.DocumentConfirmView;

import app.documents.confirm.DocumentConfirmFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.ActivityExtensions;
import app.binding2.ViewExtensions;

import app.model4.ConfirmResultModel;

import app.ui.base.BindingActivity;

import app.di.AppComponent;

import app.documents.credit.CreditConfirmFragment;

import app.documents.selection.SelectionFragment;

import androidx.appcompat.app.ActionBar;

/**
 * Класс-активити для подтверждения операций
 */
public final class DocumentConfirmActivity extends BindingActivity<ActivityDocumentConfirmBinding> implements DocumentConfirmView {
    /**
     * Single shared factory instance. The null marker argument only selects the public
     * constructor, which delegates to the private one.
     */
    public static final IntentFactory intentFactory = new IntentFactory(null);
    /** The same factory under the name other screens use. */
    public static final IntentFactory Companion = intentFactory;
    public static final int STABILITY = 8;

    public DocumentConfirmActivity() {
        // Passes the inflater singleton so BindingActivity can build
        // ActivityDocumentConfirmBinding, which is why getBinding() is cast to that type
        // throughout.
        super(DocumentConfirmInflater.INSTANCE);
    }

    /**
     * Null after construction; getPresenter throws until something assigns it, so no lifecycle
     * hook below may run before injection.
     */
    public DocumentConfirmPresenter presenter;

    /**
     * Registered with this activity as lifecycle owner, so results under
     * KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT are delivered only while the activity is active.
     */
    private void registerResultListener() {
        getSupportFragmentManager().setFragmentResultListener("KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT", this, (requestKey, bundle) -> {
            Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // API 33 added the typed getParcelable overload; older releases use the untyped one,
            // so the instanceof check below is what guarantees the type.
            Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable("EXTRA_KEY_CONFIRM_RESULT", ConfirmResultModel.class) : bundle.getParcelable("EXTRA_KEY_CONFIRM_RESULT");
            // A missing entry or one of another type becomes null, and the presenter receives that
            // null unchanged.
            ConfirmResultModel result = parcelable instanceof ConfirmResultModel ? (ConfirmResultModel) parcelable : null;
            getPresenter().onConfirmResult(result);
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        // A group launch carries EXTRA_KEY_DOCUMENT_IDS and a single launch EXTRA_KEY_DOCUMENT_ID.
        // Whichever is absent falls back to an empty list or an empty string, so the builder never
        // gets null for either.
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        ArrayList<String> arrayList;
        if (intent == null || (arrayList = intent.getStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS")) == null) {
            arrayList = new ArrayList<>();
        }
        Intent intent2 = getIntent();
        String documentId = intent2 != null ? intent2.getStringExtra("EXTRA_KEY_DOCUMENT_ID") : null;
        if (documentId == null) {
            documentId = "";
        }
        // Unlike the two ids, the document type has no fallback value.
        String docType = ActivityExtensions.requireStringExtra(this, "EXTRA_KEY_DOCUMENT_TYPE");
        component.documentConfirmBuilder().documentIds(arrayList).documentId(documentId).documentType(docType).build().inject(this);
    }

    @Override
    public void finishWithResult(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> results) {
        // Only stores the result intent with setResult; closing the screen is left to closeScreen.
        // The documents map is read again from the launch intent, not passed in.
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(results, "results");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        // Same API 33 split as in the result listener. A single-document launch never stores the
        // map, so hashMap is null there.
        Serializable serializableExtra = Build.VERSION.SDK_INT >= 33 ? intent2.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class) : intent2.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
        HashMap hashMap = serializableExtra instanceof HashMap ? (HashMap) serializableExtra : null;
        Intent intent3 = new Intent();
        // Only one id, taken with CollectionsKt.first, is returned when x0 is non-null and no map was
        // passed. Every other case returns the map, the full id list and the results.
        if (CollectionsKt.singleOrNull(docIds) != null && hashMap == null) {
            // singleOrNull is non-null only for a one-element list with a non-null element. docIds
            // ["42"] with no map returns just EXTRA_KEY_DOCUMENT_ID "42", while ["42","43"], an
            // empty list, or any list with a map takes the else branch.
            intent3.putExtra("EXTRA_KEY_DOCUMENT_ID", (String) CollectionsKt.first(docIds));
        } else {
            intent3.putExtra("EXTRA_KEY_DOCUMENTS_MAP", hashMap);
            intent3.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
            intent3.putParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", new ArrayList((Collection<? extends ConfirmResultModel>) results));
        }
        // The type is returned in both branches.
        intent3.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        // -1 and 0 are the values of Activity.RESULT_OK and Activity.RESULT_CANCELED.
        setResult(success ? -1 : 0, intent3);
    }

    @Override
    public void showSelectionFragment() {
        // replace drops whatever fragment the container holds. The simple class name serves as the
        // tag.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, new SelectionFragment(), SelectionFragment.class.getSimpleName()).commit();
    }

    /**
     * When the field is null the Kotlin intrinsic throws UninitializedPropertyAccessException, so
     * the trailing return null is never reached.
     */
    public final DocumentConfirmPresenter getPresenter() {
        DocumentConfirmPresenter documentConfirmPresenter = this.presenter;
        if (documentConfirmPresenter != null) {
            return documentConfirmPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void setSbpIconVisible(boolean visible) {
        ImageView ivSbpIcon = ((ActivityDocumentConfirmBinding) getBinding()).ivSbpIcon;
        Intrinsics.checkNotNullExpressionValue(ivSbpIcon, "ivSbpIcon");
        ViewExtensions.setVisible(ivSbpIcon, visible);
    }

    @Override
    public void showConfirmFragment(ArrayList<String> docIds, String docType, boolean isQRPayment, boolean isSbpPayment) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable serializableExtra = Build.VERSION.SDK_INT >= 33 ? intent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class) : intent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
        HashMap hashMap = serializableExtra instanceof HashMap ? (HashMap) serializableExtra : null;
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, DocumentConfirmFragment.factory.newInstance(docIds, docType, isQRPayment, hashMap, isSbpPayment), DocumentConfirmFragment.class.getSimpleName()).commit();
    }

    @Override
    public void showCreditFragment(ArrayList<String> docIds, String docType, boolean isSbpPayment) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable serializableExtra = Build.VERSION.SDK_INT >= 33 ? intent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class) : intent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
        HashMap hashMap = serializableExtra instanceof HashMap ? (HashMap) serializableExtra : null;
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, CreditConfirmFragment.factory.newInstance(docIds, docType, isSbpPayment, hashMap), CreditConfirmFragment.class.getSimpleName()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the binding's toolbar the action bar with the navigation icon as up indicator. It
        // then routes back presses to the presenter and registers the result listener; the
        // presenter is attached later, in onPostCreate.
        super.onCreate(savedInstanceState);
        setSupportActionBar(((ActivityDocumentConfirmBinding) getBinding()).toolbar);
        setTitle(StringIds.confirmTitle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBarIcon = getSupportActionBar();
        if (actionBarIcon != null) {
            actionBarIcon.setHomeAsUpIndicator(DrawableRes.navigationIcon);
        }
        // Back handling goes to the presenter; the activity does not finish itself here.
        setOnBackAction(() -> {
            getPresenter().onBackClick();
            return Unit.INSTANCE;
        });
        registerResultListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Only notifies the presenter; the new intent itself is not passed on.
        getPresenter().onNewIntent();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the toolbar and result listener already exist when the
        // presenter starts calling view methods.
        getPresenter().attachView(this);
    }

    /**
     * The type other screens hold the factory (Companion) in: newIntent confirms a group of
     * documents of one type (createIntentForDocuments).
     */
    public abstract static class Companion {
        /**
         * The cast holds for the shared IntentFactory instance, the only subclass here.
         */
        public final Intent newIntent(Context ctx, ArrayList<String> docIds, String docType, HashMap<String, List<String>> documentsMap) {
            return ((IntentFactory) this).createIntentForDocuments(ctx, docIds, docType, documentsMap);
        }
    }

    public static final class IntentFactory extends Companion {
        private IntentFactory() {
        }

        /**
         * Single-document launch with no id list and no map. injectComponent then sees an empty id
         * list, and showConfirmFragment, showCreditFragment and finishWithResult see a null map.
         */
        public final Intent createIntent(Context ctx, String docId, String docType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, DocumentConfirmActivity.class);
            intent.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
            intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
            return intent;
        }

        /**
         * Group launch. documentsMap is not null-checked and may be stored as null.
         */
        public final Intent createIntentForDocuments(Context ctx, ArrayList<String> docIds, String docType, HashMap<String, List<String>> documentsMap) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, DocumentConfirmActivity.class);
            intent.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOCUMENTS_MAP", documentsMap);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
