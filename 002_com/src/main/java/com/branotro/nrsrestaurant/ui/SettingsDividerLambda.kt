package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

/**
 * Content lambda without a receiver; it draws only an icon.
 */
internal object SettingsDividerLambda : Function2<Composer, Int, Unit> {

   override fun invoke(composer: Composer, changed: Int) {
      // For a receiverless lambda the low two bits carry the skip state; 2 means nothing changed
      // and the call is not forced.
      if ((changed and 3) == 2 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            traceEventStart(
               -2024993091,
               changed,
               -1,
               "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2024993091.<anonymous> (Settings.kt:1778)"
            )
         }

         val icon: androidx.compose.e.g.e.d = androidx.compose.c.a.b.a.a(a_2.b_2.a)
         // Flag 3120 marks the explicit arguments as static and default mask 4 leaves only the
         // modifier defaulted.
         ae.a(icon, null, null, androidx.compose.e.g.l.f(), composer, 3120, 4)
         if (isTraceInProgress()) {
         }
      }
   }
}
