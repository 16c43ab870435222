/*
 * Renders one entry of a lazy list: the index picks a component, which is wrapped with the shared
 * selection lists into a remembered content object and shown inside an animated visibility block
 * that follows the expanded flag.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

class ComponentItemContent(
    private val components: List<Components>,
    private val expanded: MutableState<Boolean>,
    private val selectedComponents: SnapshotStateList<Components>,
    private val selectedGroups: SnapshotStateList<GroupWithComponents>,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside the list throws IndexOutOfBoundsException.
        val item = components.get(index)
        // Keyed on the item, so the content object is rebuilt only when the component at this
        // index changes by equality, not on every recomposition.
        val content = remember(item) { ComponentGroupContent(selectedComponents, item, selectedGroups) }
        AnimatedVisibility(
            visible = expandedValue(expanded),
            content = { content(this) },
        )
    }

    // The expanded flag is read here, so the item recomposes when it changes.
    private fun expandedValue(expanded: MutableState<Boolean>): Boolean = expanded.value
}
