/*
 * Draws the icon for the given index. Index 0 shows the sale_icon drawable. Every other index
 * shows the filled AccountCircle vector, tinted with AppColors.iconTint.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sale_icon
import org.jetbrains.compose.resources.painterResource

@Composable
fun SaleScreenIconContent(index: Int) {
    if(index == 0) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(painterResource(Res.drawable.sale_icon), contentDescription = null)
        // Returning here keeps index 0 from also drawing the fallback icon.
        return
    }
    Icon(imageVector = Icons.Filled.AccountCircle, contentDescription = null, tint = AppColors.iconTint)
}
