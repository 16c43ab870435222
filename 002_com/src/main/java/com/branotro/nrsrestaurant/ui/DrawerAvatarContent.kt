package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.T
import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.n
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.x
import androidx.compose.d.ae
import androidx.compose.e.g.l
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.User

/** Avatar of the drawer header: a box with a colored background and an icon (App.kt NavigationDrawerMenu). */
internal class DrawerAvatarContent(private val item: User?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1187616102, changed, -1, "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:585)")
            }
            // One of 16 palette colors, picked by the user's id.
            val avatarColor = Colors.avatarColors()[(item?.userId ?: 0) % 16].a()
            val h16 = f.c(8f)
            val boxModifier = an.c(
                Y.a(T.a(m_2.b, f.c(-h16), 0f, 2), 0f, f.c(8f), 1),
                f.c(42f)
            )
            val measurePolicy = androidx.compose.b.c.j.a(androidx.compose.e.c_2.a.e(), false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.e.j.a(composer, boxModifier)
            val factory = androidx.compose.e.m.h.a.a()
            // Node emission needs the matching applier; any other applier aborts through
            // invalidApplier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created only on first insertion; recomposition reuses the existing
            // node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.e.m.h>(composer)
            updater.set(measurePolicy, androidx.compose.e.m.h.a.e())
            updater.set(localMap, androidx.compose.e.m.h.a.d())
            val setCompositeKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, avoiding redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, androidx.compose.e.m.h.a.c())

            val fillModifier = an.c(m_2.b, 0f, 1)
            composer.startReplaceGroup(5004770)
            // The draw lambda is remembered and rebuilt only when the color changes, so an
            // unchanged avatar keeps the same lambda instance.
            val colorChanged = composer.changed(avatarColor)
            val remembered = composer.rememberedValue()
            val onDraw = if (!colorChanged && remembered != Composer.Empty) {
                remembered
            } else {
                val drawBlock: (androidx.compose.e.g.b.f) -> Unit = { scope -> drawBackground(avatarColor, scope) }
                composer.updateRememberedValue(drawBlock)
                drawBlock
            }
            @Suppress("UNCHECKED_CAST")
            val drawBackground = onDraw as (androidx.compose.e.g.b.f) -> Unit
            composer.endReplaceGroup()
            n.a(fillModifier, drawBackground, composer, 6)
            val icon = x.a(a_2.b_2.a)
            ae.a(icon, null, null, l.f(), composer, 3120, 4)
            // Must pair with startReusableNode above, or the composition's group structure becomes
            // unbalanced.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        }
    }

    companion object {
        /**
         * Fills the whole draw scope with the avatar color; the 126 mask leaves every other
         * argument at its default.
         */
        private fun drawBackground(avatarColor: Long, scope: androidx.compose.e.g.b.f) {
            androidx.compose.e.g.b.f.a(scope, avatarColor, 0f, 0L, 0f, null, null, 0, 126, null)
        }
    }
}
