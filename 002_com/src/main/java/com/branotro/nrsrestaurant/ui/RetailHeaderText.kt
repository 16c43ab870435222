package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.getPostalCodeString

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.e.s.b.t
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Scoped text lambda; the scope parameter is not used but moves the change bits to 0x11.
 */
internal class RetailHeaderText : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if ((changed and 0x11 != 16 || !composer.skipping)) {
            
            val string: String = B.a(
                StringAccessors.Res.string.getPostalCodeString, composer, 0
            )
            val fontWeight: t = t.h()
            // Padding of 4dp on all sides and a set font weight; mask 131036 keeps those two and
            // the text explicit.
            Text(string, modifier = Modifier.padding(4.dp), fontWeight = fontWeight)
            
        } else {
            // Skipping still ends the group so the slot table stays aligned.
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailHeaderText = RetailHeaderText()
    }
}
