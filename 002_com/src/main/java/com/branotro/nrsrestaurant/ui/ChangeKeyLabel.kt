/*
 * Shows a centered title at the theme's titleLarge size, choosing the admin or the user
 * change-code string from isAdmin.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.adminChangeCodeLbl
import nrsrestaurant.composeapp.generated.resources.userChangeCodeLbl
import org.jetbrains.compose.resources.stringResource

@Composable
fun ChangeKeyLabel(isAdmin: Boolean) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(
                when (isAdmin) {
                    true -> Res.string.adminChangeCodeLbl
                    false -> Res.string.userChangeCodeLbl
                }
            ),
            fontSize = MaterialTheme.typography.titleLarge.fontSize
        )
    }
}
