/*
 * Holds one employee record for the employee screens and carries it through a Parcel, together
 * with its nested contact, settings and limits objects. writeToParcel and CREATOR walk the fields
 * in one fixed order. Before each nullable nested object or boxed value they write a 0 or 1
 * presence flag, so the reader knows whether a value follows. ContactGroup and ContactInfo expose
 * Options and Payer under a second set of getter names. Their static copy$default helpers, like
 * the one on TransferModel, build changed copies from a bit mask. SalaryProject stands beside the
 * model: no field here refers to it, and it is not Parcelable.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.Account;
import app.settings2.EmployeeRoleType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An employee of the client's organisation as the employee screens show and edit it: name,
 * login, position and role, contact details, notification settings with card limits, and the
 * state flags (blocked, active, confirmed). Built by app.mapper5.DocumentMapper from the loaded
 * employee; passed between screens as a Parcelable. SalaryProject is the employee's salary
 * project as the salary screens show it.
 */
public final class TransferModel implements Parcelable {

    /**
     * The only primitive key. It is written with writeLong and hashed with Long.hashCode.
     */
    private final long id;
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String login;
    private final String position;
    /**
     * May be null. getRights, getVersion and getFilterKey all read it, and the parcel stores it by
     * constant name.
     */
    private final EmployeeRoleType role;
    /**
     * Nested objects may be null; the parcel marks a missing one with a 0 flag.
     */
    private final Recipient contactInfo;
    /**
     * getSettings, getContacts and getContact all return this same object.
     */
    private final Options settings;
    private final boolean blocked;
    private final boolean active;
    private final boolean confirmed;
    /**
     * A separate flag; nothing here ties it to middleName being null or empty.
     */
    private final boolean hasNoMiddleName;
    /**
     * The only field the default-argument constructor can give a default, which is false.
     */
    private final boolean createdByBank;
    private final boolean editable;

    /**
     * No argument is checked, so every reference field may be null. Each method in this class that
     * reads one of them allows for a null.
     */
    public TransferModel(long id, String lastName, String firstName, String middleName, String login, String position, EmployeeRoleType role, Recipient contactInfo, Options settings, boolean blocked, boolean active, boolean confirmed, boolean hasNoMiddleName, boolean createdByBank, boolean editable) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.login = login;
        this.position = position;
        this.role = role;
        this.contactInfo = contactInfo;
        this.settings = settings;
        this.blocked = blocked;
        this.active = active;
        this.confirmed = confirmed;
        this.hasNoMiddleName = hasNoMiddleName;
        this.createdByBank = createdByBank;
        this.editable = editable;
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

    public final String getPosition() {
        return this.position;
    }

    public final EmployeeRoleType getRole() {
        return this.role;
    }

    public final Recipient getContactInfo() {
        return this.contactInfo;
    }

