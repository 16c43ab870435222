/*
 * Supplies small settings-screen composables: labels read from string resources, standalone icons,
 * and icon-plus-text rows. Twelve private top-level lambdas each wrap one composable call, and as
 * top-level vals each is built once so the same instance is reused wherever it is passed.
 * Functions taking a RowScope are shaped to be called from inside a Row's content, while the rest
 * stand alone. The JvmName annotation makes SettingsComposableContentKt the JVM class that holds
 * these top-level members.
 */
@file:JvmName("SettingsComposableContentKt")

package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.stringResource

// Composable lambdas kept as singletons for the settings screen.
private val cachedLambda20: @Composable () -> Unit = { editButton() }

private val cachedLambda21: @Composable () -> Unit = { deleteButton() }

private val cachedLambda22: @Composable () -> Unit = { Title() }

private val cachedLambda23: @Composable (RowScope) -> Unit = { Header(it) }

private val cachedLambda24: @Composable (RowScope) -> Unit = { OkText(it) }

private val cachedLambda33: @Composable (RowScope) -> Unit = { Subtitle(it) }

private val cachedLambda34: @Composable () -> Unit = { UserData() }

private val cachedLambda35: @Composable () -> Unit = { Heading() }

private val cachedLambda36: @Composable () -> Unit = { Caption2() }

private val cachedLambda37: @Composable (RowScope) -> Unit = { Icon(it) }

private val cachedLambda38: @Composable (RowScope) -> Unit = { Footer(it) }

private val cachedLambda62: @Composable () -> Unit = { editIconButton() }

@Composable
internal fun excludeMenuActionButton(scope: RowScope) {
    // A nested Row centers the icon and text on both axes, whatever arrangement the caller's own
    // row uses.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative, since the Text beside it
        // already names the action; the 8dp end padding keeps the two apart.
        Icon(
            Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = stringResource(Res.string.excludeMenuAction)
        )
    }
}

@Composable
internal fun addPrinterButton(scope: RowScope) {
    // Icon and Text are emitted straight into the caller's layout with no wrapper, so their
    // placement follows the enclosing Row.
    Icon(
        Icons.Default.Add,
        contentDescription = "addPrinter",
        modifier = Modifier.padding(end = 8.dp)
    )
    Text(
        text = stringResource(Res.string.addPrinter)
    )
}

@Composable
internal fun titleText(scope: RowScope) {
    // Shows the same titleLabel string that labelText shows.
    Text(
        text = stringResource(Res.string.titleLabel)
    )
}

@Composable
internal fun iconHeaderText(scope: RowScope) {
    Text(
        text = stringResource(Res.string.iconHeader)
    )
}

@Composable
internal fun printersNameText() {
    // fillMaxWidth is what lets TextAlign.Center take effect, because a Text only as wide as its
    // content has no spare room to center within.
    Text(
        text = stringResource(Res.string.catalogPrinters),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun editIconButton() {
    // A non-null description lets accessibility services announce this icon, which has no text
    // beside it here.
    Icon(
        Icons.Default.Edit,
        contentDescription = "Edit"
    )
}

@Composable
internal fun deleteIconButton() {
    // The deleteIcon tint sets this icon apart from the untinted edit icon.
    Icon(
        Icons.Default.Delete,
        contentDescription = "Delete",
        tint = AppColors.deleteIcon
    )
}

@Composable
internal fun itemRowWithIcon(scope: RowScope) {
    // Arrangement.Start keeps the pair at the start edge, which is the right edge in right-to-left
    // layouts.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The iconTint colour and the 8dp end padding separate the icon from the label that
        // follows it.
        Icon(
            Icons.Default.Edit,
            contentDescription = null,
            tint = AppColors.iconTint,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = stringResource(Res.string.itemRowLabel)
        )
    }
}

@Composable
internal fun labelText(scope: RowScope) {
    Text(
        text = stringResource(Res.string.titleLabel)
    )
}

@Composable
internal fun hintText(scope: RowScope) {
    Text(
        text = stringResource(Res.string.hintLabel)
    )
}

@Composable
internal fun subtitleText() {
    Text(
        text = stringResource(Res.string.subtitleLabel)
    )
}

@Composable
internal fun textLabel() {
    Text(
        text = stringResource(Res.string.secondaryLabel)
    )
}
