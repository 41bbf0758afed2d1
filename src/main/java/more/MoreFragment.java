package more;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile screen of the main navigation (NavigationActivity.openProfile): it offers logging
 * out, which the navigation presenter confirms and carries out (MorePresenter.onLogoutClick).
 */
public final class MoreFragment extends Fragment {

    public MoreFragment() {
        super(R.layout.fragment_more);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> onLogoutClick());
    }

    private void onLogoutClick() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).getPresenter().onLogoutClick();
        }
    }
}
