/*
 * Keeps components, settings and department data in a local database and a preferences store, and
 * exposes them as flows. syncComponents reads the stored components once and saves an imported
 * list. While it saves, it sets _uiState to Done and holds a server-owned boolean flow at true.
 * Most observe methods wrap a settingsQueries query with the b.a.a.b.a helpers on Dispatchers.IO
 * and suppress repeated values, and each matching setter writes straight back. The
 * secondary-screen flag lives in DataStore instead, and the companion builds sample data and saves
 * a department together with its subcategory links.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.bN
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import b.a.a.p
import com.branotro.nrsrestaurant.clients.AppDatabase
import com.branotro.nrsrestaurant.clients.CashierRepository
import com.branotro.nrsrestaurant.clients.ClientDao
import com.branotro.nrsrestaurant.clients.ComponentDao
import com.branotro.nrsrestaurant.clients.SettingsQueries
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientGroup
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.sealedClasses.SessionStatus
import com.branotro.nrsrestaurant.server.ServerInit
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class RestaurantRepository : ClientService, ComponentStore, PluSink, ListSink, org.c.b.a.a {
    private val database: AppDatabase
    private val server: ServerInit
    private val preferences: DataStore<Preferences>
    private val lazyService: Lazy<*>
    private val longState: StateFlow<Long>
    private val unavailableTables: MutableStateFlow<List<UnavailableTable>>
    private val snackbarState: bN
    private val _uiState: MutableStateFlow<SessionStatus>
    private val clientApi: ClientDao
    private val componentLinks: ComponentDao
    private val settingsQueries: SettingsQueries
    private val cashierRepository: CashierRepository
    private val componentsFlow: Flow<List<ClientGroup>>
    private val tablesFlow: Flow<List<Tables>>
    private val componentGroupsFlow: Flow<List<GroupWithComponents>>

    /**
     * Takes a single snapshot with first(), so components stored after this read are not
     * considered when choosing ids.
     */
    suspend fun syncComponents(componentList: List<Components>) {
        val components = componentsListFlow().first()
        val status = if (components.isEmpty()) {
            SessionStatus.Idle
        } else {
            // Stored components exist, so the import appends after them; Idle is only taken when
            // no components exist.
            SessionStatus.Done
        }
        // Done is published on both branches, before any component is saved.
        _uiState.update { SessionStatus.Done }
        // The server's flag is raised for the whole save loop and lowered again at the end of the
        // method.
        server.h().update { true }
        // On the Idle branch, database.a().b() runs before the imported list is saved with its own
        // ids unchanged.
        if (status == SessionStatus.Idle) {
            database.a().b()
            componentList.forEach { saveComponent(it) }
        } else {
            // maxOf cannot meet an empty list here, because this branch is only reached when
            // components is non-empty. With stored ids 3 and 7 and three imports, the new ids are
            // 8, 9 and 10.
            val startingComponentId = components.maxOf { it.a() } + 1
            componentList.forEachIndexed { index, component ->
                saveComponent(component.copy(id = startingComponentId + index))
            }
        }
        server.h().update { false }
    }

    /**
     * This flow passes ::Subcategory as the row mapper and, unlike the settings flows, does not
     * apply distinctUntilChanged, so equal lists can be emitted again.
     */
    fun observeSubcategories(departmentId: Int): Flow<List<Subcategory>> = b.a.a.b.a.c(
        b.a.a.b.a.a(cashierRepository.a(departmentId, ::Subcategory)),
        Dispatchers.IO,
    )

    /**
     * distinctUntilChanged means collectors see a value only when the stored flag actually
     * changes, not on every query refresh.
     */
    fun observeFlagA(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.j()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    /**
     * The write runs on the caller's context, since no dispatcher switch is made here.
     */
    fun setFlagA(enabled: Boolean) = settingsQueries.d(enabled)

    fun observeFlagB(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.k()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setFlagB(enabled: Boolean) = settingsQueries.e(enabled)

    fun observeFlagC(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.l()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setFlagC(enabled: Boolean) = settingsQueries.f(enabled)

    fun observeFlagD(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.m()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setFlagD(enabled: Boolean) = settingsQueries.g(enabled)

    fun observeFlagE(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.n()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setFlagE(enabled: Boolean) = settingsQueries.h(enabled)

    fun observeSettingA(): Flow<String> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.o()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    /**
     * This calls the String overload of f, which is a different member from the Boolean f used by
     * setFlagC.
     */
    fun setSettingA(value: String) = settingsQueries.f(value)

    fun observeSettingB(): Flow<String> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.b()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setSettingB(value: String) = settingsQueries.b(value)

    fun observeSettingC(): Flow<String> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.q()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setSettingC(value: String) = settingsQueries.g(value)

    fun observeFlagF(): Flow<Boolean> = b.a.a.b.a.a(
        b.a.a.b.a.a(settingsQueries.p()),
        Dispatchers.IO,
    ).distinctUntilChanged()

    fun setFlagF(enabled: Boolean) = settingsQueries.i(enabled)

    /**
     * Falls back to false when the key has never been written.
     */
    fun secondaryScreenFlow(): Flow<Boolean> = preferences.data
        .map { preferences -> preferences[SecondaryScreenKey] ?: false }

    suspend fun setSecondaryScreen(enabled: Boolean) {
        // DataStore's edit applies the change as one atomic read-modify-write and suspends until
        // it is persisted.
        preferences.edit { preferences ->
            preferences[SecondaryScreenKey] = enabled
        }
    }

    private companion object {
        /**
         * Produces ids 1 to 10 with zero-padded names, for example "GROUP 01" through "GROUP 10".
         */
        fun sampleGroups(): List<DPT> = List(10) { index ->
            DPT(
                id = index + 1,
                name = "GROUP %02d".format(index + 1),
                includeInLoyalty = true,
            )
        }

        /**
         * nextInt(1, 11) excludes 11, so every department id falls in 1 to 10 and matches a sample
         * group. Each price lies in [0.01, 50.0) and is rounded to two places half-even, so
         * 3.14159 becomes 3.14.
         */
        fun sampleItems(): List<PLU> = List(100) { index ->
            PLU(
                id = index + 1,
                name = "ITEM %03d".format(index + 1),
                departmentId = Random.nextInt(1, 11),
                null,
                unitPrice = Random.nextDouble(0.01, 50.0).toBigDecimal().setScale(2, RoundingMode.HALF_EVEN),
                isActive = true,
            )
        }

        val SecondaryScreenKey = booleanPreferencesKey("secondary_screen")

        /**
         * A null becomes 1, so null gives 1 and 5L gives 5. toInt keeps only the low 32 bits of
         * larger values.
         */
        fun Long?.idOrOne(): Int = (this ?: 1L).toInt()

        fun Long?.countOrOne(): Int = (this ?: 1L).toInt()

        // Updates the department, then rebuilds its subcategories and their links
        fun saveDepartmentInTransaction(
            repository: RestaurantRepository,
            dpt: DPT,
            mapping: List<Pair<Subcategory, List<Int>>>,
            transaction: p,
        ) {
            // dpt.a() is passed last here and is also the department key for the calls below.
            repository.clientApi.a(
                dpt.b(),
                dpt.c(),
                dpt.d(),
                dpt.e(),
                dpt.f(),
                dpt.g(),
                dpt.h(),
                dpt.i(),
                dpt.j(),
                dpt.k(),
                dpt.a(),
            )
            // Receives the department id and every mapped subcategory's a() value before any
            // subcategory is handled on its own.
            repository.cashierRepository.a(dpt.a(), mapping.map { it.first.a() })

            // When subcategory.a() is 0, itemCount comes from a lookup by department id and c().
            // Otherwise it comes from a lookup by c() and the subcategory's own a().
            mapping.forEach { (subcategory, plus) ->
                val itemCount = if (subcategory.a() == 0) {
                    repository.cashierRepository.a(dpt.a(), subcategory.c()).c().a()
                } else {
                    repository.cashierRepository.a(subcategory.c(), subcategory.a()).c()
                }
                plus.forEach { id ->
                    repository.componentLinks.a(itemCount, id)
                }
                // After each id is linked singly, the whole id list is passed again in one call
                // with the same itemCount.
                repository.componentLinks.a(itemCount, plus)
            }
        }
    }
}
