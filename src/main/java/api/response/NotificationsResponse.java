/*
 * Models a list of notifications. Each has an id, status, type, optional eventId, time, and a
 * nested payload of optional strings plus an int docStatus. The three nested value classes share
 * one pattern: private fields read through getters, and equals comparing fields with null-safe
 * Intrinsics.areEqual and returning at the first mismatch. hashCode folds the same fields with
 * multiplier 31, and toString lists them in equals order. Equality cascades inward: the response
 * compares its lists, List.equals compares models pairwise in order, and each model compares its
 * payload. The classes differ in which fields hashCode dereferences without a null check.
 */
package api.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsResponse {

    /**
     * Ordered list; List.equals and List.hashCode depend on element order, so the same
     * notifications in a different order give unequal responses with, in general, different
     * hashes.
     */
    private List<NotificationResponseModel> notifications;

    public List<NotificationResponseModel> getNotifications() {
        return this.notifications;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsResponse)) {
            return false;
        }
        // areEqual delegates to List.equals, which compares sizes and then each pair of elements
        // with NotificationResponseModel.equals.
        if (!Intrinsics.areEqual(this.notifications, ((NotificationsResponse)object).notifications)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Requires a non-null list; by the List.hashCode contract an empty list hashes to 1.
        return this.notifications.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "NotificationsResponse(notifications=" + this.notifications + ')';
    }

    /**
     * One notification entry; hashCode treats only eventId as optional, so the other five fields
     * must be non-null for hashing.
     */
    public static final class NotificationResponseModel {

        private String id;
        /**
         * Compared and hashed as a whole through PayloadResponse's own equals and hashCode.
         */
        private PayloadResponse payload;
        private String status;
        private String eventId;
        private String time;
        private String type;

        public String getEventId() {
            return this.eventId;
        }

        public String getId() {
            return this.id;
        }

        public PayloadResponse getPayload() {
            return this.payload;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTime() {
            return this.time;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NotificationResponseModel)) {
                return false;
            }
            // Comparison order is id, status, type, eventId, payload, time; the payload check runs
            // PayloadResponse.equals over all its twenty fields.
            NotificationResponseModel notificationResponseModel = (NotificationResponseModel)object;
            if (!Intrinsics.areEqual(this.id, notificationResponseModel.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, notificationResponseModel.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, notificationResponseModel.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventId, notificationResponseModel.eventId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payload, notificationResponseModel.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.time, notificationResponseModel.time)) {
                return false;
            }
            return true;
        }

        public String getType() {
            return this.type;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // id, status and type are hashed first without null checks, so a null in any of them
            // throws NullPointerException here.
            int idHash = this.id.hashCode();
            int statusHash = this.status.hashCode();
            int typeHash = this.type.hashCode();
            // The fold starts as id * 31 + status and multiplies by 31 before each further term:
            // type, eventId (0 when null), payload and time, the last two dereferenced directly.
            // For id "a" (97) and status "b" (98), the first term is 3105, and the next is 3105 *
            // 31 + type's hash.
            return (((((((statusHash + (idHash * 31)) * 31) + typeHash) * 31) + (this.eventId == null ? 0 : this.eventId.hashCode())) * 31) + this.payload.hashCode()) * 31 + this.time.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "NotificationResponseModel(id=" + this.id + ", status=" + this.status + ", type=" + this.type + ", eventId=" + this.eventId + ", payload=" + this.payload + ", time=" + this.time + ')';
        }

        /**
         * Event details for a notification: twenty fields, nineteen strings that equals and
         * hashCode accept as null, and the primitive docStatus, which can never be null and is 0
         * unless assigned.
         */
        public static final class PayloadResponse {

            /**
             * Kept as text, so equals compares it character by character: "10" and "10.00" count
             * as different amounts.
             */
            private String amount;
            private String clientId;
            private String description;
            /**
             * Primitive, so equals compares it with != and hashCode uses Integer.hashCode instead
             * of a null-guarded call.
             */
            private int docStatus;
            private String docStatusDesc;
            private String eventDate;
            private String firstName;
            private String lastName;
            private String linkedDocType;
            private String merchantName;
            private String patronymic;
            private String paymentDate;
            private String paymentExecuteTime;
            private String paymentId;
            private String periodMonth;
            private String periodYear;
            private String recoveredAmount;
            private String salaryPaymentType;
            private String title;
            private String weblitePayrollId;

            public String getAmount() {
                return this.amount;
            }

            public String getClientId() {
                return this.clientId;
            }

            public String getDescription() {
                return this.description;
            }

            public int getDocStatus() {
                return this.docStatus;
            }

            public String getDocStatusDesc() {
                return this.docStatusDesc;
            }

            @Override // java.lang.Object
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PayloadResponse)) {
                    return false;
                }
                // Comparison order is title, description, eventDate, salaryPaymentType,
                // paymentDate, periodMonth, periodYear, weblitePayrollId, paymentId,
                // paymentExecuteTime, lastName, firstName, patronymic, recoveredAmount, docStatus,
                // linkedDocType, docStatusDesc, merchantName, clientId, amount; hashCode and
                // toString use the same order.
                PayloadResponse payloadResponse = (PayloadResponse)object;
                if (!Intrinsics.areEqual(this.title, payloadResponse.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, payloadResponse.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.eventDate, payloadResponse.eventDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.salaryPaymentType, payloadResponse.salaryPaymentType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.paymentDate, payloadResponse.paymentDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.periodMonth, payloadResponse.periodMonth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.periodYear, payloadResponse.periodYear)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.weblitePayrollId, payloadResponse.weblitePayrollId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.paymentId, payloadResponse.paymentId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.paymentExecuteTime, payloadResponse.paymentExecuteTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lastName, payloadResponse.lastName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.firstName, payloadResponse.firstName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.patronymic, payloadResponse.patronymic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recoveredAmount, payloadResponse.recoveredAmount)) {
                    return false;
                }
                if (this.docStatus != payloadResponse.docStatus) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.linkedDocType, payloadResponse.linkedDocType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.docStatusDesc, payloadResponse.docStatusDesc)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.merchantName, payloadResponse.merchantName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.clientId, payloadResponse.clientId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.amount, payloadResponse.amount)) {
                    return false;
                }
                return true;
            }

            public String getEventDate() {
                return this.eventDate;
            }

            public String getFirstName() {
                return this.firstName;
            }

            public String getLastName() {
                return this.lastName;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Every string is hashed null-safely, so a payload with all strings null and
                // docStatus 0 hashes to 0; title seeds the fold without a preceding multiply.
                int result = this.title == null ? 0 : this.title.hashCode();
                result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
                result = result * 31 + (this.eventDate == null ? 0 : this.eventDate.hashCode());
                result = result * 31 + (this.salaryPaymentType == null ? 0 : this.salaryPaymentType.hashCode());
                result = result * 31 + (this.paymentDate == null ? 0 : this.paymentDate.hashCode());
                result = result * 31 + (this.periodMonth == null ? 0 : this.periodMonth.hashCode());
                result = result * 31 + (this.periodYear == null ? 0 : this.periodYear.hashCode());
                result = result * 31 + (this.weblitePayrollId == null ? 0 : this.weblitePayrollId.hashCode());
                result = result * 31 + (this.paymentId == null ? 0 : this.paymentId.hashCode());
                result = result * 31 + (this.paymentExecuteTime == null ? 0 : this.paymentExecuteTime.hashCode());
                result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
                result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
                result = result * 31 + (this.patronymic == null ? 0 : this.patronymic.hashCode());
                result = result * 31 + (this.recoveredAmount == null ? 0 : this.recoveredAmount.hashCode());
                // Integer.hashCode returns the value itself, so docStatus 5 adds exactly 5 after
                // the running result is multiplied by 31.
                result = result * 31 + Integer.hashCode(this.docStatus);
                result = result * 31 + (this.linkedDocType == null ? 0 : this.linkedDocType.hashCode());
                result = result * 31 + (this.docStatusDesc == null ? 0 : this.docStatusDesc.hashCode());
                result = result * 31 + (this.merchantName == null ? 0 : this.merchantName.hashCode());
                result = result * 31 + (this.clientId == null ? 0 : this.clientId.hashCode());
                result = result * 31 + (this.amount != null ? this.amount.hashCode() : 0);
                return result;
            }

            public String getLinkedDocType() {
                return this.linkedDocType;
            }

            public String getMerchantName() {
                return this.merchantName;
            }

            public String getPatronymic() {
                return this.patronymic;
            }

            public String getPaymentDate() {
                return this.paymentDate;
            }

            public String getPaymentExecuteTime() {
                return this.paymentExecuteTime;
            }

            public String getPaymentId() {
                return this.paymentId;
            }

            public String getPeriodMonth() {
                return this.periodMonth;
            }

            public String getPeriodYear() {
                return this.periodYear;
            }

            public String getRecoveredAmount() {
                return this.recoveredAmount;
            }

            public String getSalaryPaymentType() {
                return this.salaryPaymentType;
            }

            public String getTitle() {
                return this.title;
            }

            public String getWeblitePayrollId() {
                return this.weblitePayrollId;
            }

            @Override // java.lang.Object
            public String toString() {
                // Lists all twenty fields in the equals order, with docStatus printed as a number
                // and null strings printed as "null".
                return "PayloadResponse(title=" + this.title + ", description=" + this.description + ", eventDate=" + this.eventDate + ", salaryPaymentType=" + this.salaryPaymentType + ", paymentDate=" + this.paymentDate + ", periodMonth=" + this.periodMonth + ", periodYear=" + this.periodYear + ", weblitePayrollId=" + this.weblitePayrollId + ", paymentId=" + this.paymentId + ", paymentExecuteTime=" + this.paymentExecuteTime + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", patronymic=" + this.patronymic + ", recoveredAmount=" + this.recoveredAmount + ", docStatus=" + this.docStatus + ", linkedDocType=" + this.linkedDocType + ", docStatusDesc=" + this.docStatusDesc + ", merchantName=" + this.merchantName + ", clientId=" + this.clientId + ", amount=" + this.amount + ')';
            }
        }
    }
}
