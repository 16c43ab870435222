/*
 * Provides one shared composable lambda that shows a fixed Greek notice as Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DeliveryNoticeLambda private constructor() {

    companion object {
        /**
         * The text is a literal rather than a resource, so it is identical for every locale.
         */
        val instance: @Composable () -> Unit = {
            Text("Με την ενεργοποίηση της επιλογής 'Κοινό Φ.Π.Α Delivery', η πώληση θα πραγματοποιηθεί με το Φ.Π.Α της επιλεγμένης ομάδας του είδους, διαφορετικά η πώληση θα γίνεται με μειωμένο Φ.Π.Α")
        }
    }
}
