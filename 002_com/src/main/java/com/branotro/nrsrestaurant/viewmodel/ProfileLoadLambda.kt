package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.default_profile
import org.jetbrains.a.a.a

// Resolves the string resource and hands the text to the host.
@Suppress("FunctionName")
internal fun ProfileLoadLambda(): suspend (ba) -> Unit = { scope ->
    scope.a(a(Res.string.default_profile))
}
