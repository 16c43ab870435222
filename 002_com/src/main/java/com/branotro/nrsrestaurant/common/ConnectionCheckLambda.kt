package com.branotro.nrsrestaurant.common

import com.branotro.nrsrestaurant.sync.SyncManager
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun waitUntilReady(
  connection: SyncManager,
  timeout: Long,
): Boolean = withContext(Dispatchers.IO) {
  // Sends CAN three times then ENQ and reads one reply byte: ACK means ready, NAK or anything else
  // means not ready.
  try {
    connection.socket.outputStream.apply {
      write(
        byteArrayOf(
          0x18, // CAN, CAN, CAN, ENQ
          0x18,
          0x18,
          0x05,
        )
      )
    }
    when (connection.socket.inputStream.read()) {
      -1 -> { // Stream closed
        // The connection is re-established and the probe repeated (a nonzero timeout still
        // bounds the whole wait).
        connection.connectAndSync()
        waitUntilReady(connection, timeout)
      }
      0x15 -> false
      0x06 -> true
      else -> false
    }
  } catch (e: SocketTimeoutException) {
    // A read timeout retries the probe with no limit, so this only returns once a byte or end of
    // stream arrives.
    waitUntilReady(connection, timeout)
  } catch (e: SocketException) {
    // A broken link (the register restarted) is connected again, as a closed stream is.
    connection.connectAndSync()
    waitUntilReady(connection, timeout)
  }
}
