/*
 * Turns repository and server streams into StateFlows that a Compose UI can collect. It keeps
 * screen-local values in Compose MutableState: the selected ComponentType, the edit flag and a
 * shared input text. It also launches repository, server and backup work in viewModelScope. The
 * text in searchCode can be written through updateInput or serverSearch, and it drives both
 * categories and selectedCode. The input text is set by lookupUser, fetchNamedItem and
 * reloadServerName. Backup calls set server.busyState to true and then back to false, and
 * connectionState reflects this.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.notifications.BackupManager
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class RestaurantViewModel(
    private val repository: RestaurantRepository,
    private val server: ServerInit,
    private val remoteDataSource: BackupManager
) : ViewModel() {

    /** The state of the settings screen's long jobs (import, defaults). */
    private val appState = MutableStateFlow<AppState>(AppState.Running)

    /** The text of the category search, shared by serverSearch, selectedCode and categories. */
    private val searchCode = MutableStateFlow("")

    /**
     * Every stream below uses WhileSubscribed(5000), so its upstream keeps running for five
     * seconds after the last collector leaves. Until the upstream emits, readers see the initial
     * value given here.
     */
    val efts: StateFlow<List<EFT>> = server.eftDevices
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val users: StateFlow<List<Users>> = repository.getUsers()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

        val thermalPrinters: StateFlow<List<ThermalPrinter>> = repository.observePrinters()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val tableCategories: StateFlow<List<TableCategory>> = repository.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

val componentsSource: StateFlow<List<Components>> = repository.observeComponents()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())


      val componentTitle: StateFlow<List<GroupWithComponents>> = repository.componentGroupsFlow()
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

      /**
       * Reads the same repository source as lastError, so the two flows always carry the same
       * text.
       */
      val activeTitle: StateFlow<String> = repository.observeSettingA()
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

                  val secondaryTitle: StateFlow<String> = repository.observeDeviceName()
              .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

        val selectedUser: StateFlow<Users?> = repository.observeCurrentUser()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

        val tables: StateFlow<List<Tables>> = repository.observeTables()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

      /**
       * Compose state, so composables that read it recompose when setCurrentOrder changes it.
       */
      private val selectedComponent: MutableState<ComponentType?> = mutableStateOf(null)

  val priceListsState: StateFlow<List<PriceList>> = repository.observePriceLists()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

   val resultState: StateFlow<AppState> = appState
       .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AppState.Running)

    /**
     * Starts as null and shows the current search text, which is an empty string at first, once a
     * collector subscribes.
     */
    val selectedCode: StateFlow<String?> = searchCode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * This is the searchCode instance itself, not a copy, so writes here update categories and
     * selectedCode just as updateInput does.
     */
    val serverSearch: MutableStateFlow<String> = searchCode

             // Empty while the search text is blank, otherwise the repository categories
             val categories: StateFlow<List<Category>> = searchCode
                 .transformLatest{  query ->
                     if(query.isBlank()){
                         // Whitespace-only text such as three spaces counts as blank, so it clears
                         // the list instead of matching every entry.
                         emit(emptyList())
                     }else if(query.isNotBlank()){
                                  // transformLatest cancels the previous query's work when a new
                                  // one arrives. Filtering is done locally on Category.entries by
                                  // a case-insensitive substring match, so "dr" matches an entry
                                  // whose name contains "DR".
                                  emitAll(kotlinx.coroutines.flow.flowOf(Category.entries.filter { it.name.contains(query, ignoreCase = true) }))
                     }
                 }
                 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val connectivityFlow: StateFlow<Boolean> = server.statusFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

               val selectedTable: StateFlow<Boolean> = repository.isLicenceValid
                   .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

                private val isEditMode: MutableState<Boolean> = mutableStateOf(false)

    val ipAddress: StateFlow<Boolean> = server.ecrConnected
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  val connectionState: StateFlow<Boolean> = server.busyState
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

               /**
                * Runs in viewModelScope's default dispatcher and passes the action to
                * repository.runInScope. The returned Job lets the caller cancel or join the work.
                */
               fun launchTask(action: suspend SnackbarHostState.() -> Unit): Job {
                   return viewModelScope.launch {
                       repository.runInScope(action)
                   }
               }

              /**
               * The action runs with the repository as its receiver on Dispatchers.IO, and the
               * caller gets no handle to the job.
               */
              fun runRepositoryTask(action: suspend RestaurantRepository.() -> Unit) {
                  viewModelScope.launch(Dispatchers.IO) {
                      repository.action()
                  }
              }

             /**
              * Works like runRepositoryTask, but the ServerInit instance is the receiver.
              */
             fun runServerTask(action: suspend ServerInit.() -> Unit) {
                 viewModelScope.launch(Dispatchers.IO) {
                     server.action()
                 }
              }

             val isPrinting: StateFlow<Boolean> = repository.observeFlagA()
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

      val isConnected: StateFlow<Boolean> = repository.observeFlagB()
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  val isUpdating: StateFlow<Boolean> = repository.observeFlagC()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

