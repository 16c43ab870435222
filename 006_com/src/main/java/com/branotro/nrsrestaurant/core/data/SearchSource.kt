/*
 * Declares one suspending search contract over a list of query strings.
 */
package com.branotro.nrsrestaurant.core.data

interface SearchSource {
    /**
     * Limit defaults to null, and callers must cast the untyped Any result.
     */
    suspend fun fetchResults(queries: List<String>, limit: Int? = null): Any
}
