package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

import androidx.compose.ui.Modifier

import androidx.compose.b.c.s
import androidx.compose.b.i.v
import androidx.compose.d.ay
import androidx.compose.e.s.Z
import androidx.compose.e.s.c.C
import androidx.compose.e.s.f.h
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.data.model.entity.Product

@Composable
internal fun PriceListItemContent(
    item: Product,
    enabled: Boolean,
    index: Int,
    items: SnapshotStateList<Product>,
    ingredientPrices: MutableState<SnapshotStateList<PriceList>>
) {
    // Each field starts from the item's stored value, with null shown as empty text; the state is
    // kept across recreation, so later changes to item do not reset what was typed.
    val price = rememberSaveable(stateSaver = C.e()) {
        mutableStateOf(C(item.price?.toString() ?: ""))
    }
    val taxPrice = rememberSaveable(stateSaver = C.e()) {
        mutableStateOf(C(item.taxPrice?.toString() ?: ""))
    }
    val discountPrice = rememberSaveable(stateSaver = C.e()) {
        mutableStateOf(C(item.discountPrice?.toString() ?: ""))
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(5.dp),
        horizontalArrangement = androidx.compose.b.c.d.e(),
        verticalAlignment = androidx.compose.e.c_2.a.k()
    ) {
        // The item name is shown read-only.
        ay.a(
            value = item.name,
            onValueChange = {},
            modifier = Modifier.width(300.dp).padding(1.dp),
            readOnly = true,
            textStyle = Z(textAlign = h.d()),
            maxLines = 2
        )

        // The typed text is always kept locally, even when editing is disabled; only the
        // write-back to items depends on enabled.
        ay.a(
            value = price.value,
            onValueChange = {
                price.value = it
                // Edited prices are written back to the list only while editing is enabled.
                if (enabled) {
                    // All three prices are rebuilt from the current text of every field, not just
                    // the edited one. Text that does not parse becomes null, so "12.50" stores
                    // 12.5 while "" or "1,5" stores null.
                    items[index] = items[index].copy(
                        price = price.value.text.toDoubleOrNull(),
                        taxPrice = taxPrice.value.text.toDoubleOrNull(),
                        discountPrice = discountPrice.value.text.toDoubleOrNull()
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = Z(textAlign = h.d()),
            keyboardOptions = v(keyboardType = androidx.compose.e.s.c.s.h()),
            maxLines = 1
        )

        ay.a(
            value = taxPrice.value,
            onValueChange = {
                taxPrice.value = it
                if (enabled) {
                    items[index] = items[index].copy(
                        price = price.value.text.toDoubleOrNull(),
                        taxPrice = taxPrice.value.text.toDoubleOrNull(),
                        discountPrice = discountPrice.value.text.toDoubleOrNull()
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = Z(textAlign = h.d()),
            keyboardOptions = v(keyboardType = androidx.compose.e.s.c.s.h()),
            maxLines = 1
        )

        ay.a(
            value = discountPrice.value,
            onValueChange = {
                discountPrice.value = it
                if (enabled) {
                    items[index] = items[index].copy(
                        price = price.value.text.toDoubleOrNull(),
                        taxPrice = taxPrice.value.text.toDoubleOrNull(),
                        discountPrice = discountPrice.value.text.toDoubleOrNull()
                    )
                }
            },
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = Z(textAlign = h.d()),
            keyboardOptions = v(keyboardType = androidx.compose.e.s.c.s.h()),
            maxLines = 1
        )

        // One extra price field per price list.
        ingredientPrices.value.forEach { ingredientPrice ->
            val value = rememberSaveable(stateSaver = C.e()) {
                // Prices are looked up by price list id; a missing id shows an empty field.
                mutableStateOf(C(item.prices[ingredientPrice.id]?.toString() ?: ""))
            }
            ay.a(
                value = value.value,
                onValueChange = {
                    value.value = it
                    items[index] = item.copy(
                        prices = item.prices + (ingredientPrice.id to it.text.toDoubleOrNull())
                    )
                },
                modifier = Modifier.width(150.dp).padding(1.dp),
                textStyle = Z(textAlign = h.d()),
                keyboardOptions = v(keyboardType = androidx.compose.e.s.c.s.h()),
                maxLines = 1
            )
        }
    }
}
