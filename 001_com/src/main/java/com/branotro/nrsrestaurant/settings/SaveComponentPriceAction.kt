package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Empty or unparsable price text is saved as 0.00. Prices with more than two fractional digits are
 * rounded half up to two. Clearing editingIndexState ends editing, and the action always
 * returns true.
 */
internal class SaveComponentPriceAction(private val component:Components, private val components: SnapshotStateList<Components>, private val index: Int, private val priceState: MutableState<TextFieldValue>, private val editingIndexState: MutableState<Int?>):()->Boolean{override fun invoke():Boolean{val price=priceState.value.text.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?:BigDecimal.ZERO.setScale(2);components[index]=component.copy(price=price);editingIndexState.value = null;return true}}
