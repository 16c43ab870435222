package com.branotro.nrsrestaurant.tasks

/** The backups service the settings view model is built with (005 SecondService, from the app module). */
typealias DishSource = com.branotro.nrsrestaurant.notifications.BackupManager
