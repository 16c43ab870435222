package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.parsing.toPluWithDepartment
import com.branotro.nrsrestaurant.data.AppJson
import com.branotro.nrsrestaurant.database.ClientSearchQueries
import com.branotro.nrsrestaurant.database.PluQueries
import com.branotro.nrsrestaurant.database.SubcategoryLookupQueries
import com.branotro.nrsrestaurant.database.SettingsLicenceQueries
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.time.TimeState
import com.branotro.nrsrestaurant.core.time.TimeStateProvider
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The lookup side of the repository: PLU and client searches paged from the database (or from the
 * in-memory PLU list when one is loaded) and the subcategories of a department. The lambdas of
 * this package (PluCollector, PluSearchFlow, ClientsFlowLambda, SubcategoryFlow, ...) run on it.
 */
class PluRepository(
    driver: SqlDriver,
    private val timeStateProvider: TimeStateProvider = TimeStateProvider(),
) {
    val pluDao = PluQueries(driver)
    val queries get() = pluDao
    val clientDao = ClientSearchQueries(driver)
    private val subcategories = SubcategoryLookupQueries(driver)

    /** PLUs and departments loaded in memory; while set, searches filter them instead of the database. */
    var pluList: List<PLU> = emptyList()
    var departmentList: List<DPT> = emptyList()

    fun hasCachedPlus(): Boolean = pluList.isNotEmpty()

    fun allPlus(): List<PLU> = pluList

    fun dataSource(): PluQueries = pluDao

    fun forSubcategories(): SubcategoryLookupQueries = subcategories

    // ---- licence state loop (StateRefreshLoop, StateCheckJob) ----

    private val settings = SettingsLicenceQueries(driver)
    private val licenceMutex = Mutex()
    private val hasEntries = MutableStateFlow(0)
    private val timeState = MutableStateFlow(timeStateProvider.readTimeState(syncEnabled()))
    private var lastChecked: Instant? = null

    /** Whether the stored licence is valid (signature and expiry); starts false. */
    val licenceValid = MutableStateFlow(false)

    /** Whole days left until the licence expires; null without a licence or expiry. */
    val daysLeft = MutableStateFlow<Long?>(null)

    /** Whether the licence has been expired for ten days or more. */
    val licenceExpired = MutableStateFlow(false)

    fun hasEntriesFlow(): MutableStateFlow<Int> = hasEntries

    fun entryQueries(): SettingsLicenceQueries = settings

    fun licenceSource(): SettingsLicenceQueries = settings

    fun mutex(): Mutex = licenceMutex

    /** Network time is always asked for; TimeState.synchronizedEpoch stays null while it has no reading. */
    fun syncEnabled(): Boolean = true

    fun timeStateFlow(): MutableStateFlow<TimeState> = timeState

    fun initialTimeState(): TimeState = timeStateProvider.readTimeState(syncEnabled())

    fun publishInitialState() {
        timeState.value = initialTimeState()
    }

    /**
     * The licence status and the time it was taken: valid only with the vendor's signature and not
     * expired for ten days or more.
     */
    suspend fun fetchLicenceStatus(): Pair<Boolean, Instant?> {
        val state = timeState.value
        val licence = settings.selectLicence().executeAsOneOrNull()?.key?.let { AppJson.parseLicence(it) }
        val valid = LicenceSignatureCheck(licence) && !LicenceExpiryCheck(licence, state)
        return valid to (state.synchronizedEpoch ?: state.localEpoch)
    }

    fun setValid(valid: Boolean) {
        licenceValid.value = valid
    }

    fun lastCheckedAt(): Instant? = lastChecked

    fun markChecked(time: Instant) {
        lastChecked = time
    }

    /** A full licence is checked again against its signature and expiry. */
    suspend fun syncLicence(licence: LicenceData) {
        val state = timeState.value
        setValid(LicenceSignatureCheck(licence) && !LicenceExpiryCheck(licence, state))
        markChecked(state.synchronizedEpoch ?: state.localEpoch)
    }

    suspend fun updateCache(time: Instant, licence: LicenceData?) {
        licenceExpired.value = LicenceExpiryCheck(licence, timeState.value)
    }

    fun updateIndex(time: Instant, licence: LicenceData?) {
        daysLeft.value = licence?.date?.let { Duration.between(time, Instant.ofEpochMilli(it)).toDays() }
    }

    companion object {
        fun queriesOf(repository: PluRepository): PluQueries = repository.pluDao
    }
}

/** Page boundaries of the PLU search: every page-size-th PLU id from the anchor on. */
typealias PluSearchBoundaries = PluLookupLambda

/** Paging source of the PLUs of one department whose description contains [query]. */
class PluLookupSupplier(
    private val owner: PluRepository,
    private val groupId: Int,
    private val query: String,
    private val marker: Int?,
) : () -> PagingSource<Int, PluWithDepartment> {
    override fun invoke(): PagingSource<Int, PluWithDepartment> = AppJson.safeQuery<Int, PluWithDepartment>(
        owner.pluDao,
        Dispatchers.IO,
        { anchor, limit -> owner.pluDao.getPageBoundaries(limit, anchor ?: marker ?: 1) },
        { begin, end ->
            owner.pluDao.searchPlus(begin, end, "%${AppJson.escapeLike(query)}%", ::toPluWithDepartment, department = groupId)
        },
    )
}

/** Paging source over an already filtered list, in pages of 100. */
class PluListSupplier(
    private val items: List<PluWithDepartment>,
) : () -> PagingSource<Int, PluWithDepartment> {
    override fun invoke(): PagingSource<Int, PluWithDepartment> = object : PagingSource<Int, PluWithDepartment>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PluWithDepartment> {
            val page = params.key ?: 0
            val start = (page * 100).coerceAtMost(items.size)
            val end = (start + 100).coerceAtMost(items.size)
            return LoadResult.Page(
                data = items.subList(start, end),
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (end == items.size) null else page + 1,
            )
        }

        override fun getRefreshKey(state: PagingState<Int, PluWithDepartment>): Int? = state.anchorPosition?.div(100)
    }
}
