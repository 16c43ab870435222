/*
 * Starts concurrent coroutines in one server-sent-events session, each watching one data source
 * from the SyncManager and pushing it to the client as a named event. Price lookups, table
 * categories and EFT terminals are serialized to JSON inline. The other sources are handed to
 * collector classes that receive the service and the session.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.TableCategory
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

fun ServerSSESession.launchSyncCollectors(service: SyncManager) {

    // Inside launch, this refers to the child coroutine, so the session is named explicitly; the
    // child scope is then passed to invoke.
    launch { UsersFlowCollector(service, this@launchSyncCollectors).invoke(this) }
    launch { TablesCollector(service, this@launchSyncCollectors).collect() }
    launch { DepartmentsCollector(service, this@launchSyncCollectors).collect() }

    launch {
        // collectLatest cancels an unfinished send when a newer list arrives, so the client ends
        // up with the latest snapshot.
        service.repository.getPlusWithDepartmentFlow().collectLatest {

            // Any serialization failure falls back to an empty JSON array, so the event is still
            // sent.
            val priceLookups = try {
                AppUtils.serializersModule
                    .encodeToString<List<PluWithDepartment>>(it)
            } catch (e: Throwable) {
                "[]"
            }

            send(data = priceLookups, event = "priceLookups")

        }
    }

    launch {
        service.repository.getCategoriesFlow().collectLatest {
            val categories = try {
                AppUtils.serializersModule
                    .encodeToString<List<TableCategory>>(it)
            } catch (e: Throwable) {
                "[]"
            }
            send(data = categories, event = "tableCategories")
        }
    }

    launch {
        service.eftTerminals.collectLatest {
            val terminals = try {
                AppUtils.serializersModule
                    .encodeToString<List<EFT>>(it)
            } catch (e: Throwable) {
                "[]"
            }
            send(data = terminals, event = "eft")
        }
    }
    // These start after the inline collectors, but all the coroutines run concurrently.
    launch { ClientsCollector(service, this@launchSyncCollectors).invoke(this) }
    launch { CombinedItemsCollector(service, this@launchSyncCollectors).invoke(this) }
    launch { CallerIdSender(service, this@launchSyncCollectors).invoke(this) }
    launch { QueuesCollector(service, this@launchSyncCollectors).invoke(this) }
    launch { SameUserCollector(service, this@launchSyncCollectors).collect() }
    launch { UnavailableTablesCollector(service, this@launchSyncCollectors).collect() }
}
