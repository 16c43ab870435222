/*
 * Builds a Tables model from one table's column values by handing them unchanged to
 * EntityMapper.toTable.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.parsing.EntityMapper

internal object TableMapper {
    operator fun invoke(
        id: Int,
        name: String,
        type: Int?,
        persons: Int,
        posX: Int,
        posY: Int,
        shapes: List<Int>,
        status: String?
    ): Tables {
        // The arguments are passed by position, and nullable type and status go through as they
        // are, null included.
        return EntityMapper.toTable(id, name, type, persons, posX, posY, shapes, status)
    }
}
