/*
 * Declares what a branch screen offers its presenter: showing order items, messages, errors,
 * dialogs, titles and hints, switching progress, loading, save and visibility state, and opening a
 * file. Three loaders return a Completable for the caller to subscribe to, keyed by an id, an id
 * plus a list of ids, or an attachment id. Two static helpers follow the Kotlin default-argument
 * convention for showBranchEnabledField. A bitmask picks which arguments take defaults, and a
 * non-null marker is refused.
 */
package app.branch;

import mvp.BaseView;

import app.es.order.EsOrder;
import app.es.order.EsOrderStatus;
import model.EsOrderItem;

import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import app.attachments.model.DocumentAttachment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.reactivex.Completable;

import signkey.SignKeyParam;

import java.io.File;
import java.util.List;

public interface BranchView extends BaseView {

    void showItems(List<EsOrderItem> orders, int momentsMask);

    void showMessage(String message);

    void showError(String errorContent);

    void showDialog(SignKeyParam item);

    void hideProgress();

    Completable loadDetails(long id);

    void setOnRetry(Function0<Unit> unit);

    void setOnDismiss(Function0<Unit> unit);

    void setChecked(boolean isChecked);

    void showList(List<? extends BottomActionType> actions);

    Completable loadByIds(long id, List<Long> idsList);

    void updateItems(long id, List<DocumentAttachment> documents);

    void setSaveEnabled(boolean isEnabled);

    void setLoading(boolean isVisible);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    /**
     * The return type is a boxed Boolean, so an implementation may return null, and unboxing it at
     * the call site would then throw.
     */
    Boolean isEnabled();

    Completable loadDocument(long attachmentId);

    void showHint(String content);

    void openFile(File file);

    // Substitutes an empty message when bit 0 of the mask is set.
    static void showBranchEnabledField$default(BranchView view, String message, boolean isVisible, int mask, Object marker) {
        // Only a null marker is accepted; any other value signals a super call with defaults, and
        // this helper refuses it by throwing.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBranchEnabledField");
        }
        // isVisible has no default and is always passed through as given. Example: mask 3 has bit
        // 0 set and sends "", while mask 2 has it clear and sends message unchanged.
        view.showBranchEnabledField((mask & 1) != 0 ? "" : message, isVisible);
    }

    void showBranchEnabledField(String message, boolean isVisible);

    /** showBranchEnabledField$default under the name the presenter uses to reset the branch field. */
    static void resetSubtitle$default(BranchView view, String message, boolean isVisible, int mask, Object marker) {
        // Every argument is forwarded unchanged, so the same mask and marker rules apply.
        showBranchEnabledField$default(view, message, isVisible, mask, marker);
    }

    void showStatus(EsOrder order);

    void showResult(EsOrderStatus status);

    void showTemplates(List<? extends BottomActionType> list);

    void setVisible(boolean visible);

    void showFingerprintSetup(SignKeyParam signKeyParam);

    void setBranchVisible(boolean visible);

    void showBranchField(String branchName, boolean enabled);
}
