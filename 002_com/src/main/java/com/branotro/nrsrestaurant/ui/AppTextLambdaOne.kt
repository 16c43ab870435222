/*
 * Holds one shared composable slot that draws the plus drawable as an icon, for any caller
 * expecting a content lambda.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ic_plus
import org.jetbrains.compose.resources.painterResource

object AppTextLambdaOne {
    /**
     * Created once with the object, so every caller gets the same lambda; the null description
     * keeps accessibility services from announcing the icon.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_plus),
            contentDescription = null
        )
    }
}
