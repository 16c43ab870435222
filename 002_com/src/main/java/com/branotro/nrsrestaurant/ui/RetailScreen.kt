/*
 * Builds the retail sale screen's dialogs and rows: a picker for choosing a delivery user from the
 * view model's history, column headers, a swipeable totals card, an error dialog and the balance
 * payment panel with its own keypad and payment buttons. Every composable reads and writes the
 * shared OrderViewModel passed in by the caller. The picker closes itself by setting flaggedFlow
 * to false. The payment panel keeps a local remaining total that triggers flushPendingOrder once
 * it drops to zero or below, and payment buttons hand their index to AddPaymentItemAction in a
 * coroutine. The file ends with one-line helpers that read or write Compose state holders.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import nrsrestaurant.composeapp.generated.resources.done
import nrsrestaurant.composeapp.generated.resources.undo
import nrsrestaurant.composeapp.generated.resources.units
import nrsrestaurant.composeapp.generated.resources.user
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.InterceptPlatformTextInput
import com.branotro.nrsrestaurant.settings.NoInputMethodInterceptor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController as j
import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.platform.KeyPresser
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.payment_method_default
import nrsrestaurant.composeapp.generated.resources.payment_method_one
import nrsrestaurant.composeapp.generated.resources.payment_method_three
import nrsrestaurant.composeapp.generated.resources.payment_method_two
import java.math.BigDecimal
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PickDeliveryUser(
    viewModel: OrderViewModel,
) {
    // The dialog only appears when there is history to choose from; otherwise the else branch
    // closes the picker on the spot.
    if (viewModel.getHistory().isNotEmpty()) {
        // Clicking a name only marks it here; nothing reaches the view model until Done is
        // pressed, and Done stays disabled while nothing is marked.
        val selectedClient = remember { mutableStateOf<User?>(null) }
        // Positionally, the properties let the back button dismiss the dialog but not a tap
        // outside it; both dismiss paths only lower flaggedFlow and leave the selected group
        // unchanged.
        customAlertDialog(
            properties = DialogProperties(true, false, true),
            onDismiss = remember(viewModel) { { viewModel.flaggedFlow.update { false } } },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.setSelectedGroup(selectedClient.value)
                        viewModel.flaggedFlow.update { false }
                    },
                    enabled = selectedClient.value != null
                ) {
                    Text(stringResource(Res.string.done))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.flaggedFlow.update { false } }) {
                    Text(stringResource(Res.string.undo))
                }
            },
            title = {},
            text = {
                Column {
                    // Each entry from getHistory becomes one clickable name, and clicking another
                    // name simply replaces the marked user.
                    viewModel.getHistory().forEach { client ->
                        Text(
                            text = client.name,
                            modifier = Modifier.clickable { selectedClient.value = client }
                        )
                    }
                }
            }
        )
    } else {
        // Nothing to pick from: close the picker and clear the delivery user.
        viewModel.flaggedFlow.update { false }
        viewModel.setSelectedGroup(null)
    }
}

@Composable
internal fun SaleHeaders(
    productWeight: Float
) = Row(
    modifier = Modifier.padding(horizontal = 9.dp, vertical = 0.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Four header cells are laid out in order. Only the first gets the caller's weight, for
    // example productWeight 2f gives weights 2,1,1,1, so the description column takes 2/5 of the
    // row width.
    for (x in 1..4) {
        val name = when (x) {
            1 -> stringResource(Res.string.description)
            2 -> stringResource(Res.string.user)
            3 -> stringResource(Res.string.undo)
            else -> stringResource(Res.string.units)
        }
        Text(
            text = name,
            modifier = when (x) {
                1 -> Modifier.weight(productWeight)
                else -> Modifier.weight(1f)
            },
            textAlign = when (x) {
                1 -> TextAlign.Start
                else -> TextAlign.Center
            },
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
internal fun TotalsCard(
    viewModel: OrderViewModel
) {
    // While the sale has no lines of its own the card carries the badge with the number of saved
    // rounds (TotalsCardContent, the card's content slot of the first commit).
    androidx.compose.material3.BadgedBox(
        badge = { if (viewModel.lineItems.isEmpty()) TotalsCardContent(viewModel)(this) },
    ) {
    // Swiping right to left reveals the TotalsCardRows actions, which receive the swipe state.
    // TotalsCardContent, TotalsCardContent2 and TotalsCardRows return lambdas that are invoked at
    // once with the current scope as receiver.
    SwipeableItem(
        modifier = Modifier.padding(
            horizontal = 4.dp,
            vertical = 2.dp
        ),
        padding = 0.dp,
        direction = SwipeDirection.RightToLeft,
        actions = { state -> TotalsCardRows(viewModel)(this, state) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) { TotalsCardContent2(viewModel)(this) }
    }
}

@Composable
internal fun SaleHasErrors(
    controller: j,
    viewModel: OrderViewModel
) {
    // The empty onDismissRequest means back presses and outside taps do nothing, so the dialog
    // closes only through whatever SaleHasErrorsContent does with the controller.
    Dialog(onDismissRequest = {}) {
        SaleHasErrorsContent(
            vm = viewModel,
            parent = controller
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HasBalanceDialogContent(
    user: User,
    keyPresser: KeyPresser,
    controller: j,
    viewModel: OrderViewModel
) {
    val focusRequester = remember { FocusRequester() }
    // The balance still to be paid; payments typed below lower it.
    val total = remember { mutableStateOf(viewModel.total()) }
    val scope = rememberCoroutineScope()
    // Once nothing is left to pay the pending order is sent.
    LaunchedEffect(total.value) {
        // The effect restarts on every change of total and also runs once on entry, so a sale
        // whose total is already zero or negative is flushed at once; one that drops from 12.50 to
        // 0.00 is flushed on that change.
        if (total.value <= BigDecimal.ZERO) {
            viewModel.flushPendingOrder()
        }
    }
    val rowModifier = Modifier.fillMaxWidth()
        .padding(4.dp)
        .wrapContentHeight()
    Row(modifier = rowModifier) {
        // The errors column appears only when some line item carries errors. Without it the
        // weights .5 and .25 share the row, so the keypad column gets 2/3 of the width instead of
        // half.
        if (viewModel.lineItems.any { it.errors != null }) {
            Column(modifier = Modifier.fillMaxWidth().weight(.25f)) {
                SaleHasErrorsContent(
                    vm = viewModel,
                    parent = controller
                )
            }
        }

        Column(modifier = Modifier.fillMaxWidth().weight(.5f)) {
            // Keyed on Unit, this asks for focus once when the column first enters composition,
            // not on recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // Blocks the platform soft keyboard; input comes from the on-screen keyboard below.
            InterceptPlatformTextInput(NoInputMethodInterceptor) {
                HasBalanceAmountContent(
                    viewModel = viewModel,
                    focusRequester = focusRequester
                )
            }
            HasBalanceKeyboard(keyPresser, focusRequester)
        }

        Column(modifier = Modifier.weight(.25f)) {
            HasBalanceActions(
                onAction = { index ->
                    scope.launch { AddPaymentItemAction(index, viewModel, total).run() }
                }
            )
        }
    }
}

/** Keypad rows 7-8-9, 4-5-6, 1-2-3, then the decimal point, 0 and backspace (KeyPresser codes). */
@Composable
private fun HasBalanceKeyboard(keyPresser: KeyPresser, focusRequester: FocusRequester) {
    // The fourth row mixes two KeyPresser codes with digit 0; the when below gives those two codes
    // their own labels, and every other key shows its number.
    listOf(listOf(7, 8, 9), listOf(4, 5, 6), listOf(1, 2, 3), listOf(0x38, 0, 0x43)).forEach { row ->
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            row.forEach { key ->
                Button(
                    onClick = { focusRequester.requestFocus(); KeyPresser.pressKey(key) },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        when (key) {
                            0x43 -> "⌫"
                            0x38 -> "."
                            else -> key.toString()
                        }
                    )
                }
            }
        }
    }
}

