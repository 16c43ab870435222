/*
 * Renders the order totals bar for an OrderViewModel: a left group of action buttons and two
 * right-hand columns showing the total quantity and the total amount. Each time invoke composes,
 * both totals are recomputed from the view model's current items plus every PLU entry whose
 * selected flag is false, so the figures follow whatever those lists hold at that moment. The
 * buttons call back into the view model: delete resets the order with tax included switched on,
 * and history flips the showHistory flag.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.totalAmountLabel
import nrsrestaurant.composeapp.generated.resources.totalQuantityLabel
import org.jetbrains.compose.resources.stringResource
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds the view model it is built with; callers compose it by calling the instance as a function
 * with a ColumnScope.
 */
class TotalsCardContent2(
    private val vm: OrderViewModel
) {

    /**
     * Turns tax included back on and then resets the order through the view model; only the delete
     * button calls it.
     */
    private fun clearOrder(vm: OrderViewModel) {
        vm.setTaxIncluded(true)
        vm.resetOrder(false)
    }

    /**
     * Toggle refreshing state.
     */
    private fun toggleExpanded(vm: OrderViewModel) {
        // Flips showHistory on each call, so repeated clicks on the history button alternate it
        // between true and false.
        vm.showHistory = !vm.showHistory
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val vm: OrderViewModel = this.vm
        Column(
            modifier = Modifier.fillMaxWidth().padding(4.dp),
        ) {
            // IntrinsicSize.Min gives the row a definite height, taken from its children's minimum
            // intrinsic heights, which the weighted texts inside each column then split evenly.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights 1, 0.5 and 0.5 divide the row width as 1/2 for the buttons and 1/4
                // for each totals column.
                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The delete button appears only while lineItems has entries, though the
                    // totals below are built from currentItems and orderItems.
                    if (vm.lineItems.isNotEmpty()) {
                        IconButton(
                            onClick = { clearOrder(vm) },
                            content = { Icon(Icons.Filled.Delete, null) },
                        )
                    }
                    val onToggle: () -> Unit = { toggleExpanded(vm) }
                    IconButton(
                        onClick = onToggle,
                        content = { Icon(Icons.Filled.History, null) },
                    )
                }
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val quantityLabel: String = stringResource(Res.string.totalQuantityLabel)
                    val labelModifier: Modifier = Modifier.weight(1.0f)
                    Text(
                        text = quantityLabel,
                        modifier = labelModifier,
                        fontWeight = FontWeight.Bold,
                    )
                    // Quantity total starts at zero, so with both lists empty it shows 0.000.
                    var total: BigDecimal = BigDecimal.valueOf(0L)
                    for (next: OrderItem in vm.currentItems)
                        total = total.add(next.quantity)
                    var fees: BigDecimal = BigDecimal.valueOf(0L)
                    for (next: PLUTable in vm.orderItems)
                        // Only PLU entries not marked selected are counted; the amount loop below
                        // applies the same test.
                        if (!next.selected)
                            fees = fees.add(next.quantity)

                    // Fixed scale 3 pads the sum, e.g. current quantities 2 and 1.5 plus an
                    // unselected PLU quantity of 0.25 give 3.75, shown as 3.750.
                    val total2: String = total.add(fees).setScale(3).toString()
                    Text(
                        text = total2,
                        modifier = Modifier.weight(1.0f),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    )
                }
                // Padding follows weight, so the 16 dp end space comes out of this column's
                // quarter of the row instead of adding to it.
                val modifier: Modifier = Modifier.weight(0.5f).padding(end = 16.dp)
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        stringResource(Res.string.totalAmountLabel),
                        modifier = Modifier.weight(1.0f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                    )
                    var sum: BigDecimal = BigDecimal.valueOf(0L)

                    // Current items contribute their totalPrice here, where the quantity loop read
                    // quantity; unselected PLU entries add their amount.
                    for (next2: OrderItem in vm.currentItems)
                        sum = sum.add(next2.totalPrice)
                    for (element in vm.orderItems) {
                        if (element.selected == false) {
                            sum = sum.add(element.amount)
                        }
                    }
                    // Amount total sums the same two sources as the quantity total, rounded half
                    // up to scale 2, e.g. 1.005 shows as 1.01.
                    val error: String = sum.setScale(2, RoundingMode.HALF_UP).toString()
                    Text(
                        error,
                        modifier = Modifier.weight(1.0f),
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}
