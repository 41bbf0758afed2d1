package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the bottom action panel of the SBP QR code screens (SbpQrCodeViewFragment,
 * SbpCustomerViewFragment): the actions shown. The screens keep it in Compose state and replace
 * it with a copy, so the panel redraws; bottomActions is the customer screen's name for actions.
 */
class ActionsState(val actions: ImmutableList<BottomActionType>) {

    val bottomActions: ImmutableList<BottomActionType>
        get() = actions

    fun copy(actions: PersistentList<BottomActionType>): ActionsState = ActionsState(actions)

    fun copy(bottomActions: ImmutableList<BottomActionType>): ActionsState = ActionsState(bottomActions)

    override fun equals(other: Any?): Boolean = other is ActionsState && other.actions == actions

    override fun hashCode(): Int = actions.hashCode()

    override fun toString(): String = "ActionsState(actions=$actions)"

    companion object {
        /** No actions: the panel is empty until the presenter shows some. */
        fun empty(): ActionsState = ActionsState(persistentListOf())

        fun initial(): ActionsState = empty()
    }
}
