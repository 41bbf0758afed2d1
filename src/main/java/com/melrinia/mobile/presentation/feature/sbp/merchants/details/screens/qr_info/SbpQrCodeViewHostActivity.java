package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

import Cm.ThesaurusQrPresenter;
import Cm.ThesaurusQrView;

import app.di.AppComponent;
import app.ui.base.BindingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payments.channel.PaymentChannel;

import sbp.qr.model.SbpQrCodeItemModel;

/**
 * Host of an SBP QR code opened by its document id: the presenter loads the QR code document,
 * then the screen shows it as a QR code (SbpQrCodeViewFragment) or as the QR code's customer
 * (SbpCustomerViewFragment), as the caller's PaymentChannel asks. The hosted fragment sets the
 * result (RESULT_OK after a change) and finishes the screen.
 */
public final class SbpQrCodeViewHostActivity extends BindingActivity<ViewBinding> implements ThesaurusQrView {
    public static final int $stable = 8;
    public static final IntentFactory Companion = new IntentFactory(null);
    private static final String EXTRA_DOC_ID = "EXTRA_KEY_DOC_ID";
    private static final String EXTRA_QR_VIEW_TYPE = "EXTRA_KEY_QR_VIEW_TYPE";
    public ThesaurusQrPresenter presenter;

    public SbpQrCodeViewHostActivity() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.activity_single_fragment, null, false);
            return () -> root;
        });
    }

    public final ThesaurusQrPresenter getPresenter() {
        ThesaurusQrPresenter thesaurusQrPresenter = this.presenter;
        if (thesaurusQrPresenter != null) {
            return thesaurusQrPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        String docId = getIntent().getStringExtra(EXTRA_DOC_ID);
        if (docId == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_DOC_ID);
        }
        Object viewType = getIntent().getSerializableExtra(EXTRA_QR_VIEW_TYPE);
        PaymentChannel qrViewType = viewType instanceof PaymentChannel ? (PaymentChannel) viewType : PaymentChannel.QR;
        this.presenter = component.getQrComponentBuilder().docId(docId).qrViewType(qrViewType).build().presenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After a recreation the fragment manager restores a fragment already shown: nothing to load then.
        if (savedInstanceState == null
                || getSupportFragmentManager().findFragmentById(R.id.single_fragment_container) == null) {
            getPresenter().attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showQrCode(SbpQrCodeItemModel qrCodeItemModelRef, PaymentChannel itemType) {
        Intrinsics.checkNotNullParameter(qrCodeItemModelRef, "qrCodeItemModelRef");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Fragment fragment = itemType == PaymentChannel.CUSTOMER
                ? SbpCustomerViewFragment.Companion.newInstance(qrCodeItemModelRef)
                : SbpQrCodeViewFragment.Companion.newInstance(qrCodeItemModelRef);
        getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_container, fragment).commitAllowingStateLoss();
    }

    /** The type one caller holds the companion in; its builder is IntentFactory's. */
    public static class Companion {
        Companion() {
        }

        /** The host screen for the QR code document docId, shown in the view qrViewType. */
        public final Intent createIntent(Context ctx, String docId, PaymentChannel qrViewType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
            return new Intent(ctx, SbpQrCodeViewHostActivity.class).putExtra(EXTRA_DOC_ID, docId).putExtra(EXTRA_QR_VIEW_TYPE, qrViewType);
        }
    }

    public static final class IntentFactory extends Companion {
        private IntentFactory() {
        }

        public /* synthetic */ IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
