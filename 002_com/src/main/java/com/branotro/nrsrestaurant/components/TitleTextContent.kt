/*
 * Renders a plain title text chosen only by the index passed at construction; the instance is the
 * composable and reads no shared state, so its text depends only on that index and the resource
 * strings.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maxCharactersReached
import nrsrestaurant.composeapp.generated.resources.preloadedString
import nrsrestaurant.composeapp.generated.resources.priceLimitItemErrorString
import nrsrestaurant.composeapp.generated.resources.priceTableString
import org.jetbrains.compose.resources.stringResource

class TitleTextContent(
  private val index: Int
): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2{
  @Composable
  override fun invoke() {
    // Indices 0, 1 and 2 map to their own strings; any other value, negative included, falls
    // through to maxCharactersReached.
    val stringTitle = when(index){
      0->{
        stringResource(Res.string.priceLimitItemErrorString)
      }
      1->{
        stringResource(Res.string.priceTableString)
      }
      2->{
        stringResource(Res.string.preloadedString)
      }
      else->{
        stringResource(Res.string.maxCharactersReached)
      }
    }
    Text(
      stringTitle
    )
  }

}
