/*
 * Keeps a profile as fifteen nullable strings and one flag, with no checks in the constructor, so
 * any text field may be absent. Every getter returns its field unchanged, and equals, hashCode and
 * toString walk all sixteen fields in declaration order, treating two nulls as equal. Names,
 * contact data, dates and the account type are all plain text; nothing is parsed or validated
 * here.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user's profile data as the server sends it; UserMapper copies every field into User.
 */
public final class UserData {
    /**
     * firstName, lastName and middleName are stored separately; no full name is assembled here.
     */
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String phone;
    private final String login;
    private final String accountType;
    private final String avatar;
    private final String email;
    private final String city;
    private final String country;
    /**
     * birthDate is text, so no date format is enforced, and an empty or malformed value is kept as
     * given.
     */
    private final String birthDate;
    private final String position;
    private final String nickname;
    private final String gender;
    private final String address;
    /**
     * isVerified is the only primitive field, so unlike the strings it is never absent.
     */
    private final boolean isVerified;

    /**
     * Arguments are assigned in parameter order with no null or format checks. Since the list is
     * long and made up almost entirely of strings, swapping two arguments compiles without
     * complaint, so callers have to match the order exactly.
     */
    public UserData(String firstName, String lastName, String middleName, String phone, String login, String accountType, String avatar, String email, String city, String country, String birthDate, String position, String nickname, String gender, String address, boolean isVerified) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.phone = phone;
        this.login = login;
        this.accountType = accountType;
        this.avatar = avatar;
        this.email = email;
        this.city = city;
        this.country = country;
        this.birthDate = birthDate;
        this.position = position;
        this.nickname = nickname;
        this.gender = gender;
        this.address = address;
        this.isVerified = isVerified;
    }

    /**
     * Each getter returns the stored reference, so a missing field comes back as null, not as an
     * empty string.
     */
    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getAddress() {
        return this.address;
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData)) {
            return false;
        }
        UserData that = (UserData) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as different,
        // so a profile missing a field equals another only if that field is missing there too.
        return Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.middleName, that.middleName)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.login, that.login)
                && Intrinsics.areEqual(this.accountType, that.accountType)
                && Intrinsics.areEqual(this.avatar, that.avatar)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.city, that.city)
                && Intrinsics.areEqual(this.country, that.country)
                && Intrinsics.areEqual(this.birthDate, that.birthDate)
                && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.nickname, that.nickname)
                && Intrinsics.areEqual(this.gender, that.gender)
                && Intrinsics.areEqual(this.address, that.address)
                && this.isVerified == that.isVerified;
    }

    @Override
    public int hashCode() {
        // Each nullable field contributes 0 when absent, so the hash stays defined even for a
        // profile of all nulls. For example, firstName "A" (hash 65) with everything else null and
        // unverified gives 65 times 31 to the fifteenth power plus 1237, in wrapping int
        // arithmetic.
        int result = (this.firstName == null ? 0 : this.firstName.hashCode());
        result = (result * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = (result * 31) + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
        result = (result * 31) + (this.login == null ? 0 : this.login.hashCode());
        result = (result * 31) + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = (result * 31) + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = (result * 31) + (this.email == null ? 0 : this.email.hashCode());
        result = (result * 31) + (this.city == null ? 0 : this.city.hashCode());
        result = (result * 31) + (this.country == null ? 0 : this.country.hashCode());
        result = (result * 31) + (this.birthDate == null ? 0 : this.birthDate.hashCode());
        result = (result * 31) + (this.position == null ? 0 : this.position.hashCode());
        result = (result * 31) + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = (result * 31) + (this.gender == null ? 0 : this.gender.hashCode());
        result = (result * 31) + (this.address == null ? 0 : this.address.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // final value.
        result = (result * 31) + Boolean.hashCode(this.isVerified);
        return result;
    }

    @Override
    public String toString() {
        // Prints all fields in constructor order, with a missing field shown as the text null.
        return "UserData(firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", phone=" + this.phone + ", login=" + this.login + ", accountType=" + this.accountType + ", avatar=" + this.avatar + ", email=" + this.email + ", city=" + this.city + ", country=" + this.country + ", birthDate=" + this.birthDate + ", position=" + this.position + ", nickname=" + this.nickname + ", gender=" + this.gender + ", address=" + this.address + ", isVerified=" + this.isVerified + ")";
    }
}
