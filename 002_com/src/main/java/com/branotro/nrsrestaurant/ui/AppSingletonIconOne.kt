/*
 * Holds one shared composable lambda that draws the ic_prepayment drawable from the generated
 * resources as an icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ic_prepayment
import org.jetbrains.compose.resources.painterResource

internal object AppSingletonIconOne {
    /**
     * painterResource resolves the drawable during composition; the null content description marks
     * the icon as decorative for accessibility services.
     */
    val instance: @Composable () -> Unit = {
        Icon(painter = painterResource(resource = Res.drawable.ic_prepayment), contentDescription = null)
    }

}
