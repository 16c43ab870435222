/*
 * Holds one shared composable slot that draws the action drawable as an icon, ready to pass
 * wherever a content lambda fits.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ic_action
import org.jetbrains.compose.resources.painterResource

object AppTextLambdaThree {
    /**
     * painterResource resolves the drawable each time the lambda is composed, not when the object
     * is created, so no icon is loaded until first use.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_action),
            contentDescription = null
        )
    }
}
