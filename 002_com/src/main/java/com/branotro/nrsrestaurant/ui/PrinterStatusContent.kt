package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.ThermalPrinter

internal class PrinterStatusContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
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
                // Icon and tint reflect the connection state of the selected printer
                val printerIcon = if (selectedPrinter.value?.connected == true) {
                    Icons.Filled.Wifi
                } else {
                    Icons.Filled.WifiOff
                }
                // The tint lookup reads a composition local, so it sits in its own group to keep
                // slot positions stable across both tint branches.
                // Connected printers use the success colour; otherwise the colour comes from the
                // current theme.
                val tint = if (selectedPrinter.value?.connected == true) {
                    AppColors.activeTint
                } else {
                    MaterialTheme.colorScheme.error
                }
                Icon(printerIcon, null, tint = tint)
            } else {
                CircularProgressIndicator(Modifier.size(32.dp), strokeWidth = 4.dp)
            }
    }
}