    public final Options getSettings() {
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

    public final boolean hasNoMiddleName() {
        return this.hasNoMiddleName;
    }

    public final boolean isCreatedByBank() {
        return this.createdByBank;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    /**
     * Compares all fifteen fields. References go through the null-safe areEqual and nested objects
     * through their own equals, so two models built from the same data are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferModel)) {
            return false;
        }
        TransferModel other = (TransferModel) obj;
        return this.id == other.id
                && Intrinsics.areEqual(this.lastName, other.lastName)
                && Intrinsics.areEqual(this.firstName, other.firstName)
                && Intrinsics.areEqual(this.middleName, other.middleName)
                && Intrinsics.areEqual(this.login, other.login)
                && Intrinsics.areEqual(this.position, other.position)
                && Intrinsics.areEqual(this.role, other.role)
                && Intrinsics.areEqual(this.contactInfo, other.contactInfo)
                && Intrinsics.areEqual(this.settings, other.settings)
                && this.blocked == other.blocked
                && this.active == other.active
                && this.confirmed == other.confirmed
                && this.hasNoMiddleName == other.hasNoMiddleName
                && this.createdByBank == other.createdByBank
                && this.editable == other.editable;
    }

    @Override
    public int hashCode() {
        // For a small non-negative id the seed is the id itself, e.g. 5 gives 5, because
        // Long.hashCode xors the high and low halves. Each following field multiplies the result
        // by 31 and adds its own hash; a null adds 0, and a boolean adds 1231 for true or 1237 for
        // false.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = result * 31 + (this.login == null ? 0 : this.login.hashCode());
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        result = result * 31 + (this.role == null ? 0 : this.role.hashCode());
        result = result * 31 + (this.contactInfo == null ? 0 : this.contactInfo.hashCode());
        result = result * 31 + (this.settings == null ? 0 : this.settings.hashCode());
        result = result * 31 + Boolean.hashCode(this.blocked);
        result = result * 31 + Boolean.hashCode(this.active);
        result = result * 31 + Boolean.hashCode(this.confirmed);
        result = result * 31 + Boolean.hashCode(this.hasNoMiddleName);
        result = result * 31 + Boolean.hashCode(this.createdByBank);
        result = result * 31 + Boolean.hashCode(this.editable);
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the whole tree appears on one line.
        return "TransferModel(id=" + this.id + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", login=" + this.login + ", position=" + this.position + ", role=" + this.role + ", contactInfo=" + this.contactInfo + ", settings=" + this.settings + ", blocked=" + this.blocked + ", active=" + this.active + ", confirmed=" + this.confirmed + ", hasNoMiddleName=" + this.hasNoMiddleName + ", createdByBank=" + this.createdByBank + ", editable=" + this.editable + ")";
    }

    /**
     * Kotlin's default-argument constructor: bit 13 of mask gives createdByBank its default,
     * false.
     */
    public TransferModel(long id, String lastName, String firstName, String middleName, String login, String position, EmployeeRoleType role, Recipient contactInfo, Options settings, boolean blocked, boolean active, boolean confirmed, boolean hasNoMiddleName, boolean createdByBank, boolean editable, int mask, DefaultConstructorMarker marker) {
        // Only bit 8192 (bit 13) is read. With it set, createdByBank becomes false whatever was
        // passed, e.g. mask 8192 with true still gives false. Every other argument passes through
        // unchanged, and the marker is ignored.
        this(id, lastName, firstName, middleName, login, position, role, contactInfo, settings, blocked, active, confirmed, hasNoMiddleName, (mask & 8192) != 0 ? false : createdByBank, editable);
    }

    /** Copy with the fields whose mask bit is set taken from this model, as Kotlin's copy$default. */
    public static TransferModel copy$default(TransferModel m, long id, String lastName, String firstName, String middleName, String login, String position, EmployeeRoleType role, Recipient contactInfo, Options settings, boolean blocked, boolean active, boolean confirmed, boolean hasNoMiddleName, boolean createdByBank, boolean editable, int mask, Object marker) {
        // The bits run from 1 for id up to 16384 for editable, in constructor order, and a set bit
        // keeps m's value. With mask 32767 the result equals m; with 32255 (all bits except 512)
        // only blocked comes from the argument.
        return new TransferModel((mask & 1) != 0 ? m.id : id, (mask & 2) != 0 ? m.lastName : lastName, (mask & 4) != 0 ? m.firstName : firstName,
                (mask & 8) != 0 ? m.middleName : middleName, (mask & 16) != 0 ? m.login : login, (mask & 32) != 0 ? m.position : position,
                (mask & 64) != 0 ? m.role : role, (mask & 128) != 0 ? m.contactInfo : contactInfo, (mask & 256) != 0 ? m.settings : settings,
                (mask & 512) != 0 ? m.blocked : blocked, (mask & 1024) != 0 ? m.active : active, (mask & 2048) != 0 ? m.confirmed : confirmed,
                (mask & 4096) != 0 ? m.hasNoMiddleName : hasNoMiddleName, (mask & 8192) != 0 ? m.createdByBank : createdByBank,
                (mask & 16384) != 0 ? m.editable : editable);
    }

    /** The phone from the contact details, or null without them. */
    public final String getPhone() {
        // Checked for null before the call, since the contact details may be absent.
        Recipient contacts = this.contactInfo;
        if (contacts != null) {
            return contacts.getPhone();
        }
        return null;
    }

    /** True for an administrator: the rights flag the employee update sends. */
    public final boolean getRights() {
        // An identity comparison, so a null role gives false instead of throwing.
        return this.role == EmployeeRoleType.ADMINISTRATOR;
    }

    /** True for the boss: the last flag the employee update sends. */
    public final boolean getVersion() {
        // The same null-tolerant test as getRights. ADMINISTRATOR and BOSS are distinct constants,
        // so at most one of the two methods returns true.
        return this.role == EmployeeRoleType.BOSS;
    }

    /** The access settings: bank access flags and the login details (the employee access tab). */
    public final Options getContacts() {
        // Returns the same settings object as getSettings and getContact. Callers share it, and
        // its fields are final.
        return this.settings;
    }

    /**
     * A third name for settings; it may be null.
     */
    public final Options getContact() {
        return this.settings;
    }

    /** The role, which the access rules compare against the signed-in user's. */
    public final EmployeeRoleType getFilterKey() {
        // May be null, like role itself.
        return this.role;
    }

    /**
     * The access settings as the employee access tab reads them: {@link Options} seen by meaning.
     * Field order: enabled, blocked, dismissed, info.
     */
    public interface ContactGroup {
        /**
         * Options answers both getInfo and getValue with its limits object.
         */
        ContactInfo getInfo();

        ContactInfo getValue();

        Boolean getEnabled();

        Boolean getBlocked();

        Boolean getDismissed();

        /** Copy with the fields whose mask bit is set taken from {@code group}, as Kotlin's copy$default. */
        static Options copy$default(ContactGroup group, Boolean enabled, Boolean blocked, Boolean dismissed, ContactInfo info, int mask, Object marker) {
            // The chosen info is cast to Payer, so it must be a Payer or null; any other
            // ContactInfo throws ClassCastException. Kept values are read through the getters, so
            // for an Options the enabled, blocked and dismissed values come from its three
            // notification flags, in that order.
            return new Options((mask & 1) != 0 ? group.getEnabled() : enabled, (mask & 2) != 0 ? group.getBlocked() : blocked,
                    (mask & 4) != 0 ? group.getDismissed() : dismissed, (Payer) ((mask & 8) != 0 ? group.getInfo() : info));
        }
    }

    /**
     * The login details as the employee access tab reads them: {@link Payer} seen by meaning.
     * Field order: login, phone, key (login state), then the three limit fields.
     */
    public interface ContactInfo {
        String getLogin();

        String getEmail();

        String getPhone();

        Account getKey();

        Integer getDailyLimit();

        Boolean getUnlimited();

        Integer getMonthlyLimit();

        /** Copy with the fields whose mask bit is set taken from {@code info}, as Kotlin's copy$default. */
        static Payer copy$default(ContactInfo info, String login, String phone, Account key, Integer dailyLimit, Boolean unlimited, Integer monthlyLimit, int mask, Object marker) {
            // The arguments fill Payer's constructor in order: login becomes cardNumber, phone
            // becomes accountNumber, and key becomes account. Kept values come from the getters,
            // so for a Payer getLogin gives back cardNumber. getEmail has no slot of its own.
            return new Payer((mask & 1) != 0 ? info.getLogin() : login, (mask & 2) != 0 ? info.getPhone() : phone,
                    (mask & 4) != 0 ? info.getKey() : key, (mask & 8) != 0 ? info.getDailyLimit() : dailyLimit,
                    (mask & 16) != 0 ? info.getUnlimited() : unlimited, (mask & 32) != 0 ? info.getMonthlyLimit() : monthlyLimit);
        }
    }


    /**
     * Zero, since nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is a contract with CREATOR below. Adding, removing or moving a field needs
     * the same change on both sides, or every later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.lastName);
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.login);
        dest.writeString(this.position);
        // Stored by constant name so the reading side can rebuild it with valueOf; a null role is
        // written as a null string.
        dest.writeString(this.role == null ? null : this.role.name());
        // A presence flag: a single 0 for null, or a 1 followed by the nested object's own fields
        // written inline.
        if (this.contactInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.contactInfo.writeToParcel(dest, flags);
        }
        if (this.settings == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.settings.writeToParcel(dest, flags);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(this.blocked ? 1 : 0);
        dest.writeInt(this.active ? 1 : 0);
        dest.writeInt(this.confirmed ? 1 : 0);
        dest.writeInt(this.hasNoMiddleName ? 1 : 0);
        dest.writeInt(this.createdByBank ? 1 : 0);
        dest.writeInt(this.editable ? 1 : 0);
    }

    /**
     * Rebuilds a model by reading in exactly the write order above.
     */
    public static final Parcelable.Creator<TransferModel> CREATOR = new Parcelable.Creator<TransferModel>() {
        @Override
        public TransferModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String lastName = parcel.readString();
            String firstName = parcel.readString();
            String middleName = parcel.readString();
            String login = parcel.readString();
            String position = parcel.readString();
            String roleName = parcel.readString();
            // valueOf throws IllegalArgumentException when the name matches no EmployeeRoleType
            // constant.
            EmployeeRoleType role = roleName == null ? null : EmployeeRoleType.valueOf(roleName);
            // A 0 flag means no fields follow. Otherwise the nested creator reads exactly what the
            // nested writeToParcel wrote.
            Recipient contactInfo = parcel.readInt() == 0 ? null : Recipient.CREATOR.createFromParcel(parcel);
            Options settings = parcel.readInt() == 0 ? null : Options.CREATOR.createFromParcel(parcel);
            // Any non-zero int reads as true.
            boolean blocked = parcel.readInt() != 0;
            boolean active = parcel.readInt() != 0;
            boolean confirmed = parcel.readInt() != 0;
            boolean hasNoMiddleName = parcel.readInt() != 0;
            boolean createdByBank = parcel.readInt() != 0;
            boolean editable = parcel.readInt() != 0;
            return new TransferModel(id, lastName, firstName, middleName, login, position, role, contactInfo, settings, blocked, active, confirmed, hasNoMiddleName, createdByBank, editable);
        }

        // Parcel uses this to build typed arrays; the slots start out null.
        @Override
        public TransferModel[] newArray(int size) {
            return new TransferModel[size];
        }
    };

    /** Contact details of the employee: phones, email, address, Telegram, time zone offset and whether the phone is confirmed. */
    public static final class Recipient implements Parcelable {

        /**
         * All seven fields may be null, including the boxed offset and the confirmation flag.
         */
        private final String phone;
        private final String email;
        private final String extraPhone;
        private final String address;
        private final String telegram;
        private final Integer timezoneOffset;
        private final Boolean phoneConfirmed;

        /**
         * No checks; any argument may be null.
         */
        public Recipient(String phone, String email, String extraPhone, String address, String telegram, Integer timezoneOffset, Boolean phoneConfirmed) {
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
            if (!(obj instanceof Recipient)) {
                return false;
            }
            Recipient other = (Recipient) obj;
            // Compares all seven fields null-safely.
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
            // A null adds 0; each field folds in as result * 31 plus its own hash.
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
            return "Recipient(phone=" + this.phone + ", email=" + this.email + ", extraPhone=" + this.extraPhone + ", address=" + this.address + ", telegram=" + this.telegram + ", timezoneOffset=" + this.timezoneOffset + ", phoneConfirmed=" + this.phoneConfirmed + ")";
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.phone);
            dest.writeString(this.email);
            dest.writeString(this.extraPhone);
            dest.writeString(this.address);
            dest.writeString(this.telegram);
            // Boxed values need a presence flag because writeInt cannot carry null. An offset of
            // 180 is written as 1 then 180, and a null offset as a single 0.
            if (this.timezoneOffset == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.timezoneOffset.intValue());
            }
            if (this.phoneConfirmed == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                // True is written as 1, 1 and false as 1, 0, so null, false and true all stay
                // distinct.
                dest.writeInt(this.phoneConfirmed.booleanValue() ? 1 : 0);
            }
        }

