package com.branotro.nrsrestaurant.core.lookup

import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

/**
 * Lambda que centraliza el filtro `%LIKE%` reutilizando el mapeador `toPriceLookup`.
 */
internal class PriceLookupLambda(
    private val repository: PluRepository,
    private val term: String
) : Function2<Int?, Int?, Query<PLU>> {
    override fun invoke(lower: Int?, upper: Int?): Query<PLU> {
        // Creamos el patrón LIKE con el término en mayúsculas.
        val pattern = "%${term.uppercase()}%"
        // The term is uppercased and wrapped in % so the query matches it anywhere. For "pan" the
        // pattern is "%PAN%". The bounds pass through unchanged, even when they are null.
        return PluRepository.run {
            queriesOf(repository)
        }.getAllPriceLookups(lower, upper, pattern, PriceLookupFunction.instance)
    }
}
