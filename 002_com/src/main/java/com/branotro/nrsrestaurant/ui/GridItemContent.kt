package com.branotro.nrsrestaurant.ui

import androidx.compose.b.C
import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.b.q
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.components.LayoutDirection
import com.branotro.nrsrestaurant.components.SwipeableCard
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope

class GridItemContent(
    private val items: List<*>,
    private val selectedState: State<*>,
    private val viewModel: RestaurantViewModel,
    private val onSelect: (Any?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val expandedState: MutableState<*>
) {
    @Composable
    operator fun invoke(scope: n, index: Int) {
        // Every entry is assumed to be a DPT; any other element throws here.
        val item = items[index] as DPT
        // Every card gets the same width fill, a fixed height of 110 and padding of 2.
        val modifier = Y.a(an.b(an.a(m_2.b), f.c(110.0f)), f.c(2.0f))
        // Unavailable items lie flat with zero elevation, while available ones are raised by 4.
        SwipeableCard(
            q.a(modifier, onClick = SelectItemAction(viewModel, onSelect, item, selectedState)),
            f.c(if (!item.available) 0.0f else 4.0f),
            LayoutDirection.RightToLeft,
            !isFlagSet(selectedState),
            revealContent = GroupItemRowContent(viewModel, item, coroutineScope, expandedState, index),
            colors = androidx.compose.d.l.a(
                if (!item.available) {
                    // Only unavailable items switch colour with the dark theme; available ones use
                    // one colour in both.
                    if (C.a()) Colors.unavailableDark else Colors.unavailableLight
                } else Colors.available,
                androidx.compose.e.g.l.f()
            ),
            content = GroupItemTitleContent(item)
        )
    }
}
