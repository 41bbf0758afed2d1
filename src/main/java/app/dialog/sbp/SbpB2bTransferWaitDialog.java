/*
 * Shows the waiting state of an SBP B2B transfer: document status, amount, merchant, recipient,
 * purpose, NDS and commission, with a Done button and an optional link button. Factory.create
 * packs every value into the fragment arguments under DIALOG_* keys. onCreateView reads them back,
 * fails fast when the document id, redirect link or status is absent, then fills views and hides
 * empty ones through ViewExtensions. The host supplies click handlers through the two setters; the
 * handlers start as no-ops and are swapped back to no-ops on dismiss. showStatus lets the host
 * refresh the status later through the same updateStatus path used at creation.
 */
package app.dialog.sbp;

import app.binding.DialogSbpB2bTransferWaitBinding;

import bottomsheet.BindingDialogFragment;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.util.ConstantsLookup;

import app.binding2.ViewExtensions;

import app.document.DocStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

/** Диалог ожидания B2B-перевода по СБП */
public final class SbpB2bTransferWaitDialog
        extends BindingDialogFragment<DialogSbpB2bTransferWaitBinding> {

    /** Фабрика для создания диалога */
    public static final Factory FACTORY = new Factory();

    /** FACTORY under the name the B2B transfer form uses. */
    public static final Factory Companion = FACTORY;
    /** Обработчик клика на кнопку «Готово» */
    private Function1<? super String, Unit> onDocIdClick = SbpB2bTransferWaitDialog::ignoreDocIdClick;
    /** Обработчик клика на кнопку перехода по ссылке */
    private Function1<? super String, Unit> onRedirectClick =
            SbpB2bTransferWaitDialog::ignoreRedirectClick;

    /**
     * Only a no-arg constructor exists, and all input arrives through the arguments Bundle that
     * Factory.create sets, so instances should come from the factory.
     */
    public SbpB2bTransferWaitDialog() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Обработчик клика на кнопку «Готово», устанавливаемый при закрытии диалога
     *
     * @param it Идентификатор документа
     * @return Признак отсутствия обработки
     */
    @NonNull
    private static Unit resetDocIdClick(final @NonNull String it) {
        // onDismiss installs this in place of the host's handler, so any later invocation does
        // nothing and the dialog no longer holds the host's callback.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Обработчик клика на кнопку перехода по ссылке, устанавливаемый при закрытии диалога
     *
     * @param it Ссылка для перехода
     * @return Признак отсутствия обработки
     */
    @NonNull
    private static Unit resetRedirectClick(final @NonNull String it) {
        // This is the link-button counterpart of resetDocIdClick, and onDismiss installs it in the
        // same step.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Обновлеие статуса документа
     *
     * @param docStatus Статус документа
     * @param errorMessage Сообщение об ошибке
     */
    private void updateStatus(final @NonNull DocStatus docStatus,
                                final @NonNull String errorMessage) {
        // The icon is made visible first so the three known status groups only need to pick an
        // image; the fallback branch hides it again.
        final DialogSbpB2bTransferWaitBinding binding = getBinding();
        ViewExtensions.setVisible(binding.ivStatusIcon, true);
        // Statuses are matched by code rather than by object identity, so any DocStatus carrying a
        // listed code takes that branch.
        if (docStatus.getCode() == DocStatus.Created.INSTANCE.getCode()) {
            binding.ivStatusIcon.setImageResource(DrawableRes.statusCreatedIcon);
            binding.tvStatus.setText(getString(ResourceIds2.statusCreatedTitle));
            // The created status shows no error text: the message becomes the default string from
            // ConstantsLookup, and errorMessage is ignored.
            binding.tvMessage.setText(ConstantsLookup.getDefault(StringCompanionObject.INSTANCE));
        } else if (docStatus.getCode() == DocStatus.PaymentKind.INSTANCE.getCode()) {
            binding.ivStatusIcon.setImageResource(DrawableRes.statusPaymentIcon);
            binding.tvStatus.setText(getString(ResourceIds2.statusPaymentTitle));
            // Only this branch uses errorMessage, choosing between it and the stock payment
            // message through getNotEmptyOrDefault.
            binding.tvMessage.setText(ConstantsLookup.getNotEmptyOrDefault(errorMessage,
                    getString(ResourceIds2.statusPaymentMessage)));
        } else if (docStatus.getCode() == 2 ||
                docStatus.getCode() == DocStatus.Rejected.INSTANCE.getCode() ||
                docStatus.getCode() == DocStatus.Cancelled.INSTANCE.getCode() ||
                docStatus.getCode() == DocStatus.Revoked.INSTANCE.getCode()) {
            // Code 2 and the rejected, cancelled and revoked codes share one look with a fixed
            // message; errorMessage is not shown for them.
            binding.ivStatusIcon.setImageResource(DrawableRes.statusRejectedIcon);
            binding.tvStatus.setText(getString(ResourceIds2.statusRejectedTitle));
            binding.tvMessage.setText(getString(ResourceIds2.statusRejectedMessage));
        } else {
            // Any other code hides the icon but leaves tvStatus and tvMessage untouched, so after
            // a later showStatus call they keep the previous status's text.
            ImageView ivStatusIcon = binding.ivStatusIcon;
            Intrinsics.checkNotNullExpressionValue(ivStatusIcon, "ivStatusIcon");
            ViewExtensions.setVisible(ivStatusIcon, false);
        }
        TextView tvMessage = binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
        // Visibility follows the text actually set, so an empty message hides the view instead of
        // leaving a blank gap. In the fallback branch it follows whatever text was there before.
        ViewExtensions.setVisible(tvMessage, binding.tvMessage.getText().length() > 0);
    }

    /**
     * Игнорирование клика на кнопку «Готово»
     *
     * @param it Идентификатор документа
     * @return Признак отсутствия обработки
     */
    @NonNull
    private static Unit ignoreDocIdClick(final String it) {
        // This is the initial handler, used until setOnDocIdClick is called; until then, Done only
        // dismisses the dialog.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Игнорирование клика на кнопку перехода по ссылке
     *
     * @param it Ссылка для перехода
     * @return Признак отсутствия обработки
     */
    @NonNull
    private static Unit ignoreRedirectClick(final String it) {
        // This is the initial link handler; until setOnRedirectClick is called, the link button
        // does nothing.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Обработка клика на кнопку «Готово»: вызов обработчика и закрытие диалога.
     *
     * @param docId Идентификатор документа
     * @return Unit
     */
    @NonNull
    private static Unit onDoneClick(final @NonNull SbpB2bTransferWaitDialog dialog, final @NonNull String docId) {
        // The host handler runs before dismiss, while it is still the installed one. onDismiss
        // swaps in the no-op, so reversing these steps could drop the call.
        dialog.onDocIdClick.invoke(docId);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Обработка клика на кнопку перехода по ссылке.
     *
     * @param redirectUrl Ссылка для перехода
     * @return Unit
     */
    @NonNull
    private static Unit onGoToUrlClick(final @NonNull SbpB2bTransferWaitDialog dialog, final @NonNull String redirectUrl) {
        // Unlike Done, this leaves the dialog open; because the dialog is not cancelable, Done
        // remains the way to close it.
        dialog.onRedirectClick.invoke(redirectUrl);
        return Unit.INSTANCE;
    }

    /**
     * Установка обработчика клика на кнопку «Готово»
     *
     * @param onDocIdClick Обработчик, получающий идентификатор документа
     */
    public void setOnDocIdClick(final @NonNull Function1<? super String, Unit> onDocIdClick) {
        // A handler set before or after the view exists is still used, because the click lambdas
        // read this field at click time rather than capturing its value.
        Intrinsics.checkNotNullParameter(onDocIdClick, "<set-?>");
        this.onDocIdClick = onDocIdClick;
    }

    /**
     * Установка обработчика клика на кнопку перехода по ссылке
     *
     * @param onRedirectClick Обработчик, получающий ссылку для перехода
     */
    public void setOnRedirectClick(final @NonNull Function1<? super String, Unit> onRedirectClick) {
        Intrinsics.checkNotNullParameter(onRedirectClick, "<set-?>");
        this.onRedirectClick = onRedirectClick;
    }

    /**
     * Отображение статуса документа
     *
     * @param docStatus Статус документа
     * @param errorMessage Сообщение об ошибке
     */
    public void showStatus(final @NonNull DocStatus docStatus, final @NonNull String errorMessage) {
        // This works through updateStatus, which reads the binding, so it belongs after
        // onCreateView has run. The message only matters for the payment status.
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        updateStatus(docStatus, errorMessage);
    }

    /** @inheritDoc */
    @Override
    public void onDismiss(final @NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Both handlers are replaced before super.onDismiss, dropping the references to the host's
        // lambdas; a reused instance needs its setters called again.
        onDocIdClick = SbpB2bTransferWaitDialog::resetDocIdClick;
        onRedirectClick = SbpB2bTransferWaitDialog::resetRedirectClick;
        super.onDismiss(dialog);
    }

    /**
     * The window fills the screen with no panel of its own: the layout stands the status card in
     * its middle, below the form's top bar, over the dimmed form (a wrapping window put the card
     * small at the top left, over the bar).
     */
    @Override
    public void onStart() {
        super.onStart();
        final Window window = requireDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent drawable removes the window's own background, so only the layout and the
        // dim behind it are drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** @inheritDoc */
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater,
                             final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This runs before any getBinding call below. Its returned view is discarded, and the
        // binding root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so Done is the exit, and the
        // handler reset in onDismiss happens then.
        setCancelable(false);
        final String docId = getArguments() != null ?
                getArguments().getString("DIALOG_DOC_ID") :
                null;
            // Missing required arguments throw IllegalStateException rather than showing a
            // half-filled dialog, for example when the fragment is built without Factory.create.
            if (docId == null) {
                throw new IllegalStateException("Не передан обязательный параметр DIALOG_DOC_ID");
            }
            final String redirectUrl = getArguments() != null ?
                    getArguments().getString("DIALOG_REDIRECT_URL") :
                    null;
            if (redirectUrl == null) {
                throw new IllegalStateException("Не передан обязательный параметр DIALOG_REDIRECT_URL");
            }
            final DocStatus status;
            if (getArguments() == null) {
                status = null;
            } else if (Build.VERSION.SDK_INT >= 33) {
                status = getArguments().getParcelable("DIALOG_STATUS", DocStatus.class);
            } else {
                final Parcelable parcelable = getArguments().getParcelable("DIALOG_STATUS");
                status = parcelable instanceof DocStatus ? (DocStatus) parcelable : null;
            }
            if (status == null) {
                throw new IllegalStateException("Не передан обязательный параметр DIALOG_STATUS");
            }

        {
            final Button btnDone = getBinding().btnDone;
            Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
            // The lambda captures the docId read above, so the handler always receives the id from
            // the arguments.
            ViewExtensions.setOnClick(btnDone, () -> onDoneClick(this, docId));
        }

        {
            final Button btnGoToUrl = getBinding().btnGoToUrl;
            Intrinsics.checkNotNullExpressionValue(btnGoToUrl, "btnGoToUrl");
            // The redirect link is captured the same way and passed unchanged to the host's
            // handler.
            ViewExtensions.setOnClick(btnGoToUrl, () -> onGoToUrlClick(this, redirectUrl));
        }
        {
            final Button btnGoToUrl = getBinding().btnGoToUrl;
            Intrinsics.checkNotNullExpressionValue(btnGoToUrl, "btnGoToUrl");
            // The link button shows only when the whole redirectUrl matches the platform
            // web-address pattern; the click handler is attached either way.
            ViewExtensions.setVisible(btnGoToUrl, Patterns.WEB_URL.matcher(redirectUrl).matches());
        }

        // A missing message falls back to the default string. It reaches the screen only for the
        // payment status.
        String message = getArguments() != null ? getArguments().getString("DIALOG_MESSAGE") : null;
        if (message == null) {
            message = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
        }
        updateStatus(status, message);

        {
            String amount = getArguments() != null ? getArguments().getString("DIALOG_AMOUNT") : null;
            if (amount == null) {
                amount = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
            }
            // The text is the formatted amount, but visibility is decided on the raw value, so the
            // formatted label never shows for an empty amount.
            getBinding().tvAmount.setText(getString(ResourceIds2.amountFormat, amount));
            final TextView tvAmount = getBinding().tvAmount;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
            ViewExtensions.setVisible(tvAmount, amount.length() > 0);
        }

        {
            String merchantName =
                    getArguments() != null ? getArguments().getString("DIALOG_MERCHANT_NAME") : null;
            if (merchantName == null) {
                merchantName = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
            }
            // Merchant, recipient and purpose are shown as passed and hidden when empty, with the
            // same null-to-default fallback as the amount.
            getBinding().tvMerchant.setText(merchantName);
            final TextView tvMerchant = getBinding().tvMerchant;
            Intrinsics.checkNotNullExpressionValue(tvMerchant, "tvMerchant");
            ViewExtensions.setVisible(tvMerchant, merchantName.length() > 0);
        }

        {
            String recipientName = getArguments() != null ? getArguments().getString("DIALOG_RECIPIENT_NAME") : null;
            if (recipientName == null) {
                recipientName = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
            }
            getBinding().tvRecipientName.setText(recipientName);
            final TextView tvRecipientName = getBinding().tvRecipientName;
            Intrinsics.checkNotNullExpressionValue(tvRecipientName, "tvRecipientName");
            ViewExtensions.setVisible(tvRecipientName, recipientName.length() > 0);
        }

        {
            String paymentPurpose = getArguments() != null ? getArguments().getString("DIALOG_PAYMENT_PURPOSE") : null;
            if (paymentPurpose == null) {
                paymentPurpose = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
            }
            getBinding().tvPaymentPurpose.setText(paymentPurpose);
            final TextView tvPaymentPurpose = getBinding().tvPaymentPurpose;
            Intrinsics.checkNotNullExpressionValue(tvPaymentPurpose, "tvPaymentPurpose");
            ViewExtensions.setVisible(tvPaymentPurpose, paymentPurpose.length() > 0);
        }

        {
            // getBoolean yields false when the key is absent, so a missing flag reads as no NDS.
            final boolean hasNds =
                    getArguments() != null ? getArguments().getBoolean("DIALOG_HAS_NDS") : false;
            // The amount gets 0.00 as its fallback and is used only when hasNds is true. For
            // example, hasNds true with no amount fills ndsAmountFormat with 0.00, while hasNds
            // false shows the noNds text whatever the amount.
            final String ndsAmount =
                    ConstantsLookup.getOrDefault(getArguments() != null ? getArguments().getString("DIALOG_NDS_AMOUNT") : null,
                    "0.00");
            String nds;
            if (hasNds) {
                nds = getString(ResourceIds2.ndsAmountFormat, ndsAmount);
            } else {
                nds = getString(ResourceIds2.noNds);
            }
            Intrinsics.checkNotNull(nds);
            // Unlike the other rows, tvNds gets no visibility toggle here, so its visibility stays
            // as the layout sets it.
            getBinding().tvNds.setText(nds);
        }

        {
            String commission = getArguments() != null ? getArguments().getString("DIALOG_COMMISSION") : null;
            if (commission == null) {
                commission = ConstantsLookup.getDefault(StringCompanionObject.INSTANCE);
            }
            // Commission follows the amount pattern: the text is formatted, while visibility comes
            // from the raw value.
            getBinding().tvCommission.setText(getString(ResourceIds2.commissionFormat, commission));
            final TextView tvCommission = getBinding().tvCommission;
            Intrinsics.checkNotNullExpressionValue(tvCommission, "tvCommission");
            ViewExtensions.setVisible(tvCommission, commission.length() > 0);
        }
        final LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Фабрика для создания диалога
     */
    public static final class Factory {

        /**
         * The constructor is private, so FACTORY, also exposed as Companion, is the only instance.
         */
        private Factory() {}

        /**
         * Создание диалога
         *
         * @param docId                         Идентификатор документа
         * @param redirectUrl                   Ссылка для перехода
         * @param status                        Статус документа
         * @param merchantName                  Название мерчанта
         * @param amount                        Строковое предстваление суммы перевода
         * @param errorMessage                  Сообщение об ошибке
         * @param recipientName                 Наименование получателя
         * @param paymentPurpose                Назначение платежа
         * @param ndsAmount                     Сумма НДС
         * @param hasNds                        Признак наличия НДС
         * @param commission                    Комиссия
         * @return Диалог с переданными параметрами
         */
        /** The same as create, under the name the B2B transfer form uses. */
        @NonNull
        public SbpB2bTransferWaitDialog createNew(final @NonNull String docId, final @NonNull String redirectUrl,
                                                  final @NonNull DocStatus status, final @NonNull String merchantName,
                                                  final @NonNull String amount, final @NonNull String errorMessage,
                                                  final @NonNull String recipientName, final @NonNull String paymentPurpose,
                                                  final @NonNull String ndsAmount, final boolean hasNds,
                                                  final @NonNull String commission) {
            // Delegates unchanged, so both entry points build identical dialogs.
            return create(docId, redirectUrl, status, merchantName, amount, errorMessage, recipientName, paymentPurpose,
                    ndsAmount, hasNds, commission);
        }

        /**
         * Arguments go in a Bundle rather than fields, so they survive the framework re-creating
         * the fragment through its no-arg constructor. Each key here must match the one read in
         * onCreateView.
         */
        @NonNull
        public SbpB2bTransferWaitDialog create(final @NonNull String docId,
                                               final @NonNull String redirectUrl,
                                               final @NonNull DocStatus status,
                                               final @NonNull String merchantName,
                                               final @NonNull String amount,
                                               final @NonNull String errorMessage,
                                               final @NonNull String recipientName,
                                               final @NonNull String paymentPurpose,
                                               final @NonNull String ndsAmount,
                                               final boolean hasNds,
                                               final @NonNull String commission) {
            // Every reference parameter is checked here, so a null fails at creation instead of
            // later in onCreateView.
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(recipientName, "recipientName");
            Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
            Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
            Intrinsics.checkNotNullParameter(commission, "commission");
            final SbpB2bTransferWaitDialog result = new SbpB2bTransferWaitDialog();
            // The status is stored as a Parcelable, which the API-dependent read in onCreateView
            // expects. hasNds goes in as a boolean for getBoolean.
            final Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("DIALOG_DOC_ID", docId),
                    TuplesKt.to("DIALOG_REDIRECT_URL", redirectUrl),
                    TuplesKt.to("DIALOG_STATUS", status),
                    TuplesKt.to("DIALOG_MERCHANT_NAME", merchantName),
                    TuplesKt.to("DIALOG_AMOUNT", amount),
                    TuplesKt.to("DIALOG_MESSAGE", errorMessage),
                    TuplesKt.to("DIALOG_RECIPIENT_NAME", recipientName),
                    TuplesKt.to("DIALOG_PAYMENT_PURPOSE", paymentPurpose),
                    TuplesKt.to("DIALOG_NDS_AMOUNT", ndsAmount),
                    TuplesKt.to("DIALOG_HAS_NDS", hasNds),
                    TuplesKt.to("DIALOG_COMMISSION", commission)
            );
            // The arguments must be attached before the fragment is added or shown.
            result.setArguments(args);
            return result;
        }
    }
}
