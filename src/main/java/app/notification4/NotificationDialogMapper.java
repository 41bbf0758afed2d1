/*
 * Turns a notification model wrapped in a Kotlin Result into a display item for a notification
 * dialog, and keeps a failure as a failure. map unwraps the Result, passes either the model or a
 * failure object to mapNotification, and boxes what comes back. mapNotification chooses a branch
 * from the notification's type together with the class of its content. It builds the title and
 * message from string resources of the stored Context, and status codes choose among the texts.
 * Any pair of type and content that matches no branch gets default texts and UNKNOWN category and
 * type.
 */
package app.notification4;

import android.content.Context;

import app.document.DocStatus;

import app.util.ConstantsLookup;
import app.util.KotlinResults;

import mapping.AbstractMapper;

import app.model4.BaseParcelable;
import model.NotificationModel;
import app.model4.RecoveredAmountParcel;
import app.model4.SalaryParcel;
import app.model4.SbpInvoiceParcel;
import app.model4.MerchantParcel;
import app.model4.LinkedDocInfo;
import app.model4.TaxParcel;

import app.notification.NotificationCategory;
import notification.NotificationType;

import app.notificationui.NotificationItem;

import app.resource.ids.ResourceIds2;

import format.DateFormatter;

import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class NotificationDialogMapper extends AbstractMapper<Result<? extends NotificationModel>, Result<? extends NotificationItem>> {
    /**
     * Supplies every string resource and the context for the date formatting. It is held for the
     * mapper's lifetime.
     */
    private final Context context;

    public NotificationDialogMapper(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    @Override
    public Result<? extends NotificationItem> map(Result<? extends NotificationModel> model) {
        // The raw value mapNotification reads: the model, or the failure the Result holds.
        Throwable failure = KotlinResults.exceptionOrNull(model);
        // mapNotification takes and returns an untyped value, which is either a model or a failure
        // object. On a failed input, a new failure holding the same throwable is passed, so
        // mapNotification takes its error path. Its result, an item or a failure, is then boxed
        // back into a Result.
        return (Result<? extends NotificationItem>) KotlinResults.box(mapNotification(failure != null ? ResultKt.createFailure(failure) : KotlinResults.unbox(model)));
    }

    /**
     * Returns either a NotificationItem or a Result failure object instead of throwing when the
     * model is missing. Callers go through map, which supplies the raw value and boxes the result
     * again.
     */
    public Object mapNotification(Object result) {
        // A failure object gives null here, and so does a success that holds null. Both take the
        // error path below.
        NotificationModel notification = (NotificationModel) (KotlinResults.isFailure(result) ? null : result);
        if (notification == null) {
            // Boxing the raw value again lets exceptionOrNull recover the original throwable. For
            // a null success it returns null, and a fixed IllegalArgumentException is used
            // instead.
            Throwable error = KotlinResults.exceptionOrNull(KotlinResults.box(result));
            return (ResultKt.createFailure(error == null
                    ? new IllegalArgumentException("\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043c\u043e\u0434\u0435\u043b\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f")
                    : error));
        }
        // Each branch below needs both the expected type and the matching content class. For
        // example, a TAX notification whose content is not a TaxParcel drops through to the
        // default branch.
        BaseParcelable content = notification.getContent();
        NotificationItem item;
        if (notification.getType() == NotificationType.TAX && content instanceof TaxParcel) {
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            TaxParcel tax = (TaxParcel) content;
            String title = tax.getTitle();
            String message = tax.getMessage();
            // Tax and salary items take their date from the content parcel. The other branches use
            // the notification's own date.
            Date date = tax.getDate();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            // Every branch except the recovered-amount one passes null, 128 and null as the
            // trailing constructor arguments.
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        } else if (notification.getType() == NotificationType.SALARY && content instanceof SalaryParcel) {
            SalaryParcel salary = (SalaryParcel) content;
            Date date = salary.getDate();
            // The formatted date is used only as the format argument of the salary messages below.
            String formattedDate = DateFormatter.INSTANCE.formatDate(context, date.getTime());
            String titleStatus = salary.getStatus();
            String title;
            // Status is a string here. "0" and "1" each select their own title, and any other
            // status takes the value of ConstantsLookup.resolve.
            if (Intrinsics.areEqual(titleStatus, "0")) {
                title = context.getString(ResourceIds2.notification_salary_title_status_0);
            } else if (Intrinsics.areEqual(titleStatus, "1")) {
                title = context.getString(ResourceIds2.notification_salary_title_status_1);
            } else {
                title = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            // Fails if the chosen title, including the looked-up one, is null.
            Intrinsics.checkNotNull(title);
            String messageStatus = salary.getStatus();
            String message;
            // The status is read again for the same test as the title. For example, status "1"
            // gives the status_1 message with the formatted date filled in.
            if (Intrinsics.areEqual(messageStatus, "0")) {
                message = context.getString(ResourceIds2.notification_salary_message_status_0, formattedDate);
            } else if (Intrinsics.areEqual(messageStatus, "1")) {
                message = context.getString(ResourceIds2.notification_salary_message_status_1, formattedDate);
            } else {
                message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(message);
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        } else if (notification.getType() == NotificationType.RECOVERED_AMOUNT_PAYMENT && content instanceof RecoveredAmountParcel) {
            RecoveredAmountParcel recovered = (RecoveredAmountParcel) content;
            Object payer;
            // Initials are used only when both first and middle names are non-empty, so
            // StringsKt.first never sees an empty string. For example, last name Abc, first Def
            // and middle Ghi give "Abc D.G.".
            if (recovered.getFirstName().length() > 0 && recovered.getMiddleName().length() > 0) {
                // Last name followed by initials
                String lastName = recovered.getLastName();
                StringBuilder builder = new StringBuilder(lastName);
                payer = builder;
                builder.append(" ");
                builder.append(StringsKt.first(recovered.getFirstName()));
                builder.append(".");
                builder.append(StringsKt.first(recovered.getMiddleName()));
                builder.append(".");
            } else {
                // With only a first name, or none, payer is the first name as it stands and may be
                // empty. The last name is then not shown.
                payer = recovered.getFirstName();
            }
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            String title = context.getString(ResourceIds2.notification_recovered_amount_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // payer may be a StringBuilder, and the formatter renders it through its toString, so
            // it prints as text.
            String message = context.getString(ResourceIds2.notification_recovered_amount_message, recovered.getAmount(), payer);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Date date = notification.getDate();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            String amount = recovered.getAmount();
            // Only this branch uses the shorter constructor and stores the amount on the item.
            item = new NotificationItem(id, linkedId, title, message, date, category, type, amount);
        } else if (notification.getType() == NotificationType.SBP_REGISTRATION && content instanceof LinkedDocInfo) {
            LinkedDocInfo registration = (LinkedDocInfo) content;
            // Status is an int here and is compared with the codes of DocStatus.Executed and
            // DocStatus.Rejected. Any other code gives the looked-up fallback title.
            int titleStatus = registration.getStatus();
            DocStatus executed = DocStatus.Executed.INSTANCE;
            String title;
            if (titleStatus == executed.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_registration_title_executed);
            } else if (titleStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_registration_title_rejected);
            } else {
                title = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(title);
            int messageStatus = registration.getStatus();
            String message;
            if (messageStatus == executed.getCode()) {
                // For executed documents, a client registration with empty details gets the plain
                // client text, and a client or merchant registration with details gets the
                // detailed text. A merchant registration with empty details, or any other doc
                // type, matches neither and takes the fallback. For example, Executed with
                // "doc/sbp_merchant_reg" and details "" ends at the ConstantsLookup call.
                if (Intrinsics.areEqual(registration.getDocType(), "doc/sbp_client_reg") && registration.getDetails().length() == 0) {
                    message = context.getString(ResourceIds2.notification_sbp_client_registration_executed);
                } else if (CollectionsKt.listOf(new String[]{"doc/sbp_client_reg", "doc/sbp_merchant_reg"}).contains(registration.getDocType())
                        && registration.getDetails().length() > 0) {
                    message = context.getString(ResourceIds2.notification_sbp_registration_executed_detailed);
                } else {
                    message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
                }
            } else if (messageStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                // On rejection, a client registration ignores the comment. A merchant registration
                // picks its text by whether the comment is empty, and other doc types fall back.
                if (Intrinsics.areEqual(registration.getDocType(), "doc/sbp_client_reg")) {
                    message = context.getString(ResourceIds2.notification_sbp_client_registration_rejected);
                } else if (Intrinsics.areEqual(registration.getDocType(), "doc/sbp_merchant_reg") && registration.getComment().length() > 0) {
                    message = context.getString(ResourceIds2.notification_sbp_merchant_registration_rejected_commented);
                } else if (Intrinsics.areEqual(registration.getDocType(), "doc/sbp_merchant_reg") && registration.getComment().length() == 0) {
                    message = context.getString(ResourceIds2.notification_sbp_merchant_registration_rejected);
                } else {
                    message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
                }
            } else {
                // Statuses that are neither executed nor rejected fall back for the message, as
                // they do for the title.
                message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(message);
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            Date date = notification.getDate();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        } else if (notification.getType() == NotificationType.SBP_QR_CODE_REG && content instanceof MerchantParcel) {
            MerchantParcel qrCode = (MerchantParcel) content;
            // QR code texts follow the same executed, rejected and fallback split. Both messages
            // take the content's details as a format argument.
            int titleStatus = qrCode.getStatus();
            DocStatus executed = DocStatus.Executed.INSTANCE;
            String title;
            if (titleStatus == executed.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_qr_code_title_executed);
            } else if (titleStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_qr_code_title_rejected);
            } else {
                title = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(title);
            int messageStatus = qrCode.getStatus();
            String message;
            if (messageStatus == executed.getCode()) {
                message = context.getString(ResourceIds2.notification_sbp_qr_code_message_executed, qrCode.getDetails());
            } else if (messageStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                message = context.getString(ResourceIds2.notification_sbp_qr_code_message_rejected, qrCode.getDetails());
            } else {
                message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(message);
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            Date date = notification.getDate();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        } else if (notification.getType() == NotificationType.SBP_INVOICE && content instanceof SbpInvoiceParcel) {
            SbpInvoiceParcel invoice = (SbpInvoiceParcel) content;
            int titleStatus = invoice.getStatus();
            DocStatus executed = DocStatus.Executed.INSTANCE;
            String title;
            if (titleStatus == executed.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_invoice_title_executed);
            } else if (titleStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                title = context.getString(ResourceIds2.notification_sbp_invoice_title_rejected);
            } else {
                title = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(title);
            int messageStatus = invoice.getStatus();
            String message;
            if (messageStatus == executed.getCode()) {
                message = context.getString(ResourceIds2.notification_sbp_invoice_message_executed);
            } else if (messageStatus == DocStatus.Rejected.INSTANCE.getCode()) {
                // Only the rejected invoice message takes an argument, which is the rejection
                // reason.
                message = context.getString(ResourceIds2.notification_sbp_invoice_message_rejected, invoice.getReason());
            } else {
                message = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
            }
            Intrinsics.checkNotNull(message);
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            Date date = notification.getDate();
            NotificationCategory category = notification.getCategory();
            NotificationType type = notification.getType();
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        } else {
            // Fallback for an unmatched type or content. Texts come from the default resources,
            // and category and type are forced to UNKNOWN whatever the model held, while id,
            // linked id and date are kept.
            long id = notification.getId();
            Long linkedId = notification.getLinkedId();
            String title = context.getString(ResourceIds2.notification_default_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = context.getString(ResourceIds2.notification_default_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Date date = notification.getDate();
            NotificationCategory category = NotificationCategory.UNKNOWN;
            NotificationType type = NotificationType.UNKNOWN;
            item = new NotificationItem(id, linkedId, title, message, date, category, type, null, 128, null);
        }
        return (item);
    }

}
