package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.getPrinterIPString
import org.jetbrains.a.a.B

/**
 * Heading slot with the text from getPrinterIPString for the current locale.
 */
val HeadingTextSlot: @Composable () -> Unit = {
    br(text = B.a(getPrinterIPString(StringKey)))
}
