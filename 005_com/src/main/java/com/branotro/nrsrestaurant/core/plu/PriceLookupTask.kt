/*
 * Builds the database-backed paging source for PLU search. PriceLookupTask hands
 * LicenceUtils.createPager the price lookup queries, the IO dispatcher, a count query and a
 * PriceLookupQuery. That query object takes two integer values and runs allPriceLookups with the
 * search text. Each result is turned into a PLU through PriceLookupFunctionRef. A new source is
 * built on every invocation, so a Pager that asks again gets a fresh one.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.factory.toPriceLookup
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers

class PriceLookupTask(private val repository: PosRepository, private val query: String) : Function0<PagingSource<Int, PLU>> {
    class PriceLookupQuery(private val repository: PosRepository, private val query: String) : Function2<Int?, Int?, Query<PLU>> {
        /**
         * Passes the 22 values to toPriceLookup purely by position, following the mapper signature
         * of allPriceLookups. For example, p15 is the availability map and p16 the codes string,
         * so reordering parameters here changes which field receives which value.
         */
        object PriceLookupFunctionRef : Function22<Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean, Boolean, Boolean, Map<*, *>, String, Boolean, String?, String?, String?, String?, String?, PLU> {
            override fun invoke(p1: Int,
                                p2: String,
                                p3: Int?,
                                p4: Int?,
                                p5: Int?,
                                p6: String?,
                                p7: BigDecimal,
                                p8: BigDecimal,
                                p9: BigDecimal,
                                p10: BigDecimal,
                                p11: Boolean,
                                p12: Boolean,
                                p13: Boolean,
                                p14: Boolean,
                                p15: Map<*, *>,
                                p16: String,
                                p17: Boolean,
                                p18: String?,
                                p19: String?,
                                p20: String?,
                                p21: String?,
                                p22: String?
            ) = toPriceLookup(
                pluId = p1,
                description = p2,
                departmentId = p3,
                subcategoryId = p4,
                subcategoryDptId = p5,
                colorHex = p6,
                pluPrice1 = p7,
                pluPrice2 = p8,
                pluPrice3 = p9,
                pluPrice4 = p10,
                isVisible = p11,
                isSubcatVisible = p12,
                isDptVisible = p13,
                isSalesMode = p14,
                availabilityMap = p15,
                pluCodes = p16,
                pluIsInfo = p17,
                pluInfo = p18,
                pluImageAddress = p19,
                pluThumbImageAddress = p20,
                pluWallpaperImageAddress = p21,
                pluOnboardImageAddress = p22
            )
        }

        /**
         * The two integers go on as itemPriceID and priceType. The search text is uppercased and
         * wrapped in percent signs, so under SQL LIKE it matches anywhere, and an empty query
         * becomes "%%".
         */
        override fun invoke(p1: Int?, p2: Int?) = repository.priceLookupQueries.allPriceLookups(
            itemPriceID = p1,
            priceType = p2,
            search = "%${query.uppercase()}%",
            mapper = PriceLookupFunctionRef
            )
    }

    override fun invoke(): PagingSource<Int, PLU> = LicenceUtils.createPager(
        database = repository.priceLookupQueries,
        dispatcher = Dispatchers.IO,
        countQuery = priceLookupPage(repository),
        query = PriceLookupQuery(
            repository = repository,
            query = query
        )
    )
}
