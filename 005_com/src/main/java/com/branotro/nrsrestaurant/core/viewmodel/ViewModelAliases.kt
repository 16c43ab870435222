package com.branotro.nrsrestaurant.core.viewmodel

/** Table screen operations over the repository: the 005 TableViewModel. */
typealias TableOperations = TableViewModel

/** Settings screen view model (repository, server, backups): 008 core/printing RestaurantViewModel. */
typealias SettingsViewModel = com.branotro.nrsrestaurant.core.printing.RestaurantViewModel
