/*
 * Keeps one instance of each composable lambda for the settings UI in a private field of a
 * singleton object and returns it from a read-only getter, so every read gives back the same
 * lambda object instead of building a new one. Some lambdas take no arguments. Others receive an
 * aB or c_2 value and pass it straight on to the function they call. The private composables
 * further down each render a single Material 3 Icon or Text, with the text taken from generated
 * string resources through stringResource.
 */
package com.branotro.nrsrestaurant.ui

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
import app.generated.compose.resources.Res
import app.generated.compose.resources.settings_footer
import app.generated.compose.resources.settings_leading
import app.generated.compose.resources.settings_padded_first
import app.generated.compose.resources.settings_padded_second
import app.generated.compose.resources.settings_padded_third
import app.generated.compose.resources.settings_subtitle
import app.generated.compose.resources.settings_support
import app.generated.compose.resources.settings_title
import app.generated.compose.resources.settings_trailing
import org.jetbrains.compose.resources.stringResource

/*
 * Cached composable lambdas for the settings screen and the small pieces they render.
 */
internal object ComposableSingletonsSettingsKt {
    /**
     * Built once, when the object is initialized. The lambda only forwards to HintLabel and adds
     * nothing of its own.
     */
    private val cachedLambda34: @Composable () -> Unit = {
        HintLabel()
    }
    val `lambda-34`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-34")
        get() = cachedLambda34

    private val cachedLambda35: @Composable () -> Unit = {
        ActionLabel()
    }
    val `lambda-35`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-35")
        get() = cachedLambda35

    /**
     * The scope argument is passed unchanged to SettingsHeaderDividerTitle, so this lambda must be
     * invoked with the aB value the caller supplies.
     */
    private val cachedLambda36: @Composable (aB) -> Unit = { scope ->
        SettingsHeaderDividerTitle(scope)
    }
    val `lambda-36`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-36")
        get() = cachedLambda36

    private val cachedLambda37: @Composable (aB) -> Unit = { scope ->
        SettingsItemTextLabel(scope)
    }
    val `lambda-37`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-37")
        get() = cachedLambda37

    /**
     * Forwards to settingsIcon. Because Kotlin names are case-sensitive, this is a different
     * function from the private SettingsIcon below.
     */
    private val cachedLambda51: @Composable () -> Unit = {
        settingsIcon()
    }
    val `lambda-51`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-51")
        get() = cachedLambda51

    /**
     * Unlike the aB lambdas, this one takes a c_2 value and forwards it to labelColumn.
     */
    private val cachedLambda52: @Composable (c_2) -> Unit = { columnScope ->
        labelColumn(columnScope)
    }
    val `lambda-52`: @Composable (c_2) -> Unit
        @Composable
        @JvmName("getLambda-52")
        get() = cachedLambda52

    private val cachedLambda53: @Composable () -> Unit = {
        editCategoryButton()
    }
    val `lambda-53`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-53")
        get() = cachedLambda53

    private val cachedLambda54: @Composable () -> Unit = {
        deleteCategoryButton()
    }
    val `lambda-54`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-54")
        get() = cachedLambda54

    private val cachedLambda55: @Composable (aB) -> Unit = { scope ->
        iconLabelRow(scope)
    }
    val `lambda-55`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-55")
        get() = cachedLambda55

    private val cachedLambda56: @Composable (aB) -> Unit = { scope ->
        addPrinterButton(scope)
    }
    val `lambda-56`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-56")
        get() = cachedLambda56

    private val cachedLambda57: @Composable (aB) -> Unit = { scope ->
        captionText(scope)
    }
    val `lambda-57`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-57")
        get() = cachedLambda57

    private val cachedLambda58: @Composable (aB) -> Unit = { scope ->
        titleText(scope)
    }
    val `lambda-58`: @Composable (aB) -> Unit
        @Composable
        @JvmName("getLambda-58")
        get() = cachedLambda58

    private val cachedLambda59: @Composable () -> Unit = {
        printerNameText()
    }
    val `lambda-59`: @Composable () -> Unit
        @Composable
        @JvmName("getLambda-59")
        get() = cachedLambda59

    /**
     * Follows the same caching pattern as the numbered lambdas, forwarding its aB argument to
     * settingsCard.
     */
    private val CardLambda: @Composable (aB) -> Unit = { scope ->
        settingsCard(scope)
    }
    val Card: @Composable (aB) -> Unit
        @Composable get() = CardLambda

    @Composable
    private fun SettingsIcon() {
        // A null contentDescription gives the icon no text for accessibility services, so it reads
        // as decorative. Every Icon call in this object draws the same image, v.a(a_2.b_2).
        Icon(v.a(a_2.b_2), contentDescription = null)
    }

    @Composable
    private fun SettingsTitleText(scope: aB) {
        // The string is looked up from Res.string.settings_title during composition rather than
        // stored, so the text is resolved by stringResource each time this runs.
        Text(stringResource(Res.string.settings_title))
    }

    @Composable
    private fun SettingsSubtitleIcon() {
        Text(stringResource(Res.string.settings_subtitle))
    }

    @Composable
    private fun SettingsHintIcon() {
        Icon(v.a(a_2.b_2), contentDescription = null)
    }

    @Composable
    private fun SettingsHintText(scope: aB) {
        Text(stringResource(Res.string.settings_title))
    }

    @Composable
    private fun SettingsCaptionText() {
        Text(stringResource(Res.string.settings_subtitle))
    }

    @Composable
    private fun SettingsCaptionIcon() {
        Icon(v.a(a_2.b_2), contentDescription = null)
    }

    @Composable
    private fun SettingsBodyText(scope: aB) {
        Text(stringResource(Res.string.settings_title))
    }

    @Composable
    private fun SettingsLeadingText() {
        // Each text helper of this kind shows exactly one string resource with default Text
        // styling and no modifier.
        Text(stringResource(Res.string.settings_leading))
    }

    @Composable
    private fun SettingsLeadingIcon() {
        Icon(v.a(a_2.b_2), contentDescription = null)
    }

    @Composable
    private fun SettingsTrailingText() {
        Text(stringResource(Res.string.settings_trailing))
    }

    @Composable
    private fun SettingsSupportText() {
        Text(stringResource(Res.string.settings_support))
    }

    @Composable
    private fun SettingsFooterText(scope: aB) {
        Text(stringResource(Res.string.settings_footer))
    }

    @Composable
    private fun SettingsPaddedTextOne(scope: aB) {
        // Modifier.padding(8.dp) pads all four sides, so the text takes up its own size plus 16 dp
        // in width and 16 dp in height. The two helpers below use the same padding with their own
        // string resources.
        Text(stringResource(Res.string.settings_padded_first), modifier = Modifier.padding(8.dp))
    }

    @Composable
    private fun SettingsPaddedTextTwo(scope: aB) {
        Text(stringResource(Res.string.settings_padded_second), modifier = Modifier.padding(8.dp))
    }

    @Composable
    private fun SettingsPaddedTextThree(scope: aB) {
        Text(stringResource(Res.string.settings_padded_third), modifier = Modifier.padding(8.dp))
    }
}
