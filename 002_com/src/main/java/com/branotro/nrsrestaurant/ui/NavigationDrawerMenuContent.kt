/*
 * Builds the drawer's report list, showing one entry for each ReportType that the user's access
 * flags allow. A click is routed to MainViewModel. If a task is processing, it launches a
 * DrawerSubtitleLoader task. If the report has a blank command, it opens the dialog. Otherwise it
 * runs a DrawerItemClickHandler action for that report. Entries are never marked as selected.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

// Report entries of the navigation drawer, limited to the reports the user may run.
internal class NavigationDrawerMenuContent(
    private val reportAccess: User,
    private val isProcessing: Boolean,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(modifier = Modifier.padding(start = 25.dp)) {
            ReportType.entries.forEach { item ->
                val showItem = when (item) {
                    ReportType.ReportZ,
                    ReportType.CashierZ,
                    ReportType.PriceLookupZ -> reportAccess.accessToZReport
                    ReportType.ReportX,
                    ReportType.TableReport,
                    ReportType.CashierX -> reportAccess.accessToXReport
                }
                // A report the user may not run is left out of the drawer entirely, rather than
                // shown disabled.
                if (showItem) {
                    NavigationDrawerItem(
                        label = { DrawerFooterLabel(item)() },
                        selected = false,
                        onClick = {
                            when {
                                // This check comes first, so while processing, no report runs and
                                // no dialog opens, whichever entry was clicked.
                                isProcessing -> {
                                    viewModel.launchTask(DrawerSubtitleLoader())
                                }
                                // Reports without a command open the dialog instead.
                                item.command.isBlank() -> {
                                    viewModel.setDialogVisible(true)
                                }
                                else -> {
                                    viewModel.runAction(DrawerItemClickHandler(item))
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
