package com.branotro.nrsrestaurant.settings

import androidx.compose.d.x.X
import androidx.compose.d.x.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import java.math.BigDecimal

// Saves the edited name and price into the list, or loads the component into the edit fields.
internal class ComponentFormAction(private val save:Boolean, private val component: Components, private val components: SnapshotStateList<Components>, private val index: Int, private val nameState: MutableState<D>, private val priceState: MutableState<D>, private val editingIndexState: MutableState<Int?>):()->Unit{override fun invoke(){if(save){if(!readItem(nameState).b().isBlank()){val name=readItem(nameState).b();val price=readSelected(priceState).b().toBigDecimalOrNull()?.setScale(2)?:BigDecimal.ZERO.setScale(2);components[index]=component.copy(name=name, price=price);writeCount(editingIndexState, null)}}else{writeDetails(nameState, D(component.name, X.a(component.name.length), null, 4));writeTotal(priceState, D(component.price.toString(), X.a(component.price.toString().length), null, 4));writeCount(editingIndexState, component.id)}}}
