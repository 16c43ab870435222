/*
 * Renders the prepayment OK button: pressing it parses the cart text as an amount, hands it over
 * with the selected cash quantity, then closes the dialog; it is enabled only while the open flag
 * is true.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.ui.text.input.TextFieldValue
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
internal fun PrepaymentConfirmContent(
    onPrepaymentConfirmed: (valor: BigDecimal, quantidadeSelecionada: Int) -> Unit,
    dadosCarrinho: MutableState<TextFieldValue>,
    cashQuantidade: MutableState<Int>,
    onDismiss: () -> Unit,
    restauranteAberto: MutableState<Boolean>
) {
    val onSubmit: () -> Unit = remember(onPrepaymentConfirmed, dadosCarrinho, cashQuantidade, onDismiss) {
        {
            // "12.5" becomes 12.50; text that is not a number, or that needs rounding to fit two
            // decimals, makes this line throw.
            val purchaseValue = BigDecimal(dadosCarrinho.value.text).setScale(2)
            onPrepaymentConfirmed(purchaseValue, cashQuantidade.value)
            // Dismiss runs only after the amount and quantity were handed to the confirmation
            // callback.
            onDismiss()
        }
    }
    transparentButton(
        content = { Text(stringResource(Res.string.ok)) },
        onClick = onSubmit,
        enabled = restauranteAberto.value
    )
}
