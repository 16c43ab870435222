package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.stringWithoutSubCategory
import org.jetbrains.a.a.stringResource

/**
 * Shows only the stringWithoutSubCategory resource; changing what it says means editing that
 * string resource, not this function.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.ActionIconContent() {
    Text(stringResource(Res.string.stringWithoutSubCategory))
}
