/*
 * Reads the importing_landscape string resource in a suspending call and passes it to the view
 * model as its input text.
 */
package com.branotro.nrsrestaurant.viewmodel

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.importing_landscape
import org.jetbrains.compose.resources.getString

internal class LoadInputTextLambdaThree(private val viewModel: MainViewModel) {
    suspend operator fun invoke() =
        viewModel.setInputText(getString(Res.string.importing_landscape))
}
