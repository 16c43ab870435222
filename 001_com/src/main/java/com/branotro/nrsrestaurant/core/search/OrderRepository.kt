package com.branotro.nrsrestaurant.core.search

/**
 * The order repository of the 001 screens (sale lines, PLU tables, search, tables): the program's
 * one RestaurantRepository (004 core.repository), bound as a single in Koin.
 */
typealias OrderRepository = com.branotro.nrsrestaurant.core.repository.RestaurantRepository
