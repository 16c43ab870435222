package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.secondFieldLabel
import nrsrestaurant.composeapp.generated.resources.secondFieldLabelAlt
import org.jetbrains.compose.resources.stringResource

/**
 * Label for the second client field. variant 0 selects the standard text, and any other value
 * selects the alternate text.
 */
internal class DeliveryClientLabel2(private val variant: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    // AddOrEditDeliveryClient (RetailScreen.kt:2915)
    @Composable
    override fun invoke() {
        // Skips the body only when the low two bits equal 2 and bit 1 does not force a
        // Separate replace groups keep the two resource lookups from sharing slots when
        // variant changes between recompositions.
        // Each variant reads its own text: 0 the standard one, any other value the alternate.
        val text = if (variant == 0) stringResource(Res.string.secondFieldLabel) else stringResource(Res.string.secondFieldLabelAlt)
        Text(text)
    }
}
