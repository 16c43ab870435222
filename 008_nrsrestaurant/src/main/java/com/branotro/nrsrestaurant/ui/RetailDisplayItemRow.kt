/*
 * Renders one retail order line as a vertical stack of sections inside a single composable. A
 * fixed first row always shows the unit description, quantity, unit price and total. Optional
 * sections follow for the first discount, the selected components and a bold note, and each
 * appears only when its source data is present. With no discounts, components or comment, the item
 * shows just the first row. The first column takes the caller's nameWidth while the other columns
 * split the remaining width by weight, and every label comes from string resources.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.additions
import nrsrestaurant.composeapp.generated.resources.adjustment
import nrsrestaurant.composeapp.generated.resources.currency
import nrsrestaurant.composeapp.generated.resources.discount
import nrsrestaurant.composeapp.generated.resources.discountAmount
import nrsrestaurant.composeapp.generated.resources.note
import nrsrestaurant.composeapp.generated.resources.percent
import nrsrestaurant.composeapp.generated.resources.raise
import nrsrestaurant.composeapp.generated.resources.removals
import nrsrestaurant.composeapp.generated.resources.subtractions
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.enums.DiscountType
import com.branotro.nrsrestaurant.core.models.enums.DiscountValueType
import java.math.RoundingMode
import org.jetbrains.compose.resources.stringResource

// --- Composable ---

@Composable
internal fun RetailDisplayItemContent(item: RetailDisplay, nameWidth: Dp) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 5.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Name, quantity, price and total
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The range excludes 5, so i runs 1 to 4 and emits one Text per column; the same i
            // picks both the column's text and its modifier.
            for (i in 1..<5) {
                val text = when (i) {
                    1 -> item.unit.description
                    2 -> item.quantity.toString()
                    3 -> item.price.toString()
                    else -> item.totalPrice.toString()
                }
                // Only column 1 has a fixed width; columns 2 to 4 each get weight 1, so they share
                // whatever width remains after nameWidth equally.
                val modifier = when (i) {
                    1 -> Modifier.width(nameWidth)
                    2 -> Modifier.weight(1f)
                    3 -> Modifier.weight(1f)
                    else -> Modifier.weight(1f)
                }
                // Only the name column is start-aligned; the three numeric columns are centered.
                Text(text, modifier, textAlign = if (i == 1) TextAlign.Start else TextAlign.Center)
            }
        }

        // Discount
        if (item.discounts.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the first discount is described, even when the list holds several.
                val msgDiscount = item.discounts.first()

                // The codes are compared against enum ordinals, so the labels depend on the
                // declaration order of DiscountValueType and DiscountType; any code other than the
                // Percent ordinal falls back to the currency label.
                val msgValue = if (msgDiscount.discountOperationCode == DiscountValueType.Percent.ordinal) stringResource(Res.string.percent)
                else stringResource(Res.string.currency)
                // A specifier matching neither Discount nor Raise shows the adjustment label
                // alone, without the percent or currency suffix.
                val msgAction =
                    when {
                        msgDiscount.discountSpecifier == DiscountType.Discount.ordinal -> "${stringResource(Res.string.discount)} $msgValue"
                        msgDiscount.discountSpecifier == DiscountType.Raise.ordinal -> "${stringResource(Res.string.raise)} $msgValue"
                        else -> stringResource(Res.string.adjustment)
                    }
                // The weights 1, 4, 6.25 and 2.25 sum to 13.5, so the amount column receives 2.25
                // / 13.5, about one sixth of the row width.
                Spacer(Modifier.weight(1f))
                Text(msgAction, Modifier.weight(4f), color = AppColors.discount, textAlign = TextAlign.Start)
                Text(
                    stringResource(Res.string.discountAmount),
                    Modifier.weight(6.25f),
                    color = AppColors.discount,
                    textAlign = TextAlign.End
                )
                // Difference between the undiscounted amount and the charged total
                val price = (item.price * item.quantity)
                    .setScale(2, RoundingMode.HALF_UP)
                    .subtract(item.totalPrice)
                    .abs()

                // For example, price 3.50 times quantity 3 gives 10.50; with a total of 9.45 the
                // row shows 1.05. Because of abs(), a raise to 11.55 also shows 1.05.
                Text("$price", Modifier.weight(2.25f), color = AppColors.discount, textAlign = TextAlign.Center)
            }
        }

        // Componentes
        if (item.withSelectedRecipe.isNotEmpty() || item.withoutSelectedRecipe.isNotEmpty() ||
            item.selectedRequired.any { it.value != null } || item.selectedGroupExtras.any { it.value != null } ||
            item.selectedExtras.isNotEmpty()
        ) {
            // The outer condition checks the same sources, but each inner row repeats its own
            // emptiness check, so only the non-empty parts are drawn.
            Column {
                // Keeps only keys whose mapped value has a non-null description and formats each
                // as "key: description"; the joinToString call below uses its default ", "
                // separator.
                val test = item.selectedRequired.keys.mapNotNull {
                    if ((item.selectedRequired[it]?.description) != null) "$it: ${item.selectedRequired[it]?.description}" else null
                }
                if (test.isNotEmpty())
                    Row { Text(test.joinToString(), fontSize = MaterialTheme.typography.bodySmall.fontSize) }

                // The label string is built even for an empty list, but it is displayed only when
                // the list has entries.
                val positive = "${stringResource(Res.string.additions)}: ${item.withSelectedRecipe.joinToString { it.description }}"
                if (item.withSelectedRecipe.isNotEmpty())
                    Row { Text(positive, fontSize = MaterialTheme.typography.bodySmall.fontSize) }

                val negative = "${stringResource(Res.string.subtractions)}: ${item.withoutSelectedRecipe.joinToString { it.description }}"
                if (item.withoutSelectedRecipe.isNotEmpty())
                    Row { Text(negative, fontSize = MaterialTheme.typography.bodySmall.fontSize) }

                // Uses the same filtering and formatting as the required selections above, applied
                // to the group extras map.
                val test2 = item.selectedGroupExtras.keys.mapNotNull {
                    if ((item.selectedGroupExtras[it]?.description) != null) "$it: ${item.selectedGroupExtras[it]?.description}" else null
                }
                if (test2.isNotEmpty())
                    Row { Text(test2.joinToString(), fontSize = MaterialTheme.typography.bodySmall.fontSize) }

                // The entries of selectedExtras are listed under the removals label.
                val removed = "${stringResource(Res.string.removals)}: ${item.selectedExtras.joinToString { it.description }}"
                if (item.selectedExtras.isNotEmpty())
                    Row { Text(removed, fontSize = MaterialTheme.typography.bodySmall.fontSize) }
            }
        }

        // Nota
        val note = item.comments
        // isNullOrBlank hides null, empty and whitespace-only comments alike.
        if (!note.isNullOrBlank())
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    "${stringResource(Res.string.note)}: $note",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(fontWeight = FontWeight.Bold)
                )
            }
    }
}
