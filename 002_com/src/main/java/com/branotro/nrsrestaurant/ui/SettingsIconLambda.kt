package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res


import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.changeLicenseKey

// skipping.
/**
 * Row-scoped content lambda that shows one text label padded on all sides.
 */
internal object SettingsIconLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

   @Composable
    override fun invoke(scope: RowScope) {
      // Skips recomposition when the scope is unchanged, not forced and the composer permits
      // skipping.
               // Mask 131068 leaves text and modifier explicit; 48 marks the modifier argument as
         // static.
         Text(stringResource(Res.string.changeLicenseKey), modifier = Modifier.padding(8.dp))

   }
}
