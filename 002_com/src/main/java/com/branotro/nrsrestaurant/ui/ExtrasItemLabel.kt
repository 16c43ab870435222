/*
 * Renders the confirm button's label: an action word followed by the running total. The word
 * depends on the item's quantity. The total is read from State, so the label recomposes whenever
 * the total changes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.confirm_total_x
import nrsrestaurant.composeapp.generated.resources.update
import com.branotro.nrsrestaurant.model.OrderItem
import org.jetbrains.compose.resources.stringResource
import java.math.BigDecimal

internal class ExtrasItemLabel(
    private val item: OrderItem,
    private val total: State<BigDecimal>
) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(
        p0: RowScope
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest text, and centred alignment with
        // 4 dp gaps lines both texts up on one height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // signum ignores scale, so a quantity of 0 or 0.00 shows the add string, while equals
            // would treat those two differently. Any other quantity, such as 2, shows update.
            Text(
                text = stringResource(
                    if (item.quantity.signum() == 0) {
                        Res.string.add
                    } else {
                        Res.string.update
                    }
                )
            )
            Text(
                text = stringResource(
                    Res.string.confirm_total_x,
                    total.value
                )
            )
        }
    }
}