val isBusy: StateFlow<Boolean> = repository.observeFlagD()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

val isReady: StateFlow<Boolean> = repository.observeFlagE()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

val lastError: StateFlow<String> = repository.observeSettingA()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

val lastMessage: StateFlow<String> = repository.observeSettingB()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

/**
 * Reads "1" until the repository emits its first value.
 */
val pinCode: StateFlow<String> = repository.observeSettingC()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),"1")


         /**
          * Writes appState directly, so resultState subscribers see the new state.
          */
         fun updateAppState(state: AppState) {
             appState.value = state
         }


 /**
  * Starts as true until the repository's flag emits its first value.
  */
 val pinSession: StateFlow<Boolean> = repository.observeFlagF()
     .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)


    // The server is flagged busy while the backup manager handles the code
  fun processLoginCode(code: String?) {
      code?.let {
          // The null check above means a null code launches nothing, and busyState stays as it
          // was.
          viewModelScope.launch {
              // The busy flag brackets the export, so connectionState reads true while the export
              // is suspended.
              server.busyState.value = true
                        // Passes the code to exportBackup together with the repository.
                        remoteDataSource.exportBackup(repository, it)
              server.busyState.value = false
          }
      }
  }

  /**
   * Same busy bracketing as processLoginCode, but the code goes to exportComponentsCsv instead.
   */
  fun processPinCode(code: String?) {
      code?.let {
          viewModelScope.launch {
              server.busyState.value = true
              remoteDataSource.exportComponentsCsv(repository, it)
              server.busyState.value = false
          }
      }
  }





    fun syncDefaults() {
        // The cast assumes the repository's current status is an ExpiryTimeSource, and it throws
        // ClassCastException otherwise.
        val settings = repository.statusFlow.value as ExpiryTimeSource
        // A non-null verifiedTime gives Running. Otherwise the screen is told to show Waiting.
        appState.value = if (settings.verifiedTime != null) AppState.Running else AppState.Waiting
        // Sets the server busy flag, and nothing in this method clears it.
        server.busyState.value = true
    }


           fun getCurrentOrder(): ComponentType? = selectedComponent.value

           fun setCurrentOrder(order: ComponentType?) {
               selectedComponent.value = order
           }

    /**
     * Holds one shared text slot, and each of the loaders below overwrites whatever the previous
     * one left.
     */
    private var inputText= mutableStateOf<String?>(null)


    fun getInputText(): String? = inputText.value
           /**
            * A null id launches nothing. Otherwise importJson runs on Dispatchers.IO.
            */
           fun lookupUser(id: String?) {
               id?.let {
                   viewModelScope.launch(Dispatchers.IO) {
                        val result= remoteDataSource.importJson(repository, it)
                       // A null import result clears the selected component and leaves the input
                       // text unchanged. A non-null result replaces the input text.
                       if(result==null){ setCurrentOrder(null) }else{  setInputText(result) }

                   }
               }
           }

              /**
               * Unlike lookupUser, this stores the importCsv result even when it is null, which
               * clears the input text.
               */
              fun fetchNamedItem(password: String?) {
                  password?.let {
                      viewModelScope.launch(Dispatchers.IO) {
                          val result= remoteDataSource.importCsv(repository, it)
                          setInputText(result)
                      }
                  }
              }


                       fun reloadServerName() {
                           viewModelScope.launch(Dispatchers.IO) {
                   // Converts the server port to its decimal text, for example port 8080 becomes
                   // "8080", and stores that as the input text.
                   val result=      server.port.toString()
                               setInputText(result)

                           }
                       }

                       /**
                        * Launched on Dispatchers.IO, so the caller does not wait for the restart.
                        */
                       fun restartServer() {
                           viewModelScope.launch(Dispatchers.IO) {
                             server.restart()
                           }
                       }

                    fun setInputText(text: String?) {
                        inputText.value = text
                    } fun getEditMode(): Boolean = isEditMode.value
                    /**
                     * Compose state, so a screen that reads getEditMode during composition updates
                     * when this flag flips.
                     */
                    fun  setEditMode(text:Boolean) {
                        isEditMode.value = text
                    }

    /**
     * Every keystroke re-runs the categories filter, because transformLatest drops the filtering
     * for the earlier text.
     */
    fun updateInput(newValue: String) {
        searchCode.value = newValue
    }

}

/** What the settings screen is doing: running normally, or waiting for the verified time. */
sealed class AppState {
    /**
     * The initial value of appState and resultState. syncDefaults selects it when a verified time
     * is present.
     */
    object Running : AppState()
    /**
     * Chosen by syncDefaults when the status has no verifiedTime.
     */
    object Waiting : AppState()
}

/** The kind of component selected in the components dialog. */
enum class ComponentType { Component, Group }
