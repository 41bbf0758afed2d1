package permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for runtime permissions on behalf of one activity or fragment (RxPermissions under the name
 * the screens use; the components take it as their RxPermissions).
 */
public final class PermissionRequester extends RxPermissions {
    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }

    public PermissionRequester(Fragment fragment) {
        super(fragment);
    }
}
