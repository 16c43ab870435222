package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.getPostalCodeString
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

/**
 * Scoped text lambda; the scope parameter is not used but moves the change bits to 0x11.
 */
internal class RetailHeaderText : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Padding of 4dp on all sides and a set font weight; mask 131036 keeps those two and
        // the text explicit.
        // Skipping still ends the group so the slot table stays aligned.
        Text(
            stringResource(Res.string.getPostalCodeString),
            Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold
        )
    }

    companion object {
        @JvmField
        internal val preview: RetailHeaderText = RetailHeaderText()
    }
}
