/*
 * Holds ready-made composable lambdas for the settings screens and the small private composables
 * that draw fixed text and icons. Each property keeps one lambda inside an object, so callers hand
 * over the same instance on every recomposition. The private functions only read a string resource
 * or a vector and draw it, with no shared state and no required call order.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.v
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ComposeResources
import app.resources.actionLabel
import app.resources.badgeTitle
import app.resources.entryTitle
import app.resources.headingTitle
import app.resources.paddedCaptionText
import app.resources.paddedHintText
import app.resources.paddedLabelText
import app.resources.sectionTitle
import app.resources.subheadingTitle
import app.resources.valueLabel
import org.jetbrains.compose.resources.stringResource

// Composable lambdas shared by the settings screens, created once and reused.
@Suppress("FunctionName")
internal object `ComposableSingletons$SettingsComposablesKt` {
    /**
     * Lambdas typed with an aB parameter forward it to the composable they wrap; the parameterless
     * ones pass nothing. Because each instance lives in a property, its identity stays fixed, so a
     * composable receiving it sees an equal argument and may skip recomposing.
     */
    val rowLabelTextLambda: @Composable (aB) -> Unit = { rowLabelText(it) }
    val fullWidthLabelLambda: @Composable (c_2) -> Unit = { FullWidthLabel(it) }
    val plainCaptionTextLambda: @Composable () -> Unit = { CaptionText() }
    val actionIconLambda: @Composable () -> Unit = { ActionIcon() }
    val editCategoryIconLambda: @Composable () -> Unit = { EditCategoryIcon() }
    val headerWithIconLambda: @Composable (aB) -> Unit = { headerWithIcon(it) }
    val addPrinterButtonLambda: @Composable (aB) -> Unit = { addPrinterButton(it) }
    val scopedLabelTextLambda: @Composable (aB) -> Unit = { scopedLabelText(it) }
    val hintTextLambda: @Composable (aB) -> Unit = { hintText(it) }
    val itemTextAltLambda: @Composable () -> Unit = { itemTextAlt() }
    val deleteCategoryIconLambda: @Composable () -> Unit = { deleteCategoryIcon() }
    val printersListTitleLambda: @Composable () -> Unit = { printersListTitle() }
    val captionTextLambda: @Composable (aB) -> Unit = { captionText(it) }
    val infoTextLambda: @Composable (aB) -> Unit = { infoText(it) }
    val iconTextRowLambda: @Composable (aB) -> Unit = { iconTextRow(it) }
    val settingsIconLambda: @Composable () -> Unit = { settingsIcon() }
    val componentsTextLambda: @Composable () -> Unit = { componentsText() }

    /**
     * Shows the actionLabel string whatever scope is passed; subheaderText, labelText and
     * descriptionText draw exactly the same text.
     */
    @Composable
    private fun headerText(scope: aB) {
        Text(stringResource(ComposeResources.Strings.actionLabel))
    }

    @Composable
    private fun sectionTitleText() {
        // Text comes from stringResource, so it is looked up in the app's resources at composition
        // rather than hard-coded.
        Text(stringResource(ComposeResources.Strings.sectionTitle))
    }

    /**
     * Draws the vector from v.a with a null contentDescription, so accessibility services treat it
     * as decorative; chipIcon, subtitleIcon and footerIcon are identical.
     */
    @Composable
    private fun switchIcon() {
        Icon(v.a(a_2.b_2.a), contentDescription = null)
    }

    @Composable
    private fun subheaderText(scope: aB) {
        Text(stringResource(ComposeResources.Strings.actionLabel))
    }

    @Composable
    private fun entryTitleText() {
        Text(stringResource(ComposeResources.Strings.entryTitle))
    }

    @Composable
    private fun chipIcon() {
        Icon(v.a(a_2.b_2.a), contentDescription = null)
    }

    @Composable
    private fun labelText(scope: aB) {
        Text(stringResource(ComposeResources.Strings.actionLabel))
    }

    @Composable
    private fun noteText() {
        // Shows entryTitle, the same string entryTitleText draws.
        Text(stringResource(ComposeResources.Strings.entryTitle))
    }

    @Composable
    private fun subtitleIcon() {
        Icon(v.a(a_2.b_2.a), contentDescription = null)
    }

    @Composable
    private fun descriptionText(scope: aB) {
        Text(stringResource(ComposeResources.Strings.actionLabel))
    }

    @Composable
    private fun badgeText() {
        // Draws badgeTitle, a string none of the other functions here use.
        Text(stringResource(ComposeResources.Strings.badgeTitle))
    }

    @Composable
    private fun footerIcon() {
        Icon(v.a(a_2.b_2.a), contentDescription = null)
    }

    @Composable
    private fun headingText() {
        Text(stringResource(ComposeResources.Strings.headingTitle))
    }

    @Composable
    private fun subheadingText() {
        Text(stringResource(ComposeResources.Strings.subheadingTitle))
    }

    /**
     * Shows valueLabel; the scope argument does not change the output.
     */
    @Composable
    private fun valueText(scope: aB) {
        Text(stringResource(ComposeResources.Strings.valueLabel))
    }

    @Composable
    private fun paddedLabel(scope: aB) {
        // Adds 8 dp on every side of the text, so the drawn area is 16 dp wider and 16 dp taller
        // than the text itself.
        Text(stringResource(ComposeResources.Strings.paddedLabelText), Modifier.padding(8.dp))
    }

    @Composable
    private fun paddedCaption(scope: aB) {
        // Same 8 dp padding as paddedLabel; only the string resource differs.
        Text(stringResource(ComposeResources.Strings.paddedCaptionText), Modifier.padding(8.dp))
    }

    @Composable
    private fun paddedHint(scope: aB) {
        // Like paddedLabel and paddedCaption, the scope is not read, so each call gives the same
        // padded hint.
        Text(stringResource(ComposeResources.Strings.paddedHintText), Modifier.padding(8.dp))
    }
}
