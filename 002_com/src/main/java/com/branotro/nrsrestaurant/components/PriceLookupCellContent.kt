package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartment
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price_format
import org.jetbrains.compose.resources.stringResource

/**
 * A composable lambda that renders the content of a single price cell in the price lookup table.
 *
 * Displays the product name and price when [item] is non-null. While [item] is `null` a
 * progress indicator is shown instead.
 *
 * The price displayed depends on the [index] argument:
 * * `0`  – takeaway price ([PluWithDepartment.priceTakeAway])
 * * `-1` – delivery price ([PluWithDepartment.priceDelivery])
 * * otherwise – the element of [PluWithDepartment.otherPriceList] at [decimalIndex], falling
 *   back to [PluWithDepartment.price] when there is none
 *
 * @property item  The [PluWithDepartment] to render, or `null` while it is not available.
 * @property index Selects the price variant (`-1`, `0`, or any other value).
 * @property decimalIndex Position in [PluWithDepartment.otherPriceList] used for other variants.
 */
internal class PriceLookupCellContent(
    private val item: PluWithDepartment?,
    private val index: Int,
    private val decimalIndex: Int?,
){
    /**
     * Renders the price table cell content.
     *
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (item != null) {
                // Weight 1 gives the name all height the price text leaves free, so up to three
                // name lines never push the price out of the cell.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // Line height equals the font size to fit three lines of a long name into a
                    // small cell.
                    Text(
                        text = item.description,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = MaterialTheme.typography.bodyLarge.fontSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
                // With decimalIndex null the base price is used; otherwise otherPriceList is
                // indexed directly, so decimalIndex must be a valid position in that list. The
                // fallback to price applies only when that element is null.
                val cost = stringResource(
                    Res.string.price_format,
                    when (index) {
                        // The sale screen's order type (OrderViewModel.selectedIndex): index 0
                        // (take-away) shows the takeaway price and -1 (delivery) the delivery
                        // price, the prices OrderViewModel.createOrderItem charges; any other
                        // value (a table) uses otherPriceList.
                        0 -> item.priceTakeAway
                        -1 -> item.priceDelivery
                        else -> (decimalIndex?.let { item.otherPriceList[it] }) ?: item.price
                    }
                )

                Text(
                    text = cost,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                )
            } else {
                // A null item means the cell has no data yet, so a fixed 48 dp spinner keeps the
                // cell size while it waits.
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    strokeWidth = 5.dp,
                )
            }
        }
    }
}
