/*
 * Holds composable lambdas in private vals and defines small composables that each draw one
 * localized string or one vector icon. The lambdas are created once, when the object is first
 * used, and the same instances are reused after that. Lambdas typed with an ak parameter pass that
 * value unchanged to the function they call. Each Text gets its string through stringResource from
 * the generated Res.string table, so the words follow the current resource locale. Several texts
 * centre themselves by filling the available width and then aligning their content to the centre.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.ak
import androidx.compose.b.e.a.m
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.B
import androidx.compose.c.a.b.j
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.AddPlu
import nrsrestaurant.composeapp.generated.resources.AddPriceList
import nrsrestaurant.composeapp.generated.resources.Amount
import nrsrestaurant.composeapp.generated.resources.ApplyLabel
import nrsrestaurant.composeapp.generated.resources.Cancel
import nrsrestaurant.composeapp.generated.resources.ConfirmLabel
import nrsrestaurant.composeapp.generated.resources.EmptyMessage
import nrsrestaurant.composeapp.generated.resources.MarqueeText
import nrsrestaurant.composeapp.generated.resources.NoticeMessage
import nrsrestaurant.composeapp.generated.resources.PrimaryText
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.SecondaryText
import nrsrestaurant.composeapp.generated.resources.SectionHeader
import org.jetbrains.compose.resources.stringResource

object ComposableLambdas {
    /** Composable lambdas held as single shared instances */
    private val NavigationIconLambda: @Composable () -> Unit =
        { navigationIcon() }

    private val titleContentLambda: @Composable () -> Unit =
        { titleContent() }

    /**
     * The ak argument is passed straight through, so primaryRowContent receives whatever scope the
     * caller of this lambda supplies.
     */
    private val primaryRowContentLambda: @Composable (ak) -> Unit =
        { scope -> primaryRowContent(scope) }

    private val textContentLambda: @Composable () -> Unit =
        { textContent() }

    private val iconContentLambda: @Composable () -> Unit =
        { iconContent() }


    private val labelContentLambda: @Composable () -> Unit =
        { labelContent() }

    private val secondaryRowContentLambda: @Composable (ak) -> Unit =
        { scope -> secondaryRowContent(scope) }

    private val headlineContentLambda: @Composable () -> Unit =
        { headlineContent() }

    private val supportingContentLambda: @Composable () -> Unit =
        { supportingContent() }

    private val leadingContentLambda: @Composable () -> Unit =
        { leadingContent() }

    private val actionRowContentLambda: @Composable (ak) -> Unit =
        { scope -> actionRowContent(scope) }

    private val trailingContentLambda: @Composable () -> Unit =
        { trailingContent() }

    @Composable
    private fun plainIcon() {
        // A null contentDescription gives the icon no accessibility description, so it is treated
        // as decoration. The tint is left at Icon's default, the current content colour.
        Icon(
            imageVector = B.a(a_2.b_2.a),
            contentDescription = null
        )
    }

    @Composable
    private fun marqueeText() {
        // basicMarquee scrolls the text sideways when it is wider than its space. maxLines = 1
        // stops it wrapping, so long text overflows sideways and the marquee has something to
        // scroll.
        Text(
            text = stringResource(Res.string.MarqueeText),
            modifier = Modifier.basicMarquee(),
            maxLines = 1
        )
    }

    @Composable
    private fun primaryText() {
        Text(
            text = stringResource(Res.string.PrimaryText)
        )
    }

    @Composable
    private fun secondaryText() {
        Text(
            text = stringResource(Res.string.SecondaryText)
        )
    }

    @Composable
    private fun sectionHeader(
        typedValue: m
    ) {
        // The modifier order matters. fillMaxWidth makes the box span the row, padding adds 16dp
        // above and below, and wrapContentWidth centres the measured text in that box.
        // TextAlign.Center also centres each line if the header wraps. The font size comes from
        // the active MaterialTheme typography through h().i().
        Text(
            text = stringResource(Res.string.SectionHeader),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .wrapContentWidth(Alignment.CenterHorizontally),
            fontSize = MaterialTheme.typography.h().i(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun confirmButtonContent(
        intrinsicSize: ak
    ) {
        // Shares the ConfirmLabel string with confirmLabelContent, so changing that resource
        // changes both.
        Text(
            text = stringResource(Res.string.ConfirmLabel)
        )
    }

    @Composable
    private fun cancelButtonContent(
        intrinsicSize: ak
    ) {
        // Res.string.Cancel is used here and in cancelLabelContent and cancelActionContent; all
        // three change together.
        Text(
            text = stringResource(Res.string.Cancel)
        )
    }

    @Composable
    private fun emptyMessageText() {
        // Without fillMaxWidth the Text would wrap its own content, and TextAlign.Center would
        // have no visible effect on a single line. Filling the width centres the message across
        // the whole row.
        Text(
            text = stringResource(Res.string.EmptyMessage),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun amountText() {
        Text(
            text = stringResource(Res.string.Amount)
        )
    }

    @Composable
    private fun addPluButtonContent(
        intrinsicSize: ak
    ) {
        Text(
            text = stringResource(Res.string.AddPlu)
        )
    }

    @Composable
    private fun addPriceListButtonContent(
        intrinsicSize: ak
    ) {
        Text(
            text = stringResource(Res.string.AddPriceList)
        )
    }

    @Composable
    private fun cancelLabelContent(
        intrinsicSize: ak
    ) {
        Text(
            text = stringResource(Res.string.Cancel)
        )
    }

    @Composable
    private fun confirmLabelContent(
        intrinsicSize: ak
    ) {
        Text(
            text = stringResource(Res.string.ConfirmLabel)
        )
    }

    @Composable
    private fun noticeMessageText() {
        // Uses the same full-width, centred pattern as emptyMessageText, so both messages line up
        // the same way.
        Text(
            text = stringResource(Res.string.NoticeMessage),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun tintedIcon() {
        // tint replaces Icon's default content-colour tint with AppColors.iconTint. This is what
        // sets it apart from plainIcon, which keeps the default.
        Icon(
            imageVector = j.a(a_2.b_2.a),
            contentDescription = null,
            tint = AppColors.iconTint
        )
    }

    @Composable
    private fun applyButtonContent(
        receiver: ak
    ) {
        // This is the only place that shows Res.string.ApplyLabel.
        Text(
            text = stringResource(Res.string.ApplyLabel)
        )
    }

    @Composable
    private fun cancelActionContent(
        receiver: ak
    ) {
        Text(
            text = stringResource(Res.string.Cancel)
        )
    }

}
