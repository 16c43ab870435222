package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.PriceLookupViewPager
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.platform.animatedKeyboard
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.delay

// Right-hand panel of the retail screen: it gathers the order view model's flows into
// composable state, wires the panel's callbacks and lays out the price lookup pager,
// the optional totals card and the keyboard.
@Composable
private fun ColumnScope.RightPanel(
    counter: Int?,
    user: User?,
    tabIndex: Int,
    divider: Float,
    plu: List<DPT>,
    pager: androidx.f.a.a<PluWithDepartment>,
    miniPager: androidx.f.a.a<PluWithDepartment>,
    presser: KeyPresser,
    recipe: androidx.e.j,
    viewModel: OrderViewModel,
    showTotals: Boolean = false
) {

    val keyboardState = remember { androidx.compose.e.e.A() }
    // The getters sit inside remember so each flow is fetched once per composition, not on every
    // recomposition. Otherwise collection would restart each time.
    val loading = remember { viewModel.getLoading() }.collectAsStateWithLifecycle()
    val tables = remember { viewModel.getTablesFlow() }.collectAsStateWithLifecycle()
    val query = remember { viewModel.getQuery() }.collectAsStateWithLifecycle()
    val selectedId = remember { viewModel.getSelectedIdFlow() }.collectAsStateWithLifecycle()
    val online = remember { viewModel.getOnlineFlow() }.collectAsStateWithLifecycle()
    // rememberSaveable lets the reset flag survive configuration changes, where plain remember
    // would lose it.
    val resetKeyboard = rememberSaveable { createFalseState() }
    val keyboardReset = readBooleanState(resetKeyboard)

    // Clears the flag again half a second after it changes.
    LaunchedEffect(keyboardReset) {
        // The effect restarts whenever the flag changes, so a raised flag always falls back to
        // false after 500 ms. Setting it to false restarts the effect once more, which only writes
        // false again.
        delay(500)
        resetFlag(resetKeyboard, false)
    }

    // weight(1F) gives the pager all height left over in the column, so the totals card and
    // keyboard keep their natural size below it.
    Box(modifier = Modifier.weight(1F)) {

        // Tab 0 uses the mini pager and every other tab uses the full one. Long-click is only
        // wired for users with programming access.
        PriceLookupViewPager(
            pager = if (tabIndex == 0) miniPager else pager,
            viewIndex = tabIndex,
            list = plu,
            query = query.value,
            tables = tables.value,
            selectedId = selectedId.value,
            onCountChange = { setCounter(viewModel, it) },
            onAction = { event ->
                handleOrderEvent(viewModel, keyboardState, resetKeyboard, event)
            },
            onPluLongClick = if (user?.accessToProgramming == true) {
                { event: Any? -> onRetailEvent(viewModel, loading, event) }
            } else null,
            onAddToCart = { item -> handleCartAction(viewModel, item) },
            count = counter,
            unit = viewModel.getSelectedIndex(),
            resetCount = { resetCounter(viewModel) },
            lastOrderItems = viewModel.getLineItems(),
            online = online.value
        )

    }


    if (showTotals) {

        TotalsCard(viewModel)

    }

    // The keyboard comes last, so it always sits at the bottom of the column.
    animatedKeyboard(keyboardState, user, divider, presser, recipe, viewModel)


}
