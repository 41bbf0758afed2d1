/*
 * Draws one letter as a row in a list: a swipeable card whose front shows the letter and whose
 * background shows per-letter action icons. LetterItem creates a single swipe state and hands it
 * to both the card and ActionButtons, so the front and the action icons work on the same swipe
 * position. Tapping the front calls onItemClick, and tapping the favourite icon calls
 * onFavouriteClick. Each action icon first launches a settle of the card back to its start
 * position and then calls its callback. Which icons and texts appear depends on the letter's tab,
 * status and flags, and canBeDeleted holds the rule for deletion.
 */
package letter.item

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R
import app.resource.ids.ColorRes
import app.resource.ids.DrawableRes
import app.document.DocStatus
import app.format.lookup
import app.ui.compose.Spacer
import app.ui.compose.SwipeAnchor
import app.ui.compose.SwipeableContentCard
import app.ui.compose.SwipeableState
import app.ui.compose.onSurfaceMediumEmphasis
import app.ui.compose.rememberSwipeableContentCardState
import app.ui.compose.textLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import letter.model.LetterModel
import tabs.LetterTab.INBOX
import tabs.LetterTab.OUTBOX
import tabs.LetterTab.PREPROCESSED

/**
 * Every callback receives the same model that is displayed, so the caller does not need to track
 * which row was tapped.
 */
@Composable
fun LetterItem(
    model: LetterModel,
    onItemClick: (LetterModel) -> Unit,
    onFavouriteClick: (LetterModel) -> Unit,
    onReplyClick: (LetterModel) -> Unit,
    onCopyClick: (LetterModel) -> Unit,
    onPrintClick: (LetterModel) -> Unit,
    onDeleteClick: (LetterModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The swipe state is created once per row and survives recomposition. It begins at the Start
    // anchor and is shared with the action icons in the background.
    val swipeState = rememberSwipeableContentCardState(SwipeAnchor.Start)

    SwipeableContentCard(
        true,
        modifier = modifier.fillMaxWidth(),
        state = swipeState,
        backgroundCardLayout = {
            ActionButtons(
                model = model,
                swipeState = swipeState,
                onReply = onReplyClick,
                onCopy = onCopyClick,
                onPrint = onPrintClick,
                onDelete = onDeleteClick
            )
        }
    ) {
        val clickableModifier = Modifier
            .swipeableClickable(swipeState) { onItemClick(model) }

        Column(
            horizontalAlignment = Alignment.Start,
            modifier = clickableModifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // The status caption appears only in the OUTBOX and PREPROCESSED tabs. INBOX rows
            // start directly with the subject row.
            if (listOf(OUTBOX, PREPROCESSED).contains(model.tab())) {
                // The colour id is cached per status value, so colorId() runs again only when
                // model.status() returns a different status.
                val colorId = remember(model.status()) { model.status().colorId() }
                val context = LocalContext.current
                Text(
                    text = model.status().text(context),
                    style = MaterialTheme.typography.caption,
                    color = colorResource(id = colorId)
                )
                Spacer(height = 6.dp)
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // Despite its name, this value holds a text style and not a colour. Only INBOX
                // letters that are not read-only get the bold subtitle1 style. Every other case,
                // including a read-only inbox letter, uses body1.
                val titleColor = if (model.tab() == INBOX && !model.isReadOnly)
                    MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold) else
                        MaterialTheme.typography.body1

                // The weights 3f here and 1f on the icon row split the width left after the 8.dp
                // spacer in a 3:1 ratio, giving the text three quarters and the icons one quarter.
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(3f)
                ) {
                    Text(
                        text = model.subject,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = titleColor
                    )
                    Spacer(height = 6.dp)
                    // The secondary line is resolved through lookup using the letter's language.
                    // INBOX rows use inboxLabel(), and every other tab uses outBoxLabel(). The
                    // label is cut to one line with an ellipsis.
                    Text(
                        text = if (model.tab() == INBOX) lookup(
                            model.language, model.inboxLabel()
                        ) else lookup(model.language, model.outBoxLabel()), style =
                        MaterialTheme.typography.caption
                            .copy(color = MaterialTheme.colors.textLink),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Spacer(width = 8.dp)

                // The icons are packed toward the end edge, 4.dp apart, in this fixed order:
                // count, flag, favourite.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The count icon appears only for positive counts, so zero or a negative count
                    // shows nothing.
                    if (model.count() > 0) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_count),
                            contentDescription = null, // decorative
                        )
                    }
                    if (model.isFlagged()) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_flag),
                            contentDescription = null, // decorative
                        )
                    }
                    // The favourite toggle appears only in INBOX and only when the model reports
                    // it as available. The icon switches between the selected and unselected
                    // drawable according to isFavourite().
                    if (model.tab() == INBOX && model.isFavouriteAvailable()) {
                        val iconId = if (model.isFavourite()) DrawableRes.ic_favourite_selected else DrawableRes.ic_favourite
                        // The unbounded ripple uses an interaction source that is remembered for
                        // this icon, so the press state is kept across recompositions.
                        Image(
                            painter = painterResource(id = iconId),
                            contentDescription = null,
                            modifier = Modifier.clickable (
                                indication = ripple(bounded = false) ,
                                interactionSource = remember {
                                    MutableInteractionSource()
                                }) { onFavouriteClick(model) }
                        )
                    }
                }
            }
        }
    }
}

