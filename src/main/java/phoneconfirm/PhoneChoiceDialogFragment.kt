/*
 * A dialog that lists the phone numbers of TokenInfoModel entries and reports the one the user
 * picks. newInstance stores the list in the arguments under "PHONE_LIST". onCreateView reads it
 * back, fills the ListView with each entry's phone, using an empty string for null, and wires the
 * two buttons. Save passes the checked entry to onPhoneSelected and dismisses; close only
 * dismisses. onPhoneSelected is a plain property, not kept in the arguments, so a caller has to
 * set it on the instance; the default ignores the choice.
 */
package phoneconfirm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import app.binding.DialogChoicePhoneConfirmBinding
import app.binding2.onClick
import app.model4.ConfirmTypesModel
import app.resource.ids.LayoutIds
import bottomsheet.BindingDialogFragment

class PhoneChoiceDialogFragment : BindingDialogFragment<DialogChoicePhoneConfirmBinding>(
    DialogChoicePhoneConfirmBinding::inflate,
) {

    var onPhoneSelected: (ConfirmTypesModel.TokenInfoModel) -> Unit = {}

    companion object {
        fun newInstance(
            phoneList: List<ConfirmTypesModel.TokenInfoModel>,
        ): PhoneChoiceDialogFragment {
            return PhoneChoiceDialogFragment().apply {
                // bundleOf accepts the list only if its runtime type is Serializable, and
                // otherwise throws IllegalArgumentException.
                arguments = bundleOf(
                    "PHONE_LIST" to phoneList
                )
            }
        }
    }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)

            // Клавиатура всегда скрыта при открытии диалога
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // Without arguments the cast to a non-null List throws, so the fragment must be
            // created through newInstance.
            val phoneList = arguments?.getSerializable("PHONE_LIST") as List<ConfirmTypesModel.TokenInfoModel>

            with(binding) {
                lvPhoneNumber.run {
                    adapter = ArrayAdapter(
                        /* context = */ requireContext(),
                        /* resource = */ LayoutIds.phoneChoiceItem,
                        /* objects = */
                        phoneList
                            .flatMap { listOf(it.phone.orEmpty()) }
                    )
                }
                ibClose.onClick {
                    // Closing dismisses without calling onPhoneSelected.
                    dialog?.dismiss()
                }
                btnSave.onClick {
                    val selectedPosition = binding.lvPhoneNumber.checkedItemPosition
                    // checkedItemPosition is -1 when nothing is checked; the tap is then ignored
                    // and the dialog stays open.
                    if (selectedPosition != -1) {
                        onPhoneSelected(phoneList[selectedPosition])
                        dialog?.dismiss()
                    }
                }
            }

            return binding.root
        }
    }
