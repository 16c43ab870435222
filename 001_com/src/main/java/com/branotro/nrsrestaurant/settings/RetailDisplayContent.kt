package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.d.l
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.Y
import androidx.compose.d.y.g
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.shared.generated.resources.Res
import app.shared.generated.resources.additionsLabel
import app.shared.generated.resources.commentLabel
import app.shared.generated.resources.extrasLabel
import app.shared.generated.resources.removalsLabel

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

import org.jetbrains.a.a.B

internal class RetailDisplayContent(private val display: RetailDisplay) : Function3<s, Composer, Int, Unit> {
    override fun invoke(scope: s, composer: Composer, flags: Int) {
        // Skip the body only when bit 0 is clear and bits 0 and 4 together equal exactly 16; any
        // other combination of those bits renders the card.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(42846900, flags, -1, "com.branotro.nrsrestaurant.ui.ExternalScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExternalView.kt:245)")
            }
            // The column fills the full width, with horizontal padding of 5 and vertical padding
            // of 4.
            val columnModifier = an.a(aE.c(q_2.b, 0.0f, 1), g.c(5.0f), g.c(4.0f))
            val columnMeasurePolicy = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = l.a(composer, columnModifier)
            val columnFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            Updater<h>(composer).apply {
                set(columnMeasurePolicy, h.a.e())
                set(columnLocalMap, h.a.d())
                init(columnKeyHash, h.a.f())
                reconcile(h.a.g())
                set(columnMaterialized, h.a.c())
            }

            // Header row: the item name takes twice the width of the three value cells
            val rowModifier = aE.a(q_2.b, 0.0f, 1)
            // The row's measure policy is created with a fixed flags value of 48, unlike the
            // column's, which uses 0.
            val rowMeasurePolicy = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.k(), composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = l.a(composer, rowModifier)
            val rowFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            Updater<h>(composer).apply {
                set(rowMeasurePolicy, h.a.e())
                set(rowLocalMap, h.a.d())
                init(rowKeyHash, h.a.f())
                reconcile(h.a.g())
                set(rowMaterialized, h.a.c())
            }
            // The same row scope supplies the weight modifier for every cell, so that width is
            // shared out in proportion to each cell's weight.
            val rowScope: aB = aC.a
            composer.startReplaceGroup(-1743835697)
            // i takes the values 1 to 4: name, quantity, price, total. With weights 2:1:1:1, the
            // name gets 2/5 of the row width and each number gets 1/5.
            for (i in 1 until 5) {
                val cellText: String = when (i) {
                    1 -> display.item.name
                    2 -> display.quantity.toString()
                    3 -> display.price.toString()
                    else -> display.total.toString()
                }
                val cellModifier = if (i == 1) {
                    aB.a(rowScope, q_2.b, 2.0f, false, 2, null)
                } else {
                    aB.a(rowScope, q_2.b, 1.0f, false, 2, null)
                }
                // The name cell and the three number cells get different font weights and text
                // alignment, so the name stands apart from the values in the same row.
                val fontWeight = if (i == 1) {
                    androidx.compose.d.x.a.t.h()
                } else {
                    androidx.compose.d.x.a.t.e()
                }
                val textAlign = if (i == 1) {
                    androidx.compose.d.x.f.h.f()
                } else {
                    androidx.compose.d.x.f.h.d()
                }
                bO.a(cellText, cellModifier, 0L, null, 0L, null, fontWeight, null, 0L, null, androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261052)
            }
            composer.endReplaceGroup()
            // This closes the header row. The detail lines and the comment that follow are
            // children of the outer column, not of the row.
            composer.endNode()

            // The detail block is shown if any one of these holds: some addition or removal, a
            // component or extra component with a non-null value, or any extra. When none hold, an
            // empty group is opened so the group structure stays the same on every recomposition.
            val hiddenDataForMission = display.additions.isEmpty() && display.removals.isEmpty()
            val screenDefinition5 = display.components.any { it.value != null }
            val screenDefinition4 = display.extraComponents.any { it.value != null }
            val screenDefinition6 = display.extras.isNotEmpty()
            val screenDefinition3 = hiddenDataForMission && !screenDefinition5 && !screenDefinition4 && !screenDefinition6
            if (screenDefinition3) {
                composer.startReplaceGroup(-867167080)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-852422767)
                // Entries whose value is null, or whose value has a null name, are dropped, and an
                // empty result becomes null so no blank line is drawn. A map of {"Size" -> Large}
                // gives the line "Size: Large".
                val componentLines = display.components.mapNotNull { (key, value) ->
                    value?.name?.let { name -> "%s: %s".format(key, name) }
                }.takeIf { it.isNotEmpty() }
                if (componentLines == null) {
                    composer.startReplaceGroup(-852273286)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-852273285)
                    bO.a(componentLines.joinToString(), null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                    composer.endReplaceGroup()
                }

