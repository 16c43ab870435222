/*
 * Two composables render a centred title line. The RowScope extension shows a string from the
 * generated resource table. The internal overload shows the view model's userName value at the
 * theme's titleLarge size. They share a name and differ only in receiver and parameter.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_title_text
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver limits calls to inside a Row. With no width modifier, TextAlign.Center
 * only centres lines within the text's own bounds.
 */
@Composable
fun RowScope.SettingsTitleText() {

    Text(
            text = stringResource(Res.string.settings_title_text),
            textAlign = TextAlign.Center
    )

}

/**
 * SettingsTitleText: Title for the settings dialog.
 */
@Composable
internal fun SettingsTitleText(viewModel: RestaurantViewModel2) {
    // Here the Box does the centring: it fills the width and aligns its child to the centre. The
    // 2.dp padding applies inside that full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // An empty title still leaves the centred box its padded
        // full-width space.
        Text(
            text = viewModel.userName.value,
            fontSize = MaterialTheme.typography.titleLarge.fontSize
        )
    }
}
