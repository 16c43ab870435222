/*
 * Declares the building blocks of a settings screen: top-level lambda values that forward to other
 * composables, plus small private composables that each emit a single Text or Icon with fixed
 * content. Most text composables fetch their string through the same accessor, keyed by
 * ComposeResources.FileKey. One shows a literal label, and one uses a key from
 * ResourceKey.ExtraSettings. None of them hold state, so they can be called in any order and as
 * often as recomposition needs.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.k
import androidx.compose.c.a.b.v
import androidx.compose.d.q_2
import androidx.compose.d.x.f.h
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import app.resources.ButtonStrings
import app.resources.ComposeResources
import app.resources.DialogStrings
import app.resources.ItemStrings
import app.resources.LabelStrings

import com.branotro.nrsrestaurant.core.models.models.ResourceKey

import org.jetbrains.a.a.B

// Cached composable lambdas shared by the settings screen.
private val headerLambda: @Composable () -> Unit = { renderTablesText() }

/**
 * Each of these lambdas is a top-level val, so it is created once when the file's class
 * initializes. Every use then passes that same instance instead of building a fresh lambda on each
 * call.
 */
private val headerContent: @Composable (aB) -> Unit = { okButton(it) }

private val composerLambda13: @Composable () -> Unit = { titleText2() }

private val composerLambda14: @Composable () -> Unit = { priceCatalogTitle() }

private val footerContent: @Composable (aB) -> Unit = { subtitleText(it) }

private val actionIconLambda: @Composable (aB) -> Unit = { secondarySubtitleText(it) }

private val composerLambda20: @Composable () -> Unit = { componentsText() }

private val composerLambda21: @Composable () -> Unit = { topDivider() }

private val composerLambda22: @Composable () -> Unit = { hintText() }

private val badgeContent: @Composable () -> Unit = { bottomDivider() }

/**
 * These two fit a content slot of type (c_2) -> Unit, unlike the (aB) -> Unit lambdas above, so
 * they cannot be swapped with those.
 */
private val halfWidthLabelWithFillLambda: @Composable (c_2) -> Unit = { HalfWidthLabel(it) }

private val settingsIconFourLambda: @Composable (c_2) -> Unit = { HalfWidthSecondaryLabel(it) }

private val composerLambda24: @Composable () -> Unit = { ItemTitleText() }

private val cardContent: @Composable () -> Unit = { ItemSubtitleText() }

private val buttonContent: @Composable () -> Unit = { EmptyPlaceholder() }

private val cancelLambda: @Composable () -> Unit = { settingsIconSix() }

private val composerLambda49: @Composable () -> Unit = { settingsIconNine() }

private val scopedLambda32: @Composable (aB) -> Unit = { headerText(it) }

private val composerLambda50: @Composable () -> Unit = { dividerIcon() }

@Composable
private fun settingsRowLabel(scope: aB) {
    Text(
        text = B.a(ButtonStrings.settingsActionLabel(ComposeResources.FileKey)),
    )
}

@Composable
private fun settingsItemIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it;
    // every Icon in this file does the same.
    Icon(
        imageVector = k.a(a_2.b_2.a),
        contentDescription = null,
    )
}

@Composable
private fun settingsTextItem() {
    Text(
        text = B.a(ItemStrings.settingsItemLabel(ComposeResources.FileKey)),
    )
}

@Composable
private fun settingsIconTwo() {
    Icon(
        imageVector = H.a(a_2.b_2.a),
        contentDescription = null,
    )
}

@Composable
private fun settingsIconThree() {
    Icon(
        imageVector = G.a(a_2.b_2.a),
        contentDescription = null,
    )
}

/**
 * The label is the literal "OK" rather than a value looked up through ButtonStrings like the
 * neighbouring labels.
 */
@Composable
private fun settingsOkButton(scope: aB) {
    Text(
        text = "OK",
    )
}

@Composable
private fun settingsTextTwo(scope: aB) {
    Text(
        text = B.a(LabelStrings.secondaryActionLabel(ComposeResources.FileKey)),
    )
}

/**
 * This is the only text whose key comes from ResourceKey.ExtraSettings instead of
 * ComposeResources.FileKey, and the only one that also passes a modifier.
 */
@Composable
private fun extraSettingsTitle() {
    Text(
        text = B.a(ResourceKey.ExtraSettings.titleRes()),
        modifier = aE.a(q_2.b),
        textAlign = h.d(),
    )
}

/**
 * Emits a Text, not an Icon, and has the same body as settingsIconSix; editing one leaves the
 * other unchanged.
 */
@Composable
private fun settingsIconFour() {
    Text(
        text = B.a(DialogStrings.dialogOpenLabel(ComposeResources.FileKey)),
    )
}

/**
 * settingsIconSeven and settingsIconNine draw this same vector, so changing the icon means editing
 * all three.
 */
@Composable
private fun settingsActionIcon() {
    Icon(
        imageVector = v.a(a_2.b_2.a),
        contentDescription = null,
    )
}

/**
 * settingsDescriptionText repeats this exact text and alignment, so keep the two in step if the
 * confirm label changes.
 */
@Composable
private fun settingsLabelText(scope: aB) {
    Text(
        text = B.a(DialogStrings.dialogConfirmLabel(ComposeResources.FileKey)),
        textAlign = h.d(),
    )
}

/**
 * Has the same body as settingsHintText; both show the dismiss label with the same alignment.
 */
@Composable
private fun settingsCaptionText(scope: aB) {
    Text(
        text = B.a(DialogStrings.dialogDismissLabel(ComposeResources.FileKey)),
        textAlign = h.d(),
    )
}

@Composable
private fun settingsIconSix() {
    Text(
        text = B.a(DialogStrings.dialogOpenLabel(ComposeResources.FileKey)),
    )
}

@Composable
private fun settingsIconSeven() {
    Icon(
        imageVector = v.a(a_2.b_2.a),
        contentDescription = null,
    )
}

@Composable
private fun settingsDescriptionText(scope: aB) {
    Text(
        text = B.a(DialogStrings.dialogConfirmLabel(ComposeResources.FileKey)),
        textAlign = h.d(),
    )
}

@Composable
private fun settingsHintText(scope: aB) {
    Text(
        text = B.a(DialogStrings.dialogDismissLabel(ComposeResources.FileKey)),
        textAlign = h.d(),
    )
}

/**
 * Despite its icon-style name, this emits a Text showing the section label from LabelStrings.
 */
@Composable
private fun settingsIconEight() {
    Text(
        text = B.a(LabelStrings.sectionLabel(ComposeResources.FileKey)),
    )
}

@Composable
private fun settingsIconNine() {
    Icon(
        imageVector = v.a(a_2.b_2.a),
        contentDescription = null,
    )
}
