package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringWithoutSubCategory
import org.jetbrains.a.a.stringResource

/**
 * Shows only the stringWithoutSubCategory resource; changing what it says means editing that
 * string resource, not this function.
 */
@Composable
fun ActionIconContent() {
    Text(stringResource(Res.string.stringWithoutSubCategory))
}
