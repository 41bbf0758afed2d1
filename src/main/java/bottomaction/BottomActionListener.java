package bottomaction;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import receiver.BottomActionReceiver;

/**
 * A part of a screen (a child fragment) that handles the actions of its host's bottom panel; the
 * host passes each action to the last added child that implements it. It is a receiver of the
 * main screen's panel too: a tap there on one of these actions arrives here.
 */
public interface BottomActionListener extends BottomActionReceiver {
    void onBottomAction(BottomAction action);

    @Override
    default void onBottomActionClick(BottomActionType actionType) {
        if (actionType instanceof BottomAction) {
            onBottomAction((BottomAction) actionType);
        }
    }
}
