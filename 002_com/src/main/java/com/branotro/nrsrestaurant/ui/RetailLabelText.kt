package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Full-width label lambda for the address prompt with a set text alignment and otherwise default
 * styling.
 */
internal class RetailLabelText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if ((changed and 3 != 2 || !composer.skipping)) {
            
            val string: String = B.a(
                StringAccessors.getSelectAddressResource(ComposeResources.Strings), composer, 0
            )
            val modifier: m_2 = Modifier.fillMaxWidth()
            // Mask 130556 leaves the modifier and alignment explicit; 48 flags the modifier
            // argument as stable.
            Text(string, modifier = modifier, textAlign = h.c(
                    h.d()
                ))
            
        } else {
            // Skipped only when unchanged and the composer permits it.
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailLabelText = RetailLabelText()
    }
}
