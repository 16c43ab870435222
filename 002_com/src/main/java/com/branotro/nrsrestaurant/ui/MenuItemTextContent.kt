/*
 * Holds one drawer destination and, when invoked during composition, draws its title as text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.compose.resources.stringResource

// Label of a navigation drawer menu entry.
internal class MenuItemTextContent(private val item: MenuDestination) {
    @Composable
    operator fun invoke() {
        // stringResource resolves the title for the current locale and works only inside
        // composition, so invoke must be @Composable.
        Text(stringResource(item.title))
    }
}
