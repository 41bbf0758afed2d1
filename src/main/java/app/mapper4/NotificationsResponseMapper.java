/*
 * Converts a notifications response into one Result per notification, in response order. A
 * notification with an unparseable time or an unusable payload becomes a failure Result instead of
 * aborting the list. The type string selects the payload model built in buildPayload, and a
 * successful entry combines the parsed id, status, type, optional event id, payload and time.
 */
package app.mapper4;

import mapper.Mapper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import app.model4.BaseParcelable;
import app.model4.LinkedDocInfo;
import app.model4.MerchantParcel;
import model.NotificationModel;
import app.model4.RecoveredAmountParcel;
import app.model4.SalaryParcel;
import app.model4.SbpInvoiceParcel;
import app.model4.TaxParcel;
import notification.NotificationStatus;
import notification.NotificationType;
import api.response.NotificationsResponse;
import format.DateFormatter;
import app.util.KotlinResults;

public final class NotificationsResponseMapper implements Mapper<NotificationsResponse, List<Result<NotificationModel>>> {

    public static final NotificationsResponseMapper INSTANCE = new NotificationsResponseMapper();

    private NotificationsResponseMapper() {
    }

    /**
     * Returns null when a field required for the type is missing or its date does not parse.
     * UNKNOWN always yields null, and map turns null into a failure Result.
     */
    private BaseParcelable buildPayload(NotificationsResponse.NotificationResponseModel notificationResponseModel, NotificationType notificationType) {
        NotificationsResponse.NotificationResponseModel.PayloadResponse payload;
        BaseParcelable salaryPayment = null;
        String empty;
        // Every typed case reads the payload without a null check. A null payload for such a type
        // throws out of map instead of becoming a failure Result.
        payload = notificationResponseModel.getPayload();
        empty = "";
        // Only the cases listed are handled: an enum constant added to NotificationType without a
        // case here throws NoWhenBranchMatchedException from map.
        switch (notificationType) {
            case TAX:
                String title = payload.getTitle();
                if (title == null) {
                    title = empty;
                }

                String description = payload.getDescription();
                if (description == null) description = empty;

                String eventDateStr = payload.getEventDate();
                // For TAX only the event date is required. A missing or unparseable date makes the
                // whole notification a failure, while title and description default to "".
                if (eventDateStr == null) return null;

                Date eventDate = DateFormatter.parseDate(DateFormatter.INSTANCE, eventDateStr, null, 2, null);
                if (eventDate == null) return null;

                salaryPayment = new TaxParcel(title, description, eventDate);
                break;

            case SALARY:
                String salaryPaymentType = payload.getSalaryPaymentType();
                // SALARY requires both the payment type and a parseable payment date; month and
                // year default to "".
                if (salaryPaymentType == null) return null;

                String paymentDateStr = payload.getPaymentDate();
                if (paymentDateStr == null) return null;

                Date paymentDate = DateFormatter.parseDate(DateFormatter.INSTANCE, paymentDateStr, null, 2, null);
                if (paymentDate == null) return null;

                String periodMonth = payload.getPeriodMonth();
                if (periodMonth == null) periodMonth = empty;

                String periodYear = payload.getPeriodYear();
                if (periodYear == null) periodYear = empty;

                salaryPayment = new SalaryParcel(
                        salaryPaymentType,
                        paymentDate,
                        periodMonth,
                        periodYear
                );
                break;

            case RECOVERED_AMOUNT_PAYMENT:
                // RECOVERED_AMOUNT_PAYMENT has no required field: every null becomes "", so this
                // type never yields null.
                String weblitePayrollId = payload.getWeblitePayrollId();
                String paymentId = payload.getPaymentId();
                String paymentExecuteTime = payload.getPaymentExecuteTime();
                String lastName = payload.getLastName();
                String firstName = payload.getFirstName();
                String patronymic = payload.getPatronymic();
                String recoveredAmount = payload.getRecoveredAmount();
                salaryPayment = new RecoveredAmountParcel(
                        (weblitePayrollId != null) ? weblitePayrollId : empty,
                        (paymentId != null) ? paymentId : empty,
                        (paymentExecuteTime != null) ? paymentExecuteTime : empty,
                        (lastName != null) ? lastName : empty,
                        (firstName != null) ? firstName : empty,
                        (patronymic != null) ? patronymic : empty,
                        (recoveredAmount != null) ? recoveredAmount : empty
                );
                break;

            case SBP_REGISTRATION:
                String linkedDocType = payload.getLinkedDocType();
                if (linkedDocType == null) {
                    linkedDocType = empty;
                }

                // The three SBP types read docStatus as a primitive int, so it is never
                // substituted; only their text fields default to "".
                int docStatus = payload.getDocStatus();

                String docStatusDesc = payload.getDocStatusDesc();
                if (docStatusDesc == null) {
                    docStatusDesc = empty;
                }

                String clientId = payload.getClientId();
                if (clientId == null) {
                    clientId = empty;
                }

                salaryPayment = new LinkedDocInfo(
                        docStatus,
                        linkedDocType,
                        docStatusDesc,
                        clientId
                );
                break;

            case SBP_QR_CODE_REG:
                int docStatusQr = payload.getDocStatus();

                String merchantName = payload.getMerchantName();
                if (merchantName == null) {
                    merchantName = empty;
                }

                salaryPayment = new MerchantParcel(
                        docStatusQr,
                        merchantName
                );
                break;

            case SBP_INVOICE:
                int docStatusInvoice = payload.getDocStatus();

                String amount = payload.getAmount();
                if (amount == null) {
                    amount = empty;
                }

                salaryPayment = new SbpInvoiceParcel(
                        docStatusInvoice,
                        amount
                );
                break;

            case UNKNOWN:
                // Leaves salaryPayment null, which map reports as unknown notification data.
                break;

            default:
            throw new NoWhenBranchMatchedException();
        }

        return salaryPayment;
    }

