/*
 * Draws the generated retailScreenImage drawable, called through the object's invoke operator like
 * a composable function.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.retailScreenImage
import org.jetbrains.compose.resources.painterResource

internal object RetailScreenTextLambda {
    @Composable
    operator fun invoke() {
        // A null contentDescription leaves the image without an accessibility label.
        Image(
            painter = painterResource(Res.drawable.retailScreenImage),
            contentDescription = null
        )
    }
}
