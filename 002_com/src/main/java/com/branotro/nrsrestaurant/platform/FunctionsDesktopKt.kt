package com.branotro.nrsrestaurant.platform

import androidx.compose.b.a.I
import androidx.compose.b.a.w
import androidx.compose.b.aw
import androidx.compose.b.az
import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.b.d.a.b_2
import androidx.compose.e.g.l
import androidx.compose.e.m_2
import androidx.compose.e.s.Z
import androidx.compose.e.s.b.q
import androidx.compose.e.t.t
import androidx.compose.e.w.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.e.j
import com.branotro.nrsrestaurant.components.customDialogWithoutBackground
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.ui.retailScreenContent
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.launch

/**
 * The text styles below differ only in size, weight, the fourth argument and the last value passed
 * to t.a. Several of them are identical, for example labelStyle and addressStyle.
 */
private val bodyStyle =
    Z(
        l.b(),
        t.a(35),
        androidx.compose.e.s.b.t.e(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.74),
    )
private val titleStyle =
    Z(
        l.b(),
        t.a(35),
        androidx.compose.e.s.b.t.h(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.74),
    )
private val headerTextStyle =
    Z(
        l.b(),
        t.a(42.5),
        androidx.compose.e.s.b.t.h(),
        q.c(q.c()),
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.74),
    )

private val bodyStyle2 =
    Z(
        l.b(),
        t.a(27),
        androidx.compose.e.s.b.t.e(),
        q.c(q.c()),
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.74),
    )
private val bodyTextStyle =
    Z(
        l.b(),
        t.a(27),
        androidx.compose.e.s.b.t.h(),
        q.c(q.c()),
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.74),
    )
