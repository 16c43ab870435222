package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.generated.resources.Res
import app.generated.resources.componentPrice

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import org.jetbrains.compose.resources.stringResource

/**
 * Renders one group as a radio group: a title and one selectable row per component, with the
 * choice stored in selectedMap under the group name.
 */
class GroupComponentsContent(
    private val groups: List<GroupWithComponents>,
    private val selectedMap: SnapshotStateMap<String, Components?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x6 track the scope argument; it is checked only when the caller gave no change
        // info.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips the whole item only when scope and index are both known unchanged and the composer
        // is skipping.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = groups.get(index)
            composer.startReplaceGroup(-109828010)
            val components = item.components
            // selectableGroup marks the column as one radio group, so accessibility treats its
            // rows as mutually exclusive choices.
            val columnModifier = Modifier.selectableGroup()

            // Column holding the group title and one selectable row per component
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = materializeModifier(composer, columnModifier)
            val columnFactory = ComposeUiNode.Constructor
            // Layout nodes need a UI applier; any other applier fails here before a node is
            // created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Node setup order matters: start the node, create or reuse it, set its properties,
            // and only then emit children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val columnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on first insert or when it differs from the
            // remembered one, avoiding a write every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, columnSetKeyHash)
            }
            columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)

            val groupName = item.group.name
            Text(
                groupName,
                Modifier.padding(vertical = 8.dp),
                0L,
                MaterialTheme.typography.i().fontSize,
                null,
                FontWeight.h(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196656,
                0,
                131028,
            )
            // Groups the per-component rows so a change in the component count replaces them
            // together.
            composer.startReplaceGroup(-1048510259)
            val size = components.size
            for (i in 0 until size) {
                val component = components[i]
                val fillModifier = Modifier.fillMaxWidth()
                // The selection is compared by equality, so an equal component instance in another
                // list still shows as selected.
                val isSelected = component == selectedMap.get(item.group.name)
                // Both values are checked with or so neither comparison is skipped; each call
                // records its slot and must run every time to keep the slot table aligned.
                val invalid = composer.changed(component) or composer.changedInstance(item)
                val cached = composer.rememberedValue()
                val onClick: () -> Unit
                // Reuses the cached click handler unless the component or group changed, so the
                // selectable modifier keeps the same lambda.
                if (!invalid && cached !== Composer.Empty) {
                    @Suppress("UNCHECKED_CAST")
                    onClick = cached as () -> Unit
                } else {
                    // The handler writes this component into selectedMap for the group, which
                    // recomposes every row of that group.
                    val created = SelectComponentClick(selectedMap, component, item)
                    composer.updateRememberedValue(created)
                    onClick = created
                }
                val rowModifier = fillModifier
                    .selectable(selected = isSelected, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)

                // Row: radio button followed by the component's texts
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = materializeModifier(composer, rowModifier)
                val rowFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Each nested node repeats the same key hash check as the outer column.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, rowSetKeyHash)
                }
                rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                val rowScope: RowScope = RowScopeInstance

                val isChecked = component == selectedMap.get(item.group.name)
                // The radio button has no own click handler; the whole row's selectable modifier
                // handles taps, so it is not a separate touch target.
                RadioButton(
                    isChecked,
                    null,
                    null,
                    false,
                    RadioButtonDefaults.colors(AppColors.selection, 0L, 0L, 0L, composer, 6, 14),
                    null,
                    composer,
                    48,
                    44,
                )
                // The text column takes all width left after the radio button.
                val textColumnModifier = with(rowScope) { Modifier.weight(1f) }

                // Column with the component's name row and its price
                val textColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val textColumnKeyHash = composer.compoundKeyHash
                val textColumnLocals = composer.currentCompositionLocalMap
                val textColumnMaterialized = materializeModifier(composer, textColumnModifier)
                val textColumnFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(textColumnFactory)
                } else {
                    composer.useNode()
                }
                val textColumnUpdater = Updater<ComposeUiNode>(composer)
                textColumnUpdater.set(textColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                textColumnUpdater.set(textColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val textColumnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                    composer.updateRememberedValue(textColumnKeyHash)
                    composer.apply(textColumnKeyHash, textColumnSetKeyHash)
                }
                textColumnUpdater.set(textColumnMaterialized, ComposeUiNode.SetModifier)

                val nameRowModifier = Modifier.fillMaxWidth()

                // Row with the component's name
                val nameRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val nameRowKeyHash = composer.compoundKeyHash
                val nameRowLocals = composer.currentCompositionLocalMap
                val nameRowMaterialized = materializeModifier(composer, nameRowModifier)
                val nameRowFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nameRowFactory)
                } else {
                    composer.useNode()
                }
                val nameRowUpdater = Updater<ComposeUiNode>(composer)
                nameRowUpdater.set(nameRowPolicy, ComposeUiNode.SetMeasurePolicy)
                nameRowUpdater.set(nameRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val nameRowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                    composer.updateRememberedValue(nameRowKeyHash)
                    composer.apply(nameRowKeyHash, nameRowSetKeyHash)
                }
                nameRowUpdater.set(nameRowMaterialized, ComposeUiNode.SetModifier)
                val nameRowScope: RowScope = RowScopeInstance

                val componentName = component.name
                // The name takes the free width, so the price keeps its full size and long names
                // are cut off instead.
                val nameModifier = with(nameRowScope) { Modifier.weight(1f) }
                val overflow = TextOverflow.Ellipsis
                Text(
                    componentName,
                    nameModifier,
                    0L,
                    MaterialTheme.typography.j().fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    overflow,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    3120,
                    120820,
                )
                // The price is formatted through the string resource with component.price as its
                // only argument.
                val priceText = stringResource(Res.string.componentPrice, arrayOf<Any?>(component.price), composer, 0)
                val priceWeight = FontWeight.h()
                val priceModifier = Modifier.padding(start = 8.dp)
                Text(
                    priceText,
                    priceModifier,
                    0L,
                    MaterialTheme.typography.j().fontSize,
                    null,
                    priceWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196656,
                    0,
                    131028,
                )
                // Three endNode calls close, in order, the name row, the text column and the
                // component row; the count must match the nodes started inside the loop.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            composer.endReplaceGroup()
            // Closes the outer column after the row group, then the item's replace group.
            composer.endNode()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
