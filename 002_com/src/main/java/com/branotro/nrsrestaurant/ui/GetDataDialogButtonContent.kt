/*
 * Shows a transparent button labelled Get Data that hands each click straight to onClick.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton

@Composable
fun GetDataDialogButtonContent(onClick: () -> Unit) {
    transparentButton(
        onClick = onClick
    ) {
        Text("Get Data")
    }
}
