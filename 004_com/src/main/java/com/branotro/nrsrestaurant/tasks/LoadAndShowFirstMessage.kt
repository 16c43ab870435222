/*
 * Shows the firstKeyboardMessage string resource in the receiver SnackbarHostState and suspends
 * until it is dismissed. As a member extension operator, it is invoked as hostState() inside
 * with(LoadAndShowFirstMessage()) { }.
 */
package com.branotro.nrsrestaurant.tasks

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstKeyboardMessage
import org.jetbrains.compose.resources.getString

class LoadAndShowFirstMessage {

    suspend operator fun SnackbarHostState.invoke() {

        val text = getString(
            Res.string.firstKeyboardMessage
        )
        showSnackbar(text)
    }
}
