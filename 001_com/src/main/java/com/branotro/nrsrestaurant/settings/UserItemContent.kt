/*
 * Lays out one user row inside a ListItem body and reads the shared selection state during
 * composition. A write to that state elsewhere therefore recomposes the row and moves the
 * selection marks.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.selectedIcon
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

import org.jetbrains.compose.resources.painterResource

/**
 * Content of one delivery user card (PickDeliveryUser): a check icon for the selected user, the
 * name in bold, centred, and a trailing spacer balancing the icon.
 */
internal class UserItemContent(private val user: Users, private val userState: MutableState<Users?>) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The ColumnScope receiver goes unused, since the row builds its own layout.
     */
    @Composable
    override fun invoke(
        `$this$ListItem`: ColumnScope,
    ) {
        val rowModifier = Modifier.fillMaxWidth()
        Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // Selection is decided by Users equality through ==, so equal user objects all show as
            // selected.
            if (userState.value == user) {
                val icon = painterResource(Res.drawable.selectedIcon)
                val tint = Color.White
                Icon(icon, "Selected", Modifier.padding(horizontal = 8.dp), tint)
            }
            // weight(1f) gives the name the width that the icon and spacer leave, so it is centred
            // within that middle slot.
            Text(
                user.name, Modifier.weight(1.0f), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                maxLines = 2,
            )
            if (userState.value == user) {
                // The spacer takes 24 dp plus 8 dp of padding on each side. It balances the icon
                // only while the icon is also 24 dp wide.
                Spacer(Modifier.padding(horizontal = 8.dp).width(24.dp))
            }
        }
    }
}
