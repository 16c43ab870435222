/*
 * Fills a row with the sale's client name and, once `count` is non-zero, a button that sets the
 * count back to zero. The name takes all the width left over through `weight`, so the 48.dp spacer
 * on the left balances the button on the right and keeps the name centred. `count` drives three
 * things together: the spacer, the button and the name's colour. The colour switches from the
 * theme's onSurface to `AppColors.activeTint` when the count is non-zero.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res as ComposeResources
import nrsrestaurant.composeapp.generated.resources.clientPlaceholder
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.stringResource

@Composable
private fun RowScope.SaleScreenContent(
    model: Clients?, viewModel: OrderViewModel, count: State<Int>
) {
    // Keeps the title centred against the reset button shown on the other side
    if (count.value != 0) Spacer(modifier = Modifier.width(48.dp))
    // A null client shows the placeholder string, and a name that is empty or only spaces shows
    // "-". Any other name is shown as it is.
    Text(
        text = model?.name
            ?.let { if (it.isBlank()) "-" else it }
            ?: stringResource(ComposeResources.string.clientPlaceholder),
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 8.dp),
        color = if (count.value == 0) MaterialTheme.colorScheme.onSurface else AppColors.activeTint,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
    if (count.value != 0) {
        // A click writes 0 to `countFlow`. The button cannot take focus and is disabled while
        // `isConfirmLoading` is true.
        IconButton(
            onClick = { viewModel.countFlow.update { 0 } },
            modifier = Modifier.focusProperties { canFocus = false },
            enabled = !viewModel.isConfirmLoading.value
        ) {
            SaleScreenSurface(vm = viewModel)
        }
    }
}
