/*
 * Draws one component row inside a themed card. ItemRowLambda picks the card colour from the
 * dark-theme flag and passes the row data to ComponentPriceRowContent. The body looks up the
 * component in the shared items list by categoryIndex and shows category plus one as its number. A
 * delete click removes the component from that list and sets the shared newComponentName flag.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

/**
 * Called as (isDarkTheme, category, categoryIndex). category only becomes the number shown on the
 * row, and categoryIndex is the position used to read items.
 */
internal class `ItemRowLambda`(
    private val items: SnapshotStateList<Components>,
    private val newComponentName: MutableState<Boolean>,
) : @Composable (Boolean, Int, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge5 {


    @Composable
    override fun invoke(
        isDarkTheme: Boolean,
        category: Int,
        categoryIndex: Int,
    ) {
        val modifier = Modifier.fillMaxWidth().padding(4f.dp)
        val shape = RoundedCornerShape(8f.dp)


        // The single positional argument is the container colour: AppColors.cardDark in dark
        // theme, otherwise the theme's surfaceVariant.
        val colors = CardDefaults.cardColors(
            if (isDarkTheme) AppColors.cardDark else MaterialTheme.colorScheme.surfaceVariant,
        )

        Card(
            modifier,
            shape,
            colors,
        ) {
            ComponentPriceRowContent(
                categoryIndex = categoryIndex,
                categoryInfo = category,
                items = items,
                newComponentName = newComponentName,
            )(this)
        }
    }
}

/**
 * One component of the list: its number, name and price, and a button that removes it; the removal
 * raises newComponentName so the caller knows the list changed.
 */
internal class ComponentPriceRowContent(
    private val categoryIndex: Int,
    private val categoryInfo: Int,
    private val items: SnapshotStateList<Components>,
    private val newComponentName: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A stale index (the list shrank) draws nothing.
        val component = items.getOrNull(categoryIndex) ?: return
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The displayed number is categoryInfo + 1, so 0 shows "1. name". The weights 0.55,
            // 0.35 and 0.1 add up to 1 and split the row between name, price and button.
            Text("${categoryInfo + 1}. ${component.description}", Modifier.weight(0.55f))
            Text(component.price.toPlainString(), Modifier.weight(0.35f))
            // remove works by equality and takes the first element equal to the component, which
            // may not be the one at categoryIndex if equal entries exist. The flag is only ever
            // set to true here, and any reset is left to the code that reads it.
            IconButton(onClick = {
                items.remove(component)
                newComponentName.value = true
            }, modifier = Modifier.weight(0.1f)) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = AppColors.deleteIcon)
            }
        }
    }
}