        /**
         * Outer readers reach this through Recipient.CREATOR, at the point where TransferModel
         * wrote the 1 flag.
         */
        public static final Parcelable.Creator<Recipient> CREATOR = new Parcelable.Creator<Recipient>() {
            @Override
            public Recipient createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String phone = parcel.readString();
                String email = parcel.readString();
                String extraPhone = parcel.readString();
                String address = parcel.readString();
                String telegram = parcel.readString();
                // Reads the flag first and reads the value only on 1, so a null offset uses up a
                // single int.
                Integer timezoneOffset = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean phoneConfirmed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new Recipient(phone, email, extraPhone, address, telegram, timezoneOffset, phoneConfirmed);
            }

            @Override
            public Recipient[] newArray(int size) {
                return new Recipient[size];
            }
        };
    }

    /** Notification settings of the employee (push, SMS, email) with the card limits. */
    public static final class Options implements Parcelable, ContactGroup {

        /**
         * Three nullable flags followed by the nested limits.
         */
        private final Boolean notificationsEnabled;
        private final Boolean smsEnabled;
        private final Boolean emailEnabled;
        private final Payer limits;

        /**
         * No checks; any argument may be null.
         */
        public Options(Boolean notificationsEnabled, Boolean smsEnabled, Boolean emailEnabled, Payer limits) {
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

        public final Payer getLimits() {
            return this.limits;
        }

        /** The login details (the limits block); null without them. */
        @Override
        public Payer getInfo() {
            // getInfo and getValue both return limits, the same object getLimits returns.
            return this.limits;
        }

        @Override
        public Payer getValue() {
            return this.limits;
        }

        /** Access to the bank: the first flag, null while unknown. */
        @Override
        public Boolean getEnabled() {
            // Returns notificationsEnabled, the same value getNotificationsEnabled gives.
            return this.notificationsEnabled;
        }

        @Override
        public Boolean getBlocked() {
            // Returns smsEnabled, the second flag.
            return this.smsEnabled;
        }

        @Override
        public Boolean getDismissed() {
            // Returns emailEnabled, the third flag.
            return this.emailEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Options)) {
                return false;
            }
            Options other = (Options) obj;
            // Compares the three flags and limits null-safely.
            return Intrinsics.areEqual(this.notificationsEnabled, other.notificationsEnabled)
                    && Intrinsics.areEqual(this.smsEnabled, other.smsEnabled)
                    && Intrinsics.areEqual(this.emailEnabled, other.emailEnabled)
                    && Intrinsics.areEqual(this.limits, other.limits);
        }

        @Override
        public int hashCode() {
            // A null adds 0; a Boolean adds 1231 for true and 1237 for false.
            int result = (this.notificationsEnabled == null ? 0 : this.notificationsEnabled.hashCode());
            result = result * 31 + (this.smsEnabled == null ? 0 : this.smsEnabled.hashCode());
            result = result * 31 + (this.emailEnabled == null ? 0 : this.emailEnabled.hashCode());
            result = result * 31 + (this.limits == null ? 0 : this.limits.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Options(notificationsEnabled=" + this.notificationsEnabled + ", smsEnabled=" + this.smsEnabled + ", emailEnabled=" + this.emailEnabled + ", limits=" + this.limits + ")";
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Each flag takes one int when null and two otherwise, e.g. true gives 1, 1. With all
            // values null the block is four ints.
            if (this.notificationsEnabled == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.notificationsEnabled.booleanValue() ? 1 : 0);
            }
            if (this.smsEnabled == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.smsEnabled.booleanValue() ? 1 : 0);
            }
            if (this.emailEnabled == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.emailEnabled.booleanValue() ? 1 : 0);
            }
            // Limits are written inline after a 1 flag, in Payer's own write order.
            if (this.limits == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                this.limits.writeToParcel(dest, flags);
            }
        }

        /**
         * TransferModel's creator reads nested settings through this, right after their presence
         * flag.
         */
        public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the write order: three flag-guarded Booleans, then the optional Payer.
                Boolean notificationsEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean smsEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean emailEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Payer limits = parcel.readInt() == 0 ? null : Payer.CREATOR.createFromParcel(parcel);
                return new Options(notificationsEnabled, smsEnabled, emailEnabled, limits);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
    }

    /** Card limits of the employee: card and account, daily and monthly limits, or unlimited. */
    public static final class Payer implements Parcelable, ContactInfo {

        /**
         * All six fields may be null; account is an Account enum.
         */
        private final String cardNumber;
        private final String accountNumber;
        private final Account account;
        private final Integer dailyLimit;
        private final Boolean unlimited;
        private final Integer monthlyLimit;

        /**
         * No checks; any argument may be null.
         */
        public Payer(String cardNumber, String accountNumber, Account account, Integer dailyLimit, Boolean unlimited, Integer monthlyLimit) {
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

        /** The login (an e-mail address): the first field. */
        @Override
        public String getLogin() {
            // Returns cardNumber, the first constructor argument.
            return this.cardNumber;
        }

        @Override
        public String getEmail() {
            // Also returns cardNumber, so getEmail and getLogin always agree.
            return this.cardNumber;
        }

        /** The phone the login is bound to: the second field. */
        @Override
        public String getPhone() {
            // Returns accountNumber, the second field.
            return this.accountNumber;
        }

        /** The state of the login (NOT_CONFIRMED, BLOCKED, ...): the third field. */
        @Override
        public Account getKey() {
            // Returns account, the same object getAccount returns.
            return this.account;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payer)) {
                return false;
            }
            Payer other = (Payer) obj;
            // Compares all six fields null-safely.
            return Intrinsics.areEqual(this.cardNumber, other.cardNumber)
                    && Intrinsics.areEqual(this.accountNumber, other.accountNumber)
                    && Intrinsics.areEqual(this.account, other.account)
                    && Intrinsics.areEqual(this.dailyLimit, other.dailyLimit)
                    && Intrinsics.areEqual(this.unlimited, other.unlimited)
                    && Intrinsics.areEqual(this.monthlyLimit, other.monthlyLimit);
        }

        @Override
        public int hashCode() {
            // A null adds 0; otherwise each field adds its hash after multiplying the result by
            // 31, in field order.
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
            return "Payer(cardNumber=" + this.cardNumber + ", accountNumber=" + this.accountNumber + ", account=" + this.account + ", dailyLimit=" + this.dailyLimit + ", unlimited=" + this.unlimited + ", monthlyLimit=" + this.monthlyLimit + ")";
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.cardNumber);
            dest.writeString(this.accountNumber);
            // The enum is written by name, with null staying null, so the reader can rebuild it
            // with valueOf.
            dest.writeString(this.account == null ? null : this.account.name());
            // The two limits and the unlimited flag each get a presence flag, e.g. a daily limit
            // of 5000 is written as 1, 5000.
            if (this.dailyLimit == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.dailyLimit.intValue());
            }
            if (this.unlimited == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.unlimited.booleanValue() ? 1 : 0);
            }
            if (this.monthlyLimit == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(this.monthlyLimit.intValue());
            }
        }

        /**
         * Options' creator reaches this after reading a 1 flag for limits.
         */
        public static final Parcelable.Creator<Payer> CREATOR = new Parcelable.Creator<Payer>() {
            @Override
            public Payer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String cardNumber = parcel.readString();
                String accountNumber = parcel.readString();
                String accountName = parcel.readString();
                // valueOf throws IllegalArgumentException when the name matches no Account
                // constant.
                Account account = accountName == null ? null : Account.valueOf(accountName);
                // Reads in the writer's order: daily limit, unlimited flag, monthly limit.
                Integer dailyLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean unlimited = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer monthlyLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new Payer(cardNumber, accountNumber, account, dailyLimit, unlimited, monthlyLimit);
            }

            @Override
            public Payer[] newArray(int size) {
                return new Payer[size];
            }
        };
    }

    /** The employee's salary project: record and item codes, the bank account and bank, pay method, NDFL rate and the secondary switch. */
    public static final class SalaryProject {

        /**
         * Nine nullable fields. The class has equals, hashCode and toString but no Parcel support.
         */
        private final Integer recordId;
        private final String itemCode;
        private final String accountNumber;
        private final String bankBic;
        private final String bankAccount;
        private final String bankName;
        private final String payMethod;
        private final String ndflRate;
        private final Boolean secondaryEnabled;

        /**
         * No checks; any argument may be null.
         */
        public SalaryProject(Integer recordId, String itemCode, String accountNumber, String bankBic, String bankAccount, String bankName, String payMethod, String ndflRate, Boolean secondaryEnabled) {
            this.recordId = recordId;
            this.itemCode = itemCode;
            this.accountNumber = accountNumber;
            this.bankBic = bankBic;
            this.bankAccount = bankAccount;
            this.bankName = bankName;
            this.payMethod = payMethod;
            this.ndflRate = ndflRate;
            this.secondaryEnabled = secondaryEnabled;
        }

        public final Integer getRecordId() {
            return this.recordId;
        }

        public final String getItemCode() {
            return this.itemCode;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getPayMethod() {
            return this.payMethod;
        }

        public final String getNdflRate() {
            return this.ndflRate;
        }

        public final Boolean isSecondaryEnabled() {
            // Returns a boxed Boolean that may be null; using it directly in a condition throws
            // NullPointerException on unboxing.
            return this.secondaryEnabled;
        }

        /** The salary (accountNumber, the edit tab's first field), under the name the read-only salary tab reads. */
        public final String getAmount() {
            // Returns the same value as getAccountNumber.
            return this.accountNumber;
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
            // Compares all nine fields null-safely.
            return Intrinsics.areEqual(this.recordId, other.recordId)
                    && Intrinsics.areEqual(this.itemCode, other.itemCode)
                    && Intrinsics.areEqual(this.accountNumber, other.accountNumber)
                    && Intrinsics.areEqual(this.bankBic, other.bankBic)
                    && Intrinsics.areEqual(this.bankAccount, other.bankAccount)
                    && Intrinsics.areEqual(this.bankName, other.bankName)
                    && Intrinsics.areEqual(this.payMethod, other.payMethod)
                    && Intrinsics.areEqual(this.ndflRate, other.ndflRate)
                    && Intrinsics.areEqual(this.secondaryEnabled, other.secondaryEnabled);
        }

        @Override
        public int hashCode() {
            // A null adds 0; each field folds in as result * 31 plus its own hash.
            int result = (this.recordId == null ? 0 : this.recordId.hashCode());
            result = result * 31 + (this.itemCode == null ? 0 : this.itemCode.hashCode());
            result = result * 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
            result = result * 31 + (this.bankBic == null ? 0 : this.bankBic.hashCode());
            result = result * 31 + (this.bankAccount == null ? 0 : this.bankAccount.hashCode());
            result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
            result = result * 31 + (this.payMethod == null ? 0 : this.payMethod.hashCode());
            result = result * 31 + (this.ndflRate == null ? 0 : this.ndflRate.hashCode());
            result = result * 31 + (this.secondaryEnabled == null ? 0 : this.secondaryEnabled.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints every field, with null fields shown as "null".
            return "SalaryProject(recordId=" + this.recordId + ", itemCode=" + this.itemCode + ", accountNumber=" + this.accountNumber + ", bankBic=" + this.bankBic + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName + ", payMethod=" + this.payMethod + ", ndflRate=" + this.ndflRate + ", secondaryEnabled=" + this.secondaryEnabled + ")";
        }
    }

}
