/*
 * Draws a transparent button labeled with the localized "close" string. Pressing it runs the given
 * onClick.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.components.transparentButton
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.close
import org.jetbrains.compose.resources.stringResource

class SelectAddressButtonContent(private val onClick: Function0<Unit>) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The label is looked up during composition, so it follows the current resource locale.
        transparentButton(onClick, content = { Text(stringResource(Res.string.close)) })
    }
}
