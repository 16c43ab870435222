/*
 * Renders list and grid items for a list of components. The invoke operator looks up the component
 * at the given index and, while the shared selection flag is on, animates in a check row bound to
 * the shared selected and pinned lists. The nested reorder item draws an elevated card for one
 * component, coloured by whether it is selected, with a component row inside.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentListItemContent(
    private val items: List<Components>,
    private val selection: MutableState<Boolean>,
    private val selectedItems: SnapshotStateList<Components>,
    private val pinnedItems: SnapshotStateList<Components>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if index falls outside items, so the caller's item count must match this list's
        // size.
        val component = items[index]

        // Reading selection.value here means toggling the flag recomposes the item and animates
        // the check row in or out.
        AnimatedVisibility(selection.value) {
            ComponentCheckRow(selectedItems, component, pinnedItems)
        }
    }

    /**
     * The reorder grid's item of the same component list (the piece ComponentListItemContent.2):
     * a card per component, accent-coloured while selected.
     */
    internal class ReorderItem(
        private val list: SnapshotStateList<Components>,
    ) :
        @Composable (
            Modifier,
            Boolean,
            Int,
            Int,
        ) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge6 {
        @Composable
        override operator fun invoke(
            modifier: Modifier,
            selected: Boolean,
            index: Int,
            componentId: Int,
        ) {
            // The card uses its own width, padding and size animation, while the modifier passed
            // in goes to the row content inside it.
            ElevatedCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp).animateContentSize(),
                colors =
                    CardDefaults.cardColors(
                        if (selected) {
                            // A selected card uses the accent colour and any other card uses the
                            // theme's highest surface container colour.
                            AppColors.accent
                        } else {
                            MaterialTheme.colorScheme.surfaceContainerHighest
                        },
                    ),
                content = { ComponentRowContent(modifier, index, list, componentId)(this) },
            )
        }
    }
}
