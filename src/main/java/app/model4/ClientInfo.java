/*
 * Holds what the app knows about the signed-in client as immutable value classes: a ClientInfo
 * ties one Client, one Profile, one Requisites and a list of ClientAccountGroup objects, and each
 * group holds its ClientAccount entries, attributes and display info. Every class sets final
 * fields once in its constructor, throws on null for the parameters its constructor checks, and
 * defines toString, hashCode and equals over all of its fields in declaration order, so instances
 * built from the same values compare equal. Many getters are aliases that return a stored field
 * under another name. A few derive values: name parts split from the full name, flags read from
 * group attributes, numbers parsed from string ids, and "" in place of null. The nested interfaces
 * let the same objects be handed to code that expects a narrower view of a client, profile, group
 * or account.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.document.AccessMode;
import app.profile.ClientType;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.settings2.EmployeeRoleType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Everything the app knows about the signed-in client: the client itself, its parameters and
 * extras (rights), the user's profile, the requisites, the account groups with their accounts,
 * and the user's id and name. ClientInfoModelMapper builds it from the server's answer.
 */
public final class ClientInfo {
    /**
     * Never null: the constructor rejects a null client, so every delegating getter below, such as
     * getClientType and getClientId, can call into it without a check.
     */
    private final Client client;
    /**
     * May be null; the constructor does not check it. Readers should go through getProperties,
     * which turns null into an empty map, rather than through getParameters, which can return
     * null.
     */
    private final Map<String, String> parameters;
    /**
     * Never null (checked in the constructor), so getPermissions can hand it out directly. It is
     * stored as passed, without a copy here.
     */
    private final Map<String, String> extras;
    private final Profile profile;
    private final Requisites requisites;
    /**
     * Stored as passed, without a copy here. ClientAccounts.filter builds a new ClientInfo with
     * new groups instead of changing this list, keeping the group order.
     */
    private final List<ClientAccountGroup> accountGroups;
    /**
     * userId and userName may be null; getCurrentUser copies both into a new User, which accepts
     * null for them.
     */
    private final String userId;
    private final String userName;

