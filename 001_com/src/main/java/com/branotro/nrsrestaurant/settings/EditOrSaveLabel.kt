package com.branotro.nrsrestaurant.settings

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.F
import androidx.compose.c.a.b.r
import androidx.compose.material3.C
import androidx.compose.material3.ak
import androidx.compose.runtime.Composable

/**
 * While editing, the icon uses the secondary-container tint; otherwise it keeps the current
 * content color.
 */
@Composable
internal fun EditOrSaveLabel(editing:Boolean){val icon=if(editing){F.a(a_2.b_2)}else{r.a(a_2.b_2)};val tint=if(editing){AppColors.lightSecondaryContainer}else{C.a().current};ak.a(icon, "EditOrSave", tint=tint)}
