package app.fennoto;

import mvp.BaseView;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;

import items.ListItem;
import product.account.FeedItemText;

/**
 * Screen driven by FennoToPresenter. The position suppliers handed to the two bind methods
 * can return null until the first product groups have been built.
 */
public interface FennoToView extends BaseView {
    void attachProductElement(ShadowCardLayout shadowCardLayout, FeedItemText feedItemText);

    void bindLastElementPosition(Function0<Integer> lastElementPositionRef);

    void bindScrollPosition(Function0<Integer> lastElementPositionRef);

    void postponeEnterTransition();

    void refreshContent();

    void refreshList();

    void scrollToPosition(int position);

    void setFullName(String fullName);

    void setLoading(boolean isLoading);

    void setShortName(String shortName);

    void showAccountGroups(List<? extends ListItem> items);

    void showCard(long cardId, String cardNumber, boolean isClosed);

    void showMultipleCardsFor(String accountId);
}
