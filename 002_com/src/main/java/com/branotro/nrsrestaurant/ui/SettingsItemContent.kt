package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import org.jetbrains.compose.resources.stringResource

/**
 * Draws the inside of a settings card: a 30 dp icon above a bold, centered title, both taken from
 * the MenuRepository entry. The pair is stacked in a column placed in the middle of the available
 * space.
 */
@Composable
internal fun ColumnScope.SettingsItemContent(action: MenuRepository) {
    // fillMaxSize together with Arrangement.Center keeps the icon and title vertically centered
    // however tall the card is.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = action.icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp).align(Alignment.CenterHorizontally),
        )

        // stringResource resolves the title during composition, unlike the suspend getString used
        // for snackbar text.
        Text(
            text = stringResource(action.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
