/*
 * Adapts the balance dialog into a BoxScope-taking composable object that forwards the stored
 * user, navigation controller and order view model.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.ui.HasBalanceDialogContent

internal class HasBalanceDialogBody(
    private val user: User,
    private val entry: NavController,
    private val viewModel: OrderViewModel
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Each composition creates a new KeyPresser instance to pass along.
        HasBalanceDialogContent(user, KeyPresser(), entry, viewModel)
    }
}
