/*
 * Renders the settings_padded_header resource as a small centered header inside a lazy list item.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_padded_header
import org.jetbrains.compose.resources.stringResource

@Composable
fun LazyItemScope.SettingsPaddedHeader() {

    Text(
            text = stringResource(Res.string.settings_padded_header),
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally),
            fontSize = MaterialTheme.typography.labelSmall.fontSize,
            textAlign = TextAlign.Center
    )

}
