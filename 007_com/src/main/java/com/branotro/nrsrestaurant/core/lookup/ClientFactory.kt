/*
 * Keeps a file-private function reference to toClient, usable wherever a function value fits.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toClient

private val ClientFactory = ::toClient
