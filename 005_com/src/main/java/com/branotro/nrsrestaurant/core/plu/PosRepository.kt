package com.branotro.nrsrestaurant.core.plu

/**
 * The program's repository: 005 calls it PosRepository, 004/008 RestaurantRepository (built in
 * 004 core/repository, over the database, ServerInit and the preferences DataStore).
 */
typealias PosRepository = com.branotro.nrsrestaurant.core.repository.RestaurantRepository

/** What the caller-id watcher (EntityService) is built with: the repository. */
typealias PluProvider = PosRepository
