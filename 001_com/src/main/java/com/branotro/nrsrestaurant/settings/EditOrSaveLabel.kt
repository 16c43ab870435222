/*
 * Shows a save icon tinted with the app's light secondary-container color while editing, and an
 * edit icon in the surrounding content color otherwise.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.runtime.Composable

/**
 * The non-editing tint reads LocalContentColor during composition, so it follows whatever the
 * enclosing component provides.
 */
@Composable
internal fun EditOrSaveLabel(editing:Boolean){val icon=if(editing){Icons.Filled.Save}else{Icons.Filled.Edit};val tint=if(editing){AppColors.lightSecondaryContainer}else{LocalContentColor.current};Icon(icon, "EditOrSave", tint=tint)}
