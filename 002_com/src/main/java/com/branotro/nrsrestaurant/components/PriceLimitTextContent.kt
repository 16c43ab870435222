package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Indices 0 to 2 show the lower limit, any other shows the upper limit. */
class PriceLimitTextContent(
  private val index: Int
): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2{
  @Composable
  override fun invoke() {
    // These limits are fixed text with two decimals, not formatted from a number.
    val stringTitle = when(index){
      in 0..2->{
        "0.00"
      }
      else->{
        "999999.99"
      }
    }
    Text (
      stringTitle
    )
  }

}
