/*
 * Shows a credit repayment document. newInstance packs a DocModel and DocumentViewAddParams into
 * the fragment's arguments, and injectComponent reads them back and passes them to the component
 * builder that injects the presenter. onViewCreated attaches the presenter, which then fills the
 * screen through the RenteLioView callbacks, and onDestroyView detaches it. The title is not shown
 * in the layout but forwarded to the host activity, and only when that activity implements
 * HostCallbacks.
 */
package rentelio;

import app.binding.RenteLioViewBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.document.DocModel;
import app.ui.base.BindingFragment;
import document.addparams.DocumentViewAddParams;
import app.rentelio.RenteLioPresenter;
import app.rentelio.RenteLioView;
import kotlin.TuplesKt;
import host.HostCallbacks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Экран просмотра документа погашения кредита.
 */
public final class RenteLioFragment extends BindingFragment<RenteLioViewBinding> implements RenteLioView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int MODE_ID = 8;

    public RenteLioFragment() {
        // Hands the shared inflater to BindingFragment so it builds a RenteLioViewBinding.
        super(RenteLioInflater.INSTANCE);
    }

    /**
     * Holds the factory; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both values are required: injectComponent throws IllegalStateException when either key
         * is absent, so a fragment made with the bare constructor fails at injection.
         */
        public final RenteLioFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel,"docModel");
            Intrinsics.checkNotNullParameter(actionParams,"actionParams");
            RenteLioFragment fragment = new RenteLioFragment();

            // These key strings must match the ones injectComponent reads back with getParcelable.
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
            );
            fragment.setArguments((args));
            return fragment;
        }
    }

    /**
     * getPresenter throws while this is null, so attach in onViewCreated and detach in
     * onDestroyView both depend on injection having set it.
     */
    public RenteLioPresenter presenter;

    private HostCallbacks getHostListener() {
        // requireActivity throws IllegalStateException when the fragment is not attached; an
        // attached activity that does not implement HostCallbacks yields null.
        FragmentActivity activity = this.requireActivity();
        return (HostCallbacks)(activity instanceof HostCallbacks ? activity : null);
    }

    @Override
    public void bindModel(DocModel model) {
        Intrinsics.checkNotNullParameter(model,"model");
        this.getBinding().setModel(model);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view, savedInstanceState);
        // The attach here pairs with the detach in onDestroyView, one attach per created view.
        this.getPresenter().attach(this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component,"component");
        Bundle arguments = this.getArguments();
        DocModel docModel = null;
        if (arguments != null) {
            // Android 13 (API 33) added the typed getParcelable; older versions use the untyped
            // call plus an instanceof check, so a value of another type counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                docModel = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Object value = arguments.getParcelable("KEY_DOC_MODEL");
                if (value instanceof DocModel) {
                    docModel = (DocModel) value;
                } else {
                    docModel = null;
                }
            }
        }

        // No arguments, no value or a value of the wrong type all throw IllegalStateException
        // naming KEY_DOC_MODEL; the action params are not read in that case.
        if (docModel == null) {
            throw new IllegalStateException((new StringBuilder()).append("Не передан обязательный параметр с ключом ").append("KEY_DOC_MODEL").toString().toString());
        } else {
            // Reads the arguments again for the second key, using the same version split as above.
            arguments = this.getArguments();
            DocumentViewAddParams actionParams = null;
            if (arguments != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    actionParams = arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                } else {
                    Object value = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                    if (value instanceof DocumentViewAddParams) {
                        actionParams = (DocumentViewAddParams) value;
                    } else {
                        actionParams = null;
                    }
                }
            }

            // A missing action-params value throws the same message, naming KEY_DOC_ACTION_PARAMS
            // instead.
            if (actionParams == null) {
                throw new IllegalStateException((new StringBuilder()).append("Не передан обязательный параметр с ключом ").append("KEY_DOC_ACTION_PARAMS").toString().toString());
            } else {
                // Both values go into the builder before build, and then inject runs on this
                // fragment.
                component.renteLioBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
            }
        }
    }

    @Override
    public void showAccount(String account) {
        Intrinsics.checkNotNullParameter(account,"account");
        // The account text is placed in the included creditInfo layout.
        this.getBinding().creditInfo.tvAccount.setText((CharSequence)account);
    }

    public final RenteLioPresenter getPresenter() {
        RenteLioPresenter result = this.presenter;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            result = null;
        }
        return result;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title,"title");
        // Without a HostCallbacks host the title is dropped and nothing is shown.
        HostCallbacks host = this.getHostListener();
        if (host != null) {
            host.setTitle(title);
        }

    }

    @Override
    public void setConfirmationDisallowed(boolean isConfirmationDisallow) {
        TextView tvConfirmationDisallow = this.getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(tvConfirmationDisallow,"tvConfirmationDisallow");
        // The notice is visible only while isConfirmationDisallow is true.
        ViewExtensions.setVisible((View)tvConfirmationDisallow, isConfirmationDisallow);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the attach made in onViewCreated, after super.onDestroyView.
        this.getPresenter().detach();
    }

    @Override
    public void showDescription(Spannable description) {
        this.getBinding().creditInfo.tvDescription.setText((CharSequence)description);
    }

    @Override
    public void showStatus(int colorId, String statusDescription, String statusInfo) {
        Intrinsics.checkNotNullParameter(statusDescription,"statusDescription");
        this.getBinding().creditInfo.tvStatus.setText((CharSequence)statusDescription);
        TextView tvStatus = this.getBinding().creditInfo.tvStatus;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity,"requireActivity(...)");
        // colorId is a color resource id resolved through the activity, and the resulting color is
        // applied to the status text.
        int color = ContextExtensionsKt.getColorCompat(activity, colorId);
        tvStatus.setTextColor(color);

        PopupImageButton tvStatusInfo = this.getBinding().creditInfo.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(tvStatusInfo,"tvStatusInfo");
        // The info button shows only for non-empty statusInfo: null or "" hides it, while "x"
        // shows it.
        ViewExtensions.setVisible((View)tvStatusInfo, !(statusInfo == null || statusInfo.length() == 0));

        PopupImageButton popupButton = this.getBinding().creditInfo.tvStatusInfo;
        // The popup text is set even when statusInfo is null or empty, in which case the button is
        // already hidden.
        popupButton.setPopupText(statusInfo);

    }
}
