package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater

import app.compose.generated.resources.Res
import app.compose.generated.resources.detailLabel
import app.compose.generated.resources.firstGroupLabel
import app.compose.generated.resources.secondGroupLabel
import app.compose.generated.resources.thirdGroupLabel

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.util.formatForDisplay

import org.jetbrains.a.a.B

@Suppress("UNCHECKED_CAST")
internal class TableInfoContent(private val table: PLUTable) : Function3<s, Composer, Int, Unit> {
    override fun invoke(
        s: s,
        composer: Composer,
        intValue: Int,
    ) {
        // Rendering is skipped only when the flags say the input is unchanged and the composer
        // allows skipping; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    819183925, intValue, -1,
                    "com.branotro.nrsrestaurant.ui.ExternalScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExternalView.kt:155)",
                )
            }
            val modifier = an.a(aE.c(q_2.b, 0.0f, 1), g.c(5.0f), g.c(4.0f))
            val table = this.table
            val measurePolicy = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val composed = androidx.compose.d.l.a(composer, modifier)
            val factory = h.a.a()
            // Node creation requires the expected applier; any other applier aborts here before a
            // node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused and only its properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(currentCompositionLocalMap, h.a.d())
            // The composite key hash is set only when the node is created, while reconcile and the
            // other setters run on every pass.
            updater.init(currentCompositeKeyHash, h.a.f())
            updater.reconcile(h.a.g())
            updater.set(composed, h.a.c())
            val modifier2 = aE.a(q_2.b, 0.0f, 1)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val rowMeasurePolicy = az.a(androidx.compose.b.d.d_2.a(), verticalAlignment, composer, 48)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val composed2 = androidx.compose.d.l.a(composer, modifier2)
            val factory2 = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }
            val updater2 = Updater<h>(composer)
            updater2.set(rowMeasurePolicy, h.a.e())
            updater2.set(currentCompositionLocalMap2, h.a.d())
            updater2.init(currentCompositeKeyHash2, h.a.f())
            updater2.reconcile(h.a.g())
            updater2.set(composed2, h.a.c())
            // The row scope supplies the weight modifiers used for the four cells.
            val rowScope: aB = aC.a
            composer.startReplaceGroup(1188252308)
            // Exactly four cells are drawn per row: the title first, then the three numeric cells
            // converted with toString.
            for (i in 1..4) {
                val text = when (i) {
                    1 -> table.title
                    2 -> table.secondCell.toString()
                    3 -> table.thirdCell.toString()
                    else -> table.fourthCell.toString()
                }
                // The title gets weight 2 and each other cell weight 1, so the title takes 2/5 of
                // the row width and each number 1/5.
                val modifierWrap: q_2 = if (i == 1) {
                    aB.a(rowScope, q_2.b, 2.0f, false, 2, null)
                } else {
                    aB.a(rowScope, q_2.b, 1.0f, false, 2, null)
                }
                // Only the title cell uses a different weight and alignment from the three value
                // cells.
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
                bO.a(
                    text,
                    modifierWrap,
                    0L,
                    null,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    androidx.compose.d.x.f.h.d(textAlign),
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
                    261052,
                )
            }
            composer.endReplaceGroup()
            // Closes the row node. The outer column stays open until the final endNode, so the
            // group lines below are stacked under the row inside the same column.
            composer.endNode()
            run {
                // The whole detail block is emitted only when at least one group has content; a
                // map whose values are all null counts as empty, because such entries never
                // produce a line below.
                if (!table.firstGroupItems.isEmpty() || !table.secondGroupItems.isEmpty() || table.mainComponents.values.any { it != null } || table.extraComponents.values.any { it != null } || !table.thirdGroupItems.isEmpty() || table.detail != null) {
                    composer.startReplaceGroup(326500037)
                    // Entries with a null value, or with a null label, are skipped; an entry with
                    // key "A" and label "x" becomes "A: x".
                    val entries = table.mainComponents.entries
                    val collection = ArrayList<String>()
                    for (entry in entries) {
                        val value = entry.value
                        val valueText = value?.label
                        valueText?.let {
                            // The key and label are joined with a colon and a space, and the
                            // resulting entries are later joined with ", " into one line.
                            collection.add(String.format("%s: %s", entry.key, it))
                        }
                    }
                    val collection2: List<String> = collection
                    if (!collection2.isEmpty()) {
                        composer.startReplaceGroup(326636902)
                        val transform: ((String) -> CharSequence)? = null
                        // A limit of -1 means the list is never truncated, so the "..." marker is
                        // never added.
                        val sb = collection2.joinToString(
                            ", ",
                            "",
                            "",
                            -1,
                            "...",
                            transform,
                        )
                        // The component line uses a color from the current theme and the default
                        // text style.
                        bO.a(
                            sb,
                            null,
                            0L,
                            null,
                            ao.b(composer, ao.b).l().i(),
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
                            262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Empty branches still open and close a group with a key different from
                        // the filled branch, so switching between the two replaces the subtree
                        // instead of reusing the wrong slots.
                        composer.startReplaceGroup(326636901)
                        composer.endReplaceGroup()
                    }
                    // The line reads "<label>: item1, item2", using the localized first-group
                    // label and the remembered per-item formatter.
                    val format = String.format(
                        "%s: %s",
                        B.a(
                            Res.string.firstGroupLabel,
                            composer,
                            0,
                        ),
                        (table.firstGroupItems as Iterable<Any?>).joinToString(
                            ", ",
                            "",
                            "",
                            -1,
                            "...",
                            // the item formatter is stored once in the composition slot table
                            composer.rememberedValue().let { remembered ->
                                if (remembered === Composer.Empty) {
                                    // The formatter is stored on the first composition and read
                                    // back on later ones, so every recomposition passes the same
                                    // function instance to joinToString.
                                    SecondaryLineFormatter.also { composer.updateRememberedValue(it) }
                                } else {
                                    remembered
                                }
                            } as (Any?) -> CharSequence,
                        ),
                    )
                    // The label text is built before this check and dropped when the list is
                    // empty. The label resource is still read, so the composition keeps the same
                    // shape whether or not the line shows.
                    if (!table.firstGroupItems.isEmpty()) {
                        composer.startReplaceGroup(327065849)
                        bO.a(
                            format,
                            null,
                            0L,
                            null,
                            ao.b(composer, ao.b).l().i(),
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
                            262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(327065848)
                        composer.endReplaceGroup()
                    }
                    val format2 = String.format(
                        "%s: %s",
                        B.a(
                            Res.string.secondGroupLabel,
                            composer,
                            0,
                        ),
                        (table.secondGroupItems as Iterable<Any?>).joinToString(
                            ", ",
                            "",
                            "",
                            -1,
                            "...",
                            composer.rememberedValue().let { remembered ->
                                if (remembered === Composer.Empty) {
                                    // Each remembered slot is read in a fixed order, so this
                                    // lookup must stay after the first group's lookup and before
                                    // the third group's, or a recomposition would read another
                                    // group's formatter.
                                    TertiaryLineFormatter.also { composer.updateRememberedValue(it) }
                                } else {
                                    remembered
                                }
                            } as (Any?) -> CharSequence,
                        ),
                    )
                    if (!table.secondGroupItems.isEmpty()) {
                        composer.startReplaceGroup(327467609)
                        bO.a(
                            format2,
                            null,
                            0L,
                            null,
                            ao.b(composer, ao.b).l().i(),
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
                            262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(327467608)
                        composer.endReplaceGroup()
                    }
                    // Extra components follow the same rules as the main components: null values
                    // and null labels are dropped before joining.
                    val entries2 = table.extraComponents.entries
                    val collection3 = ArrayList<String>()
                    for (entry2 in entries2) {
                        val value2 = entry2.value
                        val valueText2 = value2?.label
                        valueText2?.let {
                            collection3.add(String.format("%s: %s", entry2.key, it))
                        }
                    }
                    val s: List<String> = collection3
                    if (!s.isEmpty()) {
                        composer.startReplaceGroup(327846336)
                        val collection4 = s
                        // No transform is passed, so each entry string is used as it stands.
                        val sb2 = collection4.joinToString(", ", "", "", -1, "...", null)
                        bO.a(
                            sb2,
                            null,
                            0L,
                            null,
                            ao.b(composer, ao.b).l().i(),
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
                            262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(327846335)
                        composer.endReplaceGroup()
                    }
                    // The third-group label is resolved before the emptiness check, so it is read
                    // on every pass through this block.
                    val thirdTitle = B.a(
                        Res.string.thirdGroupLabel,
                        composer,
                        0,
                    )
                    val collection5 = table.thirdGroupItems as Iterable<Any?>
                    val sb3 = collection5.joinToString(
                        ", ",
                        "",
                        "",
                        -1,
                        "...",
                        composer.rememberedValue().let { remembered ->
                            if (remembered === Composer.Empty) {
                                // The remembered read happens even when thirdGroupItems is empty,
                                // so the slot sequence stays the same whatever the table contains.
                                PrimaryLineFormatter.also { composer.updateRememberedValue(it) }
                            } else {
                                remembered
                            }
                        } as (Any?) -> CharSequence,
                    )
                    val format3 = String.format("%s: %s", thirdTitle, sb3)
                    if (!table.thirdGroupItems.isEmpty()) {
                        composer.startReplaceGroup(328265177)
                        bO.a(
                            format3,
                            null,
                            0L,
                            null,
                            ao.b(composer, ao.b).l().i(),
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
                            262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(328265176)
                        composer.endReplaceGroup()
                    }
                    // The detail line is shown only for a non-null detail. It is formatted with
                    // formatForDisplay and styled with the theme's small label style instead of
                    // the color used by the other lines.
                    val detail = table.detail
                    if (detail != null) {
                        composer.startReplaceGroup(328490175)
                        val detailTitle = B.a(
                            Res.string.detailLabel,
                            composer,
                            0,
                        )
                        val formatted = String.format("%s: %s", detailTitle, formatForDisplay(detail))
                        val labelSmall = ao.b(composer, ao.b).l()
                        bO.a(
                            formatted,
                            null,
                            0L,
                            null,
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
                            labelSmall,
                            composer,
                            0,
                            0,
                            131070,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(328490174)
                        composer.endReplaceGroup()
                    }
                    // Closes the group opened for the non-empty case; the else branch uses its own
                    // key so toggling between the two states rebuilds this part.
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(317351875)
                    composer.endReplaceGroup()
                }
            }
            // Closes the outer column node opened at the top.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // When skipping, the previously emitted content of this group is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