    @Override
    public List<Result<NotificationModel>> map(NotificationsResponse from) {
        Date time;
        ArrayList<Result<NotificationModel>> resultList;
        List<NotificationsResponse.NotificationResponseModel> notifications = from.getNotifications();
        resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (NotificationsResponse.NotificationResponseModel notification : notifications) {
            // buildPayload runs before the time check, so its exceptions surface even for a
            // notification whose time is bad.
            NotificationType notificationType = NotificationType.Companion.fromValue(notification.getType());
            time = DateFormatter.parseDate(DateFormatter.INSTANCE, notification.getTime(), null, 2, null);
            BaseParcelable payload = INSTANCE.buildPayload(notification, notificationType);
            Object result;
            Result.Companion companion;
            Result.Companion companion2;
            // Time is checked first: a notification with both a bad time and a bad payload is
            // reported with the time message only.
            if (time == null) {
                companion2 = Result.Companion;
                result = (ResultKt.createFailure(
                        new IllegalArgumentException("Неизвестная дата уведомления: notificationId=" +
                                notification.getId() +
                                ", time=" +
                                notification.getTime())
                ));
            } else if (payload == null) {
                companion2 = Result.Companion;
                result = (ResultKt.createFailure(
                        new IllegalArgumentException("Неизвестные данные уведомления для отображения: notificationId=" +
                                notification.getId() +
                                ", notificationType=" +
                                notification.getType() +
                                " payload=" +
                                notification.getPayload())
                ));
            } else {
                companion = Result.Companion;
                // Long.parseLong throws NumberFormatException for a non-numeric id or eventId.
                // That exception escapes map rather than becoming a failure. A null eventId
                // stays null.
                long id = Long.parseLong(notification.getId());
                NotificationStatus status = NotificationStatus.Companion.fromValue(notification.getStatus());
                String eventId = notification.getEventId();
                result = (new NotificationModel(
                        id,
                        status,
                        notificationType,
                        (eventId != null) ? Long.valueOf(Long.parseLong(eventId)) : null,
                        payload,
                        time
                ));
            }
            // Exactly one Result is added per notification, so indices match the response list.
            resultList.add((Result<NotificationModel>) KotlinResults.box(result));
        }
        return resultList;
    }

}
