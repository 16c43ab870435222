package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.Modifier


import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.P
import androidx.compose.c.a.b.Q
import androidx.compose.d.aB
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.ThermalPrinter

internal class PrinterStatusContent : @Composable () -> Unit {
    private val loading: MutableState<Boolean>
    private val selectedPrinter: MutableState<ThermalPrinter?>

    constructor(loading: MutableState<Boolean>, selectedPrinter: MutableState<ThermalPrinter?>)  {
        this.loading = loading;
        this.selectedPrinter = selectedPrinter;
    }

    @Composable
    override fun invoke() {
                    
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
                    MaterialTheme.colorScheme.error
                }
                composer.endReplaceGroup()
                Icon(printerIcon, null, tint = tint)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1073046263)
                aB.a(Modifier.size(32.dp), 0L, 4.dp, 0L, 0, composer, 390, 26)
                composer.endReplaceGroup()
            }
        
    }
}
