package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.b.c.l
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.s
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
import androidx.e.j
import app.resources.ComposeResources
import app.composeapp.generated.resources.errorLabel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.jetbrains.a.a.B

/**
 * Shows the first line item error with two choices, both passed to handleSaleErrors along with
 * parent.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SaleHasErrorsContent(
    vm: OrderViewModel,
    parent: j,
) {
    Surface(Modifier.padding(16.dp), shape = RoundedCornerShape(8.dp)) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.e.c_2.a.n(),
        ) {
            Icon(s.a(a_2.b_2), null, an.c(Modifier, 38.dp), androidx.compose.e.g.l.g())
            // Label followed by the error of the first line item that has one
            val text = buildString {
                append(B.a(ComposeResources.StringKey.errorLabel()))
                append(": ")
                append(
                    vm.lineItems.first {
                        it.error != null
                    }.error
                )
            }
            Text(text, an.a(Modifier), textAlign = androidx.compose.e.s.f.h.d())
            Row(an.a(Modifier), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button(
                    onClick = {
                        vm.handleSaleErrors(true, parent)
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(AppColors.primary, androidx.compose.e.g.l.f()),
                ) {
                    Text("")
                }
                Button(
                    onClick = {
                        vm.handleSaleErrors(false, parent)
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(AppColors.secondary, androidx.compose.e.g.l.f()),
                ) {
                    Text("")
                }
            }
        }
    }
}
