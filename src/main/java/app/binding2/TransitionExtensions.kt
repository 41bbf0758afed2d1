/*
 * Configures Material container-transform transitions on fragments around a card shown inside a
 * RecyclerView item. setSharedElementTarget picks that card as the exit shared element.
 * applyFadeExit holds the outgoing fragment in place. applyMaterialTransition builds the enter
 * transform with 10 dp corners and the edge treatment from createContainerTransform.
 * applyReturnTransition later changes that same transform in place, so it only works after
 * applyMaterialTransition has run on the same fragment. clearTransition drops the exit transition
 * again.
 */
package app.binding2

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialArcMotion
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
    // Hold keeps the exiting fragment visible for 400 ms, the same duration as the container
    // transform.
    setExitTransition(Hold().setDuration(400L))
}

fun Fragment.setSharedElementTarget(
    recyclerViewProvider: () -> RecyclerView,
    @IdRes cardRootId: Int,
    positionProvider: () -> Int?
) {
    setExitSharedElementCallback(object : SharedElementCallback() {
        override fun onMapSharedElements(
            names: MutableList<String>?,
            sharedElements: MutableMap<String, View>?
        ) {
            // With no position from the provider, the framework's mapping stays untouched.
            val position = positionProvider() ?: return
            // This is null for an item that isn't laid out, and then no remapping happens.
            val viewHolder = recyclerViewProvider().findViewHolderForAdapterPosition(position)

            val cardView = viewHolder?.itemView?.findViewById<ShadowCardLayout>(cardRootId)
            if (cardView != null) {
                sharedElements?.clear()
                // The map is cleared so the card is the only shared element. Its key is the first
                // requested name, or else the card's transitionName; the `!!` throws if both are
                // null.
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
        // The end shape combines the rounded corners with the top edge treatment; the start shape
        // has only the corners.
        setEndShapeAppearanceModel(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(UiUtils.dpInt(10).toFloat())
                .setTopEdge(createContainerTransform())
                .build()
        )
        setPathMotion(MaterialArcMotion())
        setScrimColor(requireContext().getColorCompat(ColorRes.transitionBackground))
        // The fade runs during the first quarter of the transition, while the shape mask morphs
        // over the first 95%.
        setFadeProgressThresholds(MaterialContainerTransform.ProgressThresholds(0F,0.25F))
        setShapeMaskProgressThresholds(MaterialContainerTransform.ProgressThresholds(0F,0.95F))
        setStartShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(UiUtils.dpInt(10).toFloat()).build())
        setDuration(400L)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                onStarted()
            }
            override fun onTransitionEnd(transition: Transition) {
                onEnded()
            }
        })

        // The transform installs itself as the enter transition; the listener runs onStarted and
        // onEnded at its start and end.
        setSharedElementEnterTransition(this)
    }
}

/** The same as applyMaterialTransition (the name the products feed screen uses). */
fun Fragment.setTransitionCallbacks(
    onStarted: () -> Unit,
    onEnded: () -> Unit
) = applyMaterialTransition(onStarted, onEnded)

@SuppressLint("RestrictedApi")
private fun createContainerTransform(): EdgeTreatment = BottomAppBarTopEdgeTreatment(0F, 0F, 0F).apply {
    fabDiameter = UiUtils.dpInt(48).toFloat()
}

fun Fragment.clearTransition() = setExitTransition(null)

fun Fragment.applyReturnTransition() {
    // The cast throws unless sharedElementEnterTransition is a MaterialContainerTransform.
    with(sharedElementEnterTransition as MaterialContainerTransform) {
        // On return the mask morph finishes at 70% instead of 95%.
        setShapeMaskProgressThresholds(MaterialContainerTransform.ProgressThresholds(0F,0.7F))
        // The two shape models are swapped compared with applyMaterialTransition: the one with the
        // edge treatment goes to the start shape here and to the end shape there.
        setStartShapeAppearanceModel(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(UiUtils.dpInt(10).toFloat())
                .setTopEdge(createContainerTransform())
                .build()
        )
        setEndShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(UiUtils.dpInt(10).toFloat()).build())

        // The same object is assigned again after being changed in place.
        setSharedElementEnterTransition(this)
    }
}
