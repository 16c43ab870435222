/*
 * Shows a transparent button with the add-group content and hands the caller's onClick to it
 * unchanged.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

/**
 * Χαρακτηριστικά.
 * @param onClick callback κλικ
 */
class AddGroupToItemAction(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        transparentButton(
            onClick,
            content = RestaurantComposables.addGroupActionContent()
        )
    }
}
