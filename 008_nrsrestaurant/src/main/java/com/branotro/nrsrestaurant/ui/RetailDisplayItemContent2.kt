/*
 * Renders one row of a lazy list of retail displays as a swipeable card whose click, swipe
 * directions, background and action icons depend on the cart's mode, its lock flag and whether the
 * display has a linked line. The caller passes in a selection state that all rows share, recording
 * which row index has its actions revealed, and rows update it from their actions content as their
 * drag anchor changes. Clicks and action taps are forwarded to the cart together with the display
 * and its index.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.g
import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ab
import androidx.compose.material3.l
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.cart.Cart
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.swipe.SwipeAnchor
import com.branotro.nrsrestaurant.swipe.SwipeDirection
import com.branotro.nrsrestaurant.swipe.SwipeableCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.RetailDisplayItemContent2(
    displays: List<RetailDisplay>,
    cart: Cart,
    scope: CoroutineScope,
    selection: MutableState<Pair<g<SwipeAnchor>?, Int?>>,
    padding: Float,
    displayindex: Int
) {
    // displayindex must be a valid index into displays, otherwise this lookup throws.
    val display = displays[displayindex]

    // Clicks are enabled only for unlinked, non-disabled displays, and the click lambda is
    // remembered per cart and display so recomposition reuses it.
    val modifier = Y.a(
        Modifier.animateItem(),
        vertical = 2.dp
    ).clickable(
        enabled = display.linkedLine == null && !display.isDisabled,
        onClick = remember(cart, display) { { cart.onDisplayClick(display) } }
    )

    // Both directions only for mode 0 or -1 without a linked line, so mode 2 or a linked line
    // allows only right-to-left swipes.
    val swipeAnchor =
        if (cart.mode in listOf(0, -1) && display.linkedLine == null)
            SwipeDirection.Both
        else
            SwipeDirection.RightToLeft
    val enableDismiss = !cart.isLocked
    // The tests differ from the anchor's: mode -2 with no linked line gets this empty background
    // yet only right-to-left swiping.
    val backgroundcontent: (@Composable ak.(g<SwipeAnchor>) -> Unit)? =
        if (cart.mode <= 0 && display.linkedLine == null) {
            { _ -> }
        } else null

    // Linked lines use AppColors.linkedLineColor as container; every other row takes the default
    // colors.
    val containerColor =
        if (display.linkedLine != null) {
            l.a(
                containerColor = AppColors.linkedLineColor,
                contentColor = androidx.compose.d.h.l.f()
            )
        } else
            l.d()

    SwipeableCard(
        modifier = modifier,
        swipeAnchor = swipeAnchor,
        enableDismiss = enableDismiss,
        backgroundContent = backgroundcontent,
        actionsContent = { dragState ->
            if (dragState.b() == SwipeAnchor.End) {
                val (openedState, openedIndex) = selection.value
                // only one line keeps its actions revealed at a time
                if (openedIndex == null || openedIndex != displayindex) {
                    // The write runs in a launched coroutine, and its block is remembered per
                    // opened state, drag state and index.
                    scope.launch(
                        block = remember(openedState, dragState, displayindex) {
                            {
                                selection.value = Pair(dragState, displayindex)
                            }
                        }
                    )
                }
            } else if (selection.value.second == displayindex) {
                // Any other anchor clears the slot when this row holds it, so a row closing its
                // actions releases the selection.
                selection.value = Pair(null, null)
            }
            for (action in 3 downTo 0) {
                // linked lines only offer action 1
                if (display.linkedLine != null && action != 1) continue
                // Icons are emitted for actions 3, 2, 1, 0 in that order, each passing its action
                // number to cart.onLineAction.
                ab.a(
                    remember(action, display, cart, displayindex, scope, dragState) {
                        { cart.onLineAction(action, display, displayindex) }
                    }
                ) {
                    LineActionIcon(action = action, display = display)
                }
            }
        },
        containerColor = containerColor
    ) { _ ->
        RetailDisplayIconContent(
            display = display, padding = padding
        )
    }
}
