package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.CartItem
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.sealedClasses.ResultState
import com.branotro.nrsrestaurant.data.AppDatabase
import com.branotro.nrsrestaurant.data.DptQueries
import com.branotro.nrsrestaurant.data.LicenceQueries
import com.branotro.nrsrestaurant.data.ModifierDao
import com.branotro.nrsrestaurant.security.decodeLicence
import com.branotro.nrsrestaurant.server.ServerInit
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class RestaurantRepository(
    private val database: AppDatabase,
    private val serverInit: ServerInit
) : org.c.b.a.a, ClientSource, MenuProvider, CatalogProvider {

    private val _scaffoldState: MutableState<SnackbarHostState?>
    val messages: MutableStateFlow<List<String>>
    val status: MutableStateFlow<String>
    private val isLoading: MutableStateFlow<Boolean>
    val cartItems: MutableStateFlow<List<CartItem>>
    val isLicenceValid: Flow<Boolean>

    /**
     * Observa el estado de acceso.
     */
    val hasAccess: Flow<Boolean>
    private val keyPrefix: String // Prefijo para la ruta de validación en el servidor

    val itemCount: MutableStateFlow<Int>

    // --- ESTADOS DE CONECTIVIDAD Y CARGA ---
    var isOnline: MutableStateFlow<Boolean>
        private set

    val snackbarHostState: SnackbarHostState

    val isSaving: MutableStateFlow<Boolean>
    val isReady: MutableStateFlow<Boolean>
    val isProcessing: MutableStateFlow<Boolean>

    // --- CONTROL DE FLUJO ---
    val searchQuery: MutableStateFlow<String>
    val inputText: MutableStateFlow<String>
    val selectedDepartment: MutableStateFlow<DPT?>

    val subcategories: Flow<List<Subcategory>>

    val selectedPlu: MutableStateFlow<PLU?>

    // Estado para controlar si estamos en modo "Editar" existente o "Nuevo"
    val isEditing: MutableStateFlow<Boolean>

    val resultState: MutableStateFlow<ResultState?>

    private val dptQueries: DptQueries
    private val licenceQueries: LicenceQueries
    private val modifierRepository: ModifierDao

    var lastLicenseCheck: Instant? = null
    val licenceMutex: Mutex
    val pendingCount: Flow<Int>
    val totalCount: Flow<Int>

    /**
     * Valida la clave en el servidor. Devuelve el cuerpo de la respuesta (o null si está vacío),
     * la descripción del estado HTTP si no es 200, o el mensaje del error.
     */
    suspend fun validateKey(key: String): String? {
        val result = runCatching {
            serverInit.isBusy.update { true }
            val client = HttpClient(CIO)
            val response = try {
                client.post(keyPrefix + "validateKey") {
                    headers.append("Accept-Language", Locale.getDefault().language)
                    contentType(ContentType.Application.Json)
                    setBody(key)
                }
            } finally {
                client.close()
            }
            if (response.status.value != 200) {
                response.status.description
            } else {
                response.bodyAsText().takeIf { it.isNotBlank() }
            }
        }.getOrElse { it.localizedMessage ?: "" }
        serverInit.isBusy.update { false }
        return result
    }

    /**
     * Cierra el snackbar visible antes de ejecutar la acción con el host.
     */
    suspend fun showSnackbar(action: suspend (SnackbarHostState) -> Unit) {
        snackbarHostState.currentSnackbarData?.dismiss()
        action(snackbarHostState)
    }

    // Comprueba si la licencia guardada lleva la firma del fabricante.
    fun isVendorLicence(): Boolean {
        val licence = licenceQueries.selectLicence().executeAsOneOrNull()
        return licence?.licenceKey?.let { decodeLicence(it).issuer } == "Made by Northwind Labs"
    }

    private fun clearSession() {
        modifierRepository.deleteAll()
    }

    /**
     * Con licencia del fabricante se emite la lista local de departamentos;
     * si no, se observan los departamentos de la base de datos.
     */
    fun getDepartments(): Flow<List<DPT>> {
        if (isVendorLicence()) {
            return flow { emit(getDepartmentsList()) }
        }
        return dptQueries.selectVisibleDepartments(::DPT)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .distinctUntilChanged()
    }

    fun loadDepartments(): List<DPT> = dptQueries.selectAllDepartments(::DPT).executeAsList()

    /**
     * Obtiene Departamentos con sus Subcategorías desde la base de datos, agrupadas por DPT.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getDepartmentsWithSubcategories(): Flow<Map<DPT, List<Subcategory>>> =
        dptQueries.selectDepartmentsWithSubcategories { id, code, name, description, color, position, vat,
                                                        printer, active, visible, updatedAt,
                                                        subcategoryId, subcategoryName, subcategoryPosition ->
            DPT(id, code, name, description, color, position, vat, printer, active, visible, updatedAt) to
                Subcategory(subcategoryId, subcategoryName, subcategoryPosition)
        }
            .asFlow()
            .mapToList(Dispatchers.IO)
            .mapLatest { rows -> rows.groupBy({ it.first }, { it.second }) }
}
