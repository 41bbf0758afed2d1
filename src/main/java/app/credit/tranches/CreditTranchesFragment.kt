/*
 * Shows the credit tranches of one contract number, which arrives in the fragment arguments and is
 * handed to the dependency component when the presenter is injected. The fragment attaches itself
 * to that presenter as its view when the view is created and detaches when it is destroyed. It
 * asks the presenter to load on every start. The loading, empty-state and item display methods
 * just toggle or fill views. A tranche click goes to the presenter, and tranche details are passed
 * up to the parent fragment.
 */
package app.credit.tranches

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCreditTranchesBinding
import extensions.setVisible
import app.credit.tranches.adapter.TrancheAdapterDelegate
import app.credit.tranches.presenter.CreditTranchesPresenter
import app.credit.tranches.presenter.SbpCustomerViewFragment
import app.di.AppComponent
import adapters.CardPagerAdapter
import app.ui.base.BindingFragment
import app.ui.delegates.DefaultItemDelegate
import items.ListItem
import utils.RecyclerViewUtils
import document.callback.CreditFeedDetailsScreen
import javax.inject.Inject
import product.account.ProductTrancheItemModel

class CreditTranchesFragment : BindingFragment<FragmentCreditTranchesBinding>(FragmentCreditTranchesBinding::inflate),
    SbpCustomerViewFragment {

    @Inject
    lateinit var presenter: CreditTranchesPresenter

    /**
     * Built lazily on first use in onViewCreated, after injection, so presenter::onTrancheClick
     * already has an injected presenter; the same adapter instance outlives view recreation.
     */
    private val adapter by lazy {
        CardPagerAdapter.ThesaurusAdapterBuilder()
            .addDelegate(DefaultItemDelegate())
            .addDelegate(TrancheAdapterDelegate()
                .also { it.setOnTrancheClickListener(presenter::onTrancheClick) })
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        with(binding.recyclerView) {
            adapter = this@CreditTranchesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewUtils.setup(this)
        }
    }

    override fun onDestroyView() {
        // Detaches before the view is torn down, so the presenter does not reach the binding once
        // it is gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(component: AppComponent) {
        // Gets null as the contract number when the fragment was created without arguments, for
        // example without newInstance.
        component
            .creditTranches()
            .contractNumber(getArguments()?.getString(ARG_EXTRA_KEY_CONTRACT_NUMBER))
            .build()
            .inject(this)
    }

    override fun showEmptyState(visible: Boolean) {
        binding.ivEmptyList.setVisible(visible)
        binding.tvEmptyList.setVisible(visible)
    }

    override fun showLoading(visible: Boolean) {
        // Content and progress are mutually exclusive: loading hides the content entirely.
        binding.content.setVisible(!visible)
        binding.progress.setVisible(visible)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is requested again each time the fragment becomes
        // visible.
        presenter.load()
    }

    override fun showItems(items: List<ListItem>) {
        adapter.setItems(items)
    }

    /**
     * Does nothing when the parent fragment is missing or does not implement
     * CreditFeedDetailsScreen.
     */
    override fun showTrancheDetails(tranche: ProductTrancheItemModel) {
        (getParentFragment() as? CreditFeedDetailsScreen)?.onDocumentSelected(tranche)
    }

    companion object {
        private const val ARG_EXTRA_KEY_CONTRACT_NUMBER = "EXTRA_KEY_CONTRACT_NUMBER"

        /**
         * Stores the contract number in the arguments, where injectComponent reads it back under
         * the same key.
         */
        fun newInstance(contractNumber: String): CreditTranchesFragment {
            return CreditTranchesFragment().apply {
                setArguments(bundleOf(ARG_EXTRA_KEY_CONTRACT_NUMBER to contractNumber))
            }
        }
    }
}
