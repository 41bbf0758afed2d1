/*
 * Runs the form for writing a letter and serves as the view for LetterInfoPresenter. A DocParam
 * read from the launching intent picks the mode: copy, edit, reply, or none at all. That DocParam
 * is handed to the injection component, which builds the presenter. The presenter is attached in
 * onPostCreate and detached in onDestroy. Clicks and checkbox changes go to the presenter, and the
 * presenter calls back through the NotificationSettingsView methods to fill fields, show errors
 * and drive a lazily added AttachmentListFragment. Three result launchers cover the picking of a
 * sign key, the fingerprint screen and the thesaurus of receivers.
 */
package com.melrinia.mobile.presentation.feature.letters.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import app.accounts.filter.AccountListProvider
import ui.selectaccount.SelectAccountItem
import app.attachments.AttachmentListFragment
import app.ui.base.BindingActivity
import common.empty
import common.tagName
import databinding.ActivityCreateLetterBinding
import app.di.AppComponent
import dialog.ConfirmDialog
import app.attachments.model.DocumentAttachment
import input.widget.AccountSelectAction
import input.widget.ButtonAction
import meta.MetaValue
import inputfilters.MaskInputFilter
import app.letter.info.LetterInfoPresenter
import app.letter.info.NotificationSettingsView
import letter.model.LetterScreenModel
import mappers.ThesaurusMapper
import mail.doc.CopyDocParam
import mail.doc.DocParam
import mail.doc.EditDocParam
import mail.doc.ReplyDocParam
import receivers.PhoneItem
import com.melrinia.mobile.R
import signkey.SignKeyParam
import io.reactivex.Completable
import app.thesaurus.ThesaurusModel
import viewutils.applyOutlinedButtonStyle
import viewutils.asContext
import viewutils.onClick
import viewutils.setVisible
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesThesaurusActivity
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class LetterCreateActivity : BindingActivity<ActivityCreateLetterBinding>(ActivityCreateLetterBinding::inflate),
    NotificationSettingsView {

    /**
     * bindViews reads this property right away when it builds AccountSelectAction, so injection
     * has to be done before onCreate gets there.
     */
    @Inject
    lateinit var presenter: LetterInfoPresenter

    /**
     * Whatever the fingerprint screen returns, result code and data alike are ignored, and the
     * presenter is asked to show action_not_possible_message.
     */
    private val fingerprintLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.showError(R.string.action_not_possible_message)
    }

    /**
     * The launchers are created as field initializers, so they are registered while the activity
     * is constructed, before it starts, which registerForActivityResult requires.
     */
    private val selectSignKeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            // API 33 adds a typed getParcelableExtra. Older versions use the untyped overload with
            // a safe cast, so a value of the wrong type ends up as null.
            val signKeyParam = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
            }
            // An OK result that lacks the key throws IllegalStateException. A cancelled result, or
            // one with no data, shows operation_canceled instead.
            checkNotNull(signKeyParam) { "Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM" }
            presenter.signWithKey(signKeyParam)
        } else {
            showErrorDefault(R.string.operation_canceled)
        }
    }

    private val thesaurusLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // This branch has no else, so cancelling the thesaurus leaves the receivers field and the
        // selection as they were.
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            val thesaurusModel = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("EXTRA_KEY_THESAURUS_MODEL") as? ThesaurusModel
            }
            checkNotNull(thesaurusModel) { "Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL" }
            val phoneItemList = ThesaurusMapper.map(listOf(thesaurusModel))

            // Only the first mapped item is used. If the mapper returns an empty list, nothing
            // changes.
            phoneItemList.firstOrNull()?.let { phone ->
                binding.efLetterReceivers.setText(phone.title)
                presenter.setSelectedItem(phone)
            }
        }
    }

    /**
     * Stays null until the first showSettings call. Every method that delegates to it uses a safe
     * call, so those methods return null or false until then.
     */
    private var contentFragment: AttachmentListFragment? = null
    private fun bindViews() = binding.apply {
        efLetterAccounts.addActions(AccountSelectAction(supportFragmentManager, presenter))
        // A tap on the receivers field's button asks the presenter to share, and the presenter
        // answers through showPhoneItem.
        efLetterReceivers.addActions(ButtonAction(false) { presenter.onShare() })

        // Checking or unchecking the box, whether by the user or in code as in showSmsSentMessage,
        // passes the new state to setSignAvailable.
        cbUseAccount.setOnCheckedChangeListener { _, isChecked -> presenter.setSignAvailable(isChecked) }
        buttonSave.onClick { presenter.onSave() }
        buttonSend.onClick { presenter.onSign() }
    }

    /**
     * Sets the editText's input type, length limit and optional fraction mask from phoneFormat's
     * restriction.
     */
    private fun applyFieldConstraints(phoneFormat: MetaValue, editText: TextInputEditText) {
        val filters = ArrayList<InputFilter>()
        with(phoneFormat.restriction) {

            editText.apply {
                // this@with refers to the restriction's inputType, not the edit text's own
                // property of the same name.
                inputType = this@with.inputType
                filters.add(InputFilter.LengthFilter(maxLength))
                if (fractionDigits > 0) {
                    // One character of the length is left for the separator
                    val integerLength = maxLength - fractionDigits - 1
                    // For example, maxLength 10 and fractionDigits 2 leave 7 integer characters.
                    filters.add(MaskInputFilter(integerLength, fractionDigits))
                }
                // Assigning the array replaces every filter the field had before, so applying a
                // format twice leaves only the newest filters.
                this.filters = filters.toTypedArray<InputFilter>()
            }

        }
    }

    override fun injectComponent(component: AppComponent) {
        // Without the extra, null is passed to the component builder.
        val docParam = intent?.extras?.getParcelable<DocParam>("EXTRA_KEY_PARAM")
        component.letterCreateComponentBuilder().param(docParam).build().inject(this)
    }

    override fun getPhoneName(): String {
        return binding.efLetterMessage.text
    }

    override fun showProgress() {
        contentFragment?.markAllDeleted()
    }

    override fun showAccounts(
        accounts: List<SelectAccountItem>,
        bankId: String,
        selectedAccountNumber: String,
        docTypeDescription: String
    ) {
        binding.apply {
            // An empty account list hides both the checkbox and the account field.
            cbUseAccount.setVisible(accounts.isNotEmpty())
            efLetterAccounts.setVisible(accounts.isNotEmpty())
            // The action is found again here because bindViews added it. If it is absent, the
            // preparer and account info are skipped.
            val accountSelectAction = efLetterAccounts.findAction(AccountSelectAction::class)
            accountSelectAction?.setAccountsPreparerType(
                AccountListProvider.AccountPreparer.BankAccountPreparer(
                    bankId,
                    docTypeDescription
                )
            )

            // The requested account first, then the one marked as selected, then any
            val selectedAccount = accounts.firstOrNull { it.accountNumber == selectedAccountNumber }
                ?: accounts.firstOrNull { it.isSelected }
                ?: accounts.firstOrNull()

            // For example, with accounts A (isSelected) and B, a selectedAccountNumber equal to
            // B's number picks B. A number that matches neither picks A. If neither were marked, A
            // would still win as the first.
            selectedAccount?.let { accountSelectAction?.updateAccountInfo(it) }
        }
    }
    override fun showConfirmation(
        smsPhone: MetaValue?,
        notificationPhone: MetaValue?
    ) {
        // Each format is applied only when it is non-null. A null leaves that field's type and
        // filters unchanged.
        smsPhone?.let{
            applyFieldConstraints(it, binding.efLetterSubject.editText)
        }
        notificationPhone?.let{
            applyFieldConstraints(it, binding.efLetterMessage.editText)
        }
    }

    override fun showAddressEdit(letter: LetterScreenModel) {
        binding.letter = letter
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        binding.efLetterAccounts.setVisible(enabled)
    }

    /**
     * Setting isChecked to true fires the listener from bindViews when the box was unchecked, so
     * the presenter receives setSignAvailable(true).
     */
    override fun showSmsSentMessage() {
        binding.cbUseAccount.setVisible(true)
        binding.cbUseAccount.isChecked = true
        binding.efLetterAccounts.setVisible(true)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // The outlined style is applied only on true. A later false hides the send button but
        // leaves the save button's style as it is.
        if (enabled) {
            binding.buttonSave.applyOutlinedButtonStyle()
        }
        binding.buttonSend.setVisible(enabled)
    }

    override fun setLetterEnabled(isEnabled: Boolean) {
        binding.efLetterAccounts.setEnable(isEnabled)
    }

    /**
     * Returns null while no attachment fragment exists.
     */
    override fun observeChannelSettings(documentId: Long): Completable? {
        return contentFragment?.prepareDownload(documentId)
    }

    override fun observeSmsSettings(documentId: Long): Completable? {
        return contentFragment?.prepareUpload(documentId)
    }

    /**
     * Views are wired here, before onPostCreate attaches the presenter, so the presenter's first
     * callbacks find the listeners and actions in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        bindViews()
        setBackPressHandler { presenter.onExit() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun showSettings(list: List<DocumentAttachment>) {
        val source = presenter.source as? EditDocParam
        // A source other than EditDocParam (copy, reply or none), or a null docId, gives document
        // id 0.
        val documentId = source?.docId?.toLong() ?: 0L

        // The first call creates the fragment with this list and the id, and adds it to fl_root.
        // Later calls only pass the new list to the existing fragment, so the document id is fixed
        // at creation.
        if (contentFragment == null) {
            contentFragment = AttachmentListFragment.newInstance(
                documentId,
                "letter",
                list
            )
            contentFragment?.let { fragment ->
                fragment.setEditable(true)

                // commit is asynchronous, but contentFragment is set already, so a second
                // showSettings call goes to the else branch rather than adding another fragment.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_root, fragment)
                    .commit()
            }

        } else {
            contentFragment?.onAttachmentsSelected(list)
        }
    }

    override fun hasPhones(): Boolean {
        // False while the fragment has not been created.
        return contentFragment?.hasChanges() ?: false
    }

    override fun showEmpty() {
        // Each empty-field error is shown on its own field, so the presenter can flag several
        // fields independently.
        binding.efLetterSubject.setError(getString(R.string.field_must_not_be_empty))
    }

    override fun showEmptyList() {
        binding.efLetterReceivers.setError(getString(R.string.field_must_not_be_empty))
    }

    override fun showEmptyMessage() {
        binding.efLetterMessage.setError(getString(R.string.field_must_not_be_empty))
    }

    override fun getSelectedAddress(): String {
        return binding.efLetterSubject.text
    }

    override fun showAddPhoneDialog(item: PhoneItem?) {
        // The text is set 100 ms later on the view's queue, while the presenter gets the item at
        // once. A null item clears the field.
        binding.efLetterReceivers.postDelayed({
            binding.efLetterReceivers.setText(item?.title ?: String.empty())
        }, 100)

        presenter.setSelectedItem(item)
    }

    override fun showPhoneItem(item: PhoneItem?) {
        // Missing item or ids are sent as empty strings. The pick comes back through
        // thesaurusLauncher.
        thesaurusLauncher.launch(
            BankWithMailboxesThesaurusActivity.createIntent(
                asContext(),
                item?.bankId.orEmpty(),
                item?.mailboxId.orEmpty()
            )
        )
    }

    override fun hideLoading() {
        finish()
    }

    /** The form is done (saved, or left): the screen closes. */
    override fun close() {
        hideLoading()
    }

    /**
     * The listener receives true when the delete button is tapped and false when cancel is tapped.
     * A null description is shown as an empty string.
     */
    override fun confirmDelete(
        @StringRes title: Int,
        @StringRes description: Int?,
        listener: (Boolean) -> Unit
    ) {
        val dialog = ConfirmDialog.newInstance(
            getString(title),
            description?.let { getString(it) } ?: String.empty(),
            getString(R.string.base_delete),
            getString(R.string.base_cancel),
        )
        dialog.setOnPositiveClick {
            listener(true)
        }
        dialog.setOnNegativeClick {
            listener(false)
        }

        dialog.show(supportFragmentManager, dialog.tagName())
    }

    override fun onSelect() {
        // The chosen key comes back through selectSignKeyLauncher, which passes it to signWithKey.
        selectSignKeyLauncher.launch(SelectSignKeyActivity.createIntent(this))
    }
    override fun openSignKeyScreen(signKeyParam: SignKeyParam) {
        // Its result is handled by fingerprintLauncher, which ignores the outcome.
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.createIntent(this.asContext(), signKeyParam))
    }
    override fun removeChannels(attachments: List<Long>) {
        contentFragment?.setAttachmentIds(attachments)
    }

    /**
     * Each factory sets an explicit component and stores a DocParam subtype under EXTRA_KEY_PARAM,
     * which injectComponent reads back to choose the mode.
     */
    companion object IntentFactory {
        /** The factory as the letter screens (Java) take it: LetterCreateActivity.FACTORY. */
        @JvmField
        val FACTORY: IntentFactory = this

        /** The factories under the names the events feed uses, as LetterCreateActivity.Companion. */
        @JvmField
        val Companion: LetterCreateActivity.Companion = LetterCreateActivity.Companion

        /**
         * Copy mode: the DocParam is CopyDocParam, so showSettings starts the attachments with
         * document id 0.
         */
        fun createCopyIntent(ctx: Context, copyLetterId: String): Intent {
            return Intent(ctx, LetterCreateActivity::class.java).apply {
                putExtra("EXTRA_KEY_PARAM", CopyDocParam(copyLetterId))
            }
        }

        /**
         * Edit mode is the only one whose id reaches AttachmentListFragment as the document id.
         */
        fun createEditIntent(ctx: Context, editLetterId: String): Intent {
            return Intent(ctx, LetterCreateActivity::class.java).apply {
                putExtra("EXTRA_KEY_PARAM", EditDocParam(editLetterId))
            }
        }

        fun createReplyIntent(ctx: Context, replyLetterId: String): Intent {
            return Intent(ctx, LetterCreateActivity::class.java).apply {
                putExtra("EXTRA_KEY_PARAM", ReplyDocParam(replyLetterId))
            }
        }
    }

    /** The intent factories under the names the events feed uses. */
    object Companion {
        /**
         * Each of these delegates unchanged to the matching IntentFactory method, so the two name
         * sets build identical intents.
         */
        fun newEditIntent(ctx: Context, editLetterId: String): Intent = IntentFactory.createEditIntent(ctx, editLetterId)

        fun newCopyIntent(ctx: Context, copyLetterId: String): Intent = IntentFactory.createCopyIntent(ctx, copyLetterId)

        fun newReplyIntent(ctx: Context, replyLetterId: String): Intent = IntentFactory.createReplyIntent(ctx, replyLetterId)
    }
}
