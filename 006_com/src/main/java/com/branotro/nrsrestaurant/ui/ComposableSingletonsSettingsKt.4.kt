/*
 * Builds the small private composables for a settings screen: a centered header, single- and
 * two-line labels, delete and edit icons, an icon-and-label row, and a few fixed texts. Most text
 * comes from generated string resources through stringResource. A few show literal strings
 * instead. The top-level vals at the end hold composable lambdas that forward to functions of
 * matching names, with the RowScope passed along where the type takes one.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.a
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.enums.DataAction
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.stringResource

@Composable
private fun SettingsHeader(scope: LazyItemScope) {
    // fillMaxWidth makes the text span the full available width, so TextAlign.Center centers it
    // across that width rather than within the text's own measured bounds.
    Text(
        text = stringResource(Res.string.settings_header), modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.h.i,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun DeleteIcon() {
    // The third argument is the modifier. Passing the empty Modifier leaves it unset, and only the
    // tint is supplied.
    Icon(Icons.Filled.Delete, "Delete", Modifier,
        AppColors.Danger
    )
}

@Composable
private fun IconTextRow(rowScope: RowScope) {
    Row(
        horizontalArrangement = Arrangement.b,
        verticalAlignment = Alignment.k
    ) {
        // A null content description marks the icon as decorative for accessibility services,
        // since the label beside it carries the meaning. The end padding keeps the icon 8 dp from
        // the text.
        Icon(
            Icons.Filled.a, null,
            Modifier.padding(end = 8.dp)
        )
        Text(stringResource(Res.string.row_label))
    }
}

@Composable
private fun SectionLabel() {
    // Capped at one line, so a label longer than the available width is cut and ends with an
    // ellipsis rather than wrapping.
    Text(
        stringResource(Res.string.section_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun NotesLabel() {
    Text(
        stringResource(Res.string.notes_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun ActionText() {
    Text(
        stringResource(Res.string.action_text),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun DataText() {
    // The resource comes from the GetData entry's label, so this text changes with that enum entry
    // rather than naming a string key here.
    Text(
        stringResource(DataAction.GetData.label),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SettingsItemLabel() {
    Text(
        stringResource(Res.string.settings_item_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun ItemLabel(rowScope: RowScope) {
    // Allows up to two lines before truncating with an ellipsis, unlike the one-line labels above.
    Text(
        stringResource(Res.string.item_label),
        overflow = TextOverflow.Ellipsis, maxLines = 2
    )
}

@Composable
private fun BodyText(rowScope: RowScope) {
    Text(stringResource(Res.string.body_text))
}

// Intentionally renders nothing.
@Composable
private fun EmptyPlaceholder() {
}

@Composable
private fun DashText() {
    // A literal rather than a resource, so it reads the same in every locale; the same holds for
    // "OK" and "Price Catalog" below.
    Text("-")
}

@Composable
private fun SubtitleLabel(rowScope: RowScope) {
    Text(
        stringResource(Res.string.subtitle_label),
        overflow = TextOverflow.Ellipsis, maxLines = 2
    )
}

@Composable
private fun OkText(rowScope: RowScope) {
    Text("OK")
}

@Composable
private fun PriceCatalogLabel() {
    Text("Price Catalog")
}

@Composable
private fun EditIcon() {
    // Unlike the row icon, this one has a content description, so accessibility services announce
    // it as "Edit".
    Icon(Icons.Filled.Edit, "Edit")
}

/**
 * As a top-level val, this lambda is created once and the same instance is returned on every read,
 * as with the other lambdas below.
 */
private val rowBodyLambda: @Composable (RowScope) -> Unit = { rowScope -> RowBodyLambda(rowScope) }

private val iconLambda: @Composable () -> Unit = { IconLambda() }

private val settingsLambdaItemIcon: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambdaItemIcon(rowScope)
}

private val buttonLambda: @Composable () -> Unit = { ButtonLambda() }

private val cardLambda: @Composable (RowScope) -> Unit = { rowScope -> CardLambda(rowScope) }
