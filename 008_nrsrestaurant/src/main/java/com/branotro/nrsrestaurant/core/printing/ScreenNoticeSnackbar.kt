package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Dispatch
import app.shared.generated.resources.noticeAsync
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed or times out.
 */
internal suspend fun SnackbarHostState.showScreenNotice() {
    showSnackbar(getString(Dispatch.MessageKeys.noticeAsync()))
}
