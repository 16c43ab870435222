/*
 * Draws one editable row of a price table: a read-only name, three price fields, and one more
 * field for each entry of ingredientPrices. Each field keeps its text in its own saveable
 * TextFieldValue state, seeded from item. Each onValueChange handler gets the shared items list
 * and index, so edits reach the entry behind this row. The three main handlers also get the other
 * two price states, so one edit can update its siblings.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

import androidx.compose.ui.Modifier

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap

/**
 * item supplies the name and the starting values. items and index pick the entry the handlers
 * write to. The size of ingredientPrices sets how many extra fields appear.
 */
@Composable
internal fun PriceListItemContent(
    item: PriceMap,
    enabled: Boolean,
    index: Int,
    items: SnapshotStateList<PriceMap>,
    ingredientPrices: MutableState<SnapshotStateList<PriceList>>
) {
    // TextFieldValue.Saver keeps text and cursor across recomposition and screen recreation. The
    // init object runs only when nothing is saved yet, so a later change to item does not reset a
    // field that already has state.
    val price = rememberSaveable(stateSaver = TextFieldValue.Saver, init = ItemPriceStateInit(item))
    val taxPrice = rememberSaveable(stateSaver = TextFieldValue.Saver, init = ItemDeliveryStateInit(item))
    val discountPrice = rememberSaveable(stateSaver = TextFieldValue.Saver, init = ItemTakeawayStateInit(item))
    // Field widths are fixed, so the row needs 300 + 3 × 150 = 750 dp plus 150 dp per price list,
    // e.g. 1050 dp with two lists.
    Row(
        modifier = Modifier.fillMaxWidth().padding(5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The item name is shown read-only.
        OutlinedTextField(
            value = item.description,
            onValueChange = {},
            modifier = Modifier.width(300.dp).padding(1.dp),
            readOnly = true,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            maxLines = 2
        )

        // Each accepted edit is stored in items[index]; with enabled the three prices are linked,
        // so a price typed into one of them is written into all three.
        OutlinedTextField(
            value = price.value,
            onValueChange = UnitPriceInput(enabled, items, index, taxPrice, discountPrice, price),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        // Same argument order as the first price handler: the two sibling states come first and
        // this field's own state comes last.
        OutlinedTextField(
            value = taxPrice.value,
            onValueChange = TotalPriceInput(enabled, items, index, price, discountPrice, taxPrice),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        OutlinedTextField(
            value = discountPrice.value,
            onValueChange = DiscountPriceInput(enabled, items, index, price, taxPrice, discountPrice),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        // One extra price field per price list.
        ingredientPrices.value.forEach { ingredientPrice ->
            val value = rememberSaveable(stateSaver = TextFieldValue.Saver, init = IngredientPriceStateInit(item, ingredientPrice))
            // This handler gets item and the price list but no sibling states, so it cannot change
            // the text of the row's other fields.
            OutlinedTextField(
                value = value.value,
                onValueChange = IngredientPriceInput(item, ingredientPrice, items, index, value),
                modifier = Modifier.width(150.dp).padding(1.dp),
                textStyle = TextStyle(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                maxLines = 1
            )
        }
    }
}
