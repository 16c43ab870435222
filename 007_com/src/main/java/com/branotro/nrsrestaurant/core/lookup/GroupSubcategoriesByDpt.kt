package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

/**
 * Agrupa pares (departamento, subcategorías) en un mapa por departamento.
 */
internal class GroupSubcategoriesByDpt {
    /**
     * Agrupa las subcategorías por departamento.
     *
     * @param rows lista de pares departamento-subcategorías.
     * @return subcategorías de cada departamento, en orden de aparición.
     */
    suspend operator fun invoke(
        rows: List<Pair<DPT, List<Subcategory>?>>
    ): Map<DPT, List<Subcategory>> {
        // A linked map keeps departments in the order they first appear in rows, and the result
        // keeps that order. Rows whose DPT values are equal go into the same entry.
        val grouped = linkedMapOf<DPT, MutableList<Pair<DPT, List<Subcategory>?>>>()
        // An empty rows list gives an empty map. A department whose rows all carry null
        // subcategories still gets an entry with an empty list.
        rows.forEach { row ->
            grouped.computeIfAbsent(row.first) { mutableListOf() }.add(row)
        }
        // Unimos en una sola lista las subcategorías no nulas de cada departamento.
        return grouped.mapValues { entry ->
            entry.value.mapNotNull { it.second }.flatten()
        }
    }
}
