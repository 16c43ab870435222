/*
 * Backs a restaurant app by importing menu components into storage, exposing stored settings as
 * flows with matching setters, and tracking licence expiry in state flows. Its collaborators come
 * from Koin in field initializers, so the Koin graph must already provide them when an instance is
 * built. syncComponents reads the stored components once. It then either resets the client
 * repository and saves the input as given, or renumbers the input after the highest stored id,
 * raising serverInit's updating flag around the writes. The licence helpers derive an expired flag
 * and a days-left warning from an expiry timestamp.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
import com.branotro.nrsrestaurant.core.settings.AppSettings
import com.branotro.nrsrestaurant.data.ApiProvider
import com.branotro.nrsrestaurant.data.CategoryDao
import com.branotro.nrsrestaurant.data.CategoryStore
import com.branotro.nrsrestaurant.data.PaymentDao
import com.branotro.nrsrestaurant.data.SettingsQueries
import com.branotro.nrsrestaurant.data.SubcategoryDao
import com.branotro.nrsrestaurant.server.ServerInit
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.time.Instant
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RestaurantRepository(private val config: ApiProvider, private val serverInit: ServerInit) : ClientSource,
    MenuProvider, CatalogProvider, KoinComponent {

    private val messages = MutableStateFlow<List<String>>(emptyList())

    private val status = MutableStateFlow("Idle")

    /**
     * Filled once at construction from the settings store's load(); refreshState replaces it with
     * a fresh load.
     */
    private val licenceState = MutableStateFlow(getSettingsStore().load())

    /**
     * updateLicenceFlag sets this to whether the licence has expired.
     */
    private val loading = MutableStateFlow<Boolean>(false)

    /**
     * Holds days left only when the count is 15 or fewer; otherwise it is null.
     */
    private val daysRemaining = MutableStateFlow<Long?>(null)

    private val state: MutableState<Any?> = mutableStateOf(null)

    private var busy = MutableStateFlow(false)
    private val busy2 = MutableStateFlow(false)

    /**
     * Starts as Pending; syncComponents sets it to Running.
     */
    private val connectionState = MutableStateFlow<AppState>(AppState.Pending)

    private val categoryStore: CategoryStore = get()
    private val settings: SettingsQueries = get()
    private val categoryDao: CategoryDao = get()

    // Imports the components; appends them after the highest existing id unless there are no items yet.
    suspend fun syncComponents(list: List<Components>) {
        // first() takes one snapshot of the stored list instead of collecting it, so the import
        // works against the list as it was when the call began.
        val current = observeComponents().first()

        // Only the NoItems case is checked further down; the Running value merely marks the append
        // path.
        val resolvedState = if (current.isNotEmpty()) {
            connectionState.value = AppState.Pending
            // Stored components exist, so the import continues by appending after them.
            AppState.Running
        } else {
            AppState.NoItems
        }

        connectionState.value = AppState.Running

        serverInit.updatingState().value = true

        // When nothing is stored yet, the client repository is reset first and the incoming ids
        // are kept exactly as given.
        if (resolvedState == AppState.NoItems) {
            config.clientRepository().reset()
            for (component in list) {
                saveComponent(component)
            }
        } else {
            // maxOf cannot throw here, because this branch runs only for a non-empty list. For
            // example, stored ids 3, 7 and 12 give startId 13, so a three-item list is saved as
            // 13, 14 and 15 in input order, and its own ids are discarded.
            val startId = (current.maxOf { it.id }) + 1

            list.forEachIndexed { index, component ->
                val newId = startId + index
                saveComponent(component.copy(id = newId))
            }
        }

        serverInit.updatingState().value = false
    }

    /**
     * Each observe function re-runs its settings query whenever its table changes, reads the
     * single row on the IO dispatcher, and drops consecutive equal values. The paired setter
     * writes the same setting.
     */
    fun observeSameUser(): Flow<Boolean> =
        settings.getSameUser().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setSameUser(flag: Boolean) = settings.setSameUser(flag)

    fun observeShowPriceDelivery(): Flow<Boolean> =
        settings.getShowPriceDelivery().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setShowDeliveryPrice(flag: Boolean) = settings.setShowDeliveryPrice(flag)

    fun observeShowDeliveryOrderQr(): Flow<Boolean> =
        settings.getShowDeliveryOrderQr().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setShowDeliveryOrderQr(flag: Boolean) = settings.setShowDeliveryOrderQr(flag)

    fun observeItemReport(): Flow<Boolean> =
        settings.getItemReport().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setItemReport(flag: Boolean) = settings.setItemReport(flag)

    fun observeShowTakeAwayId(): Flow<Boolean> =
        settings.getShowTakeAwayId().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setShowTakeAwayId(flag: Boolean) = settings.setShowTakeAwayId(flag)

    fun setCallerIdPath(text: String) = settings.setCallerIdPath(text)

    fun observeCallerIdPath(): Flow<String> =
        settings.getCallerIdPath().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun observeScaleIp(): Flow<String> =
        settings.getScaleIp().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setScaleIp(text: String) = settings.setScaleIp(text)

    /**
     * The copy count is stored and emitted as text, not as a number.
     */
    fun observeDeliveryPrintCopies(): Flow<String> =
        settings.getDeliveryPrintCopies().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setDeliveryPrintCopies(text: String) = settings.setDeliveryPrintCopies(text)

    fun observeCanPrintTakeaway(): Flow<Boolean> =
        settings.getCanPrintTakeaway().asFlow().mapToOne(Dispatchers.IO)
            .distinctUntilChanged()

    fun setCanPrintTakeaway(flag: Boolean) = settings.setCanPrintTakeaway(flag)

    /**
     * Publishes the reloaded settings to licenceState and returns that same object to the caller.
     */
    private fun refreshState(): AppSettings {
        val newState = getSettingsStore().load()

        licenceState.value = newState

        return newState
    }

    /**
     * Leaves loading untouched when the licence is null or its licensee matches the exempt string.
     * Otherwise loading becomes true once now is strictly after the expiry instant.
     */
    private fun updateLicenceFlag(now: Instant, licence: LicenceData?) {
        if (licence != null && licence.licensee != "Made by Acme Software") {
            loading.value = now.isAfter(Instant.ofEpochMilli(licence.expiryMillis))
        }
    }

    /**
     * Duration.toDays truncates toward zero, so an expiry 10.9 days ahead gives 10, which is
     * stored. An expiry 20 days ahead gives null. A past expiry gives zero or a negative count,
     * which is also stored because it is at most 15.
     */
    private fun updateRemainingDays(now: Instant, licence: LicenceData?) {
        val expiry = licence?.let {
            if (it.licensee != "Made by Acme Software") {
                Instant.ofEpochMilli(it.expiryMillis)
            } else {
                null
            }
        }

        daysRemaining.value = if (expiry == null) {
            null
        } else {
            val days = Duration.between(now, expiry).toDays()

            if (days <= 15) days else null
        }
    }

    companion object {

        // Generates ten sample groups.
        private fun createGroups(): List<DPT> =
            (0..9).map { i ->
                DPT(
                    id = i + 1,
                    name = "GROUP %02d".format(i + 1),
                    active = true
                )
            }

        /**
         * Builds 100 items with ids 1 to 100. Each price is drawn from [0.01, 50.0) and rounded
         * half-even to two decimals, so the values differ on every run. Passing the double through
         * toString keeps its short decimal form in the BigDecimal.
         */
        private fun createItems(): List<PLU> =
            (0..99).map { i ->
                val groupId = Random.nextInt(1, 11) // group between 1 and 10
                PLU(
                    id = i + 1,
                    name = "ITEM %03d".format(i + 1),
                    groupId = groupId,
                    price = BigDecimal(Random.nextDouble(0.01, 50.0).toString())
                        .setScale(2, RoundingMode.HALF_EVEN),
                    itemActive = true
                )
            }

        /**
         * Maps null to 1; otherwise the Long is narrowed to Int, which drops the high bits when
         * the value is out of Int range.
         */
        private fun Long?.toIntOrOne() = this?.toInt() ?: 1
    }

    private var lastCheck: Instant? = null
    /**
     * The lazy delegates generate the samples on first access and then reuse them, so the random
     * values stay fixed for this instance.
     */
    private val sampleGroups by lazy { createGroups() }
    private val sampleItems by lazy { createItems() }
    /**
     * Exposed only as a read-only Flow over a state flow that starts empty.
     */
    private val tables: Flow<List<Tables>> = MutableStateFlow(emptyList())

    private val clientDao: PaymentDao = get()
    private val subcategoryDao: SubcategoryDao = get()

    /**
     * Maps each row through the Subcategory constructor and re-emits on the IO dispatcher whenever
     * the table changes. A category with no rows yields an empty list.
     */
    fun getSubcategoriesFlow(categoryId: Int): Flow<List<Subcategory>> =
        subcategoryDao.selectByCategory(categoryId, ::Subcategory).asFlow().mapToList(Dispatchers.IO)
}
