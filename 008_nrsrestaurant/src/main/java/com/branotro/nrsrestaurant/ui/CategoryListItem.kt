package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.material3.ab
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

/**
 * Renders one row of the category list: the numbered name, a select button and a remove button.
 */
class CategoryListItem(
    private val categories: List<TableCategory>,
    private val categoryState: SnapshotStateList<TableCategory>,
    private val tablesState: SnapshotStateList<Tables>,
    private val selected: MutableState<TableCategory>
) : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 1-2 hold the stability of the item scope; when the caller left them unset, compare
        // and record 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Bits 5-6 do the same for the index: 32 changed, 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 masks both parameter slots plus the force bit; 146 means both unchanged with no
        // force, so the whole row may be skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws if index is outside the categories list, so the list given here must be the
            // one the lazy list was sized from.
            val category = categories[index]
            val itemDirty = (0xe and dirty) or (0x70 and dirty)
            composer.startReplaceGroup(-1370125513)
            val rowModifier = an.a(o_2.b as o_2, 0.0f, 1)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val arrangement = androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.e
            val measurePolicy = ai.a(arrangement, verticalAlignment, composer, 54)

            // Row layout node
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = l_2.a(composer, rowModifier)
            val factory = androidx.compose.d.n.h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            updater.set(keyHash, androidx.compose.d.n.h.a.f())
            updater.set(materialized, androidx.compose.d.n.h.a.c())

            val rowScope = al.a as ak
            // Index is shown one-based, so the first category reads "1. name".
            val label = String.format("${index + 1}. %s", category.name)
            by.a(label, ak.a(rowScope, o_2.b as o_2, 0.8f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)

            // Rebuild the select handler only when the category changed or the call site forces
            // it, so the same lambda instance survives recompositions.
            val selectChanged = ((itemDirty and 0x380 xor 0x180) > 256 && composer.changed(category)) ||
                    (itemDirty and 0x180) == 256
            val rememberedSelect = composer.rememberedValue()
            val onSelect: Any?
            if (!selectChanged && rememberedSelect !== Composer.Empty) {
                onSelect = rememberedSelect
            } else {
                val action = CategorySelectAction(category, selected)
                composer.updateRememberedValue(action)
                onSelect = action
            }
            @Suppress("UNCHECKED_CAST")
            ab.a(onSelect as () -> Unit, ak.a(rowScope, o_2.b as o_2, 0.1f, false, 2, null), false, null, null,
                    SettingsIconContent.selectIcon(), composer, 196608, 28)

            // The remove handler captures both state lists too, so a new list instance also
            // invalidates the remembered action.
            val removeChanged = composer.changed(categoryState) or
                    (((itemDirty and 0x380 xor 0x180) > 256 && composer.changed(category)) ||
                            (itemDirty and 0x180) == 256) or
                    composer.changed(tablesState)
            val rememberedRemove = composer.rememberedValue()
            val onRemove: Any?
            if (!removeChanged && rememberedRemove !== Composer.Empty) {
                onRemove = rememberedRemove
            } else {
                val action = CategoryRemoveAction(categoryState, category, tablesState)
                composer.updateRememberedValue(action)
                onRemove = action
            }
            @Suppress("UNCHECKED_CAST")
            ab.a(onRemove as () -> Unit, ak.a(rowScope, o_2.b as o_2, 0.1f, false, 2, null), false, null, null,
                    SettingsIconContent.removeIcon(), composer, 196608, 28)
            // Closes the row node opened by startReusableNode; must stay paired with it or the
            // slot table is corrupted.
            composer.endNode()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
