package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.o
import androidx.compose.b.c.q
import androidx.compose.b.c.t
import androidx.compose.b.e.z
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.data.model.entity.Client
import com.branotro.nrsrestaurant.data.model.entity.Department
import com.branotro.nrsrestaurant.data.model.entity.RetailItem
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.data.viewmodel.RetailViewModel
import com.branotro.nrsrestaurant.input.KeyInputHandler

/**
 * Lays out the retail screen either as one lazy list or as a row of two weighted columns,
 * depending on the available size.
 */
internal class RetailContentLambda(
    private val scaffold: z,
    private val viewModel: RetailViewModel,
    private val activeClient: State<Client?>,
    private val onConfirmClient: androidx.f.a.a<RetailItem>,
    private val onCancelClient: androidx.f.a.a<RetailItem>,
    private val focusRequesterForKeys: KeyInputHandler,
    private val focusManager: androidx.e.j,
    private val selectedCategory: State<Int>,
    private val currentUser: State<User?>,
    private val showDptSearchResults: State<Int>,
    private val dptList: State<List<Department>>,
) : (o, Composer, Int) -> Unit {

    override fun invoke(
        Text: o,
        your: Composer,
        changed: Int,
    ) {
        val comp = your
        var dirty = changed
        // Bits 0b0110 hold the caller's stability for the scope argument; when neither is set, ask
        // the composer whether it changed and record 0b0100 (changed) or 0b0010 (same).
        if ((changed and 0b0110) == 0) {
            dirty =
                dirty or if (comp.changed(Text)) 0b0100 else 0b0010
        }
        // Skip only when the scope is known unchanged and the composer allows skipping; otherwise
        // recompose the whole body.
        if ((dirty and 0b0001_0011) != 0b0001_0010 || !comp.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -451882450,
                    dirty,
                    -1,
                    "com.branotro.nrsrestaurant.ui.RetailScreenContent.<anonymous> (RetailScreen.kt:332)",
                )
            }
            val boxWithConstraintsScopeImpl = Text

            // The width read here is the remember key, so the column width is recomputed only when
            // it changes.
            val columnWidthKey = boxWithConstraintsScopeImpl.c()
            comp.startReplaceGroup(5004770)
            val columnWidthKeyChanged = comp.changed(columnWidthKey)
            val rememberedColumnWidth = comp.rememberedValue()
            // Reuse the stored state unless the key changed or nothing has been stored yet in this
            // slot.
            val columnWidthState = if (!columnWidthKeyChanged && rememberedColumnWidth !== Composer.Empty) {
                rememberedColumnWidth
            } else {
                val newState = mutableStateOf(
                    f.d(
                        if (f.a(boxWithConstraintsScopeImpl.c(), f.c(400f)) < 0) {
                            f.c(boxWithConstraintsScopeImpl.c() - f.c(108f))
                        } else {
                            f.c(300f)
                        }
                    )
                )
                comp.updateRememberedValue(newState)
                newState
            }
            @Suppress("UNCHECKED_CAST")
            val columnWidth = columnWidthState as MutableState<f>
            comp.endReplaceGroup()

            // Keyed on the same width as the column state, so both recompute together.
            val dptTileWidthKey = boxWithConstraintsScopeImpl.c()
            comp.startReplaceGroup(5004770)
            val dptTileWidthKeyChanged = comp.changed(dptTileWidthKey)
            val rememberedDptTileWidth = comp.rememberedValue()
            val dptTileWidthState = if (!dptTileWidthKeyChanged && rememberedDptTileWidth !== Composer.Empty) {
                rememberedDptTileWidth
            } else {
                var tileWidth = f.c(90.0f)
                // Capped at 410, so wider layouts size tiles as if 410 were available.
                val availableWidth = f.d(boxWithConstraintsScopeImpl.a()).coerceAtMost(f.d(f.c(410.0f))).a()
                // Grow the tile until 235 plus one tile covers the available width, then widen it
                // to a quarter of the remaining space when that is larger.
                while (f.a(availableWidth, f.c(f.c(235.0f) + tileWidth)) > 0) {
                    // Stops at the first width where 235 plus the tile reaches the available
                    // width; with 410 available the tile ends at 175, and it stays at 90 when 325
                    // or less is available.
                    tileWidth = f.c(tileWidth + f.c(1.0f))
                }
                // For 410 available and a 175 tile this gives 410 - 175 - 45 = 190, and a quarter
                // of that is 47.5.
                val spareWidth = f.c(f.c(availableWidth - tileWidth) - f.c(45.0f))
                val perColumnTempPx = f.c(spareWidth / 4.0f)
                // The quarter only replaces the tile width when larger, so the tile never shrinks
                // below the grown value.
                if (f.a(perColumnTempPx, tileWidth) > 0) {
                    tileWidth = perColumnTempPx
                }
                val newState = mutableStateOf(f.d(tileWidth))
                comp.updateRememberedValue(newState)
                newState
            }
            @Suppress("UNCHECKED_CAST")
            val dptTileWidth = dptTileWidthState as MutableState<f>
            comp.endReplaceGroup()

            // When 55% of the width is under 400 the single lazy list is used; otherwise the two
            // weighted columns side by side.
            if (f.a(
                    f.c(Text.a() * 0.55f),
                    f.c(400f)
                ) < 0
            ) {
                comp.startReplaceGroup(-1601904526)
                // The inner lambda receives both remembered width states, so the list layout sizes
                // its parts from the same values as the two-column layout.
                androidx.compose.b.e.l.a(scaffold, null, null, null, 0, 0.0f, null, null, false, false, null, null, null, rememberComposableLambda(
                    -120173909, true, RetailContentLambdaInner(viewModel, activeClient, dptTileWidth, onConfirmClient, onCancelClient, focusRequesterForKeys, focusManager, selectedCategory, currentUser, showDptSearchResults, columnWidth, dptList), comp, 54), comp,
                    0, 0b0000_1100_0000_0000, 8190)
                comp.endReplaceGroup()

            } else {
                comp.startReplaceGroup(-1601448175)
                val modifier = an.c(m_2.b, 0.0f, 1)
                val rowAlignment = androidx.compose.e.c_2.a.k()
                val rowMeasurePolicy = ai.a(androidx.compose.b.c.d.e(), rowAlignment, comp, 54)
                val currentCompositeKeyHash = comp.compoundKeyHash
                val currentCompositionLocalMap = comp.currentCompositionLocalMap
                val content = androidx.compose.e.j.a(comp, modifier)
                val constructor = h.a.a()
                // Node creation below requires a composer whose applier is an Applier; anything
                // else is reported through invalidApplier.
                if (comp.applier !is Applier<*>) {
                    invalidApplier()
                }
                comp.startReusableNode()
                // New nodes are built only while inserting; on recomposition the existing node is
                // reused.
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val composerImpl4 = Updater<h>(comp)
                composerImpl4.set(rowMeasurePolicy, h.a.e())
                composerImpl4.set(currentCompositionLocalMap, h.a.d())
                val function2 = h.a.f()
                // The composite key hash is re-applied only on insert or when it differs from the
                // stored one, avoiding a node update every pass.
                if (comp.inserting || comp.rememberedValue() != currentCompositeKeyHash) {
                    comp.updateRememberedValue(currentCompositeKeyHash)
                    comp.apply(currentCompositeKeyHash, function2)
                }
                composerImpl4.set(content, h.a.c())


                // The client column takes weight 0.45, the items column 0.55, matching the 55%
                // used in the layout choice above.
                val modifier2 = an.b(ak.a(al.a, m_2.b, 0.45f, false, 2, null), 0.0f, 1)
                val columnAlignment = androidx.compose.e.c_2.a.m()
                val measurePolicy = q.a(androidx.compose.b.c.d.c(), columnAlignment, comp, 0)
                val currentCompositeKeyHash3 = comp.compoundKeyHash
                val currentCompositionLocalMap2 = comp.currentCompositionLocalMap
                val content2 = androidx.compose.e.j.a(comp, modifier2)
                val constructor2 = h.a.a()
                if (comp.applier !is Applier<*>) {
                    invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor2)
                } else {
                    comp.useNode()
                }
                val composerImpl5 = Updater<h>(comp)
                composerImpl5.set(measurePolicy, h.a.e())
                composerImpl5.set(currentCompositionLocalMap2, h.a.d())
                val function22 = h.a.f()
                if (comp.inserting || comp.rememberedValue() != currentCompositeKeyHash3) {
                    comp.updateRememberedValue(currentCompositeKeyHash3)
                    comp.apply(currentCompositeKeyHash3, function22)
                }
                composerImpl5.set(content2, h.a.c())


                RetailClientPanel(
                    t.a,
                    activeClientOf(activeClient),
                    tileWidthOf(dptTileWidth),
                    viewModel,
                    comp,
                    6
                )
                // Closes the client column; it must precede the items column so both are children
                // of the row.
                comp.endNode()


                val modifier3 = an.b(ak.a(al.a, m_2.b, 0.55f, false, 2, null), 0.0f, 1)
                val columnAlignment2 = androidx.compose.e.c_2.a.m()
                val measurePolicy2 = q.a(androidx.compose.b.c.d.c(), columnAlignment2, comp, 0)
                val currentCompositeKeyHash5 = comp.compoundKeyHash
                val currentCompositionLocalMap3 = comp.currentCompositionLocalMap
                val content3 = androidx.compose.e.j.a(comp, modifier3)
                val constructor3 = h.a.a()
                if (comp.applier !is Applier<*>) {
                    invalidApplier()
                }
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor3)
                } else {
                    comp.useNode()
                }
                val composerImpl6 = Updater<h>(comp)
                composerImpl6.set(measurePolicy2, h.a.e())
                composerImpl6.set(currentCompositionLocalMap3, h.a.d())
                val function23 = h.a.f()
                if (comp.inserting || comp.rememberedValue() != currentCompositeKeyHash5) {
                    comp.updateRememberedValue(currentCompositeKeyHash5)
                    comp.apply(currentCompositeKeyHash5, function23)
                }
                composerImpl6.set(content3, h.a.c())

                RetailItemsPanel(
                    t.a,
                    selectedCategoryOf(selectedCategory),
                    currentUserOf(currentUser),
                    showDptSearchResultsOf(showDptSearchResults),
                    columnWidthOf(columnWidth),
                    dptListOf(dptList),
                    onConfirmClient,
                    onCancelClient,
                    focusRequesterForKeys,
                    focusManager,
                    viewModel,
                    false,
                    comp,
                    6 or (androidx.f.a.a.a shl 18) or (androidx.f.a.a.a shl 21),
                    0,
                    1024
                )
                // The first endNode closes the items column, the second closes the row; removing
                // either unbalances the node tree.
                comp.endNode()
                comp.endNode()


                comp.endReplaceGroup()
            }

            // Both branches return without ending a trace section, so the trace started above is
            // left open.
            if (isTraceInProgress()) {
                return
            }
            return
        }
        // Reached only when the skip condition held, leaving the previously composed content in
        // place.
        comp.skipToGroupEnd()

    }

    companion object {

        private fun columnWidthOf(state: MutableState<f>): Float {
            return state.value.a()
        }

        private fun tileWidthOf(perColumnTempPx: MutableState<f>): Float {
            return perColumnTempPx.value.a()
        }

        /**
         * Public entry point to the private reader, so the tile width can be read outside this
         * class.
         */
        @JvmStatic
        fun readTileWidth(state: MutableState<f>): Float {
            return tileWidthOf(state)
        }

        @JvmStatic
        fun readColumnWidth(state: MutableState<f>): Float {
            return columnWidthOf(state)
        }

    }

}
