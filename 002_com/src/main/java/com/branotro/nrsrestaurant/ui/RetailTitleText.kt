package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.Modifier


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Full-width title lambda showing the delete-client warning in a larger font size and weight.
 */
internal class RetailTitleText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if ((changed and 3 != 2 || !composer.skipping)) {
            
            val string: String = B.a(
                StringAccessors.getDeleteClientWarning(ComposeResources.Strings), composer, 0
            )
            val modifier: m_2 = Modifier.fillMaxWidth()
            // Font size is read from the current theme's typography, so it follows whatever theme
            // encloses this lambda.
            val fontSize: Long = MaterialTheme.typography.bodyLarge.fontSize
            val fontWeight: t = t.e()
            // Mask 130516 makes the modifier, font size, weight and alignment explicit; 196656
            // flags them as stable for skipping.
            Text(string, modifier = modifier, fontSize = fontSize, fontWeight = fontWeight, textAlign = h.c(
                    h.d()
                ))
            
        } else {
            // Body skipped only when change bits say nothing changed.
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTitleText = RetailTitleText()
    }
}
