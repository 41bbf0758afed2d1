/*
 * Shows a paged notification list and acts as the view for a presenter that pushes items,
 * progress, the empty state and filters into it. The presenter is attached in onViewCreated and
 * detached in onDestroyView, so its calls back into the view should fall between those two points.
 * Three child fragments fill the filter area and report category, query and period changes through
 * callback interfaces, which are forwarded to the presenter. The adapter is built lazily, with a
 * confirm-dialog delegate bound to presenter actions. The toolbar delete item opens a confirm
 * dialog whose result ends in presenter.onDeleteConfirmed.
 */
package com.melrinia.mobile.presentation.feature.notification.std.list

import category.StdNotificationCategoryFragment
import dialogfactory.ConfirmDialogFactory
import period.DatePeriod
import filters.FiltersFragment
import query.SbpQrCodeDialogsFragment
import selection.ConfirmDialogFragment
import mvp.StdNotificationsListPresenter
import mvp.StdNotificationsListView
import listadapter.CardPagerAdapter
import items.ListItem
import app.paging.PagedListController
import delegates.NotificationsDelegate
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentStdNotificationsListBinding
import extensions.inTransaction
import extensions.setVisible
import app.di.AppComponent
import app.filter2.ClientsFilterParam
import app.filter2.NotificationsFilterParam
import app.notification.StdNotificationItemModel
import app.ui.base.BindingFragment
import app.ui.util.RecyclerUtils
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class StdNotificationsListFragment : BindingFragment<FragmentStdNotificationsListBinding>(FragmentStdNotificationsListBinding::inflate)
  , StdNotificationsListView
  , StdNotificationCategoryFragment.Callbacks
  , SbpQrCodeDialogsFragment.Callbacks
  , FiltersFragment.Callbacks
{
  // Set by injectComponent; being lateinit, reading it before injection throws.
  @Inject
  lateinit var presenter: StdNotificationsListPresenter

  // Built on first access, normally when onViewCreated assigns it to the RecyclerView.
  // buildAdapter binds presenter methods, so injection must come first.
  private val adapter by lazy { buildAdapter() }

  /**
   * region Public
   */

  override fun showNotifications(items: List<ListItem>) {
    adapter.setItems(items)
    // clearNotifications turns change animations off and they come back only after new items are
    // set, so a clear followed by a reload does not animate item changes.
    RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, true)
  }

  override fun clearNotifications() {
    RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, false)
    adapter.clear()
  }

  override fun attachPaging(pagingLoadUtils: PagedListController<StdNotificationItemModel>) {
    // The controller attaches to the current RecyclerView, so this is only valid while the view
    // binding exists.
    pagingLoadUtils.attachTo(binding.content.rvMessages)
  }

  override fun injectComponent(component: AppComponent) {
    component.notificationsComponent().inject(this)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Attached after super so the binding is ready when the presenter starts calling view methods.
    presenter.attachView(this)

    with(binding) {
      toolbar.setNavigationOnClickListener { onNavigationClick(it) }
      toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }

      content.filterViews.root.setVisible(true)

      content.rvMessages.apply {
        layoutManager = LinearLayoutManager(this@StdNotificationsListFragment.context)
        adapter = this@StdNotificationsListFragment.adapter
      }
      content.scrollButton.setOnClickListener { onScrollButtonClick(it) }
      content.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // Show the button while scrolling down, hide it when scrolling up or at the end of the list
          if (dy >= 0 && (recyclerView.canScrollVertically(0) || content.scrollButton.visibility != View.VISIBLE)) {
            // Trace: dy = 10 with the button hidden shows it; dy = -5 fails the outer test and
            // hides it; dy = 0 with the outer test true does nothing.
            if (dy > 0 && content.scrollButton.visibility != View.VISIBLE)
              content.scrollButton.show()
          } else
            content.scrollButton.hide()
        }
      })
    }
  }

  override fun showProgress(isProgress: Boolean) {
    binding.content.progress.setVisible(isProgress)

    // FLAG_NOT_TOUCHABLE applies to the whole activity window, so every touch is blocked until a
    // later showProgress(false) clears it.
    if (isProgress)
      requireActivity().window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
      )
    else
      requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
  }

  override fun showEmptyList(isEmpty: Boolean) {
    binding.content.rvMessages.setVisible(!isEmpty)
    binding.content.llEmptyList.setVisible(isEmpty)
    // Hides the delete action whenever the list is empty; this assumes the toolbar menu contains
    // that item.
    binding.toolbar.menu.findItem(R.id.m_notifications_delete).setVisible(!isEmpty)
  }

  /**
   * region Overridden
   */

  override fun onDestroyView() {
    super.onDestroyView()

    // Detached here so the presenter stops reaching a view whose binding is gone.
    presenter.detachView()
  }

  override fun onCategorySelected(category: Parcelable) {
    // Only ClientsFilterParam values reach the presenter; other Parcelable categories are ignored.
    if (category is ClientsFilterParam)
      presenter.onCategorySelected(category)
  }

  override fun getCurrentCategory(): ClientsFilterParam? = presenter.currentCategory

  override fun onQueryChanged(query: String) {
    presenter.onQueryChanged(query)
  }

  override fun onPeriodSelected(dates: DatePeriod) {
    presenter.onPeriodSelected(dates)
  }

  /**
   * endregion
   *
   * region Internal
   */

  private fun buildAdapter(): CardPagerAdapter {
    val adapterBuilder =
      CardPagerAdapter.Builder()

    // The dialog serves as an adapter delegate, and its reset and delete actions are references
    // bound to the injected presenter.
    val deleteDialog = ConfirmDialogFragment().apply {
      setResetAction(presenter::resetSelectedNotifications)
      setDeleteAction(presenter::deleteNotifications)
    }

    return adapterBuilder
      .addDelegate(deleteDialog)
      .addDelegate(NotificationsDelegate())
      .build()
  }

  override fun showFilters(
    filter: NotificationsFilterParam
  ) {
    // Each container gets its own transaction, and calling this again replaces the child fragments
    // with fresh ones built from the new filter.
    childFragmentManager.inTransaction { replaceCategoryFragment(this) }
    childFragmentManager.inTransaction { replaceQueryFragment(this, filter) }
    childFragmentManager.inTransaction { replaceFiltersFragment(this, filter) }
  }

  private fun replaceCategoryFragment(transaction: FragmentTransaction): FragmentTransaction {
    return transaction.replace(binding.content.filterViews.filtersLayout.id, StdNotificationCategoryFragment.newInstance())
  }

  private fun replaceQueryFragment(transaction: FragmentTransaction, filter: NotificationsFilterParam): FragmentTransaction {
    return transaction.replace(binding.content.filterViews.primaryButton.id, SbpQrCodeDialogsFragment.newInstance(filter.category))
  }

  private fun replaceFiltersFragment(transaction: FragmentTransaction, filter: NotificationsFilterParam): FragmentTransaction {
    return transaction.replace(binding.content.filterViews.secondaryButton.id, FiltersFragment.newInstance(filter))
  }

  private fun onNavigationClick(view: View?) {
    // Goes through the dispatcher so registered back callbacks run before the default back
    // handling.
    requireActivity().onBackPressedDispatcher.onBackPressed()
  }

  private fun onMenuItemClick(menu: MenuItem): Boolean = handleMenuItem(menu)

  private fun onScrollButtonClick(view: View?) {
    RecyclerUtils.scrollToTop(binding.content.rvMessages)
  }

  private fun handleMenuItem(menu: MenuItem): Boolean {
    return when (menu.itemId) {
      R.id.m_notifications_delete -> {
        // The dialog starts with an empty selection, and its callback drops both the context and
        // the list.
        val dialog = ConfirmDialogFactory.create(requireContext(), emptyList()) { context, list -> refreshAfterSelection(context, list) }
        // Shown by the fragment manager holding this fragment, so any host works (NavigationActivity too).
        dialog.show(parentFragmentManager, dialog.dialogTag)
        // Returning true marks the menu click as consumed.
        true
      }
      else -> super.onOptionsItemSelected(menu)
    }
  }

  private fun refreshAfterSelection(
    context: Context,
    selectedDocuments: List<*>
  ) {
    // Both arguments go unused; deletion is left entirely to the presenter.
    presenter.onDeleteConfirmed()
  }

  companion object {
    /**
     * Takes no arguments; the list state comes from the presenter.
     */
    fun newInstance(): StdNotificationsListFragment = StdNotificationsListFragment()
  }
}
