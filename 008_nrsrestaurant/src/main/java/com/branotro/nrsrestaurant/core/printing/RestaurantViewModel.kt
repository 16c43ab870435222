package com.branotro.nrsrestaurant.core.printing

import androidx.c.A
import androidx.c.B
import androidx.compose.material3.be
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.settings.AppSettings
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.roles.ComponentType
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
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
) : A() {

    /**
     * Each StateFlow stays collected for 5000 ms after the last subscriber leaves, so a
     * configuration change does not restart the upstream flow.
     */
    val efts: StateFlow<List<EFT>> = server.observeEfts()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

    val users: StateFlow<List<Users>> = repository.users
      .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

        val thermalPrinters: StateFlow<List<ThermalPrinter>> = repository.observePrinters()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

    val tableCategories: StateFlow<List<TableCategory>> = repository.observeCategories()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

val componentsSource: StateFlow<List<Components>> = repository.observeComponents()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())


      val componentTitle: StateFlow<List<GroupWithComponents>> = repository.groupList
          .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

      val activeTitle: StateFlow<String> = repository.settingsFlow
          .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), "")

                  val secondaryTitle: StateFlow<String> = repository.observeDeviceName()
              .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), "")

        val selectedUser: StateFlow<Users?> = repository.observeCurrentUser()
            .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), null)

        val tables: StateFlow<List<Tables>> = repository.observeTables()
            .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

      /**
       * Compose state read and written through getCurrentOrder and setCurrentOrder; null means no
       * component is selected.
       */
      private val selectedComponent: MutableState<ComponentType?> = mutableStateOf(null)

  val priceListsState: StateFlow<List<PriceList>> = repository.observePriceLists()
      .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

   val resultState: StateFlow<AppState> = repository.resultState
       .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), AppState.Running)

    val selectedCode: StateFlow<String?> = repository.observeLastCode()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), null)

    /**
     * Same MutableStateFlow as repository.selectedCode; writes here or through updateInput change
     * the categories query directly.
     */
    val serverSearch: MutableStateFlow<String> = repository.selectedCode

             // Empty while the search text is blank, otherwise the repository categories
             val categories: StateFlow<List<Category>> = repository.selectedCode
                 .transformLatest{  query ->
                     if(query.isBlank()){
                         // A blank query, including the initial empty text, yields an empty list
                         // rather than the repository categories.
                         emit(emptyList())
                     }else if(query.isNotBlank()){
                                  emitAll(repository.categories)
                     }
                 }
                 .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

    val connectivityFlow: StateFlow<Boolean> = repository.observeNetwork()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

               val selectedTable: StateFlow<Boolean> = repository.accessState
                   .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

                /**
                 * Held only in this view model, so it starts false again whenever a new instance
                 * is created.
                 */
                private val isEditMode: MutableState<Boolean> = mutableStateOf(false)

    val ipAddress: StateFlow<Boolean> = repository.observePrinterStatus()
        .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

  val connectionState: StateFlow<Boolean> = repository.observeStatusUpdate()
      .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

               /**
                * The returned Job lets the caller cancel the scaffold action; it runs on the
                * scope's default dispatcher, not IO.
                */
               fun launchTask(action: suspend be.() -> Unit): Job {
                   return B.a(this).launch {
                       repository.runWithScaffold(action)
                   }
               }

              /**
               * Fire and forget on IO; no Job is returned, so the caller cannot cancel or await
               * the action.
               */
              fun runRepositoryTask(action: suspend RestaurantRepository.() -> Unit) {
                  B.a(this).launch(Dispatchers.IO) {
                      repository.action()
                  }
              }

             fun runServerTask(action: suspend ServerInit.() -> Unit) {
                 B.a(this).launch(Dispatchers.IO) {
                     server.action()
                 }
              }

             val isPrinting: StateFlow<Boolean> = repository.observeFlagOne()
          .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

      val isConnected: StateFlow<Boolean> = repository.observeFlagTwo()
          .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

  val isUpdating: StateFlow<Boolean> = repository.observeFlagThree()
      .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

