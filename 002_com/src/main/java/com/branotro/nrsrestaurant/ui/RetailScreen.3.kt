/*
 * Top-level helpers that read or replace the value held in a Compose state holder passed in by the
 * retail screen; they keep no state of their own. Most touch the holder directly, but several hand
 * off to other functions (readIntState, writeOrder, writeSelection2, setBooleanState, readDecimal
 * and the dialog-visibility readers), so what those calls do depends on code outside these
 * helpers. A write through a MutableState makes Compose recompose whatever read that value.
 */
package com.branotro.nrsrestaurant.ui;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.branotro.nrsrestaurant.model.Clients;
import com.branotro.nrsrestaurant.model.User;

import java.math.BigDecimal;

// Small state read and write helpers used by the retail screen.
fun readInt(state: State<Int>): Int = state.value

fun <T> readList(state: State<List<T>>): List<T> = state.value

/**
 * Delegates to readIntState instead of reading state.value here, so a null result comes from
 * whatever that function returns.
 */
fun readNullableInt(state: MutableState<Int?>): Int? = readIntState(state)

fun writeNullableInt(state: MutableState<Int?>, value: Int?) {
    state.value = value
}

fun readUser(state: MutableState<User>): User = state.value

fun writeUser(state: MutableState<User>, user: User) {
    state.value = user
}

fun readIntValue(state: State<Int>): Int = state.value

/**
 * intValue reads the primitive Int without boxing; readMutableIntValue below does the same thing.
 */
fun readMutableInt(state: MutableIntState): Int = state.intValue

fun writeMutableInt(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun readMutableIntValue(state: MutableIntState): Int = state.intValue

fun writeMutableIntValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun readDecimalState(state: State<BigDecimal>): BigDecimal = state.value

fun readFieldValue(state: MutableState<androidx.compose.e.s.c.C>): androidx.compose.e.s.c.C = state.value

fun writeFieldValue(state: MutableState<androidx.compose.e.s.c.C>, value: androidx.compose.e.s.c.C) {
    state.value = value
}

/**
 * Passes straight through to writeOrder and returns whatever that call returns.
 */
fun updateOrder(state: MutableState<Clients>, order: Clients) = writeOrder(state, order)

fun readText(state: State<String>): String = state.value

fun readCurrentInt(state: State<Int>): Int = state.value

/**
 * The whole pair is replaced, so changing one component means building a new Pair.
 */
fun <A, B> readPair(state: MutableState<Pair<A, B>>): Pair<A, B> = state.value

fun <A, B> writePair(state: MutableState<Pair<A, B>>, pair: Pair<A, B>) {
    state.value = pair
}

fun writeComposeState(state: MutableState<androidx.compose.b.a.f>, value: androidx.compose.b.a.f) {
    state.value = value
}

/**
 * Forwards to writeSelection2, not to writeClient below.
 */
fun updateSelection(state: MutableState<Clients>, client: Clients) = writeSelection2(state, client)

fun readClient(state: MutableState<Clients>): Clients = state.value

fun writeClient(state: MutableState<Clients>, client: Clients) {
    state.value = client
}

/**
 * Each of these three returns the result of a differently named dialog-visibility reader for the
 * same state.
 */
fun isEnabled(state: State<Boolean>): Boolean = isPrintDialogVisible(state)
fun isVisible(state: State<Boolean>): Boolean = isDeleteDialogVisible(state)
fun isSelected(state: State<Boolean>): Boolean = isPaymentDialogVisible(state)

// Always clears the flag; the passed value is ignored.
fun resetFlag(state: MutableState<Boolean>, value: Boolean) = setBooleanState(state, false)

fun <A, B> readPairValue(state: MutableState<Pair<A, B>>): Pair<A, B> = state.value

fun <A, B> writePairValue(state: MutableState<Pair<A, B>>, pair: Pair<A, B>) {
    state.value = pair
}

/**
 * Must be called from a composable, since it calls saleHeaders during composition.
 */
@Composable
fun applyFloat(f: Float) = saleHeaders(f)

fun readDecimalValue(state: MutableState<BigDecimal>): BigDecimal = readDecimal(state)

fun writeDecimal(state: MutableState<BigDecimal>, decimal: BigDecimal) {
    state.value = decimal
}

fun readComposeState(state: MutableState<androidx.compose.b.a.f>): androidx.compose.b.a.f = state.value