/** LetterItem under the name the letters list's Java row content calls. */
@Composable
fun LetterItemNew(
    model: LetterModel,
    onItemClick: (LetterModel) -> Unit,
    onFavouriteClick: (LetterModel) -> Unit,
    onReplyClick: (LetterModel) -> Unit,
    onCopyClick: (LetterModel) -> Unit,
    onPrintClick: (LetterModel) -> Unit,
    onDeleteClick: (LetterModel) -> Unit,
    modifier: Modifier = Modifier
) = LetterItem(model, onItemClick, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, modifier)

/**
 * Draws the action icons that sit behind the card. Every icon is wired through
 * clickableWithCollapsingAction with the same scope and swipe state.
 */
@Composable
private fun ActionButtons(
    model: LetterModel,
    swipeState: SwipeableState,
    onReply: (LetterModel) -> Unit,
    onCopy: (LetterModel) -> Unit,
    onPrint: (LetterModel) -> Unit,
    onDelete: (LetterModel) -> Unit,
) {
    // The scope is tied to this composable's lifetime. Any settle animation launched from a click
    // is cancelled if the buttons leave composition.
    val scope = rememberCoroutineScope()
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.onSurfaceMediumEmphasis,
                shape = getThreeSideLineShape()
            )
            .background(color = colorResource(id = ColorRes.action_background))
            .padding(horizontal = 16.dp)
    ) {
        // Reply is offered only for interactive letters in INBOX. Copy, below, is offered only for
        // interactive letters in OUTBOX or PREPROCESSED, so no tab shows both.
        if (model.isInteractive() && model.tab() == INBOX) {
            Image(
                painter = painterResource(id = DrawableRes.ic_reply),
                contentDescription = null,
                modifier = Modifier.clickableWithCollapsingAction(scope = scope,
                    onClick = { onReply(model) },
                    swipeState = swipeState
                )
            )
        }

        if (model.isInteractive() && listOf(OUTBOX, PREPROCESSED).contains(model.tab())) {
            Image(
                painter = painterResource(id = DrawableRes.ic_copy),
                contentDescription = null,
                modifier = Modifier.clickableWithCollapsingAction(scope = scope,
                    onClick = { onCopy(model) },
                    swipeState = swipeState))
        }
        // Print has no condition and is shown for every letter.
        Image(
            painter = painterResource(id = DrawableRes.ic_print),
            contentDescription = null,
            modifier = Modifier.clickableWithCollapsingAction(scope = scope,
                onClick = { onPrint(model) },
                swipeState = swipeState)
        )

        if (model.canBeDeleted()) {
            Image(
                painter = painterResource(id = DrawableRes.ic_delete),
                contentDescription = stringResource(R.string.bottom_action_delete),
                modifier = Modifier.clickableWithCollapsingAction(scope = scope,
                    onClick = { onDelete(model) },
                    swipeState = swipeState)
            )
        }
    }
}

@Composable
private fun LetterModel.canBeDeleted(): Boolean {
    // This check requires isDeletionAllowed(). Because && binds tighter than ||, the result is
    // then true if either of two things holds: the letter is in INBOX and is not flagged or is
    // read-only, or its status passes DocStatus.allowsDeletion. For example, a flagged, editable
    // INBOX letter can be deleted only if its status allows it.
    return isDeletionAllowed() &&
            (tab() == INBOX && (if (isFlagged()) isReadOnly else true) ||
                    DocStatus.allowsDeletion(status()))
}

// Collapses the swiped card back to its start position and then runs the click action.
@SuppressLint("ComposeModifierComposed")
private fun Modifier.clickableWithCollapsingAction(
    scope: CoroutineScope,
    onClick: () -> Unit,
    swipeState: SwipeableState,
) = composed {
    // composed is used so that remember can create an interaction source for each element this
    // modifier is applied to.
    clickable(
        indication = ripple(bounded = false),
        interactionSource = remember {
            MutableInteractionSource()
        },
        onClick = {
            scope.launch {
                // The settle runs in a launched coroutine, so onClick below is invoked right away
                // without waiting for the card to finish moving back.
                swipeState.settleToStart()
            }
            onClick.invoke()
        }
    )
}

// Border outline on the bottom, left and top sides only.
@Composable
private fun getThreeSideLineShape() = GenericShape { size, layoutDirection ->
    moveTo(size.width, size.height)
    // The path starts at the bottom-right corner and draws the bottom edge to the bottom-left
    // corner.
    lineTo(0f, size.height)
    // From the bottom-left corner the path draws the left edge up to the top-left corner.
    lineTo(0f, 0f)
    // The path ends at the top-right corner and is never closed, so no right edge is drawn.
    lineTo(size.width, 0f)
}
