/*
 * Exposes toClient as a function value visible across the whole module.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toClient

internal val ClientListFactory = ::toClient
