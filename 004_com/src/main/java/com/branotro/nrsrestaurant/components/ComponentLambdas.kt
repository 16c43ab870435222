/*
 * Holds small composable UI fragments (text labels, icons, a progress indicator and a tooltip) as
 * lambda properties of one object, so callers can pass them straight into composable slot
 * parameters. Each property wraps a private composable function. Properties whose type carries a
 * RowScope, ColumnScope, LazyItemScope or TooltipScope receiver fit only slots that supply that
 * scope. Most labels come from the generated Res.string resources through stringResource, so they
 * resolve during composition in the current locale; a few are literal strings. The object keeps no
 * mutable state, and the only link between its members is keyHint, whose function reads the
 * private menuItem property.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.accept
import nrsrestaurant.composeapp.generated.resources.action_label
import nrsrestaurant.composeapp.generated.resources.apply_changes
import nrsrestaurant.composeapp.generated.resources.button_label
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.close
import nrsrestaurant.composeapp.generated.resources.code
import nrsrestaurant.composeapp.generated.resources.confirm
import nrsrestaurant.composeapp.generated.resources.confirm_title
import nrsrestaurant.composeapp.generated.resources.decline
import nrsrestaurant.composeapp.generated.resources.delete
import nrsrestaurant.composeapp.generated.resources.description
import nrsrestaurant.composeapp.generated.resources.details
import nrsrestaurant.composeapp.generated.resources.dialog_title
import nrsrestaurant.composeapp.generated.resources.empty_message
import nrsrestaurant.composeapp.generated.resources.header
import nrsrestaurant.composeapp.generated.resources.hint
import nrsrestaurant.composeapp.generated.resources.info_title
import nrsrestaurant.composeapp.generated.resources.item_label
import nrsrestaurant.composeapp.generated.resources.list_title
import nrsrestaurant.composeapp.generated.resources.message
import nrsrestaurant.composeapp.generated.resources.more
import nrsrestaurant.composeapp.generated.resources.note
import nrsrestaurant.composeapp.generated.resources.notice_message
import nrsrestaurant.composeapp.generated.resources.notice_title
import nrsrestaurant.composeapp.generated.resources.option_primary
import nrsrestaurant.composeapp.generated.resources.option_secondary
import nrsrestaurant.composeapp.generated.resources.price
import nrsrestaurant.composeapp.generated.resources.quantity
import nrsrestaurant.composeapp.generated.resources.remove
import nrsrestaurant.composeapp.generated.resources.retry
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.search
import nrsrestaurant.composeapp.generated.resources.section_heading
import nrsrestaurant.composeapp.generated.resources.section_subheading
import nrsrestaurant.composeapp.generated.resources.status_text
import nrsrestaurant.composeapp.generated.resources.success_message
import nrsrestaurant.composeapp.generated.resources.success_title
import nrsrestaurant.composeapp.generated.resources.summary
import nrsrestaurant.composeapp.generated.resources.title
import nrsrestaurant.composeapp.generated.resources.tooltip
import org.jetbrains.compose.resources.stringResource

/**
 * As a Kotlin object this is initialized once, on first access, so each val below is created a
 * single time and every caller shares the same lambda instance instead of getting a new one on
 * each composition.
 */
