package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.j
import androidx.compose.b.c.s
import androidx.compose.d.br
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
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

/**
 * Box content that shows the item's description in a centred box.
 */
internal class ItemNameLabel(
    private val item: PluWithDepartmentName
) : Function3<s, Composer, Int, Unit> {
    override fun invoke(
        receiver: s,
        composer: Composer,
        changed: Int
    ) {
        // Nothing relevant changed, the previous composition is kept
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val boxModifier = Y.a(an.c(m_2.b, 0.0f, 1), f.c(2.0f))
        val alignment = c_2.a.e()
        val measurePolicy: M = j.a(alignment, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.e.j.a(composer, boxModifier)
        val factory = h.a.a()
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Emit the layout node that centres the label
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
        // Same guard as the other layout nodes: the key hash is applied only when new or changed.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materialized, h.a.c())

        val text = item.description
        val textModifier = an.a(m_2.b, 0.0f, 1)
        val textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d())

        // The text is passed straight from item.description, so an empty description yields an
        // empty box of the given padding.
        br.a(
            text,
            textModifier,
            0L,
            0L,
            null,
            t.h(),
            null,
            0L,
            null,
            textAlign,
            0L,
            0, false, 2, 0,
            null,
            null,
            composer,
            196656,
            3072,
            122332
        )
        // Ends the node started above; the text must be emitted before this call to sit inside the
        // box.
        composer.endNode()
    }
}
