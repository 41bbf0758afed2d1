package corpcards;

import app.corp.card.ObdeDexItemModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mvp.BaseView;

/** The corporate card screen: a pager of the account's cards with the selected card's transactions. */
public interface ObdeDexTransactionsView extends BaseView {
    /** The cards of the pager, with the page to select. */
    void showCards(List<ObdeDexItemModel> cards, int position);

    /** The selected card's title and balance in the collapsed toolbar. */
    void showCardInfo(ObdeDexItemModel card);

    /** The selected card's transactions list below the pager. */
    void showCardTransactions(ObdeDexItemModel card);

    void setBlockVisible(boolean isVisible);

    void setDetailsVisible(boolean isVisible);

    void openCardInfo(ObdeDexItemModel card);

    void openStatement(ObdeDexItemModel card);

    /** The card block wizard, prefilled with content (field code -> value). */
    void openBlockCardWizard(HashMap<String, String> content);

    /** Asks for a new alias (prefilled with alias); callback gets the entered one. */
    void showAliasDialog(String alias, Function1<? super String, Unit> callback);

    /** Tells the app (and the calling screen) that a card changed. */
    void notifyCardChanged();
}
