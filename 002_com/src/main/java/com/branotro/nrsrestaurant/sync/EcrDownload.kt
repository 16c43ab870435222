package com.branotro.nrsrestaurant.sync

/*
 * The data dialog of the settings (Settings › Get data) asks the cash register for its
 * departments (numbers [from]..[to], at most 100) and its PLUs (at most 4000). No part of the
 * program holds the cash-register commands that read them back (only the report, sale,
 * prepayment and message commands are known), so these report that on the status line instead
 * of sending a guessed command.
 */

/** Reads the departments [from]..[to] from the cash register (command unknown, see above). */
suspend fun SyncManager.downloadPages(from: Int, to: Int) {
    repository.getMessages().value = "ECR: departments $from-$to cannot be read (command not known)"
}

/** Reads the PLUs [from]..[to] from the cash register (command unknown, see above). */
suspend fun SyncManager.downloadPages2(from: Int, to: Int) {
    repository.getMessages().value = "ECR: PLUs $from-$to cannot be read (command not known)"
}