private val captionTextStyle =
    Z(
        l.b(),
        t.a(27),
        androidx.compose.e.s.b.t.h(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(1.475),
    )
private val labelStyle =
    Z(
        l.b(),
        t.a(27),
        androidx.compose.e.s.b.t.e(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(1.475),
    )
private val addressStyle =
    Z(
        l.b(),
        t.a(27),
        androidx.compose.e.s.b.t.e(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(1.475),
    )
private val bodyStyle3 =
    Z(
        l.b(),
        t.a(48),
        androidx.compose.e.s.b.t.h(),
        null,
        null,
        androidx.compose.e.s.b.f
            .d(),
        null,
        t.a(0.7),
    )

val enabled = true

@Composable
fun RetailScreen(viewModel: OrderViewModel, navController: j) {
    // A new KeyPresser is built on every recomposition, because it is not wrapped in remember.
    retailScreenContent(KeyPresser(), viewModel, navController)
}

@Composable
fun OpenTableDialog(
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    customDialogWithoutBackground(
        modifier =
            J.b(
                J.a(m_2.b, L.a),
                L.a,
            ),
        properties = h(false, false),
    ) {
        Column {
            // rememberUpdatedState lets onDone call the latest onConfirm even if the caller passes
            // a new lambda while the dialog stays open.
            val currentOnConfirm by rememberUpdatedState(onConfirm)

            AppText(
                text = stringResource(Res.string.enterPersons),
                style = headerTextStyle,
            )

            // Starts empty, so onDone does nothing until at least one digit has been typed.
            var number by remember { mutableStateOf("") }

            AppTextField(
                text = number,
                onValueChange = {
                    number = it.filter { char -> char.isDigit() }
                },
                enabled = true,
                textStyle = bodyTextStyle,
                onDone = {
                    number.toIntOrNull()?.let { persons ->
                        currentOnConfirm.invoke(persons)
                    }
                },
            )

            Button(
                onClick = onDismiss,
            ) {
                Text(
                    text = stringResource(Res.string.back),
                    fontSize = t.a(27),
                )
            }
        }
    }
}

@Composable
fun HasBalanceDialog(
    user: User?,
    navController: j,
    viewModel: OrderViewModel,
) {
    with(viewModel) {
        customDialogWithoutBackground(
            modifier =
                androidx.compose.b.c.f.a(
                    J.a(m_2.b, L.a),
                    1.0f,
                ),
            properties = h(false, false, false),
        ) {
            // Both values live in remember inside the dialog content, so closing and reopening the
            // dialog starts again with no method chosen and the first step showing.
            var selectedPaymentMethod by remember { mutableStateOf<PaymentMethods?>(null) }
            var paymentOption by remember { mutableStateOf(false) }
            val currentSelectedPaymentMethod by rememberUpdatedState(selectedPaymentMethod)

            Column {
                // Two steps in one dialog: first a message and a button, then the payment choice.
                // Back only clears paymentOption and keeps the chosen method.
                if (!paymentOption) {
                    AppText(
                        text =
                            if (user != null) {
                                stringResource(Res.string.addMoreMoneyForDelivery)
                            } else {
                                stringResource(Res.string.noBalance)
                            },
                        style = bodyTextStyle,
                        hasBackground = true,
                    )

                    Button(
                        onClick = { paymentOption = true },
                    ) {
                        Text(
                            text = stringResource(Res.string.selectPaymentMethod),
                            fontSize = t.a(27),
                        )
                    }
                } else {
                    AppText(
                        text = stringResource(Res.string.selectPaymentMethod),
                        style = bodyTextStyle,
                    )

                    HorizontalChoiceButtonGroup(
                        items = PaymentMethods.entries,
                        currentValue = currentSelectedPaymentMethod,
                        label = {
                            it.getText().asString()
                        },
                        onClick = {
                            selectedPaymentMethod = it
                        },
                    )

                    Row {
                        Button(
                            onClick = {
                                paymentOption = false
                            },
                        ) {
                            Text(
                                text = stringResource(Res.string.back),
                                fontSize = t.a(27),
                            )
                        }

                        Button(
                            onClick = {
                                currentSelectedPaymentMethod?.let { method ->
                                    createDeliveryOrder(method)
                                }
                            },
                        ) {
                            Text(
                                text = stringResource(Res.string.next),
                                fontSize = t.a(27),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AddPaymentMethodDeliveryDialog(
    user: User?,
    navController: j,
    viewModel: OrderViewModel,
) {
    with(viewModel) {
        customDialogWithoutBackground(
            modifier =
                androidx.compose.b.c.f.a(
                    J.a(m_2.b, L.a),
                    1.0f,
                ),
            properties = h(false, false, false),
        ) {
            var selectedDeliveryPlatform by
                remember {
                    mutableStateOf<DeliveryServices?>(
                        null,
                    )
                }
            var selectedPaymentMethod by remember { mutableStateOf<PaymentMethods?>(null) }
            val currentSelectedDeliveryPlatform by rememberUpdatedState(selectedDeliveryPlatform)
            val currentSelectedPaymentMethod by rememberUpdatedState<PaymentMethods?>(selectedPaymentMethod)

            Column {
                AppText(
                    text = stringResource(Res.string.selectPaymentMethod),
                    style = bodyTextStyle,
                )

                HorizontalChoiceButtonGroup(
                    items = PaymentMethods.entries,
                    currentValue = currentSelectedPaymentMethod,
                    label = {
                        it.getText().asString()
                    },
                    onClick = {
                        selectedPaymentMethod = it
                    },
                )

                // The delivery platform choice only appears after a payment method has been
                // picked.
                currentSelectedPaymentMethod?.let {
                    // Choosing Balance shows a message over the dialog whose dismiss request and
                    // confirm button do nothing, so it stays up for as long as Balance is
                    // selected.
                    if (currentSelectedPaymentMethod == PaymentMethods.Balance) {
                        AlertDialog(
                            onDismissRequest = {},
                            text = {
                                AppText(
                                    text = stringResource(Res.string.addMoreMoneyForDelivery),
                                    style = bodyTextStyle,
                                )
                            },
                            confirmButton = { },
                        )
                    }

                    HorizontalChoiceButtonGroup(
                        items = DeliveryServices.entries,
                        currentValue = currentSelectedDeliveryPlatform,
                        label = { stringResource(it.getText()) },
                        onClick = { selectedDeliveryPlatform = it },
                    )
                }

                Button(
                    onClick = {
                        currentSelectedPaymentMethod?.let { method ->
                            createDeliveryOrder(method)

                            // The dialog is hidden only after the order call returns, and only
                            // when a method was chosen.
                            showOnlineOrLocalDeliveryDialog.value = false
                        }
                    },
                    enabled = currentSelectedDeliveryPlatform != null && currentSelectedPaymentMethod != null,
                ) {
                    Text(
                        text = stringResource(Res.string.selectPaymentMethod),
                        fontSize = t.a(27),
                    )
                }
            }
        }
    }
}

fun createDefaultStyle(): b_2 = b_2.a(androidx.compose.e.t.f.c(170f))

// Scrolls along the chosen axis and lets mouse wheel movement move the given scroll state.
@Composable
fun m_2.desktopVerticalState(
    state: az,
    includeReverseDirection: Boolean = true,
): m_2 {
    val scope = rememberCoroutineScope()
    // The scroll modifier and the direction both follow includeReverseDirection, so the two stay
    // paired and cannot point different ways.
    val scrollModifier = if (includeReverseDirection) aw.a(m_2.b, state) else aw.b(m_2.b, state)
    val direction = if (includeReverseDirection) I.a else I.b
    // Remembered on scope and state so the same lambda is kept across recompositions and is only
    // rebuilt when either one changes.
    val onWheelMovement: (Float) -> Unit =
        remember(scope, state) {
            { movement: Float ->
                scope.launch {
                    // Clamped at 0 so a wheel movement past the top never asks for a negative
                    // scroll position; e.g. value 30 and movement 50 gives 0, not -20.
                    state.scrollTo((state.value - movement).toInt().coerceAtLeast(0))
                }
            }
        }
    return this.a(
        w.a(
            scrollModifier,
            w.a(onWheelMovement),
            direction,
        ),
    )
}
