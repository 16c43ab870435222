package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_icon
import org.jetbrains.compose.resources.painterResource

// Bit pattern 2 in the low two bits of changed means no parameter changed, so the body is
// skipped only when that holds and the composer allows skipping.
// The first argument is the visibility condition: the row shows when the search flag
// is not set, or always when showNavigation is true.
// The row fills the full available width; the column and the icon below
// each take a 0.45 weight, so they split the row evenly.
// The row measure policy must exist before the node is emitted, because it
// is written into the node right after creation.
// Emitting a node under a foreign applier is an error, so this check runs
// before any node is started.
// Every startReusableNode here is balanced by an endNode further down; the
// column node nests inside the row node, so the two endNode calls close
// the column first and then the row.
// A fresh node is created only while inserting; on recomposition the
// existing node is reused.
// The composite key hash is pushed to the node only on insert or when it
// differs from the remembered value, which avoids redundant writes on
// recomposition.
// The modifier is set last, after the measure policy, locals and key hash
// are in place.
// The title is read here through titleOf, so a change to the title state
// This closes the column node.
// The icon is drawn from the settings drawable, but its content
// description is the literal string "Logo".
// The icon gets the same 0.45 row weight as the title column and fills the
// row height.
// This closes the row node opened earlier.
// The return happens only while a trace is in progress, and then traceEventEnd is
// never called; outside tracing the method simply ends here.
// When nothing changed and skipping is allowed, the whole group is skipped and its
// previous output is kept.
private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun titleOf(state: MutableState<String>): String = state.value

/** Title of the top bar: the shop title and the logo, hidden while the search is open. */
internal class TopAppBarContent(
    private val showNavigation: Boolean,
    private val searchVisible: MutableState<Boolean>,
    private val title: MutableState<String>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous> (App.kt:949)"
        // The row shows when the search flag is not set, or always when showNavigation is true.
        AnimatedVisibility(!isFlagSet(searchVisible) || showNavigation) {
            // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous> (App.kt:950)"
            // The column and the icon each take a 0.45 weight, so they split the row evenly.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.weight(0.45f), contentAlignment = Alignment.Center) {
                    Text(
                        titleOf(title),
                        Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The icon is drawn from the logo drawable; its content description is "Logo".
                Image(
                    painterResource(Res.drawable.app_icon),
                    "Logo",
                    Modifier.weight(0.45f).fillMaxHeight(),
                    Alignment.Center,
                    ContentScale.Fit
                )
            }
        }
    }
}
