package receiver;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

/**
 * A screen part that handles a tap on the host's bottom action panel; the host passes each tap to
 * the last added fragment that implements it.
 */
public interface BottomActionReceiver {
    void onBottomActionClick(BottomActionType actionType);
}
