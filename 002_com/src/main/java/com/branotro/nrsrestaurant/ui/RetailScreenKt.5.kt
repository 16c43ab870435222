package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.CalcKeyboard
import com.branotro.nrsrestaurant.components.DiscountsKeyboard
import com.branotro.nrsrestaurant.components.KeyboardButton
import com.branotro.nrsrestaurant.components.PaymentsKeyboardDeliveryTakeAway
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.platform.KeyPresser
import java.math.BigDecimal
import kotlinx.coroutines.awaitCancellation
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.search_notice
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddPaymentMethodDeliveryContent(
    user: User?,
    keyPresser: KeyPresser,
    vM: OrderViewModel
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded once from the line items at first composition; later changes to vM.lineItems do not
    // reset it, only the discount, key-input and submit paths passed this state can move it. An
    // empty list gives zero.
    val total = remember { mutableStateOf(vM.lineItems.fold(BigDecimal.ZERO, { a, b -> a.add(b.amount)})) }
    val scope = rememberCoroutineScope()
    // Recomputed on every recomposition from the table names; true if any name starts with "5/" or
    // "G/".
    val hasWaiterCard =
        with(vM.tableList) {
            any { it.name.startsWith("5/") || it.name.startsWith("G/") }
        }
    // Re-keyed on hasWaiterCard, so the flag resets whenever the table list gains or loses a "5/"
    // or "G/" name.
    val mutable = remember(hasWaiterCard) { mutableStateOf(hasWaiterCard) }

    // The key is the current total, so a change that lands on zero or below restarts the effect
    // and flushes the pending order; an unchanged total does not re-run it.
    LaunchedEffect(readDecimal(total)) {
        if (readDecimalState(total) <= BigDecimal.ZERO) {
            vM.flushPendingOrder()
        }
    }

    Column {
        if (vM.searchText != null) {
            Box(
                modifier = Modifier
                    .background(AppColors.primary, RoundedCornerShape(4.dp))
                    .padding(2.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(Res.string.search_notice), color = Color.Red)
            }
        }
        // fill = false lets the keypad area shrink to its content instead of pushing the table
        // rows off screen.
        Row(modifier = Modifier.fillMaxWidth().padding(4.dp).weight(1f, fill = false)) {
            Column(modifier = Modifier.fillMaxWidth().weight(0.25f)) {
                DiscountsKeyboard(
                    !mutable.value && user?.accessToDiscount == true
                ) { a, b -> launchUpdate(scope, vM, total, a, b) }
                KeyboardButton(
                    Modifier
                        .padding(1.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .background(AppColors.secondary, RoundedCornerShape(4.dp)),
                    stringResource(Res.string.cancel),
                    MaterialTheme.typography.bodyLarge.fontSize,
                    Color.Red,
                    {
                        resetOrder(
                            vM
                        )
                    },
                )
            }
            Column(modifier = Modifier.fillMaxWidth().weight(0.5f)) {
                // Runs once on entry so hardware key presses reach the hidden input without a tap.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Keeps the platform soft keyboard from opening for the input below.
                val interceptor = remember { PlatformTextInputInterceptor { _, _ -> awaitCancellation() } }
                InterceptPlatformTextInput(interceptor) {
                    // Gets the same total state as the keyboards, so typed input and button
                    // actions act on one value.
                    HiddenKeyInput(vM, focusRequester, total)
                }
                CalcKeyboard(keyPresser)
            }
            Column(modifier = Modifier.weight(0.25f)) {
                PaymentsKeyboardDeliveryTakeAway(
                    true
                ) { launchSubmit(scope, vM, total, it) }
            }
        }

        // Lays tables out three per row; seven tables give rows of 3, 3 and 1.
        vM.tableList.chunked(3).forEach { findings ->
            Row(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                findings.forEach {
                    ElevatedCard(
                        modifier = Modifier.weight(1f).padding(1.dp),
                        colors = CardDefaults.cardColors(containerColor = AppColors.primary)
                    ) {
                        Text(it.name)
                    }
                }
                // Fill the rest of a short row so every card keeps the same width.
                repeat(3 - findings.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
