/*
 * Shows the notifications of a single sender in a list and acts as the view for an injected
 * presenter that owns the list adapter, the broadcast receiver and the current sender id.
 * onPostCreate attaches the presenter, handles setup and permissions, binds the sender and
 * installs adapter callbacks for images, selection, deletion and details, then loads the sender.
 * onResume binds the sender and registers the presenter's receiver, and onPause unregisters it and
 * binds 0, so these two must stay paired. The presenter calls back through the ResultView and
 * LoaderView overrides to toggle panels, remove items and insert incoming messages.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BindingActivity
import com.melrinia.mobile.databinding.ActivityNotificationVskBinding
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity
import com.melrinia.mobile.lanletia.db.entity.Notification
import details.NotificationDetailsDialog
import app.di.AppComponent
import dialogs.ConfirmDialogFactory
import extensions.tag
import javax.inject.Inject
import kotlin.properties.Delegates
import loader.LoaderView
import notification.NotificationCallbacks
import app.result.ResultView
import permission.PermissionHelper
import presenters.NotificationVskPresenter
import app.ui.util.RecyclerUtils
import res.AnimationIds
import app.resource.ids.ColorRes
import res.MenuIds
import app.resource.ids.ResourceIds
import util.NotificationScreenHelper
import util.ProgressHelper
import app.util.WindowBackgroundHelper
import extensions.setVisible

class NotificationVskActivity : BindingActivity<ActivityNotificationVskBinding>({ ActivityNotificationVskBinding.inflate(it) }),
    ResultView, LoaderView {

    companion object {
        /**
         * Only the sender id extra is read back in this class; short name and color are packed for
         * whoever reads them later.
         */
        fun createIntent(ctx: Context, senderId: Long, shortName: String, color: String): Intent {
            return Intent(ctx, NotificationVskActivity::class.java).apply {
                putExtra("EXTRA_KEY_SENDER_ID", senderId)
                putExtra("EXTRA_KEY_SENDER_SHORT_NAME", shortName)
                putExtra("EXTRA_KEY_SENDER_COLOR", color)
            }
        }
    }

    // Written only by showProgress; Delegates.notNull throws IllegalStateException if it is read
    // before the first assignment.
    private var senderStatus: Int by Delegates.notNull()
    // Read once from the launching intent and cached; a missing extra gives 0, the same value
    // onPause and onStop pass to bindSender.
    private val senderId by lazy { intent.getLongExtra("EXTRA_KEY_SENDER_ID", 0L) }
    private var optionsMenu: Menu? = null

    @Inject
    lateinit var presenter: NotificationVskPresenter

    // The presenter is lateinit, so it is usable only after this injection has run.
    override fun injectComponent(component: AppComponent) {
        super.injectComponent(component)
        component.notificationVskComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.notificationVsk, menu)
        optionsMenu = menu
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onPostCreate.
        presenter.detachView()
    }

    // senderId is cached lazily from the first intent, so rather than updating in place the screen
    // relaunches itself with the new intent and finishes this instance.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(intent)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Up goes back; the delete item asks for confirmation with an empty id list and, on
            // confirm, removes every notification of this sender.
            item.itemId == android.R.id.home -> { navigator().goBack() }
            else -> run {
                if (item.itemId == ResourceIds.menuItemDelete) {
                    val confirmDialog = ConfirmDialogFactory.createDeleteDialog(this, emptyList()) { _, _ ->
                        presenter.removeAll(senderId)
                        // The adapter and views are touched on the UI thread; the whole list is
                        // redrawn and the empty-list view is shown.
                        runOnUiThread {
                            val adapter = presenter.adapter
                            adapter.clearSelection()
                            adapter.notifyDataSetChanged()
                            setTextFieldsEnabled(true)
                        }
                    }
                    confirmDialog.show(supportFragmentManager, confirmDialog.tag)
                }
            }
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The custom transition applies only when the screen is closing, not when another screen
        // covers it.
        if (isFinishing) {
            overridePendingTransition(AnimationIds.enter, AnimationIds.exit)
        }
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registration in onResume.
        unregisterReceiver(presenter.receiver)
        presenter.bindSender(0L, this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
        if (!NotificationScreenHelper.isSetupDone(this)) {
            presenter.initFragments(supportFragmentManager)
        }
        // Both checks may fire in one pass: a request when one is flagged, and a rationale
        // whenever the permission is not granted.
        if (PermissionHelper.isPermissionRequested(this, false)) {
            PermissionHelper.requestPermission(this)
        }
        if (!PermissionHelper.isPermissionGranted(this, false)) {
            PermissionHelper.showPermissionRationale(this)
        }
        // toInt keeps only the low 32 bits of the Long, so an id of 4294967297 is stored as 1.
        NotificationScreenHelper.setCurrentSender(this, senderId.toInt())
        presenter.setSenderId(senderId)
        NotificationScreenHelper.resetCounters(this)
        presenter.bindSender(senderId, this)
        binding.content.rvMessages.apply {
            // The list uses the presenter's adapter instance, so selection, removeById and
            // setItems calls elsewhere act on what is on screen.
            adapter = presenter.adapter.apply {
                setCallbacks(NotificationCallbacks(
                    onImageClick = { view, keyImageUrl, transitionName, notificationId, senderId ->
                        val intent = Intent(this@NotificationVskActivity, DetailsImageActivity::class.java).apply {
                            // The transition name goes both into the extras and into the scene
                            // transition, so the opened screen can match the shared view.
                            putExtra("KEY_IMAGE_URL", keyImageUrl)
                            putExtra("KEY_TRANSITION_NAME", transitionName)
                            putExtra("KEY_NOTIFICATIONS_ID", notificationId)
                            putExtra("KEY_SENDER_ID", senderId)
                        }
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@NotificationVskActivity, view, transitionName
                        )
                        startActivity(intent, options.toBundle())
                    },
                    onStartActionMode = this@NotificationVskActivity::startSupportActionMode,
                    onResetSelectedItems = this@NotificationVskActivity::resetSelectedItems,
                    onUpdatePopupDeleteMessages = { selectedMessageIds ->
                        val confirmDialog = ConfirmDialogFactory.createDeleteDialog(
                            this@NotificationVskActivity, selectedMessageIds
                        ) { _, ids ->
                            ids.map { it.toLong() }.forEach {
                                // Selected ids come back as numbers and are converted to Long,
                                // then removed one at a time.
                                presenter.removeNotification(it)
                            }
                        }
                        confirmDialog.show(
                            supportFragmentManager, confirmDialog.tag
                        )
                    },
                    onItemLongClick = { message ->
                        val detailsDialog = NotificationDetailsDialog.newInstance(
                            message.id,
                            message.senderId,
                            message.shortName,
                            message.color
                        )
                        detailsDialog.show(supportFragmentManager, detailsDialog.tag)
                    }
                ))
            }
            layoutManager = LinearLayoutManager(this@NotificationVskActivity)
        }
        // Passes false here and true from onRestart.
        presenter.loadSender(senderId, false)
        binding.content.fabScrollUp.setOnClickListener { RecyclerUtils.scrollToTop(binding.content.rvMessages) }
        // Shows or hides the scroll-to-top button depending on the scroll direction
        binding.content.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val fabScrollUp = binding.content.fabScrollUp
                // && binds tighter than ||, so this reads dy < 0 || (!canScroll && visible): dy =
                // -5 always hides the button, while dy = 5 shows it only if it is not already
                // visible.
                if (dy < 0 || !recyclerView.canScrollVertically(0) && fabScrollUp.visibility == View.VISIBLE)
                    fabScrollUp.hide()
                else if (dy > 0 && fabScrollUp.visibility != View.VISIBLE)
                    fabScrollUp.show()
            }
        })
        binding.btnRuStoreNotFound.setOnClickListener {
            val confirmDialog = ConfirmDialogFactory.createRuStoreNotFoundDialog(this)
            confirmDialog.show(supportFragmentManager, confirmDialog.tag())
        }
        binding.btnRuStoreOptimization.setOnClickListener {
            val confirmDialog = ConfirmDialogFactory.createRuStoreOptimizationDialog(this)
            confirmDialog.show(supportFragmentManager, confirmDialog.tag())
            // clearAll runs as soon as the dialog is shown, regardless of the choice made in it.
            presenter.clearAll()
        }

        binding.toolbar.overflowIcon?.apply {
            // The drawable is wrapped and mutated so the tint does not spread to other users of
            // the same drawable.
            DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(),
                ContextCompat.getColor(this@NotificationVskActivity, ColorRes.iconTint)
            )
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        applyWindowBackground()
        // Re-sets the sender id and refreshes when the list is empty; then, if a PIN is enabled
        // and this is not the task root, it only yields true, otherwise it opens PIN entry and
        // finishes.
        setBackPressHandler {
            presenter.setSenderId(senderId)
            val adapter = binding.content.rvMessages.adapter
            if (adapter != null && adapter.itemCount == 0) presenter.refreshMessages(senderId)
            when {
                presenter.isPinEnabled() && !isTaskRoot -> {
                    true
                }
                else -> {
                    startActivity((PinEnterActivity.Companion as PinEnterActivity.Companion).createIntent(this, null, null))
                    finish()
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is prepared, so menu state follows the current sender.
        presenter.updateMenu(senderId)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        presenter.loadSender(senderId, true)
    }

    override fun onResume() {
        super.onResume()
        presenter.bindSender(senderId, this)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; only the given action
        // reaches the presenter's receiver.
        ContextCompat.registerReceiver(
            this.currentActivity(),
            presenter.receiver,
            IntentFilter("com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Reads the extra afresh with the same key and default as senderId, then binds 0 while the
        // screen is stopped.
        presenter.setSenderId(this.intent.getLongExtra("EXTRA_KEY_SENDER_ID", 0L))
        presenter.bindSender(0L, this)
    }

    private fun applyWindowBackground() {
        val colorBackground = ContextCompat.getColor(this.currentActivity(), ColorRes.windowBackground)
        WindowBackgroundHelper.instance.setWindowBackground(this,
            WindowBackgroundHelper.instance.createLayerDrawable(
                this,
                colorBackground
            )
        )
    }

    // Change animations stay off after this full refresh until onCancel or onTimeout turns them
    // back on.
    fun resetSelectedItems() {
        RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, false)
        binding.content.rvMessages.adapter?.notifyDataSetChanged()
    }

    fun removeNotification(id: Long) {
        presenter.removeNotification(id)
    }

    override fun currentActivity(): NotificationVskActivity {
        return this
    }

    override fun hideLoader() {
        ProgressHelper.setVisible(this, binding.content.progress, false)
    }

    override fun onCancel() {
        RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, true)
    }

    // The argument is used as an adapter item id; after removal, a selected Notification updates
    // the sender info (shortName must be non-null or !! throws), otherwise messages are refreshed.
    override fun onTimeout(timeout: Long) {
        RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, true)
        presenter.adapter.removeById(timeout)
        val message = if (presenter.adapter.selectedItem is Notification) {
            presenter.adapter.selectedItem as Notification
        } else {
            null
        }
        if (message != null) {
            presenter.updateSenderInfo(senderId, message.shortName!!, message.color, message.text)
        } else {
            presenter.refreshMessages(senderId)
        }
    }

    // Toggles the RuStore-not-found panel.
    override fun setEmptyState(show: Boolean) {
        binding.llRuStoreNotFound.setVisible(show)
    }

    // Toggles the RuStore optimization panel rather than the progress loader.
    override fun setLoading(show: Boolean) {
        binding.llRuStoreOptimization.setVisible(show)
    }

    // Toggles only the empty-list view.
    override fun setTextFieldsEnabled(enabled: Boolean) {
        binding.content.llEmptyList.setVisible(enabled)
    }

    override fun showLoader() {
        ProgressHelper.setVisible(this, binding.content.progress, true)
    }

    override fun showMessageDialog(message: Notification) {
        val pushSenderId = message.senderId
        // Messages for other senders are ignored; a match is handed to the adapter as a one-item
        // list, the list scrolls to the top and the empty view shows only if the adapter is still
        // empty.
        if (senderId == pushSenderId) {
            RecyclerUtils.setChangeAnimationsEnabled(binding.content.rvMessages, true)
            presenter.adapter.setItems(listOf(message), false)
            RecyclerUtils.scrollToTop(binding.content.rvMessages)
            setTextFieldsEnabled(presenter.adapter.itemCount == 0)
        }
    }

    override fun showProgress(progress: Int) {
        // Only stored; the first call is what makes senderStatus readable.
        senderStatus = progress
    }

    override fun showText(message: String) {
    }

}
