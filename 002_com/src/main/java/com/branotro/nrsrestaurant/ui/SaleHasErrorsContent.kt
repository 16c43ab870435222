/*
 * Shows a rounded card that reports a sale error. It has a red error icon, a centered message and
 * two equal-width buttons. The message joins the localized error label with the errors of the
 * first line item that has any. Both buttons pass the same parent to
 * OrderViewModel.handleSaleErrors. The primary-colored button passes true and the
 * secondary-colored one passes false, so the view model decides what each choice does.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController as j
import nrsrestaurant.composeapp.generated.resources.Res as ComposeResources
import nrsrestaurant.composeapp.generated.resources.errorLabel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.jetbrains.compose.resources.stringResource

@Composable
fun SaleHasErrorsContent(
    vm: OrderViewModel,
    parent: j,
) {
    Surface(Modifier.padding(16.dp), shape = RoundedCornerShape(8.dp)) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null content description keeps the icon out of accessibility announcements, so
            // the message text alone carries the meaning.
            Icon(Icons.Filled.Error, null, Modifier.size(38.dp), Color.Red)
            // Label followed by the error of the first line item that has one
            val label = stringResource(ComposeResources.string.errorLabel)
            val text = buildString {
                append(label)
                append(": ")
                // first throws NoSuchElementException when no line item has non-null errors, so
                // this content must only be composed while at least one item has errors; for items
                // whose errors are null then "x", the text reads label followed by ": x".
                append(
                    vm.lineItems.first {
                        it.errors != null
                    }.errors
                )
            }
            // Full width makes TextAlign.Center center the message across the whole card rather
            // than within the text's own measured width.
            Text(text, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Giving weight(1f) to both buttons splits the row evenly after the 16dp gap
                // between them.
                Button(
                    onClick = {
                        vm.handleSaleErrors(true, parent)
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(AppColors.primary, Color.White),
                ) {
                    Text("")
                }
                Button(
                    onClick = {
                        vm.handleSaleErrors(false, parent)
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(AppColors.secondary, Color.White),
                ) {
                    Text("")
                }
            }
        }
    }
}
