/*
 * Walks the user through a list of warnings one at a time and records the choice made on each,
 * keyed by warning type. Accepting or declining either advances to the next warning or, on the
 * last one, settles the outcome from all recorded choices. Any declined block warning closes the
 * screen. Otherwise the view gets a deep-link parameter, or null.
 */
package app.ui.warnings;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;

import db.DeepLinkParams;
import app.deeplink.ImportantLettersParams;
import app.documents5.EmptyBaseViewModel;
import mvp.BasePresenter;
import app.parcel.ParcelMarker;
import app.settings2.WarningType;
import app.warning.LetterWarning;
import warning.WarningItem;
import app.warning.action.ActionAccept;
import app.warning.action.ActionBlock;
import app.warning.action.ActionDecline;
import app.warning.action.ActionImportant;
import app.warning.action.WarningAction;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class WarningsPresenter extends BasePresenter<WarningsView, EmptyBaseViewModel> {
    @NonNull
    private final List<WarningItem> warnings;
    @NonNull
    private final Map<WarningType, WarningAction> actionsByType = new LinkedHashMap<>();

    public WarningsPresenter(@NonNull EmptyBaseViewModel interactor, @NonNull List<? extends WarningItem> warnings) {
        super(interactor);
        this.warnings = (List<WarningItem>) warnings;
    }

    @Override
    public void attachView(@NonNull final WarningsView view) {
        super.attachView(view);
        view.showWarnings(warnings);
        view.setNavigationVisible(warnings.size() > 1);
        view.showWarning(warnings.get(0));
    }

    public void acceptWarning(int position) {
        final WarningItem warning = warnings.get(position);
        // Only ES_ENDING records an accept; other types advance without changing the map.
        switch (warning.getType()) {
            case ES_ENDING:
                actionsByType.put(WarningType.ES_ENDING, ActionAccept.INSTANCE);
                break;
        }
        // getLastIndex gives the size minus one, for example 2 for three warnings.
        navigate(warning, position, CollectionsKt.getLastIndex(warnings));
    }

    public void declineWarning(int position) {
        final WarningItem warning = warnings.get(position);
        switch (warning.getType()) {
            case ES_ENDING:
                actionsByType.put(WarningType.ES_ENDING, ActionDecline.INSTANCE);
                break;
            case BLOCK_CLIENT:
                actionsByType.put(WarningType.BLOCK_CLIENT, ActionBlock.INSTANCE);
                break;
            case BLOCK_AUTHORITY:
                actionsByType.put(WarningType.BLOCK_AUTHORITY, ActionBlock.INSTANCE);
                break;
            case IMPORTANT_LETTERS:
                actionsByType.put(WarningType.IMPORTANT_LETTERS, ActionImportant.INSTANCE);
                break;
        }
        navigate(warning, position, CollectionsKt.getLastIndex(warnings));
    }

    private void navigate(final WarningItem warning, final int position, final int last) {
        if (position != last) {
            // With three warnings, a choice at position 0 shows position 1 and its warning, while
            // a choice at position 2 ends the flow instead.
            final int nextPosition = position + 1;
            final WarningsView positionView = getView();
            if (positionView != null) {
                positionView.showPosition(nextPosition);
            }
            final WarningsView warningView = getView();
            if (warningView != null) {
                warningView.showWarning(warnings.get(nextPosition));
            }
            final WarningsView navigationView = getView();
            if (navigationView != null) {
                navigationView.updateNavigation();
            }
        } else {
            handleWarningAction(warning);
        }
    }

    private void handleWarningAction(final WarningItem warning) {
        // Blocking wins over all other choices: a declined block warning of either kind closes the
        // screen without an action.
        if (actionsByType.containsKey(WarningType.BLOCK_CLIENT)
                || actionsByType.containsKey(WarningType.BLOCK_AUTHORITY)) {
            final WarningsView view = getView();
            if (view != null) {
                view.close();
            }
        } else {
            final DeepLinkParams deepLinkParam;
            // The letters parameter needs the final warning itself to be a LetterWarning; an
            // IMPORTANT_LETTERS decline on an earlier warning falls through to the ES_ENDING
            // check.
            if (actionsByType.containsKey(WarningType.IMPORTANT_LETTERS)
                    && warning instanceof LetterWarning) {
                deepLinkParam = new ImportantLettersParams(((LetterWarning) warning).getLetters());
            } else if (Objects.equals(actionsByType.get(WarningType.ES_ENDING), ActionDecline.INSTANCE)) {
                deepLinkParam = new ParcelMarker();
            } else {
                deepLinkParam = null;
            }
            final WarningsView view = getView();
            if (view != null) {
                view.showAction(deepLinkParam);
            }
        }
    }
}
