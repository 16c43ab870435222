/*
 * Renders one ordered item as a summary. It shows a single row of four cells for description,
 * quantity, price and amount. Below that is an optional block of small-font lines listing the
 * chosen required options, recipe, group extras and extras. Each option line is built from the
 * order's selection collections and shown only when it has text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PLUTable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.extras
import nrsrestaurant.composeapp.generated.resources.vat_number
import org.jetbrains.compose.resources.stringResource

/**
 * The padding argument sets the first cell's width in dp, not spacing; the outer Column spreads
 * the item row and the option block apart vertically.
 */
@Composable
fun SaleSummaryContent(order: PLUTable, padding : Float){
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 8.dp, horizontal = 5.dp),verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
        // weight(1f) lets the item row take whatever height the option block leaves free.
        Row(modifier = Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically){
            // Shadows the Float parameter with its Dp value, so 120f becomes 120.dp, used only as
            // the description cell's width.
            val padding = padding.dp

            for (index in 1..4) {

                val text =
                    when (index) {
                        1 -> order.description
                        2 -> order.quantity.toString()
                        3 -> order.price.toString()
                        else -> order.amount.toString()
                    }
                // The description gets that fixed width, while the three numeric cells split the
                // remaining width equally through weight.
                val modifier = if(index == 1) Modifier.width(padding) else Modifier.weight(1f)
               val alignment = if(index == 1) TextAlign.Start else TextAlign.Center
                Text(text , textAlign= alignment, modifier=  modifier)
            }

        }

        // Only show the details block when the order carries any selected options
        if (order.selectedRecipe.isNotEmpty() || order.selectedRequired.any { it.value != null } || order.selectedGroupExtras.any { it.value != null } || order.selectedExtras.isNotEmpty()) {
            Column {
                // Entries whose selection is null are dropped, so {"Size" to Large, "Sauce" to
                // null} yields just "Size: Large"; the remaining pairs are joined with ", ".
                val required = order.selectedRequired.entries.mapNotNull { (k, v) ->
                    val name = v?.description
                    if (name != null) "%s: %s".format(k, name) else null
                }

                if (required.isNotEmpty()){
                    Row {
                        Text(text= required.joinToString(),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            )
                    }
                }


                val vatNum = stringResource(Res.string.vat_number)
                // Recipe descriptions are joined with ", " and labelled with the vat_number
                // resource string.
                val flavor = order.selectedRecipe.joinToString( transform = { it.description })
                if (order.selectedRecipe.isNotEmpty()){
                    Row {
                        Text(text = "%s: %s".format(vatNum, flavor),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize)


                    }
                }

                // Uses the same null-skipping key: name pairing as the required options.
                val groupExtras = order.selectedGroupExtras.entries.mapNotNull { (k, v) ->
                    val name = v?.description

                    if (name != null) "%s: %s".format(k, name) else null
                }

                if (groupExtras.isNotEmpty()){
                    Row {
                        Text(text= groupExtras.joinToString(),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        )
                    }

                }

                val txt = stringResource(Res.string.extras)
                // Extras are listed by description only, without keys, under the extras resource
                // label.
                val name = order.selectedExtras.joinToString(transform = { it.description })
                if (order.selectedExtras.isNotEmpty()){
                    Row {
                        Text(text = "%s: %s".format(txt,name), fontSize = MaterialTheme.typography.bodySmall.fontSize)



                    }
                }
            }



        }
    }
}
