package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.cache
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.model.entities.Components
import kotlin.jvm.functions.Function1

internal class AddComponentsToListContent(
    private val onSelect: Function1<List<Components>, Unit>,
    private val selected: SnapshotStateList<Components>
) : @Composable () -> Unit {

    private fun invokeWithList(
        onSelect: Function1<List<Components>, Unit>,
        selected: SnapshotStateList<Components>
    ) {
        // The live SnapshotStateList itself is passed, not a snapshot copy, so the callee sees
        // later edits to it.
        onSelect.invoke(selected)
    }

    @Composable
    override fun invoke() {
                    composer.startReplaceGroup(-1633490746)
            val select = onSelect
            val list = selected
            // The cached click lambda is rebuilt only when the callback or the list instance
            // changes.
            val onClick = composer.cache(composer.changed(select) or composer.changed(list)) {
                { invokeWithList(select, list) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onClick, null, false, null, 0L, 0L,
                RestaurantComposables.getLambda92(), composer, 1572864, 62
            )
        
    }
}
