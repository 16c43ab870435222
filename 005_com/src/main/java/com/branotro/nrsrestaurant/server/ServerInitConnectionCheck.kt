/*
 * Returns true for any state but TableService, null included.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.sealedClasses.ConnectionState

fun ConnectionState?.isNotTableService() =
    this != ConnectionState.TableService
