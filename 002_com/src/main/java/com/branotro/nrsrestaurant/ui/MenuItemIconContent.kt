/*
 * Wraps one drawer destination so that invoking the object inside composition draws its icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination


// Icon of a navigation drawer menu entry.
internal class MenuItemIconContent(private val item: MenuDestination) {
    @Composable
    operator fun invoke() {
        // A null contentDescription marks the icon as decorative, so the text label has to carry
        // the meaning.
        Icon(item.icon, contentDescription = null)
    }
}
