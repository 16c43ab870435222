package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.default_profile
import org.jetbrains.compose.resources.getString

// Resolves the string resource and hands the text to the host.
@Suppress("FunctionName")
internal fun ProfileLoadLambda(): suspend (SnackbarHostState) -> Unit = { scope ->
    scope.showSnackbar(getString(Res.string.default_profile))
}
