/*
 * Draws one entry of a lazy list as a checkbox-style row for the item at the given index.
 * Selection lives in the shared selectedItems list. Membership in that list decides the icon and
 * its tint, and tapping the row adds or removes the item, which makes the row redraw. Unlike an
 * option group, any number of items can be selected at once.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.item_price
import org.jetbrains.compose.resources.stringResource

class MenuItemRowContent(
    private val items: List<Components>,
    private val selectedItems: SnapshotStateList<Components>,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Membership is tested by equality, so equal items count as the same selection. The click
        // handler tests again instead of reusing this value, because it runs later against the
        // current contents of the list.
        val selected = selectedItems.contains(item)
        val itemColor = if (selected) AppColors.selectedColor
        else MaterialTheme.colorScheme.onSurface
        Row(
            Modifier.clickable {
                // Toggles the item in the selection
                if (selectedItems.contains(item)) selectedItems.remove(item)
                else selectedItems.add(item)
            }.padding(horizontal = 16.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (selected) Icons.Filled.CheckBox
                else Icons.Filled.CheckBoxOutlineBlank,
                contentDescription = null,
                modifier = Modifier,
                tint = itemColor,
            )
            Text(item.description)
            Spacer(Modifier.weight(1f))
            // Shows only the item's own price, with no base total added.
            Text(stringResource(Res.string.item_price, item.price))
        }
    }


}
