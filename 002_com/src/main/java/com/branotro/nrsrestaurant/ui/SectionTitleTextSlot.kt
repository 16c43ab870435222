/*
 * A singleton composable lambda with no arguments that draws the addNewComponent string resource
 * on a single line.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.addNewComponent

internal object SectionTitleTextSlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Because maxLines is 1 and overflow is Ellipsis, a string wider than the space is cut and
        // ends in an ellipsis instead of wrapping to a second line.
        Text(
            text = stringResource(Res.string.addNewComponent),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
