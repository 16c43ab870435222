/*
 * Turns a report type into drawer text by looking up the string resource that the model's label
 * key points to, so that this instance can fill a slot that expects a plain composable lambda.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import org.jetbrains.compose.resources.stringResource

/** Label of a report entry in the drawer (App.kt NavigationDrawerMenu). */
internal class DrawerFooterLabel(private val model: ReportType) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The lookup runs inside composition because stringResource is composable, so the text is
     * fetched again on each recomposition.
     */
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:652)"
        Text(stringResource(model.label))
    }
}
