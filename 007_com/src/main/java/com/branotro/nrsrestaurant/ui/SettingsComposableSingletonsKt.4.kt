/*
 * Defines the settings screen's small text and icon composables and stores lambdas that forward to
 * some of them. Eight of the composables take a RowScope they never read, so they fit Row content
 * slots, and nine take no arguments. Text mostly comes from Res.string entries through
 * stringResource. The exceptions are the fixed literals "OK", "Price Catalog" and "-", plus one
 * label read from DataAction.GetData.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.b_2
import androidx.compose.c.a.b.l
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.plurals.Res
import app.resources.plurals.caption_text
import app.resources.plurals.footer_text
import app.resources.plurals.header_text
import app.resources.plurals.heading_text
import app.resources.plurals.icon_label_text
import app.resources.plurals.item_text
import app.resources.plurals.label_text
import app.resources.plurals.second_caption_text
import app.resources.plurals.section_text
import app.resources.plurals.subtitle_text
import app.resources.plurals.support_text
import app.resources.plurals.title_text
import com.branotro.nrsrestaurant.core.models.actions.DataAction
import org.jetbrains.compose.resources.stringResource

// Cached composable lambdas of the settings screen and the small text, icon and label
// composables they call.

private val cachedLambda10: @Composable () -> Unit = { ecrText() }

/**
 * Each lambda is built once, as a top-level value, so every recomposition reuses the same instance
 * instead of creating a new one.
 */
private val cachedLambda14: @Composable () -> Unit = { emptyStateText() }

/**
 * The RowScope parameter lets these lambdas fill Row-scoped content slots, and each one passes the
 * scope on to its target.
 */
private val cachedLambda24: @Composable (RowScope) -> Unit = { scope -> OkText(scope) }

private val cachedLambda38: @Composable (RowScope) -> Unit = { scope -> Footer(scope) }

private val cachedLambda39: @Composable (RowScope) -> Unit = { scope -> renderTitleText(scope) }

private val cachedLambda62: @Composable () -> Unit = { editIconButton() }

@Composable
private fun Title() {
    // With maxLines = 1 and Ellipsis, a title wider than its space is cut and ends with "…"
    // instead of wrapping.
    Text(stringResource(Res.string.title_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun Header(scope: RowScope) {
    // The nested Row centers the icon and text vertically, so an icon taller or shorter than the
    // text lines up with its middle.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services skip the icon, leaving the text
        // beside it to carry the meaning. The 8.dp end padding keeps the text away from the icon.
        Icon(b_2.a(Icons.Filled), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(stringResource(Res.string.header_text))
    }
}

@Composable
private fun OkText(scope: RowScope) {
    // The literal is fixed and does not change with the locale.
    Text("OK")
}

@Composable
private fun SupportText(scope: RowScope) {
    Text(stringResource(Res.string.support_text))
}

@Composable
private fun Label() {
    // fillMaxWidth is needed for Center to show: otherwise the Text only wraps its content and has
    // no extra width to center in.
    Text(stringResource(Res.string.label_text), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
private fun Caption() {
    Text(stringResource(Res.string.caption_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun PriceCatalogText() {
    Text("Price Catalog")
}

@Composable
private fun MinusText() {
    Text("-")
}

@Composable
private fun Section(scope: RowScope) {
    // This entry allows two lines before truncating, unlike the one-line titles and captions.
    Text(stringResource(Res.string.section_text), overflow = TextOverflow.Ellipsis, maxLines = 2)
}

@Composable
private fun Item(scope: RowScope) {
    Text(stringResource(Res.string.item_text), overflow = TextOverflow.Ellipsis, maxLines = 2)
}

// Renders nothing.
@Composable
private fun EmptyPlaceholder() {
}

@Composable
private fun Subtitle(scope: RowScope) {
    Text(stringResource(Res.string.subtitle_text))
}

@Composable
private fun UserData() {
    // The label resource comes from the GetData action, so this text changes whenever that
    // action's label does.
    Text(stringResource(DataAction.GetData.label), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
private fun Heading() {
    Text(stringResource(Res.string.heading_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun Caption2() {
    Text(stringResource(Res.string.second_caption_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun Icon(scope: RowScope) {
    // Unlike Header, this emits the icon and text with no Row of its own, so whatever layout calls
    // it arranges them.
    Icon(l.a(Icons.Default), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
    Text(stringResource(Res.string.icon_label_text))
}

@Composable
private fun Footer(scope: RowScope) {
    // Footer is the target of cachedLambda38.
    Text(stringResource(Res.string.footer_text))
}
