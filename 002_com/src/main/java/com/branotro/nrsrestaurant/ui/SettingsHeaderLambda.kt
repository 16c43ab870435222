package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier

import androidx.compose.b.c.ai
import androidx.compose.foundation.layout.RowScope
import androidx.compose.c.a.a_2
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.k.M
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import nrsrestaurant.composeapp.generated.resources.addNewComponent
import org.jetbrains.a.a.B
import kotlin.jvm.functions.Function3

/**
 * Composable content lambda receiving a row scope; being a singleton object, one instance serves
 * every call site.
 */
internal object SettingsHeaderLambda : Function3<RowScope, Composer, Int, Unit> {

   override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
      // Bits 0x11 of changed hold the scope's change state plus the force flag; 16 means the scope
      // is unchanged and not forced, so the whole group can be skipped when the composer allows
      // it.
      if ((changed and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            traceEventStart(
               -1990944518,
               changed,
               -1,
               "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1990944518.<anonymous> (Settings.kt:1071)"
            )
         }

         val verticalAlignment = androidx.compose.e.c_2.a.k()
         val horizontalArrangement = androidx.compose.b.c.d.b()
         val modifier: m_2 = Modifier
         // Row measure policy built from the arrangement and alignment above; 54 marks both
         // arguments as static for the runtime.
         val measurePolicy: M = ai.a(horizontalArrangement, verticalAlignment, composer, 54)
         val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
         val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
         val materializedModifier: m_2 = androidx.compose.e.j.a(composer, modifier)
         val factory = androidx.compose.e.m.h.a.a()
         // The node below is created through the composer's applier; any other applier is rejected
         // before a node is started.
         if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
         }
         // Reusable layout node: apply measure policy, locals, key hash and modifier
         composer.startReusableNode()
         // On first composition a new node is built from the factory; on recomposition the
         // existing node is reused in place.
         if (composer.inserting) {
            composer.createNode(factory)
         } else {
            composer.useNode()
         }
         val updater = Updater<androidx.compose.e.m.h>(composer)
         // Each set only writes when the value differs from what the node already holds, so reuse
         // keeps unchanged properties.
         updater.set(measurePolicy, androidx.compose.e.m.h.a.e())
         updater.set(localMap, androidx.compose.e.m.h.a.d())
         updater.set(compositeKeyHash, androidx.compose.e.m.h.a.f())
         updater.set(materializedModifier, androidx.compose.e.m.h.a.c())

         // Icon followed by the label
         ae.a(
            androidx.compose.c.a.b.b_2.a(a_2.b_2.a),
            null,
            Modifier.padding(end = 8.dp),
            0L,
            composer,
            432,
            8
         )
         // The trailing mask 131070 marks every argument except the first as defaulted, so only
         // the resolved string is passed explicitly.
         br.a(
            B.a(ComposeResources.Strings.addNewComponent, composer, 0),
            null,
            0L,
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
            null,
            composer,
            0,
            0,
            131070
         )
         // Closes the node opened by startReusableNode; the start and end calls must stay paired
         // or the slot table is corrupted.
         composer.endNode()
         if (isTraceInProgress()) {
         }
      }
   }
}
