package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.c_2
import androidx.compose.d.n
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Draws one expandable group card per list entry, sharing selection, group order and items state.
 */
class IndexedItemLambda(
    private val list: List<GroupComponent>,
    private val selectedSubcategory: SnapshotStateList<GroupComponent>,
    private val componentItems: List<GroupWithComponents>,
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
    private val componentsState: MutableState<GroupComponent>,
    private val items: SnapshotStateList<Components>
) : (c_2, Int, Composer, Int) -> Unit {


    override fun invoke(itemScope: c_2, index: Int, composer: Composer, changed: Int) {
        val item = list[index]

        // Remembered flag, recreated whenever the item changes.
        val remembered = composer.rememberedValue()
        val isExpanded: MutableState<Boolean>
        // The stored expanded flag is reused only while the item is unchanged; a new item starts
        // collapsed.
        if (!composer.changed(item) && remembered != Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            isExpanded = remembered as MutableState<Boolean>
        } else {
            isExpanded = mutableStateOf(false)
            // Stores the new flag so later recompositions of the same item keep the open or closed
            // state.
            composer.updateRememberedValue(isExpanded)
        }

        // The card fills the width with a height between 0 and 330 dp and 4 dp padding around it.
        n.a(
            androidx.compose.a.l.a(
                Y.a(an.c(an.a(m_2.b, 0f, 1), f.c(0f), f.c(330f)), f.c(4f)),
                null,
                null,
                3,
            ),
            null,
            null,
            null,
            GroupCardContent(
                selectedSubcategory,
                index,
                isExpanded,
                item,
                componentItems,
                componentGroupsState,
                componentsState,
                items,
            ),
            composer,
            24576,
            14,
        )
    }
}
