/*
 * Renders the discount controls for one line of a payment, choosing the form by whether that line
 * already carries discounts. With none, a loop draws five buttons whose index picks the action,
 * mode, icon and label, and each click calls applyDiscount on the PaymentViewModel. Once discounts
 * exist, a clear button calls clearDiscounts, and a second button that re-applies a coupon is
 * added when any existing discount is a coupon. The same index is passed unchanged to every
 * view-model call.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.clear
import nrsrestaurant.composeapp.generated.resources.coupon
import nrsrestaurant.composeapp.generated.resources.discountPercent
import nrsrestaurant.composeapp.generated.resources.discountValue
import nrsrestaurant.composeapp.generated.resources.raisePercent
import nrsrestaurant.composeapp.generated.resources.raiseValue
import nrsrestaurant.composeapp.generated.resources.amountModeLabel
import nrsrestaurant.composeapp.generated.resources.discountLabel
import nrsrestaurant.composeapp.generated.resources.percentModeLabel
import nrsrestaurant.composeapp.generated.resources.raiseLabel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.components.ActionButton
import com.branotro.nrsrestaurant.core.models.dataClasses.Discounts
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.models.DiscountAction
import com.branotro.nrsrestaurant.core.models.models.DiscountMode
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.core.viewmodels.applyDiscount
import com.branotro.nrsrestaurant.core.viewmodels.clearDiscounts
import com.branotro.nrsrestaurant.ui.AppColors

/**
 * Emits its buttons with no container of its own, so whether they sit in a row or a column is set
 * by the caller's layout scope.
 */
@Composable
internal fun DiscountListContent(
    discounts: RetailDisplay,
    controller: PaymentViewModel,
    index: Int,
) {
    discounts.let { rd ->
        if (rd.discounts.isEmpty()) {
            // One button per discount kind: discount %, discount value, raise %, raise value, coupon
            for (i in 0 until 5) {
                // The gap comes before every button, including the first, so the set starts with
                // an 8 dp space.
                Spacer(Modifier.width(8.dp))
                // Keyed on controller, index and i, so each of the five buttons keeps its own
                // lambda across recompositions and gets a new one only when the line or controller
                // changes. For i = 3, the first when gives Raise and the second gives Value, so
                // the click applies a raise by amount.
                val discountAction = remember(controller, index, i) {
                    {
                        controller.applyDiscount(
                            index, when (i) {
                                0, 1 -> DiscountAction.Discount
                                // Coupon is reached only at i = 4, and the mode when falls through
                                // to Value for it, so a coupon from this row is always applied by
                                // value.
                                4 -> DiscountAction.Coupon
                                else -> DiscountAction.Raise
                            }, when (i) {
                                0, 2 -> DiscountMode.Percent
                                else -> DiscountMode.Value
                            }
                        )
                    }
                }
                ActionButton(onClick = discountAction, shape = RectangleShape) {
                    Image(
                        when (i) {
                            0 -> painterResource(Res.drawable.discountPercent)
                            1 -> painterResource(Res.drawable.discountValue)
                            2 -> painterResource(Res.drawable.raisePercent)
                            3 -> painterResource(Res.drawable.raiseValue)
                            else -> painterResource(Res.drawable.coupon)
                        }, null
                    )
                    // The image is a placeholder: the button also carries the words the line shows
                    // once this kind is applied (RetailItemContent), the coupon its own word.
                    val word = when (i) {
                        // The labels follow the same index mapping as the click. For i = 1 the
                        // text is the discount word plus the amount-mode word. For i = 4 mode is
                        // null and listOfNotNull drops it, leaving the single coupon word with no
                        // trailing space.
                        0, 1 -> Res.string.discountLabel
                        2, 3 -> Res.string.raiseLabel
                        else -> Res.string.coupon
                    }
                    val mode = when (i) {
                        0, 2 -> Res.string.percentModeLabel
                        1, 3 -> Res.string.amountModeLabel
                        else -> null
                    }
                    Text(
                        listOfNotNull(stringResource(word), mode?.let { stringResource(it) }).joinToString(" "),
                        Modifier.padding(start = 4.dp)
                    )
                }
            }
        } else {
            // The match works because the type getter below returns the stored specifier, which is
            // compared here against the enum ordinal.
            if (rd.discounts.any { it.type == DiscountAction.Coupon.ordinal }) {
                for (i in 0 until 2) {
                    // Each button is made unfocusable, so keyboard or D-pad focus skips it. The
                    // lambda is remembered, so the modifier receives the same function instance on
                    // each recomposition.
                    val value = remember { { properties: FocusProperties -> properties.canFocus = false } }
                    val buttonModifier = Modifier.focusProperties(value)
                    val onButtonClick = remember(i, controller, index) {
                        {
                            // i = 0 is the clear button with image and text. i = 1 applies another
                            // coupon by value to the same line and is shown only as a tag icon
                            // tinted with the app's secondary-container color.
                            if (i == 0)
                                controller.clearDiscounts(index)
                            else
                                controller.applyDiscount(
                                    index,
                                    DiscountAction.Coupon,
                                    DiscountMode.Value
                                )
                        }
                    }
                    TextButton(onButtonClick, buttonModifier) {
                        if (i == 0) {
                            Image(
                                painterResource(Res.drawable.clear),
                                null
                            )
                            Text(stringResource(Res.string.clear))
                        } else
                            Icon(
                                Icons.Filled.LocalOffer,
                                null,
                                Modifier,
                                AppColors.lightOnSecondaryContainer
                            )
                    }
                }
            } else {
                // Without a coupon, clearing is the only action offered, and it is unfocusable
                // like the buttons in the coupon case.
                val disableFocus = remember { { properties: FocusProperties -> properties.canFocus = false } }
                val clearModifier = Modifier.focusProperties(disableFocus)
                // Keyed on controller and index, so the clear action always targets the line this
                // composable was last given.
                val onClear = remember(controller, index) {
                    {
                        controller.clearDiscounts(index)
                    }
                }
                TextButton(onClear, clearModifier) {
                    Image(painterResource(Res.drawable.clear), null)
                    Text(stringResource(Res.string.clear))
                }
            }
        }
    }
}

// A discount's kind (DiscountAction ordinal) is kept as its specifier.
private val Discounts.type: Int get() = discountSpecifier
