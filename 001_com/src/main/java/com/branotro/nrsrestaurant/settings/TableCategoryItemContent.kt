package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.s
import androidx.compose.d.m.Q
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.material3.aj
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal class TableCategoryItemContent(
    private val index: Int,
    private val category: TableCategory,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val editedCategory: MutableState<TableCategory>,
) : (s, Composer, Int) -> Unit {

    override fun invoke(scope: s, composer: Composer, changed: Int) {
        // Skips when the changed flags say inputs are unchanged (masked value 16) and
        // recomposition is not forced.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-539775379, changed, -1,
                    "com.branotro.nrsrestaurant.ui.TableSettingsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:1124)")
            }
            val rowModifier: q_2 = aE.a(q_2.b, 0.0f, 1)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val horizontalArrangement = androidx.compose.b.d.d_2.e()
            val measurePolicy: Q = az.a(horizontalArrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier: q_2 = androidx.compose.d.l.a(composer, rowModifier)
            val nodeFactory = h.a.a()
            // The row emits layout nodes, so it must run under a node applier; otherwise
            // composition fails here.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            // init applies the key hash only when the node is first created; the other setters
            // update on every change.
            updater.init(compositeKeyHash, h.a.f())
            updater.reconcile(h.a.g())
            updater.set(materializedModifier, h.a.c())
            val rowScope: aB = aC.a
            // Numbered label: "<position>. <category name>"
            val label = String.format("${index + 1}. %s", category.name)
            bO.a(label, an.a(aB.a(rowScope, q_2.b, 1.0f, false, 2, null), androidx.compose.d.y.g.c(8.0f), 0.0f,
                0.0f, 0.0f, 14), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262140)
            val categoryChanged = composer.changed(category)
            val rememberedEdit = composer.rememberedValue()
            val onEdit: Function0<*>
            // The edit handler is rebuilt only when category changes, since editedCategory is a
            // state holder reused across compositions.
            if (!categoryChanged && rememberedEdit !== Composer.Empty) {
                onEdit = rememberedEdit as Function0<*>
            } else {
                val action = EditTableCategoryAction(category, editedCategory)
                composer.updateRememberedValue(action)
                onEdit = action
            }
            aj.a(onEdit, null, false, null, null, null, SettingsComposableSingletons.editButtonContent(), composer,
                1572864, 62)
            // Removing touches both lists, so a change to either list or the category invalidates
            // the remembered handler.
            val removeInvalid = composer.changed(categories) or composer.changed(category) or composer.changed(tables)
            val rememberedRemove = composer.rememberedValue()
            val onRemove: Function0<*>
            if (!removeInvalid && rememberedRemove !== Composer.Empty) {
                onRemove = rememberedRemove as Function0<*>
            } else {
                val action = RemoveTableCategoryAction(categories, category, tables)
                composer.updateRememberedValue(action)
                onRemove = action
            }
            aj.a(onRemove, null, false, null, null, null, SettingsComposableSingletons.deleteButtonContent(), composer,
                1572864, 62)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Selects category for editing by writing it into the shared editedCategory state.
 */
internal class EditTableCategoryAction(
    private val category: TableCategory,
    private val editedCategory: MutableState<TableCategory>,
) : () -> Unit {
    override fun invoke() {
        editedCategory.value = category
    }
}

/** Removes the category and drops its id from every table. */
internal class RemoveTableCategoryAction(
    private val categories: SnapshotStateList<TableCategory>,
    private val category: TableCategory,
    private val tables: SnapshotStateList<Tables>,
) : () -> Unit {
    override fun invoke() {
        // Removal goes by equality, so only the first category equal to this one is removed.
        categories.remove(category)
        val size = tables.size
        // Each table is replaced with a copy rather than mutated, so the snapshot list records a
        // change and observers recompose.
        for (i in 0 until size) {
            val table = tables[i]
            // Tables without this id are still copied, with categoryIds left equal.
            tables[i] = table.copy(categoryIds = table.categoryIds - category.id)
        }
    }
}
