// Stand-in for RxPermissions of the RxPermissions library (com.github.tbruyelle:rxpermissions,
// package com.tbruyelle.rxpermissions2), which no registry here serves. Only what the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Asks for Android runtime permissions and reports the answer as an Observable. The question is
 * put through a headless fragment added to the screen's FragmentManager, which receives the
 * system's permission result.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * On subscription asks for every permission not yet granted; emits true once if all of them
     * are granted, false if any is refused.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return Observable.defer(() -> {
            RxPermissionsFragment fragment = getFragment();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(fragment, permissions)) {
                return Observable.just(true);
            }
            return fragment.ask(permissions);
        });
    }

    private boolean allGranted(RxPermissionsFragment fragment, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment getFragment() {
        Fragment existing = this.fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) existing;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        this.fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }
}
