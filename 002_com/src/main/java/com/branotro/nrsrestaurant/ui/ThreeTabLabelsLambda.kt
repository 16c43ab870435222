package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.s
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.address
import nrsrestaurant.composeapp.generated.resources.lastColumnTitle
import nrsrestaurant.composeapp.generated.resources.mainColumnTitle

/** Header row with three weighted column titles. */
internal object ThreeTabLabelsLambda : Function3<s, Composer, Int, Unit> {
    /**
     * Skips only when the scope parameter is unchanged and the composer allows skipping, so the
     * row is not rebuilt on every recomposition.
     */
    override fun invoke(columnScope: s, composer: Composer, changed: Int) {
        // Bits 0x11 cover the scope parameter's change state; a value of 16 means no scope change
        // was reported.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433532890, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$433532890.<anonymous> (RetailScreen.kt:2055)")
            }
            val rowModifier = Modifier.fillMaxWidth().padding(8.dp)
            val verticalAlignment = androidx.compose.e.c_2.a.k()
            // The 54 flag word tells the measure policy call that both of its arguments are stable
            // and unchanged.
            val measurePolicy = ai.a(androidx.compose.b.c.d.e(), verticalAlignment, composer, 54)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.e.j.a(composer, rowModifier)
            val nodeFactory = androidx.compose.e.m.h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // A node is created only on first insertion; later passes reuse the existing node so
            // its state is kept.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Write the layout node's measure policy, locals, key hash and modifier
            val nodeComposer = Updater.constructor_impl(composer)
            Updater.set_impl(nodeComposer, measurePolicy, androidx.compose.e.m.h.a.e())
            Updater.set_impl(nodeComposer, localMap, androidx.compose.e.m.h.a.d())
            val setCompositeKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, which avoids redundant writes.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl(nodeComposer, materializedModifier, androidx.compose.e.m.h.a.c())
            val rowScope: ak = al.a
            // The replace group around the loop keeps the slot table aligned across
            // recompositions; each start must be paired with the matching end below.
            composer.startReplaceGroup(-1708807542)
            // The column index drives the label, the weight and the alignment, so all three
            // when-blocks must cover the same indices.
            for (column in 0 until 3) {
                val label = when (column) {
                    0 -> {
                        // Each label branch has its own group key so that switching branches does
                        // not reuse another branch's remembered resource lookup.
                        composer.startReplaceGroup(-1708804267)
                        val text = stringResource(Res.string.mainColumnTitle)
                        composer.endReplaceGroup()
                        text
                    }
                    1 -> {
                        composer.startReplaceGroup(-1708802056)
                        val text = stringResource(Res.string.address)
                        composer.endReplaceGroup()
                        text
                    }
                    else -> {
                        composer.startReplaceGroup(-1708799658)
                        val text = stringResource(Res.string.lastColumnTitle)
                        composer.endReplaceGroup()
                        text
                    }
                }
                val cellModifier = Modifier.fillMaxWidth()
                // Weights are relative: 0.4 + 0.4 + 0.3 = 1.1, so the first two columns get about
                // 36% of the width each and the last about 27%.
                val weight = when (column) {
                    0 -> 0.4f
                    1 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = ak.a(rowScope, cellModifier, weight, false, 2, null)
                // Only the first column takes the alternate text alignment; the other columns
                // share one alignment.
                val textAlign = if (column == 0) {
                    androidx.compose.e.s.f.h.f()
                } else {
                    androidx.compose.e.s.f.h.d()
                }
                // The 196608 flag word and 130524 default mask mark which arguments are passed
                // explicitly, here the font weight and text alignment; changing the passed
                // arguments requires updating both values.
                Text(label, weightedModifier, 0L, 0L, null, t.i(), null, 0L, null, androidx.compose.e.s.f.h.c(textAlign), 0L, 0, false, 0, 0,
                        null, null, composer, 196608, 0, 130524)
            }
            // Closes the group opened before the loop, and must come before the node is closed.
            composer.endReplaceGroup()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) { }
        }
    }
}
