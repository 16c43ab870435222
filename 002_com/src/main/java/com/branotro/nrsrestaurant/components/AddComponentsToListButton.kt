/*
 * Shows a transparent button whose content comes from RestaurantComposables and forwards taps to
 * onClick.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

@Composable
fun AddComponentsToListButton(onClick: () -> Unit) {
    transparentButton(
        onClick = onClick,
        content = RestaurantComposables.getAddComponentsButtonContent(),
    )
}
