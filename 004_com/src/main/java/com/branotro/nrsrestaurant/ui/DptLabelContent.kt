package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aE
import androidx.compose.b.d.s
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ci
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.components.CardPosition
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Label of an item card
 * @param viewModel GroupsViewModel
 * @param item DPT
 * @param position CardPosition
 */
@Composable
fun com.branotro.nrsrestaurant.ui.DptLabelContent(viewModel: GroupsViewModel, item: DPT, position: CardPosition) {
    // Runs before the column so the view model hears of each position change this card is composed
    // with.
    DptLaunchedEffect(item, viewModel, position)
    Column(
        modifier = aE.c(Modifier),
        verticalArrangement = androidx.compose.b.d.d.e(),
        horizontalAlignment = androidx.compose.d.d.a.n(),
    ) {
        // Long names are cut to two lines so every card keeps the same 110 dp height.
        ci.a(
            item.name,
            fontWeight = androidx.compose.d.x.a.t.h(),
            textAlign = androidx.compose.d.x.f.h.d(),
            maxLines = 2,
        )
    }
}
