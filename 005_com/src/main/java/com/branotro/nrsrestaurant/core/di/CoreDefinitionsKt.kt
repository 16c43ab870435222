/*
 * Declares the core Koin module: six singletons (database, settings DataStore, ScaleReader,
 * ServerInit, PosRepository, PosViewModel) and four viewModel definitions, each built by a factory
 * class. Singletons are created lazily on first request and then shared; viewModel definitions
 * give one instance per ViewModel owner. Factories resolve their dependencies from the scope when
 * they are invoked, so the order of declarations here does not matter. Every type a factory asks
 * for must be defined in one of the modules loaded with this one.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.viewmodel.CartController
import com.branotro.nrsrestaurant.core.viewmodel.PosViewModel
import com.branotro.nrsrestaurant.core.viewmodel.ProductViewModel
import com.branotro.nrsrestaurant.core.viewmodel.SettingsViewModel
import com.branotro.nrsrestaurant.core.viewmodel.TableOperations
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.branotro.nrsrestaurant.tasks.SettingsDataStoreHolder
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun createCoreModule(): Module = module {
  
      single<Database>(definition = RepositoryFactory())
      // The preferences DataStore (settings.preferences_pb in the data folder) the repository keeps
      // the second-screen flag in.
      single<DataStore<Preferences>> { SettingsDataStoreHolder().getDataStore() }
      single<ScaleReader>(definition = GatewayFactory())
      single<ServerInit>(definition = ServerInitFactory())
      single<PosRepository>(definition = AppStateFactory())
      // Registered as single rather than viewModel, so one PosViewModel is shared app-wide and is
      // not tied to any ViewModel owner's lifecycle.
      single<PosViewModel>(definition = ServiceFactory())
      viewModel<TableOperations>(definition = ViewModelFactory())
      viewModel<CartController>(definition = ScreenModelFactory())
      viewModel<ProductViewModel>(definition = CartViewModelFactory())
      viewModel<SettingsViewModel>(definition = OrderViewModelFactory())
}
