/*
 * Shows one user's name as plain text; the user picker's dropdown builds one label for each menu
 * item.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.model.User

internal class PickUserLabel(private val user: User) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
                    
            Text(user.name)

    }
}
