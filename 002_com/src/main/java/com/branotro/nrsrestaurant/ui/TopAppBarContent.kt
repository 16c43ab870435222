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

private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun titleOf(state: MutableState<String>): String = state.value

/** Title of the top bar: the shop title and the logo, hidden while the search is open. */
internal class TopAppBarContent(
    private val showNavigation: Boolean,
    private val searchVisible: MutableState<Boolean>,
    private val title: MutableState<String>,
) : @Composable () -> Unit {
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
