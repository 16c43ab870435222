package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable

/**
 * Shows a one-based position label, so index 0 reads "1.".
 */
internal class IndexLabelLambda (
    private val index:Int ){
    @Composable
    operator fun invoke() {

        br.a(
            "${index + 1}.",
            null,
            0,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            null)
    }
}
