package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addNewComponent
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content lambda receiving a row scope; being a singleton object, one instance serves
 * every call site.
 */
internal object SettingsHeaderLambda : @Composable (ak) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

   @Composable
   override fun invoke(scope: ak) {
       // Bits 0x11 of changed hold the scope's change state plus the force flag; 16 means the scope
       // is unchanged and not forced, so the whole group can be skipped when the composer allows
       // it.
       // Row measure policy built from the arrangement and alignment above; 54 marks both
       // arguments as static for the runtime.
       // The node below is created through the composer's applier; any other applier is rejected
       // before a node is started.
       // Reusable layout node: apply measure policy, locals, key hash and modifier
       // On first composition a new node is built from the factory; on recomposition the
       // existing node is reused in place.
       // Each set only writes when the value differs from what the node already holds, so reuse
       // keeps unchanged properties.
       // Icon followed by the label
       // The trailing mask 131070 marks every argument except the first as defaulted, so only
       // the resolved string is passed explicitly.
       // Closes the node opened by startReusableNode; the start and end calls must stay paired
       // or the slot table is corrupted.
       Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
           Icon(Icons.Filled.Add, null, Modifier.padding(end = 8.dp))
           Text(stringResource(Res.string.addNewComponent))
       }
   }
}
