package presenter;

import app.error.AppError;

import java.util.List;

import items.ListItem;

import mvp.BaseView;

import ui.selectaccount.SelectAccountItem;

/**
 * The account picker sheet: shows the account rows, messages and errors, hands the chosen account
 * back and closes.
 */
public interface SelectItemView extends BaseView {
    void showItems(List<? extends ListItem> items);

    void showWarning(String message);

    void showInfo(String message);

    void showInfo(int messageResId);

    void showError(int messageResId);

    void showError(AppError exception);

    void selectItem(SelectAccountItem item);

    void close();
}
