package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.sameUser
import org.jetbrains.compose.resources.stringResource

/**
 * Holds one lambda with an ak receiver, and the private constructor means only its instance is
 * used.
 */
internal class TextRowLabelLambda private constructor() {

    companion object {
        /**
         * The text is the sameUser resource, which is looked up again on every composition.
         */
        val instance: @Composable ak.() -> Unit = {
            Text(stringResource(Res.string.sameUser))
        }
    }
}
