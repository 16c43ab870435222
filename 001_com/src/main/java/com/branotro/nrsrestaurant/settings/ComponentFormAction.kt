package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import java.math.BigDecimal
import java.math.RoundingMode

// Saves the edited name and price into the list, or loads the component into the edit fields.
// A price with more than two decimals is rounded half up to two.
internal class ComponentFormAction(private val save:Boolean, private val component: Components, private val components: SnapshotStateList<Components>, private val index: Int, private val nameState: MutableState<TextFieldValue>, private val priceState: MutableState<TextFieldValue>, private val editingIndexState: MutableState<Int?>):()->Unit{override fun invoke(){if(save){if(!nameState.value.text.isBlank()){val name=nameState.value.text;val price=priceState.value.text.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?:BigDecimal.ZERO.setScale(2);components[index]=component.copy(description=name, price=price);editingIndexState.value = null}}else{nameState.value = TextFieldValue(component.description, TextRange(component.description.length));priceState.value = TextFieldValue(component.price.toString(), TextRange(component.price.toString().length));editingIndexState.value = component.id}}}
