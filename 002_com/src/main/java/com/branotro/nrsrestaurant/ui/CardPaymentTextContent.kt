/*
 * Shows an EFT item's description as text and serves as the segmented button label in
 * CardPaymentItemsContent.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.model.EFT

internal class CardPaymentTextContent(private val item: EFT) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
                    
            Text(item.description)
        
    }
}
