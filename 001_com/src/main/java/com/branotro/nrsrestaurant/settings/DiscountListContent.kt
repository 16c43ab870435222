package com.branotro.nrsrestaurant.settings

import androidx.compose.b.P
import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.aG
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.I
import androidx.compose.d.g.v
import androidx.compose.d.g.y
import androidx.compose.d.i.S
import androidx.compose.d.q_2
import androidx.compose.material3.aj
import androidx.compose.material3.ak
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.resources.ComposeResources
import app.resources.clearIcon
import app.resources.couponIcon
import app.resources.discountPercentIcon
import app.resources.discountValueIcon
import app.resources.raisePercentIcon
import app.resources.raiseValueIcon
import com.branotro.nrsrestaurant.components.ActionButton
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.models.DiscountAction
import com.branotro.nrsrestaurant.core.models.models.DiscountMode
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.ui.AppColors

@Composable
private fun com.branotro.nrsrestaurant.settings.DiscountListContent(
    discounts: RetailDisplay,
    controller: PaymentViewModel,
    index: Int,
) {
    discounts.let { rd ->
        if (rd.discounts.isEmpty()) {
            // One button per discount kind: discount %, discount value, raise %, raise value, coupon
            for (i in 0 until 5) {
                // Adds an 8 unit spacer before every button, including the first.
                aG.a(aE.a(q_2.b, androidx.compose.d.y.g.c(8.0f)))
                // Keyed on i as well, so each of the five buttons keeps its own click lambda
                // across recompositions.
                val discountAction = remember(controller, index, i) {
                    {
                        controller.applyDiscount(
                            index, when (i) {
                                // Slots map as 0 discount %, 1 discount value, 2 raise %, 3 raise
                                // value, 4 coupon; the icon order below must follow the same
                                // order.
                                0, 1 -> DiscountAction.Discount
                                // Slot 4 gets Value mode from the else branch below.
                                4 -> DiscountAction.Coupon
                                else -> DiscountAction.Raise
                            }, when (i) {
                                0, 2 -> DiscountMode.Percent
                                else -> DiscountMode.Value
                            }
                        )
                    }
                }
                ActionButton(onClick = discountAction, shape = S.a()) {
                    P.a(
                        when (i) {
                            0 -> org.jetbrains.a.a.i.a(discountPercentIcon(ComposeResources.StringKey))
                            1 -> org.jetbrains.a.a.i.a(discountValueIcon(ComposeResources.StringKey))
                            2 -> org.jetbrains.a.a.i.a(raisePercentIcon(ComposeResources.StringKey))
                            3 -> org.jetbrains.a.a.i.a(raiseValueIcon(ComposeResources.StringKey))
                            else -> org.jetbrains.a.a.i.a(couponIcon(ComposeResources.StringKey))
                        }, null
                    )
                }
            }
        } else {
            // A coupon is matched by comparing the stored type against the enum ordinal, so
            // reordering DiscountAction changes which discounts count as coupons.
            if (rd.discounts.any { it.type == DiscountAction.Coupon.ordinal }) {
                // Two buttons when a coupon exists: slot 0 clears all discounts, slot 1 applies
                // another coupon by value.
                for (i in 0 until 2) {
                    // Built once and shared by both buttons; its properties call passes false.
                    val value = remember { { properties: v -> properties.a(false) } }
                    val buttonModifier = y.a(q_2.b, value)
                    val onButtonClick = remember(i, controller, index) {
                        {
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
                    aj.a(onButtonClick, buttonModifier) {
                        if (i == 0)
                            P.a(
                                org.jetbrains.a.a.i.a(clearIcon(ComposeResources.StringKey)),
                                null
                            )
                        else
                            ak.a(
                                I.a(a_2.b_2.a),
                                null,
                                q_2.b,
                                AppColors.lightOnSecondaryContainer
                            )
                    }
                }
            } else {
                // Without a coupon only the clear button is offered, so discounts already applied
                // cannot be combined with more from here.
                val disableFocus = remember { { properties: v -> properties.a(false) } }
                val clearModifier = y.a(q_2.b, disableFocus)
                val onClear = remember(controller, index) {
                    {
                        controller.clearDiscounts(index)
                    }
                }
                aj.a(onClear, clearModifier) {
                    P.a(org.jetbrains.a.a.i.a(clearIcon(ComposeResources.StringKey)), null)
                }
            }
        }
    }
}
