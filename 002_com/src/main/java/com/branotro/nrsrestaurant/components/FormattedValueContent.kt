/*
 * Renders priceListString formatted with the integer given at construction; the instance is itself
 * the composable that callers invoke.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceListString
import org.jetbrains.compose.resources.stringResource

class FormattedValueContent(private val value: Int): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
  @Composable
  override fun invoke() {
    // value fills the string's format argument.
    Text(
      text = stringResource(Res.string.priceListString, value)
    )
  }

}
