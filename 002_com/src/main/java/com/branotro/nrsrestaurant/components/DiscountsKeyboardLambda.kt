package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.b.c.al
import androidx.compose.b.c.d
import androidx.compose.b.c.q
import androidx.compose.d.ad
import androidx.compose.e.c
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.j
import androidx.compose.e.k.M
import androidx.compose.e.m
import androidx.compose.e.m.h
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import nrsrestaurant.composeapp.generated.resources.discountsKeyboardTitle
import org.jetbrains.a.a.B

internal class DiscountsKeyboardLambda(private val state: MutableIntState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Bits 0x11 equal to 16 mean the parent reports no changed inputs; together with a
        // skipping composer the whole body can be skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-450052331, changed, -1,
                        "com.branotro.nrsrestaurant.components.DiscountsKeyboard.<anonymous> (Components.kt:437)")
            }
            // Column: title above a row with the decrement button, the counter and the increment button
            val fillModifier = Modifier.fillMaxWidth()
            val horizontalAlignment = c.a.n()
            val columnArrangement = d.e()
            val counterState = this.state
            val columnPolicy: M = q.a(columnArrangement, horizontalAlignment, composer, 54)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = j.a(composer, fillModifier)
            val columnFactory = h.a.a()
            // A composer whose applier is not an Applier cannot host layout nodes, so composition
            // fails before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Each startReusableNode here is balanced by one of the two endNode calls at the end;
            // the row node closes first, then the column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnPolicy, h.a.e())
            Updater.set_impl(columnUpdater, columnLocalMap, h.a.d())
            val columnSetKeyHash = h.a.f()
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, avoiding redundant writes on recomposition.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            Updater.set_impl(columnUpdater, columnModifier, h.a.c())

            val title = B.a(ComposeResources.StringKey.discountsKeyboardTitle, composer, 0)
            val titleFontSize = MaterialTheme.typography.bodyLarge.fontSize
            Text(title, null, 0L, titleFontSize, null, t.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196608, 0, 131030)

            val rowFillModifier = Modifier.fillMaxWidth()
            val rowArrangement = d.e()
            val rowPolicy: M = ai.a(rowArrangement, c.a.k(), composer, 54)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = j.a(composer, rowFillModifier)
            val rowFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(rowUpdater, rowPolicy, h.a.e())
            Updater.set_impl(rowUpdater, rowLocalMap, h.a.d())
            val rowSetKeyHash = h.a.f()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            Updater.set_impl(rowUpdater, rowModifier, h.a.c())

            val rowScope: ak = al.a
            // Both buttons get weight 1 in the row, so they split the width left over after the
            // counter text equally.
            val decrementWeight = ak.a(rowScope, m.b, 1.0f, false, 2, null)
            // Both focus lambdas use the same group key; they remain separate slots because they
            // sit at different positions in the group.
            composer.startReplaceGroup(1849434622)
            var rememberedDecrementFocus = composer.rememberedValue()
            if (rememberedDecrementFocus === Composer.Empty) {
                // Focusability is turned off so the decrement and increment buttons do not take
                // focus when pressed.
                val disableFocus: (s) -> Unit = { properties: s -> properties.a(false) }
                rememberedDecrementFocus = disableFocus
                composer.updateRememberedValue(disableFocus)
            }
            @Suppress("UNCHECKED_CAST")
            val decrementFocus = rememberedDecrementFocus as (s) -> Unit
            composer.endReplaceGroup()
            val decrementModifier = v.a(decrementWeight, decrementFocus)
            composer.startReplaceGroup(5004770)
            var rememberedDecrement = composer.rememberedValue()
            // The lambda is remembered once, so it keeps the state captured on first composition;
            // a new state passed later is not seen by this handler.
            if (rememberedDecrement === Composer.Empty) {
                // The counter never goes below 1
                val decrement: () -> Unit = {
                    if (readCounter(counterState) > 1) {
                        // The counter only moves down while it is above 1, so a counter at 1 stays
                        // at 1; at 0 or below it cannot be decremented at all.
                        writeCounter(counterState, readCounter(counterState) - 1)
                    }
                }
                rememberedDecrement = decrement
                composer.updateRememberedValue(decrement)
            }
            @Suppress("UNCHECKED_CAST")
            val onDecrement = rememberedDecrement as () -> Unit
            composer.endReplaceGroup()
            ad.a(onDecrement, decrementModifier, false, null, null, ComponentSingletons.decrementButtonContent, composer, 196614, 28)

            // The text is read from the state during composition, so a change to the counter
            // recomposes this scope and shows the new value.
            val counterText = readCounter(counterState).toString()
            val counterFontSize = MaterialTheme.typography.bodyLarge.fontSize
            Text(counterText, null, 0L, counterFontSize, null, t.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196608, 0, 131030)

            val incrementWeight = ak.a(rowScope, m.b, 1.0f, false, 2, null)
            composer.startReplaceGroup(1849434622)
            var rememberedIncrementFocus = composer.rememberedValue()
            if (rememberedIncrementFocus === Composer.Empty) {
                val disableFocus: (s) -> Unit = { properties: s -> properties.a(false) }
                rememberedIncrementFocus = disableFocus
                composer.updateRememberedValue(disableFocus)
            }
            @Suppress("UNCHECKED_CAST")
            val incrementFocus = rememberedIncrementFocus as (s) -> Unit
            composer.endReplaceGroup()
            val incrementModifier = v.a(incrementWeight, incrementFocus)
            composer.startReplaceGroup(5004770)
            var rememberedIncrement = composer.rememberedValue()
            if (rememberedIncrement === Composer.Empty) {
                // Increment has no upper bound; past Int.MAX_VALUE the value wraps to a negative
                // number, after which decrement no longer acts.
                val increment: () -> Unit = {
                    writeCounter(counterState, readCounter(counterState) + 1)
                }
                rememberedIncrement = increment
                composer.updateRememberedValue(increment)
            }
            @Suppress("UNCHECKED_CAST")
            val onIncrement = rememberedIncrement as () -> Unit
            composer.endReplaceGroup()
            ad.a(onIncrement, incrementModifier, false, null, null, ComponentSingletons.incrementButtonContent, composer, 196614, 28)
            // Closes the row node.
            composer.endNode()
            // Closes the column node.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
