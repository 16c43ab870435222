/*
 * Suspending action that requests focus from the held FocusRequester when invoked.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.focus.FocusRequester

internal class ResetLambda(private val target: FocusRequester) {
    suspend operator fun invoke() {
        target.requestFocus()
    }
}
