/*
 * Shows a snackbar whose text is chosen by discount kind and read from compose resources.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.discount_message
import nrsrestaurant.composeapp.generated.resources.raise_message
import com.branotro.nrsrestaurant.core.models.roles.DiscountKind
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showDiscountMessage(kind: DiscountKind) {
    val message = when (kind) {
        // Only Raise uses the raise text; every other kind falls through to the discount text.
        DiscountKind.Raise -> getString(Res.string.raise_message)
        else -> getString(Res.string.discount_message)
    }
    showSnackbar(message)
}
