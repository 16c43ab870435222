package com.branotro.nrsrestaurant.core.printing

/**
 * The 004 core module's names (core/di/CoreModule.kt) for the view models the 005 core module
 * (core/di/CoreDefinitionsKt.kt) builds over the same repository, server and desktop browser.
 */
typealias AppViewModel = com.branotro.nrsrestaurant.core.viewmodel.PosViewModel

/** Table screen operations over the repository (005 TableOperations). */
typealias ItemService = com.branotro.nrsrestaurant.core.viewmodel.TableOperations

/** A fresh cart per resolution over the repository (005 ProductViewModel). */
typealias CartService = com.branotro.nrsrestaurant.core.viewmodel.ProductViewModel

/** Settings screen view model over the repository, the server and the backups (005 SettingsViewModel). */
typealias DishService = com.branotro.nrsrestaurant.core.viewmodel.SettingsViewModel
