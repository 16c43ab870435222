package com.branotro.nrsrestaurant.sync

import app.resources.Res
import app.resources.sett_printer_ok
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.b.C
import io.ktor.e.k.q
import io.ktor.e.l.g
import io.ktor.g.i.TypeInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.a.a.getString
import kotlin.reflect.typeOf

/**
 * Handles a print request, rejecting it before any queue work unless the session, its table
 * settings and both query parameters are present.
 */
internal class PrintRequestHandler(private val syncManager: SyncManager) {

    suspend fun handle(context: q) {
        val session = g.a(g.a(context.a()), UserSession::class) as UserSession?
        if (session == null) {
            with(context.a()) {
                c().a(C.o())
                a("Forbidden", TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            }
            return
        }

        val uid:Int = session.id
        val settings = syncManager.repository.findTable(uid)
        if (settings==null){
            with(context.a()){
                c().a(C.o())
                a("Forbidden", TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            }
            return
        }

        // When the license check reports true, the handler answers with the printer-ok text and
        // returns without queuing anything.
        val state = syncManager.repository.isLicenseValid
        if (state) {
            with(context.a()) {
                val status = C.r()
                val message = getString(Res.string.sett_printer_ok)
                c().a(status)
                a(message, TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            }
            return
        }
        /* Parameters */
        val paramsQueue = context.a().e().b("shouldPrint")?.toIntOrNull()
        val idString = context.a().e().b("id")
        val id = idString?.toIntOrNull ()
        if (paramsQueue==null||id==null){
            with(context.a()){
                c().a(C.m())
                a("Bad request", TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            }
            return
        }
        // Only the value 1 enables sending; 0, 2 or any other integer means false.
        val willWeSend = (paramsQueue==1)
        val queues = syncManager.repository.findQueues(id)
        if (queues==null){
            with(context.a()){
                c().a(C.m())
                a("Bad request", TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            }
            return
        }
        // The contains check keeps one entry per uid even if the same user sends overlapping
        // requests.
        if (!syncManager.pendingIds.contains(uid)) {
            syncManager.pendingIds.add(uid)
        }
        /* Wait until this session is at the head of the print queue */
        while (syncManager.pendingIds.peek() != uid) {
            delay(200L)
        }
        // Delivery runs in the manager's scope, so the reply does not wait for it to finish.
        syncManager.scope.launch {
            syncManager.deliveryMonitor(syncManager, queues, settings, willWeSend)
        }

        // Removes the head, which the loop above proved is this uid.
        syncManager.pendingIds.remove()

        with(context.a()) {
            a(C.e(), TypeInfo(C::class, try { typeOf<C>() } catch (e: Throwable) { null }))
        }
    }
}
