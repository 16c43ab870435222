/*
 * Shows MainViewModel's changeKeyMessage, falling back to empty text when it is null.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

@Composable
fun ChangeKeyMessage(viewModel: MainViewModel) {
    Text(
        text = viewModel.changeKeyMessage ?: ""
    )
}
