/*
 * Renders one RetailDisplay as a compact summary: a header row with the unit description,
 * quantity, price and total price, then optional detail lines for chosen components, materials,
 * methods, component extras and extra values, and finally any notes. Everything is read directly
 * from selectedDisplay, and the function keeps no state of its own. Each optional line is emitted
 * only when its source has something to show, so empty selections leave no blank rows.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.additional_values
import nrsrestaurant.composeapp.generated.resources.materials
import nrsrestaurant.composeapp.generated.resources.methods
import nrsrestaurant.composeapp.generated.resources.notes
import org.jetbrains.compose.resources.stringResource

@Composable
fun ExternalViewContent(selectedDisplay: RetailDisplay) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 5.dp, vertical = 4.dp),

        ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed positions 1..4 map to columns: 1 is the unit description, 2 quantity, 3 price,
            // and the else branch (4) total price; the range and the when branches must change
            // together.
            for (item in 1..4) {
                val text = when (item) {
                    1 -> selectedDisplay.unit.description
                    2 -> selectedDisplay.quantity.toString()
                    3 -> selectedDisplay.price.toString()
                    else -> selectedDisplay.totalPrice.toString()
                }

                // Styling keys off item == 1 in three places: the description is bold,
                // start-aligned and weighted 2, while each number is normal, centered and weighted
                // 1, so in a row of width W the description gets 2/5 W and each number 1/5 W.
                Text(
                    text = text,
                    modifier = if (item == 1) {
                        Modifier.weight(2f)
                    } else {
                        Modifier.weight(1f)
                    },
                    fontWeight = if (item == 1) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                    textAlign = if (item == 1) {
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    },
                )
            }
        }

        // Guards the whole detail block: it passes if either list or selectedExtras is non-empty,
        // or if either map has at least one non-null value. Map entries may hold null for
        // unselected choices, hence any { it.value != null } rather than isNotEmpty. Each line
        // inside repeats its own check.
        if (selectedDisplay.withSelectedRecipe.isNotEmpty() || selectedDisplay.withoutSelectedRecipe.isNotEmpty() || selectedDisplay.selectedRequired.any { it.value != null } || selectedDisplay.selectedGroupExtras.any { it.value != null } || selectedDisplay.selectedExtras.isNotEmpty()) { //Se existir algum material ou método para o item do cardápio que está sendo exposto extarna1mente
            //componentes
            val components = selectedDisplay.selectedRequired.entries.mapNotNull { (componentId, component) ->
                component?.description?.let { "$componentId: $it" }
            }

            // mapNotNull drops entries whose value or description is null, so this list can be
            // empty even after the outer guard passed; for example {a: X, b: null} gives ["a: X"]
            // when X has a description, shown as comma-separated pairs.
            if (components.isNotEmpty()) {
                Text(
                    text = components.joinToString(),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                )
            }

            //materiais
            if (selectedDisplay.withSelectedRecipe.isNotEmpty()) {
                // Localized materials label, a colon, then the descriptions joined with ", ".
                Text(
                    text = "${stringResource(Res.string.materials)}: ${selectedDisplay.withSelectedRecipe.joinToString { it.description }}",
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                )
            }

            //métodos
            if (selectedDisplay.withoutSelectedRecipe.isNotEmpty()) {
                Text(
                    text = "${stringResource(Res.string.methods)}: ${selectedDisplay.withoutSelectedRecipe.joinToString { it.description }}",
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                )
            }

            //valores adicionais dos componentes
            val additionalComponents = selectedDisplay.selectedGroupExtras.entries.mapNotNull { (id, value) ->
                value?.description?.let { "$id: $it" }
            }

            // Same null filtering as the components list, applied to the group extras keyed by id.
            if (additionalComponents.isNotEmpty()) {
                Text(
                    text = additionalComponents.joinToString(),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                )
            }

            //valores adicionais dos métodos/materiais
            if (selectedDisplay.selectedExtras.isNotEmpty()) {
                Text(
                    text = "${stringResource(Res.string.additional_values)}: ${selectedDisplay.selectedExtras.joinToString { it.description }}",
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                )
            }

        }

        // isNullOrBlank skips null, empty and whitespace-only comments; this sits outside the
        // detail guard, so notes still show when nothing else was selected.
        if (!selectedDisplay.comments.isNullOrBlank()) {
            Text(
                text = "${stringResource(Res.string.notes)}: ${selectedDisplay.comments}",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(fontWeight = FontWeight.SemiBold),
            )
        }

    }

}
