package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.retailCardText
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A new node is created only on first insertion; on recomposition the existing node is
/**
 * Builds a box holding a row of an icon and text; two nodes are opened and both must be closed
 * before returning.
 */
internal class RetailCardContent : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: s) {
        // Outer layout node: full width, padded by 4dp
        // The false argument is passed alongside the alignment to build the box measure
        // policy; the box itself is wrapped by outerModifier above.
        // The composite key hash is stored on the node so saved state can be matched to this
        // position.
        // Node creation needs an applier of the expected kind; anything else fails here before
        // a node is started.
        // The node is opened here and closed by the second endNode at the end; moving either
        // unbalances the tree.
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused.
        // The key hash is written only on insert or when it differs from the remembered one,
        // avoiding a redundant node update.
        // The materialized modifier is set last, after the measure policy and locals are in
        // place.
        // Inner layout node: icon followed by text
        // 54 is the changed mask for the two constant layout arguments, letting the policy be
        // cached.
        // The row has no modifier of its own; it fills only what the padded box gives it.
        // Icon with 8dp end padding only; mask 11 defaults start, top and bottom, separating
        // the icon from the text.
        // Closes the row node; the following call closes the box, in reverse of their opening
        // order.
        Box(Modifier.fillMaxSize().padding(4.0f.dp), Alignment.Center, false) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Add, null, Modifier.padding(end = 8.0f.dp))
                Text(stringResource(Res.string.retailCardText))
            }
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailCardContent = RetailCardContent()
    }
}
