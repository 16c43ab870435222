/*
 * Picks the hint text shown for the current userMode: mode 1 shows the logout text, and every
 * other value, including 0 or a negative number, falls back to the password hint.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringPasswordHint
import nrsrestaurant.composeapp.generated.resources.stringUserLogout
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HintTextContent(
    userMode: Int
) {
    when (userMode) {
        1 -> Text(text = stringResource(Res.string.stringUserLogout))
        else -> Text(text = stringResource(Res.string.stringPasswordHint))
    }
}
