/*
 * Turns a menu destination into drawer text by looking up the string resource that its label key
 * points to, so that this instance can fill a slot that expects a plain composable lambda.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.compose.resources.stringResource

/** Label of a drawer menu entry (App.kt NavigationDrawerMenu). */
internal class DrawerItemLabel(private val model: MenuDestination) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The lookup runs inside composition because stringResource is composable, so the text is
     * fetched again on each recomposition.
     */
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:603)"
        Text(stringResource(model.label))
    }
}
