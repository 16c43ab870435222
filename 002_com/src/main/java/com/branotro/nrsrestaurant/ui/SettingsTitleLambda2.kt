package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import androidx.compose.b.d_2
import androidx.compose.e.k.M
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import nrsrestaurant.composeapp.generated.resources.description
import org.jetbrains.a.a.B
import kotlin.jvm.functions.Function3

/**
 * Content lambda over a box-style scope that places a centred description inside a themed
 * background.
 */
internal object SettingsTitleLambda2 : Function3<androidx.compose.b.d.c_2, Composer, Int, Unit> {

   override fun invoke(scope: androidx.compose.b.d.c_2, composer: Composer, changed: Int) {
      // Same skip rule as the row lambdas: unchanged scope with bit 16 set lets the whole group be
      // skipped.
      if ((changed and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            traceEventStart(
               -2028667267,
               changed,
               -1,
               "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2028667267.<anonymous> (Settings.kt:1004)"
            )
         }

         // Themed color from the current theme applied to the node's modifier
         val modifier: m_2 = d_2.a(Modifier, MaterialTheme.colorScheme.surfaceContainerHighest, null, 2)
         val contentAlignment = androidx.compose.e.c_2.a.a()
         // False means children are not measured against the parent's minimum size constraints.
         val measurePolicy: M = androidx.compose.b.c.j.a(contentAlignment, false)
         val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
         val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
         val materializedModifier: m_2 = androidx.compose.e.j.a(composer, modifier)
         val factory = androidx.compose.e.m.h.a.a()
         // The layout node can only be emitted through a compatible applier, so any other is
         // rejected first.
         if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
         }
         // Reusable layout node: apply measure policy, locals, key hash and modifier
         composer.startReusableNode()
         // A new node is created only while inserting; otherwise the node at this slot is reused.
         if (composer.inserting) {
            composer.createNode(factory)
         } else {
            composer.useNode()
         }
         val updater = Updater<androidx.compose.e.m.h>(composer)
         // Updaters write only on change, keeping a reused node in sync with the current measure
         // policy, locals, key and modifier.
         updater.set(measurePolicy, androidx.compose.e.m.h.a.e())
         updater.set(localMap, androidx.compose.e.m.h.a.d())
         updater.set(compositeKeyHash, androidx.compose.e.m.h.a.f())
         updater.set(materializedModifier, androidx.compose.e.m.h.a.c())

         val text = B.a(ComposeResources.Strings.description, composer, 0)
         val textAlign = androidx.compose.e.s.f.h.f()
         // Mask 130556 leaves text, modifier and text alignment explicit; the modifier fills the
         // width so the alignment has room to apply.
         Text(
            text,
            Modifier.fillMaxWidth(),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.e.s.f.h.c(textAlign),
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
            130556
         )
         // Must match startReusableNode above, otherwise subsequent groups are misaligned in the
         // slot table.
         composer.endNode()
         if (isTraceInProgress()) {
         }
      }
   }
}
