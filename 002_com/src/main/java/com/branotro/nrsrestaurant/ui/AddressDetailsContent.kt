package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.s
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.Address
import kotlin.jvm.functions.Function3

/**
 * Card body for one address: a row with a one-based number followed by the three address lines.
 */
class AddressDetailsContent(private val index: Int, private val address: Address) : Function3<s, Composer, Int, Unit> {
    override fun invoke(s: s, composer: Composer, intValue: Int) {
        // Mask 17 with value 16 means the scope parameter is unchanged and nothing forces
        // recomposition, so skipping is allowed.
        if (intValue and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(855982958, intValue, -1, "com.branotro.nrsrestaurant.ui.SelectAddress.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2580)")
            }
            val modifier = Y.a(m_2.b, f.c(10F))
            val alignment = androidx.compose.e.c_2.a.k()
            val address2 = address
            val column = ai.a(androidx.compose.b.c.d.a(), alignment, composer, 48)
            val key = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.e.j.a(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(androidx.compose.e.m.h.a.a()) else composer.useNode()
            val composer2 = Updater<androidx.compose.e.m.h>(composer)
            composer2.set(column, androidx.compose.e.m.h.a.e())
            composer2.set(localMap, androidx.compose.e.m.h.a.d())
            val setKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is reapplied only on first insertion or when it differs from the stored
            // one, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != key) {
                composer.updateRememberedValue(key)
                composer.apply(key, setKeyHash)
            }
            composer2.set(materialized, androidx.compose.e.m.h.a.c())
            // Shown as one-based, so index 0 displays "1".
            val indexText = (index + 1).toString()
            val modernText = Y.a(m_2.b, 0F, 0F, f.c(4F), 0F, 11)
            br.a(indexText, modernText, 0L, 0L, null, t.g(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036)

            // Each blank line becomes " - " so the commas still separate three fields; blank line2
            // gives "A,  - , C".
            var fragment = address2.line1
            if (fragment.isBlank()) fragment = " - "
            var fragment2 = address2.line2
            if (fragment2.isBlank()) fragment2 = " - "
            var fragment3 = address2.line3
            if (fragment3.isBlank()) fragment3 = " - "
            val combinedDetails = "$fragment, $fragment2, $fragment3"
            br.a(combinedDetails, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else composer.skipToGroupEnd()
    }
}
