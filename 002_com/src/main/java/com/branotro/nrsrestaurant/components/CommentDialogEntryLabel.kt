/*
 * Labels a comment field with the localized comment string and a one-based number.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.comment
import org.jetbrains.compose.resources.stringResource

/**
 * The index is zero-based, so index 0 shows the comment text followed by 1.
 */
@Composable
internal fun CommentDialogEntryLabel(index: Int): Unit = Text(
    text = String.format("%s %d", stringResource(Res.string.comment), index + 1)
)
