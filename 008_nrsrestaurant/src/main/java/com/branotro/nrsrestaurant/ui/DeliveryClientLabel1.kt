package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstFieldLabel
import nrsrestaurant.composeapp.generated.resources.firstFieldLabelAlt
import org.jetbrains.compose.resources.stringResource

/**
 * Label for the first client field. variant 0 selects the standard text, and any other value
 * selects the alternate text.
 */
internal class DeliveryClientLabel1(private val variant: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    // AddOrEditDeliveryClient (RetailScreen.kt:2887)
    @Composable
    override fun invoke() {
        // Bit 1 signals a forced recomposition. The value 2 in the low two bits means nothing
        // changed, so the body is skipped unless it is forced.
        // Each branch sits in its own replace group, so switching variant swaps only that slot
        // and leaves the remaining slots intact.
        // Each variant reads its own text: 0 the standard one, any other value the alternate.
        val text = if (variant == 0) stringResource(Res.string.firstFieldLabel) else stringResource(Res.string.firstFieldLabelAlt)
        Text(text)
    }
}
