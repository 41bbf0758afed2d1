/*
 * Shows a payment document. Its arguments, packed by Companion.newInstance, carry a DocModel and
 * DocumentViewAddParams, and injectComponent passes both to a DI builder that sets the presenter.
 * In onViewCreated the fragment attaches itself to the presenter as the view, and tells it
 * onDestroy when the view is destroyed. The presenter then pushes data back through the
 * PaymentView methods, which write into the view binding and forward clicks on the star and the
 * indicator. Injection must happen before any presenter access, because getPresenter throws while
 * the field is null.
 */
package app.payment.view;

import app.attachments.AttachmentListFragment;
import app.attachments.model.DocumentAttachment;
import app.binding.FragmentPaymentViewBinding;
import app.binding.IndicatorRowBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import document.addparams.DocumentViewAddParams;
import app.document.DocModel;
import app.document.DocStatus;
import host.HostCallbacks;
import app.model4.IndicatorCheckModel;
import app.model4.ClientInfo;
import app.payment.view.PaymentPresenter;
import app.payment.view.PaymentView;
import app.profile.KycRisk;
import com.melrinia.mobile.R;
import app.feature.FeatureFlags;
import status.StatusMessage;
import app.util.ConstantsLookup;
import app.ui.base.BindingFragment;
import app.ui.util.AmountFormatter;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PaymentViewFragment extends BindingFragment<FragmentPaymentViewBinding>
        implements PaymentView {

    public static final Companion Companion = new Companion();

    /**
     * Public so that PresenterInjector can assign it; it stays null until injection, and
     * getPresenter guards every read.
     */
    @Inject
    public PaymentPresenter presenter;

    public PaymentViewFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * A draft shows its client comment as the title; a draft without one, and any other status,
     * shows the NUM_DOC and DATE_DOC values from the content.
     */
    private void applyPaymentTitle(DocModel payment) {
        String title = null;
        if (Objects.equals(payment.getStatus(), DocStatus.Common.DRAFT)) {
            title = payment.getClientComment();
        }
        // An empty client comment falls through like a missing one. For example, a draft whose
        // comment is "" gets the number-and-date title.
        if (title == null || title.isEmpty()) {
            title = getString(R.string.docNumberDate,
                    payment.getContent().get("NUM_DOC"), payment.getContent().get("DATE_DOC"));
        }
        // The title is only set when the host activity implements HostCallbacks; otherwise this
        // step is skipped without error.
        HostCallbacks titleCallback = getTitleCallback();
        if (titleCallback != null) {
            titleCallback.setTitle(title);
        }
    }

    private HostCallbacks getTitleCallback() {
        FragmentActivity activity = requireActivity();
        // requireActivity throws if the fragment is not attached; a host that does not implement
        // HostCallbacks yields null instead.
        return activity instanceof HostCallbacks ? (HostCallbacks) activity : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the click listener is installed. The presenter is read once
        // into a local, so later clicks reach that same instance.
        getPresenter().attachView(this);
        CheckBox star = getBinding().star;
        PaymentPresenter favoritePresenter = getPresenter();
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        ViewExtensions.setOnClick(star, () -> {
            favoritePresenter.onContractorFavoriteClick();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            DocModel docModel;
            // From API 33 the typed getParcelable is used. Older versions read the value untyped
            // and cast it only after an instanceof check, so a value of the wrong type becomes
            // null and leads to the exception below.
            if (Build.VERSION.SDK_INT >= 33) {
                docModel = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                docModel = parcelable instanceof DocModel ? (DocModel) parcelable : null;
            }
            if (docModel != null) {
                Bundle actionArguments = getArguments();
                if (actionArguments != null) {
                    DocumentViewAddParams docAddParams;
                    if (Build.VERSION.SDK_INT >= 33) {
                        docAddParams = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable parcelable = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                        docAddParams = parcelable instanceof DocumentViewAddParams
                                ? (DocumentViewAddParams) parcelable : null;
                    }
                    if (docAddParams != null) {
                        component.paymentViewBuilder()
                                .docModel(docModel)
                                .addParams(docAddParams)
                                .build().inject(this);
                        return;
                    }
                }
                // Reached when the model was found but the action params are missing or of the
                // wrong type; the message names that key.
                throw new IllegalStateException(
                        "Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS");
            }
        }
        // Reached when there are no arguments at all or the model is missing or of the wrong type.
        throw new IllegalStateException(
                "Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL");
    }

    public final PaymentPresenter getPresenter() {
        PaymentPresenter current = presenter;
        // Same contract as a Kotlin lateinit property: any read before injection throws
        // IllegalStateException.
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("lateinit property presenter has not been initialized");
    }

    @Override
    public void setRiskLevel(KycRisk riskLevel, String message, boolean isVisible) {
        View riskLevelView = getBinding().tvRiskLevelMessage;
        Drawable drawable;
        // Only HIGH gets the red border; every other level, null included, gets the orange one.
        if (riskLevel == KycRisk.HIGH) {
            Context context = requireContext();
            drawable = ContextExtensionsKt.getDrawableCompat(context, R.drawable.shape_border_red_rounded_75p);
        } else {
            Context context = requireContext();
            drawable = ContextExtensionsKt.getDrawableCompat(context, R.drawable.shape_border_orange_rounded_75p);
        }
        riskLevelView.setBackground(drawable);
        getBinding().tvRiskLevelMessage.setText(ConstantsLookup.fromHtml(message));
        TextView messageView = getBinding().tvRiskLevelMessage;
        // Background and text are set even when isVisible is false, so showing the view later
        // displays the latest message.
        ViewExtensions.setVisible(messageView, isVisible);
    }

    @Override
    public void setStarChecked(boolean checked) {
        getBinding().star.setChecked(checked);
    }

    @Override
    public void showPayment(DocModel payment, FeatureFlags addServicesRight) {
        applyPaymentTitle(payment);
        // Context, payment and flags go to the binding first; the fields set by hand below come
        // after.
        getBinding().bindContext(requireContext());
        getBinding().bindPayment(payment);
        getBinding().bindFlags(addServicesRight);
        TextView nameView = getBinding().paymentInfo.nameView;
        ClientInfo.Organization.Account account = payment.getPaymentAccount();
        CharSequence accountName = account != null ? account.getName() : null;
        // Fallback order: account name, then account description, then "". For example, a name of
        // "" with description "Main" shows "Main", and a missing account shows "".
        if (accountName == null || accountName.length() == 0) {
            ClientInfo.Organization.Account fallbackAccount = payment.getPaymentAccount();
            CharSequence description = fallbackAccount != null ? fallbackAccount.getDescription() : null;
            accountName = description != null ? description : "";
        }
        nameView.setText(accountName);
        getBinding().recipientView.setText(payment.getContent().get("RCPT_NAME"));

        int requiredSignatures = payment.getRequiredSignatures();

        // The signer popup appears only when more than one signature is required and the collected
        // count differs. For example, 2 required, 1 collected, signers [A] gives a header line
        // then "A". When the counts differ but there are no signers, neither branch runs and
        // visibility is left as it was.
        if (requiredSignatures != payment.getSignatures() && requiredSignatures > 1) {
            if (!payment.getSigners().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(getString(R.string.PayStatusRead));
                builder.append("\n");
                for (StatusMessage signer : payment.getSigners()) {
                    builder.append(signer.getFio());
                    builder.append("\n");
                }
                PopupImageButton statusInfo = getBinding().paymentInfo.tvStatusInfo;
                // trim drops the newline appended after the last signer.
                statusInfo.setPopupText(StringsKt.trim(builder.toString()).toString());
                ViewExtensions.setVisible(getBinding().paymentInfo.tvStatusInfo, true);
            }
        } else {
            ViewExtensions.setVisible(getBinding().paymentInfo.tvStatusInfo, false);
        }

        TextView statusView = getBinding().paymentInfo.statusView;
        DocStatus status = payment.getStatus();
        Context context = requireContext();
        statusView.setText(status.getName(context));
        TextView statusColorView = getBinding().paymentInfo.statusView;
        FragmentActivity activity = requireActivity();
        // The colour resource comes from the status and is resolved through the activity.
        statusColorView.setTextColor(ContextExtensionsKt.getColorCompat(activity, payment.getStatus().getColorId()));

        String statusDesc = payment.getStatusDesc();
        // This runs after the signer block, so a non-empty status description replaces the signer
        // popup text and makes the button visible even when that block hid it.
        if (statusDesc != null && statusDesc.length() != 0) {
            ViewExtensions.setVisible(getBinding().paymentInfo.tvStatusInfo, true);
            getBinding().paymentInfo.tvStatusInfo.setPopupText(payment.getStatusDesc());
        }

        // Сумма платежа
        String amount = payment.getContent().get("AMOUNT");
        // When AMOUNT is missing or empty, amountView keeps whatever text it had. A value that
        // BigDecimal cannot parse throws NumberFormatException. The currency is always RUB.
        if (amount != null && amount.length() != 0) {
            Context amountContext = requireContext();
            Spannable spannable = AmountFormatter.INSTANCE.format(
                    amountContext, new BigDecimal(payment.getContent().get("AMOUNT")), "RUB");
            getBinding().paymentInfo.amountView.setText(spannable);
        }
    }

    @Override
    public void openWebView(String html, String inn) {
        Context context = requireContext();
        // The INN is formatted into the page title through a string resource.
        String title = getString(R.string.fnsCheckTitle, inn);
        startActivity(WebViewActivity.Companion.launchIntent(context, html, title));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is notified after the base class has torn down the view.
        getPresenter().onDestroy();
    }

    @Override
    public void setConfirmationDisallowed(boolean isDisallow) {
        TextView confirmationView = getBinding().tvConfirmationDisallow;
        ViewExtensions.setVisible(confirmationView, isDisallow);
    }

    @Override
    public void showIndicator(IndicatorCheckModel indicatorCheckModel) {
        FragmentPaymentViewBinding binding = getBinding();
        TextView indicatorView = binding.indicatorView;
        // Both the short indicator text and the detailed row are made visible, and nothing in this
        // class hides them again; a click on either one calls onIndicatorClicked.
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.setText(indicatorCheckModel.getTitle());
        PaymentPresenter indicatorPresenter = getPresenter();
        ViewExtensions.setOnClick(indicatorView, () -> {
            indicatorPresenter.onIndicatorClicked();
            return Unit.INSTANCE;
        });
        ViewExtensions.setVisible(binding.indicatorDivider, true);
        IndicatorRowBinding indicatorRow = binding.indicatorRow;
        indicatorRow.titleView.setText(indicatorCheckModel.getTitleEmployee());
        indicatorRow.valueView.setText(indicatorCheckModel.getValue());
        indicatorRow.subtitleView.setText(indicatorCheckModel.getSubtitleEmployee());
        indicatorRow.hintView.setText(indicatorCheckModel.getHintEmployee());
        View root = indicatorRow.getRoot();
        root.setVisibility(View.VISIBLE);
        PaymentPresenter rowPresenter = getPresenter();
        ViewExtensions.setOnClick(root, () -> {
            rowPresenter.onIndicatorClicked();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showAttachments(String docId, List<DocumentAttachment> list) {
        // A docId that does not parse as a long skips placing the list fragment. Container
        // visibility still follows the list, so "abc" with a non-empty list shows an empty
        // container.
        Long id = StringsKt.toLongOrNull(docId);
        if (id != null) {
            long longValue = id;
            // replace swaps out any earlier attachment fragment, so repeated calls leave one child
            // in the container.
            getChildFragmentManager().beginTransaction().replace(
                    R.id.attachmentContainer,
                    AttachmentListFragment.Companion.newInstance(longValue, "payment", list)
            ).commit();
        }
        FrameLayout attachmentContainer = getBinding().attachmentContainer;
        ViewExtensions.setVisible(attachmentContainer, !list.isEmpty());
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Stores both parcelables under the keys that injectComponent requires; leaving out either
         * one makes injection throw.
         */
        public final PaymentViewFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            PaymentViewFragment fragment = new PaymentViewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DOC_MODEL", docModel);
            bundle.putParcelable("KEY_DOC_ACTION_PARAMS", actionParams);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
