package com.branotro.nrsrestaurant.settings

import androidx.compose.b.e.c_2
import androidx.compose.material3.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

class TableCategoryItemsContent(
    private val items: List<*>,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val editedCategory: MutableState<TableCategory>,
) : (c_2, Int, Composer, Int) -> Unit {

    /**
     * Same skip protocol as other lazy item content: scope tagged 4 or 2, index tagged 32 or 16.
     */
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // The cast throws unless items holds only TableCategory values.
            val category = items[index] as TableCategory
            composer.startReplaceGroup(-1370124707)
            // The row content is remembered under a fixed key, so state inside it follows this
            // item's group across recompositions.
            p.a(null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(-539775379, true,
                    TableCategoryItemContent(index, category, categories, tables, editedCategory), composer, 54),
                composer, 24576, 15)
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Inputs unchanged, so the prior row is reused without running its content.
            composer.skipToGroupEnd()
        }
    }
}
