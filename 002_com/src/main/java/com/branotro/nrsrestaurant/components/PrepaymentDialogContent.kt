package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.d.aN
import androidx.compose.d.ay
import androidx.compose.e.c_2
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.m_2
import androidx.compose.e.s.X
import androidx.compose.e.s.Y
import androidx.compose.e.s.Z
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.EFT

@Composable
fun PrepaymentDialogContent(
    amountState: MutableState<C>,
    items: List<EFT>,
    selectedState: MutableState<Int?>
) {
    val focusRequester = remember { A() }

    // Runs once for the dialog's lifetime because the key is Unit.
    LaunchedEffect(Unit) { PrepaymentDismissEffect(focusRequester) }

    Column(an.a(m_2.b, 0.0f, 1), d.e(), c_2.a.n()) {
        aN.a(v.a(androidx.compose.b.c.Y.a(an.a(m_2.b, null, false, 3), f.c(1.0f)), { resetFieldFocus(it) })) {
            PrepaymentItemList(items, selectedState)
        }

        ay.a(
            value = readCartFifteen(amountState),
            onValueChange = { onAmountChanged(amountState, it) },
            modifier = D.a(an.e(m_2.b, 0.5f), focusRequester),
            singleLine = true,
            textStyle = Z(textAlign = h.d()),
            label = RestaurantComposables.getAmountFieldLabel(),
            keyboardOptions = androidx.compose.b.i.v(
                0,
                null,
                androidx.compose.e.s.c.s.h(),
                p.j(),
                null,
                null,
                null,
                115
            )
        )
    }
}

/**
 * Clears focus when the item list gains focus, so the amount field does not keep it.
 */
private fun resetFieldFocus(focusState: s) {
    focusState.a(false)
}

// Accepts only a decimal amount with a single separator, at most 6 integer and 2 fraction digits.
private fun onAmountChanged(state: MutableState<C>, value: C) {
    // Commas are accepted as decimal separators and every character other than digits and dots is
    // dropped, so pasted text is reduced to a bare number.
    val sanitized = value.b().replace(",", ".").filter { it.isDigit() || it == '.' }
    val parts = sanitized.split(".")
    // More than one separator rejects the edit entirely, leaving the previous value in place.
    if (sanitized.count { it == '.' } > 1) return

    val newValue = when {
        // A leading separator gains a zero, for example ".5" becomes "0.5", and the selection
        // shifts right by one to follow the inserted character.
        parts.size == 2 && parts[0].isBlank() -> C.a(
            value, "0$sanitized", Y.a(X.a(value.c()) + 1, X.b(value.c()) + 1)
        )

        // A redundant leading zero is removed, for example "05" becomes "5", and the selection
        // shifts left by one.
        parts[0].length > 1 && parts[0].startsWith("0") -> C.a(
            value, sanitized.drop(1), Y.a(X.a(value.c()) - 1, X.b(value.c()) - 1)
        )

        // Edits beyond 6 integer or 2 fraction digits are ignored rather than truncated.
        parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6 -> return
        else -> C.a(value, sanitized, 0L, null, 6)
    }
    writeCartEleven(state, newValue)
}
