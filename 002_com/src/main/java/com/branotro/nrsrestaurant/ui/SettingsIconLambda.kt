package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.resources.changeLicenseKey
import org.jetbrains.a.a.B
import kotlin.jvm.functions.Function3

/**
 * Row-scoped content lambda that shows one text label padded on all sides.
 */
internal object SettingsIconLambda : Function3<ak, Composer, Int, Unit> {

   override fun invoke(scope: ak, composer: Composer, changed: Int) {
      // Skips recomposition when the scope is unchanged, not forced and the composer permits
      // skipping.
      if ((changed and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            traceEventStart(
               -1999147398,
               changed,
               -1,
               "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1999147398.<anonymous> (Settings.kt:2646)"
            )
         }

         // Mask 131068 leaves text and modifier explicit; 48 marks the modifier argument as
         // static.
         br.a(
            B.a(ComposeResources.Strings.changeLicenseKey, composer, 0),
            Y.a(m_2.b, androidx.compose.e.t.f.c(8.0f)),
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
            48,
            0,
            131068
         )
         if (isTraceInProgress()) {
         }
      }
   }
}
