package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import io.ktor.d.m.e
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class ServerInitT(private val server: ServerInit) {

    fun start(session: e) {

        // One job per data stream, each pushing its latest state to the session.

        session.launch { //1.
            UsersSyncLauncher(server, session).start()
        }

        session.launch { //2.
            // collectLatest cancels the previous handler when a new emission arrives, so a slow
            // send for an older snapshot is dropped and only the newest state is pushed.
            ServerInit.repository(server).tablesFlow().collectLatest { table ->
                collectTables(session, table)
            }
        }

        session.launch { //3.
            ServerInit.repository(server).departmentsFlow().collectLatest { mapDpt ->
                val departments: List<ServerInit.DPTWithSubcategory> = mapDpt.map { entry ->
                    ServerInit.DPTWithSubcategory(entry.key, entry.value)
                }

                val serializedDpt = serializeList(departments, ServerInit.DPTWithSubcategory.serializer())
                // The second argument tags the payload so the receiver can route it by stream.
                session.a(serializedDpt, "departments")
            }
        }

        session.launch { //4.
            ServerInit.repository(server).priceLookupsFlow().collectLatest { pluWithDpt ->
                val serializedPlu = serializeList(pluWithDpt, PluWithDepartment.serializer())
                session.a(serializedPlu, "priceLookups")
            }
        }

        session.launch { //5.
            ServerInit.repository(server).tableCategoriesFlow().collectLatest { catList ->
                val serializedCat = serializeList(catList, TableCategory.serializer())
                session.a(serializedCat, "tableCategories")
            }
        }

        session.launch { EftSyncLauncher(server, session).start() } //6.

        session.launch { Launcher11(server, session).start() } //7.

        session.launch { Launcher12(server, session).start() } //8.

        session.launch { Launcher13(server, session).start() } //9.

        session.launch { CallLauncher2(server, session).start() } //10.

        session.launch { CallLauncher3(server, session).start() } //11.

        session.launch { CallLauncher4(server, session).start() } //12.

        session.launch { CallLauncher5(server, session).start() } //13.

    }

    // Encodes the list as JSON; falls back to an empty JSON array when encoding fails.
    private fun <T> serializeList(list: List<T>, elementSerializer: KSerializer<T>): String =
        runCatching {
            // runCatching also catches SerializationException, so a failing element sends "[]" for
            // the whole list rather than a partial array; receivers cannot tell an empty stream
            // from a failed encode.
            LicenceUtils.json.encodeToString(ListSerializer(elementSerializer), list)
        }.getOrElse { "[]" }
}
