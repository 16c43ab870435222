/*
 * Composables that each show one fixed string resource or Material icon in one of a few typography
 * styles. Most texts go through the private line helper, which sets alignment, the line limit and
 * ellipsis from two flags. The rest call Text directly with a MaterialTheme typography style, and
 * these wrap and clip rather than ellipsize. The RowScope and LazyGridItemScope variants take
 * their scope as a plain parameter, so they are called from inside a Row or a lazy grid item.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.action_button
import nrsrestaurant.composeapp.generated.resources.bodyText
import nrsrestaurant.composeapp.generated.resources.header_title
import nrsrestaurant.composeapp.generated.resources.helper_placeholder
import nrsrestaurant.composeapp.generated.resources.highlighted_label
import nrsrestaurant.composeapp.generated.resources.info_message
import nrsrestaurant.composeapp.generated.resources.item_label
import nrsrestaurant.composeapp.generated.resources.label_placeholder
import nrsrestaurant.composeapp.generated.resources.negative_button
import nrsrestaurant.composeapp.generated.resources.positive_button
import nrsrestaurant.composeapp.generated.resources.section_label
import nrsrestaurant.composeapp.generated.resources.summary
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The slot contents of CharsetHolder whose bodies are in no part: plain texts and icons of the
 * components screens (labels, hints, dialog buttons), in the same few styles as the rest.
 */

@Composable
private fun line(text: StringResource, modifier: Modifier = Modifier, centered: Boolean = false, single: Boolean = false) {
    // With centered false the textAlign is null, so Text keeps its default alignment. With single
    // true, maxLines is 1 and an overlong label ends in an ellipsis. Otherwise Int.MAX_VALUE lets
    // the text wrap, and the Ellipsis overflow only takes effect once the line limit is reached.
    Text(
        text = stringResource(text),
        modifier = modifier,
        textAlign = if (centered) TextAlign.Center else null,
        maxLines = if (single) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Shows the label placeholder in the default style, wrapping freely.
 */
@Composable
internal fun renderLabel() = line(Res.string.label_placeholder)

/**
 * A fixed 8 dp vertical gap between stacked items, with no text.
 */
@Composable
internal fun renderSpacer() = Spacer(Modifier.height(8.dp))

/**
 * Header title in titleMedium; the version with fillMaxWidth and padding is scopedHeadlineText.
 */
@Composable
internal fun titleText2() = Text(stringResource(Res.string.header_title), style = MaterialTheme.typography.titleMedium)

@Composable
internal fun labelText2() = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.bodyMedium)

/**
 * Same resource and style as helperText and hintText, so all three look alike.
 */
@Composable
internal fun hintText2() = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

@Composable
internal fun bodyTextAlt() = line(Res.string.bodyText)

/**
 * The full-width Box centres the text block as a whole. Lines inside it keep the default alignment
 * because line gets centered false; compare placeholderText.
 */
@Composable
internal fun boxedText() = Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { line(Res.string.summary) }

/**
 * Dialog button labels: negative here, positive in primaryLabel.
 */
@Composable
internal fun negativeText() = line(Res.string.negative_button)

@Composable
internal fun primaryLabel() = line(Res.string.positive_button)

/**
 * The content description is null, so accessibility services do not announce this icon.
 */
@Composable
internal fun menuIcon() = Icon(Icons.Filled.Menu, null)

@Composable
internal fun statusText() = line(Res.string.info_message)

@Composable
internal fun helperText() = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

/**
 * Limited to one line, so a long chip label is cut with an ellipsis instead of growing the chip.
 */
@Composable
internal fun chipLabel() = line(Res.string.label_placeholder, single = true)

/**
 * Fills the width and centres each wrapped line, unlike boxedText, which centres only the block.
 */
@Composable
internal fun placeholderText() = line(Res.string.label_placeholder, Modifier.fillMaxWidth(), centered = true)

@Composable
internal fun hintText() = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

/**
 * Section label in titleSmall, one step smaller than the titleMedium headers.
 */
@Composable
internal fun sectionHeader() = Text(stringResource(Res.string.section_label), style = MaterialTheme.typography.titleSmall)

/**
 * Single line, so the item label cannot push other children of the row onto more lines.
 */
@Composable
internal fun scopedSubtitleText(scope: RowScope) = line(Res.string.item_label, single = true)

@Composable
internal fun scopedCaptionText(scope: RowScope) = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.labelSmall)

@Composable
internal fun scopedBodyText(scope: RowScope) = line(Res.string.bodyText)

/**
 * Same body text as scopedBodyText, but set in bodyLarge rather than the default style.
 */
@Composable
internal fun largeBodyText(scope: RowScope) = Text(stringResource(Res.string.bodyText), style = MaterialTheme.typography.bodyLarge)

