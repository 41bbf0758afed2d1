/*
 * Models one employee with name, login, position and role strings, a numeric id, three status
 * flags, nested Contacts and Settings, and a Salary that may be null. Settings in turn holds
 * Limits, which carry account and card fields, plus notification switches. Contacts, Limits,
 * Settings and the employee itself compare by value, using null-safe field equality and matching
 * hashes. Salary has no equals of its own, and the employee's salary field is left out of its
 * equals, hashCode and toString. The constructor fixes every field except salary.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET weblite/employees/{id} (BankApi.getWebliteEmployee).
 */
public final class WebliteEmployee {
    /**
     * Contact details: five strings, an int timezone offset and a primitive phone-confirmed flag.
     */
    public static final class Contacts {
        private final String address;
        private final String email;
        private final String extraPhone;
        private final String phone;
        private final String telegram;
        private final int timezoneOffset;
        private final boolean isPhoneConfirmed;

        /**
         * Seven arguments are stored in order. The five leading strings share one type, so a
         * swapped email and phone compile and run unnoticed.
         */
        public Contacts(String address, String email, String extraPhone, String phone, String telegram, int timezoneOffset, boolean isPhoneConfirmed) {
            this.address = address;
            this.email = email;
            this.extraPhone = extraPhone;
            this.phone = phone;
            this.telegram = telegram;
            this.timezoneOffset = timezoneOffset;
            this.isPhoneConfirmed = isPhoneConfirmed;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getExtraPhone() {
            return this.extraPhone;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getTelegram() {
            return this.telegram;
        }

        public final int getTimezoneOffset() {
            return this.timezoneOffset;
        }

        public final boolean isPhoneConfirmed() {
            return this.isPhoneConfirmed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contacts)) {
                return false;
            }
            Contacts that = (Contacts) other;
            // Strings use null-safe equality while timezoneOffset and isPhoneConfirmed use plain
            // ==, so contacts that differ only in offset, say 180 and 0, are unequal.
            return Intrinsics.areEqual(this.address, that.address)
                    && Intrinsics.areEqual(this.email, that.email)
                    && Intrinsics.areEqual(this.extraPhone, that.extraPhone)
                    && Intrinsics.areEqual(this.phone, that.phone)
                    && Intrinsics.areEqual(this.telegram, that.telegram)
                    && this.timezoneOffset == that.timezoneOffset
                    && this.isPhoneConfirmed == that.isPhoneConfirmed;
        }

        @Override
        public int hashCode() {
            // The int and the boolean are boxed for Objects.hash, which keeps the hash in step
            // with equals.
            return Objects.hash(address, email, extraPhone, phone, telegram, timezoneOffset, isPhoneConfirmed);
        }

        @Override
        public String toString() {
            return "Contacts(address=" + this.address + ", email=" + this.email + ", extraPhone=" + this.extraPhone + ", phone=" + this.phone + ", telegram=" + this.telegram + ", timezoneOffset=" + this.timezoneOffset + ", isPhoneConfirmed=" + this.isPhoneConfirmed + ')';
        }
    }

    /**
     * Holds account number, account type and card number together with daily and monthly limits
     * and an unlimited flag.
     */
    public static final class Limits {
        private final String accountNumber;
        private final String accountType;
        private final String cardNumber;
        /**
         * The limits and the unlimited flag are boxed, so null is a state of its own, distinct
         * from 0 or false. Equals keeps them apart, so a dailyLimit of null and one of 0 are
         * unequal.
         */
        private final Integer dailyLimit;
        private final Integer monthlyLimit;
        private final Boolean unlimited;

