package com.branotro.nrsrestaurant.viewmodel

import com.app.generated.resources.Res
import com.app.generated.resources.importing_landscape
import org.jetbrains.compose.resources.getString

/**
 * Shows the same importing text as the other LoadInputText lambdas.
 */
internal class LoadInputTextLambdaThree(private val viewModel: MainViewModel) {
    suspend operator fun invoke() =
        viewModel.setInputText(getString(Res.string.importing_landscape))
}
