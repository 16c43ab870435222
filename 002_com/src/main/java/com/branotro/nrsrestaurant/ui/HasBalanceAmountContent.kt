package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.b.d_2
import androidx.compose.d.ah
import androidx.compose.d.ay
import androidx.compose.d.br
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.m_2
import androidx.compose.e.s.X
import androidx.compose.e.s.Y
import androidx.compose.e.s.Z
import androidx.compose.e.s.c.C
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.composeapp.generated.resources.balance
import app.composeapp.generated.resources.getChange
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.jetbrains.a.a.B

/**
 * Shows a centred single-line field for the amount handed over, with the order total at two
 * decimals as placeholder.
 */
@Composable
fun HasBalanceAmountContent(
    viewModel: OrderViewModel,
    focusRequester: A,
) {
    val balanceText = viewModel.tab
    val fillMaxWidth = androidx.compose.b.c.Y.a(
        m_2.b,
        androidx.compose.e.t.f.c(1f),
    )
    val textFieldModifier = an.a(
        an.a(
            D.a(
                d_2.a(
                    fillMaxWidth,
                    ah.a().n(),
                ),
                focusRequester,
            ),
        ),
    )
    val textStyle = Z(textAlign = h.d())

    ay.a(
        balanceText,
        onValueChange@{ newValue: C ->
            // ',' is taken as the decimal point and only digits and a single point are kept.
            // A leading point gets a zero in front and a leading zero is dropped; any other
            // input may have at most six integer digits and two decimals.
            val filtered = newValue.b().replace(",", ".").filter { it.isDigit() || it == '.' }
            val parts = filtered.split(".")
            // Two or more points reject the keystroke, so the field keeps its previous value.
            if (filtered.count { it == '.' } > 1) {
                return@onValueChange
            }
            // ".5" becomes "0.5"; the selection shifts right by one to cover the inserted zero.
            val adjusted = if (parts.size == 2 && parts[0].isBlank()) {
                newValue.a("0" + filtered, Y.a(X.a(newValue.c()) + 1, X.b(newValue.c()) + 1))
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                newValue.a(filtered.drop(1), Y.a(X.a(newValue.c()) - 1, X.b(newValue.c()) - 1))
            } else {
                // At most six integer digits and two decimals: "123456.78" passes, "1234567" or
                // "1.234" is rejected.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) {
                    return@onValueChange
                }
                newValue.a(filtered)
            }
            // Only input that passed the checks reaches the view model; rejected edits return
            // before this call.
            viewModel.updateTab(adjusted)
        },
        textFieldModifier,
        textStyle = textStyle,
        placeholder = {
            val statusMessage =
                B.a(getChange(ComposeResources.StringKey)) +
                    " (" +
                    B.a(balance(ComposeResources.StringKey)) +
                    ": %s)"

            br.a(
                String.format(statusMessage, viewModel.total.setScale(2)),
                textAlign = h.d(),
            )
        },
        singleLine = true,
    )
}
