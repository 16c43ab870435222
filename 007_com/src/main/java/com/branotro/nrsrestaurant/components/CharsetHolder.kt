/*
 * Holds a fixed set of composable lambdas in a singleton. Each is created once, when the object is
 * first accessed, and is then reused, so every read returns the same function instance. A lambda
 * adds no state, remembering or branching; it passes its arguments unchanged, in the same order.
 * They come in four shapes: no arguments, one scope argument (RowScope, TooltipScope or
 * LazyGridItemScope), or four arguments ending in a Components or GroupWithComponents value. The
 * file-level opt-in to the experimental Material 3 API covers every declaration here, so none
 * needs its own annotation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.TooltipScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

// Cached composable lambdas; each one forwards its arguments to a wrapper function of this object.
object CharsetHolder {

    /**
     * This field's name does not match its callee, since it calls renderTitle. Other fields below
     * also differ from the function they call: ListItemLambda calls filledIconButton and
     * ImageLambda calls styledText. Find a lambda's target by reading its body, not its name.
     */
    private val cardLambda: @Composable () -> Unit = {
        renderTitle()
    }

    private val renderLabelLambda: @Composable () -> Unit = {
        renderLabel()
    }

    private val renderSpacerLambda: @Composable () -> Unit = {
        renderSpacer()
    }

    private val titleText2Lambda: @Composable () -> Unit = {
        titleText2()
    }

    private val iconOnlyButtonLambda: @Composable () -> Unit = {
        iconOnlyButton()
    }

    private val alternateIconButtonLambda: @Composable () -> Unit = {
        alternateIconButton()
    }

    /**
     * The scope here is an ordinary parameter, not a receiver. Kotlin accepts a value of type
     * (RowScope) -> Unit where RowScope.() -> Unit is expected, so these lambdas can fill
     * receiver-style RowScope slots while the callee still gets the scope as an explicit argument.
     */
    private val scopedSubtitleTextLambda: @Composable (RowScope) -> Unit = { item ->
        scopedSubtitleText(item)
    }

    private val scopedCaptionTextLambda: @Composable (RowScope) -> Unit = { item ->
        scopedCaptionText(item)
    }

    private val labelText2Lambda: @Composable () -> Unit = {
        labelText2()
    }

    private val ListItemLambda: @Composable () -> Unit = {
        filledIconButton()
    }

    private val emptyPlaceholderLambda: @Composable () -> Unit = {
        emptyPlaceholder()
    }

    private val emptyPlaceholderAltLambda: @Composable () -> Unit = {
        emptyPlaceholderAlt()
    }

    private val scopedBodyTextLambda: @Composable (RowScope) -> Unit = { item ->
        scopedBodyText(item)
    }

    private val labelLambda: @Composable (RowScope) -> Unit = { item ->
        largeBodyText(item)
    }

    private val hintText2Lambda: @Composable () -> Unit = {
        hintText2()
    }

    private val bodyTextAltLambda: @Composable () -> Unit = {
        bodyTextAlt()
    }

    private val ImageLambda: @Composable () -> Unit = {
        styledText()
    }

    /**
     * CardLambda and cardLambda are separate fields because Kotlin names are case-sensitive. They
     * call different functions (boxedText here, renderTitle above), so renaming either one by
     * changing case alone would collide with the other.
     */
    private val CardLambda: @Composable () -> Unit = {
        boxedText()
    }

    private val linkTextLambda: @Composable (RowScope) -> Unit = { item ->
        linkText(item)
    }

    private val FooterLambda: @Composable (RowScope) -> Unit = { item ->
        secondaryText(item)
    }

    private val HeaderLambda: @Composable (RowScope) -> Unit = { item ->
        tertiaryText(item)
    }

    private val TotalLambda: @Composable (RowScope) -> Unit = { item ->
        quaternaryText(item)
    }

    private val ToolbarLambda: @Composable () -> Unit = {
        outlinedText()
    }

    private val negativeTextLambda: @Composable () -> Unit = {
        negativeText()
    }

    private val NavigationIconLambda: @Composable () -> Unit = {
        NavigationIcon()
    }

    private val ActionIconLambda: @Composable () -> Unit = {
        ActionIcon()
    }

    private val ItemTitleLambda: @Composable (RowScope) -> Unit = { item ->
        ItemTitle(item)
    }

    private val ItemSubtitleLambda: @Composable (RowScope) -> Unit = { item ->
        ItemSubtitle(item)
    }

    private val CaptionText2Lambda: @Composable () -> Unit = {
        CaptionText2()
    }

    private val HeadlineTextLambda: @Composable () -> Unit = {
        HeadlineText()
    }

    private val LabelTextLambda: @Composable () -> Unit = {
        LabelText()
    }

    private val PriceTextLambda: @Composable () -> Unit = {
        PriceText()
    }

    private val BarcodeTextLambda: @Composable () -> Unit = {
        BarcodeText()
    }

    private val SummaryTextLambda: @Composable () -> Unit = {
        SummaryText()
    }

    private val captionLambda: @Composable () -> Unit = {
        ActionText()
    }

    private val badgeLambda: @Composable (RowScope) -> Unit = { item ->
        DescriptionText(item)
    }

    private val DeliveryNoticeLambda: @Composable () -> Unit = {
        DeliveryNotice()
    }

    /**
     * This is the only lambda typed on TooltipScope. It hands that scope to SnackbarContent, so it
     * fits a slot that supplies a TooltipScope, not a row.
     */
    private val SnackbarContentLambda: @Composable (TooltipScope) -> Unit = { item ->
        SnackbarContent(item)
    }

    private val iconLambda: @Composable () -> Unit = {
        IconLabel()
    }

    private val MenuItemTextLambda: @Composable (RowScope) -> Unit = { item ->
        MenuItemText(item)
    }

    private val MenuItemIconLambda: @Composable (RowScope) -> Unit = { item ->
        MenuItemIcon(item)
    }

    /**
     * This RowScope lambda forwards to ListItemText. The no-argument closeIconContentLambda
     * further down is the one that calls closeIcon.
     */
    private val closeIconLambda: @Composable (RowScope) -> Unit = { item ->
        ListItemText(item)
    }

    private val titleLambda: @Composable () -> Unit = {
        titleText()
    }

    /**
     * Takes a Modifier, a visibility flag, an index and a Components value, and passes them to
     * componentCard in that order. Function types cannot declare default values, so any caller
     * must supply all four.
     */
    private val componentCardLambda: @Composable (Modifier, Boolean, Int, Components) -> Unit =
        { host, visible, index, components ->
            componentCard(host, visible, index, components)
        }

    /**
     * Has the same shape as componentCardLambda, but its last argument is a GroupWithComponents
     * and its target is ComponentCard. The two names differ only in the case of the first letter,
     * so check which model type a call site holds before choosing one.
     */
    private val ComponentCardLambda: @Composable (Modifier, Boolean, Int, GroupWithComponents) -> Unit =
        { host, visible, index, group ->
            ComponentCard(host, visible, index, group)
        }

    private val iconPreviewLambda: @Composable () -> Unit = {
        iconPreview()
    }

    private val hintLambda: @Composable (RowScope) -> Unit = { item ->
        buttonLabel(item)
    }

    private val iconLabelLambda: @Composable (RowScope) -> Unit = { item ->
        iconLabel(item)
    }

    private val headlineTextLambda: @Composable () -> Unit = {
        headlineText()
    }

    private val leadingIconLambda: @Composable () -> Unit = {
        leadingIcon()
    }

    private val bodyIconLambda: @Composable () -> Unit = {
        bodyIcon()
    }

    private val trailingIconLambda: @Composable () -> Unit = {
        trailingIcon()
    }

    private val scopedTitleTextLambda: @Composable (RowScope) -> Unit = { item ->
        scopedTitleText(item)
    }

    private val subtitleText2Lambda: @Composable (RowScope) -> Unit = { item ->
        subtitleText2(item)
    }

    private val supportingTextLambda: @Composable () -> Unit = {
        supportingText()
    }

    private val actionIconLambda: @Composable () -> Unit = {
        actionIcon()
    }

    private val captionTextLambda: @Composable () -> Unit = {
        captionText()
    }

    private val errorIconLambda: @Composable () -> Unit = {
        errorIcon()
    }

    private val footerTextLambda: @Composable (RowScope) -> Unit = { item ->
        footerText(item)
    }

    private val scopedHintTextLambda: @Composable (RowScope) -> Unit = { item ->
        scopedHintText(item)
    }

    private val labelTextLambda: @Composable () -> Unit = {
        labelText()
    }

    private val leadingIcon2Lambda: @Composable () -> Unit = {
        leadingIcon2()
    }

    private val subtitleTextLambda: @Composable () -> Unit = {
        subtitleText()
    }

    private val trailingIcon2Lambda: @Composable () -> Unit = {
        trailingIcon2()
    }

    /**
     * Takes the LazyGridItemScope that a lazy grid provides to each item and passes it to
     * scopedHeadlineText. It therefore fits a grid item's content, not a Row slot.
     */
    private val scopedHeadlineTextLambda: @Composable (LazyGridItemScope) -> Unit = { item ->
        scopedHeadlineText(item)
    }

    private val dialogButtonTextLambda: @Composable (RowScope) -> Unit = { item ->
        dialogButtonText(item)
    }

    private val cancelButtonTextLambda: @Composable (RowScope) -> Unit = { item ->
        cancelButtonText(item)
    }

    private val bodyTextLambda: @Composable () -> Unit = {
        bodyText()
    }

    private val closeIconContentLambda: @Composable () -> Unit = {
        closeIcon()
    }

    private val primaryLabelLambda: @Composable () -> Unit = {
        primaryLabel()
    }

    private val backIconLambda: @Composable () -> Unit = {
        backIcon()
    }

    private val descriptionTextLambda: @Composable (LazyGridItemScope) -> Unit = { item ->
        descriptionText(item)
    }

    private val confirmButtonTextLambda: @Composable (RowScope) -> Unit = { item ->
        confirmButtonText(item)
    }

    private val dismissButtonTextLambda: @Composable (RowScope) -> Unit = { item ->
        dismissButtonText(item)
    }

    private val placeholderTextLambda: @Composable () -> Unit = {
        placeholderText()
    }

    private val menuIconLambda: @Composable () -> Unit = {
        menuIcon()
    }

    private val hintTextLambda: @Composable () -> Unit = {
        hintText()
    }

    private val sectionHeaderLambda: @Composable () -> Unit = {
        sectionHeader()
    }

    private val statusTextLambda: @Composable () -> Unit = {
        statusText()
    }

    private val helperTextLambda: @Composable () -> Unit = {
        helperText()
    }

    private val chipLabelLambda: @Composable () -> Unit = {
        chipLabel()
    }

    /**
     * Like scopedHeadlineTextLambda and descriptionTextLambda, this grid-item lambda forwards the
     * scope it receives to its target untouched.
     */
    private val secondaryLineLambda: @Composable (LazyGridItemScope) -> Unit = { item ->
        secondaryLine(item)
    }

    private val trailingTextLambda: @Composable (RowScope) -> Unit = { item ->
        trailingText(item)
    }

    /**
     * Like every field here, this lambda is built while the object initializes. The first access
     * to CharsetHolder therefore creates all of them together, not one at a time on demand.
     */
    private val inlineTextLambda: @Composable (RowScope) -> Unit = { item ->
        inlineText(item)
    }

}
