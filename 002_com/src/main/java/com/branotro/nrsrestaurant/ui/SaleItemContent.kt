/*
 * Draws one order line as a column of stacked rows that share the cell's height. A header row
 * always shows the unit description, quantity, unit price and line total. An adjustment row
 * appears only when the item carries discounts and describes just the first one. It shows the gap
 * between the rounded list amount and the charged total. Below that come chosen options and extras
 * when any exist, then a bold note when the comment has text.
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
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.enums.DiscountType as AdjustmentType
import com.branotro.nrsrestaurant.core.models.enums.DiscountValueType as AdjustmentValueType
import com.branotro.nrsrestaurant.model.OrderItem
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.adjustmentLabel
import nrsrestaurant.composeapp.generated.resources.currencyUnit
import nrsrestaurant.composeapp.generated.resources.differenceLabel
import nrsrestaurant.composeapp.generated.resources.discountLabel
import nrsrestaurant.composeapp.generated.resources.extrasLabel
import nrsrestaurant.composeapp.generated.resources.noteLabel
import nrsrestaurant.composeapp.generated.resources.percentUnit
import nrsrestaurant.composeapp.generated.resources.raiseLabel
import nrsrestaurant.composeapp.generated.resources.selectedValuesLabel
import org.jetbrains.compose.resources.stringResource
import java.math.RoundingMode

/**
 * width is taken as a dp value and fixes the size of the first header column, so the number
 * columns line up across items drawn with the same width.
 */
@Composable
fun SaleItemContent(item: OrderItem, width: Float) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 5.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start) {

        // Both this row and the adjustment row use weight 1f, so they split the free height
        // equally when both are present.
        Row(modifier = Modifier.weight(1f).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically) {
            // Index 1 is the unit description, which is start-aligned at the fixed width. Indices
            // 2 to 4 are quantity, price and total, which are end-aligned and share the rest of
            // the width equally.
            for (i in 1..4) {
                val textStr = if (i == 1) item.unit.description
                    else if (i == 2) item.quantity.toString()
                    else if (i == 3) item.price.toString()
                    else item.totalPrice.toString()

                Text(text = textStr,
                    modifier = if (i == 1) Modifier.width(width.dp) else Modifier.weight(1f),
                    textAlign = if (i == 1) TextAlign.Start else TextAlign.End)
            }
        }

        if (item.discounts.isNotEmpty()) {
            Row(modifier = Modifier.weight(1f).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // Only the first entry in discounts is described; any further entries do not
                // change this row.
                val discounts = item.discounts.first()
                // Stored codes are compared with enum ordinals, so the enums' declaration order
                // must match the codes saved on the item.
                val cValue = if (discounts.discountOperationCode == AdjustmentValueType.Percent.ordinal)
                    stringResource(Res.string.percentUnit) else stringResource(Res.string.currencyUnit)
                // A specifier that matches neither Discount nor Raise falls back to the generic
                // adjustment label with no unit attached.
                val cType = if (discounts.discountSpecifier == AdjustmentType.Discount.ordinal) "${stringResource(Res.string.discountLabel)} $cValue"
                else if (discounts.discountSpecifier == AdjustmentType.Raise.ordinal) "${stringResource(Res.string.raiseLabel)} $cValue"
                else stringResource(Res.string.adjustmentLabel)
                // The weights 1, 4, 6.25 and 2.25 add to 13.5, so the amount text gets about a
                // sixth of the row width.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = cType, modifier = Modifier.weight(4f),
                    color = AppColors.discount, textAlign = TextAlign.Start)

                val dType = stringResource(Res.string.differenceLabel)
                Text(text = dType, modifier = Modifier.weight(6.25f),
                    color = AppColors.discount, textAlign = TextAlign.Center)
                // Gap between the rounded list price and the charged total
                val d = String.format("%s", ((item.price * item.quantity).setScale(2, RoundingMode.HALF_UP)
                        - item.totalPrice).abs())
                // The value is shown through abs(), so the label carries the direction rather than
                // a sign. For example, price 2.50 times quantity 3 gives 7.50; with a total of
                // 6.75 this shows 0.75.
                Text(text = d, modifier = Modifier.weight(2.25f),
                    color = AppColors.discount, textAlign = TextAlign.End)
            }
        }

        // Map entries whose value is null do not count, so a required or group choice that was
        // left unset does not open this block.
        if (item.selectedRecipe.isNotEmpty() || item.selectedRequired.any { it.value != null }
                || item.selectedGroupExtras.any { it.value != null } || item.selectedExtras.isNotEmpty()) {
            Column {
                // Each pair becomes "key: description". Pairs with a null option or a null
                // description are dropped, and the rest are joined with ", ".
                val value = item.selectedRequired.mapNotNull { (key, option) ->
                    option?.description?.let { String.format("%s: %s", key, it) }
                }
                if (value.isNotEmpty())
                    Row {
                        Text(text = value.joinToString(),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize)
                    }
                // The labelled string is always built, but its row is drawn only when
                // selectedRecipe has entries.
                val selectedValuesIndices = String.format("%s: %s", stringResource(Res.string.selectedValuesLabel),
                    item.selectedRecipe.joinToString { it.description })
                if (item.selectedRecipe.isNotEmpty())
                    Row {
                        Text(text = selectedValuesIndices,
                            fontSize = MaterialTheme.typography.bodySmall.fontSize)
                    }
                // Group extras follow the same key and description pairing as the required choices
                // above.
                val includedValue = item.selectedGroupExtras.mapNotNull { (key, option) ->
                    option?.description?.let { String.format("%s: %s", key, it) }
                }
                if (includedValue.isNotEmpty())
                    Row {
                        Text(text = includedValue.joinToString(),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize)
                    }
                // Extras are listed by description after the extras label, and their row is drawn
                // only when the list is not empty.
                val extrasIds = String.format("%s: %s", stringResource(Res.string.extrasLabel),
                    item.selectedExtras.joinToString { it.description })
                if (item.selectedExtras.isNotEmpty())
                    Row {
                        Text(text = extrasIds,
                            fontSize = MaterialTheme.typography.bodySmall.fontSize)
                    }
            }
        }

        // A null or blank comment shows nothing; otherwise the note spans the full width in bold
        // after its label.
        item.comments?.let {
            if (it.isNotBlank())
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(text = String.format("%s: %s", stringResource(Res.string.noteLabel),
                        item.comments), modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(fontWeight = FontWeight.Bold))
                }
        }

    }

}
