package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.b
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.generated.resources.ADD_TO_VISIBLE_NAME
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Row slot content: an icon followed by a label, centred horizontally and vertically.
 */
internal object SettingsColumnLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Decorative icon, so contentDescription is null and only the label is announced; 8.dp
            // padding separates it from the text.
            Icon(b.a(Icons.Filled), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            Text(stringResource(StringKey.ADD_TO_VISIBLE_NAME))
        }
    }
}