/** One button per payment type: 1 cash, 2 card, 3 the third method, 0 confirms without a payment. */
@Composable
private fun HasBalanceActions(onAction: (Int) -> Unit) {
    // The listed order puts the zero button last; any index other than 1, 2 or 3 falls through to
    // the default label.
    for (index in listOf(1, 2, 3, 0)) {
        val label = when (index) {
            1 -> stringResource(Res.string.payment_method_one)
            2 -> stringResource(Res.string.payment_method_two)
            3 -> stringResource(Res.string.payment_method_three)
            else -> stringResource(Res.string.payment_method_default)
        }
        Button(
            onClick = { onAction(index) },
            modifier = Modifier.fillMaxWidth().padding(1.dp)
        ) {
            Text(label)
        }
    }
}

// Small state read and write helpers used by the retail screen.
fun readInt(state: State<Int>): Int = state.value

/**
 * Returns the list that the state holds at the time of the call, without copying it.
 */
fun <T> readList(state: State<List<T>>): List<T> = state.value

/**
 * A null result means the state holds no value, which this helper passes through unchanged.
 */
fun readNullableInt(state: MutableState<Int?>): Int? = state.value

fun writeNullableInt(state: MutableState<Int?>, value: Int?) {
    state.value = value
}

fun readUser(state: MutableState<User>): User = state.value

