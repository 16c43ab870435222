/*
 * Keeps a fixed set of composable function values for the settings screen, along with private
 * composables that build its text and icon content. Each property is a lambda that takes no
 * argument, an aB value or a c_2 value, and passes it unchanged to a single composable call. The
 * properties are vals in an object, so each lambda is created once and the same instance is
 * returned on every read. The private helpers get string resources through B.a and pass the result
 * to bO.a, some adding textAlign h.d().
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.v
import androidx.compose.d.q_2
import androidx.compose.d.x.f.h
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Composable

import app.shared.generated.resources.AppResources
import app.shared.generated.resources.headerLabelText
import app.shared.generated.resources.helpIconLabel
import app.shared.generated.resources.helpLabel
import app.shared.generated.resources.settingsBodyLabel
import app.shared.generated.resources.settingsNoteLabel
import app.shared.generated.resources.subtitleLabelText

import com.branotro.nrsrestaurant.core.models.settings.SettingsSection

import org.jetbrains.a.a.B

// Composable lambdas and the label, text and icon content of the settings screen.
internal object ComposableSingletonsSettingsKt {

  /**
   * Lambdas that take aB, like this one, hand the value straight to the call; the lambda itself
   * does nothing else with it.
   */
  val drawCheckLabelLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    drawCheckLabel(scope)
  }

  val okTextLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    OkText(scope)
  }

  val sectionLabelLambda: @Composable () -> Unit = @Composable Composable@{
    SectionLabel()
  }

  val dashLabelLambda: @Composable () -> Unit = @Composable Composable@{
    DashLabel()
  }

  val itemLabelLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    ItemLabel(scope)
  }

  val subtitleLabelLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    SubtitleLabel(scope)
  }

  val emptyPlaceholderLambda: @Composable () -> Unit = @Composable Composable@{
    EmptyPlaceholder()
  }

  val settingsColumnItemTextLambda: @Composable (c_2) -> Unit = @Composable Composable@{ scope: c_2 ->
    SettingsColumnItemText(scope)
  }

  val settingsColumnHelperTextLambda: @Composable (c_2) -> Unit = @Composable Composable@{ scope: c_2 ->
    SettingsColumnHelperText(scope)
  }

  val settingsSectionTextLabelLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSectionTextLabel()
  }

  val settingsSectionHelperTextLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSectionHelperText()
  }

  val emptyContentLambda: @Composable () -> Unit = @Composable Composable@{
    emptyContent()
  }

  val deleteIconLambda: @Composable () -> Unit = @Composable Composable@{
    deleteIcon()
  }

  val labelTextLambda: @Composable () -> Unit = @Composable Composable@{
    labelText()
  }

  val descriptionTextLambda: @Composable () -> Unit = @Composable Composable@{
    descriptionText()
  }

  val centeredSubtitleLabelLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    centeredSubtitleLabel(scope)
  }

  val settingsTitleTextLambda: @Composable (aB) -> Unit = @Composable Composable@{ scope: aB ->
    SettingsTitleText(scope)
  }

  val settingsSubtitleIconLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSubtitleIcon()
  }

  val settingsHintIconLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsHintIcon()
  }

  @Composable
  private fun okButtonLabel(scope: aB) {
    // The label is the literal "OK" rather than a string looked up through AppResources like the
    // others, so resource changes do not affect it.
    bO.a("OK")
  }

  @Composable
  private fun settingsBodyText(scope: aB) {
    bO.a(B.a(AppResources.Strings.settingsBodyLabel))
  }

  // Full-width label of the extra settings section, centered.
  @Composable
  private fun extraSettingsLabel() {
    // The title comes from the ExtraSettings section's own titleResource, so changing that
    // resource also changes this label.
    val text = B.a(SettingsSection.ExtraSettings.titleResource())
    // The modifier built from q_2.b goes to bO.a together with the text; no other helper in this
    // object passes a modifier.
    val modifier = aE.a(q_2.b)
    bO.a(text, modifier, textAlign = h.d())
  }

  @Composable
  private fun settingsNoteText() {
    bO.a(B.a(AppResources.Strings.settingsNoteLabel))
  }

  @Composable
  private fun dividerIconContent() {
    // This call is the same as in dividerIconContent2 and dividerIconContent3, with null as the
    // second argument in all three.
    ak.a(v.a(a_2.b_2.a), null)
  }

  @Composable
  private fun centeredHeaderText(scope: aB) {
    val text = B.a(AppResources.Strings.headerLabelText)
    bO.a(text, textAlign = h.d())
  }

  @Composable
  private fun centeredSubtitleLabel(scope: aB) {
    val text = B.a(AppResources.Strings.subtitleLabelText)
    bO.a(text, textAlign = h.d())
  }

  @Composable
  private fun secondaryNoteText() {
    bO.a(B.a(AppResources.Strings.settingsNoteLabel))
  }

  @Composable
  private fun dividerIconContent2() {
    ak.a(v.a(a_2.b_2.a), null)
  }

  @Composable
  private fun secondCenteredHeaderText(scope: aB) {
    // The body is the same as centeredHeaderText, so a change meant for both must be made in each.
    val text = B.a(AppResources.Strings.headerLabelText)
    bO.a(text, textAlign = h.d())
  }

  @Composable
  private fun secondCenteredSubtitleLabel(scope: aB) {
    // The body is the same as centeredSubtitleLabel, using the same resource and h.d() alignment.
    val text = B.a(AppResources.Strings.subtitleLabelText)
    bO.a(text, textAlign = h.d())
  }

  @Composable
  private fun helpIconText() {
    bO.a(B.a(AppResources.Strings.helpIconLabel))
  }

  @Composable
  private fun dividerIconContent3() {
    ak.a(v.a(a_2.b_2.a), null)
  }

  @Composable
  private fun helpText(scope: aB) {
    bO.a(B.a(AppResources.Strings.helpLabel))
  }

  @Composable
  private fun helpIconText2() {
    // The body is the same as helpIconText, reading helpIconLabel.
    bO.a(B.a(AppResources.Strings.helpIconLabel))
  }
}
