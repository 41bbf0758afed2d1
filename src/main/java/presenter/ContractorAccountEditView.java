package presenter;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.ContractorAccountState;

import mvp.BaseView;

/**
 * The contractor account screen as ContractorAccountEditPresenter drives it.
 */
public interface ContractorAccountEditView extends BaseView {

    void render(ContractorAccountState state);

    /** The account was saved or deleted: the screen closes with RESULT_OK. */
    void onSaveSuccess();

    /** The choice among the contractor's accounts: the entries, the one shown, and who is told of a pick. */
    void setSuggestions(List<String> items);

    void setSelectedIndex(int index);

    void setSelectionListener(Function1<? super Integer, Unit> listener);

    /** The banks matching the typed bank name, in the popup under the field. */
    void setBankNames(List<String> names);

    void showBankNamePopup();

    void dismissBankNamePopup();

    /** Leaves the screen without a result (the toolbar's back). */
    default void close() {
        if (this instanceof Fragment) {
            ((Fragment) this).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
