package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.q
import androidx.compose.b.c.s
import androidx.compose.b.n
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.x
import androidx.compose.d.ae
import androidx.compose.e.k.M
import androidx.compose.e.m.`h$a`
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import com.branotro.nrsrestaurant.model.User

// Fills the canvas with the given color; every other draw parameter keeps its default.
private fun drawColorFill(color: Long, scope: androidx.compose.e.g.b.f) {
    androidx.compose.e.g.b.f.a(scope, color, 0f, 0L, 0f, null, null, 0, 126, null)
}

internal class NavRailItemContent(
    private val user: User?,
    private val onClick: () -> Unit,
) : Function3<s, Composer, Int, Unit> {
    override fun invoke(scope: s, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                532891005,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous> (App.kt:414)"
            )
            val iconColor: Long = Colors.avatarColors()[(user?.userId() ?: 0) % 16].a()
            val horizontalAlignment = androidx.compose.e.c_2.a.n()
            val verticalArrangement = androidx.compose.b.c.d.e()
            val modifier: m_2 = m_2.b as m_2
            val columnPolicy: M = q.a(
                verticalArrangement as androidx.compose.b.c.d.m,
                horizontalAlignment,
                composer,
                54
            )
            val columnKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier: m_2 = androidx.compose.e.j.a(composer, modifier)
            val columnFactory = `h$a`.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnPolicy, `h$a`.e())
            Updater.set_impl(columnUpdater, columnLocalMap, `h$a`.d())
            val setColumnKeyHash = `h$a`.f()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl(columnUpdater, columnModifier, `h$a`.c())

            val boxModifier: m_2 = androidx.compose.b.q.a(
                an.c(
                    Y.a(m_2.b as m_2, 0f, androidx.compose.e.t.f.c(8f), 1),
                    androidx.compose.e.t.f.c(42f)
                ),
                false,
                null,
                null,
                onClick,
                7
            )
            val contentAlignment: androidx.compose.e.c_2 = androidx.compose.e.c_2.a.e()
            val boxPolicy: M = androidx.compose.b.c.j.a(contentAlignment, false)
            val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedBoxModifier: m_2 = androidx.compose.e.j.a(composer, boxModifier)
            val boxFactory = `h$a`.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(boxUpdater, boxPolicy, `h$a`.e())
            Updater.set_impl(boxUpdater, boxLocalMap, `h$a`.d())
            val setBoxKeyHash = `h$a`.f()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl(boxUpdater, materializedBoxModifier, `h$a`.c())

            val fillModifier: m_2 = an.c(m_2.b as m_2, 0f, 1)
            composer.startReplaceGroup(5004770)
            val invalid: Boolean = composer.changed(iconColor)
            var value: Any? = composer.rememberedValue()
            if (invalid || value === Composer.Empty) {
                val drawBlock: (androidx.compose.e.g.b.f) -> Unit = { drawColorFill(iconColor, it) }
                composer.updateRememberedValue(drawBlock)
                value = drawBlock
            }
            composer.endReplaceGroup()
            n.a(
                fillModifier,
                value as (androidx.compose.e.g.b.f) -> Unit,
                composer,
                6
            )
            val icon: androidx.compose.e.g.e.d = x.a(a_2.b_2.a)
            ae.a(
                icon,
                null,
                null,
                androidx.compose.e.g.l.f(),
                composer,
                3120,
                4
            )
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
