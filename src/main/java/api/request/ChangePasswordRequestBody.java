/*
 * Holds a non-null old and new password pair as one immutable body object, with no getters,
 * equality or string form defined.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequestBody {

    private final String oldPassword;

    private final String newPassword;

    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }


}
