/*
 * Renders the supplied composable content if there is one, otherwise nothing.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

@Composable
fun AlertDialogContent2(
    content: @Composable (() -> Unit)?
) {
    content?.invoke()
}
