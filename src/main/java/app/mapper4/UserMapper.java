/*
 * Copies user data into a User, passing each of the sixteen values unchanged, the verified flag
 * last.
 */
package app.mapper4;

import mapper.Mapper;
import model.UserData;
import user.User;

public final class UserMapper implements Mapper<UserData, User> {

    public static final UserMapper INSTANCE = new UserMapper();

    private UserMapper() {
    }

    @Override
    public User map(UserData userData) {
        // Arguments are positional and mostly Strings, so their order must follow the User
        // constructor exactly; a swap, such as first and last name, still compiles.
        return new User(
                userData.getFirstName(),
                userData.getLastName(),
                userData.getMiddleName(),
                userData.getPhone(),
                userData.getLogin(),
                userData.getAccountType(),
                userData.getAvatar(),
                userData.getEmail(),
                userData.getCity(),
                userData.getCountry(),
                userData.getBirthDate(),
                userData.getPosition(),
                userData.getNickname(),
                userData.getGender(),
                userData.getAddress(),
                userData.isVerified()

        );
    }

}
