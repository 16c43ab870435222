/*
 * Holds three public composable lambdas, created once with the object, so every read returns the
 * same instance. Each lambda only calls one private composable. The private composables below
 * mostly draw a single Text read from the generated string resources, or a single Icon with no
 * content description. Two of them draw nothing. Several pairs show the same resource, such as
 * negative_button, confirm_button, section_label and highlighted_label, and differ only in
 * receiver or layout.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.b.j
import androidx.compose.c.a.b.y
import androidx.compose.d.h.l
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.action_button
import nrsrestaurant.composeapp.generated.resources.confirm_button
import nrsrestaurant.composeapp.generated.resources.dialog_message
import nrsrestaurant.composeapp.generated.resources.header_title
import nrsrestaurant.composeapp.generated.resources.highlighted_label
import nrsrestaurant.composeapp.generated.resources.info_message
import nrsrestaurant.composeapp.generated.resources.item_label
import nrsrestaurant.composeapp.generated.resources.negative_button
import nrsrestaurant.composeapp.generated.resources.positive_button
import nrsrestaurant.composeapp.generated.resources.scrolling_label
import nrsrestaurant.composeapp.generated.resources.section_label
import org.jetbrains.compose.resources.stringResource

// Cached composable lambdas and the small composable bodies behind them,
// used by the components of Components.kt.
object ComposableLambdas {

    /**
     * Delegates the title slot to renderTitle.
     */
    val titleLambda: @Composable () -> Unit = {
        renderTitle()
    }

    /**
     * Draws the tinted icon from filledIconButton.
     */
    val cardLambda: @Composable () -> Unit = {
        filledIconButton()
    }

    /**
     * Has a RowScope receiver, so it fits only slots that give RowScope content, and it can call
     * the RowScope extension secondDialogConfirmText.
     */
    val ListItemLambda: @Composable RowScope.() -> Unit = {
        secondDialogConfirmText()
    }

    @Composable
    private fun titleText() {
        // fillMaxWidth is needed for the centering to show: TextAlign.Center aligns within the
        // Text's own width, which would otherwise wrap the text.
        Text(
            text = stringResource(Res.string.header_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun iconOnlyButton() {
        // A null contentDescription means accessibility services treat the icon as decorative.
        Icon(y.a(Icons.Filled), null)
    }

    @Composable
    private fun alternateIconButton() {
        Icon(androidx.compose.c.a.b.a.a(Icons.Filled), null)
    }

    @Composable
    private fun RowScope.firstDialogDismissText() {
        // The RowScope receiver limits callers to row content, such as a button's content slot.
        Text(text = stringResource(Res.string.negative_button))
    }

    @Composable
    private fun RowScope.firstDialogConfirmText() {
        Text(text = stringResource(Res.string.positive_button))
    }

    @Composable
    private fun labelText() {
        Text(
            text = stringResource(Res.string.dialog_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun filledIconButton() {
        // The tint comes from the shared ComponentColors.iconTint, so changing that value changes
        // this icon too.
        Icon(
            imageVector = j.a(Icons.Filled),
            contentDescription = null,
            tint = ComponentColors.iconTint
        )
    }

    // Draws nothing.
    @Composable
    private fun emptyPlaceholder() {
    }

    // Draws nothing.
    @Composable
    private fun emptyPlaceholderAlt() {
    }

    @Composable
    private fun RowScope.secondDialogDismissText() {
        // Same label as firstDialogDismissText, but it is kept separate so the second dialog can
        // diverge.
        Text(text = stringResource(Res.string.negative_button))
    }

    @Composable
    private fun RowScope.secondDialogConfirmText() {
        // Uses confirm_button, not the positive_button of the first dialog's confirm text.
        Text(text = stringResource(Res.string.confirm_button))
    }

    @Composable
    private fun secondDialogMessage() {
        Text(
            text = stringResource(Res.string.info_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun sectionLabel() {
        Text(text = stringResource(Res.string.section_label))
    }

    @Composable
    private fun subtitleText() {
        // One line at most: longer item labels are cut and end in an ellipsis, not wrapped.
        Text(
            text = stringResource(Res.string.item_label),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Single line that scrolls when the text is wider than the space.
    @Composable
    private fun scrollingText() {
        // With maxLines = 1 the text cannot wrap, so any extra width goes to the marquee.
        Text(
            text = stringResource(Res.string.scrolling_label),
            modifier = Modifier.basicMarquee(),
            maxLines = 1
        )
    }

    @Composable
    private fun RowScope.styledText() {
        // The color comes from l.f(), not from the theme's default text color.
        Text(
            text = stringResource(Res.string.highlighted_label),
            color = l.f()
        )
    }

    @Composable
    private fun RowScope.thirdDialogActionText() {
        Text(text = stringResource(Res.string.action_button))
    }

    @Composable
    private fun RowScope.thirdDialogConfirmText() {
        Text(text = stringResource(Res.string.confirm_button))
    }

    @Composable
    private fun RowScope.thirdDialogDismissText() {
        Text(text = stringResource(Res.string.negative_button))
    }

    @Composable
    private fun outlinedText() {
        // Shows the same highlighted_label as styledText, but spans the full width and is
        // centered, with the default color.
        Text(
            text = stringResource(Res.string.highlighted_label),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun sectionLabelAlt() {
        // Same output as sectionLabel.
        Text(text = stringResource(Res.string.section_label))
    }

}
