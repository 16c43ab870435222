package com.branotro.nrsrestaurant.codec

import androidx.paging.PagingSource
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterBase
import com.branotro.nrsrestaurant.common.stripDiacriticsUpper
import kotlin.coroutines.CoroutineContext

/**
 * The searched text as the PLU descriptions are stored: accents dropped and upper case (002
 * common/AppUtils stripDiacriticsUpper), so "Καφές" finds "ΚΑΦΕΣ".
 */
fun stripDiacritics(text: CharSequence): String = text.stripDiacriticsUpper()

/**
 * An offset paging source (LicenceUtils.createPager under the names the PLU pager gives it):
 * countQuery counts the rows, transacter loads `limit` rows from `offset`.
 */
fun <RowType : Any> createPager(
    database: TransacterBase,
    queryContext: CoroutineContext,
    countQuery: Query<Number>,
    transacter: (Int, Int) -> Query<RowType>,
): PagingSource<Int, RowType> = LicenceUtils.createPager(database, queryContext, countQuery, transacter)
