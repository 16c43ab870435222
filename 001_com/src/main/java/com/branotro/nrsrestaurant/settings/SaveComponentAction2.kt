/*
 * Replaces the component at index with a copy carrying the parsed price, ends editing by nulling
 * editingIndexState, and always returns true.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import java.math.BigDecimal

/**
 * Unparsable text becomes 0.00 and "7.5" becomes 7.50, but three or more decimals make setScale(2)
 * throw ArithmeticException.
 */
internal class SaveComponentAction2(private val component:Components, private val components: SnapshotStateList<Components>, private val index: Int, private val priceState: MutableState<TextFieldValue>, private val editingIndexState: MutableState<Int?>):()->Boolean{override fun invoke():Boolean{val price=priceState.value.text.toBigDecimalOrNull()?.setScale(2)?:BigDecimal.ZERO.setScale(2);components[index]=component.copy(price=price);editingIndexState.value = null;return true}}
