/*
 * Shows the thirdKeyboardMessage string resource in the receiver SnackbarHostState and suspends
 * until it is dismissed. As a member extension operator, it is invoked as hostState() inside
 * with(LoadAndShowThirdMessage()) { }.
 */
package com.branotro.nrsrestaurant.tasks

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.thirdKeyboardMessage
import org.jetbrains.compose.resources.getString

class LoadAndShowThirdMessage {

    suspend operator fun SnackbarHostState.invoke() {

        val text = getString(
            Res.string.thirdKeyboardMessage
        )
        showSnackbar(text)
    }
}