fun writeUser(state: MutableState<User>, user: User) {
    state.value = user
}

fun readIntValue(state: State<Int>): Int = state.value

/**
 * Reads through intValue, so a MutableIntState is read without boxing the Int.
 */
fun readMutableInt(state: MutableIntState): Int = state.intValue

fun writeMutableInt(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun readMutableIntValue(state: MutableIntState): Int = state.intValue

fun writeMutableIntValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Reading the value inside a composable subscribes that composable to later changes of the state.
 */
fun readDecimalState(state: State<BigDecimal>): BigDecimal = state.value

fun readFieldValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

fun writeFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Assigning a value that is equal to the current one does not trigger recomposition under the
 * default structural equality policy.
 */
fun updateOrder(state: MutableState<Clients>, order: Clients) {
    state.value = order
}

fun readText(state: State<String>): String = state.value

fun readCurrentInt(state: State<Int>): Int = state.value

/**
 * Pairs are stored and replaced as a whole; changing one half means writing a new Pair through
 * writePair.
 */
fun <A, B> readPair(state: MutableState<Pair<A, B>>): Pair<A, B> = state.value

fun <A, B> writePair(state: MutableState<Pair<A, B>>, pair: Pair<A, B>) {
    state.value = pair
}

/**
 * The star projection lets one holder accept an AnchoredDraggableState of any anchor type.
 */
fun writeComposeState(state: MutableState<AnchoredDraggableState<*>>, value: AnchoredDraggableState<*>) {
    state.value = value
}

fun updateSelection(state: MutableState<Clients>, client: Clients) {
    state.value = client
}

fun readClient(state: MutableState<Clients>): Clients = state.value

fun writeClient(state: MutableState<Clients>, client: Clients) {
    state.value = client
}

/**
 * This and the next two helpers are identical reads, kept apart only by name.
 */
fun isEnabled(state: State<Boolean>): Boolean = state.value
fun isVisible(state: State<Boolean>): Boolean = state.value
fun isSelected(state: State<Boolean>): Boolean = state.value

// Always clears the flag; the passed value is ignored.
fun resetFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = false
}

fun <A, B> readPairValue(state: MutableState<Pair<A, B>>): Pair<A, B> = state.value

fun <A, B> writePairValue(state: MutableState<Pair<A, B>>, pair: Pair<A, B>) {
    state.value = pair
}

/**
 * Forwards f as the description column weight to SaleHeaders, so it has to be called from a
 * RowScope-free composable context like any other composable.
 */
@Composable
fun applyFloat(f: Float) = SaleHeaders(f)

/**
 * Returns the BigDecimal instance held by the state as is.
 */
fun readDecimalValue(state: MutableState<BigDecimal>): BigDecimal = state.value

fun writeDecimal(state: MutableState<BigDecimal>, decimal: BigDecimal) {
    state.value = decimal
}

/**
 * Returns the stored AnchoredDraggableState with its anchor type erased, so callers must know the
 * concrete type before using its anchors.
 */
fun readComposeState(state: MutableState<AnchoredDraggableState<*>>): AnchoredDraggableState<*> = state.value