                val additionsTitle = B.a(Res.string.additionsLabel, composer, 0)
                // The item-to-text lambda is stored in the composition on first run and reused
                // afterwards, so each recomposition does not allocate a new one. The three
                // remembered slots are read in a fixed order, so they must keep that order.
                val additionsTransform = composer.rememberedValue().let { remembered ->
                    if (remembered == Composer.Empty) {
                        val transform: (Any?) -> CharSequence = { item -> item.toString() }
                        composer.updateRememberedValue(transform)
                        transform
                    } else {
                        remembered
                    }
                } as (Any?) -> CharSequence
                // The text is always formatted, even for an empty list, but it is only shown when
                // the list is non-empty. Two additions "A" and "B" give "<label>: A, B".
                val additionsText = "%s: %s".format(additionsTitle, display.additions.joinToString(transform = additionsTransform))
                val additionsLine = if (display.additions.isNotEmpty()) additionsText else null
                if (additionsLine == null) {
                    composer.startReplaceGroup(-851844339)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-851844338)
                    bO.a(additionsLine, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                    composer.endReplaceGroup()
                }

                val removalsTitle = B.a(Res.string.removalsLabel, composer, 0)
                // This remembered slot comes after the one for additions. If the order of these
                // blocks changes, each block would read a lambda stored by another.
                val removalsTransform = composer.rememberedValue().let { remembered ->
                    if (remembered == Composer.Empty) {
                        val transform: (Any?) -> CharSequence = { item -> item.toString() }
                        composer.updateRememberedValue(transform)
                        transform
                    } else {
                        remembered
                    }
                } as (Any?) -> CharSequence
                val removalsText = "%s: %s".format(removalsTitle, display.removals.joinToString(transform = removalsTransform))
                val removalsLine = if (display.removals.isNotEmpty()) removalsText else null
                if (removalsLine == null) {
                    composer.startReplaceGroup(-851442579)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-851442578)
                    bO.a(removalsLine, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                    composer.endReplaceGroup()
                }

                // Filtered the same way as the components, with null values and null names
                // dropped. This line only appears when at least one named entry is left.
                val extraComponentLines = display.extraComponents.mapNotNull { (key, value) ->
                    value?.name?.let { name -> "%s: %s".format(key, name) }
                }.takeIf { it.isNotEmpty() }
                if (extraComponentLines == null) {
                    composer.startReplaceGroup(-851063852)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-851063851)
                    bO.a(extraComponentLines.joinToString(), null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                    composer.endReplaceGroup()
                }

                val extrasTitle = B.a(Res.string.extrasLabel, composer, 0)
                // This is the third remembered lambda, read after those for additions and
                // removals.
                val extrasTransform = composer.rememberedValue().let { remembered ->
                    if (remembered == Composer.Empty) {
                        val transform: (Any?) -> CharSequence = { item -> item.toString() }
                        composer.updateRememberedValue(transform)
                        transform
                    } else {
                        remembered
                    }
                } as (Any?) -> CharSequence
                val extrasText = "%s: %s".format(extrasTitle, display.extras.joinToString(transform = extrasTransform))
                val extrasLine = if (display.extras.isNotEmpty()) extrasText else null
                if (extrasLine == null) {
                    composer.startReplaceGroup(-850645011)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-850645010)
                    bO.a(extrasLine, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                    composer.endReplaceGroup()
                }
                // This closes the outer detail group that was opened when the block was shown.
                // Every branch inside it opens and closes its own group, so the nesting stays
                // balanced.
                composer.endReplaceGroup()
            }

            val comment = display.comment
            // Null, empty and whitespace-only comments are all skipped, so only a comment with
            // real text gets a line.
            if (comment != null && !comment.isBlank()) {
                composer.startReplaceGroup(-850368149)
                val commentText = "%s: %s".format(B.a(Res.string.commentLabel, composer, 0), display.comment)
                val commentModifier = aE.a(q_2.b, 0.0f, 1)
                bO.a(commentText, commentModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Y(0L, 0L, androidx.compose.d.x.a.t.g(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211),
                    composer, 48, 12582912, 131068)
                composer.endReplaceGroup()
            } else {
                // This reuses the group key from the empty detail branch. Both are empty groups at
                // different positions, so they do not collide.
                composer.startReplaceGroup(-867167080)
                composer.endReplaceGroup()
            }
            // This closes the column node that was opened at the top. Each node started here is
            // matched by exactly one end.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            // When the body is skipped, the previous output of this group is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
