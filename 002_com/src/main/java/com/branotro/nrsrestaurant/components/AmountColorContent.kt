/*
 * Renders a one-line label picked from the PLU in a shared MutableState and a price index. Because
 * it reads state.value while composing, replacing the PLU recomposes the label.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text

import androidx.compose.foundation.basicMarquee

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceString
import nrsrestaurant.composeapp.generated.resources.stringYes
import com.branotro.nrsrestaurant.model.PLU
import java.math.BigDecimal
import org.jetbrains.compose.resources.stringResource

/** Single-line label for the price at [index], chosen by whether that price is above zero. */
class AmountColorContent(
  private val state: MutableState<PLU>,
  private val index: Int
): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2{
  @Composable
  override fun invoke() {
    // Index 0 tests price, 1 priceTakeAway, 2 priceDelivery; any other index yields stringYes
    // without reading the PLU.
    val stringTitle = when(index){
      0->{
        // Kotlin's <= uses compareTo, so 0.00 counts as zero: price 0.00 or -1 gives stringYes,
        // 4.50 gives priceString.
        stringResource(if(state.value.price <= BigDecimal.ZERO) {
          Res.string.stringYes
        }else Res.string.priceString)
      }
      1->{
        stringResource(if(state.value.priceTakeAway <= BigDecimal.ZERO) {
          Res.string.stringYes
        }else Res.string.priceString)
      }
      2->{
        stringResource(if(state.value.priceDelivery <= BigDecimal.ZERO) {
          Res.string.stringYes
        }else Res.string.priceString)
      }
      else->{
        stringResource(Res.string.stringYes)
      }
    }
    // basicMarquee scrolls text too wide for its single line.
    Text(
      text = stringTitle,
      modifier = Modifier.basicMarquee(),
      maxLines = 1
    )
  }

}
