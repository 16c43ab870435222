package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.P
import androidx.compose.c.a.b.Q
import androidx.compose.d.aB
import androidx.compose.d.ae
import androidx.compose.d.ah
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.ThermalPrinter

internal class PrinterStatusContent : Function2<Composer, Int, Unit> {
    private val loading: MutableState<Boolean>
    private val selectedPrinter: MutableState<ThermalPrinter?>

    constructor(loading: MutableState<Boolean>, selectedPrinter: MutableState<ThermalPrinter?>)  {
        this.loading = loading;
        this.selectedPrinter = selectedPrinter;
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1256549347, changed, -1,
                    "com.branotro.nrsrestaurant.ui.PrintersDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:2184)"
                )
            }
            // While loading is true the icon is replaced by a 32-unit progress indicator, so
            // connection state is not shown.
            if (!loading.value) {
                composer.startReplaceGroup(-1073300959)
                // Icon and tint reflect the connection state of the selected printer
                val printerIcon = if (selectedPrinter.value?.isConnected == true) {
                    P.a(a_2.b_2.a)
                } else {
                    Q.a(a_2.b_2.a)
                }
                // The tint lookup reads a composition local, so it sits in its own group to keep
                // slot positions stable across both tint branches.
                composer.startReplaceGroup(658118323)
                // Connected printers use the success colour; otherwise the colour comes from the
                // current theme.
                val tint = if (selectedPrinter.value?.isConnected == true) {
                    Colors.success
                } else {
                    ah.a(composer, ah.b).w()
                }
                composer.endReplaceGroup()
                ae.a(printerIcon, null, null, tint, composer, 48, 4)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1073046263)
                aB.a(an.c(m_2.b, f.c(32.0f)), 0L, f.c(4.0f), 0L, 0, composer, 390, 26)
                composer.endReplaceGroup()
            }
        }
    }
}
