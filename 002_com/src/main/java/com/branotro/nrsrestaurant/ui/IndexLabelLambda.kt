/*
 * Shows a zero-based index as a one-based label, so index 0 reads "1.".
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class IndexLabelLambda (
    private val index:Int ){
    @Composable
    operator fun invoke() {

        Text("${index + 1}.")
    }
}
