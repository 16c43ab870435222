/*
 * Composable content of a user card: a centered row that shows a selected icon only when the
 * shared selected user equals this user, followed by the user's name. The name is bold, centered
 * and capped at two lines.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.selectedIcon
import org.jetbrains.compose.resources.painterResource

internal class UserItemContent(
    private val user: Users,
    private val selectedUserState: MutableState<Users?>
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without the icon, the name's 0.8 weight is the only weight in the row, so it takes
            // all the width. With the icon, the width splits 0.2 to 0.8.
            if (getSelectedUser(selectedUserState) == user) {
                Icon(
                    painterResource(Res.drawable.selectedIcon),
                    "Selected",
                    Modifier.weight(0.2f),
                    tint = Color.White,
                )
            }
            Text(
                user.name,
                Modifier.fillMaxWidth().weight(0.8f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
