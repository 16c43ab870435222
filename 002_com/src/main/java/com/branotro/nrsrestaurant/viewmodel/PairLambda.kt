/*
 * Packs session and customerPayment into a pair and keeps a null payment as null.
 */
package com.branotro.nrsrestaurant.viewmodel

private class PairLambda {
    suspend operator fun invoke(session: Int, customerPayment: Int?): Pair<Int?, Int?> = Pair(session, customerPayment)
}
