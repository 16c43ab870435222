package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.d
import androidx.compose.e.c_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.StringResourcesKt
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.stringResource

/** Message column of LogOutUserDialog, with an extra line for [user] when one is given. */
internal class LogOutUserDialogText(private val user: User?) {

    @Composable
    operator fun invoke() {
        val contentAlignment = c_2.a.n()
        val verticalArrangement = d.c()

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = contentAlignment,
        ) {
            // The name line appears only for a non-null user, so a null user leaves the general
            // message as the only line.
            user?.let {
                // The 8 dp bottom padding separates the name line from the general message beneath
                // it.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(
                        bottom = 8.dp,
                    ),
                    text = stringResource(StringResourcesKt.logOutUserNameText(ComposeResources.StringKey), it.userName),
                    fontWeight = t.e(),
                    textAlign = h.d(),
                )
            }
            // The general message is shown in every case, with or without a user.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResourcesKt.logOutUserText(ComposeResources.StringKey)),
                fontWeight = t.e(),
                textAlign = h.d(),
            )
        }
    }
}
