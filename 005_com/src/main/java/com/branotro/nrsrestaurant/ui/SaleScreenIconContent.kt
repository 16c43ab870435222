package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.a
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.compose.generated.resources.Res
import app.compose.generated.resources.sale_icon
import org.jetbrains.compose.resources.painterResource

@Composable
fun SaleScreenIconContent(index: Int) {
    // Index 0 shows the bitmap sale icon; every other index shows a tinted vector icon.
    if(index == 0) {
        Image(painterResource(Res.drawable.sale_icon), contentDescription = null)
        // The early return keeps the vector icon from being drawn as well.
        return
    }
    Icon(imageVector = a_2.b_2.a, contentDescription = null, tint = ThemeColors.iconTint)
}
