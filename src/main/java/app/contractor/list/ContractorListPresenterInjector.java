package app.contractor.list;

import app.contractor.presenter.ContractorListPresenter;

/** Presenter injector for {@link ContractorListFragment}. */
public final class ContractorListPresenterInjector {

  /** Inject presenter. */
  public static void injectPresenter(ContractorListFragment fragment, ContractorListPresenter presenter) {
    // Fills the field getPresenter reads; until then getPresenter throws.
    fragment.presenter = presenter;
  }
}
