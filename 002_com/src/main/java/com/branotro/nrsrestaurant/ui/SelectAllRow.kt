package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.j
import androidx.compose.b.c.m
import androidx.compose.b.d.a.n
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.d.q
import androidx.compose.d.r
import androidx.compose.e.c_2
import androidx.compose.e.k.M
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.t.f
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

/**
 * Content of a row holding a label and a checkbox that adds or removes every id in items from
 * selectedIds at once.
 */
internal class SelectAllRow(
    private val label: String,
    private val checked: Boolean,
    private val selectedIds: SnapshotStateList<Int>,
    private val items: List<PluWithDepartmentName>
) : Function3<n, Composer, Int, Unit> {
    override fun invoke(
        receiver: n,
        composer: Composer,
        changed: Int
    ) {
        // Nothing relevant changed, the previous composition is kept
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val boxModifier = Y.a(an.a(m_2.b, 0.0f, 1), f.c(8.0f))
        val selectAll: SnapshotStateList<Int> = this@SelectAllRow.selectedIds
        val data: List<PluWithDepartmentName> = this@SelectAllRow.items
        val measurePolicy: M = j.a(c_2.a.a(), false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.e.j.a(composer, boxModifier)
        val factory = h.a.a()
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Emit the layout node of the row container
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<h>(composer)
        updater.set(measurePolicy, h.a.e())
        updater.set(localMap, h.a.d())
        val setCompositeKeyHash = h.a.f()
        // The key hash is pushed to the node only on first insert or when it differs from the
        // remembered one, avoiding a redundant set on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materialized, h.a.c())

        val boxScope: androidx.compose.b.c.l = m.a
        val textModifier = boxScope.a(m_2.b, c_2.a.e())
        val fontWeight = t.h()
        val textAlign = androidx.compose.e.s.f.h.d()
        br.a(
            this@SelectAllRow.label,
            textModifier,
            0L,
            ah.b(composer, ah.b).i().i(),
            null,
            fontWeight,
            null,
            0L,
            null,
            androidx.compose.e.s.f.h.c(textAlign),
            0L,
            0,
            false,
            2,
            0,
            null,
            null,
            composer,
            196608, 3072, 122324
        )
        val checkboxColors: q = r.a.a(
            Colors.checkedColor,
            0L,
            androidx.compose.e.g.l.f(),
            0L,
            0L,
            0L,
            composer,
            390, 58
        )
        val checkboxModifier = boxScope.a(m_2.b, c_2.a.f())
        // The group key must stay stable between compositions or the remembered callback is lost
        // and recreated.
        composer.startReplaceGroup(-1633490746)
        // The callback is rebuilt only when the selection list or the item list changes, so the
        // checkbox sees a stable lambda between recompositions.
        val invalid = composer.changed(selectAll) or composer.changedInstance(data)
        val cached = composer.rememberedValue()
        val onCheckedChange: Function1<Boolean, Unit>
        if (!invalid && cached !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            onCheckedChange = cached as Function1<Boolean, Unit>
        } else {
            // Checking adds all ids even if some are already present, so duplicates can build up;
            // unchecking removes every occurrence of each id.
            onCheckedChange = { checked: Boolean -> updateSelection(selectAll, data, checked) }
            composer.updateRememberedValue(onCheckedChange)
        }
        composer.endReplaceGroup()
        androidx.compose.d.s.a(
            this@SelectAllRow.checked,
            onCheckedChange,
            checkboxModifier,
            false,
            checkboxColors,
            null,
            composer,
            0, 40
        )
        // Closes the node opened by startReusableNode; label and checkbox must be emitted between
        // the two calls to become its children.
        composer.endNode()
    }

    companion object {
        /**
         * An empty data list leaves selectAll unchanged in both directions.
         */
        private fun updateSelection(selectAll: SnapshotStateList<Int>, data: List<PluWithDepartmentName>, checked: Boolean) {
            val allIds = data.map { it.id }

            if (checked) {
                selectAll.addAll(allIds)
            } else {
                selectAll.removeAll(allIds)
            }
        }
    }

}
