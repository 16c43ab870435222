/*
 * Draws one text line centered across the full width it is given, using the string resource
 * returned by the label of MenuRepository.GetData.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.core.models.error.MenuRepository

/** Full-width, centered settings row label */
internal object SettingsGetDataLabel { @Composable fun instance() {
    // TextAlign.Center depends on fillMaxWidth here, because a content-sized Text has no spare
    // width in which to center its line.
    Text(stringResource(MenuRepository.GetData.label()), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
} }
