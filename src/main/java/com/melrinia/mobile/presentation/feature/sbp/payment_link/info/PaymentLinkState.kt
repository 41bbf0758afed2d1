package com.melrinia.mobile.presentation.feature.sbp.payment_link.info

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** What the payment link screen's bottom panel shows: the actions offered for the link. */
data class PaymentLinkState(val actions: ImmutableList<BottomActionType>) {
    companion object {
        /** No actions yet (before the link has loaded). */
        fun empty(): PaymentLinkState = PaymentLinkState(persistentListOf())
    }
}
