package component;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import deeplink.DeepLinkParam;
import kotlin.jvm.functions.Function0;
import permissions.PermissionState;
import productlist.ProductListViewModel;

/**
 * Subcomponent of the main navigation screen, which also routes the deep link it was opened with
 * ({@link NavigationActivity}). Its builder takes the screen's arguments.
 */
public interface DeepLinkRouter {
    void inject(NavigationActivity activity);

    interface Builder {
        Builder viewModelProvider(Function0<ProductListViewModel> viewModelProvider);
        Builder permissionState(PermissionState permissionState);
        Builder deepLinkParam(DeepLinkParam deepLinkParam);
        DeepLinkRouter build();
    }
}
