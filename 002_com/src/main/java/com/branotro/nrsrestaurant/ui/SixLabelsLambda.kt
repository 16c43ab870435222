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
import nrsrestaurant.composeapp.generated.resources.amount
import nrsrestaurant.composeapp.generated.resources.getDate
import nrsrestaurant.composeapp.generated.resources.getDuration
import nrsrestaurant.composeapp.generated.resources.mainColumnTitle

/** Header row with six weighted column titles, the first being "#". */
internal object SixLabelsLambda : Function3<s, Composer, Int, Unit> {
    override fun invoke(columnScope: s, composer: Composer, changed: Int) {
        // Skips only when the scope parameter is unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950513966, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$950513966.<anonymous> (RetailScreen.kt:2213)")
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
            // A node is created only on first insertion; later passes reuse the existing node.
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
            // The key hash is written only on insert or when it differs from the remembered value.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl(nodeComposer, materializedModifier, androidx.compose.e.m.h.a.c())
            val rowScope: ak = al.a
            // The group around the loop must stay paired with the end after the loop to keep the
            // slot table aligned.
            composer.startReplaceGroup(2013151740)
            // The label, weight and alignment when-blocks all branch on this index and must cover
            // the same six columns.
            for (column in 0 until 6) {
                val label = when (column) {
                    0 -> {
                        // The "#" branch still opens and closes an empty group so that each column
                        // keeps its own group position.
                        composer.startReplaceGroup(-2016705738)
                        composer.endReplaceGroup()
                        "#"
                    }
                    1 -> {
                        composer.startReplaceGroup(2013156425)
                        val text = stringResource(Res.string.mainColumnTitle)
                        composer.endReplaceGroup()
                        text
                    }
                    2 -> {
                        composer.startReplaceGroup(2013158764)
                        val text = stringResource(Res.string.address)
                        composer.endReplaceGroup()
                        text
                    }
                    3 -> {
                        composer.startReplaceGroup(2013161195)
                        val text = stringResource(Res.string.amount)
                        composer.endReplaceGroup()
                        text
                    }
                    4 -> {
                        composer.startReplaceGroup(2013163593)
                        val text = stringResource(Res.string.getDate)
                        composer.endReplaceGroup()
                        text
                    }
                    else -> {
                        composer.startReplaceGroup(2013166029)
                        val text = stringResource(Res.string.getDuration)
                        composer.endReplaceGroup()
                        text
                    }
                }
                val cellModifier = Modifier.fillMaxWidth()
                // Weights are relative: they sum to 2.2, so for example the "#" column gets 0.1 /
                // 2.2, about 4.5% of the width, and each 0.6 column about 27%.
                val weight = when (column) {
                    0 -> 0.1f
                    1 -> 0.6f
                    2 -> 0.6f
                    3 -> 0.2f
                    4 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = ak.a(rowScope, cellModifier, weight, false, 2, null)
                // Only the "#" column takes the alternate text alignment.
                val textAlign = if (column == 0) {
                    androidx.compose.e.s.f.h.f()
                } else {
                    androidx.compose.e.s.f.h.d()
                }
                // The 196608 flag word and 130524 default mask mark the font weight and text
                // alignment as passed explicitly.
                Text(label, weightedModifier, 0L, 0L, null, t.i(), null, 0L, null, androidx.compose.e.s.f.h.c(textAlign), 0L, 0, false, 0, 0,
                        null, null, composer, 196608, 0, 130524)
            }
            // Closes the loop group before the node is ended; reversing the order would unbalance
            // the composer.
            composer.endReplaceGroup()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) { }
        }
    }
}
