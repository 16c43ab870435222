package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.core.viewmodels.DptPluViewModel
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models the screens get with koinViewModel(): the main window's (MainViewModel, built
 * over the 002 app module's repository, server link and order store), the sale screen's
 * (OrderViewModel, over the 002 repository), the groups screen's (viewmodel.RestaurantViewModel,
 * the same), the settings screen's
 * (RestaurantViewModel2), the tables screen's (TablesViewModel) and the department/PLU
 * programming screens' (DptPluViewModel). Loaded next to the core
 * modules: `AppInitializer().createApp { modules(createScreenModule()) }`.
 */
fun createScreenModule(): Module = module {
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { OrderViewModel(get()) }
    viewModel { com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel(get()) }
    viewModel { RestaurantViewModel2(get(), get(), get()) }
    viewModel { TablesViewModel(get()) }
    viewModel { DptPluViewModel(get()) }
}