        /**
         * Six arguments are stored in order; dailyLimit and monthlyLimit share the Integer type,
         * so swapping them compiles.
         */
        public Limits(String accountNumber, String accountType, String cardNumber, Integer dailyLimit, Integer monthlyLimit, Boolean unlimited) {
            this.accountNumber = accountNumber;
            this.accountType = accountType;
            this.cardNumber = cardNumber;
            this.dailyLimit = dailyLimit;
            this.monthlyLimit = monthlyLimit;
            this.unlimited = unlimited;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getAccountType() {
            return this.accountType;
        }

        public final String getCardNumber() {
            return this.cardNumber;
        }

        public final Integer getDailyLimit() {
            return this.dailyLimit;
        }

        public final Integer getMonthlyLimit() {
            return this.monthlyLimit;
        }

        /**
         * Returns a Boolean that may be null, and unboxing it straight into a boolean throws
         * NullPointerException.
         */
        public final Boolean getUnlimited() {
            return this.unlimited;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Limits)) {
                return false;
            }
            Limits that = (Limits) other;
            // All six fields use null-safe equality; Integer equality compares values, so 5000
            // equals 5000 even from different boxes.
            return Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                    && Intrinsics.areEqual(this.accountType, that.accountType)
                    && Intrinsics.areEqual(this.cardNumber, that.cardNumber)
                    && Intrinsics.areEqual(this.dailyLimit, that.dailyLimit)
                    && Intrinsics.areEqual(this.monthlyLimit, that.monthlyLimit)
                    && Intrinsics.areEqual(this.unlimited, that.unlimited);
        }

        @Override
        public int hashCode() {
            return Objects.hash(accountNumber, accountType, cardNumber, dailyLimit, monthlyLimit, unlimited);
        }

