/*
 * Pushes live restaurant data to one server-sent-events session: start launches thirteen
 * coroutines in the session's scope, each collecting a repository flow or running a sync helper
 * and sending updates as named events. Flow collectors use collectLatest, so a new emission
 * cancels an unfinished send of the previous one and only the newest state is delivered.
 * Departments are joined with their subcategories before sending, and lists are JSON-encoded
 * through serializeList. Because every job is a child of the session's scope, all of them are
 * cancelled when that scope is cancelled.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class EventStreamsLauncher(private val server: ServerInit) {

    fun start(session: ServerSSESession) {

        // One job per data stream, each pushing its latest state to the session.

        session.launch { //1.
            with(UsersSyncLauncher(server, session)) { invoke() }
        }

        session.launch { //2.
            // Each new table list gets a fresh TablesPublisher, which is invoked once with that
            // list.
            server.repository.tablesListFlow().collectLatest { table ->
                TablesPublisher(session)(table)
            }
        }

        session.launch { //3.
            // Combine re-emits when either flow emits; a subcategory whose departmentID matches no
            // department is dropped, e.g. departments [A(id 1)] and subcategories [s(dept 1),
            // t(dept 2)] give {A: [s]}.
            combine(server.repository.getDepartments(), server.repository.allSubcategoriesFlow()) { dpts, subs ->
                dpts.associateWith { dpt -> subs.filter { it.departmentID == dpt.id } }
            }.collectLatest { mapDpt ->
                val departments: List<DPTWithSubcategory> = mapDpt.map { entry ->
                    DPTWithSubcategory(entry.key, entry.value)
                }

                // If encoding fails, "[]" is still sent, so clients get an empty list rather than
                // no event.
                val serializedDpt = serializeList(departments, DPTWithSubcategory.serializer())
                session.send(serializedDpt, "departments")
            }
        }

        session.launch { //4.
            server.repository.getPluList().collectLatest { pluWithDpt ->
                val serializedPlu = serializeList(pluWithDpt, PluWithDepartment.serializer())
                session.send(serializedPlu, "priceLookups")
            }
        }

        session.launch { //5.
            server.repository.categoriesFlow().collectLatest { catList ->
                val serializedCat = serializeList(catList, TableCategory.serializer())
                session.send(serializedCat, "tableCategories")
            }
        }

        session.launch { with(EftSyncLauncher(server, session)) { invoke() } } //6.

        session.launch { queuesSync(server, session) } //7.

        session.launch { server.repository.getAllClients().collectLatest { sendClients(session, it) } } //8.

        session.launch { callerIdSync(server, session) } //9.

        session.launch { ecrConnectionSync(server, session) } //10.

        session.launch { SameUserSync(server, session)() } //11.

        session.launch { UnavailableTablesSync(server, session)() } //12.

        session.launch { ScaleWeightSync(server, session)() } //13.

    }

    // Encodes the list as JSON; falls back to an empty JSON array when encoding fails.
    private fun <T> serializeList(list: List<T>, elementSerializer: KSerializer<T>): String =
        runCatching {
            // ListSerializer wraps the element serializer so the whole list encodes as one JSON
            // array.
            LicenceUtils.json.encodeToString(ListSerializer(elementSerializer), list)
        }.getOrElse { "[]" }
}

/** A department with its subcategories, as sent to the handhelds on "departments". */
@Serializable
data class DPTWithSubcategory(
    val department: DPT,
    val subcategories: List<Subcategory>,
)
