package com.branotro.nrsrestaurant.core.models.roles

/** The table-move mode under the name the table-move code uses (Whole or Partial). */
typealias PrintSettings = ITMOnlineConfirmation
