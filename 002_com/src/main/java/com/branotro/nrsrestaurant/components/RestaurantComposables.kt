/*
 * Holds a fixed set of Compose UI fragments as function-typed values, so screens can pass them
 * into composable slots such as button content, field labels, placeholders, leading and trailing
 * icons, tooltips and lazy grid items. The @JvmStatic vals are created once, when the singleton
 * object is first used, and keep that one instance for the life of the process. Several of them
 * forward to other named lambdas, or hand their scope receiver to helper composables as a plain
 * argument. The functions at the end build a new lambda on every call through the label and slot
 * helpers, which wrap a string lookup in Text. Because each lookup runs inside the returned
 * lambda, text is read from resources during composition rather than when the lambda is built.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.addComponents
import nrsrestaurant.composeapp.generated.resources.addGroup
import nrsrestaurant.composeapp.generated.resources.amount
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.close
import nrsrestaurant.composeapp.generated.resources.confirm
import nrsrestaurant.composeapp.generated.resources.copy
import nrsrestaurant.composeapp.generated.resources.emptyList
import nrsrestaurant.composeapp.generated.resources.name
import nrsrestaurant.composeapp.generated.resources.noGroups
import nrsrestaurant.composeapp.generated.resources.noSelection
import nrsrestaurant.composeapp.generated.resources.ok
import nrsrestaurant.composeapp.generated.resources.price
import nrsrestaurant.composeapp.generated.resources.priceLimitError
import nrsrestaurant.composeapp.generated.resources.printer
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.search
import nrsrestaurant.composeapp.generated.resources.vatNumberLabel
import org.jetbrains.compose.resources.stringResource



// Shared composable lambda instances, each registered under a fixed key so recomposition can reuse them.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object RestaurantComposables {
    @JvmStatic
    val composableLambda01: @Composable () -> Unit = EmptyLambda2
    @JvmStatic
    val composableLambda02: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda03: @Composable () -> Unit = {}
    /**
     * Reuses CenteredTitleTextContent as it stands, so this property and that name share one
     * instance.
     */
    @JvmStatic
    val composableLambda04: @Composable () -> Unit = CenteredTitleTextContent
    @JvmStatic
    val composableLambda05: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda06: @Composable () -> Unit = AddIconContent
    /**
     * The RowScope receiver is passed to IconLabelScopeLambda as an ordinary argument, so that
     * function receives the caller's row scope even though it is called without a receiver. A
     * RowScope lambda matches the content parameter of Material3 buttons.
     */
    @JvmStatic
    val composableLambda07: @Composable RowScope.() -> Unit = { IconLabelScopeLambda(this) }
    @JvmStatic
    val composableLambda08: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda09: @Composable () -> Unit = PriceTextLambda
    @JvmStatic
    val composableLambda10: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda11: @Composable RowScope.() -> Unit = {}
    /**
     * Same pattern as composableLambda07: the row scope is forwarded as the first argument to
     * LabelIconLambda.
     */
    @JvmStatic
    val composableLambda12: @Composable RowScope.() -> Unit = { LabelIconLambda(this) }
    @JvmStatic
    val composableLambda13: @Composable () -> Unit = FillWidthTextLambda
    @JvmStatic
    val composableLambda14: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda15: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda16: @Composable () -> Unit = IconTextLambda
    /**
     * Forwards the row scope to TitleTextScopeLambda.
     */
    @JvmStatic
    val composableLambda17: @Composable RowScope.() -> Unit = { TitleTextScopeLambda(this) }
    @JvmStatic
    val composableLambda18: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda19: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda20: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda21: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda22: @Composable () -> Unit = {}
    /**
     * Passing null as contentDescription gives the icon no spoken label of its own, so any
     * description has to come from the surrounding control.
     */
    @JvmStatic
    val composableLambda23: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
    /**
     * The explicit tint replaces the default content color that Icon would otherwise take from the
     * enclosing surface or button. Like the Edit icon above, it has no content description.
     */
    @JvmStatic
    val composableLambda24: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null, tint = com.branotro.nrsrestaurant.ui.AppColors.deleteIcon) }
    /**
     * The row scope is forwarded to ColumnTextContentLine1437.
     */
    @JvmStatic
    val composableLambda25: @Composable RowScope.() -> Unit = { ColumnTextContentLine1437(this) }
    @JvmStatic
    val composableLambda26: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda27: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda28: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda29: @Composable () -> Unit = WarningTextContent
    @JvmStatic
    val composableLambda30: @Composable () -> Unit = ZeroAmountLambda
    @JvmStatic
    val composableLambda31: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda32: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda33: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda34: @Composable () -> Unit = {}
    /**
     * A TooltipScope receiver lets this lambda be passed only where a tooltip expects its content.
     * The object-level opt-in to ExperimentalMaterial3Api lets the whole object use Material3 APIs
     * that carry that marker without annotating each use.
     */
    @JvmStatic
    val composableLambda35: @Composable TooltipScope.() -> Unit = {}
    @JvmStatic
    val composableLambda36: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda37: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda38: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda39: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda40: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda41: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda42: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda43: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda44: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda45: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda46: @Composable () -> Unit = TrailingIconLambda
    @JvmStatic
    val composableLambda47: @Composable () -> Unit = DividerLambda
    @JvmStatic
    val composableLambda48: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda49: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda50: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda51: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda52: @Composable () -> Unit = MessageTextContent
    @JvmStatic
    val composableLambda53: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda54: @Composable RowScope.() -> Unit = {}
    /**
     * Forwards the row scope to IconScopeLambda.
     */
    @JvmStatic
    val composableLambda55: @Composable RowScope.() -> Unit = { IconScopeLambda(this) }
    @JvmStatic
    val composableLambda56: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda57: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda58: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda59: @Composable () -> Unit = {}
    /**
     * A LazyGridItemScope receiver matches the content of an item inside a lazy grid, so this
     * value can only be used in that context.
     */
    @JvmStatic
    val composableLambda60: @Composable LazyGridItemScope.() -> Unit = {}
    @JvmStatic
    val composableLambda61: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda62: @Composable RowScope.() -> Unit = { ColumnTextContentLine2525(this) }
    @JvmStatic
    val composableLambda63: @Composable () -> Unit = MaxWidthTextLambda
    @JvmStatic
    val composableLambda64: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda65: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda66: @Composable () -> Unit = {}
    /**
     * The grid item scope is passed as an argument to PaddedTitleLambda, which lets that function
     * read the scope of the item it is drawn in.
     */
    @JvmStatic
    val composableLambda67: @Composable LazyGridItemScope.() -> Unit = { PaddedTitleLambda(this) }
    @JvmStatic
    val composableLambda68: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda69: @Composable RowScope.() -> Unit = { ColumnTextContentLine2619(this) }
    @JvmStatic
    val composableLambda70: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda71: @Composable () -> Unit = CheckIconContent
    @JvmStatic
    val composableLambda72: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda73: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda74: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda75: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda76: @Composable () -> Unit = {}
    /**
     * The grid item scope is forwarded to ListLabelHeaderContent.
     */
    @JvmStatic
    val composableLambda77: @Composable LazyGridItemScope.() -> Unit = { ListLabelHeaderContent(this) }
    @JvmStatic
    val composableLambda78: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda79: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda80: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda81: @Composable () -> Unit = AmountTextContent
    @JvmStatic
    val composableLambda82: @Composable RowScope.() -> Unit = {}
    /**
     * The row scope is forwarded to AddPriceListLabelContent.
     */
    @JvmStatic
    val composableLambda83: @Composable RowScope.() -> Unit = { AddPriceListLabelContent(this) }
    @JvmStatic
    val composableLambda84: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda85: @Composable RowScope.() -> Unit = { ColumnTextContentLine2921(this) }
    @JvmStatic
    val composableLambda86: @Composable () -> Unit = HeaderTextLambda
    @JvmStatic
    val composableLambda87: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda88: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda89: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda90: @Composable () -> Unit = VatExceptionTitleContent
    @JvmStatic
    val composableLambda91: @Composable () -> Unit = {}
    @JvmStatic
    val composableLambda92: @Composable RowScope.() -> Unit = {}
    @JvmStatic
    val composableLambda93: @Composable () -> Unit = VatTitleContent
    @JvmStatic
    val composableLambda94: @Composable () -> Unit = {}
    /**
     * A ColumnScope receiver matches content slots laid out as a column, such as the body of a
     * Material3 card.
     */
    @JvmStatic
    val composableLambda95: @Composable ColumnScope.() -> Unit = {}
    @JvmStatic
    val composableLambda96: @Composable () -> Unit = CardLambda

    // Named contents used by the dialogs of this part: button labels, field labels and icons.
    private fun label(text: @Composable () -> String): @Composable RowScope.() -> Unit = { Text(text()) }
    /**
     * slot returns a receiverless lambda for label, placeholder and text slots. label above
     * returns the RowScope form that button content needs. In both, text() is called inside the
     * lambda, so stringResource resolves during composition and follows the current locale.
     */
    private fun slot(text: @Composable () -> String): @Composable () -> Unit = { Text(text()) }

    /**
     * The vals from here to PPriceFormSheet are built once with the object, so each name always
     * returns the same lambda instance.
     */
    val copyButtonContent: @Composable RowScope.() -> Unit = label { stringResource(Res.string.copy) }
    val cancelLabel: @Composable RowScope.() -> Unit = label { stringResource(Res.string.cancel) }
    val confirmLabel: @Composable RowScope.() -> Unit = label { stringResource(Res.string.confirm) }
    /**
     * Shows the save text, the same as getSaveButtonContent, but as a single shared instance
     * rather than a new lambda per call.
     */
    val PPriceFormSheet: @Composable RowScope.() -> Unit = label { stringResource(Res.string.save) }
    /**
     * Each function from here on builds a new lambda on every call. Compose compares lambdas by
     * instance, so results from two calls are never equal. A caller that wants a stable parameter
     * across recompositions should keep one result, for example with remember.
     */
    fun getAddComponentsButtonContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.addComponents) }
    fun addGroupActionContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.addGroup) }
    fun addGroupConfirmContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.ok) }
    fun getSaveButtonContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.save) }
    fun getDismissButtonContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.cancel) }
    fun getCloseButtonContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.close) }
    fun getAddButtonContent(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.add) }
    /**
     * Shows the same cancel text as cancelLabel, getDismissButtonContent and
     * getPrepaymentCloseLabel. Its name is not connected to composableLambda42 in this object.
     */
    fun getLambda42(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.cancel) }
    /**
     * Same addComponents text as getAddComponentsButtonContent, as a separate instance.
     */
    fun getLambda92(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.addComponents) }
    /**
     * Shows the ok text, like addGroupConfirmContent and getPrepaymentConfirmLabel.
     */
    fun getLambda121(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.ok) }
    fun getPrepaymentConfirmLabel(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.ok) }
    fun getPrepaymentCloseLabel(): @Composable RowScope.() -> Unit = label { stringResource(Res.string.cancel) }
    fun getSlotContent(): @Composable () -> Unit = slot { stringResource(Res.string.name) }
    /**
     * Search text meant for a field placeholder. A Material3 text field shows its placeholder only
     * while the input is empty.
     */
    fun textFieldPlaceholder(): @Composable () -> Unit = slot { stringResource(Res.string.search) }
    /**
     * Search icon with no content description, sized and colored by the slot that hosts it.
     */
    fun textFieldLeadingIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    /**
     * A literal string, not a resource, so every locale shows the same "0.00" regardless of local
     * decimal separators.
     */
    fun priceFieldPlaceholder(): @Composable () -> Unit = { Text("0.00") }
    fun priceFieldLabel(): @Composable () -> Unit = slot { stringResource(Res.string.price) }
    /**
     * Only the text of the price limit message is supplied here. Whether and when it appears
     * depends on how the caller wires it into the field.
     */
    fun priceFieldError(): @Composable () -> Unit = slot { stringResource(Res.string.priceLimitError) }
    fun nameFieldPlaceholder(): @Composable () -> Unit = slot { stringResource(Res.string.name) }
    /**
     * Person icon for the name field, again without a content description.
     */
    fun nameFieldIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }
    /**
     * Label text read from the vatNumberLabel resource.
     */
    fun getVatNumberLabel(): @Composable () -> Unit = slot { stringResource(Res.string.vatNumberLabel) }
    fun getAmountFieldLabel(): @Composable () -> Unit = slot { stringResource(Res.string.amount) }
    /**
     * Draws the same Clear icon as clearButtonIcon, but each function returns its own new lambda.
     */
    fun getClearSearchIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Clear, null) }
    /**
     * Same drawing as getClearSearchIcon. Click handling belongs to whatever button wraps it.
     */
    fun clearButtonIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Clear, null) }
    /**
     * Text shown where a list has no entries, read from the emptyList resource.
     */
    fun emptyListItem(): @Composable () -> Unit = slot { stringResource(Res.string.emptyList) }
    /**
     * Text shown where there are no groups, read from noGroups.
     */
    fun emptyGroupsContent(): @Composable () -> Unit = slot { stringResource(Res.string.noGroups) }
    /**
     * Field label read from the printer resource.
     */
    fun PrinterFieldLabel(): @Composable () -> Unit = slot { stringResource(Res.string.printer) }
    /**
     * Text for the state where nothing is selected, read from noSelection.
     */
    fun EmptySelectionLabel(): @Composable () -> Unit = slot { stringResource(Res.string.noSelection) }
}
