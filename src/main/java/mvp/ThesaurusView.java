package mvp;

import java.util.List;

import app.paging.PagedListController;

import items.ListItem;

import models.ThesaurusModel;

import viewstates.ThesaurusViewState;

/**
 * The full-screen reference book search: its title and search hint (render), the rows found,
 * the empty text when nothing is found, and the paging of the list as it scrolls.
 */
public interface ThesaurusView extends BaseView {
    void render(ThesaurusViewState viewState);

    void showItems(List<ListItem> items);

    void setEmptyVisible(boolean isVisible);

    void bindPaging(PagedListController<ThesaurusModel> pagingLoadUtils);
}
