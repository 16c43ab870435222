/*
 * Exposes toComponents as a function value visible across the whole module.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toComponents

internal val ComponentFactory = ::toComponents
