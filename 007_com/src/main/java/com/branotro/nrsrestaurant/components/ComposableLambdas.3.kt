/*
 * Holds a fixed set of composable lambdas and the small private composables they call, each
 * drawing a single Icon or Text with no state of its own. Most text comes from generated string
 * resources through stringResource, resolved for the current locale at composition time, while a
 * few pieces use literal strings. The lambda fields are created once, when the object is first
 * used, so every caller that passes one on gets the same instance on each composition.
 * SnackbarContent hands one of these stored lambdas to PlainTooltip, and the receiver-style
 * lambdas at the end pass their receiver on as a plain argument.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.ak
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.j
import androidx.compose.c.a.b.q
import androidx.compose.d.h.l
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.accept
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.addComponents
import nrsrestaurant.composeapp.generated.resources.buttonLabel
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.delete
import nrsrestaurant.composeapp.generated.resources.headerHeight
import nrsrestaurant.composeapp.generated.resources.no
import nrsrestaurant.composeapp.generated.resources.refresh
import nrsrestaurant.composeapp.generated.resources.summary
import org.jetbrains.compose.resources.stringResource

object ComposableLambdas {

    private val LabelContentLambda: @Composable () -> Unit = { LabelContent() }

    private val ValueContentLambda: @Composable () -> Unit = { ValueContent() }

    private val HintContentLambda: @Composable () -> Unit = { HintContent() }

    private val InfoContentLambda: @Composable () -> Unit = { InfoContent() }

    private val NavigationIconLambda: @Composable () -> Unit = { NavigationIcon() }

    private val ActionIconLambda: @Composable () -> Unit = { ActionIcon() }

    private val DeliveryNoticeLambda: @Composable () -> Unit = { DeliveryNotice() }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun NavigationIcon() {
        // A null content description marks the icon as decorative for accessibility, and the tint
        // comes from ComponentColors.iconTint.
        Icon(q.a(a_2.b_2.a), null, tint = ComponentColors.iconTint)
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ActionIcon() {
        // Same shape as NavigationIcon, but it uses the secondary tint from ComponentColors.
        Icon(j.a(a_2.b_2.a), null, tint = ComponentColors.secondaryIconTint)
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ItemTitle(item: ak) {
        // Shows the buttonLabel resource, as ListItemText does, so editing that resource changes
        // both places.
        Text(stringResource(Res.string.buttonLabel))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ItemSubtitle(item: ak) {
        // Shares the cancel resource with MenuItemIcon, so a change to that string shows up in
        // both.
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun CaptionText2() {
        Text(stringResource(Res.string.add))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun HeadlineText() {
        Text(stringResource(Res.string.refresh))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun LabelText() {
        Text(stringResource(Res.string.headerHeight))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun PriceText() {
        // A literal rather than a resource, so it is not looked up per locale and always reads
        // 0.00.
        Text("0.00")
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun BarcodeText() {
        Text("Barcode")
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun SummaryText() {
        Text(stringResource(Res.string.summary))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ActionText() {
        Text(stringResource(Res.string.accept))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun DescriptionText(item: ak) {
        val text = stringResource(Res.string.addComponents)
        // The string is resolved first and then drawn in the color returned by l.f().
        Text(text, color = l.f())
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun DeliveryNotice() {
        // The notice is a literal string rather than a resource, so it stays the same whatever the
        // app locale is.
        Text(
            "Με την ενεργοποίηση της επιλογής 'Κοινό Φ.Π.Α Delivery', η πώληση θα πραγματοποιηθεί με το Φ.Π.Α της επιλεγμένης ομάδας του είδους, διαφορετικά η πώληση θα γίνεται με μειωμένο Φ.Π.Α"
        )
    }

    // Tooltip that shows the delivery VAT notice
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun SnackbarContent(data: TooltipScope) {
        // Passing the stored lambda gives the tooltip the same content instance on every
        // recomposition instead of a fresh one each time.
        data.PlainTooltip(content = DeliveryNoticeLambda)
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun IconLabel() {
        Text(stringResource(Res.string.delete))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun MenuItemText(item: ak) {
        Text(stringResource(Res.string.no))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun MenuItemIcon(item: ak) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ListItemText(item: ak) {
        Text(stringResource(Res.string.buttonLabel))
    }

    /**
     * The receiver becomes the explicit argument, so these lambdas fit slots that call their
     * content with an ak receiver.
     */
    private val FooterLambda: @Composable ak.() -> Unit = { FooterText(this) }

    private val HeaderLambda: @Composable ak.() -> Unit = { HeaderText(this) }

    private val TotalLambda: @Composable ak.() -> Unit = { TotalText(this) }
}
