/*
 * A full-screen, searchable and paged list of thesaurus entries that returns the picked entry to
 * the caller as an activity result. The view state built from intent extras is handed to the
 * thesaurus component when injectComponent runs. The presenter is attached in onPostCreate and
 * detached in onDestroy, and it drives the screen through render, showItems, setEmptyVisible and
 * bindPaging. Clicking an item calls finishWithModel, which sets RESULT_OK, hides the keyboard and
 * finishes. Subclasses can replace the adapter, navigation icon, icon visibility and view state
 * through the open methods.
 */
package com.melrinia.mobile.presentation.feature.thesaurus

import adapters.CardPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import app.ui.base.BindingActivity
import com.melrinia.mobile.databinding.ActivityFullScreenThesaurusBinding
import delegates.ThesaurusHeaderDelegate
import delegates.ThesaurusItemDelegate
import app.di.AppComponent
import extensions.hideSoftInput
import extensions.observeQueryChanges
import extensions.setVisible
import extensions.updateVisibility
import items.ListItem
import javax.inject.Inject
import models.ThesaurusModel
import mvp.ThesaurusPresenter
import mvp.ThesaurusView
import app.paging.PagedListController
import app.resource.ids.DrawableRes
import app.resource.ids.ResourceIds
import app.settings2.ThesaurusType
import viewstates.ThesaurusSectionItem
import viewstates.ThesaurusViewState

open class FullScreenThesaurusActivity :
    BindingActivity<ActivityFullScreenThesaurusBinding>(ActivityFullScreenThesaurusBinding::inflate),
    ThesaurusView {
    companion object

    @Inject
    lateinit var presenter: ThesaurusPresenter

    private lateinit var adapter: CardPagerAdapter

    private val navigationIcon = DrawableRes.ic_navigation

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // render and showItems use this lateinit adapter, so they must not run before this line.
        adapter = createAdapter()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    protected override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Attaching here, after onCreate has built the adapter, means presenter callbacks find it
        // initialised.
        presenter.attachView(this)
    }

    override fun injectComponent(appComponent: AppComponent) {
        appComponent
            .thesaurusComponentBuilder()
            .viewState(buildViewState())
            .build()
            .inject(this)
    }

    private fun finishWithModel(model: ThesaurusModel) {
        setResult(Activity.RESULT_OK, createResultIntent(model))
        hideSoftInput()
        finish()
    }

    fun createResultIntent(model: ThesaurusModel) = Intent().apply {
        // Copying every extra of the launching intent hands back what the caller sent, for example
        // EXTRA_KEY_THESAURUS_TYPE. The model is put after the copy, so it replaces any incoming
        // extra under the same key.
        putExtras(intent)
        putExtra("EXTRA_KEY_THESAURUS_MODEL", model)
    }

    protected fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the item delegate gets a click handler, and that handler ends the screen with the
     * clicked model.
     */
    open fun createAdapter(): CardPagerAdapter = CardPagerAdapter.ThesaurusAdapterBuilder()
        .addDelegate(ThesaurusItemDelegate().apply { setOnItemClick(::finishWithModel) })
        .addDelegate(ThesaurusHeaderDelegate())
        .build()

    open fun getNavigationIcon(): Int {
        return navigationIcon
    }

    open fun isSbpIconVisible(): Boolean {
        return isSbpIconVisible
    }

    override fun showItems(items: List<ListItem>) {
        adapter.setItems(items)
    }

    override fun setEmptyVisible(isVisible: Boolean) {
        // The list and the empty text are shown one at a time, never together.
        binding.rvReferenceList.setVisible(!isVisible)
        binding.tvEmptyText.setVisible(isVisible)
    }

    override fun bindPaging(pagingLoadUtils: PagedListController<ThesaurusModel>) = with(binding) {
        pagingLoadUtils.attachTo(rvReferenceList)
    }

    /**
     * Starts false and is never changed in this class, so the icon shows only when a subclass
     * overrides isSbpIconVisible.
     */
    private var isSbpIconVisible: Boolean = false

    override fun render(viewState: ThesaurusViewState) = with(binding) {
        rvReferenceList.adapter = adapter

        toolbar.setNavigationIcon(getNavigationIcon())
        toolbar.title = viewState.toolbarTitle
        ivSbpIcon.updateVisibility(isSbpIconVisible())
        (toolbar.menu.findItem(ResourceIds.action_search)?.actionView as SearchView).apply {
            queryHint = viewState.toolbarSearchHint
            observeQueryChanges(presenter::onQueryWatch)
        }
        toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        tvEmptyText.text = viewState.emptyText
    }

    @Suppress("DEPRECATION")
    open fun buildViewState(): ThesaurusViewState = intent.run {
        val referenceType = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(
                    "EXTRA_KEY_THESAURUS_TYPE",
                    ThesaurusType::class.java
                )
            } else {
                // Below API 33 the safe cast turns a value of the wrong type into null, which then
                // reaches the error below.
                getSerializableExtra("EXTRA_KEY_THESAURUS_TYPE") as? ThesaurusType
            }
            ) ?: error(
            "Не передан обязательный аргумент EXTRA_KEY_THESAURUS_TYPE".toString()
        )

        ThesaurusViewState(
            toolbarTitle = getStringExtra("EXTRA_KEY_TOOLBAR_TITLE").orEmpty(),
            toolbarSearchHint = getStringExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT").orEmpty(),
            items = arrayOf(
                ThesaurusSectionItem.Placeholder()
            ),
            thesaurusType = referenceType,
            emptyText = getStringExtra("EXTRA_KEY_EMPTY_TEXT").orEmpty()
        )
    }

    private fun onNavigationClick(view: View) {
        // Routing through the back dispatcher makes the toolbar arrow behave like the system back
        // action, including any registered callbacks.
        onBackPressedDispatcher.onBackPressed()
    }
}
