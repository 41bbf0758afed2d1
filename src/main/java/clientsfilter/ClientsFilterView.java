package clientsfilter;

import app.filter2.ClientsFilterParam;

import mvp.BaseView;

/**
 * The clients filter screen: shows the clients with their ticks and hands the chosen filter back.
 */
public interface ClientsFilterView extends BaseView {
    void showFilter(ClientsFilterParam filter);

    void returnResult(ClientsFilterParam filter);
}
