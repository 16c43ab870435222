/*
 * Draws one subcategory row as two top-aligned icon buttons: edit writes the row's index into the
 * shared selected state, and delete removes that row from the snapshot list. The click handlers
 * are small classes kept with remember, so one instance is reused across recompositions until its
 * keys change. Both handlers store the index when they are created, so each acts on whatever
 * element sits at that position when it is clicked.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

class ProgramDptRow(
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val selectedState: MutableState<Int>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.Top) {
            // Only index is a key, so a different selectedState passed with the same index keeps
            // the earlier action.
            val onSelect = remember(index) { SelectIndexAction(index, selectedState) }
            IconButton(onClick = onSelect, content = ComponentSingletons.selectButtonContent())
            // Removing index 1 from three rows moves the former index 2 down to 1.
            val onRemove = remember(subcategories, index) { RemoveSubcategoryAction(subcategories, index) }
            IconButton(onClick = onRemove, content = ComponentSingletons.removeButtonContent())
        }
    }

    class SelectIndexAction(private val index: Int, private val selectedState: MutableState<Int>) :
        () -> Unit {
        override fun invoke() {
            setSelectedIndex(selectedState, index)
        }
    }

    class RemoveSubcategoryAction(
        private val subcategories: SnapshotStateList<Subcategory>,
        private val index: Int,
    ) : () -> Unit {
        override fun invoke() {
            // removeAt throws when index is no longer inside the list.
            subcategories.removeAt(index)
        }
    }
}

/** The icons of the subcategory row's buttons: pick it for editing, remove it. */
internal object ComponentSingletons {
    /**
     * These are created once, so every row gets the same lambda instances. The null
     * contentDescription gives the icons no accessibility label.
     */
    private val select: @Composable () -> Unit = { Icon(Icons.Default.Edit, contentDescription = null) }
    private val remove: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = null) }

    fun selectButtonContent(): @Composable () -> Unit = select

    fun removeButtonContent(): @Composable () -> Unit = remove
}

/** Marks the subcategory at index as the one being edited. */
internal fun setSelectedIndex(state: MutableState<Int>, index: Int) {
    // Writing the state's value makes the composables that read it recompose.
    state.value = index
}
