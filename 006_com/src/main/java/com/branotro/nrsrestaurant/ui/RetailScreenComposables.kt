/*
 * Provides ready-made composable lambdas that a retail screen hands to dialogs, buttons, app bars
 * and lazy lists as slot content. Each value is created once, when the object is first used. Its
 * resources are read on every composition through stringResource and painterResource, so the text
 * follows the current resource locale. The receiver type decides where a lambda can go: RowScope
 * ones fit button content, ColumnScope ones fit a Card or Column, and LazyItemScope ones must be
 * emitted as lazy-list items because they size themselves against the list's viewport. Only
 * resultsHeaderItem reuses another lambda, resultsHeaderRow; the two header rows loop over a
 * column index to pick each title and width weight.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.Card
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

/**
 * Stateless composable lambdas used by the retail screen (dialog buttons, titles, icons and table headers).
 */
object RetailScreenComposables {
    /**
     * The RowScope receiver matches the content slot of Material 3 buttons, so this can be passed
     * straight as a button's content.
     */
    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirm))
    }

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }

    val dialogTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.dialog_title))
    }

    /**
     * A null contentDescription makes screen readers skip the icon. The red tint is fixed and does
     * not follow the theme.
     */
    val dialogIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Warning,
            contentDescription = null,
            tint = Color.Red
        )
    }

    val dialogMessage: @Composable () -> Unit = {
        Text(stringResource(Res.string.dialog_message))
    }

    /**
     * The text takes titleLarge from MaterialTheme, so its size and weight follow the app's
     * typography.
     */
    val screenTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.screen_title),
            style = MaterialTheme.typography.titleLarge
        )
    }

    val screenDialogConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirm))
    }

    val screenDialogOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    /**
     * Without fillMaxWidth the Text would only be as wide as its content, and TextAlign.Center
     * would have no visible effect inside a dialog's title slot.
     */
    val screenDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.screen_title),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    val saveLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.save))
    }

    val editDialogOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    val editDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.edit_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The 8.dp spacer separates the icon from the label. The icon and text are set to white here,
     * so they ignore the button's own content color.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Email,
            contentDescription = null,
            tint = Color.White
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(Res.string.cancel),
            color = Color.White
        )
    }

    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Done,
            contentDescription = null,
            tint = Color.White
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(Res.string.submit),
            color = Color.White
        )
    }

    /**
     * ArrowForward comes from the AutoMirrored set, so it points the other way in right-to-left
     * layouts.
     */
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            tint = Color.White
        )
    }

    val detailNavigationIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            tint = Color.White
        )
    }

    val formNavigationIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            tint = Color.White
        )
    }

    /**
     * The image is drawn at the drawable's own size, because no size modifier is applied.
     */
    val logoImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.logo),
            contentDescription = null
        )
    }

    /**
     * The inner Row centers the icon and text vertically as one group. No spacer is placed between
     * them, so the label sits directly against the icon.
     */
    val addItemButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Add, contentDescription = null)
            Text(stringResource(Res.string.add_item))
        }
    }

    /**
     * The tint comes from AppColors rather than MaterialTheme, so it stays the same when the theme
     * changes.
     */
    val accentIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            contentDescription = null,
            tint = AppColors.accent
        )
    }

    val toolbarIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Home, contentDescription = null)
    }

    /**
     * No tint is given, so Icon applies its default, the current content color, which recolors the
     * drawable's opaque pixels.
     */
    val menuIcon: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.menu_icon), contentDescription = null)
    }

    val trailingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }

    val deleteDialogCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }

    val deleteLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.delete))
    }

    val rowActionIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    val formConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirm))
    }

    val formCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }

    val formTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.form_title),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Emits nothing; it can fill a slot that requires a lambda when nothing should be shown there.
     */
    val emptyContent: @Composable () -> Unit = {}

    val emptyPlaceholder: @Composable () -> Unit = {}

    val formDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.form_title),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The 4.dp padding gives each segment label some space inside its button.
     */
    val segmentStartLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.segment_start),
            modifier = Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold
        )
    }

    val segmentCenterLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.segment_center),
            modifier = Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold
        )
    }

    val segmentEndLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.ok),
            modifier = Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold
        )
    }

    val retryLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.retry))
    }

    val listActionIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    val listHeaderText: @Composable () -> Unit = {
        Text(stringResource(Res.string.list_header))
    }

    val listSecondaryIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    val listTertiaryIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    val listAddIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null)
    }

    val addLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.add))
    }

    // Header row of the three-column summary table; the spacer reserves room for the row actions.
    val summaryHeaderRow: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights share out the row's width that remains after the padding and the fixed
            // spacer. Example: a 400dp row minus 16dp of padding and the 96dp spacer leaves 288dp.
            // The weights add up to 1.1, so name and location each get 288 × 0.4 / 1.1 ≈ 104.7dp
            // and rating gets about 78.5dp.
            for (column in 0 until 3) {
                // Column 2 and any higher index fall into the else branch, so the loop bound of 3
                // must stay in step with these branches.
                val title = when (column) {
                    0 -> stringResource(Res.string.column_name)
                    1 -> stringResource(Res.string.column_location)
                    else -> stringResource(Res.string.column_rating)
                }
                val weight = when (column) {
                    0 -> 0.4f
                    1 -> 0.4f
                    else -> 0.3f
                }
                // The width comes from weight, and fillMaxWidth then fills that share. Column 0
                // aligns to the start edge (the right edge in right-to-left layouts) and the rest
                // are centered, so the header lines up with the row content below it.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().weight(weight),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = if (column == 0) TextAlign.Start else TextAlign.Center
                )
            }
            // The spacer has no weight, so it is measured first and always keeps its full 96dp;
            // the weighted titles split whatever is left.
            Spacer(Modifier.width(96.dp))
        }
    }

    /**
     * fillParentMaxWidth and fillParentMaxHeight size the item against the lazy list's viewport.
     * The box is therefore half the visible height, and the message sits at its bottom center,
     * near the middle of the screen. These modifiers exist only inside LazyItemScope.
     */
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillParentMaxWidth().fillParentMaxHeight(0.5f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Only the font size is taken from titleSmall; weight and other style attributes keep
            // Text's defaults.
            Text(
                text = stringResource(Res.string.empty_list),
                modifier = Modifier.padding(16.dp),
                fontSize = MaterialTheme.typography.titleSmall.fontSize
            )
        }
    }

    val resultsActionIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, contentDescription = null)
    }

    val resultsAccentIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            contentDescription = null,
            tint = AppColors.accent
        )
    }

    val resultsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.results_title),
            style = MaterialTheme.typography.titleLarge
        )
    }

    // Header row of the six-column results table; the first column is the row number.
    private val resultsHeaderRow: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Six weights adding up to 2.2 share the row with no spacer. In a 384dp inner width,
            // "#" gets 384 × 0.1 / 2.2 ≈ 17.5dp, and name and location each get about 104.7dp. The
            // "#" title is a literal and is not localized.
            for (column in 0 until 6) {
                val title = when (column) {
                    0 -> "#"
                    1 -> stringResource(Res.string.column_name)
                    2 -> stringResource(Res.string.column_location)
                    3 -> stringResource(Res.string.column_type)
                    4 -> stringResource(Res.string.column_phone)
                    else -> stringResource(Res.string.column_score)
                }
                // Widening one column narrows all the others, because each share is its weight
                // divided by the total of all six weights.
                val weight = when (column) {
                    0 -> 0.1f
                    1 -> 0.6f
                    2 -> 0.6f
                    3 -> 0.2f
                    4 -> 0.4f
                    else -> 0.3f
                }
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().weight(weight),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = if (column == 0) TextAlign.Start else TextAlign.Center
                )
            }
        }
    }

    /**
     * The Int argument is discarded, so the header looks the same for any index. The Card's
     * content slot has a ColumnScope receiver, which is why resultsHeaderRow is declared with that
     * receiver.
     */
    val resultsHeaderItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            content = resultsHeaderRow
        )
    }

    /**
     * Unlike emptyListItem, this fills 90% of the viewport height and centers the message, so the
     * text lands near the middle of the list area.
     */
    val emptyResultsItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillParentMaxHeight(0.9f).fillParentMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(Res.string.empty_results),
                modifier = Modifier.padding(16.dp),
                fontSize = MaterialTheme.typography.titleSmall.fontSize
            )
        }
    }

    /**
     * The Edit icon is tinted with AppColors.highlight; resultsActionIcon shows the same icon in
     * the default content color.
     */
    val highlightIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Edit,
            contentDescription = null,
            tint = AppColors.highlight
        )
    }

    val secondaryIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, contentDescription = null)
    }

    val accentActionIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            contentDescription = null,
            tint = AppColors.accent
        )
    }

    val submitLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.submit))
    }

    val submitCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }

    val nameLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.column_name))
    }

    val nameIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = null)
    }

    val locationLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.column_location))
    }

    /**
     * The ColumnScope receiver matches a Card's content slot. The Box takes the card's full size,
     * so the icon and message are centered both horizontally and vertically.
     */
    val infoCardContent: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding puts 8dp between the icon and the text. In right-to-left layouts
                // that gap falls on the icon's left side.
                Icon(
                    Icons.Filled.Add,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text(stringResource(Res.string.info_message))
            }
        }
    }

    val promptTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.prompt_title))
    }

    val promptOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    /**
     * The Box centers the text block across the dialog's width, and textAlign centers each line
     * when the message wraps.
     */
    val promptMessage: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Only the title-sized font and extra-bold weight are set, so this prompt text is much
            // larger than the plain dialog messages above.
            Text(
                text = stringResource(Res.string.prompt_message),
                modifier = Modifier.padding(4.dp),
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
        }
    }

    val choiceOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    val keepLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.keep))
    }

    val replaceLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.replace))
    }

    val alertTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.alert_title))
    }

    /**
     * The same Warning icon appears in dialogIcon and noticeIcon tinted red; here the fixed yellow
     * tint sets the alert dialog apart.
     */
    val alertIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Warning,
            contentDescription = null,
            tint = Color.Yellow
        )
    }

    val alertMessage: @Composable () -> Unit = {
        Text(stringResource(Res.string.alert_message))
    }

    val noticeConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirm))
    }

    val noticeCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }

    val noticeTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.notice_title))
    }

    val noticeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Warning,
            contentDescription = null,
            tint = Color.Red
        )
    }

    /**
     * fillMaxWidth lets the center alignment apply across the dialog. The size comes from
     * bodyLarge, and FontWeight.Normal is set explicitly.
     */
    val noticeMessage: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.notice_message),
            modifier = Modifier.fillMaxWidth(),
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
