/*
 * Lays out the body of the balance dialog for a sale as a row of weighted columns: an optional
 * errors column, a middle column with a manual input box above the balance keyboard, and an
 * actions column. Error clicks and action indexes are passed, together with the sale and the
 * controller, to onSaleErrorClick and onBalanceAction. Two private helpers wrap a totals card and
 * an errors dialog around the sale.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.unit.dp
import androidx.e.j
import com.branotro.nrsrestaurant.components.Direction
import com.branotro.nrsrestaurant.components.ErrorsCard
import com.branotro.nrsrestaurant.components.ErrorsDialog
import com.branotro.nrsrestaurant.components.HasBalanceActions
import com.branotro.nrsrestaurant.components.HasBalanceKeyboard
import com.branotro.nrsrestaurant.components.TotalsItemContainer
import com.branotro.nrsrestaurant.data.remote.model.Settings
import com.branotro.nrsrestaurant.data.sale.Sale
import com.branotro.nrsrestaurant.keyboard.KeyboardMode
import kotlinx.coroutines.awaitCancellation

@Composable
private fun TotalsCard(
    order: Sale
) {
    // Content depends on the line count. If lineCount() is 3, content is null and no divider is
    // drawn. If it is 0, TotalsCardContent is shown, and a divider is drawn only when the sale has
    // payments or discounts.
    TotalsItemContainer(
        modifier = Modifier.padding(
            horizontal = 4.dp,
            vertical = 2.dp
        ),
        dropShadowRadius = 3.dp,
        layoutDirection = Direction.RightToLeft,
        drawDivider = order.lineCount() <= 0 && (order.payments().isNotEmpty() || order.discounts().isNotEmpty()),
        loadingContent = { _ -> TotalsCardRows(order = order) },
        content = if (order.lineCount() > 0) null
        else { { TotalsCardContent(order = order) } },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.r()),
        singleRowContent = { TotalsCardRows(order = order) }
    )
}

@Composable
private fun SaleHasErrors(
    controller: j,
    order: Sale
) {
    ErrorsDialog {
        SaleHasErrorsContent(
            order = order,
            controller = controller
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HasBalanceDialogContent(
    settings: Settings?,
    keyboardMode: KeyboardMode,
    controller: j,
    order: Sale
) {
    // Remembered so that the focus effect and the text box share one requester across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    val rowModifier = Modifier.fillMaxWidth()
        .padding(4.dp)
        .wrapContentHeight()
    Row(modifier = rowModifier) {
        // A null settings makes the comparison false, so the errors column is hidden. Without it,
        // the weights .5 and .25 give the middle column two thirds of the width. With it, the
        // columns get a quarter, a half and a quarter.
        if (order.hasErrors() && settings?.showErrors() == true) {
            Column(modifier = Modifier.fillMaxWidth().weight(.25f)) {
                ErrorsCard(
                    onErrorOpenProduct = { product, index ->
                        onSaleErrorClick(order, controller, product, index)
                    }
                )
            }
        }

        Column(modifier = Modifier.fillMaxWidth().weight(.5f)) {
            // Keyed on Unit, so focus is requested once when the column enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // Blocks the platform soft keyboard; input comes from the on-screen keyboard below.
            val textInputInterceptor = remember {
                // Suspending until cancelled means the platform input session never starts while
                // the box is shown.
                PlatformTextInputInterceptor { _, _ -> awaitCancellation() }
            }
            InterceptPlatformTextInput(textInputInterceptor) {
                ManualInputTextBox(
                    order = order,
                    focusRequester = focusRequester
                )
            }
            HasBalanceKeyboard(keyboardMode)
        }

        Column(modifier = Modifier.weight(.25f)) {
            HasBalanceActions(
                onAction = { index ->
                    onBalanceAction(order, controller, index)
                }
            )
        }
    }
}
