@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branotro.nrsrestaurant

import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.b.c.q
import androidx.compose.b.c.s
import androidx.compose.b.c.t
import androidx.compose.c.a.b.O
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.g.l
import androidx.compose.e.j
import androidx.compose.e.k.M
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.compose.generated.resources.AppResources
import app.resources.StringResourcesKt

import org.jetbrains.a.a.B

internal object MainContentLambda :
    Function2<Composer, Int, Unit> {
    /**
     * Renders a column holding an icon and the header text; this object is stateless, so one
     * shared instance serves every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 only when no parameter changed, so an
        // already-skipping composer can reuse the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2019839259,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ComposableSingletons\$MainKt.lambda\$2019839259.<anonymous> (main.kt:212)")
            }
            val columnModifier: m_2 = m_2.b
            val measurePolicy: M = q.a(d.c(), c_2.a.m(), composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier: m_2 = j.a(composer, columnModifier)
            val nodeFactory = h.a.a()
            // Layout nodes need a node applier; any other applier fails here before a node is
            // created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Column layout node: create or reuse, then apply policy, locals, key hash and modifier
            composer.startReusableNode()
            // The first composition creates the node; later recompositions reuse the existing one
            // at this position.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // The key hash is applied only on insert or when it differs from the remembered value,
            // avoiding a redundant write to the node on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is set last, after the measure policy, locals and key hash are already
            // on the node.
            updater.set(materializedModifier, h.a.c())
            // Column content: centered icon followed by a full-width centered text
            val columnScope: s = t.a
            val icon = O.a(androidx.compose.c.a.a_2.b_2.a)
            val tint = l.i()
            // The null content description leaves the icon without spoken text for accessibility
            // services.
            ae.a(
                icon,
                null,
                columnScope.a(m_2.b, c_2.a.n()),
                tint,
                composer,
                3120,
                0)
            val text = B.a(StringResourcesKt.stringHeader(AppResources.StringKey.instance),
                composer,
                0)
            val textModifier: m_2 = an.a(m_2.b,
                0.0f,
                1)
            br.a(
                text,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                130556)
            // Closes the node opened by startReusableNode; every path through this branch must
            // reach it.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        }
    }
}