        @Override
        public String toString() {
            return "Limits(accountNumber=" + this.accountNumber + ", accountType=" + this.accountType + ", cardNumber=" + this.cardNumber + ", dailyLimit=" + this.dailyLimit + ", monthlyLimit=" + this.monthlyLimit + ", unlimited=" + this.unlimited + ')';
        }
    }

    /**
     * Employee settings: the Limits part, a nullable notifications switch, and primitive email and
     * SMS flags.
     */
    public static final class Settings {
        private final Limits limits;
        /**
         * Boxed, unlike the email and SMS flags, so it can be null as well as true or false.
         */
        private final Boolean notificationsEnabled;
        private final boolean isEmailEnabled;
        private final boolean isSmsEnabled;

        /**
         * Stored as given; limits may be null and is not checked.
         */
        public Settings(Limits limits, Boolean notificationsEnabled, boolean isEmailEnabled, boolean isSmsEnabled) {
            this.limits = limits;
            this.notificationsEnabled = notificationsEnabled;
            this.isEmailEnabled = isEmailEnabled;
            this.isSmsEnabled = isSmsEnabled;
        }

        public final Limits getLimits() {
            return this.limits;
        }

        /**
         * May return null, so compare it with Boolean.TRUE.equals rather than unboxing it.
         */
        public final Boolean getNotificationsEnabled() {
            return this.notificationsEnabled;
        }

        public final boolean isEmailEnabled() {
            return this.isEmailEnabled;
        }

        public final boolean isSmsEnabled() {
            return this.isSmsEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Settings)) {
                return false;
            }
            Settings that = (Settings) other;
            // Limits is compared through its own value equality, and a null limits part equals
            // only another null.
            return Intrinsics.areEqual(this.limits, that.limits)
                    && Intrinsics.areEqual(this.notificationsEnabled, that.notificationsEnabled)
                    && this.isEmailEnabled == that.isEmailEnabled
                    && this.isSmsEnabled == that.isSmsEnabled;
        }

        @Override
        public int hashCode() {
            return Objects.hash(limits, notificationsEnabled, isEmailEnabled, isSmsEnabled);
        }

        @Override
        public String toString() {
            return "Settings(limits=" + this.limits + ", notificationsEnabled=" + this.notificationsEnabled + ", isEmailEnabled=" + this.isEmailEnabled + ", isSmsEnabled=" + this.isSmsEnabled + ')';
        }
    }

    private final Contacts contacts;
    private final String firstName;
    /**
     * A primitive long compared with == in equals; unlike the string fields, it cannot be null.
     */
    private final long id;
    private final String lastName;
    /**
     * login, role and the name fields are plain strings; nothing here checks their format or
     * presence.
     */
    private final String login;
    private final String middleName;
    private final String positionName;
    private final String role;
    private final Settings settings;
    /**
     * Three primitive status flags, each compared with == in equals and boxed for the hash.
     */
    private final boolean isActive;
    private final boolean isBlocked;
    private final boolean isConfirmed;
    /** The employee's salary project as the bank keeps it (what POST weblite/employees/{id}/salary sent); null for none. */
    private Salary salary;

    /**
     * Twelve arguments in field order. Salary is not among them, so a new employee starts with a
     * null salary.
     */
    public WebliteEmployee(Contacts contacts, String firstName, long id, String lastName, String login, String middleName, String positionName, String role, Settings settings, boolean isActive, boolean isBlocked, boolean isConfirmed) {
        this.contacts = contacts;
        this.firstName = firstName;
        this.id = id;
        this.lastName = lastName;
        this.login = login;
        this.middleName = middleName;
        this.positionName = positionName;
        this.role = role;
        this.settings = settings;
        this.isActive = isActive;
        this.isBlocked = isBlocked;
        this.isConfirmed = isConfirmed;
    }

    /**
     * Returns the stored Contacts itself; all its fields are final, so it cannot be changed
     * through this reference.
     */
    public final Contacts getContacts() {
        return this.contacts;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPositionName() {
        return this.positionName;
    }

    public final String getRole() {
        return this.role;
    }

    /**
     * Returns the stored Settings; its fields and those of Limits are all final, so the whole
     * settings tree is fixed.
     */
    public final Settings getSettings() {
        return this.settings;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final boolean isConfirmed() {
        return this.isConfirmed;
    }

    /**
     * Returns whatever salary holds, which is null right after construction, so callers must
     * handle null.
     */
    public final Salary getSalary() {
        return this.salary;
    }

    /** A salary project: pay method (WEBLAYT_SALARY_PAY_METHOD_REF id), bank BIC, account, salary, NDFL rate (WEBLITE_NDFL_RATE_REF id), debtor. */
    public static final class Salary {
        /**
         * Salary fields are private and non-final and have no setters; each getter returns the
         * value as held. The strings may be null and debtor defaults to false.
         */
        private String payMethodId;
        private String bankBic;
        private String account;
        /**
         * The salary amount is held as a String, not a number, so callers must parse it before
         * doing arithmetic.
         */
        private String salary;
        private String ndflRateId;
        private boolean debtor;

        public final String getPayMethodId() {
            return this.payMethodId;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getSalary() {
            return this.salary;
        }

        public final String getNdflRateId() {
            return this.ndflRateId;
        }

        /**
         * A primitive, so it reads false when no value has been set.
         */
        public final boolean isDebtor() {
            return this.debtor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebliteEmployee)) {
            return false;
        }
        WebliteEmployee that = (WebliteEmployee) other;
        // Twelve fields take part and salary is not among them, so two employees that differ only
        // in salary are equal.
        return Intrinsics.areEqual(this.contacts, that.contacts)
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && this.id == that.id
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.login, that.login)
                && Intrinsics.areEqual(this.middleName, that.middleName)
                && Intrinsics.areEqual(this.positionName, that.positionName)
                && Intrinsics.areEqual(this.role, that.role)
                && Intrinsics.areEqual(this.settings, that.settings)
                && this.isActive == that.isActive
                && this.isBlocked == that.isBlocked
                && this.isConfirmed == that.isConfirmed;
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, with id, isActive, isBlocked and isConfirmed
        // boxed; leaving salary out keeps hash and equals consistent.
        return Objects.hash(contacts, firstName, id, lastName, login, middleName, positionName, role, settings, isActive, isBlocked, isConfirmed);
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString; salary is not printed.
        return "WebliteEmployee(contacts=" + this.contacts + ", firstName=" + this.firstName + ", id=" + this.id + ", lastName=" + this.lastName + ", login=" + this.login + ", middleName=" + this.middleName + ", positionName=" + this.positionName + ", role=" + this.role + ", settings=" + this.settings + ", isActive=" + this.isActive + ", isBlocked=" + this.isBlocked + ", isConfirmed=" + this.isConfirmed + ')';
    }
}
