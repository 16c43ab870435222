package com.branotro.nrsrestaurant.platform

import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.b.c.an
import androidx.compose.b.c.ak
import androidx.compose.d.ay
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.e.H
import androidx.compose.e.m_2
import androidx.compose.e.s.X
import androidx.compose.e.s.Y
import androidx.compose.e.s.Z
import androidx.compose.e.s.c.C
import androidx.compose.e.s.f.h
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

// Row with the two decimal input panes of the animated keyboard
internal class AnimatedKeyboardRows(
    private val keypad: OrderViewModel,
    private val activeColor: A,
    private val inactiveColor: A,
    private val pressed: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = J.b(an.a(m_2.b), L.b),
            horizontalArrangement = androidx.compose.b.c.d.e(),
            verticalAlignment = androidx.compose.e.c_2.a.k()
        ) {
            // Index 0 is the left pane and index 1 is the right pane, and the index picks the
            // value, label, placeholder and decimal limit.
            repeat(2) { i ->
                ay.a(
                    value = when (i) {
                        // Any index other than 1 falls through to the left pane.
                        1 -> keypad.rightPane()
                        else -> keypad.leftPane()
                    },
                    onValueChange = { handleDecimalInput(it, keypad, i) },
                    modifier = androidx.compose.e.e.i.a(
                        D.a(
                            // Each pane takes half of the row
                            androidx.compose.b.c.Y.a(
                                ak.a(this, m_2.b, 0.5f),
                                androidx.compose.e.t.f.c(1.0f)
                            ),
                            if (i == 0) activeColor
                            else inactiveColor
                        )
                    ) {
                        // Track which pane has the focus
                        handlePressEvent(i, pressed, it)
                    },
                    textStyle = Z(textAlign = h.f()),
                    label = KeyLabelContent(i),
                    placeholder = KeyPriceContent(i),
                    singleLine = true
                )
            }
        }
    }

    companion object {
        private fun handlePressEvent(position: Int, backgroundColor: MutableState<Boolean>, input: H) {
            when {
                // When pane 1 reports the event, the flag is set to true, and when pane 0 reports
                // it, the flag is set to false. Events for which a() is false leave the flag
                // unchanged.
                input.a() && position == 1 -> setFlagState(backgroundColor, true)
                input.a() && position == 0 -> setFlagState(backgroundColor, false)
            }
        }

        // Keeps only digits and one dot, at most six integer digits and labelOffset + 2 decimals
        private fun handleDecimalInput(input: C, currentPane: OrderViewModel, labelOffset: Int) {
            // Commas become dots first, so either decimal separator is accepted and counted as the
            // one allowed dot.
            val inputText = input.b().replace(",", ".")
            val onlyDot = inputText.filter { it.isDigit() || it == '.' }
            val wholeDecimal = onlyDot.split(".")
            val dotCount = onlyDot.count { it == '.' }
            // Input with a second dot is dropped outright, and the pane keeps its previous value.
            if (dotCount > 1) { return }
            val reshapedTextField: C = when {
                // A leading dot gets a zero in front, so ".5" becomes "0.5", and the cursor moves
                // right by one to stay after the typed character.
                wholeDecimal.size == 2 && wholeDecimal[0].isBlank() ->
                    input.copy(text = "0$onlyDot",
                        selection = Y.a(X.a(input.c()) + 1,
                            X.b(input.c()) + 1))
                // A leading zero before another digit is dropped, so "05" becomes "5", and the
                // cursor moves left by one.
                wholeDecimal[0].length > 1 && wholeDecimal[0]
                    .startsWith("0") -> input.copy(text = onlyDot.drop(1),
                    selection = Y.a(X.a(input.c()) - 1,
                        X.b(input.c()) - 1))
                else -> {
                    val decimal = if (wholeDecimal.size > 1) wholeDecimal[1] else ""
                    when {
                        // For pane 0 the limit is two decimals and for pane 1 it is three, so
                        // "1.2345" in pane 1 is rejected. Integer parts longer than six digits are
                        // also rejected.
                        decimal.length > labelOffset + 2 || wholeDecimal[0].length > 6 -> return
                        else -> input.copy(text = onlyDot)
                    }
                }
            }
            // The pane index doubles as the decimal offset, so the value goes back to the same
            // pane it came from.
            when (labelOffset) {
                1 -> currentPane.setRightPane(reshapedTextField)
                else -> currentPane.setLeftPane(reshapedTextField)
            }
        }
    }
}