    /**
     * Only client, extras, profile, requisites and accountGroups are checked; parameters, userId
     * and userName may be null. Intrinsics.checkNotNullParameter throws on a null argument before
     * any field is set, so a half-built instance is never stored.
     */
    public ClientInfo(Client client, Map<String, String> parameters, Map<String, String> extras, Profile profile, Requisites requisites, List<ClientAccountGroup> accountGroups, String userId, String userName) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(requisites, "requisites");
        Intrinsics.checkNotNullParameter(accountGroups, "accountGroups");
        this.client = client;
        this.parameters = parameters;
        this.extras = extras;
        this.profile = profile;
        this.requisites = requisites;
        this.accountGroups = accountGroups;
        this.userId = userId;
        this.userName = userName;
    }

    public final Client getClient() {
        return this.client;
    }

    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final Requisites getRequisites() {
        return this.requisites;
    }

    public final List<ClientAccountGroup> getAccountGroups() {
        return this.accountGroups;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    // Callers read the same data under several names; each alias below reads one field above.

    /** The client, under the other names callers use for it. */
    public final Client getClientDetails() {
        return this.client;
    }

    /**
     * Returns the same Client instance as getClient; all the Client-typed aliases down to
     * getOptions share it, so comparing their results by identity gives true.
     */
    public final Client getCompany() {
        return this.client;
    }

    public final Client getCompanyInfo() {
        return this.client;
    }

    public final Client getOrganization() {
        return this.client;
    }

    public final Client getCounterparty() {
        return this.client;
    }

    public final Client getContact() {
        return this.client;
    }

    public final Client getSelectedClient() {
        return this.client;
    }

    /** The payer of the client's payments: the client itself. */
    public final Client getPayerAccount() {
        return this.client;
    }

    /** The client's defaults for payment fields, under the name the KBK field uses. */
    public final Client getDefaults() {
        return this.client;
    }

    /** The client's defaults for payment fields: its INN and KPP (see Client.getAutoFillValue). */
    public final Client getFillRules() {
        return this.client;
    }

    /** Client options: enabled while the client is active. */
    public final Client getOptions() {
        return this.client;
    }

    /** The info describes one client, so this is a one-element list. */
    public final List<Client> getClients() {
        // Builds a new read-only list with the single client on every call, so the result cannot
        // be used to add or remove clients and two calls give equal but distinct lists.
        return CollectionsKt.listOf(this.client);
    }

    public final ClientType getClientType() {
        // The client's type may be null, because the Client constructor does not check it; callers
        // switching on the result must allow for null.
        return this.client.getClientType();
    }

    public final String getClientId() {
        // Goes through Client.getClientId, which gives "" instead of null, so this never returns
        // null.
        return this.client.getClientId();
    }

    /** The client id as a number. A non-numeric id throws NumberFormatException. */
    public final long getId() {
        // Parses the string from getClientId. Example: "00123" gives 123; a missing id becomes ""
        // and parseLong("") throws NumberFormatException, as does a value past the long range or
        // any letter. A leading "+" or "-" is accepted by Long.parseLong.
        return Long.parseLong(this.client.getClientId());
    }

    /** The user's profile: its code is the client code, its title the account name. */
    public final Profile getInfo() {
        // Returns the same Profile instance as getProfile; getAccount and getClientSettings below
        // return it too, the latter typed as the ClientSettings view.
        return this.profile;
    }

    public final Profile getAccount() {
        return this.profile;
    }

    public final ClientSettings getClientSettings() {
        // Works because Profile implements ClientSettings; callers only see code, title and
        // description through this view.
        return this.profile;
    }

    /** The requisites, which hold the client's addresses. */
    public final Requisites getAddress() {
        // Returns the whole Requisites object, not a single address string;
        // Requisites.getFullAddress picks the legal address out of it.
        return this.requisites;
    }

    public final List<ClientAccountGroup> getGroups() {
        // Returns the same list as getAccountGroups; getClientAccountGroups, getBanks and
        // getOrganizations do the same, so a change through one is seen through all.
        return this.accountGroups;
    }

    public final List<ClientAccountGroup> getClientAccountGroups() {
        return this.accountGroups;
    }

    public final List<ClientAccountGroup> getBanks() {
        return this.accountGroups;
    }

    public final List<ClientAccountGroup> getOrganizations() {
        return this.accountGroups;
    }

    /** The signed-in user: id and name from this info, role from the profile kind. */
    public final User getCurrentUser() {
        // A new User is built on every call, so two calls return equal but distinct objects. The
        // profile kind is never null (Profile checks it), so the User constructor's check on role
        // always passes here.
        return new User(this.userId, this.userName, this.profile.getKind());
    }

    public final User getEmployee() {
        return getCurrentUser();
    }

    /** The signed-in user's role: the profile kind. */
    public final EmployeeRoleType getAccountType() {
        // The same value as getCurrentUser().getRole(), read without building a User.
        return this.profile.getKind();
    }

    /** The client parameters, the settings SystemProperties reads; empty when none came. */
    public final Map<String, String> getProperties() {
        // Copied into a local so the null check and the return read the same reference.
        Map<String, String> map = this.parameters;
        // Example: parameters null gives an empty read-only map, so getEnterMessage and
        // getEsEnding return null instead of throwing.
        return map == null ? MapsKt.emptyMap() : map;
    }

    /** The extras: document name to rights string, as DocumentRightsChecker reads them. */
    public final Map<String, String> getPermissions() {
        // Returned as stored; the constructor guarantees it is not null.
        return this.extras;
    }

    /** The message the bank shows the client on entry, a client parameter; null when none. */
    public final String getEnterMessage() {
        // Null both when the key is absent and when no parameters came, since getProperties
        // supplies an empty map in the latter case.
        return getProperties().get("CLIENT_ENTER_MESSAGE");
    }

    /** The notice that the client's electronic signature is ending, a client parameter. */
    public final String getEsEnding() {
        // Same lookup as getEnterMessage with the key ES_ENDING; null when the key is missing.
        return getProperties().get("ES_ENDING");
    }

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, so the output includes every
        // account of every group and can be long.
        return "ClientInfo(client=" + this.client + ", parameters=" + this.parameters + ", extras=" + this.extras + ", profile=" + this.profile + ", requisites=" + this.requisites + ", accountGroups=" + this.accountGroups + ", userId=" + this.userId + ", userName=" + this.userName + ")";
    }

    @Override
    public int hashCode() {
        // The client is never null, so its hash is taken directly; each later field is folded in
        // with the usual multiply-by-31 step.
        int result = this.client.hashCode();
        // Nullable fields add 0 when null. Example: with every other field the same, a null
        // parameters map and an empty one both add 0, since an empty map hashes to 0.
        result = (result * 31) + (this.parameters == null ? 0 : this.parameters.hashCode());
        result = (result * 31) + this.extras.hashCode();
        result = (result * 31) + this.profile.hashCode();
        result = (result * 31) + this.requisites.hashCode();
        result = (result * 31) + this.accountGroups.hashCode();
        // Example of one step: if only userName changes from null to "a", the last term goes from
        // 0 to "a".hashCode(), which is 97.
        result = (result * 31) + (this.userId == null ? 0 : this.userId.hashCode());
        result = (result * 31) + (this.userName == null ? 0 : this.userName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // Also rejects null; ClientInfo is final, so no subclass can break symmetry of this check.
        if (!(other instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, null and non-null are
        // not.
        if (!Intrinsics.areEqual(this.client, that.client)) {
            return false;
        }
        // A null parameters map is not equal to an empty one here, even though getProperties
        // returns an empty map for both; two infos that read the same can still compare unequal.
        if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, that.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requisites, that.requisites)) {
            return false;
        }
        // List equality is element by element in order, so the same groups in another order make
        // the infos unequal.
        if (!Intrinsics.areEqual(this.accountGroups, that.accountGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        return true;
    }
    /** The client as the payer-name rules read it. */
    public interface ClientDetails {
        /**
         * Client implements this view; the payer-name rules can build a name from getName or from
         * the three name parts, which Client derives from the full name.
         */
        ClientType getClientType();

        String getName();

        String getInn();

        String getLastName();

        String getFirstName();

        String getMiddleName();
    }

    /** Client settings: the user's profile. */
    public interface ClientSettings {
        /**
         * Profile implements this view with its code, title and description; the profile kind is
         * not part of it.
         */
        String getCode();

        String getTitle();

        String getDescription();
    }

    /** An account group as the print screens name it: a named holder of accounts. */
    public interface Organization {
        /**
         * ClientAccountGroup implements this; its getAccounts returns ClientAccount objects, which
         * implement Organization.Account.
         */
        String getName();

        List<? extends Account> getAccounts();

        /** An account as the print and payment screens read it. */
        interface Account {
            /**
             * ClientAccount meets this with its number, its name and its comment as the
             * description.
             */
            String getNumber();

            String getName();

            String getDescription();
        }
    }

    /** Accounts as the contractor list shows them. */
    public static final class Accounts {
        /**
         * Private constructor: Accounts only holds the nested interface and is never instantiated.
         */
        private Accounts() {
        }

        /**
         * ClientAccount meets getAmount with its balance, not its available amount.
         */
        public interface ClientAccount {
            String getNumber();

            BigDecimal getAmount();

            String getCurrency();
        }
    }

    /** The client company or person. */
    public static final class Client implements ClientDetails {
        /**
         * Every Client field except email may be null; the derived getters below turn several of
         * them into "" so callers need not check.
         */
        private final String id;
        private final String fullName;
        private final String shortName;
        private final String inn;
        private final String kpp;
        private final String ogrn;
        private final String okpo;
        private final String legalAddress;
        private final String phone;
        private final String email;
        private final ClientType clientType;
        private final String branchId;
        private final String createdDate;
        private final String manager;
        private final String login;
        private final String accessLevel;
        private final String country;
        private final String timezone;
        private final String category;
        private final String segment;

        /**
         * Only email is checked; every other argument may be null, including clientType.
         */
        public Client(String id, String fullName, String shortName, String inn, String kpp, String ogrn, String okpo, String legalAddress, String phone, String email, ClientType clientType, String branchId, String createdDate, String manager, String login, String accessLevel, String country, String timezone, String category, String segment) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.id = id;
            this.fullName = fullName;
            this.shortName = shortName;
            this.inn = inn;
            this.kpp = kpp;
            this.ogrn = ogrn;
            this.okpo = okpo;
            this.legalAddress = legalAddress;
            this.phone = phone;
            this.email = email;
            this.clientType = clientType;
            this.branchId = branchId;
            this.createdDate = createdDate;
            this.manager = manager;
            this.login = login;
            this.accessLevel = accessLevel;
            this.country = country;
            this.timezone = timezone;
            this.category = category;
            this.segment = segment;
        }

        public final String getId() {
            return this.id;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getLegalAddress() {
            return this.legalAddress;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final ClientType getClientType() {
            return this.clientType;
        }

        public final String getBranchId() {
            return this.branchId;
        }

        public final String getCreatedDate() {
            return this.createdDate;
        }

        public final String getManager() {
            return this.manager;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getAccessLevel() {
            return this.accessLevel;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getTimezone() {
            return this.timezone;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getSegment() {
            return this.segment;
        }

        // Aliases callers use.

        /** Short name, or the full name when there is no short one; never null. */
        public final String getName() {
            // Example: shortName "  " is blank, so fullName is used; if fullName is then null the
            // result is "".
            String name = this.shortName;
            if (name == null || StringsKt.isBlank(name)) {
                name = this.fullName;
            }
            return name == null ? "" : name;
        }

        public final String getClientId() {
            // Copied into a local so the null check and the return read the same value.
            String value = this.id;
            return value == null ? "" : value;
        }

        /** The OGRN, the state registration number; "" when missing. */
        public final String getRegistrationNumber() {
            String value = this.ogrn;
            return value == null ? "" : value;
        }

        /**
         * The creation date as stored, as a string; "" when missing. No parsing is done.
         */
        public final String getRegistrationDate() {
            String value = this.createdDate;
            return value == null ? "" : value;
        }

        /**
         * May be null, unlike getKppOptions, which gives "" for the same missing value.
         */
        public final String getDefaultKpp() {
            return this.kpp;
        }

        /** KPP values to choose from, ";"-separated: the client's one KPP; "" when missing. */
        public final String getKppOptions() {
            // Holds one KPP only, so no ";" appears in the result; a caller splitting on ";" gets
            // a one-element list.
            String value = this.kpp;
            return value == null ? "" : value;
        }

        /** The SBP (fast payments) id is the client's phone number; "" when missing. */
        public final String getSbpId() {
            String value = this.phone;
            return value == null ? "" : value;
        }

        public final String getSbpNumber() {
            // The same phone as getSbpId but may be null, since this getter has no fallback.
            return this.phone;
        }

        public final String getActualEmail() {
            // Never null: the constructor rejects a null email.
            return this.email;
        }

        /** Payer INN filled into tax payments. */
        public final String getAutoFillValue() {
            // May be null when the client has no INN; the tax payment fill then has no value.
            return this.inn;
        }

        /** The payer INN a non-budget payment falls back to: the client's INN. */
        public final String getBankValue() {
            // Delegates to getAutoFillValue, so both always return the same INN.
            return getAutoFillValue();
        }

        /** Payer KPP filled into tax and customs payments. */
        public final String getDefaultValue() {
            // The same KPP as getDefaultKpp; may be null.
            return this.kpp;
        }

        /** A client is active unless its access level is BLOCKED. */
        public final boolean isActive() {
            // Case-insensitive: "blocked" or "Blocked" also make the client inactive. A null
            // access level compares unequal to "BLOCKED", so the client counts as active.
            return !StringsKt.equals(this.accessLevel, "BLOCKED", true);
        }

        public final boolean isEnabled() {
            // Same result as isActive; getOptions relies on this to describe options as enabled
            // while active.
            return isActive();
        }

        /** Family name: the first word of the full name (family name, given name, patronymic). */
        public final String getLastName() {
            // Example: full name "Alpha Beta Gamma Delta" gives last name "Alpha", first name
            // "Beta" and middle name "Gamma Delta".
            return namePart(0);
        }

        public final String getFirstName() {
            // The second word of the full name; "" when the full name has fewer than two words.
            return namePart(1);
        }

        /** The patronymic: the rest of the full name after the second word. */
        public final String getMiddleName() {
            List<String> parts = nameParts();
            // Words after the second are joined with one space each, so runs of spaces or tabs in
            // the stored name come out as single spaces.
            return parts.size() > 2 ? String.join(" ", parts.subList(2, parts.size())) : "";
        }

        /**
         * Splits the full name anew on every call; no parts are cached.
         */
        private final String namePart(int index) {
            List<String> parts = nameParts();
            // An index past the last word gives "" instead of throwing.
            return index < parts.size() ? parts.get(index) : "";
        }

        private final List<String> nameParts() {
            String name = this.fullName;
            // A null or blank full name yields no parts, so all three name getters return "".
            if (name == null || StringsKt.isBlank(name)) {
                return CollectionsKt.emptyList();
            }
            // Trimming first matters: split on "\\s+" would give an empty first element for a name
            // with leading spaces, shifting every part by one. Trailing empty elements are dropped
            // by split itself.
            return ArraysKt.toList(StringsKt.trim(name).toString().split("\\s+"));
        }

        @Override
        public String toString() {
            // Prints every field, including INN, KPP, phone and email, so this string should be
            // kept out of shared logs.
            return "Client(id=" + this.id + ", fullName=" + this.fullName + ", shortName=" + this.shortName + ", inn=" + this.inn + ", kpp=" + this.kpp + ", ogrn=" + this.ogrn + ", okpo=" + this.okpo + ", legalAddress=" + this.legalAddress + ", phone=" + this.phone + ", email=" + this.email + ", clientType=" + this.clientType + ", branchId=" + this.branchId + ", createdDate=" + this.createdDate + ", manager=" + this.manager + ", login=" + this.login + ", accessLevel=" + this.accessLevel + ", country=" + this.country + ", timezone=" + this.timezone + ", category=" + this.category + ", segment=" + this.segment + ")";
        }

        @Override
        public int hashCode() {
            // A null id adds 0; each nullable field below is guarded the same way.
            int result = (this.id == null ? 0 : this.id.hashCode());
            result = (result * 31) + (this.fullName == null ? 0 : this.fullName.hashCode());
            result = (result * 31) + (this.shortName == null ? 0 : this.shortName.hashCode());
            result = (result * 31) + (this.inn == null ? 0 : this.inn.hashCode());
            result = (result * 31) + (this.kpp == null ? 0 : this.kpp.hashCode());
            result = (result * 31) + (this.ogrn == null ? 0 : this.ogrn.hashCode());
            result = (result * 31) + (this.okpo == null ? 0 : this.okpo.hashCode());
            result = (result * 31) + (this.legalAddress == null ? 0 : this.legalAddress.hashCode());
            result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
            // No null guard here because the constructor rejects a null email.
            result = (result * 31) + this.email.hashCode();
            result = (result * 31) + (this.clientType == null ? 0 : this.clientType.hashCode());
            result = (result * 31) + (this.branchId == null ? 0 : this.branchId.hashCode());
            result = (result * 31) + (this.createdDate == null ? 0 : this.createdDate.hashCode());
            result = (result * 31) + (this.manager == null ? 0 : this.manager.hashCode());
            result = (result * 31) + (this.login == null ? 0 : this.login.hashCode());
            result = (result * 31) + (this.accessLevel == null ? 0 : this.accessLevel.hashCode());
            result = (result * 31) + (this.country == null ? 0 : this.country.hashCode());
            result = (result * 31) + (this.timezone == null ? 0 : this.timezone.hashCode());
            result = (result * 31) + (this.category == null ? 0 : this.category.hashCode());
            result = (result * 31) + (this.segment == null ? 0 : this.segment.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects null and other types; Client is final, so the check stays symmetric.
            if (!(other instanceof Client)) {
                return false;
            }
            Client that = (Client) other;
            // Fields are compared in the same order as hashCode combines them; the first
            // difference ends the check.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inn, that.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ogrn, that.ogrn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.okpo, that.okpo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legalAddress, that.legalAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientType, that.clientType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.branchId, that.branchId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdDate, that.createdDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.manager, that.manager)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.login, that.login)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessLevel, that.accessLevel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, that.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.segment, that.segment)) {
                return false;
            }
            return true;
        }

        /** An account as the operations list reads it. */
        public interface ClientAccount {
            /**
             * ClientAccountGroup.ClientAccount implements this through its id, which may be null.
             */
            String getId();
        }
    }

    /** The user's profile: code, title, kind (the user's role) and description. */
    public static final class Profile implements ClientSettings {
        /**
         * Only kind is guaranteed non-null; code, title and description may be null.
         */
        private final String code;
        private final String title;
        private final EmployeeRoleType kind;
        private final String description;

        /**
         * Throws on a null kind; the other three arguments may be null.
         */
        public Profile(String code, String title, EmployeeRoleType kind, String description) {
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.code = code;
            this.title = title;
            this.kind = kind;
            this.description = description;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getTitle() {
            return this.title;
        }

        public final EmployeeRoleType getKind() {
            return this.kind;
        }

        public final String getDescription() {
            return this.description;
        }

        /** The profile code, which is the client code; "" when missing. */
        public final String getClientCode() {
            // Same value as getCode but "" instead of null.
            String value = this.code;
            return value == null ? "" : value;
        }

        /** The profile title; "" when missing. */
        public final String getName() {
            // Same value as getTitle but "" instead of null.
            String value = this.title;
            return value == null ? "" : value;
        }

        @Override
        public String toString() {
            return "Profile(code=" + this.code + ", title=" + this.title + ", kind=" + this.kind + ", description=" + this.description + ")";
        }

        @Override
        public int hashCode() {
            // Null code, title and description add 0; kind is hashed directly because it is never
            // null.
            int result = (this.code == null ? 0 : this.code.hashCode());
            result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
            result = (result * 31) + this.kind.hashCode();
            result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile that = (Profile) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            // Kind is compared with areEqual, which for enum values or any other type matches
            // equals.
            if (!Intrinsics.areEqual(this.kind, that.kind)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            }
            return true;
        }

    }

    /** The client's requisites; every field is "" rather than null. */
    public static final class Requisites {
        /**
         * All Requisites fields are checked non-null in the constructor, so hashCode and the
         * getters need no null handling; a missing value has to arrive as "".
         */
        private final String inn;
        private final String kpp;
        private final String ogrn;
        private final String fullName;
        private final String shortName;
        private final String englishName;
        private final String legalAddress;
        private final String postalAddress;
        private final String actualAddress;
        private final String phone;
        private final String fax;
        private final String email;
        private final String okpo;
        private final String okved;
        private final String okato;
        private final String oktmo;
        private final String director;
        private final String accountant;
        private final String bankName;
        private final String bic;
        private final String corrAccount;
        private final String account;
        private final String swift;
        private final String website;

        /**
         * Throws on the first null argument, in parameter order.
         */
        public Requisites(String inn, String kpp, String ogrn, String fullName, String shortName, String englishName, String legalAddress, String postalAddress, String actualAddress, String phone, String fax, String email, String okpo, String okved, String okato, String oktmo, String director, String accountant, String bankName, String bic, String corrAccount, String account, String swift, String website) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(ogrn, "ogrn");
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            Intrinsics.checkNotNullParameter(shortName, "shortName");
            Intrinsics.checkNotNullParameter(englishName, "englishName");
            Intrinsics.checkNotNullParameter(legalAddress, "legalAddress");
            Intrinsics.checkNotNullParameter(postalAddress, "postalAddress");
            Intrinsics.checkNotNullParameter(actualAddress, "actualAddress");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(fax, "fax");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(okpo, "okpo");
            Intrinsics.checkNotNullParameter(okved, "okved");
            Intrinsics.checkNotNullParameter(okato, "okato");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            Intrinsics.checkNotNullParameter(director, "director");
            Intrinsics.checkNotNullParameter(accountant, "accountant");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(corrAccount, "corrAccount");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(swift, "swift");
            Intrinsics.checkNotNullParameter(website, "website");
            this.inn = inn;
            this.kpp = kpp;
            this.ogrn = ogrn;
            this.fullName = fullName;
            this.shortName = shortName;
            this.englishName = englishName;
            this.legalAddress = legalAddress;
            this.postalAddress = postalAddress;
            this.actualAddress = actualAddress;
            this.phone = phone;
            this.fax = fax;
            this.email = email;
            this.okpo = okpo;
            this.okved = okved;
            this.okato = okato;
            this.oktmo = oktmo;
            this.director = director;
            this.accountant = accountant;
            this.bankName = bankName;
            this.bic = bic;
            this.corrAccount = corrAccount;
            this.account = account;
            this.swift = swift;
            this.website = website;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getEnglishName() {
            return this.englishName;
        }

        public final String getLegalAddress() {
            return this.legalAddress;
        }

        public final String getPostalAddress() {
            return this.postalAddress;
        }

        public final String getActualAddress() {
            return this.actualAddress;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getFax() {
            return this.fax;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getOkved() {
            return this.okved;
        }

        public final String getOkato() {
            return this.okato;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getDirector() {
            return this.director;
        }

        public final String getAccountant() {
            return this.accountant;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getSwift() {
            return this.swift;
        }

        public final String getWebsite() {
            return this.website;
        }

        /** The legal address. */
        public final String getFullAddress() {
            // Only the legal address; postal and actual addresses are not combined in.
            return this.legalAddress;
        }

        @Override
        public String toString() {
            return "Requisites(inn=" + this.inn + ", kpp=" + this.kpp + ", ogrn=" + this.ogrn + ", fullName=" + this.fullName + ", shortName=" + this.shortName + ", englishName=" + this.englishName + ", legalAddress=" + this.legalAddress + ", postalAddress=" + this.postalAddress + ", actualAddress=" + this.actualAddress + ", phone=" + this.phone + ", fax=" + this.fax + ", email=" + this.email + ", okpo=" + this.okpo + ", okved=" + this.okved + ", okato=" + this.okato + ", oktmo=" + this.oktmo + ", director=" + this.director + ", accountant=" + this.accountant + ", bankName=" + this.bankName + ", bic=" + this.bic + ", corrAccount=" + this.corrAccount + ", account=" + this.account + ", swift=" + this.swift + ", website=" + this.website + ")";
        }

        @Override
        public int hashCode() {
            // No null guards: the constructor rejects null for every field.
            int result = this.inn.hashCode();
            result = (result * 31) + this.kpp.hashCode();
            result = (result * 31) + this.ogrn.hashCode();
            result = (result * 31) + this.fullName.hashCode();
            result = (result * 31) + this.shortName.hashCode();
            result = (result * 31) + this.englishName.hashCode();
            result = (result * 31) + this.legalAddress.hashCode();
            result = (result * 31) + this.postalAddress.hashCode();
            result = (result * 31) + this.actualAddress.hashCode();
            result = (result * 31) + this.phone.hashCode();
            result = (result * 31) + this.fax.hashCode();
            result = (result * 31) + this.email.hashCode();
            result = (result * 31) + this.okpo.hashCode();
            result = (result * 31) + this.okved.hashCode();
            result = (result * 31) + this.okato.hashCode();
            result = (result * 31) + this.oktmo.hashCode();
            result = (result * 31) + this.director.hashCode();
            result = (result * 31) + this.accountant.hashCode();
            result = (result * 31) + this.bankName.hashCode();
            result = (result * 31) + this.bic.hashCode();
            result = (result * 31) + this.corrAccount.hashCode();
            result = (result * 31) + this.account.hashCode();
            result = (result * 31) + this.swift.hashCode();
            result = (result * 31) + this.website.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Requisites)) {
                return false;
            }
            Requisites that = (Requisites) other;
            // Compared in the same order as hashCode combines the fields; the first difference
            // ends the check.
            if (!Intrinsics.areEqual(this.inn, that.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ogrn, that.ogrn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.englishName, that.englishName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legalAddress, that.legalAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postalAddress, that.postalAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actualAddress, that.actualAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fax, that.fax)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.okpo, that.okpo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.okved, that.okved)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.okato, that.okato)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, that.oktmo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.director, that.director)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountant, that.accountant)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, that.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.corrAccount, that.corrAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.swift, that.swift)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.website, that.website)) {
                return false;
            }
            return true;
        }

    }

    /** The signed-in user: id, full name and role. */
    public static final class User {
        /**
         * id and name may be null; role may not.
         */
        private final String id;
        private final String name;
        private final EmployeeRoleType role;

        /**
         * Throws on a null role; ClientInfo.getCurrentUser always passes the profile kind, which
         * is never null.
         */
        public User(String id, String name, EmployeeRoleType role) {
            Intrinsics.checkNotNullParameter(role, "role");
            this.id = id;
            this.name = name;
            this.role = role;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final EmployeeRoleType getRole() {
            return this.role;
        }

        /** Full name (FIO). */
        public final String getFio() {
            // Same value as getName; may be null.
            return this.name;
        }

        @Override
        public String toString() {
            return "User(id=" + this.id + ", name=" + this.name + ", role=" + this.role + ")";
        }

        @Override
        public int hashCode() {
            // A null id or name adds 0; role is hashed directly.
            int result = (this.id == null ? 0 : this.id.hashCode());
            result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + this.role.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User that = (User) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.role, that.role)) {
                return false;
            }
            return true;
        }

    }

    /** A group of accounts (one bank branch) with its bank details and attributes. */
    public static final class ClientAccountGroup implements Organization {
        /**
         * name and currency may be null; the other reference fields are checked in the
         * constructor.
         */
        private final String name;
        private final String title;
        private final String type;
        /**
         * A primitive long, so it is never null; equals compares it with != and hashCode uses
         * Long.hashCode.
         */
        private final long limit;
        private final String currency;
        private final String bankName;
        private final String bic;
        private final String corrAccount;
        private final String address;
        private final GroupInfoModel info;
        /**
         * Stored as passed, without a copy here; ClientAccounts.filter builds a new group with a
         * new list rather than changing this one.
         */
        private final List<ClientAccount> accounts;
        private final List<AttributeModel> attributes;
        private final boolean closed;

        /**
         * Throws on null title, type, bankName, bic, corrAccount, address, info, accounts or
         * attributes; name and currency may be null.
         */
        public ClientAccountGroup(String name, String title, String type, long limit, String currency, String bankName, String bic, String corrAccount, String address, GroupInfoModel info, List<ClientAccount> accounts, List<AttributeModel> attributes, boolean closed) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(corrAccount, "corrAccount");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(attributes, "attributes");
            this.name = name;
            this.title = title;
            this.type = type;
            this.limit = limit;
            this.currency = currency;
            this.bankName = bankName;
            this.bic = bic;
            this.corrAccount = corrAccount;
            this.address = address;
            this.info = info;
            this.accounts = accounts;
            this.attributes = attributes;
            this.closed = closed;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final long getLimit() {
            return this.limit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final String getAddress() {
            return this.address;
        }

        public final GroupInfoModel getInfo() {
            return this.info;
        }

        public final List<ClientAccount> getAccounts() {
            return this.accounts;
        }

        public final List<AttributeModel> getAttributes() {
            return this.attributes;
        }

        /** isClosed under the name the currency exchange source uses: a closed bank is disabled. */
        public final boolean isDisabled() {
            // Same value as isClosed.
            return isClosed();
        }

        public final boolean isClosed() {
            return this.closed;
        }

        // Aliases callers use. The group name is the key the server gives the group (the branch id);
        // flags with no field of their own come from the group's attributes, as CLOSED does.

        public final String getId() {
            // May be null, like getGroupId, since the group name is not checked.
            return this.name;
        }

        public final String getGroupId() {
            return this.name;
        }

        /** The group name as a number; 0 when it is not one. */
        public final long getBankId() {
            // Example: name "102" gives 102; "ab", "", a null name or a number past the long range
            // all give 0, so 0 cannot be told apart from a failed parse.
            Long value = this.name == null ? null : StringsKt.toLongOrNull(this.name);
            return value != null ? value.longValue() : 0L;
        }

        public final long getBranchId() {
            // Same value as getBankId.
            return getBankId();
        }

        public final String getCode() {
            // info and its code are both checked non-null, so this never returns null.
            return this.info.getCode();
        }

        public final String getClientCode() {
            return this.info.getCode();
        }

        public final String getAlias() {
            // The title, never null.
            return this.title;
        }

        public final String getBankBic() {
            return this.bic;
        }

        public final String getBankAccount() {
            // The bank's correspondent account, not a client account number.
            return this.corrAccount;
        }

        public final String getBankAddress() {
            return this.address;
        }

        /** The bank's correspondent account and the client's one (attribute CLIENT_CORR_ACCOUNT). */
        public final CorrespondentAccounts getCorrespondentAccounts() {
            // Looks the attribute up on every call; when it is absent the client side is "", while
            // the bank side is corrAccount, which is never null.
            String clientAccount = attribute("CLIENT_CORR_ACCOUNT");
            return new CorrespondentAccounts(this.corrAccount, clientAccount == null ? "" : clientAccount);
        }

        public final String getCurrencyCode() {
            // The group's currency; may be null, unlike an account's currency.
            return this.currency;
        }

        public final String getCurrencyName() {
            return this.currency;
        }

        public final List<ClientAccount> getAccount() {
            // Returns the whole account list, the same as getAccounts, despite the singular name.
            return this.accounts;
        }

        /** Number of the group's first account; "" for an empty group. */
        public final String getAccountNumber() {
            // firstOrNull avoids an exception on an empty list; the account order is the one the
            // list was built with.
            ClientAccount first = (ClientAccount) CollectionsKt.firstOrNull(this.accounts);
            String number = first != null ? first.getNumber() : null;
            return number == null ? "" : number;
        }

        public final boolean isEmpty() {
            // True for a group left without accounts, such as one emptied by
            // ClientAccounts.filter.
            return this.accounts.isEmpty();
        }

        /** True when the attribute HIDDEN holds "true" (any case). */
        public final boolean isHidden() {
            // Example: "TRUE" gives true; "yes", "1", or no HIDDEN attribute gives false, since
            // Boolean.parseBoolean treats null and any other text as false. Only the first HIDDEN
            // attribute counts.
            return Boolean.parseBoolean(attribute("HIDDEN"));
        }

        /** True when the attribute EXCLUDED holds "true" (any case). */
        public final boolean isExcluded() {
            // Same rule as isHidden, with the first EXCLUDED attribute.
            return Boolean.parseBoolean(attribute("EXCLUDED"));
        }

        /** Values of the group's MAILBOX attributes, in order. */
        public final List<String> getMailboxes() {
            // A new list on every call; duplicate MAILBOX values are all kept.
            List<String> mailboxes = new ArrayList<>();
            for (AttributeModel attribute : this.attributes) {
                if (Intrinsics.areEqual(attribute.getKey(), "MAILBOX")) {
                    mailboxes.add(attribute.getValue());
                }
            }
            return mailboxes;
        }

        /** Value of the first attribute with the key, or null. */
        private final String attribute(String key) {
            // A linear scan that stops at the first match; an attribute's key may be null, and
            // areEqual handles that without throwing.
            for (AttributeModel attribute : this.attributes) {
                if (Intrinsics.areEqual(attribute.getKey(), key)) {
                    return attribute.getValue();
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return "ClientAccountGroup(name=" + this.name + ", title=" + this.title + ", type=" + this.type + ", limit=" + this.limit + ", currency=" + this.currency + ", bankName=" + this.bankName + ", bic=" + this.bic + ", corrAccount=" + this.corrAccount + ", address=" + this.address + ", info=" + this.info + ", accounts=" + this.accounts + ", attributes=" + this.attributes + ", closed=" + this.closed + ")";
        }

        @Override
        public int hashCode() {
            // name and currency may be null and add 0 then; the checked fields are hashed
            // directly.
            int result = (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + this.title.hashCode();
            result = (result * 31) + this.type.hashCode();
            // Long.hashCode folds the high and low halves: a limit of 5 adds 5 before the multiply
            // step.
            result = (result * 31) + Long.hashCode(this.limit);
            result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
            result = (result * 31) + this.bankName.hashCode();
            result = (result * 31) + this.bic.hashCode();
            result = (result * 31) + this.corrAccount.hashCode();
            result = (result * 31) + this.address.hashCode();
            result = (result * 31) + this.info.hashCode();
            result = (result * 31) + this.accounts.hashCode();
            result = (result * 31) + this.attributes.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            result = (result * 31) + Boolean.hashCode(this.closed);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientAccountGroup)) {
                return false;
            }
            ClientAccountGroup that = (ClientAccountGroup) other;
            // The order of comparisons follows the order of the fields; the first difference ends
            // the check.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            if (this.limit != that.limit) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, that.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.corrAccount, that.corrAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.info, that.info)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
                return false;
            }
            if (this.closed != that.closed) {
                return false;
            }
            return true;
        }


        /** How the group is shown: texts, icon, colour, link, status and options. */
        public static final class GroupInfoModel {
            /**
             * Every field is checked non-null in the constructor, so hashCode needs no guards.
             */
            private final String title;
            private final String type;
            private final String subtitle;
            private final String description;
            private final String icon;
            private final String color;
            private final String code;
            private final String url;
            private final String status;
            private final List<OptionModel> options;

            /**
             * Throws on the first null argument, in parameter order.
             */
            public GroupInfoModel(String title, String type, String subtitle, String description, String icon, String color, String code, String url, String status, List<OptionModel> options) {
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(subtitle, "subtitle");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(icon, "icon");
                Intrinsics.checkNotNullParameter(color, "color");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(options, "options");
                this.title = title;
                this.type = type;
                this.subtitle = subtitle;
                this.description = description;
                this.icon = icon;
                this.color = color;
                this.code = code;
                this.url = url;
                this.status = status;
                this.options = options;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getType() {
                return this.type;
            }

            public final String getSubtitle() {
                return this.subtitle;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final String getColor() {
                return this.color;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getUrl() {
                return this.url;
            }

            public final String getStatus() {
                return this.status;
            }

            public final List<OptionModel> getOptions() {
                return this.options;
            }

            @Override
            public String toString() {
                return "GroupInfoModel(title=" + this.title + ", type=" + this.type + ", subtitle=" + this.subtitle + ", description=" + this.description + ", icon=" + this.icon + ", color=" + this.color + ", code=" + this.code + ", url=" + this.url + ", status=" + this.status + ", options=" + this.options + ")";
            }

            @Override
            public int hashCode() {
                // All fields are non-null, so each is hashed directly.
                int result = this.title.hashCode();
                result = (result * 31) + this.type.hashCode();
                result = (result * 31) + this.subtitle.hashCode();
                result = (result * 31) + this.description.hashCode();
                result = (result * 31) + this.icon.hashCode();
                result = (result * 31) + this.color.hashCode();
                result = (result * 31) + this.code.hashCode();
                result = (result * 31) + this.url.hashCode();
                result = (result * 31) + this.status.hashCode();
                result = (result * 31) + this.options.hashCode();
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GroupInfoModel)) {
                    return false;
                }
                GroupInfoModel that = (GroupInfoModel) other;
                // Compared field by field in the same order as hashCode uses.
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.icon, that.icon)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.color, that.color)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.options, that.options)) {
                    return false;
                }
                return true;
            }


            /**
             * A key and value pair among the group's display options; both must be non-null.
             */
            public static final class OptionModel {
                private final String key;
                private final String value;

                public OptionModel(String key, String value) {
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(value, "value");
                    this.key = key;
                    this.value = value;
                }

                public final String getKey() {
                    return this.key;
                }

                public final String getValue() {
                    return this.value;
                }

                @Override
                public String toString() {
                    return "OptionModel(key=" + this.key + ", value=" + this.value + ")";
                }

                @Override
                public int hashCode() {
                    // Example: key "a" and value "b" give 97 * 31 + 98 = 3105.
                    int result = this.key.hashCode();
                    result = (result * 31) + this.value.hashCode();
                    return result;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof OptionModel)) {
                        return false;
                    }
                    OptionModel that = (OptionModel) other;
                    // Both fields are non-null, but areEqual is used the same way as in the other
                    // classes.
                    if (!Intrinsics.areEqual(this.key, that.key)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.value, that.value)) {
                        return false;
                    }
                    return true;
                }

            }
        }

        /** A key and value the server attaches to the group. */
        public static final class AttributeModel {
            /**
             * key may be null, value may not; getMailboxes and the group's attribute lookup
             * compare keys with areEqual, which accepts a null key.
             */
            private final String key;
            private final String value;

            public AttributeModel(String key, String value) {
                // Only value is checked; a null key is accepted.
                Intrinsics.checkNotNullParameter(value, "value");
                this.key = key;
                this.value = value;
            }

            public final String getKey() {
                return this.key;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public String toString() {
                return "AttributeModel(key=" + this.key + ", value=" + this.value + ")";
            }

            @Override
            public int hashCode() {
                // A null key adds 0; the value is hashed directly.
                int result = (this.key == null ? 0 : this.key.hashCode());
                result = (result * 31) + this.value.hashCode();
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AttributeModel)) {
                    return false;
                }
                AttributeModel that = (AttributeModel) other;
                // Two attributes with null keys and equal values are equal.
                if (!Intrinsics.areEqual(this.key, that.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                }
                return true;
            }

        }

        /** The bank's and the client's correspondent accounts. */
        public static final class CorrespondentAccounts {
            /**
             * Both may be null here, but ClientAccountGroup.getCorrespondentAccounts always passes
             * non-null strings.
             */
            private final String bankAccount;
            private final String clientAccount;

            public CorrespondentAccounts(String bankAccount, String clientAccount) {
                this.bankAccount = bankAccount;
                this.clientAccount = clientAccount;
            }

            public final String getBankAccount() {
                return this.bankAccount;
            }

            public final String getClientAccount() {
                return this.clientAccount;
            }

            @Override
            public String toString() {
                return "CorrespondentAccounts(bankAccount=" + this.bankAccount + ", clientAccount=" + this.clientAccount + ")";
            }

            @Override
            public int hashCode() {
                // Null accounts add 0.
                int result = (this.bankAccount == null ? 0 : this.bankAccount.hashCode());
                result = (result * 31) + (this.clientAccount == null ? 0 : this.clientAccount.hashCode());
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CorrespondentAccounts)) {
                    return false;
                }
                CorrespondentAccounts that = (CorrespondentAccounts) other;
                if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.clientAccount, that.clientAccount)) {
                    return false;
                }
                return true;
            }

        }
        /** An account as the credit screens read it. */
        public interface Account {
            /**
             * ClientAccount meets this with its account number.
             */
            String getNumber();
        }

        /** One account of the group, stamped with the group's name and limit. */
        public static final class ClientAccount implements Organization.Account, Accounts.ClientAccount, Client.ClientAccount, Account {
            /**
             * id, number, name, status, type and order may be null; every other reference field is
             * checked in the constructor.
             */
            private final String groupName;
            private final String id;
            private final String number;
            private final String name;
            private final AccountStatus status;
            private final BigDecimal balance;
            private final String currency;
            private final String bic;
            private final String bankName;
            private final boolean main;
            private final AccountType type;
            private final String openDate;
            private final String closeDate;
            private final String branch;
            private final String owner;
            private final boolean blocked;
            private final Integer order;
            private final BigDecimal available;
            private final String comment;
            private final boolean visible;
            private final AccessMode access;
            private final long groupLimit;

            /**
             * Throws on a null groupName, balance, currency, bic, bankName, openDate, closeDate,
             * branch, owner, available, comment or access.
             */
            public ClientAccount(String groupName, String id, String number, String name, AccountStatus status, BigDecimal balance, String currency, String bic, String bankName, boolean main, AccountType type, String openDate, String closeDate, String branch, String owner, boolean blocked, Integer order, BigDecimal available, String comment, boolean visible, AccessMode access, long groupLimit) {
                Intrinsics.checkNotNullParameter(groupName, "groupName");
                Intrinsics.checkNotNullParameter(balance, "balance");
                Intrinsics.checkNotNullParameter(currency, "currency");
                Intrinsics.checkNotNullParameter(bic, "bic");
                Intrinsics.checkNotNullParameter(bankName, "bankName");
                Intrinsics.checkNotNullParameter(openDate, "openDate");
                Intrinsics.checkNotNullParameter(closeDate, "closeDate");
                Intrinsics.checkNotNullParameter(branch, "branch");
                Intrinsics.checkNotNullParameter(owner, "owner");
                Intrinsics.checkNotNullParameter(available, "available");
                Intrinsics.checkNotNullParameter(comment, "comment");
                Intrinsics.checkNotNullParameter(access, "access");
                this.groupName = groupName;
                this.id = id;
                this.number = number;
                this.name = name;
                this.status = status;
                this.balance = balance;
                this.currency = currency;
                this.bic = bic;
                this.bankName = bankName;
                this.main = main;
                this.type = type;
                this.openDate = openDate;
                this.closeDate = closeDate;
                this.branch = branch;
                this.owner = owner;
                this.blocked = blocked;
                this.order = order;
                this.available = available;
                this.comment = comment;
                this.visible = visible;
                this.access = access;
                this.groupLimit = groupLimit;
            }

            public final String getGroupName() {
                return this.groupName;
            }

            /**
             * Also meets Client.ClientAccount, the view the operations list reads; may be null.
             */
            public final String getId() {
                return this.id;
            }

            /**
             * Meets Organization.Account, Accounts.ClientAccount and the group's Account view at
             * once; may be null.
             */
            public final String getNumber() {
                return this.number;
            }

            public final String getName() {
                return this.name;
            }

            /**
             * May be null; isClosed then gives false, and ClientAccounts.filterAccounts keeps the
             * account even with excludeClosed.
             */
            public final AccountStatus getStatus() {
                return this.status;
            }

            public final BigDecimal getBalance() {
                return this.balance;
            }

            public final String getCurrency() {
                return this.currency;
            }

            public final String getBic() {
                return this.bic;
            }

            public final String getBankName() {
                return this.bankName;
            }

            public final boolean isMain() {
                return this.main;
            }

            public final AccountType getType() {
                return this.type;
            }

            public final String getOpenDate() {
                return this.openDate;
            }

            public final String getCloseDate() {
                return this.closeDate;
            }

            public final String getBranch() {
                return this.branch;
            }

            public final String getOwner() {
                return this.owner;
            }

            public final boolean isBlocked() {
                return this.blocked;
            }

            /**
             * Boxed, so it may be null and hashCode adds 0 for it.
             */
            public final Integer getOrder() {
                return this.order;
            }

            public final BigDecimal getAvailable() {
                return this.available;
            }

            public final String getComment() {
                return this.comment;
            }

            public final boolean isVisible() {
                return this.visible;
            }

            public final AccessMode getAccess() {
                return this.access;
            }

            public final long getGroupLimit() {
                return this.groupLimit;
            }

            // Aliases callers use.

            public final String getAccountId() {
                return this.id;
            }

            /** An investment account's id is the id of its investment. */
            public final String getInvestmentId() {
                return this.id;
            }

            public final String getAccountNumber() {
                return this.number;
            }

            public final String getAccount() {
                // The account number, not an account object.
                return this.number;
            }

            public final String getAlias() {
                return this.name;
            }

            public final String getDisplayName() {
                return this.name;
            }

            public final String getTitleText() {
                return this.name;
            }

            /** The client's comment on the account, under its other names. */
            public final String getDescription() {
                // Also meets Organization.Account.getDescription; never null, since comment is
                // checked.
                return this.comment;
            }

            public final String getComments() {
                return this.comment;
            }

            public final String getClientComments() {
                return this.comment;
            }

            public final String getDetails() {
                return this.comment;
            }

            public final BigDecimal getAmount() {
                // The balance, not the available amount, which getFreeBalance gives.
                return this.balance;
            }

            public final BigDecimal getFreeBalance() {
                return this.available;
            }

            public final String getCurrencyCode() {
                return this.currency;
            }

            public final String getBankBic() {
                return this.bic;
            }

            /** The bank is identified by its BIC. */
            public final String getBankId() {
                // The BIC string, never null; unlike the group's getBankId, no number is parsed.
                return this.bic;
            }

            public final AccountType getAccountType() {
                return this.type;
            }

            public final AccountType getProductType() {
                return this.type;
            }

            /** The product code is the account type's code. */
            public final String getProductCode() {
                // A null type gives null instead of throwing.
                AccountType accountType = this.type;
                return accountType != null ? accountType.getValue() : null;
            }

            public final String getClosedDate() {
                return this.closeDate;
            }

            public final String getBranchId() {
                return this.branch;
            }

            /** The owning client. */
            public final String getClientId() {
                return this.owner;
            }

            /** The group the account belongs to. */
            public final String getGroupKey() {
                return this.groupName;
            }

            public final String getCategory() {
                return this.groupName;
            }

            /** A card account and the accounts of its card share one group. */
            public final String getCardId() {
                // The group name, so every account of one group returns the same value.
                return this.groupName;
            }

            public final AccessMode getAccessMode() {
                return this.access;
            }

            /** Documents paid from the account may carry attachments when the user has access to it. */
            public final boolean isAttachmentAllowed() {
                // Only WITH_ACCESS gives true; every other access mode gives false.
                return this.access == AccessMode.WITH_ACCESS;
            }

            public final boolean isRestricted() {
                return this.blocked;
            }

            public final boolean isClosed() {
                // A null status gives false.
                return this.status == AccountStatus.CLOSED;
            }

            public final boolean isCardAccount() {
                // A null type gives false.
                return this.type == AccountType.CARD;
            }

            @Override
            public String toString() {
                // Prints the balance and available amounts along with every other field.
                return "ClientAccount(groupName=" + this.groupName + ", id=" + this.id + ", number=" + this.number + ", name=" + this.name + ", status=" + this.status + ", balance=" + this.balance + ", currency=" + this.currency + ", bic=" + this.bic + ", bankName=" + this.bankName + ", main=" + this.main + ", type=" + this.type + ", openDate=" + this.openDate + ", closeDate=" + this.closeDate + ", branch=" + this.branch + ", owner=" + this.owner + ", blocked=" + this.blocked + ", order=" + this.order + ", available=" + this.available + ", comment=" + this.comment + ", visible=" + this.visible + ", access=" + this.access + ", groupLimit=" + this.groupLimit + ")";
            }

            @Override
            public int hashCode() {
                // groupName is never null, so it is hashed directly; nullable fields below add 0
                // when null.
                int result = this.groupName.hashCode();
                result = (result * 31) + (this.id == null ? 0 : this.id.hashCode());
                result = (result * 31) + (this.number == null ? 0 : this.number.hashCode());
                result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
                result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
                result = (result * 31) + this.balance.hashCode();
                result = (result * 31) + this.currency.hashCode();
                result = (result * 31) + this.bic.hashCode();
                result = (result * 31) + this.bankName.hashCode();
                // Each boolean adds 1231 when true or 1237 when false.
                result = (result * 31) + Boolean.hashCode(this.main);
                result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
                result = (result * 31) + this.openDate.hashCode();
                result = (result * 31) + this.closeDate.hashCode();
                result = (result * 31) + this.branch.hashCode();
                result = (result * 31) + this.owner.hashCode();
                result = (result * 31) + Boolean.hashCode(this.blocked);
                result = (result * 31) + (this.order == null ? 0 : this.order.hashCode());
                result = (result * 31) + this.available.hashCode();
                result = (result * 31) + this.comment.hashCode();
                result = (result * 31) + Boolean.hashCode(this.visible);
                result = (result * 31) + this.access.hashCode();
                // groupLimit is folded with Long.hashCode, like the group's limit.
                result = (result * 31) + Long.hashCode(this.groupLimit);
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClientAccount)) {
                    return false;
                }
                ClientAccount that = (ClientAccount) other;
                // Fields are compared in declaration order; primitives with !=, references with
                // areEqual.
                if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.number, that.number)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.balance, that.balance)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currency, that.currency)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bic, that.bic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                    return false;
                }
                // Primitive booleans are compared directly.
                if (this.main != that.main) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.openDate, that.openDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.closeDate, that.closeDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.branch, that.branch)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.owner, that.owner)) {
                    return false;
                }
                if (this.blocked != that.blocked) {
                    return false;
                }
                // The boxed order is compared with areEqual, so two null orders match and a null
                // order differs from any number.
                if (!Intrinsics.areEqual(this.order, that.order)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.available, that.available)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.comment, that.comment)) {
                    return false;
                }
                if (this.visible != that.visible) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.access, that.access)) {
                    return false;
                }
                if (this.groupLimit != that.groupLimit) {
                    return false;
                }
                return true;
            }

        }
    }
}
