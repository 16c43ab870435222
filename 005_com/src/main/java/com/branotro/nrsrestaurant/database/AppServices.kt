package com.branotro.nrsrestaurant.database

/**
 * The services the 005 app module hands out, under the names the 002 app module
 * (di/AppModuleKt: DatabaseFactory, BackupManager, OrderRepository, CallIdWatcher) and the 004 core
 * module (DesktopBrowser) give them.
 */
typealias SecondService = com.branotro.nrsrestaurant.notifications.BackupManager

/** The third argument of the main view model (004 AppViewModel: desktopBrowser). */
typealias SyncHelper = com.branotro.nrsrestaurant.tasks.DesktopBrowser

/** Watches the caller-id file and fills the repository's caller list (built with the repository). */
typealias EntityService = com.branotro.nrsrestaurant.notifications.CallIdWatcher
