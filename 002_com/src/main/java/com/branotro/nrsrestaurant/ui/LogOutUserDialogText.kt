/*
 * Lays out the log-out confirmation text as a full-width column arranged from the top, with its
 * children centred horizontally. When a user is supplied, the first line is the logOutUserNameText
 * resource formatted with that user's name, padded 8 dp below. The generic logOutUserText line
 * always follows it.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.logOutUserNameText
import nrsrestaurant.composeapp.generated.resources.logOutUserText
import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.stringResource

/** Message column of LogOutUserDialog, with an extra line for [user] when one is given. */
internal class LogOutUserDialogText(private val user: User?) {

    @Composable
    operator fun invoke() {
        // CenterHorizontally centres each child within the column. The TextAlign.Center on each
        // Text centres the wrapped lines inside that full-width Text.
        val contentAlignment = Alignment.CenterHorizontally
        val verticalArrangement = Arrangement.Top

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = contentAlignment,
        ) {
            // With a null user this block is skipped, so only the generic line is drawn and the 8
            // dp gap never appears.
            user?.let {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(
                        bottom = 8.dp,
                    ),
                    text = stringResource(Res.string.logOutUserNameText, it.name),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(Res.string.logOutUserText),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