internal object ComponentLambdas {
    /**
     * Invoking this emits no UI at all, so any slot that receives it renders nothing and takes no
     * space.
     */
    val emptyPlaceholder: @Composable () -> Unit = { composeEmptyPlaceholder() }
    val label: @Composable () -> Unit = { composeLabel() }
    val spacer: @Composable () -> Unit = { composeSpacer() }
    val labelAlt: @Composable () -> Unit = { composeLabelAlt() }
    val iconButton: @Composable () -> Unit = { composeIconButton() }
    val button: @Composable () -> Unit = { composeButton() }
    /**
     * Inside the lambda, this is the RowScope that the slot provides. It serves both as the
     * receiver of composeIconRow and as its argument, and every RowScope and ColumnScope property
     * below follows the same pattern.
     */
    val iconRow: @Composable RowScope.() -> Unit = { composeIconRow(this) }
    val iconRowAlt: @Composable RowScope.() -> Unit = { composeIconRowAlt(this) }
    val loadingText: @Composable () -> Unit = { composeLoadingText() }
    val listItemTop: @Composable () -> Unit = { composeListItemTop() }
    val emptyCard: @Composable () -> Unit = { composeEmptyCard() }
    val emptyList: @Composable () -> Unit = { composeEmptyList() }
    /**
     * Needs a ColumnScope receiver, so it fits only slots that are laid out inside a column, such
     * as a column-based content block.
     */
    val columnItem: @Composable ColumnScope.() -> Unit = { composeColumnItem(this) }
    val actionCard: @Composable RowScope.() -> Unit = { composeActionCard(this) }
    val actionCardAlt: @Composable RowScope.() -> Unit = { composeActionCardAlt(this) }
    val sectionHeader: @Composable () -> Unit = { composeSectionHeader() }
    val sectionText: @Composable () -> Unit = { composeSectionText() }
    val priceText: @Composable () -> Unit = { composePriceText() }
    val quantityText: @Composable () -> Unit = { composeQuantityText() }
    val dialogItem: @Composable RowScope.() -> Unit = { composeDialogItem(this) }
    val dialogTextA: @Composable RowScope.() -> Unit = { composeDialogTextA(this) }
    val dialogTextB: @Composable RowScope.() -> Unit = { composeDialogTextB(this) }
    val dialogTextC: @Composable RowScope.() -> Unit = { composeDialogTextC(this) }
    val barcodeRow: @Composable () -> Unit = { composeBarcodeRow() }
    val barcodeLabel: @Composable () -> Unit = { composeBarcodeLabel() }
    val priceRow: @Composable () -> Unit = { composePriceRow() }
    val priceRowAlt: @Composable () -> Unit = { composePriceRowAlt() }
    val cartItem: @Composable RowScope.() -> Unit = { composeCartItem(this) }
    val cartItemAlt: @Composable RowScope.() -> Unit = { composeCartItemAlt(this) }
    val totalLine: @Composable () -> Unit = { composeTotalLine() }
    val totalLabel: @Composable () -> Unit = { composeTotalLabel() }
    val chipButton: @Composable () -> Unit = { composeChipButton() }
    val zeroValue: @Composable () -> Unit = { composeZeroValue() }
    val checkoutRow: @Composable () -> Unit = { composeCheckoutRow() }
    val codeField: @Composable () -> Unit = { composeCodeField() }
    val barcodeLabelBig: @Composable () -> Unit = { composeBarcodeLabelBig() }
    val barcodeLabelSmall: @Composable () -> Unit = { composeBarcodeLabelSmall() }
    val chipButtonAlt: @Composable () -> Unit = { composeChipButtonAlt() }
    val ruleItem: @Composable RowScope.() -> Unit = { composeRuleItem(this) }
    /**
     * Private because its only reader is composeKeyHint, which hands it to PlainTooltip as the
     * tooltip body. The tooltip function reads this property when it runs, not while the object
     * initializes, so moving the declaration does not change behavior.
     */
    private val menuItem: @Composable () -> Unit = { composeMenuItem() }
    /**
     * The opt-in is required because TooltipScope is marked experimental in Material3, and the
     * property's type mentions it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val keyHint: @Composable TooltipScope.() -> Unit = { composeKeyHint() }
    val coSheet: @Composable () -> Unit = { composeCoSheet() }
    val hintText: @Composable RowScope.() -> Unit = { composeHintText(this) }
    val menuItemAlt: @Composable RowScope.() -> Unit = { composeMenuItemAlt(this) }
    val iconButtonAlt: @Composable () -> Unit = { composeIconButtonAlt() }
    val iconButtonB: @Composable () -> Unit = { composeIconButtonB() }
    val iconButtonC: @Composable () -> Unit = { composeIconButtonC() }
    val iconButtonD: @Composable () -> Unit = { composeIconButtonD() }
    val iconButtonE: @Composable () -> Unit = { composeIconButtonE() }
    val settingsItem: @Composable RowScope.() -> Unit = { composeSettingsItem(this) }
    val settingsIcon: @Composable () -> Unit = { composeSettingsIcon() }
    val settingsRow: @Composable () -> Unit = { composeSettingsRow() }
    val closeButton: @Composable () -> Unit = { composeCloseButton() }
    val closeButtonAlt: @Composable () -> Unit = { composeCloseButtonAlt() }
    val okItem: @Composable RowScope.() -> Unit = { composeOkItem(this) }
    val iconAlt: @Composable () -> Unit = { composeIconAlt() }
    val helpItem: @Composable () -> Unit = { composeHelpItem() }
    val helpIcon: @Composable () -> Unit = { composeHelpIcon() }
    val helpButton: @Composable () -> Unit = { composeHelpButton() }
    val headlineItem: @Composable RowScope.() -> Unit = { composeHeadlineItem(this) }
    /**
     * The LazyItemScope receiver is what lets composeOptionsItem apply animateItem. The function
     * takes no parameter, so the receiver reaches it implicitly rather than being passed as this.
     */
    val optionsItem: @Composable LazyItemScope.() -> Unit = { composeOptionsItem() }
    val optionsButton: @Composable () -> Unit = { composeOptionsButton() }
    val optionsCard: @Composable () -> Unit = { composeOptionsCard() }
    val optionsIcon: @Composable () -> Unit = { composeOptionsIcon() }
    val optionsRow: @Composable () -> Unit = { composeOptionsRow() }
    val footerItem: @Composable RowScope.() -> Unit = { composeFooterItem(this) }
    val footerItemN: @Composable LazyItemScope.() -> Unit = { composeFooterItemN() }
    val footerButton: @Composable () -> Unit = { composeFooterButton() }
    val footerIcon: @Composable () -> Unit = { composeFooterIcon() }
    val footerText: @Composable () -> Unit = { composeFooterText() }
    val footerRow: @Composable () -> Unit = { composeFooterRow() }
    val emptyBox: @Composable RowScope.() -> Unit = { composeEmptyBox(this) }
    val buttonIcon: @Composable () -> Unit = { composeButtonIcon() }
    val buttonIcon2: @Composable () -> Unit = { composeButtonIcon2() }
    val buttonText: @Composable () -> Unit = { composeButtonText() }
    /**
     * Same receiver type as optionsItem, so it can sit in the same lazy list slots, but its
     * function lays out the text without item animation.
     */
    val rowDetail: @Composable LazyItemScope.() -> Unit = { composeRowDetail() }
    val cardStatus: @Composable RowScope.() -> Unit = { composeCardStatus(this) }
    val cardStatusAlt: @Composable RowScope.() -> Unit = { composeCardStatusAlt(this) }
    val itemLabel: @Composable () -> Unit = { composeItemLabel() }
    val itemLabelAlt: @Composable () -> Unit = { composeItemLabelAlt() }
    val statusChip: @Composable RowScope.() -> Unit = { composeStatusChip(this) }
    val statusChipAlt: @Composable RowScope.() -> Unit = { composeStatusChipAlt(this) }
    val statusRow: @Composable RowScope.() -> Unit = { composeStatusRow(this) }
    val statusRowAlt: @Composable RowScope.() -> Unit = { composeStatusRowAlt(this) }
    val fieldText: @Composable () -> Unit = { composeFieldText() }
    val fieldTextAlt: @Composable () -> Unit = { composeFieldTextAlt() }
    val profileRow: @Composable RowScope.() -> Unit = { composeProfileRow(this) }
    val profileRowAlt: @Composable RowScope.() -> Unit = { composeProfileRowAlt(this) }
    val profileLabel: @Composable () -> Unit = { composeProfileLabel() }
    val profileIcon: @Composable () -> Unit = { composeProfileIcon() }
    val profileTag: @Composable () -> Unit = { composeProfileTag() }
    val profileName: @Composable RowScope.() -> Unit = { composeProfileName(this) }
    val profileHint: @Composable () -> Unit = { composeProfileHint() }
    val profileHintAlt: @Composable () -> Unit = { composeProfileHintAlt() }
    val orderCard: @Composable RowScope.() -> Unit = { composeOrderCard(this) }
    val orderCardAlt: @Composable RowScope.() -> Unit = { composeOrderCardAlt(this) }
    val orderPrice: @Composable () -> Unit = { composeOrderPrice() }
    val orderPriceAlt: @Composable () -> Unit = { composeOrderPriceAlt() }
    val orderIcon: @Composable () -> Unit = { composeOrderIcon() }
    val orderLabel: @Composable () -> Unit = { composeOrderLabel() }
    val orderNote: @Composable () -> Unit = { composeOrderNote() }
    val orderNoteAlt: @Composable () -> Unit = { composeOrderNoteAlt() }
    val orderTotal: @Composable RowScope.() -> Unit = { composeOrderTotal(this) }
    val orderTotalAlt: @Composable RowScope.() -> Unit = { composeOrderTotalAlt(this) }

