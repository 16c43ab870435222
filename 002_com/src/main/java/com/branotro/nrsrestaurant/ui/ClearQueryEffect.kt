/*
 * Passes an empty string to onClear; it never actually suspends.
 */
package com.branotro.nrsrestaurant.ui

internal suspend fun ClearQueryEffect(onClear: (String) -> Unit) {
    onClear("")
}
