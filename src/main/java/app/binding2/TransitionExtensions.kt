package app.binding2

import Ir.EdgeTreatment
import Ir.ShapeAppearanceModel
import Nr.MaterialContainerTransform
import Nr.g_2
import Nr.i_2
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.resource.ids.ColorRes
import app.ui.util.UiUtils
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment

fun Fragment.applyFadeExit() {
    Cj(g_2().o0(400L))
}

fun Fragment.setSharedElementTarget(
    recyclerViewProvider: () -> RecyclerView,
    @IdRes cardRootId: Int,
    positionProvider: () -> Int?
) {
    Bj(object : SharedElementCallback() {
        override fun onMapSharedElements(
            names: MutableList<String>?,
            sharedElements: MutableMap<String, View>?
        ) {
            // With no position, or no card with cardRootId at it, the map is left as the framework
            // passed it.
            val position = positionProvider() ?: return
            val viewHolder = recyclerViewProvider().f0(position)

            val cardView = viewHolder?.itemView?.findViewById<ShadowCardLayout>(cardRootId)
            if (cardView != null) {
                // Drops all other mapped views so only the card is shared, keyed by the first
                // requested name or else its own transitionName; if both are null, the !! throws.
                sharedElements?.clear()
                sharedElements?.put(
                    (names?.get(0) ?: cardView.transitionName)!!,
                    cardView
                )
            }
        }
    })
}

@SuppressLint("RestrictedApi")
fun Fragment.applyMaterialTransition(
    onStarted: () -> Unit,
    onEnded: () -> Unit
) {
    with(MaterialContainerTransform()) {
        H0(
            ShapeAppearanceModel.a()
                .o(UiUtils.dpInt(10))
                .q(createContainerTransform())
                .m()
        )
        r0(i_2())
        J0(requireContext().getColorCompat(ColorRes.transitionBackground))
        I0(MaterialContainerTransform.ProgressThresholds(0F,0.25F))
        K0(MaterialContainerTransform.ProgressThresholds(0F,0.95F))
        L0(ShapeAppearanceModel.a().o(UiUtils.dpInt(10)).m())
        o0(400L)
        f(object : TransitionListenerAdapter() {
            override fun d(transition: Transition) {
                onStarted()
            }
            override fun i(transition: Transition) {
                onEnded()
            }
        })

        Lj(this)
    }
}

@SuppressLint("RestrictedApi")
private fun createContainerTransform(): EdgeTreatment = BottomAppBarTopEdgeTreatment(0F, 0F, 0F).apply {
    s(UiUtils.dpInt(48))
}

/**
 * Passes null to the same call applyFadeExit uses.
 */
fun Fragment.clearTransition() = Cj(null)

fun Fragment.applyReturnTransition() {
    // The cast throws unless Jh() returns a MaterialContainerTransform.
    with(Jh() as MaterialContainerTransform) {
        K0(MaterialContainerTransform.ProgressThresholds(0F,0.7F))
        // The two shape models are swapped compared with applyMaterialTransition: the one with the
        // edge treatment goes to L0 here and to H0 there.
        L0(
            ShapeAppearanceModel.a()
                .o(UiUtils.dpInt(10))
                .q(createContainerTransform())
                .m()
        )
        H0(ShapeAppearanceModel.a().o(UiUtils.dpInt(10)).m())

        Lj(this)
    }
}
