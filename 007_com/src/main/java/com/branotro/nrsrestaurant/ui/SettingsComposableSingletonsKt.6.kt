/*
 * Private composable functions, each emitting a single Material 3 Text or Icon, hold the settings
 * screen's content. Each text is built by passing a getter's result on the shared Strings.INSTANCE
 * through B.a, and each icon by passing the same vector reference through r.a. The functions keep
 * no state and share nothing but that Strings instance, so they need no particular call order.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.r
import androidx.compose.d.o_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.plurals.StringResources

import org.jetbrains.a.a.B

// Content lambdas of the settings screen (texts, icons and button labels), written out as
// composable functions.
object SettingsComposableSingletonsKt {

    /**
     * The header is the only text here that sets textAlign, using the result of h.d() passed
     * through h.c; all other texts keep Text's default alignment.
     */
    @Composable
    private fun settingsHeaderText(scope: ak) {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getHeaderText(app.resources.plurals.res.Strings.INSTANCE)),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    @Composable
    private fun settingsBodyText() {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getBodyText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsIcon() {
        // A null contentDescription marks the icon as decorative, so accessibility services give
        // it no label; every icon in this object does the same.
        Icon(
            imageVector = r.a(a_2.b_2.a),
            contentDescription = null,
        )
    }

    @Composable
    private fun settingsSubtitleText(scope: ak) {
        // The same subtitle getter also feeds settingsCaptionText, settingsDetailText and
        // settingsMutedText, so changing that string changes all four.
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getSubtitleText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsHintText() {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getBodyText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsSecondaryIcon() {
        // This icon uses the same imageVector expression as settingsIcon, so editing the vector
        // here leaves the other icons unchanged.
        Icon(
            imageVector = r.a(a_2.b_2.a),
            contentDescription = null,
        )
    }

    @Composable
    private fun settingsCaptionText(scope: ak) {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getSubtitleText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsNoteText() {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getNoteText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsArrowIcon() {
        Icon(
            imageVector = r.a(a_2.b_2.a),
            contentDescription = null,
        )
    }

    @Composable
    private fun settingsDetailText(scope: ak) {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getSubtitleText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsFooterText() {
        // This text reads getNoteText, the same getter as settingsNoteText.
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getNoteText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsChevronIcon() {
        Icon(
            imageVector = r.a(a_2.b_2.a),
            contentDescription = null,
        )
    }

    @Composable
    private fun settingsMutedText(scope: ak) {
        Text(
            text = B.a(app.resources.plurals.SettingsStrings.getSubtitleText(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsErrorText() {
        // Unlike most texts here, this string comes from StringResources rather than
        // SettingsStrings, read through getCallerIdPath on the same Strings instance.
        Text(
            text = B.a(StringResources.getCallerIdPath(app.resources.plurals.res.Strings.INSTANCE)),
        )
    }

    @Composable
    private fun settingsInfoIcon() {
        Icon(
            imageVector = r.a(a_2.b_2.a),
            contentDescription = null,
        )
    }

    @Composable
    private fun settingsPaddedText(scope: ak) {
        // Y.a is called with o_2.b and 8f passed through w.f.c; the two texts below build the same
        // modifier, so a spacing change must be made in all three.
        Text(
            text = B.a(app.resources.plurals.LabelStrings.getPaddedText(app.resources.plurals.res.Strings.INSTANCE)),
            modifier = Y.a(o_2.b, androidx.compose.d.w.f.c(8f)),
        )
    }

    @Composable
    private fun settingsPaddedLabel(scope: ak) {
        Text(
            text = B.a(app.resources.plurals.LabelStrings.getPaddedLabel(app.resources.plurals.res.Strings.INSTANCE)),
            modifier = Y.a(o_2.b, androidx.compose.d.w.f.c(8f)),
        )
    }

    @Composable
    private fun settingsPaddedCaption(scope: ak) {
        // Unlike the two padded texts above, which read LabelStrings, this one reads
        // getChangeLicenseKey from StringResources.
        Text(
            text = B.a(StringResources.getChangeLicenseKey(app.resources.plurals.res.Strings.INSTANCE)),
            modifier = Y.a(o_2.b, androidx.compose.d.w.f.c(8f)),
        )
    }

}
