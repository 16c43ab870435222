/*
 * Holds many ready-made composable lambdas. Each one calls a private body function that draws a
 * small piece of UI: a text label, an icon, a heading, a progress column or a tooltip. Each lambda
 * is built once, when the object is first used. Every later read returns that same instance, so a
 * caller that passes one as a slot hands the same object to the callee on every composition. The
 * receiver type matches the slot the lambda fills (RowScope, ColumnScope, LazyGridItemScope or
 * TooltipScope), but most bodies never read it. Text comes from generated string resources through
 * stringResource, apart from a few fixed literals.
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
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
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
import com.branotro.nrsrestaurant.ui.AppColors
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.stringResource

/**
 * Composable lambda instances used by the components, created once and shared.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComponentLambdas {

    @JvmStatic
    val emptyAt368: @Composable () -> Unit = { emptyAt368Body() }

    @JvmStatic
    val headingAt371: @Composable () -> Unit = { headingAt371Body() }

    @JvmStatic
    val emptyAt388: @Composable () -> Unit = { emptyAt388Body() }

    @JvmStatic
    val headingAt391: @Composable () -> Unit = { headingAt391Body() }

    @JvmStatic
    val iconAt490: @Composable () -> Unit = { iconAt490Body() }

    @JvmStatic
    val iconAt499: @Composable () -> Unit = { iconAt499Body() }

    /**
     * A lambda with a RowScope receiver can be passed where a row-scoped content slot is expected.
     * Whatever its body emits is placed, in order from start to end, by the row that supplied the
     * scope. None of the RowScope bodies here read the scope.
     */
    @JvmStatic
    val buttonLabelAt688: @Composable RowScope.() -> Unit = { buttonLabelAt688Body(this) }

    @JvmStatic
    val buttonLabelAt695: @Composable RowScope.() -> Unit = { buttonLabelAt695Body(this) }

    @JvmStatic
    val titleAt682: @Composable () -> Unit = { titleAt682Body() }

    @JvmStatic
    val tintedIconAt711: @Composable () -> Unit = { tintedIconAt711Body() }

    @JvmStatic
    val emptyAt850: @Composable () -> Unit = { emptyAt850Body() }

    @JvmStatic
    val emptyAt934: @Composable () -> Unit = { emptyAt934Body() }

    /**
     * The ColumnScope receiver is accepted but not read. The body builds a Column of its own
     * inside whatever layout supplied the scope.
     */
    @JvmStatic
    val progressColumnAt1066: @Composable ColumnScope.() -> Unit = { progressColumnAt1066Body(this) }

    @JvmStatic
    val buttonLabelAt1228: @Composable RowScope.() -> Unit = { buttonLabelAt1228Body(this) }

    @JvmStatic
    val buttonLabelAt1237: @Composable RowScope.() -> Unit = { buttonLabelAt1237Body(this) }

    @JvmStatic
    val centeredTextAt1240: @Composable () -> Unit = { centeredTextAt1240Body() }

    @JvmStatic
    val textAt1290: @Composable () -> Unit = { textAt1290Body() }

    @JvmStatic
    val ellipsizedTextAt1325: @Composable () -> Unit = { ellipsizedTextAt1325Body() }

    @JvmStatic
    val marqueeTextAt1384: @Composable () -> Unit = { marqueeTextAt1384Body() }

    @JvmStatic
    val coloredButtonLabelAt1402: @Composable RowScope.() -> Unit = { coloredButtonLabelAt1402Body(this) }

    @JvmStatic
    val iconButtonLabelAt1489: @Composable RowScope.() -> Unit = { iconButtonLabelAt1489Body(this) }

    @JvmStatic
    val buttonLabelAt1498: @Composable RowScope.() -> Unit = { buttonLabelAt1498Body(this) }

    @JvmStatic
    val buttonLabelAt1511: @Composable RowScope.() -> Unit = { buttonLabelAt1511Body(this) }

    @JvmStatic
    val centeredTextAt1516: @Composable () -> Unit = { centeredTextAt1516Body() }

    @JvmStatic
    val textAt1556: @Composable () -> Unit = { textAt1556Body() }

    @JvmStatic
    val tintedIconAt1545: @Composable () -> Unit = { tintedIconAt1545Body() }

    @JvmStatic
    val tintedIconAt1550: @Composable () -> Unit = { tintedIconAt1550Body() }

    @JvmStatic
    val buttonLabelAt1648: @Composable RowScope.() -> Unit = { buttonLabelAt1648Body(this) }

    @JvmStatic
    val buttonLabelAt1654: @Composable RowScope.() -> Unit = { buttonLabelAt1654Body(this) }

    @JvmStatic
    val textAt1726: @Composable () -> Unit = { textAt1726Body() }

    @JvmStatic
    val textAt1761: @Composable () -> Unit = { textAt1761Body() }

    @JvmStatic
    val textAt1771: @Composable () -> Unit = { textAt1771Body() }

    @JvmStatic
    val amountPlaceholderAt2013: @Composable () -> Unit = { amountPlaceholderAt2013Body() }

    @JvmStatic
    val barcodeLabelAt2034: @Composable () -> Unit = { barcodeLabelAt2034Body() }

    @JvmStatic
    val textAt2054: @Composable () -> Unit = { textAt2054Body() }

    @JvmStatic
    val textAt2065: @Composable () -> Unit = { textAt2065Body() }

    @JvmStatic
    val coloredButtonLabelAt2129: @Composable RowScope.() -> Unit = { coloredButtonLabelAt2129Body(this) }

    // Content of the snackbar below; it has no public getter.
    private val textAt2203: @Composable () -> Unit = { textAt2203Body() }

    /**
     * snackbarAt2203Body hands textAt2203 to PlainTooltip. It reads that property only when the
     * tooltip is composed, after the object has finished initialising, so the private lambda is
     * always set by then.
     */
    @JvmStatic
    val snackbarAt2203: @Composable TooltipScope.() -> Unit = { snackbarAt2203Body(this) }

    @JvmStatic
    val textAt2206: @Composable () -> Unit = { textAt2206Body() }

    @JvmStatic
    val iconButtonLabelAt2276: @Composable RowScope.() -> Unit = { iconButtonLabelAt2276Body(this) }

    @JvmStatic
    val buttonLabelAt2293: @Composable RowScope.() -> Unit = { buttonLabelAt2293Body(this) }

    @JvmStatic
    val iconAt2492: @Composable () -> Unit = { iconAt2492Body() }

    @JvmStatic
    val iconAt2586: @Composable () -> Unit = { iconAt2586Body() }

    @JvmStatic
    val textAt2601: @Composable () -> Unit = { textAt2601Body() }

    @JvmStatic
    val iconAt2594: @Composable () -> Unit = { iconAt2594Body() }

    @JvmStatic
    val iconAt2611: @Composable () -> Unit = { iconAt2611Body() }

    @JvmStatic
    val okButtonLabelAt2624: @Composable RowScope.() -> Unit = { okButtonLabelAt2624Body(this) }

    @JvmStatic
    val iconAt2793: @Composable () -> Unit = { iconAt2793Body() }

    @JvmStatic
    val textAt2808: @Composable () -> Unit = { textAt2808Body() }

    @JvmStatic
    val iconAt2801: @Composable () -> Unit = { iconAt2801Body() }

    @JvmStatic
    val iconAt2818: @Composable () -> Unit = { iconAt2818Body() }

    @JvmStatic
    val okButtonLabelAt2831: @Composable RowScope.() -> Unit = { okButtonLabelAt2831Body(this) }

    @JvmStatic
    val iconAt2914: @Composable () -> Unit = { iconAt2914Body() }

    @JvmStatic
    val textAt2929: @Composable () -> Unit = { textAt2929Body() }

    @JvmStatic
    val iconAt2922: @Composable () -> Unit = { iconAt2922Body() }

    @JvmStatic
    val iconAt2939: @Composable () -> Unit = { iconAt2939Body() }

    @JvmStatic
    val buttonLabelAt2952: @Composable RowScope.() -> Unit = { buttonLabelAt2952Body(this) }

    /**
     * This body uses the LazyGridItemScope receiver for animateItem. So, unlike headerAt3255, this
     * header animates when the grid moves it, adds it or removes it.
     */
    @JvmStatic
    val headerAt2968: @Composable LazyGridItemScope.() -> Unit = { headerAt2968Body(this) }

    @JvmStatic
    val iconAt3040: @Composable () -> Unit = { iconAt3040Body() }

    @JvmStatic
    val textAt3059: @Composable () -> Unit = { textAt3059Body() }

    @JvmStatic
    val iconAt3048: @Composable () -> Unit = { iconAt3048Body() }

    @JvmStatic
    val iconAt3069: @Composable () -> Unit = { iconAt3069Body() }

    @JvmStatic
    val buttonLabelAt3082: @Composable RowScope.() -> Unit = { buttonLabelAt3082Body(this) }

    @JvmStatic
    val headerAt3098: @Composable LazyGridItemScope.() -> Unit = { headerAt3098Body(this) }

    @JvmStatic
    val iconAt3171: @Composable () -> Unit = { iconAt3171Body() }

    @JvmStatic
    val textAt3190: @Composable () -> Unit = { textAt3190Body() }

    @JvmStatic
    val iconAt3179: @Composable () -> Unit = { iconAt3179Body() }

    @JvmStatic
    val iconAt3200: @Composable () -> Unit = { iconAt3200Body() }

    @JvmStatic
    val okButtonLabelAt3217: @Composable RowScope.() -> Unit = { okButtonLabelAt3217Body(this) }

    @JvmStatic
    val marqueeTextAt3238: @Composable () -> Unit = { marqueeTextAt3238Body() }

    @JvmStatic
    val textAt3229: @Composable () -> Unit = { textAt3229Body() }

    @JvmStatic
    val textAt3230: @Composable () -> Unit = { textAt3230Body() }

    /**
     * The grid item scope reaches headerAt3255Body, but that body applies no animateItem, so this
     * header snaps to new positions instead of animating.
     */
    @JvmStatic
    val headerAt3255: @Composable LazyGridItemScope.() -> Unit = { headerAt3255Body(this) }

    @JvmStatic
    val buttonLabelAt3485: @Composable RowScope.() -> Unit = { buttonLabelAt3485Body(this) }

    @JvmStatic
    val buttonLabelAt3488: @Composable RowScope.() -> Unit = { buttonLabelAt3488Body(this) }

    @JvmStatic
    val centeredTextAt3490: @Composable () -> Unit = { centeredTextAt3490Body() }

    @JvmStatic
    val textAt3541: @Composable () -> Unit = { textAt3541Body() }

    @JvmStatic
    val buttonLabelAt3564: @Composable RowScope.() -> Unit = { buttonLabelAt3564Body(this) }

    @JvmStatic
    val buttonLabelAt3576: @Composable RowScope.() -> Unit = { buttonLabelAt3576Body(this) }

    @JvmStatic
    val buttonLabelAt3580: @Composable RowScope.() -> Unit = { buttonLabelAt3580Body(this) }

    @JvmStatic
    val buttonLabelAt3587: @Composable RowScope.() -> Unit = { buttonLabelAt3587Body(this) }

    @JvmStatic
    val centeredTextAt3592: @Composable () -> Unit = { centeredTextAt3592Body() }

    @JvmStatic
    val tintedIconAt3671: @Composable () -> Unit = { tintedIconAt3671Body() }

    @JvmStatic
    val buttonLabelAt3903: @Composable RowScope.() -> Unit = { buttonLabelAt3903Body(this) }

    @JvmStatic
    val buttonLabelAt3910: @Composable RowScope.() -> Unit = { buttonLabelAt3910Body(this) }

    @JvmStatic
    val textAt3914: @Composable () -> Unit = { textAt3914Body() }

    @JvmStatic
    val tintedIconAt3912: @Composable () -> Unit = { tintedIconAt3912Body() }

    @JvmStatic
    val textAt3917: @Composable () -> Unit = { textAt3917Body() }

    @JvmStatic
    val buttonLabelAt3952: @Composable RowScope.() -> Unit = { buttonLabelAt3952Body(this) }

    @JvmStatic
    val boldTextAt3965: @Composable () -> Unit = { boldTextAt3965Body() }

    @JvmStatic
    val textAt3978: @Composable () -> Unit = { textAt3978Body() }

    @JvmStatic
    val buttonLabelAt4034: @Composable RowScope.() -> Unit = { buttonLabelAt4034Body(this) }

    @JvmStatic
    val buttonLabelAt4040: @Composable RowScope.() -> Unit = { buttonLabelAt4040Body(this) }

    @JvmStatic
    val textAt4045: @Composable () -> Unit = { textAt4045Body() }

    @JvmStatic
    val tintedIconAt4043: @Composable () -> Unit = { tintedIconAt4043Body() }

    @JvmStatic
    val textAt4047: @Composable () -> Unit = { textAt4047Body() }

    @JvmStatic
    val iconAt4128: @Composable () -> Unit = { iconAt4128Body() }

    @JvmStatic
    val iconAt4147: @Composable () -> Unit = { iconAt4147Body() }

    @JvmStatic
    val iconAt4163: @Composable () -> Unit = { iconAt4163Body() }

    /**
     * Has no statements, so composing it leaves nothing in the UI tree. The other empty bodies
     * below behave the same and remain separate lambda instances.
     */
    @Composable
    private fun emptyAt368Body() {
        // Bits 0 and 1 of `changed` carry the force flag and the caller's same-or-changed state. A
        // value of 2 after masking with 3 means nothing changed and no force, so shouldExecute may
        // let the group skip. The second argument passes only the force bit, which can require
        // execution even when skipping is otherwise allowed.
        // Skipping keeps everything already emitted for this group, so the group's previous
        // output stays on screen unchanged.
    }

    @Composable
    private fun headingAt371Body() {
        // stringResource looks up the generated string resource for the current environment, such
        // as the locale. Because it is composable, it can only run during composition, as it does
        // here.
        val text = stringResource(Res.string.headingText371)
        // fillMaxWidth makes the Text as wide as its constraints allow. That is what lets
        // TextAlign.Center centre the line across the whole width, not just inside a box as narrow
        // as the text. Example: 300dp of width and a 100dp line leave 100dp on each side.
        val modifier = Modifier.fillMaxWidth()
        val textAlign = TextAlign.Center
        // Only the font size is fixed, at 18sp. Colour, weight and the other style values come
        // from the current text style and content colour.
        Text(text, modifier = modifier, fontSize = 18.sp, textAlign = textAlign)
    }

    @Composable
    private fun emptyAt388Body() {

    }

    @Composable
    private fun headingAt391Body() {
        // Same string, size and alignment as headingAt371Body. The two are separate functions, so
        // editing one leaves the other unchanged.
        val text = stringResource(Res.string.headingText371)
        val modifier = Modifier.fillMaxWidth()
        val textAlign = TextAlign.Center
        Text(text, modifier = modifier, fontSize = 18.sp, textAlign = textAlign)
    }

    @Composable
    private fun iconAt490Body() {
        // A null contentDescription gives accessibility services nothing to announce for this
        // icon. With no tint argument, the icon takes its colour from the surrounding content
        // colour.
        Icon(Icons.Filled.Save, contentDescription = null)
    }

    @Composable
    private fun iconAt499Body() {
        Icon(Icons.Filled.AccountCircle, contentDescription = null)
    }

    @Composable
    private fun buttonLabelAt688Body(scope: RowScope) {
        // 0x11 keeps the force bit and bit 4 but drops bits 1 to 3, which belong to `scope`. The
        // scope is never read, so a changed scope alone never forces this label to re-run.
        // Example: changed = 16 gives 16 and the body may skip. changed = 22 also gives 16, so the
        // scope change is ignored.
        // The default mask 262142 has every bit from 1 to 17 set, so only the text is supplied
        // and all seventeen other arguments use their defaults. A changed value of 0 means the
        // looked-up string is not declared static.
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt695Body(scope: RowScope) {
        // dismissActionLabel is also shown by buttonLabelAt4040Body, so a change to that resource
        // changes both labels.
        Text(stringResource(Res.string.dismissActionLabel))
    }

    @Composable
    private fun titleAt682Body() {
        Text(stringResource(Res.string.titleText682))
    }

    @Composable
    private fun tintedIconAt711Body() {
        // The tint comes from AppColors.iconTint instead of the surrounding content colour, so the
        // parent's content colour does not change this icon. tintedIconAt1550Body and
        // tintedIconAt3671Body draw the same Delete icon with the same tint.
        Icon(Icons.Filled.Delete, contentDescription = null, tint = AppColors.iconTint)
    }

    @Composable
    private fun emptyAt850Body() {

    }

    @Composable
    private fun emptyAt934Body() {

    }

    @Composable
    private fun progressColumnAt1066Body(scope: ColumnScope) {
        // fillMaxSize takes all the width and height the parent allows. Arrangement.Center and
        // CenterHorizontally then put the indicator in the middle. Example: a 40dp indicator in a
        // 400dp by 800dp area starts 180dp from the left and 380dp from the top.
        val modifier = Modifier.fillMaxSize()
        // One column, filling the space, centred both ways, holding the progress indicator.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every optional argument of the indicator stays at its default.
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun buttonLabelAt1228Body(scope: RowScope) {
        // primaryActionLabel is shared by the button labels at 688, 1228, 1511, 1648, 2293, 2952,
        // 3082, 3485 and 3587, so a change to that resource changes all of them.
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt1237Body(scope: RowScope) {
        // secondaryActionLabel is shared by the labels at 1237, 1498, 1654, 3488, 3580 and 3910.
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun centeredTextAt1240Body() {
        val text = stringResource(Res.string.messageText1240)
        val textAlign = TextAlign.Center
        // Unlike headingAt371Body, no font size is given, so the text keeps the current style's
        // size while still spanning the full width and centring its lines.
        Text(text, modifier = Modifier.fillMaxWidth(), textAlign = textAlign)
    }

    @Composable
    private fun textAt1290Body() {
        // The same messageText1290 resource is shown by textAt1556Body.
        Text(stringResource(Res.string.messageText1290))
    }

    @Composable
    private fun ellipsizedTextAt1325Body() {
        val text = stringResource(Res.string.labelText1325)
        // With maxLines = 1 and Ellipsis, a line that does not fit is cut and ends with an
        // ellipsis. Without maxLines the text would wrap onto more lines and no ellipsis would
        // appear unless the height were limited.
        Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }

    @Composable
    private fun marqueeTextAt1384Body() {
        // basicMarquee scrolls its content sideways only when the content is wider than the space
        // it gets. maxLines = 1 keeps the text on one line so it can grow past its bounds. Without
        // it the text would wrap to fit, and nothing would scroll.
        Text(stringResource(Res.string.labelText1384), modifier = Modifier.basicMarquee(), maxLines = 1)
    }

    @Composable
    private fun coloredButtonLabelAt1402Body(scope: RowScope) {
        // messageText1402 also feeds centeredTextAt1516Body, which shows it full width, centred
        // and in the inherited colour rather than white.
        val text = stringResource(Res.string.messageText1402)
        // Color.White is passed as argument 2, so the label's color no longer
        // follows the button's content color. 384 (3 << 7) marks that color static. 262138
        // clears bit 2 so that the color is used.
        Text(text, color = Color.White)
    }

    @Composable
    private fun iconButtonLabelAt1489Body(scope: RowScope) {
        // The Icon and the Text both go into the caller's row, icon first. The 8dp end padding
        // puts a gap between them. The gap is on the icon's right in left-to-right layouts and on
        // its left in right-to-left ones.
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(stringResource(Res.string.buttonText1489))
    }

    @Composable
    private fun buttonLabelAt1498Body(scope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt1511Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun centeredTextAt1516Body() {
        // Same resource as coloredButtonLabelAt1402Body, but with the inherited colour, and
        // centred across the full width.
        val text = stringResource(Res.string.messageText1402)
        val modifier = Modifier.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = TextAlign.Center)
    }

    @Composable
    private fun textAt1556Body() {
        Text(stringResource(Res.string.messageText1290))
    }

    @Composable
    private fun tintedIconAt1545Body() {
        // The tint comes from AppColors.alternateIconTint, not the iconTint used by the Delete
        // icons.
        Icon(Icons.Filled.Info, contentDescription = null, tint = AppColors.alternateIconTint)
    }

    @Composable
    private fun tintedIconAt1550Body() {
        Icon(Icons.Filled.Delete, contentDescription = null, tint = AppColors.iconTint)
    }

    @Composable
    private fun buttonLabelAt1648Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt1654Body(scope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun textAt1726Body() {
        Text(stringResource(Res.string.labelText1726))
    }

    @Composable
    private fun textAt1761Body() {
        Text(stringResource(Res.string.labelText1761))
    }

    @Composable
    private fun textAt1771Body() {
        Text(stringResource(Res.string.labelText1771))
    }

    @Composable
    private fun amountPlaceholderAt2013Body() {
        // A literal, not a resource, so it reads the same in every locale. The same holds for
        // "Barcode" and the "OK" labels.
        Text("0.00")
    }

    @Composable
    private fun barcodeLabelAt2034Body() {
        Text("Barcode")
    }

    @Composable
    private fun textAt2054Body() {
        Text(stringResource(Res.string.labelText2054))
    }

    @Composable
    private fun textAt2065Body() {
        Text(stringResource(Res.string.labelText2065))
    }

    @Composable
    private fun coloredButtonLabelAt2129Body(scope: RowScope) {
        val text = stringResource(Res.string.buttonText2129)
        // The fixed white colour, as in coloredButtonLabelAt1402Body, does not follow the content
        // colour or the theme.
        Text(text, color = Color.White)
    }

    @Composable
    private fun textAt2203Body() {
        // Composed only as the content of the PlainTooltip in snackbarAt2203Body.
        Text(stringResource(Res.string.snackbarText2203))
    }

    @Composable
    private fun snackbarAt2203Body(scope: TooltipScope) {
        // PlainTooltip is declared on TooltipScope, so it is called on the received scope. The
        // text lambda becomes the content of the plain tooltip container.
        scope.PlainTooltip(content = textAt2203)
    }

    @Composable
    private fun textAt2206Body() {
        Text(stringResource(Res.string.labelText2206))
    }

    @Composable
    private fun iconButtonLabelAt2276Body(scope: RowScope) {
        // No padding separates the icon from the text, unlike iconButtonLabelAt1489Body, so the
        // two sit flush unless the caller adds spacing.
        Icon(Icons.Filled.Create, contentDescription = null)
        Text(stringResource(Res.string.buttonText2276))
    }

    @Composable
    private fun buttonLabelAt2293Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun iconAt2492Body() {
        Icon(Icons.Filled.Edit, contentDescription = null)
    }

    /**
     * This icon, textAt2601, iconAt2594, iconAt2611 and okButtonLabelAt2624 form one set. The sets
     * starting at 2793, 2914, 3040 and 3171 repeat the same Close, ShoppingCart and Settings icons
     * and labelText2601, and each keeps its own lambda instances.
     */
    @Composable
    private fun iconAt2586Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun textAt2601Body() {
        // labelText2601 is shown by five bodies: this one and those at 2808, 2929, 3059 and 3190.
        Text(stringResource(Res.string.labelText2601))
    }

    @Composable
    private fun iconAt2594Body() {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    @Composable
    private fun iconAt2611Body() {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    @Composable
    private fun okButtonLabelAt2624Body(scope: RowScope) {
        // okButtonLabelAt2831 and okButtonLabelAt3217 show the same literal. The sets ending at
        // 2952 and 3082 use primaryActionLabel instead.
        Text("OK")
    }

    @Composable
    private fun iconAt2793Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun textAt2808Body() {
        Text(stringResource(Res.string.labelText2601))
    }

    @Composable
    private fun iconAt2801Body() {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    @Composable
    private fun iconAt2818Body() {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    @Composable
    private fun okButtonLabelAt2831Body(scope: RowScope) {
        Text("OK")
    }

    @Composable
    private fun iconAt2914Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun textAt2929Body() {
        Text(stringResource(Res.string.labelText2601))
    }

    @Composable
    private fun iconAt2922Body() {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    @Composable
    private fun iconAt2939Body() {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    @Composable
    private fun buttonLabelAt2952Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun headerAt2968Body(scope: LazyGridItemScope) {
        // Bits 1 and 2 hold the caller's knowledge of `itemScope`. Zero means the caller did not
        // know. In that case the composer is asked, and the result is recorded as 4 for changed or
        // 2 for same. Example: changed = 0 and the scope differs, so dirty = 4. changed = 16 and
        // the scope is the same, so dirty = 18.
        // 0x13 covers the force bit, the scope's same-or-changed bits and bit 4. Only dirty and
        // 0x13 equal to 18 (bit 4 set, scope unchanged, no force) lets the composer skip. Example:
        // dirty = 18 can skip. dirty = 20 gives 20 and 0x13 = 16, which is not 18, so the body
        // runs.
        val text = stringResource(Res.string.headerText2968)
        val textAlign = TextAlign.Center
        // with(scope) makes animateItem available, because it is a member of LazyGridItemScope. It
        // is applied before fillMaxWidth and padding, so the animation covers the whole
        // full-width, padded item. The padding adds 16dp above and 16dp below the text.
        val modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth().padding(vertical = 16.dp)
        // wrapContentSize(Alignment.Center) lets the text measure at its own width inside the
        // full-width area and centres it there. Example: a 360dp cell and 120dp of text put the
        // text 120dp from the start edge.
        val wrapped = modifier.wrapContentSize(Alignment.Center)
        // Only the font size is taken from titleMedium; weight, line height and letter spacing
        // stay with the current text style. When the text wraps, textAlign centres each line
        // within the text's own width.
        Text(text, modifier = wrapped, fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = textAlign)
    }

    @Composable
    private fun iconAt3040Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun textAt3059Body() {
        Text(stringResource(Res.string.labelText2601))
    }

    @Composable
    private fun iconAt3048Body() {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    @Composable
    private fun iconAt3069Body() {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    @Composable
    private fun buttonLabelAt3082Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun headerAt3098Body(scope: LazyGridItemScope) {
        // Same layout and animation as headerAt2968Body, with headerText3098 as the text.
        val text = stringResource(Res.string.headerText3098)
        val textAlign = TextAlign.Center
        val modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth().padding(vertical = 16.dp)
        val wrapped = modifier.wrapContentSize(Alignment.Center)
        Text(text, modifier = wrapped, fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = textAlign)
    }

    @Composable
    private fun iconAt3171Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun textAt3190Body() {
        Text(stringResource(Res.string.labelText2601))
    }

    @Composable
    private fun iconAt3179Body() {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }

    @Composable
    private fun iconAt3200Body() {
        Icon(Icons.Filled.Settings, contentDescription = null)
    }

    @Composable
    private fun okButtonLabelAt3217Body(scope: RowScope) {
        Text("OK")
    }

    @Composable
    private fun marqueeTextAt3238Body() {
        Text(stringResource(Res.string.labelText3238), modifier = Modifier.basicMarquee(), maxLines = 1)
    }

    @Composable
    private fun textAt3229Body() {
        Text(stringResource(Res.string.labelText3229))
    }

    @Composable
    private fun textAt3230Body() {
        Text(stringResource(Res.string.labelText3230))
    }

    @Composable
    private fun headerAt3255Body(scope: LazyGridItemScope) {
        val text = stringResource(Res.string.headerText2968)
        val textAlign = TextAlign.Center
        // The chain starts at Modifier rather than animateItem, so this header has the same size,
        // padding and centring as headerAt2968Body without the item animation. It also shows the
        // same headerText2968.
        val modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
        val wrapped = modifier.wrapContentSize(Alignment.Center)
        Text(text, modifier = wrapped, fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = textAlign)
    }

    @Composable
    private fun buttonLabelAt3485Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt3488Body(scope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun centeredTextAt3490Body() {
        // Full width and centred, but at the default font size, unlike the 18sp headings at 371
        // and 391.
        val text = stringResource(Res.string.headingText3490)
        val modifier = Modifier.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = TextAlign.Center)
    }

    @Composable
    private fun textAt3541Body() {
        Text(stringResource(Res.string.labelText3541))
    }

    @Composable
    private fun buttonLabelAt3564Body(scope: RowScope) {
        // buttonText3564 and buttonText3576 are each used by only one label.
        Text(stringResource(Res.string.buttonText3564))
    }

    @Composable
    private fun buttonLabelAt3576Body(scope: RowScope) {
        Text(stringResource(Res.string.buttonText3576))
    }

    @Composable
    private fun buttonLabelAt3580Body(scope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun buttonLabelAt3587Body(scope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
    }

    @Composable
    private fun centeredTextAt3592Body() {
        val text = stringResource(Res.string.headingText3592)
        val modifier = Modifier.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = TextAlign.Center)
    }

    @Composable
    private fun tintedIconAt3671Body() {
        // Same Delete icon and AppColors.iconTint as tintedIconAt711Body and tintedIconAt1550Body.
        Icon(Icons.Filled.Delete, contentDescription = null, tint = AppColors.iconTint)
    }

    @Composable
    private fun buttonLabelAt3903Body(scope: RowScope) {
        // buttonText3903 is also shown by buttonLabelAt3952Body.
        Text(stringResource(Res.string.buttonText3903))
    }

    @Composable
    private fun buttonLabelAt3910Body(scope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
    }

    @Composable
    private fun textAt3914Body() {
        Text(stringResource(Res.string.labelText3914))
    }

    @Composable
    private fun tintedIconAt3912Body() {
        // This warning icon is red, and the one in tintedIconAt4043Body is yellow. Both fixed
        // tints ignore the surrounding content colour and the theme.
        val icon = Icons.Filled.Warning
        // Color.Red is passed as the tint and marked static by 3072 within
        // 3120. The 4 defaults only the modifier.
        Icon(icon, contentDescription = null, tint = Color.Red)
    }

    @Composable
    private fun textAt3917Body() {
        Text(stringResource(Res.string.labelText3917))
    }

    @Composable
    private fun buttonLabelAt3952Body(scope: RowScope) {
        Text(stringResource(Res.string.buttonText3903))
    }

    @Composable
    private fun boldTextAt3965Body() {
        val text = stringResource(Res.string.titleText3965)
        val modifier = Modifier.fillMaxWidth()
        // Only the font size is taken from titleLarge. The bold weight is set separately and
        // overrides whatever weight the current text style carries.
        val fontSize = MaterialTheme.typography.titleLarge.fontSize
        val fontWeight = FontWeight.Bold
        // maxLines = 1 with no overflow argument uses Text's default clipping. A title too long
        // for the width is cut off at the edge with no ellipsis.
        Text(text, modifier = modifier, fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center, maxLines = 1)
    }

    @Composable
    private fun textAt3978Body() {
        // Same titleText3965 as boldTextAt3965Body, but with the default size and weight, wrapping
        // allowed and start alignment.
        Text(stringResource(Res.string.titleText3965))
    }

    @Composable
    private fun buttonLabelAt4034Body(scope: RowScope) {
        Text(stringResource(Res.string.buttonText4034))
    }

    @Composable
    private fun buttonLabelAt4040Body(scope: RowScope) {
        // Same dismissActionLabel as buttonLabelAt695Body.
        Text(stringResource(Res.string.dismissActionLabel))
    }

    @Composable
    private fun textAt4045Body() {
        Text(stringResource(Res.string.labelText4045))
    }

    @Composable
    private fun tintedIconAt4043Body() {
        val icon = Icons.Filled.Warning
        // Color.Yellow is fixed, so the icon keeps that colour on light and dark backgrounds
        // alike.
        Icon(icon, contentDescription = null, tint = Color.Yellow)
    }

    @Composable
    private fun textAt4047Body() {
        Text(stringResource(Res.string.labelText4047))
    }

    @Composable
    private fun iconAt4128Body() {
        // iconAt4128 and iconAt4147 draw the same Close icon but are separate lambda instances.
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun iconAt4147Body() {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    @Composable
    private fun iconAt4163Body() {
        // A bare Add icon with no padding or label, unlike the Add icon in
        // iconButtonLabelAt1489Body.
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}
