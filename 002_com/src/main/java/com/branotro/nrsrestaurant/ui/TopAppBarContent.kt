package com.branotro.nrsrestaurant.ui

import androidx.compose.b.S
import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.g_2
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.p
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.resources.ComposeResources
import app.resources.DrawableResources

internal class TopAppBarContent(
    private val showNavigation: Boolean,
    private val searchVisible: MutableState<Boolean>,
    private val title: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit pattern 2 in the low two bits of changed means no parameter changed, so the body is
        // skipped only when that holds and the composer allows skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1791737585, changed, -1,
                    "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous> (App.kt:949)"
                )
            }
            // The first argument is the visibility condition: the row shows when the search flag
            // is not set, or always when showNavigation is true.
            androidx.compose.a.i.a(
                !isFlagSet(
                    searchVisible
                ) || showNavigation, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    1649688521, true,
                    { _: androidx.compose.a.j, composer: Composer, changed: Int ->
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                1649688521, changed, -1,
                                "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous> (App.kt:950)"
                            )
                        }
                        // The row fills the full available width; the column and the icon below
                        // each take a 0.45 weight, so they split the row evenly.
                        val modifier = an.a(m_2.b, 0f, 1)
                        val alignment = androidx.compose.e.c_2.a
                        val verticalAlignment = alignment.k()
                        val spacing = androidx.compose.b.c.d.h()
                        // The row measure policy must exist before the node is emitted, because it
                        // is written into the node right after creation.
                        val row = ai.a(spacing as androidx.compose.b.c.d.e_2, verticalAlignment, composer, 54)
                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val locals = composer.currentCompositionLocalMap
                        val modifierRow = androidx.compose.e.j.a(composer, modifier)
                        val factory = androidx.compose.e.m.h.a
                        val applierConstructor = factory.a()
                        // Emitting a node under a foreign applier is an error, so this check runs
                        // before any node is started.
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        // Every startReusableNode here is balanced by an endNode further down; the
                        // column node nests inside the row node, so the two endNode calls close
                        // the column first and then the row.
                        composer.startReusableNode()
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(applierConstructor)
                        } else {
                            composer.useNode()
                        }
                        val rowComposer = Updater.constructor_impl(composer)
                        Updater.set_impl(rowComposer, row, factory.e())
                        Updater.set_impl(rowComposer, locals, factory.d())
                        val compositeKeyHashProp = factory.f()
                        // The composite key hash is pushed to the node only on insert or when it
                        // differs from the remembered value, which avoids redundant writes on
                        // recomposition.
                        if (rowComposer.inserting || rowComposer.rememberedValue() != compositeKeyHash) {
                            rowComposer.updateRememberedValue(compositeKeyHash)
                            rowComposer.apply(compositeKeyHash, compositeKeyHashProp)
                        }
                        // The modifier is set last, after the measure policy, locals and key hash
                        // are in place.
                        Updater.set_impl(rowComposer, modifierRow, factory.c())
                        val rowScope = al.a
                        val modifier2 = ak.a(rowScope, m_2.b, 0.45f, false, 2, null)
                        val verticalAlignmentFinal = alignment.e()
                        val columnArrangement = androidx.compose.b.c.j.a(verticalAlignmentFinal, false)
                        val columnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val columnProvidableCompositionLocalMap =
                            composer.currentCompositionLocalMap
                        val modifierColumn = androidx.compose.e.j.a(composer, modifier2)
                        val columnApplierConstructor = factory.a()
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnApplierConstructor)
                        } else {
                            composer.useNode()
                        }
                        val columnComposable = Updater.constructor_impl(composer)
                        Updater.set_impl(columnComposable, columnArrangement, factory.e())
                        Updater.set_impl(
                            columnComposable,
                            columnProvidableCompositionLocalMap,
                            factory.d()
                        )
                        val columnCompositeKeyHashProp = factory.f()
                        if (columnComposable.inserting || columnComposable.rememberedValue() != columnCompositeKeyHash) {
                            columnComposable.updateRememberedValue(columnCompositeKeyHash)
                            columnComposable.apply(
                                columnCompositeKeyHash,
                                columnCompositeKeyHashProp
                            )
                        }
                        Updater.set_impl(columnComposable, modifierColumn, factory.c())
                        // The title is read here through titleOf, so a change to the title state
                        // recomposes this text.
                        br.a(
                            titleOf(title),
                            g_2.a(
                                m_2.b,
                                Int.MAX_VALUE,
                                0,
                                0,
                                0,
                                null,
                                0f,
                                62
                            ), 0L, ah.b(composer, ah.b).c().i(), null,
                            t.h(), null, 0L, null,
                            androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()), 0L, p.b(),
                            false, 1, 0, null, null, composer, 196656, 3120, 120276
                        )
                        // This closes the column node.
                        composer.endNode()
                        val settingsAlignment = alignment.e()
                        val icon = org.jetbrains.a.a.i.a(
                            DrawableResources.getIc_settings(ComposeResources.drawable),
                            composer,
                            0
                        )
                        // The icon is drawn from the settings drawable, but its content
                        // description is the literal string "Logo".
                        val screenDescription = "Logo"
                        val settingsSize = androidx.compose.e.k.k.a.a()

                        // The icon gets the same 0.45 row weight as the title column and fills the
                        // row height.
                        S.a(
                            icon, screenDescription, ak.a(
                                rowScope, an.a(
                                    J.b(m_2.b, L.b), 0f, 1
                                ), 0.45f, false, 2, null
                            ), settingsAlignment,
                            settingsSize, 0f, null, composer, 27696, 96
                        )
                        // This closes the row node opened earlier.
                        composer.endNode()
                    }, composer,
                    54
                ) as Function3<androidx.compose.a.j, Composer, Int, Unit>, composer, 196608, 30
            )
            // The return happens only while a trace is in progress, and then traceEventEnd is
            // never called; outside tracing the method simply ends here.
            if (ComposerKt.isTraceInProgress()) {
                return
            }

        } else {
            // When nothing changed and skipping is allowed, the whole group is skipped and its
            // previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
