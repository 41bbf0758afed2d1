/*
 * Holds one employee record with three nested value types for contact details, notification
 * settings and card limits, plus a separate SalaryProject value. Any object reference may be null:
 * the constructors store values without checks, and equals and hashCode accept nulls throughout.
 * Each class except SalaryProject also has a second set of getters that return the same fields
 * under other names, so getNumber and getLastName give the same value. equals and hashCode cover
 * only the primary fields, because the alias getters add no state.
 */
package app.model4;

import app.settings2.Account;
import app.settings2.EmployeeRoleType;

import kotlin.jvm.internal.Intrinsics;

/**
 * An employee of the client's organisation as loaded from the server (see
 * app.mapper4.AccountMapper): names, login, position and role, contact details, notification
 * settings with card limits, and the blocked, active and confirmed flags. app.mapper5.DocumentMapper
 * turns it into the screens' model and reads it under its own names (number, date, purpose,
 * amount, status, accountType, recipient, options, canBeSigned, canBeDeleted,
 * canCheckPaymentStatus, in field order), which are kept here as aliases of the same fields.
 * SalaryProject is the salary project that the salary repository saves.
 */
public final class TransferSource {

    /**
     * The id is compared with == in equals and hashed with Long.hashCode, which XORs the upper and
     * lower 32 bits. Id 5 hashes to 5, and id 4294967296 (2^32) hashes to 1.
     */
    private final long id;
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String login;
    private final String positionName;
    private final EmployeeRoleType role;
    private final ContactInfo contactInfo;
    private final SettingsInfo settings;
    /**
     * The three status flags are primitives, so they always have a value. getCanBeSigned,
     * getCanBeDeleted and getCanCheckPaymentStatus return them under other names.
     */
    private final boolean blocked;
    private final boolean active;
    private final boolean confirmed;

    /**
     * Stores twelve values positionally. Five Strings in a row (lastName to positionName) and
     * three booleans at the end mean that swapped arguments of the same type compile and are not
     * caught.
     */
    public TransferSource(long id, String lastName, String firstName, String middleName, String login, String positionName, EmployeeRoleType role, ContactInfo contactInfo, SettingsInfo settings, boolean blocked, boolean active, boolean confirmed) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.login = login;
        this.positionName = positionName;
        this.role = role;
        this.contactInfo = contactInfo;
        this.settings = settings;
        this.blocked = blocked;
        this.active = active;
        this.confirmed = confirmed;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getPositionName() {
        return this.positionName;
    }

    public final EmployeeRoleType getRole() {
        return this.role;
    }

