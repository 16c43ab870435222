package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.b.c.ai
import androidx.compose.b.c.d
import androidx.compose.b.d.a.B
import androidx.compose.b.d.a.F
import androidx.compose.b.d.a.I
import androidx.compose.b.d.a.n
import androidx.compose.b.d.a.p
import androidx.compose.d.ad
import androidx.compose.d.r
import androidx.compose.e.c_2
import androidx.compose.e.m.h
import androidx.compose.e.s.c.C
import androidx.compose.e.t.f
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.util.ModifierUtils
import kotlin.jvm.internal.Intrinsics

internal class AddGroupToItemContent(
    private val state: MutableState<C>,
    private val items: State<List<GroupWithComponents>>,
    private val selectedItems: SnapshotStateList<GroupWithComponents>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // When the low bits report no changed arguments and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1050018913,
                intValue,
                -1,
                "com.branotro.nrsrestaurant.components.AddGroupToItem.<anonymous> (Components.kt:2528)"
            )

            // The grid scroll state is remembered here and passed to both the scrollbar modifier
            // and the grid, so both follow the same scroll position.
            val gridState = I.a(0, 0, composer, 0, 3)
            val columnArrangement: d.m = d.a(4.dp)
            val columnMeasurePolicy = androidx.compose.b.c.q.a(columnArrangement, c_2.a.m(), composer, 6)
            // The key hash, the locals map and the materialized modifier are read before the node
            // starts, because they belong to the enclosing composition and not to the new node.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = androidx.compose.e.j.a(composer, Modifier)
            val constructor = h.a.a()
            // A layout node can only be emitted through a real applier, so any other applier fails
            // here instead of building a broken tree.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created. On later passes the existing node is
            // reused so its state is kept.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val composer2 = Updater.constructor_impl(composer)
            // The measure policy, the locals and the modifier are written through the updater,
            // which applies each one only when its value differs from the last one written.
            Updater.set_impl(composer2, columnMeasurePolicy, h.a.e())
            Updater.set_impl(composer2, currentCompositionLocalMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // The key hash is written on insertion, or when it differs from the remembered one.
            // Comparing first avoids reapplying an unchanged hash on every recomposition.
            if (composer2.inserting || !Intrinsics.areEqual(
                    composer2.rememberedValue(),
                    currentCompositeKeyHash
                )
            ) {
                composer2.updateRememberedValue(currentCompositeKeyHash)
                composer2.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }

            Updater.set_impl(composer2, materializeModifier, h.a.c())

            // The text field value is read here during composition, so a change to the state
            // recomposes this content.
            val textFieldValue = getTextFieldValue(state)
            // The field fills the available width.
            val fieldModifier = Modifier.fillMaxWidth().padding(1.dp)
            val keyboardOptions = androidx.compose.b.i.v(
                0,
                null,
                androidx.compose.e.s.c.s.c(),
                androidx.compose.e.s.c.p.j(),
                null,
                null,
                null,
                115
            )
            // The clear button lambda is remembered under a fixed key, so its instance stays the
            // same across recompositions unless its captures change.
            val clearButton = ComposableLambdaKt.rememberComposableLambda(
                2015658428,
                true,
                { composer1: Composer, changed: Int ->
                    if ((changed and 3) == 2 && composer1.skipping) {
                        composer1.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                            2015658428,
                            changed,
                            -1,
                            "com.branotro.nrsrestaurant.components.AddGroupToItem.<anonymous>.<anonymous>.<anonymous> (Components.kt:2545)"
                        )

                        // The click handler is rebuilt only when the state holder instance
                        // changes. Otherwise the remembered lambda is reused so the button is not
                        // recomposed needlessly.
                        composer1.startReplaceGroup(5004770)
                        val stateChanged = composer1.changed(state)
                        val rememberedOnClick = composer1.rememberedValue()
                        val onClick = (if (!stateChanged && rememberedOnClick !== Composer.Empty) {
                            rememberedOnClick
                        } else {
                            val function: () -> Unit = { clearTextField(state) }
                            composer1.updateRememberedValue(function)
                            function
                        }) as () -> Unit
                        composer1.endReplaceGroup()

                        composer1.startReplaceGroup(1849434622)
                        // The semantics lambda captures nothing, so it is created once on the
                        // first pass and reused from then on.
                        val rememberedSemantics = composer1.rememberedValue()
                        val semantics = (if (rememberedSemantics === Composer.Empty) {
                            val function: (androidx.compose.e.e.s) -> Unit = { configureSemantics(it) }
                            composer1.updateRememberedValue(function)
                            function
                        } else {
                            rememberedSemantics
                        }) as (androidx.compose.e.e.s) -> Unit
                        composer1.endReplaceGroup()

                        ad.a(
                            onClick,
                            androidx.compose.e.e.v.a(Modifier, semantics),
                            false,
                            null,
                            null,
                            RestaurantComposables.clearButtonIcon(),
                            composer1,
                            196608,
                            28
                        )
                        if (ComposerKt.isTraceInProgress()) {
                        }
                    }
                },
                composer,
                54
            )
            // The clear button is only shown while the field holds non-blank text
            val trailingIcon = if (!getTextFieldValue(state).b().isBlank()) clearButton else null

            // The value-change callback is kept stable in the same way and is replaced only when
            // the state holder changes.
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(state)
            val rememberedOnValueChange = composer.rememberedValue()
            val onValueChange = (if (!stateChanged && rememberedOnValueChange !== Composer.Empty) {
                rememberedOnValueChange
            } else {
                val function: (C) -> Unit = { updateTextFieldValue(state, it) }
                composer.updateRememberedValue(function)
                function
            }) as (C) -> Unit
            composer.endReplaceGroup()

            AppOutlinedTextField(
                textFieldValue,
                onValueChange,
                fieldModifier,
                false,
                false,
                null,
                null,
                RestaurantComposables.textFieldPlaceholder(),
                RestaurantComposables.textFieldLeadingIcon(),
                trailingIcon,
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                null,
                composer,
                113246592,
                12779520,
                0,
                16612472
            )

            // The columns adapt to the width: as many as fit at a minimum of 170 dp each.
            val columns = androidx.compose.b.d.a.b_2.a(170.dp, 0.toByte())
            val gridModifier = ModifierUtils.verticalScrollbar(Modifier, gridState, composer, 6)

            composer.startReplaceGroup(-1633490746)
            // The grid content lambda is rebuilt when either the items state or the selection list
            // instance changes.
            val contentChanged = composer.changed(items) or composer.changed(selectedItems)
            val rememberedContent = composer.rememberedValue()
            val content = (if (!contentChanged && rememberedContent !== Composer.Empty) {
                rememberedContent
            } else {
                val function: (B) -> Unit = { gridContent(items, selectedItems, it) }
                composer.updateRememberedValue(function)
                function
            }) as (B) -> Unit
            composer.endReplaceGroup()

            androidx.compose.b.d.a.g.a(
                columns,
                gridModifier,
                gridState,
                null,
                false,
                null,
                null,
                null,
                false,
                content,
                composer,
                0,
                504
            )
            // This closes the column node opened above. Every start must be matched here, or the
            // composition groups become unbalanced.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }

    companion object {
        private fun clearTextField(state: MutableState<C>) {
            // Resets the field to empty text with the cursor at position 0, which also hides the
            // clear button.
            setTextFieldValue(state, C("", 0L, null, 6))
        }

        private fun configureSemantics(receiver: androidx.compose.e.e.s) {
            // Turns one semantics property off for the clear button.
            receiver.a(false)
        }

        private fun updateTextFieldValue(state: MutableState<C>, value: C) {
            // Stores a value rebuilt from the incoming text rather than the incoming value itself.
            setTextFieldValue(state, C.a(value, value.b(), 0L, null, 6))
        }

        /**
         * Makes the item span every column of the current line, whatever the column count is.
         */
        private fun fullLineSpan(scope: p): androidx.compose.b.d.a.c_2 =
            androidx.compose.b.d.a.c_2.a(F.a(scope.a()))

        // Adds the group to the selection, or removes it when already selected
        private fun toggleSelection(
            selectedItems: SnapshotStateList<GroupWithComponents>,
            group: GroupWithComponents,
        ) {
            // Because a group is added only when it is absent, this path never puts a duplicate
            // into the selection. Membership and removal use the element's own equality.
            if (selectedItems.contains(group)) {
                selectedItems.remove(group)
            } else {
                selectedItems.add(group)
            }
        }

        private fun gridContent(
            items: State<List<GroupWithComponents>>,
            selectedItems: SnapshotStateList<GroupWithComponents>,
            scope: B,
        ) {
            // With no groups, a single placeholder spanning the full line is shown instead of an
            // empty grid.
            if (getGroups(items).isEmpty()) {
                B.a(scope, null, { spanScope: p -> fullLineSpan(spanScope) }, null, RestaurantComposables.emptyListItem(), 5, null)
            } else {
                // The list is read once and captured, so the item count and the per-index lookups
                // all use the same list.
                val groups = getGroups(items)
                // Every item reports the same null content type, so all items share one reuse
                // pool.
                val contentType: (Any?) -> Any? = { null }
                scope.a(
                    groups.size,
                    null,
                    null,
                    { index: Int -> contentType(groups[index]) },
                    ComposableLambdaKt.composableLambdaInstance(
                        699646206,
                        true,
                        { itemScope: n, index: Int, composer: Composer, changed: Int ->
                            var dirty = changed
                            // If the caller did not report on the item scope, this asks the
                            // composer and records whether it changed.
                            if ((changed and 6) == 0) {
                                dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                            }
                            // The same is done for the index, stored in the next pair of bits.
                            if ((changed and 0x30) == 0) {
                                dirty = dirty or (if (composer.changed(index)) 32 else 16)
                            }
                            // The item is skipped only when both the scope and the index are known
                            // to be unchanged and skipping is allowed.
                            if ((dirty and 0x93) == 146 && composer.skipping) {
                                composer.skipToGroupEnd()
                            } else {
                                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                                    699646206,
                                    dirty,
                                    -1,
                                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
                                )

                                // The index always lies below the groups size, because the grid
                                // was given exactly that count.
                                val group = groups[index]
                                composer.startReplaceGroup(1621168577)
                                // Each row fills the width, with the same spacing used by the text
                                // field.
                                val rowModifier = Modifier.fillMaxWidth().padding(1.dp)

                                composer.startReplaceGroup(-1633490746)
                                // The click handler is keyed on the selection list and on this
                                // group instance, so reused rows never toggle a stale group.
                                val clickChanged = composer.changed(selectedItems) or composer.changedInstance(group)
                                val rememberedOnClick = composer.rememberedValue()
                                val onClick = (if (!clickChanged && rememberedOnClick !== Composer.Empty) {
                                    rememberedOnClick
                                } else {
                                    val function: () -> Unit = { toggleSelection(selectedItems, group) }
                                    composer.updateRememberedValue(function)
                                    function
                                }) as () -> Unit
                                composer.endReplaceGroup()

                                // The whole row is clickable, so tapping the label toggles the
                                // selection just like the checkbox does.
                                val clickableModifier = androidx.compose.b.q.a(rowModifier, false, null, null, onClick, 7)
                                val verticalAlignment = c_2.a.k()
                                // Row children are centred vertically, so the checkbox lines up
                                // with the group name.
                                val rowMeasurePolicy = ai.a(d.a(), verticalAlignment, composer, 48)
                                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                                val materializeModifier = androidx.compose.e.j.a(composer, clickableModifier)
                                val constructor = h.a.a()
                                if (composer.applier !is Applier<*>) {
                                    ComposablesKt.invalidApplier()
                                }
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(constructor)
                                } else {
                                    composer.useNode()
                                }

                                val composer2 = Updater.constructor_impl(composer)
                                Updater.set_impl(composer2, rowMeasurePolicy, h.a.e())
                                Updater.set_impl(composer2, currentCompositionLocalMap, h.a.d())
                                val setCompositeKeyHash = h.a.f()
                                if (composer2.inserting || !Intrinsics.areEqual(
                                        composer2.rememberedValue(),
                                        currentCompositeKeyHash
                                    )
                                ) {
                                    composer2.updateRememberedValue(currentCompositeKeyHash)
                                    composer2.apply(currentCompositeKeyHash, setCompositeKeyHash)
                                }
                                Updater.set_impl(composer2, materializeModifier, h.a.c())

                                // Membership is read during composition, so adding or removing the
                                // group in the snapshot list recomposes this row.
                                val checked = selectedItems.contains(group)
                                composer.startReplaceGroup(-1633490746)
                                val checkChanged = composer.changed(selectedItems) or composer.changedInstance(group)
                                val rememberedOnCheckedChange = composer.rememberedValue()
                                // The checkbox ignores the Boolean it is given and toggles
                                // instead. Its result always agrees with the row click, because
                                // both go through the same membership check.
                                val onCheckedChange = (if (!checkChanged && rememberedOnCheckedChange !== Composer.Empty) {
                                    rememberedOnCheckedChange
                                } else {
                                    val function: (Boolean) -> Unit = { toggleSelection(selectedItems, group) }
                                    composer.updateRememberedValue(function)
                                    function
                                }) as (Boolean) -> Unit
                                composer.endReplaceGroup()

                                // The checkbox uses the accent colour.
                                androidx.compose.d.s.a(
                                    checked,
                                    onCheckedChange,
                                    null,
                                    false,
                                    r.a(AppColors.accent(), 0L, Color.White, 0L, 0L, 0L, composer, 390, 58),
                                    null,
                                    composer,
                                    0,
                                    44
                                )
                                Text(
                                    group.group.name,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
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
                                    0,
                                    0,
                                    131070
                                )
                                // The row node is closed before its replace group, in the reverse
                                // order of how they were opened.
                                composer.endNode()
                                composer.endReplaceGroup()
                                if (ComposerKt.isTraceInProgress()) {
                                }
                            }
                        }
                    )
                )
            }
        }
    }
}
