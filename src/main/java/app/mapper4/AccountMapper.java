/*
 * Converts a server employee record into a TransferSource in a single pass. Name, login and
 * position strings default to empty, while the nested contacts, settings and limits blocks are
 * read through null checks, so a missing block gives null fields rather than an exception. Text
 * that must name an enum constant is converted with valueOf and can stop the mapping with an
 * exception. One shared INSTANCE serves every caller, which works because map keeps no state
 * between calls.
 */
package app.mapper4;

import api.response.WebliteEmployee;
import mapper.Mapper;
import app.model4.TransferSource;
import app.settings2.Account;
import app.settings2.EmployeeRoleType;

public final class AccountMapper implements Mapper<WebliteEmployee, TransferSource> {
    /**
     * The private constructor below leaves this as the only instance created by the class itself;
     * sharing it is fine because the mapper has no fields.
     */
    public static final AccountMapper INSTANCE = new AccountMapper();

    private AccountMapper() {
    }

    @Override
    public TransferSource map(WebliteEmployee webliteEmployee) {
        long id = webliteEmployee.getId();
        String lastName = webliteEmployee.getLastName();
        // One empty string is the fallback for each null text field below, e.g. a null middle name
        // becomes "" in the result.
        String empty = "";
        if (lastName == null) {
            lastName = empty;
        }
        String firstName = webliteEmployee.getFirstName();
        if (firstName == null) {
            firstName = empty;
        }
        String middleName = webliteEmployee.getMiddleName();
        if (middleName == null) {
            middleName = empty;
        }
        String login = webliteEmployee.getLogin();
        if (login == null) {
            login = empty;
        }
        String positionName = webliteEmployee.getPositionName();
        if (positionName == null) {
            positionName = empty;
        }
        // The role has no null default. It must be an exact EmployeeRoleType name, or valueOf throws,
        // with NullPointerException for null.
        EmployeeRoleType valueOf = EmployeeRoleType.valueOf(webliteEmployee.getRole());
        // getContacts is read again before each field instead of being cached; when it returns
        // null, every ContactInfo field is null, not empty.
        WebliteEmployee.Contacts contacts = webliteEmployee.getContacts();
        String phone = (contacts == null ? null : contacts.getPhone());
        WebliteEmployee.Contacts contacts2 = webliteEmployee.getContacts();
        String email = (contacts2 == null ? null : contacts2.getEmail());
        WebliteEmployee.Contacts contacts3 = webliteEmployee.getContacts();
        String extraPhone = (contacts3 == null ? null : contacts3.getExtraPhone());
        WebliteEmployee.Contacts contacts4 = webliteEmployee.getContacts();
        String address = (contacts4 == null ? null : contacts4.getAddress());
        WebliteEmployee.Contacts contacts5 = webliteEmployee.getContacts();
        String telegram = (contacts5 == null ? null : contacts5.getTelegram());
        WebliteEmployee.Contacts contacts6 = webliteEmployee.getContacts();
        // Integer.valueOf and Boolean.valueOf run only when the contacts block exists, so the
        // offset and phone-confirmed values are null exactly when that block is missing.
        Integer timezoneOffset = contacts6 == null ? null : Integer.valueOf(contacts6.getTimezoneOffset());
        WebliteEmployee.Contacts contacts7 = webliteEmployee.getContacts();
        TransferSource.ContactInfo contactInfo = new TransferSource.ContactInfo(phone, email, extraPhone, address, telegram, timezoneOffset, contacts7 == null ? null : Boolean.valueOf(contacts7.isPhoneConfirmed()));
        WebliteEmployee.Settings settings = webliteEmployee.getSettings();
        // notificationsEnabled is passed on as read, so it can be null even when settings exist,
        // while the sms and email flags are null only when settings itself is missing.
        Boolean notificationsEnabled = settings == null ? null : settings.getNotificationsEnabled();
        WebliteEmployee.Settings settings2 = webliteEmployee.getSettings();
        Boolean smsEnabled = settings2 == null ? null : Boolean.valueOf(settings2.isSmsEnabled());
        WebliteEmployee.Settings settings3 = webliteEmployee.getSettings();
        Boolean emailEnabled = settings3 == null ? null : Boolean.valueOf(settings3.isEmailEnabled());
        WebliteEmployee.Settings settings4 = webliteEmployee.getSettings();
        // Limits sit inside settings, so each limits value needs both levels present; a missing
        // block at either level gives null.
        WebliteEmployee.Limits limits4 = settings4 == null ? null : settings4.getLimits();
        String cardNumber = limits4 == null ? null : limits4.getCardNumber();
        WebliteEmployee.Settings settings5 = webliteEmployee.getSettings();
        WebliteEmployee.Limits limits5 = settings5 == null ? null : settings5.getLimits();
        String accountNumber = limits5 == null ? null : limits5.getAccountNumber();
        WebliteEmployee.Settings settings6 = webliteEmployee.getSettings();
        WebliteEmployee.Limits limits6 = settings6 == null ? null : settings6.getLimits();
        String accountType = limits6 == null ? null : limits6.getAccountType();
        // The account type is converted only when present; non-null text must match an Account
        // constant name exactly, or valueOf throws IllegalArgumentException.
        Account account = accountType == null ? null : Account.valueOf(accountType);
        WebliteEmployee.Settings settings7 = webliteEmployee.getSettings();
        WebliteEmployee.Limits limits7 = settings7 == null ? null : settings7.getLimits();
        Integer dailyLimit = limits7 == null ? null : limits7.getDailyLimit();
        WebliteEmployee.Settings settings8 = webliteEmployee.getSettings();
        WebliteEmployee.Limits limits8 = settings8 == null ? null : settings8.getLimits();
        Boolean unlimited = limits8 == null ? null : limits8.getUnlimited();
        // The monthly limit uses nested ifs instead of ternaries but follows the same rule: null
        // unless both settings and limits exist.
        Integer monthlyLimit = null;
        WebliteEmployee.Settings settings9 = webliteEmployee.getSettings();
        if (settings9 != null) {
            WebliteEmployee.Limits limits9 = settings9.getLimits();
            if (limits9 != null) {
                monthlyLimit = limits9.getMonthlyLimit();
            }
        }
        TransferSource.LimitsInfo limitsInfo = new TransferSource.LimitsInfo(cardNumber, accountNumber, account, dailyLimit, unlimited, monthlyLimit);
        boolean blocked = webliteEmployee.isBlocked();
        boolean active = webliteEmployee.isActive();
        boolean confirmed = webliteEmployee.isConfirmed();
        // ContactInfo, SettingsInfo and LimitsInfo are always constructed, even when their source
        // blocks are absent, so the result never holds a null nested object, only null fields
        // inside it.
        return new TransferSource(id, lastName, firstName, middleName, login, positionName, valueOf, contactInfo, new TransferSource.SettingsInfo(notificationsEnabled, smsEnabled, emailEnabled, limitsInfo), blocked, active, confirmed);
    }
}
