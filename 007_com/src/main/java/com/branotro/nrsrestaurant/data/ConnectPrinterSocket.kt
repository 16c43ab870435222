package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.net.Socket
import kotlinx.coroutines.delay

// Retries every 100 ms until a socket to the printer is opened
suspend fun connectPrinterSocket(printer: ThermalPrinter): Socket {
   // There is no attempt limit; only coroutine cancellation, checked in delay, ends the wait for a
   // socket.
   while (true) {
       val socket = ThermalPrintService.openConnection(printer.ip)
        if (socket == null) {
            delay(100)
            continue
        }
       return socket
   }
}
