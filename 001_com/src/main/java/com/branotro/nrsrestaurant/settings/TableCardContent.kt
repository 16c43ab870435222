package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aE
import androidx.compose.b.d.j
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.b.d.t
import androidx.compose.d.m.Q
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.f.p
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import app.resources.generated.strings.AppResources
import app.resources.generated.strings.tableTitle
import app.resources.generated.strings.tableTotal
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import java.math.BigDecimal
import org.jetbrains.a.a.B

class TableCardContent(
    private val subtitle: String?,
    private val table: Tables,
) : Function3<s, Composer, Int, Unit> {

    override fun invoke(scope: s, composer: Composer, changed: Int) {
        // When the changed bits report nothing new and skipping is allowed, the whole card is
        // skipped and the last output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2041889905,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.TablesLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Tables.kt:215)",
                )
            }
            // Outer column holding the title box, the optional subtitle and the total box
            val columnModifier = aE.c(q_2.b, 0f, 1)
            val columnPolicy: Q = q.a(
                androidx.compose.b.d.d_2.g() as androidx.compose.b.d.d_2.m,
                androidx.compose.d.d_2.a.n(),
                composer,
                54,
            )
            // Every startLayoutNode must be closed by one endNode in reverse order: the title box,
            // the total box and then this column.
            startLayoutNode(composer, columnPolicy, columnModifier)
            val columnScope: s = t.a

            val titleBoxModifier = s.a(columnScope, q_2.b, 1f, false, 2, null)
            val titleBoxPolicy: Q = j.a(androidx.compose.d.d_2.a.e(), false)
            startLayoutNode(composer, titleBoxPolicy, titleBoxModifier)
            // The replace group wraps the title choice, so the formatted branch and the plain-name
            // branch keep their slot tables apart.
            composer.startReplaceGroup(-1804048341)
            val name: String = table.name
            // A blank name, including whitespace only, falls back to the formatted title with the
            // table number, so the card is never left without a heading.
            val title: String = if (name.isBlank()) {
                B.a(AppResources.Strings.tableTitle, arrayOf<Any?>(table.number), composer, 0)
            } else {
                name
            }
            composer.endReplaceGroup()
            val titleWeight = androidx.compose.d.x.a.t.h()
            val titleAlign = androidx.compose.d.x.f.h.d()
            val titleOverflow = p.b()
            val titleFontSize = ao.b(composer, ao.b).j().i()
            val titleModifier = aE.a(q_2.b, 0f, 1)
            val titleLineHeight = ao.b(composer, ao.b).j().i()
            bO.a(
                title,
                titleModifier,
                0L,
                null,
                titleFontSize,
                null,
                titleWeight,
                null,
                0L,
                null,
                androidx.compose.d.x.f.h.d(titleAlign),
                titleLineHeight,
                titleOverflow,
                false,
                2,
                0,
                null,
                null,
                composer,
                1572912,
                24960,
                238508,
            )
            // This closes the title box, so the subtitle becomes a sibling of the box rather than
            // a child of it.
            composer.endNode()

            val subtitleLabel = subtitle
            // The two branches use distinct group keys, so adding or removing a subtitle replaces
            // its group instead of misreading the slots.
            if (subtitleLabel == null) {
                composer.startReplaceGroup(1107985772)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1107985773)
                val subtitleWeight = androidx.compose.d.x.a.t.g()
                val subtitleAlign = androidx.compose.d.x.f.h.d()
                val subtitleOverflow = p.b()
                val subtitleFontSize = ao.b(composer, ao.b).l().i()
                val subtitleModifier = aE.a(q_2.b, 0f, 1)
                val subtitleLineHeight = ao.b(composer, ao.b).l().i()
                bO.a(
                    subtitleLabel,
                    subtitleModifier,
                    0L,
                    null,
                    subtitleFontSize,
                    null,
                    subtitleWeight,
                    null,
                    0L,
                    null,
                    androidx.compose.d.x.f.h.d(subtitleAlign),
                    subtitleLineHeight,
                    subtitleOverflow,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    1572912,
                    24960,
                    238508,
                )
                composer.endReplaceGroup()
            }

            val totalBoxModifier = s.a(columnScope, q_2.b, 1f, false, 2, null)
            val totalBoxPolicy: Q = j.a(androidx.compose.d.d_2.a.e(), false)
            startLayoutNode(composer, totalBoxPolicy, totalBoxModifier)
            val totalResource = AppResources.Strings.tableTotal
            // The sum starts at zero, so a table with no items shows a total of 0.00 rather than
            // failing.
            val total: BigDecimal = table.items.fold(BigDecimal.valueOf(0L)) { acc, item -> acc + item.amount }
            // setScale(2) has no rounding mode, so it throws ArithmeticException when the sum
            // needs rounding, for example 12.345. Values like 12.5 are padded to 12.50.
            val totalText = B.a(totalResource, arrayOf<Any?>(total.setScale(2)), composer, 0)
            val totalWeight = androidx.compose.d.x.a.t.h()
            val totalAlign = androidx.compose.d.x.f.h.d()
            val totalOverflow = p.b()
            val totalFontSize = ao.b(composer, ao.b).j().i()
            val totalModifier = aE.a(q_2.b, 0f, 1)
            val totalLineHeight = ao.b(composer, ao.b).j().i()
            bO.a(
                totalText,
                totalModifier,
                0L,
                null,
                totalFontSize,
                null,
                totalWeight,
                null,
                0L,
                null,
                androidx.compose.d.x.f.h.d(totalAlign),
                totalLineHeight,
                totalOverflow,
                false,
                1,
                0,
                null,
                null,
                composer,
                1572912,
                24960,
                238508,
            )
            // This closes the total box.
            composer.endNode()
            // This closes the outer column that was opened first.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Skipping still has to move past this group so the composer stays aligned with later
            // groups.
            composer.skipToGroupEnd()
        }
    }

    // Starts a reusable layout node and applies measure policy, locals, key hash and modifier
    private fun startLayoutNode(composer: Composer, measurePolicy: Q, modifier: q_2) {
        val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(composer, modifier)
        val factory = h.a.a()
        // The layout nodes can only be built through an Applier, so any other applier stops here
        // before a node is created.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a node is created from the factory. On recomposition the existing
        // node is reused in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        // The measure policy, locals, key hash and modifier are all written to the node on each
        // pass. init_impl only applies the key hash when the node is first set up.
        Updater.set_impl(updater, measurePolicy, h.a.e())
        Updater.set_impl(updater, localMap, h.a.d())
        Updater.init_impl(updater, keyHash, h.a.f())
        Updater.reconcile_impl(updater, h.a.g())
        Updater.set_impl(updater, materializedModifier, h.a.c())
    }
}
