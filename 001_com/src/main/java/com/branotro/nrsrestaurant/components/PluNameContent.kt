package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.j
import androidx.compose.b.d.s
import androidx.compose.d.l
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.d.x.f.p
import androidx.compose.d.y.g
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

internal class PluNameContent(
    private val plu: PluWithDepartment
) : (s, Composer, Int) -> Unit {
    override fun invoke(
        it: s,
        composer: Composer,
        changed: Int
    ) {
        // Runs only when some input changed or the composer requires it; otherwise the whole group
        // is skipped.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    32137038,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.components.CopySubCategoriesToPlu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Components.kt:2819)"
                )
            }

            // The box fills the available width and is padded 2dp on every side.
            val modifier = an.a(aE.c(q_2.b as q_2, 0.0f, 1), g.c(2.0f))
            val measurePolicy = j.a(androidx.compose.d.d_2.a.e(), false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = l.a(composer, modifier)
            val factory = androidx.compose.d.p.h.a.a()

            // Emit the layout node that hosts the name text
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.p.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
            updater.set(localMap, androidx.compose.d.p.h.a.d())
            // The key hash is set only when the node is first initialised, while the other
            // properties are updated on every pass.
            updater.init(compositeKeyHash, androidx.compose.d.p.h.a.f())
            updater.reconcile(androidx.compose.d.p.h.a.g())
            updater.set(materialized, androidx.compose.d.p.h.a.c())

            val text = plu.name
            val textModifier = aE.a(q_2.b as q_2, 0.0f, 1)
            val fontWeight = t.h()
            val style = ao.b(composer, ao.b).k()
            val overflow = p.b()
            // The PLU name is limited to two lines, with the configured overflow handling anything
            // longer.
            bO.a(
                text, textModifier, 0L, null, 0L, null, fontWeight, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, overflow, false, 2, 0, null, style,
                composer, 1572912, 24960, 109500
            )
            // Closes the node opened by startReusableNode above, so these calls must stay paired.
            composer.endNode()

            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