    public final ContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final SettingsInfo getSettings() {
        return this.settings;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferSource)) {
            return false;
        }
        TransferSource other = (TransferSource) obj;
        // Compares the id and the flags with == and everything else through areEqual. The nested
        // ContactInfo and SettingsInfo objects are compared by their own equals, down to
        // LimitsInfo.
        return this.id == other.id
                && Intrinsics.areEqual(this.lastName, other.lastName)
                && Intrinsics.areEqual(this.firstName, other.firstName)
                && Intrinsics.areEqual(this.middleName, other.middleName)
                && Intrinsics.areEqual(this.login, other.login)
                && Intrinsics.areEqual(this.positionName, other.positionName)
                && Intrinsics.areEqual(this.role, other.role)
                && Intrinsics.areEqual(this.contactInfo, other.contactInfo)
                && Intrinsics.areEqual(this.settings, other.settings)
                && this.blocked == other.blocked
                && this.active == other.active
                && this.confirmed == other.confirmed;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and folds each field in declaration order. Nulls count as 0,
        // and each boolean adds 1231 for true or 1237 for false.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = result * 31 + (this.login == null ? 0 : this.login.hashCode());
        result = result * 31 + (this.positionName == null ? 0 : this.positionName.hashCode());
        result = result * 31 + (this.role == null ? 0 : this.role.hashCode());
        result = result * 31 + (this.contactInfo == null ? 0 : this.contactInfo.hashCode());
        result = result * 31 + (this.settings == null ? 0 : this.settings.hashCode());
        result = result * 31 + Boolean.hashCode(this.blocked);
        result = result * 31 + Boolean.hashCode(this.active);
        result = result * 31 + Boolean.hashCode(this.confirmed);
        return result;
    }

    @Override
    public String toString() {
        return "TransferSource(id=" + this.id + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", login=" + this.login + ", positionName=" + this.positionName + ", role=" + this.role + ", contactInfo=" + this.contactInfo + ", settings=" + this.settings + ", blocked=" + this.blocked + ", active=" + this.active + ", confirmed=" + this.confirmed + ")";
    }

    /**
     * Alias of lastName. The alias getters from here on return the primary fields in declaration
     * order: number is lastName, date is firstName, purpose is middleName, amount is login and
     * status is positionName.
     */
    public final String getNumber() {
        return this.lastName;
    }

    public final String getDate() {
        return this.firstName;
    }

    public final String getPurpose() {
        return this.middleName;
    }

    public final String getAmount() {
        return this.login;
    }

    public final String getStatus() {
        return this.positionName;
    }

    /**
     * Alias of role with the role's own type, so reading accountType yields an EmployeeRoleType.
     */
    public final EmployeeRoleType getAccountType() {
        return this.role;
    }

    /**
     * Aliases of the nested objects: recipient is contactInfo and options is settings. Each
     * returns the stored instance itself.
     */
    public final ContactInfo getRecipient() {
        return this.contactInfo;
    }

    public final SettingsInfo getOptions() {
        return this.settings;
    }

    /**
     * canBeSigned returns blocked, canBeDeleted returns active and canCheckPaymentStatus returns
     * confirmed. Each returns the stored flag unchanged, not inverted.
     */
    public final boolean getCanBeSigned() {
        return this.blocked;
    }

    public final boolean getCanBeDeleted() {
        return this.active;
    }

    public final boolean getCanCheckPaymentStatus() {
        return this.confirmed;
    }

    /** Contact details: phones, email, address, Telegram, time zone offset and whether the phone is confirmed. DocumentMapper reads them as name, inn, kpp, account, bankName, code and sponsored. */
    public static final class ContactInfo {

        private final String phone;
        private final String email;
        private final String extraPhone;
        private final String address;
        private final String telegram;
        /**
         * Boxed, so null stays distinct from 0. No unit is fixed here, and the value is stored as
         * given.
         */
        private final Integer timezoneOffset;
        /**
         * A boxed Boolean with three states: true, false and null. Unboxing a null from
         * getPhoneConfirmed or getSponsored into a boolean throws NullPointerException.
         */
        private final Boolean phoneConfirmed;

        /**
         * Stores the seven values positionally with no checks. The first five are all String, so
         * their order matters and is not checked.
         */
        public ContactInfo(String phone, String email, String extraPhone, String address, String telegram, Integer timezoneOffset, Boolean phoneConfirmed) {
            this.phone = phone;
            this.email = email;
            this.extraPhone = extraPhone;
            this.address = address;
            this.telegram = telegram;
            this.timezoneOffset = timezoneOffset;
            this.phoneConfirmed = phoneConfirmed;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getExtraPhone() {
            return this.extraPhone;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getTelegram() {
            return this.telegram;
        }

        public final Integer getTimezoneOffset() {
            return this.timezoneOffset;
        }

        public final Boolean getPhoneConfirmed() {
            return this.phoneConfirmed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactInfo)) {
                return false;
            }
            ContactInfo other = (ContactInfo) obj;
            // Compares all seven fields through areEqual. Integer and Boolean are compared by
            // value, and two nulls match.
            return Intrinsics.areEqual(this.phone, other.phone)
                    && Intrinsics.areEqual(this.email, other.email)
                    && Intrinsics.areEqual(this.extraPhone, other.extraPhone)
                    && Intrinsics.areEqual(this.address, other.address)
                    && Intrinsics.areEqual(this.telegram, other.telegram)
                    && Intrinsics.areEqual(this.timezoneOffset, other.timezoneOffset)
                    && Intrinsics.areEqual(this.phoneConfirmed, other.phoneConfirmed);
        }

        @Override
        public int hashCode() {
            // Folds the seven fields in declaration order with a multiply by 31, with null counted
            // as 0. A Boolean true adds 1231 and false adds 1237.
            int result = (this.phone == null ? 0 : this.phone.hashCode());
            result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
            result = result * 31 + (this.extraPhone == null ? 0 : this.extraPhone.hashCode());
            result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
            result = result * 31 + (this.telegram == null ? 0 : this.telegram.hashCode());
            result = result * 31 + (this.timezoneOffset == null ? 0 : this.timezoneOffset.hashCode());
            result = result * 31 + (this.phoneConfirmed == null ? 0 : this.phoneConfirmed.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ContactInfo(phone=" + this.phone + ", email=" + this.email + ", extraPhone=" + this.extraPhone + ", address=" + this.address + ", telegram=" + this.telegram + ", timezoneOffset=" + this.timezoneOffset + ", phoneConfirmed=" + this.phoneConfirmed + ")";
        }

        /**
         * Alias getters, each returning the stored field itself: name is phone, inn is email, kpp
         * is extraPhone, account is address, bankName is telegram, code is timezoneOffset and
         * sponsored is phoneConfirmed.
         */
        public final String getName() {
            return this.phone;
        }

        public final String getInn() {
            return this.email;
        }

        public final String getKpp() {
            return this.extraPhone;
        }

        public final String getAccount() {
            return this.address;
        }

        public final String getBankName() {
            return this.telegram;
        }

        public final Integer getCode() {
            return this.timezoneOffset;
        }

        public final Boolean getSponsored() {
            return this.phoneConfirmed;
        }
    }

    /** Notification settings (push, SMS, email) with the card limits. DocumentMapper reads them as draftAllowed, draftStrict, swiftAllowed and payer. */
    public static final class SettingsInfo {

        /**
         * The three switches are boxed Booleans, so each may be true, false or null. A caller must
         * handle null before unboxing.
         */
        private final Boolean notificationsEnabled;
        private final Boolean smsEnabled;
        private final Boolean emailEnabled;
        /**
         * The nested card limits, compared and hashed through LimitsInfo's own methods. May be
         * null, which hashes as 0.
         */
        private final LimitsInfo limits;

        public SettingsInfo(Boolean notificationsEnabled, Boolean smsEnabled, Boolean emailEnabled, LimitsInfo limits) {
            this.notificationsEnabled = notificationsEnabled;
            this.smsEnabled = smsEnabled;
            this.emailEnabled = emailEnabled;
            this.limits = limits;
        }

        public final Boolean getNotificationsEnabled() {
            return this.notificationsEnabled;
        }

        public final Boolean getSmsEnabled() {
            return this.smsEnabled;
        }

        public final Boolean getEmailEnabled() {
            return this.emailEnabled;
        }

        public final LimitsInfo getLimits() {
            return this.limits;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SettingsInfo)) {
                return false;
            }
            SettingsInfo other = (SettingsInfo) obj;
            // Compares the three switches and then the limits. A difference in any nested limit
            // makes two settings unequal.
            return Intrinsics.areEqual(this.notificationsEnabled, other.notificationsEnabled)
                    && Intrinsics.areEqual(this.smsEnabled, other.smsEnabled)
                    && Intrinsics.areEqual(this.emailEnabled, other.emailEnabled)
                    && Intrinsics.areEqual(this.limits, other.limits);
        }

        @Override
        public int hashCode() {
            // With all four fields null the result is 0. With only notificationsEnabled set to
            // true, the result is 1231 multiplied by 31 three more times: 36,672,721.
            int result = (this.notificationsEnabled == null ? 0 : this.notificationsEnabled.hashCode());
            result = result * 31 + (this.smsEnabled == null ? 0 : this.smsEnabled.hashCode());
            result = result * 31 + (this.emailEnabled == null ? 0 : this.emailEnabled.hashCode());
            result = result * 31 + (this.limits == null ? 0 : this.limits.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SettingsInfo(notificationsEnabled=" + this.notificationsEnabled + ", smsEnabled=" + this.smsEnabled + ", emailEnabled=" + this.emailEnabled + ", limits=" + this.limits + ")";
        }

        /**
         * Aliases: draftAllowed is notificationsEnabled, draftStrict is smsEnabled, swiftAllowed
         * is emailEnabled and payer is the limits object.
         */
        public final Boolean getDraftAllowed() {
            return this.notificationsEnabled;
        }

        public final Boolean getDraftStrict() {
            return this.smsEnabled;
        }

        public final Boolean getSwiftAllowed() {
            return this.emailEnabled;
        }

        public final LimitsInfo getPayer() {
            return this.limits;
        }
    }

    /** Card limits: card and account, account state, daily and monthly limits, or unlimited. DocumentMapper reads them as name, inn, account, code, sponsored and limit. */
    public static final class LimitsInfo {

        private final String cardNumber;
        private final String accountNumber;
        /**
         * An Account object held alongside the two number strings and compared and hashed through
         * Account's own methods. It is the one field of LimitsInfo without an alias getter.
         */
        private final Account account;
        /**
         * The daily and monthly limits are boxed Integers, and unlimited is a separate Boolean. A
         * record can hold limits and unlimited at the same time, and nothing here decides which
         * one applies.
         */
        private final Integer dailyLimit;
        private final Boolean unlimited;
        private final Integer monthlyLimit;

        /**
         * Takes the limits in the order daily, unlimited, monthly, so the two numbers are not
         * adjacent. Callers must follow this exact order.
         */
        public LimitsInfo(String cardNumber, String accountNumber, Account account, Integer dailyLimit, Boolean unlimited, Integer monthlyLimit) {
            this.cardNumber = cardNumber;
            this.accountNumber = accountNumber;
            this.account = account;
            this.dailyLimit = dailyLimit;
            this.unlimited = unlimited;
            this.monthlyLimit = monthlyLimit;
        }

        public final String getCardNumber() {
            return this.cardNumber;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final Account getAccount() {
            return this.account;
        }

        public final Integer getDailyLimit() {
            return this.dailyLimit;
        }

        public final Boolean getUnlimited() {
            return this.unlimited;
        }

        public final Integer getMonthlyLimit() {
            return this.monthlyLimit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LimitsInfo)) {
                return false;
            }
            LimitsInfo other = (LimitsInfo) obj;
            return Intrinsics.areEqual(this.cardNumber, other.cardNumber)
                    && Intrinsics.areEqual(this.accountNumber, other.accountNumber)
                    && Intrinsics.areEqual(this.account, other.account)
                    && Intrinsics.areEqual(this.dailyLimit, other.dailyLimit)
                    && Intrinsics.areEqual(this.unlimited, other.unlimited)
                    && Intrinsics.areEqual(this.monthlyLimit, other.monthlyLimit);
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order with a multiply by 31, with null counted
            // as 0. An Integer adds its own value: a daily limit of 100 with every other field
            // null gives 100*31*31 = 96,100.
            int result = (this.cardNumber == null ? 0 : this.cardNumber.hashCode());
            result = result * 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
            result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
            result = result * 31 + (this.dailyLimit == null ? 0 : this.dailyLimit.hashCode());
            result = result * 31 + (this.unlimited == null ? 0 : this.unlimited.hashCode());
            result = result * 31 + (this.monthlyLimit == null ? 0 : this.monthlyLimit.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LimitsInfo(cardNumber=" + this.cardNumber + ", accountNumber=" + this.accountNumber + ", account=" + this.account + ", dailyLimit=" + this.dailyLimit + ", unlimited=" + this.unlimited + ", monthlyLimit=" + this.monthlyLimit + ")";
        }

        /**
         * Aliases: name is cardNumber, inn is accountNumber, code is dailyLimit, sponsored is
         * unlimited and limit is monthlyLimit.
         */
        public final String getName() {
            return this.cardNumber;
        }

        public final String getInn() {
            return this.accountNumber;
        }

        public final Integer getCode() {
            return this.dailyLimit;
        }

        public final Boolean getSponsored() {
            return this.unlimited;
        }

        public final Integer getLimit() {
            return this.monthlyLimit;
        }
    }

    /**
     * Salary project of an employee as it is saved. SalaryBankRepository.toSalaryProjectRequest
     * reads the six values in order into SaveEmployeeSalaryRequest (payMethodId, bankBic, account,
     * salary, ndflRateId, debtor), so under the getters' names: comment is the pay method id,
     * departmentId the bank's BIC, quantity the employee's account in that bank, payMethodCode the
     * salary, rateId the NDFL rate id and isDefault the debtor flag. All values but the flag are
     * text, as the request sends them: a BIC keeps its leading zero and a 20-digit account fits.
     */
    public static final class SalaryProject {

        private final String comment;
        private final String departmentId;
        private final String quantity;
        private final String payMethodCode;
        private final String rateId;
        /**
         * A boxed Boolean read through isDefault(). It may be null, so unboxing it into a boolean
         * without a null check throws NullPointerException.
         */
        private final Boolean isDefault;

        /**
         * Stores six values positionally without checking their format. The first five are all
         * String, so swapped arguments compile and are not caught.
         */
        public SalaryProject(String comment, String departmentId, String quantity, String payMethodCode, String rateId, Boolean isDefault) {
            this.comment = comment;
            this.departmentId = departmentId;
            this.quantity = quantity;
            this.payMethodCode = payMethodCode;
            this.rateId = rateId;
            this.isDefault = isDefault;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getDepartmentId() {
            return this.departmentId;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final String getPayMethodCode() {
            return this.payMethodCode;
        }

        public final String getRateId() {
            return this.rateId;
        }

        public final Boolean isDefault() {
            return this.isDefault;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SalaryProject)) {
                return false;
            }
            SalaryProject other = (SalaryProject) obj;
            return Intrinsics.areEqual(this.comment, other.comment)
                    && Intrinsics.areEqual(this.departmentId, other.departmentId)
                    && Intrinsics.areEqual(this.quantity, other.quantity)
                    && Intrinsics.areEqual(this.payMethodCode, other.payMethodCode)
                    && Intrinsics.areEqual(this.rateId, other.rateId)
                    && Intrinsics.areEqual(this.isDefault, other.isDefault);
        }

        @Override
        public int hashCode() {
            // Objects.hash starts at 1 and folds the six fields with a multiply by 31, with null
            // counted as 0. With every field null the result is 31^6 = 887,503,681.
            return java.util.Objects.hash(this.comment, this.departmentId, this.quantity, this.payMethodCode, this.rateId, this.isDefault);
        }

        @Override
        public String toString() {
            return "SalaryProject(comment=" + this.comment + ", departmentId=" + this.departmentId + ", quantity=" + this.quantity + ", payMethodCode=" + this.payMethodCode + ", rateId=" + this.rateId + ", isDefault=" + this.isDefault + ")";
        }
    }

}