val isBusy: StateFlow<Boolean> = repository.observeFlagFour()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

val isReady: StateFlow<Boolean> = repository.observeFlagFive()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), false)

val lastError: StateFlow<String> = repository.observeTextOne()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), "")

val lastMessage: StateFlow<String> = repository.observeTextTwo()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), "")

/**
 * Until the upstream emits, collectors see "1" rather than an empty string.
 */
val pinCode: StateFlow<String> = repository.observeTextThree()
    .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000),"1")


         fun updateAppState(state: AppState) {
             // Writes straight to the repository flow that resultState mirrors, so collectors see
             // the change through that flow.
             repository.resultState.value = state
         }


 val pinSession: StateFlow<Boolean> = repository.observeFlagSix()
     .stateIn(B.a(this), SharingStarted.WhileSubscribed(5000), true)


    // The server is flagged busy while the backup manager handles the code
  fun processLoginCode(code: String?) {
      // A null code launches nothing and leaves the busy flag untouched.
      code?.let {
          B.a(this).launch {
              // The busy flag is reset only after exportBackup returns; if it throws, the flag
              // stays true.
              server.busyFlow().value = true
                        remoteDataSource.exportBackup(repository, it)
              server.busyFlow().value = false
          }
      }
  }

  fun processPinCode(code: String?) {
      code?.let {
          B.a(this).launch {
              // Same pattern as processLoginCode; an exception in exportComponentsCsv leaves the
              // busy flag set.
              server.busyFlow().value = true
              remoteDataSource.exportComponentsCsv(repository, it)
              server.busyFlow().value = false
          }
      }
  }





    fun syncDefaults() {
        // Throws ClassCastException if the timer value is not an AppSettings.
        val settings = repository.timer.value as AppSettings
        repository.applyDefaults(settings.toDefaults())
        // Set after applyDefaults has returned, so busy turns true only once the defaults are
        // applied.
        repository.busy.value = true
    }


           fun getCurrentOrder(): ComponentType? = selectedComponent.value

           fun setCurrentOrder(order: ComponentType?) {
               selectedComponent.value = order
           }

    private var inputText= mutableStateOf<String?>(null)


    fun getInputText(): String? = inputText.value
           fun lookupUser(id: String?) {
               id?.let {
                   // Runs on Dispatchers.IO, so the Compose state writes in setCurrentOrder and
                   // setInputText happen off the main thread.
                   B.a(this).launch(Dispatchers.IO) {
                        val result= BackupManager.importJson(repository, it)
                       // A null import clears the current component and keeps the previous input
                       // text; otherwise the text is replaced and the component is kept.
                       if(result==null){ setCurrentOrder(null) }else{  setInputText(result) }

                   }
               }
           }

              fun fetchNamedItem(password: String?) {
                  password?.let {
                      B.a(this).launch(Dispatchers.IO) {
                          val result= remoteDataSource.importCsv(repository, it)
                          // Unlike lookupUser, a null result here overwrites the input text with
                          // null.
                          setInputText(result)
                      }
                  }
              }


                       fun reloadServerName() {
                           B.a(this).launch(Dispatchers.IO) {
                   val result=      server.loadServerName()
                               // The loaded server name shares the same input slot as the import
                               // results, so whichever call finishes last wins.
                               setInputText(result)

                           }
                       }

                       fun restartServer() {
                           B.a(this).launch(Dispatchers.IO) {
                             server.restart()
                           }
                       }

                    fun setInputText(text: String?) {
                        inputText.value = text
                    } fun getEditMode(): Boolean = isEditMode.value
                    fun  setEditMode(text:Boolean) {
                        isEditMode.value = text
                    }

    fun updateInput(newValue: String) {
        // Drives both serverSearch and the categories query, since they read the same flow.
        repository.selectedCode.value = newValue
    }

}
