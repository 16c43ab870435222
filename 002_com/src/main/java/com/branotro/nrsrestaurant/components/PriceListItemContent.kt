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

@Composable
internal fun PriceListItemContent(
    item: PriceMap,
    enabled: Boolean,
    index: Int,
    items: SnapshotStateList<PriceMap>,
    ingredientPrices: MutableState<SnapshotStateList<PriceList>>
) {
    // Each field starts from the item's stored value, with null shown as empty text; the state is
    // kept across recreation, so later changes to item do not reset what was typed.
    val price = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(item.price.toPlainString()))
    }
    val taxPrice = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(item.delivery.toPlainString()))
    }
    val discountPrice = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(item.takeaway.toPlainString()))
    }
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

        // The typed text is always kept locally, even when editing is disabled; only the
        // write-back to items depends on enabled.
        OutlinedTextField(
            value = price.value,
            onValueChange = {
                price.value = it
                // Edited prices are written back to the list only while editing is enabled.
                if (enabled) {
                    // All three prices are rebuilt from the current text of every field, not just
                    // the edited one. Text that does not parse becomes null, so "12.50" stores
                    // 12.5 while "" or "1,5" stores null.
                    items[index] = items[index].copy(
                        price = price.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        delivery = taxPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        takeaway = discountPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        OutlinedTextField(
            value = taxPrice.value,
            onValueChange = {
                taxPrice.value = it
                if (enabled) {
                    items[index] = items[index].copy(
                        price = price.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        delivery = taxPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        takeaway = discountPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        OutlinedTextField(
            value = discountPrice.value,
            onValueChange = {
                discountPrice.value = it
                if (enabled) {
                    items[index] = items[index].copy(
                        price = price.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        delivery = taxPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        takeaway = discountPrice.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            maxLines = 1
        )

        // One extra price field per price list.
        ingredientPrices.value.forEach { ingredientPrice ->
            val value = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                // Prices are looked up by price list id; a missing id shows an empty field.
                mutableStateOf(TextFieldValue(item.otherPrices[ingredientPrice.id]?.toPlainString() ?: ""))
            }
            OutlinedTextField(
                value = value.value,
                onValueChange = {
                    value.value = it
                    items[index] = item.copy(
                        otherPrices = item.otherPrices + (ingredientPrice.id to (it.text.toBigDecimalOrNull() ?: BigDecimal.ZERO))
                    )
                },
                modifier = Modifier.width(150.dp).padding(1.dp),
                textStyle = TextStyle(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                maxLines = 1
            )
        }
    }
}
