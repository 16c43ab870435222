/*
 * Provides ready-made composable content slots, each a stateless lambda that emits one icon, one
 * text read from the generated string resources, or a small icon-and-text column, for screens to
 * pass into slot parameters. Each lambda is held in an object-level val, so it is built once and
 * the same instance is handed out on every recomposition. Drawables and strings are resolved
 * through the generated Res accessors while composing, so they follow the active resource
 * environment. The lambdas typed (RowScope) -> Unit have the same shape as a RowScope receiver
 * slot, and their bodies never use that argument. No state is shared and no call order is needed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.TableRestaurant
import androidx.compose.material.icons.filled.TakeoutDining
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.*

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Shared composable lambdas used by the App screens.
object ComposableLambdasKt {
    /**
     * The content description is null, so accessibility services get no label for this drawable;
     * painterResource loads it during composition.
     */
    val appBarTitle: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.toolbar_icon), null)
    }

    /**
     * Only the font size is taken from the theme's bodySmall style; weight, colour and line height
     * stay at Text's own defaults.
     */
    val subtitleText: @Composable () -> Unit = {
        Text(stringResource(Res.string.subtitle), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }

    val headerLabel: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.header_icon), null)
    }

    val descriptionText: @Composable () -> Unit = {
        Text(stringResource(Res.string.description), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }

    val footerLabel: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.footer_icon), null)
    }

    val priceText: @Composable () -> Unit = {
        Text(stringResource(Res.string.price), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }

    /**
     * Uses the same drawable as appBarTitle, so the two slots render identically.
     */
    val toolbarIcon: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.toolbar_icon), null)
    }

    val listHeader: @Composable () -> Unit = {
        Text(stringResource(Res.string.description))
    }

    /**
     * Draws the same header drawable as headerLabel, again with no content description.
     */
    val sectionTitle: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.header_icon), null)
    }

    val cardTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.price))
    }

    val buttonLabel: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.footer_icon), null)
    }

    /**
     * Places the warning icon above the message with 8dp between them, both centred across the
     * column.
     */
    val contentCard: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed red tint overrides the surrounding content colour, so the icon does not
            // follow a theme or dark-mode colour change.
            Icon(Icons.Filled.Warning, null, tint = Color.Red)
            // Filling the width lets TextAlign.Center centre every wrapped line across the whole
            // column, not just within the text's own measured width.
            Text(stringResource(Res.string.content_message),
                modifier = Modifier.fillMaxWidth(),
                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                textAlign = TextAlign.Center)
        }
    }

    val navIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.TableRestaurant, null)
    }

    val menuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Dashboard, null)
    }

    val badgeText: @Composable () -> Unit = {
        Text(stringResource(Res.string.badge))
    }

    val cartIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.TakeoutDining, null)
    }

    val tabIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, null)
    }

    val profileIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Category, null)
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Chat, null)
    }

    val filterIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, null)
    }

    val imageIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Info, null)
    }

    /**
     * The RowScope argument arrives as the implicit it and is ignored; only the text is emitted.
     */
    val listItemTitle: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.list_item_title))
    }

    val listItemSubtitle: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.list_item_subtitle))
    }

    /**
     * Reads the same description string as descriptionText and listHeader, but this version is
     * centred and takes no themed font size.
     */
    val listItemCaption: @Composable () -> Unit = {
        Text(stringResource(Res.string.description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
    }

    val emptyStateText: @Composable () -> Unit = {
        Text(stringResource(Res.string.empty_state))
    }

    val errorText: @Composable () -> Unit = {
        Text(stringResource(Res.string.error_message))
    }

    val chipLabel: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.chip_label))
    }

    /**
     * Despite the name, this emits text from chip_text rather than an icon.
     */
    val chipIcon: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.chip_text))
    }

    val summaryText: @Composable () -> Unit = {
        Text(stringResource(Res.string.summary),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
    }

    val totalText: @Composable () -> Unit = {
        Text(stringResource(Res.string.total),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
    }

    /**
     * Emits nothing, giving a caller a valid slot value that adds no content.
     */
    val spacerLabel: @Composable () -> Unit = {}

    val hintText: @Composable () -> Unit = {
        Text(stringResource(Res.string.hint),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
    }

    val labelCaption: @Composable () -> Unit = {
        Text(stringResource(Res.string.label_caption),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
    }

    /**
     * The 4dp end padding leaves a gap between this text and whatever follows it in a row.
     */
    val rowText: @Composable () -> Unit = {
        Text(stringResource(Res.string.row_text),
            modifier = Modifier.padding(end = 4.dp))
    }

    val dialogButton: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.dialog_button))
    }

    /**
     * Shows the list_item_subtitle string, the same text that listItemSubtitle and switchLabel
     * show.
     */
    val dialogIcon: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.list_item_subtitle))
    }

    /**
     * maxLines = 1 with Text's default overflow cuts off a long title at the first line instead of
     * wrapping it, and the title is drawn bold and centred.
     */
    val dialogTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.dialog_title),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1)
    }

    val checkBoxLabel: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.checkbox_label))
    }

    /**
     * Unlike checkBoxLabel, this takes no RowScope argument, so it fits only a plain () -> Unit
     * slot.
     */
    val radioLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.radio_label))
    }

    /**
     * The name suggests a control, but this emits only a text label.
     */
    val switchControl: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.switch_control))
    }

    val switchLabel: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.list_item_subtitle))
    }

    val sliderLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.slider_label))
    }

    val menuTitle: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.menu_title))
    }

    val menuItem: @Composable (RowScope) -> Unit = {
        Text(stringResource(Res.string.menu_item))
    }

    /**
     * Plain text with no modifier, so its size and alignment come from wherever the caller places
     * it.
     */
    val footerText: @Composable () -> Unit = {
        Text(stringResource(Res.string.footer_text))
    }
}