/**
 * Drawn in the theme's primary colour rather than a smaller type style, so it stands out from the
 * other row texts.
 */
@Composable
internal fun linkText(scope: RowScope) = Text(stringResource(Res.string.item_label), color = MaterialTheme.colorScheme.primary)

@Composable
internal fun secondaryText(scope: RowScope) = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.bodyMedium)

/**
 * Tertiary and quaternary use bodySmall and labelMedium over the same placeholder, so only size
 * and weight set them apart.
 */
@Composable
internal fun tertiaryText(scope: RowScope) = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.bodySmall)

@Composable
internal fun quaternaryText(scope: RowScope) = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.labelMedium)

@Composable
internal fun scopedTitleText(scope: RowScope) = Text(stringResource(Res.string.header_title), style = MaterialTheme.typography.titleSmall)

@Composable
internal fun scopedHintText(scope: RowScope) = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

/**
 * The summary is limited to one line at the row's end and is cut with an ellipsis.
 */
@Composable
internal fun trailingText(scope: RowScope) = line(Res.string.summary, single = true)

@Composable
internal fun inlineText(scope: RowScope) = line(Res.string.item_label, single = true)

/**
 * Full width, 16 dp padding above and below, and centred lines, so it spans the whole grid cell as
 * a heading.
 */
@Composable
internal fun scopedHeadlineText(item: LazyGridItemScope) =
    Text(stringResource(Res.string.header_title), Modifier.fillMaxWidth().padding(vertical = 16.dp), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)

/**
 * Centred across the grid cell like the headline, in bodySmall and without padding.
 */
@Composable
internal fun secondaryLine(item: LazyGridItemScope) =
    Text(stringResource(Res.string.label_placeholder), Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)

/** The highlighted label of RowScope.styledText, for slots outside a row. */
@Composable
internal fun styledText() = Text(stringResource(Res.string.highlighted_label), color = androidx.compose.ui.graphics.Color.White)

/** The caption line of the components screens. */
@Composable
internal fun CaptionText() = Text(stringResource(Res.string.label_placeholder), style = MaterialTheme.typography.labelSmall)

// Slot contents named by the lambdas of ComposableLambdas.3 and .7 whose bodies are in no part.

@Composable
internal fun LabelContent() = line(Res.string.label_placeholder)

/**
 * The summary text in the default style, wrapping freely.
 */
@Composable
internal fun ValueContent() = line(Res.string.summary)

@Composable
internal fun HintContent() = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

@Composable
internal fun InfoContent() = line(Res.string.info_message)

/**
 * Row footer: one line with an ellipsis, unlike TotalText, which shows the same summary in
 * titleSmall and wraps.
 */
@Composable
internal fun FooterText(scope: RowScope) = line(Res.string.summary, single = true)

@Composable
internal fun HeaderText(scope: RowScope) = Text(stringResource(Res.string.header_title), style = MaterialTheme.typography.titleSmall)

@Composable
internal fun TotalText(scope: RowScope) = Text(stringResource(Res.string.summary), style = MaterialTheme.typography.titleSmall)

/**
 * The auto-mirrored arrow points the other way in right-to-left layouts.
 */
@Composable
internal fun navigationIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, null)

/**
 * Screen title in titleLarge, the largest style used in these texts.
 */
@Composable
internal fun titleContent() = Text(stringResource(Res.string.header_title), style = MaterialTheme.typography.titleLarge)

@Composable
internal fun primaryRowContent(scope: RowScope) = line(Res.string.positive_button)

@Composable
internal fun textContent() = line(Res.string.bodyText)

/**
 * The same Info icon as leadingContent, both with no content description.
 */
@Composable
internal fun iconContent() = Icon(Icons.Filled.Info, null)

@Composable
internal fun labelContent() = line(Res.string.label_placeholder)

/**
 * The negative button label, for use inside a row next to primaryRowContent.
 */
@Composable
internal fun secondaryRowContent(scope: RowScope) = line(Res.string.negative_button)

@Composable
internal fun headlineContent() = Text(stringResource(Res.string.header_title), style = MaterialTheme.typography.titleMedium)

/**
 * Helper text in bodySmall, under headlineContent in titleMedium.
 */
@Composable
internal fun supportingContent() = Text(stringResource(Res.string.helper_placeholder), style = MaterialTheme.typography.bodySmall)

@Composable
internal fun leadingContent() = Icon(Icons.Filled.Info, null)

@Composable
internal fun actionRowContent(scope: RowScope) = line(Res.string.action_button)

/**
 * The vertical more icon, with no content description.
 */
@Composable
internal fun trailingContent() = Icon(Icons.Filled.MoreVert, null)
