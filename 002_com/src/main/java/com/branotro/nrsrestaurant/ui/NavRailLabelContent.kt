/*
 * Shows the localized title of a report type as text. The title resource is resolved with
 * stringResource during composition.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import org.jetbrains.compose.resources.stringResource

/** Text of one entry of the rail's report menu. */
internal class NavRailLabelContent(private val item: ReportType) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Nothing here sets font or style, so the text uses whatever style the surrounding menu
     * provides.
     */
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:484)"
        Text(stringResource(item.title))
    }
}
