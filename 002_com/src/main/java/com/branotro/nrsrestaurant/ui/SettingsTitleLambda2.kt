package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Content lambda over a box-style scope that places a centred description inside a themed
 * background.
 */
internal object SettingsTitleLambda2 : @Composable (LazyItemScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

   @Composable
   override fun invoke(scope: LazyItemScope) {
       // Same skip rule as the row lambdas: unchanged scope with bit 16 set lets the whole group be
       // skipped.
       // Themed color from the current theme applied to the node's modifier
       // False means children are not measured against the parent's minimum size constraints.
       // The layout node can only be emitted through a compatible applier, so any other is
       // rejected first.
       // Reusable layout node: apply measure policy, locals, key hash and modifier
       // A new node is created only while inserting; otherwise the node at this slot is reused.
       // Updaters write only on change, keeping a reused node in sync with the current measure
       // policy, locals, key and modifier.
       // Mask 130556 leaves text, modifier and text alignment explicit; the modifier fills the
       // width so the alignment has room to apply.
       // Must match startReusableNode above, otherwise subsequent groups are misaligned in the
       // slot table.
       Box(Modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
           Text(
               stringResource(Res.string.description),
               Modifier.fillMaxWidth(),
               textAlign = TextAlign.Start
           )
       }
   }
}
