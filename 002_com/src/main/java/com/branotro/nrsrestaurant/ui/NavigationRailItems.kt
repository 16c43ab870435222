/*
 * Builds dropdown entries for the report types the user may run. The composable invoke filters
 * ReportType.all() by the user's permission flags and emits one DropdownMenuItem for each report
 * that passes. A click goes to onItemClicked, which either warns that work is in progress or
 * starts the report through the view model, then closes the menu through the shared menuExpanded
 * state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.operation_in_progress
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import org.jetbrains.compose.resources.getString

class NavigationRailItems(
    private val shiftStatus: User,
    private val isSubmitting: Boolean,
    private val reportViewModel: MainViewModel,
    private val menuExpanded: MutableState<Boolean>
) {
    private fun onItemClicked(
        isSubmitting: Boolean,
        reportViewModel: MainViewModel,
        item: ReportType,
        menuExpanded: MutableState<Boolean>
    ) {
        // While a submission is running, no event is sent and the user only sees the in-progress
        // snackbar.
        if (isSubmitting) {
            reportViewModel.launchTask {
                showSnackbar(
                    message = getString(Res.string.operation_in_progress)
                )
            }
        } else {
            // An item with a blank label sets favorite instead of dispatching an event.
            // That flag is the sales dialog's (setDialogVisible), as in the drawer's report entries.
            if (item.command.isBlank()) {
                reportViewModel.setDialogVisible(true)
            } else {
                reportViewModel.runAction {
                    it.handleEvent(item)
                }
            }
        }
        // This runs on every branch, so the menu closes whether the click was refused or handled.
        menuExpanded.value = false
    }

    @Composable
    operator fun ColumnScope.invoke() {
        // Z and X reports are gated by separate user permissions
        val items = ReportType.all().filter {
            // This when has no else branch, so a new ReportType case will not compile until it is
            // given a permission here.
            when (it) {
                ReportType.ReportZ,
                ReportType.CashierZ,
                ReportType.PriceLookupZ -> shiftStatus.accessToZReport

                ReportType.ReportX,
                ReportType.TableReport,
                ReportType.CashierX -> shiftStatus.accessToXReport
            }
        }

        // Users who lack a permission get no entry at all, not a disabled one.
        items.forEach { item ->
            DropdownMenuItem(
                text = { NavRailLabelContent(item)() },
                onClick = {
                    onItemClicked(isSubmitting, reportViewModel, item, menuExpanded)
                }
            )
        }
    }
}