    /**
     * Has an empty body, so composing it adds no layout node; emptyCard and emptyList behave the
     * same way.
     */
    @Composable
    private fun composeEmptyPlaceholder() { }

    @Composable
    private fun composeLabel() {
        // TextAlign.Center only moves the text within its own box. fillMaxWidth stretches that box
        // to the parent's width, so the title is centered in the row rather than hugging the start
        // edge.
        Text(
            stringResource(Res.string.title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Emits nothing, so it does not reserve any space the way a sized Spacer would.
     */
    @Composable
    private fun composeSpacer() { }

    /**
     * Produces the same output as composeLabel. Because it is a separate function, editing one of
     * them leaves the other unchanged.
     */
    @Composable
    private fun composeLabelAlt() {
        Text(
            stringResource(Res.string.title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeIconButton() {
        // Passes Icons.Filled to a() on androidx.compose.c.a.b.C to obtain the image. A null
        // contentDescription marks the icon as decorative to accessibility services, so anything
        // it means must come from nearby text.
        Icon(androidx.compose.c.a.b.C.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeButton() {
        Icon(androidx.compose.c.a.b.a.a(Icons.Filled), contentDescription = null)
    }

    /**
     * The function is an extension on RowScope and also takes a RowScope parameter. The iconRow
     * lambda supplies its own receiver for both, so the body runs in the caller's row.
     */
    @Composable
    private fun RowScope.composeIconRow(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun RowScope.composeIconRowAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.close))
    }

    /**
     * The resource used here is dialog_title, not a loading string, so callers get whatever text
     * that key holds.
     */
    @Composable
    private fun composeLoadingText() {
        Text(stringResource(Res.string.dialog_title))
    }

    @Composable
    private fun composeListItemTop() {
        // An explicit tint replaces the default LocalContentColor, so this icon keeps
        // ComponentColors.accent regardless of the surrounding content color. composePriceRowAlt
        // and composeFieldTextAlt draw the same icon with the same tint.
        Icon(androidx.compose.c.a.b.n.a(Icons.Filled), contentDescription = null, tint = ComponentColors.accent)
    }

    @Composable
    private fun composeEmptyCard() { }

    @Composable
    private fun composeEmptyList() { }

    // Centered progress indicator filling the available space
    @Composable
    private fun ColumnScope.composeColumnItem(@Suppress("UNUSED_PARAMETER") columnScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun RowScope.composeActionCard(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun RowScope.composeActionCardAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun composeSectionHeader() {
        // Centered across the full width for the same reason as composeLabel, but without a fixed
        // font size, so it inherits the text style of the surrounding theme.
        Text(
            stringResource(Res.string.header),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeSectionText() {
        Text(stringResource(Res.string.empty_message))
    }

    @Composable
    private fun composePriceText() {
        // maxLines = 1 keeps the label on one line. Once the text is wider than the available
        // width, TextOverflow.Ellipsis cuts it and ends it with an ellipsis rather than wrapping
        // it.
        Text(
            stringResource(Res.string.item_label),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    @Composable
    private fun composeQuantityText() {
        // basicMarquee scrolls the text sideways when it is wider than its bounds. maxLines = 1
        // makes long text overflow horizontally, which is what gives the marquee something to
        // scroll. Text that already fits stays still.
        Text(
            stringResource(Res.string.status_text),
            modifier = Modifier.basicMarquee(),
            maxLines = 1
        )
    }

    @Composable
    private fun RowScope.composeDialogItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // The fixed Color.Red ignores the theme's content color, so this label stays red in both
        // light and dark themes.
        Text(stringResource(Res.string.delete), color = Color.Red)
    }

    @Composable
    private fun RowScope.composeDialogTextA(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // The 8.dp end padding puts a gap between the icon and the text that follows it in the
        // row. Without the padding the two would touch, because RowScope adds no spacing by
        // itself.
        Icon(
            androidx.compose.c.a.b.c_2.a(Icons.Filled),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
        // Within a Row, children are placed in call order, so the label appears to the right of
        // the icon in left-to-right layouts.
        Text(stringResource(Res.string.button_label))
    }

    @Composable
    private fun RowScope.composeDialogTextB(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun RowScope.composeDialogTextC(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun composeBarcodeRow() {
        // Shows the delete string centered across the full width. The RowScope variant
        // composeDialogItem shows the same string in red and without centering.
        Text(
            stringResource(Res.string.delete),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeBarcodeLabel() {
        Text(stringResource(Res.string.empty_message))
    }

    @Composable
    private fun composePriceRow() {
        // Draws the icon from androidx.compose.c.a.b.u, tinted with ComponentColors.highlight
        // instead of the accent color used by the neighbouring icon functions.
        Icon(androidx.compose.c.a.b.u.a(Icons.Filled), contentDescription = null, tint = ComponentColors.highlight)
    }

    @Composable
    private fun composePriceRowAlt() {
        // Same icon and tint as composeListItemTop.
        Icon(androidx.compose.c.a.b.n.a(Icons.Filled), contentDescription = null, tint = ComponentColors.accent)
    }

    @Composable
    private fun RowScope.composeCartItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun RowScope.composeCartItemAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun composeTotalLine() {
        Text(stringResource(Res.string.hint))
    }

    @Composable
    private fun composeTotalLabel() {
        Text(stringResource(Res.string.description))
    }

    @Composable
    private fun composeChipButton() {
        Text(stringResource(Res.string.details))
    }

    @Composable
    private fun composeZeroValue() {
        // A literal, so it is the same in every locale and is not loaded through the string
        // resources.
        Text("0.00")
    }

    @Composable
    private fun composeCheckoutRow() {
        Text(stringResource(Res.string.price))
    }

    @Composable
    private fun composeCodeField() {
        Text(stringResource(Res.string.quantity))
    }

    @Composable
    private fun composeBarcodeLabelBig() {
        // Also a literal, unlike composeBarcodeLabelSmall, which loads its text from the code
        // resource.
        Text("Barcode")
    }

    @Composable
    private fun composeBarcodeLabelSmall() {
        Text(stringResource(Res.string.code))
    }

    @Composable
    private fun composeChipButtonAlt() {
        Text(stringResource(Res.string.note))
    }

    @Composable
    private fun RowScope.composeRuleItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // Red text, as in composeDialogItem, but showing the remove string instead of delete.
        Text(stringResource(Res.string.remove), color = Color.Red)
    }

    @Composable
    private fun composeMenuItem() {
        // Supplies the tooltip body for keyHint, so the tooltip shows the tooltip string resource.
        Text(stringResource(Res.string.tooltip))
    }

    // Tooltip whose content is the menuItem text
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TooltipScope.composeKeyHint() {
        // PlainTooltip is called on this TooltipScope receiver, which is why keyHint's lambda type
        // carries that scope. Its content parameter takes the shared menuItem lambda instead of an
        // inline block.
        PlainTooltip(content = menuItem)
    }

    @Composable
    private fun composeCoSheet() {
        Text(stringResource(Res.string.more))
    }

    @Composable
    private fun RowScope.composeHintText(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // The icon and the text sit side by side in the caller's row with no padding between them,
        // unlike composeDialogTextA, which adds 8.dp after its icon.
        Icon(androidx.compose.c.a.b.m.a(Icons.Filled), contentDescription = null)
        Text(stringResource(Res.string.action_label))
    }

    @Composable
    private fun RowScope.composeMenuItemAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun composeIconButtonAlt() {
        // The image comes from a() on androidx.compose.c.a.b.r applied to Icons.Filled.
        Icon(androidx.compose.c.a.b.r.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeIconButtonB() {
        // The icon from androidx.compose.c.a.b.k is also drawn by composeSettingsIcon,
        // composeIconAlt, composeOptionsButton and composeFooterButton, each through its own
        // function.
        Icon(androidx.compose.c.a.b.k.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeIconButtonC() {
        Text(stringResource(Res.string.search))
    }

    @Composable
    private fun composeIconButtonD() {
        // The icon from androidx.compose.c.a.b.H is repeated in composeCloseButton,
        // composeHelpIcon, composeOptionsIcon and composeFooterText. Changing the icon here
        // updates only iconButtonD.
        Icon(androidx.compose.c.a.b.H.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeIconButtonE() {
        // The icon from androidx.compose.c.a.b.G is repeated in composeCloseButtonAlt,
        // composeHelpButton, composeOptionsRow and composeFooterRow.
        Icon(androidx.compose.c.a.b.G.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeSettingsItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // A literal OK that is not localized, just like composeOkItem and composeEmptyBox.
        Text("OK")
    }

    @Composable
    private fun composeSettingsIcon() {
        Icon(androidx.compose.c.a.b.k.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeSettingsRow() {
        Text(stringResource(Res.string.search))
    }

    @Composable
    private fun composeCloseButton() {
        Icon(androidx.compose.c.a.b.H.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeCloseButtonAlt() {
        Icon(androidx.compose.c.a.b.G.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeOkItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("OK")
    }

    @Composable
    private fun composeIconAlt() {
        Icon(androidx.compose.c.a.b.k.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeHelpItem() {
        Text(stringResource(Res.string.search))
    }

    @Composable
    private fun composeHelpIcon() {
        Icon(androidx.compose.c.a.b.H.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeHelpButton() {
        Icon(androidx.compose.c.a.b.G.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeHeadlineItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun LazyItemScope.composeOptionsItem() {
        // The modifier order matters. animateItem animates this item when the lazy list inserts,
        // removes or reorders it. fillMaxWidth then gives the item the list's full width, the
        // vertical padding adds 16.dp above and below, and wrapContentSize centers the measured
        // text inside what remains. For example, text 20.dp tall yields an item 52.dp tall. Only
        // the font size is taken from titleMedium; its weight and line height are not applied.
        Text(
            stringResource(Res.string.section_heading),
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .wrapContentSize(Alignment.Center),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeOptionsButton() {
        Icon(androidx.compose.c.a.b.k.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeOptionsCard() {
        Text(stringResource(Res.string.search))
    }

    @Composable
    private fun composeOptionsIcon() {
        Icon(androidx.compose.c.a.b.H.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeOptionsRow() {
        Icon(androidx.compose.c.a.b.G.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeFooterItem(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun LazyItemScope.composeFooterItemN() {
        // Uses the same layout and animation as composeOptionsItem, but shows the
        // section_subheading string instead of section_heading.
        Text(
            stringResource(Res.string.section_subheading),
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .wrapContentSize(Alignment.Center),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeFooterButton() {
        Icon(androidx.compose.c.a.b.k.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeFooterIcon() {
        Text(stringResource(Res.string.search))
    }

    @Composable
    private fun composeFooterText() {
        Icon(androidx.compose.c.a.b.H.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun composeFooterRow() {
        Icon(androidx.compose.c.a.b.G.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeEmptyBox(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("OK")
    }

    @Composable
    private fun composeButtonIcon() {
        // The summary line scrolls as a marquee when it is too wide, in the same way as
        // composeQuantityText.
        Text(
            stringResource(Res.string.summary),
            modifier = Modifier.basicMarquee(),
            maxLines = 1
        )
    }

    @Composable
    private fun composeButtonIcon2() {
        // Shows option_primary, and composeButtonText shows option_secondary. This lets a caller
        // place the two options in different slots.
        Text(stringResource(Res.string.option_primary))
    }

    @Composable
    private fun composeButtonText() {
        Text(stringResource(Res.string.option_secondary))
    }

    @Composable
    private fun LazyItemScope.composeRowDetail() {
        // Matches composeOptionsItem's layout and string, except that animateItem is absent, so
        // this item snaps into place instead of animating when the list adds, removes or moves it.
        Text(
            stringResource(Res.string.section_heading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .wrapContentSize(Alignment.Center),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun RowScope.composeCardStatus(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun RowScope.composeCardStatusAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun composeItemLabel() {
        // Centered across the full width like the other heading functions, with no fixed size, so
        // it takes the surrounding text style.
        Text(
            stringResource(Res.string.list_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeItemLabelAlt() {
        Text(stringResource(Res.string.message))
    }

    @Composable
    private fun RowScope.composeStatusChip(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // Shows accept, and composeStatusChipAlt shows decline, so a caller can place the two in
        // the confirm and dismiss slots of a row.
        Text(stringResource(Res.string.accept))
    }

    @Composable
    private fun RowScope.composeStatusChipAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.decline))
    }

    @Composable
    private fun RowScope.composeStatusRow(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun RowScope.composeStatusRowAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.confirm))
    }

    @Composable
    private fun composeFieldText() {
        // Shows confirm_title centered across the full width and paired with the accent-tinted
        // icon from composeFieldTextAlt.
        Text(
            stringResource(Res.string.confirm_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun composeFieldTextAlt() {
        Icon(androidx.compose.c.a.b.n.a(Icons.Filled), contentDescription = null, tint = ComponentColors.accent)
    }

    @Composable
    private fun RowScope.composeProfileRow(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.apply_changes))
    }

    @Composable
    private fun RowScope.composeProfileRowAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }

    @Composable
    private fun composeProfileLabel() {
        Text(stringResource(Res.string.success_title))
    }

    @Composable
    private fun composeProfileIcon() {
        // The icon from androidx.compose.c.a.b.M is drawn with a fixed Color.Green tint.
        // composeOrderPriceAlt draws the same icon in Color.Cyan.
        Icon(androidx.compose.c.a.b.M.a(Icons.Filled), contentDescription = null, tint = Color.Green)
    }

    @Composable
    private fun composeProfileTag() {
        Text(stringResource(Res.string.success_message))
    }

    @Composable
    private fun RowScope.composeProfileName(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.apply_changes))
    }

    @Composable
    private fun composeProfileHint() {
        // Uses titleLarge's font size, bold, centered on one line. No overflow is set, so Text's
        // default clipping cuts off anything past that single line without an ellipsis.
        Text(
            stringResource(Res.string.info_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

    @Composable
    private fun composeProfileHintAlt() {
        // The same info_title string with no sizing or alignment, so it follows the caller's text
        // style.
        Text(stringResource(Res.string.info_title))
    }

    @Composable
    private fun RowScope.composeOrderCard(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.save))
    }

    @Composable
    private fun RowScope.composeOrderCardAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.close))
    }

    @Composable
    private fun composeOrderPrice() {
        Text(stringResource(Res.string.notice_title))
    }

    @Composable
    private fun composeOrderPriceAlt() {
        // Same icon as composeProfileIcon, but the Color.Cyan tint sets it apart.
        Icon(androidx.compose.c.a.b.M.a(Icons.Filled), contentDescription = null, tint = Color.Cyan)
    }

    @Composable
    private fun composeOrderIcon() {
        Text(stringResource(Res.string.notice_message))
    }

    @Composable
    private fun composeOrderLabel() {
        // Icons.Default is an alias for Icons.Filled in Compose, so this draws the same image as
        // the functions that pass Icons.Filled to androidx.compose.c.a.b.k. composeOrderNote is
        // identical.
        Icon(androidx.compose.c.a.b.k.a(Icons.Default), contentDescription = null)
    }

    @Composable
    private fun composeOrderNote() {
        Icon(androidx.compose.c.a.b.k.a(Icons.Default), contentDescription = null)
    }

    @Composable
    private fun composeOrderNoteAlt() {
        // Reuses the icon from androidx.compose.c.a.b.c_2 that composeDialogTextA draws, here
        // without padding or accompanying text.
        Icon(androidx.compose.c.a.b.c_2.a(Icons.Filled), contentDescription = null)
    }

    @Composable
    private fun RowScope.composeOrderTotal(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        // Shows the retry string, and composeOrderTotalAlt shows cancel, giving a caller a pair of
        // labels for two adjacent row slots.
        Text(stringResource(Res.string.retry))
    }

    @Composable
    private fun RowScope.composeOrderTotalAlt(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text(stringResource(Res.string.cancel))
    }
}
