package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.sameUser
import org.jetbrains.compose.resources.stringResource

/**
 * The private constructor means this class is used only through its companion instance, never
 * built by callers.
 */
internal class TextRowIconLambda private constructor() {

    companion object {
        /**
         * The ak receiver is required here, and the text is the same sameUser string that
         * TextRowLabelLambda shows.
         */
        val instance: @Composable ak.() -> Unit = {
            Text(stringResource(Res.string.sameUser))
        }
    }
}
