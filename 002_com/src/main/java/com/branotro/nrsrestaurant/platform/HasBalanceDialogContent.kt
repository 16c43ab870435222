package com.branotro.nrsrestaurant.platform

import androidx.compose.b.c.l
import androidx.compose.runtime.Composable
import androidx.e.j
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.platform.HasBalanceDialogContent

internal class HasBalanceDialogBody(
    private val user: User,
    private val entry: j,
    private val viewModel: OrderViewModel
) {

    /**
     * The scope parameter is unused; the content does not depend on it.
     */
    @Composable
    operator fun invoke(scope: l) {
        // A fresh KeyPresser is created on every recomposition.
        HasBalanceDialogContent(user, KeyPresser(), entry, viewModel)
    }
}
