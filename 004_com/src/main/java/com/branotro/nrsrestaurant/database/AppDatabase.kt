/*
 * Builds the SQLite-backed DataRepository on a SQLDelight driver and defines the database schema
 * and its upgrade path. Outside code reaches the private AppDatabase only through the two
 * KClass<DataRepository> extensions. schema exposes AppDatabase.Schema for creating or upgrading
 * the file. newInstance wires a driver and per-table column adapters into one query object per
 * table group. Schema.create lays out the newest table set in one pass, while migrate walks an
 * older file forward through the numbered steps in applyMigrations, pausing at each callback it is
 * given.
 */
package com.branotro.nrsrestaurant.database

import com.branotro.nrsrestaurant.clients.AccountDao
import com.branotro.nrsrestaurant.clients.ClientQueries
import com.branotro.nrsrestaurant.clients.ClientsTable
import com.branotro.nrsrestaurant.clients.ComponentGroupQueries
import com.branotro.nrsrestaurant.clients.ComponentQueries
import com.branotro.nrsrestaurant.clients.Components
import com.branotro.nrsrestaurant.clients.ComponentsGroup
import com.branotro.nrsrestaurant.clients.ComponentsGroupWithComponents
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.clients.DepartmentQueries
import com.branotro.nrsrestaurant.clients.Departments
import com.branotro.nrsrestaurant.clients.ExtrasQueries
import com.branotro.nrsrestaurant.clients.PriceList
import com.branotro.nrsrestaurant.clients.PriceListQueries
import com.branotro.nrsrestaurant.clients.PriceLookupExtras
import com.branotro.nrsrestaurant.clients.PriceLookupGrouped
import com.branotro.nrsrestaurant.clients.PriceLookupQueries
import com.branotro.nrsrestaurant.clients.PriceLookupRecipe
import com.branotro.nrsrestaurant.clients.PriceLookupRequired
import com.branotro.nrsrestaurant.clients.PriceLookups
import com.branotro.nrsrestaurant.clients.PrinterPriceLookupPivot
import com.branotro.nrsrestaurant.clients.QueueDao
import com.branotro.nrsrestaurant.clients.Queues
import com.branotro.nrsrestaurant.clients.RecipeQueries
import com.branotro.nrsrestaurant.clients.Settings
import com.branotro.nrsrestaurant.clients.SettingsQueries
import com.branotro.nrsrestaurant.clients.Subcategories
import com.branotro.nrsrestaurant.clients.SubcategoryQueries
import com.branotro.nrsrestaurant.clients.TableCategories
import com.branotro.nrsrestaurant.clients.TableCategoryDao
import com.branotro.nrsrestaurant.clients.TableDao
import com.branotro.nrsrestaurant.clients.TableRoom
import com.branotro.nrsrestaurant.clients.TableRoomQueries
import com.branotro.nrsrestaurant.clients.Tables
import com.branotro.nrsrestaurant.clients.ThermalPrinterQueries
import com.branotro.nrsrestaurant.clients.ThermalPrinters
import com.branotro.nrsrestaurant.clients.UserQueries
import com.branotro.nrsrestaurant.clients.Users
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.TransacterImpl
import kotlin.reflect.KClass

/**
 * Lets code that opens the database create or migrate it through DataRepository::class.schema
 * without seeing the private class; the getter returns the same singleton object on every call.
 */
internal val KClass<DataRepository>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = AppDatabase.Schema

/**
 * This is the only way outside this file to build an AppDatabase, since the class is private.
 * Adapters are forwarded by position, so the argument order must follow the constructor's
 * parameter order. Every adapter parameter has a distinct type, so a swapped pair fails to compile
 * rather than wiring the wrong table.
 */
internal fun KClass<DataRepository>.newInstance(
    driver: SqlDriver,
    clientsAdapter: ClientsTable.Adapter,
    componentsAdapter: Components.Adapter,
    componentsGroupAdapter: ComponentsGroup.Adapter,
    componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.Adapter,
    departmentsAdapter: Departments.Adapter,
    priceListAdapter: PriceList.Adapter,
    priceLookupsAdapter: PriceLookups.Adapter,
    priceLookupExtrasAdapter: PriceLookupExtras.Adapter,
    priceLookupGroupedAdapter: PriceLookupGrouped.Adapter,
    priceLookupRecipeAdapter: PriceLookupRecipe.Adapter,
    priceLookupRequiredAdapter: PriceLookupRequired.Adapter,
    printerPriceLookupPivotAdapter: PrinterPriceLookupPivot.Adapter,
    queuesAdapter: Queues.Adapter,
    settingsAdapter: Settings.Adapter,
    subcategoriesAdapter: Subcategories.Adapter,
    tableCategoriesAdapter: TableCategories.Adapter,
    tableRoomAdapter: TableRoom.Adapter,
    tablesAdapter: Tables.Adapter,
    thermalPrintersAdapter: ThermalPrinters.Adapter,
    usersAdapter: Users.Adapter,
): DataRepository = AppDatabase(driver, clientsAdapter, componentsAdapter, componentsGroupAdapter,
    componentsGroupWithComponentsAdapter, departmentsAdapter, priceListAdapter, priceLookupsAdapter,
    priceLookupExtrasAdapter, priceLookupGroupedAdapter, priceLookupRecipeAdapter, priceLookupRequiredAdapter,
    printerPriceLookupPivotAdapter, queuesAdapter, settingsAdapter, subcategoriesAdapter, tableCategoriesAdapter,
    tableRoomAdapter, tablesAdapter, thermalPrintersAdapter, usersAdapter)

/**
 * Implements DataRepository by building one query object per table group at construction time, all
 * on the same driver. TransacterImpl supplies the transaction handling, and the query objects
 * receive the driver directly. Some adapters go to more than one query object:
 * subcategoriesAdapter to three, and departmentsAdapter, tableRoomAdapter, usersAdapter,
 * thermalPrintersAdapter, priceLookupExtrasAdapter and priceLookupRecipeAdapter to two each. One
 * instance of each is therefore shared by every object it is passed to.
 */
private class AppDatabase(driver: SqlDriver,
                            clientsAdapter: ClientsTable.Adapter,
                            componentsAdapter: Components.Adapter,
                            componentsGroupAdapter: ComponentsGroup.Adapter,
                            componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.Adapter,
                            departmentsAdapter: Departments.Adapter,
                            priceListAdapter: PriceList.Adapter,
                            priceLookupsAdapter: PriceLookups.Adapter,
                            priceLookupExtrasAdapter: PriceLookupExtras.Adapter,
                            priceLookupGroupedAdapter: PriceLookupGrouped.Adapter,
                            priceLookupRecipeAdapter: PriceLookupRecipe.Adapter,
                            priceLookupRequiredAdapter: PriceLookupRequired.Adapter,
                            printerPriceLookupPivotAdapter: PrinterPriceLookupPivot.Adapter,
                            queuesAdapter: Queues.Adapter,
                            settingsAdapter: Settings.Adapter,
                            subcategoriesAdapter: Subcategories.Adapter,
                            tableCategoriesAdapter: TableCategories.Adapter,
                            tableRoomAdapter: TableRoom.Adapter,
                            tablesAdapter: Tables.Adapter,
                            thermalPrintersAdapter: ThermalPrinters.Adapter,
                            usersAdapter: Users.Adapter
) : TransacterImpl(driver), DataRepository {
    // Built from the driver alone, with no column adapter, unlike every other query object in this
    // class.
    override val accountDao: AccountDao =
            AccountDao(driver)

    override val clientQueries: ClientQueries =
            ClientQueries(driver, clientsAdapter)

    override val componentQueries: ComponentQueries =
            ComponentQueries(driver, componentsAdapter)

    // Receives the adapters for both ComponentsGroup and the link table
    // ComponentsGroupWithComponents, whose rows migration step 15 joins against.
    override val componentGroupQueries: ComponentGroupQueries =
            ComponentGroupQueries(driver, componentsGroupAdapter, componentsGroupWithComponentsAdapter)

    // Receives the Subcategories adapter alongside the Departments one; the same Subcategories
    // instance also goes to PriceLookupQueries and SubcategoryQueries.
    override val departmentQueries: DepartmentQueries =
            DepartmentQueries(driver, departmentsAdapter, subcategoriesAdapter)

    override val priceListQueries: PriceListQueries =
            PriceListQueries(driver, priceListAdapter)

    // Receives nine adapters: PriceLookups, its four link tables, the printer pivot,
    // ThermalPrinters, Departments and Subcategories. The order here must match
    // PriceLookupQueries' own parameter order, not the order of this class's parameters.
    override val priceLookupQueries: PriceLookupQueries =
            PriceLookupQueries(driver, priceLookupRequiredAdapter, printerPriceLookupPivotAdapter, thermalPrintersAdapter, priceLookupsAdapter, priceLookupExtrasAdapter, priceLookupGroupedAdapter, priceLookupRecipeAdapter, departmentsAdapter, subcategoriesAdapter)

    override val extrasQueries: ExtrasQueries =
            ExtrasQueries(driver, priceLookupExtrasAdapter)

    override val recipeQueries: RecipeQueries =
            RecipeQueries(driver, priceLookupRecipeAdapter)

    override val queueDao: QueueDao =
            QueueDao(driver, queuesAdapter)

    // Gets the Users adapter as well as the Settings one; UserQueries is given the same Users
    // instance.
    override val settingsQueries: SettingsQueries =
            SettingsQueries(driver, settingsAdapter, usersAdapter)

    override val subcategoryQueries: SubcategoryQueries =
            SubcategoryQueries(driver, subcategoriesAdapter)

    override val tableCategoryDao: TableCategoryDao =
            TableCategoryDao(driver, tableCategoriesAdapter)

    override val tableRoomQueries: TableRoomQueries =
            TableRoomQueries(driver, tableRoomAdapter)

    // Receives the TableRoom adapter as well as the Tables one; TableRoomQueries is given the same
    // TableRoom instance.
    override val tableDao: TableDao =
            TableDao(driver, tablesAdapter, tableRoomAdapter)

    override val thermalPrinterQueries: ThermalPrinterQueries =
            ThermalPrinterQueries(driver, thermalPrintersAdapter)

    override val userQueries: UserQueries =
            UserQueries(driver, usersAdapter)

    // Singleton schema for this database. create builds a new file at the newest layout, and
    // migrate upgrades an older one. create runs no migration step, so a change added as a new
    // step in applyMigrations also has to appear in create. version also has to move past the new
    // step's number, or migrate never reaches it.
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Runs every schema step that lies between oldVersion and newVersion.
        private fun applyMigrations(
            database: SqlDriver, oldVersion: Long,
            newVersion: Long
        ): QueryResult.Value<Unit> {
            // Each block below is step k and runs when oldVersion <= k < newVersion, so any span
            // of steps can run in one call. For oldVersion 1 and newVersion 3, only steps 1 and 2
            // run; with equal versions, nothing runs. Steps run top to bottom, so later steps can
            // rely on tables shaped by earlier ones.
            if (oldVersion <= 1 && newVersion > 1) {
                // SQLite only allows adding a NOT NULL column through ALTER TABLE when it has a
                // non-null default, so every existing Queues row receives the default here.
                database.execute(
                    null,
                    "ALTER TABLE Queues ADD COLUMN paymentMethod TEXT NOT NULL DEFAULT \"[]\"",
                    0
                )
                // Nullable column; existing rows read NULL.
                database.execute(null, "ALTER TABLE Queues ADD COLUMN vatNumber TEXT DEFAULT NULL", 0)
                // Existing Settings rows get 0 for the new flag.
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN showQrDelivery INTEGER NOT NULL DEFAULT 0",
                    0
                )
            }
            // Step 2 adds two Clients columns with empty-text defaults. Step 3 below rebuilds
            // Clients without them.
            if (oldVersion <= 2 && newVersion > 2) {
                database.execute(
                    null,
                    "ALTER TABLE Clients ADD COLUMN floor TEXT NOT NULL DEFAULT \"\"",
                    0
                )
                database.execute(
                    null,
                    "ALTER TABLE Clients ADD COLUMN doorbell TEXT NOT NULL DEFAULT \"\"",
                    0
                )
            }
            // Rebuilds Clients with only the six listed columns, so any other column of the old
            // table, including floor and doorbell from step 2, goes with the dropped table. Rows
            // must be copied before the drop, and the rename comes last because the name Clients
            // is taken until then.
            if (oldVersion <= 3 && newVersion > 3) {
                database.execute(null, """
                    CREATE TABLE Clients_copy(
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        name TEXT NOT NULL DEFAULT "",
                        address TEXT NOT NULL DEFAULT "[]",
                        phone1 TEXT NOT NULL DEFAULT "",
                        phone2 TEXT NOT NULL DEFAULT "",
                        observations TEXT NOT NULL DEFAULT ""
                    )""".trimIndent(), 0)
                // Columns are named, so the copy does not depend on the old table's column order.
                // ids are copied as they are, so existing clients keep their numbers rather than
                // being renumbered by AUTOINCREMENT.
                database.execute(null, "INSERT INTO Clients_copy SELECT id, name, address, phone1, phone2, observations FROM Clients", 0)
                database.execute(null, "DROP TABLE Clients", 0)
                // Runs after the drop, once the name Clients is free.
                database.execute(null, "ALTER TABLE Clients_copy RENAME TO Clients", 0)
            }
            // Step 4 moves the printer column of PriceLookups into a separate
            // PrinterPriceLookupPivot table. All five tables are first renamed to _copy so the new
            // tables can be created under the original names. Rows are then copied across, and
            // only then are the copies dropped; dropping any earlier would lose their rows.
            if (oldVersion <= 4 && newVersion > 4) {
                database.execute(null, "ALTER TABLE PriceLookups RENAME TO PriceLookups_copy", 0)
                database.execute(null, "ALTER TABLE PriceLookupExtras RENAME TO PriceLookupExtras_copy", 0)
                database.execute(null, "ALTER TABLE PriceLookupGrouped RENAME TO PriceLookupGrouped_copy", 0)
                database.execute(null, "ALTER TABLE PriceLookupRecipe RENAME TO PriceLookupRecipe_copy", 0)
                database.execute(null, "ALTER TABLE PriceLookupRequired RENAME TO PriceLookupRequired_copy", 0)
                // The new PriceLookups has no printer column. When foreign keys are enforced,
                // department and subcategory fall back to their NULL default if the referenced row
                // is deleted.
                database.execute(null, """
                    CREATE TABLE PriceLookups(
                        id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                        description TEXT NOT NULL DEFAULT "",
                        department INTEGER DEFAULT NULL,
                        subcategory INTEGER DEFAULT NULL,
                        price TEXT NOT NULL DEFAULT "0.01",
                        maxPrice TEXT NOT NULL DEFAULT "999999.99",
                        priceTakeAway TEXT NOT NULL DEFAULT "0.01",
                        priceDelivery TEXT NOT NULL DEFAULT "0.01",
                        favorite INTEGER NOT NULL DEFAULT 0,
                        sameVatDelivery INTEGER NOT NULL DEFAULT 1,
                        openPrice INTEGER NOT NULL DEFAULT 1,
                        available INTEGER NOT NULL DEFAULT 1,
                        otherPrices TEXT NOT NULL DEFAULT "{}",
                        FOREIGN KEY (department) REFERENCES Departments(id) ON UPDATE CASCADE ON DELETE SET DEFAULT,
                        FOREIGN KEY (subcategory) REFERENCES Subcategories(id) ON UPDATE CASCADE ON DELETE SET DEFAULT
                    )""".trimIndent(), 0)
                // One row per lookup and printer pair. Deleting either the lookup or the printer
                // removes the row.
                database.execute(null, """
                    CREATE TABLE PrinterPriceLookupPivot(
                        pluId INTEGER,
                        printerId INTEGER,
                        FOREIGN KEY (pluId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (printerId) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                // The four link tables are recreated with the same columns they are copied from.
                // The composite primary key means a duplicate priceLookupId and componentGroupId
                // pair in the old table would make the matching INSERT below fail.
                database.execute(null, """
                    CREATE TABLE PriceLookupRequired(
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (priceLookupId, componentGroupId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                database.execute(null, """
                    CREATE TABLE PriceLookupRecipe(
                        priceLookupId INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (priceLookupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                database.execute(null, """
                    CREATE TABLE PriceLookupGrouped(
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (priceLookupId, componentGroupId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                database.execute(null, """
                    CREATE TABLE PriceLookupExtras(
                        priceLookupId INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (priceLookupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                // Copies every column except printer. The old table must still have each named
                // column, or the statement fails.
                database.execute(null, "INSERT INTO PriceLookups SELECT id, description, department, subcategory, price, maxPrice, priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices FROM PriceLookups_copy", 0)
                // Only lookups that had a printer get a pivot row. For example, old rows (7,
                // printer 2) and (8, printer NULL) yield the single pivot row (7, 2).
                database.execute(null, "INSERT INTO PrinterPriceLookupPivot SELECT id, printer FROM PriceLookups_copy WHERE printer IS NOT NULL", 0)
                // The link rows go into tables whose foreign keys point at the new PriceLookups,
                // which already holds every id copied above.
                database.execute(null, "INSERT INTO PriceLookupRequired SELECT priceLookupId, componentGroupId, position FROM PriceLookupRequired_copy", 0)
                database.execute(null, "INSERT INTO PriceLookupRecipe SELECT priceLookupId, componentId, position FROM PriceLookupRecipe_copy", 0)
                database.execute(null, "INSERT INTO PriceLookupGrouped SELECT priceLookupId, componentGroupId, position FROM PriceLookupGrouped_copy", 0)
                database.execute(null, "INSERT INTO PriceLookupExtras SELECT priceLookupId, componentId, position FROM PriceLookupExtras_copy", 0)
                // The copies are dropped last, after every INSERT has read from them.
                database.execute(null, "DROP TABLE PriceLookups_copy", 0)
                database.execute(null, "DROP TABLE PriceLookupExtras_copy", 0)
                database.execute(null, "DROP TABLE PriceLookupGrouped_copy", 0)
                database.execute(null, "DROP TABLE PriceLookupRecipe_copy", 0)
                database.execute(null, "DROP TABLE PriceLookupRequired_copy", 0)
            }
            // A single-statement step written without braces; existing Settings rows get sameUser
            // 0.
            if (oldVersion <= 5 && newVersion > 5)
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN sameUser INTEGER NOT NULL DEFAULT 0",
                    0
                )
            // Rebuilds Queues keeping only the seven listed columns, including paymentMethod and
            // vatNumber from step 1; any other old column is left out.
            if (oldVersion <= 6 && newVersion > 6) {
                database.execute(null, "ALTER TABLE Queues RENAME TO Queues_copy", 0)
                database.execute(null, """
                    CREATE TABLE Queues(
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        retailDisplays TEXT NOT NULL DEFAULT "[]",
                        client TEXT NOT NULL DEFAULT "",
                        date TEXT NOT NULL,
                        comment TEXT NOT NULL DEFAULT "",
                        paymentMethod TEXT NOT NULL DEFAULT "[]",
                        vatNumber TEXT DEFAULT NULL
                    )""".trimIndent(), 0)
                // ids are copied unchanged, so existing queue entries keep their numbers.
                database.execute(null, "INSERT INTO Queues SELECT id, retailDisplays, client, date, comment, paymentMethod, vatNumber FROM Queues_copy", 0)
                database.execute(null, "DROP TABLE Queues_copy", 0)
            }
            if (oldVersion <= 7 && newVersion > 7) {
                // Both new display flags start at 0 for existing Settings rows.
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN showDeliveryPrice INTEGER NOT NULL DEFAULT 0",
                    0
                )
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN showDeliveryOrderQr INTEGER NOT NULL DEFAULT 0",
                    0
                )
            }
            if (oldVersion <= 8 && newVersion > 8) {
                // The barcode column is nullable and defaults to empty text.
                database.execute(
                    null,
                    "ALTER TABLE PriceLookups ADD COLUMN barcode TEXT DEFAULT \"\"",
                    0
                )
                // itemReport defaults to 1, so it is on for every existing Settings row.
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN itemReport INTEGER NOT NULL DEFAULT 1",
                    0
                )
            }
            // Rebuilds Settings keeping exactly the thirteen listed columns in the listed order;
            // any other column of the old table is left behind. tableQuantity's default here is
            // "250", and step 11 changes it.
            if (oldVersion <= 9 && newVersion > 9) {
                database.execute(null, "ALTER TABLE Settings RENAME TO Settings_copy", 0)
                database.execute(null, """
                    CREATE TABLE Settings (
                        id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                        ip TEXT NOT NULL DEFAULT "",
                        tableQuantity TEXT NOT NULL DEFAULT "250",
                        loggedUser INTEGER DEFAULT NULL,
                        exportBackupPath TEXT DEFAULT "",
                        clearDisplay INTEGER NOT NULL DEFAULT 0,
                        licenseKey TEXT DEFAULT NULL,
                        samePrice INTEGER NOT NULL DEFAULT 1,
                        showQrDelivery INTEGER NOT NULL DEFAULT 0,
                        sameUser INTEGER NOT NULL DEFAULT 0,
                        showDeliveryPrice INTEGER NOT NULL DEFAULT 0,
                        showDeliveryOrderQr INTEGER NOT NULL DEFAULT 0,
                        itemReport INTEGER NOT NULL DEFAULT 1
                    )""".trimIndent(), 0)
                // The SELECT names columns added by steps 1, 5, 7 and 8. A file starting exactly
                // at version 9 must therefore already have them.
                database.execute(null, "INSERT INTO Settings SELECT id, ip, tableQuantity, loggedUser, exportBackupPath, clearDisplay, licenseKey, samePrice, showQrDelivery, sameUser, showDeliveryPrice, showDeliveryOrderQr, itemReport FROM Settings_copy", 0)
                database.execute(null, "DROP TABLE Settings_copy", 0)
            }
            if (oldVersion <= 10 && newVersion > 10) {
                // Existing printers get reversePrint 0.
                database.execute(
                    null,
                    "ALTER TABLE ThermalPrinters ADD COLUMN reversePrint INTEGER NOT NULL DEFAULT 0",
                    0
                )
                // Existing Settings rows get showTakeAwayId 0; step 11 carries the column into the
                // rebuilt table.
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN showTakeAwayId INTEGER NOT NULL DEFAULT 0",
                    0
                )
            }
            // Rebuilds Settings again to add callerIdPath and change tableQuantity's default to
            // "249". Stored tableQuantity values are copied as they are; only the default changes.
            if (oldVersion <= 11 && newVersion > 11) {
                database.execute(null, "ALTER TABLE Settings RENAME TO Settings_copy", 0)
                database.execute(null, """
                    CREATE TABLE Settings (
                        id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                        ip TEXT NOT NULL DEFAULT "",
                        tableQuantity TEXT NOT NULL DEFAULT "249",
                        loggedUser INTEGER DEFAULT NULL,
                        exportBackupPath TEXT DEFAULT "",
                        clearDisplay INTEGER NOT NULL DEFAULT 0,
                        licenseKey TEXT DEFAULT NULL,
                        samePrice INTEGER NOT NULL DEFAULT 1,
                        showQrDelivery INTEGER NOT NULL DEFAULT 0,
                        sameUser INTEGER NOT NULL DEFAULT 0,
                        showDeliveryPrice INTEGER NOT NULL DEFAULT 0,
                        showDeliveryOrderQr INTEGER NOT NULL DEFAULT 0,
                        itemReport INTEGER NOT NULL DEFAULT 1,
                        showTakeAwayId INTEGER NOT NULL DEFAULT 0,
                        callerIdPath TEXT NOT NULL DEFAULT ""
                    )""".trimIndent(), 0)
                // The final select item fills callerIdPath, which Settings_copy lacks. The other
                // fourteen columns come across by name, giving the fifteen the new table declares.
                database.execute(null, "INSERT INTO Settings SELECT id, ip, tableQuantity, loggedUser, exportBackupPath, clearDisplay, licenseKey, samePrice, showQrDelivery, sameUser, showDeliveryPrice, showDeliveryOrderQr, itemReport, showTakeAwayId, \"\" FROM Settings_copy", 0)
                database.execute(null, "DROP TABLE Settings_copy", 0)
            }
            if (oldVersion <= 12 && newVersion > 12) {
                // Existing printers get isLabel 0.
                database.execute(
                    null,
                    "ALTER TABLE ThermalPrinters ADD COLUMN isLabel INTEGER NOT NULL DEFAULT 0",
                    0
                )
            }
            if (oldVersion <= 13 && newVersion > 13) {
                // Step 13 adds three columns across Settings, PriceLookups and Users. Each is NOT
                // NULL with a default, so existing rows stay valid.
                database.execute(
                    null,
                    "ALTER TABLE Settings ADD COLUMN scaleIp TEXT NOT NULL DEFAULT \"\"",
                    0
                )
                database.execute(
                    null,
                    "ALTER TABLE PriceLookups ADD COLUMN weightedItem INTEGER NOT NULL DEFAULT 0",
                    0
                )
                // Existing users get "DisabledForUsers" for accessToScale, the same default the
                // create layout uses.
                database.execute(
                    null,
                    "ALTER TABLE Users ADD COLUMN accessToScale TEXT NOT NULL DEFAULT \"DisabledForUsers\"",
                    0
                )
            }
            if (oldVersion <= 14 && newVersion > 14) {
                // canPrintTakeaway defaults to 1, so it is on for existing rows.
                database.execute(null, "ALTER TABLE Settings ADD COLUMN canPrintTakeaway INTEGER NOT NULL DEFAULT 1", 0)
                // The copy count is stored as text, "1" by default.
                database.execute(null, "ALTER TABLE Settings ADD COLUMN deliveryPrintCopies TEXT NOT NULL DEFAULT \"1\"", 0)
            }
            // Step 15 gives three link tables a nullable price column. It then rebuilds
            // PriceLookupRequired and PriceLookupGrouped so each row names a single component as
            // well as its group. The price columns are added before the rebuilds so the old tables
            // already have price when their rows are copied.
            if (oldVersion <= 15 && newVersion > 15) {
                // PriceLookupExtras keeps its shape apart from this new column.
                database.execute(null, "ALTER TABLE PriceLookupExtras ADD COLUMN price TEXT DEFAULT NULL", 0)
                database.execute(null, "ALTER TABLE PriceLookupRequired ADD COLUMN price TEXT DEFAULT NULL", 0)
                database.execute(null, "ALTER TABLE PriceLookupGrouped ADD COLUMN price TEXT DEFAULT NULL", 0)
                // The renamed table is read below and dropped once its rows have been expanded.
                database.execute(null, "ALTER TABLE PriceLookupRequired RENAME TO PriceLookupRequired_old", 0)
                // componentId joins the primary key, so one lookup and group can now hold a
                // separate row for each component.
                database.execute(null, """
                    CREATE TABLE PriceLookupRequired (
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        price TEXT DEFAULT NULL,

                        PRIMARY KEY (priceLookupId, componentGroupId, componentId),

                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                // Expands each old row into one row per component of its group by joining
                // ComponentsGroupWithComponents, copying position and price to each. For example,
                // a row for lookup 5 and group 2, where group 2 holds components 10 and 11,
                // becomes (5, 2, 10) and (5, 2, 11). Because the join is INNER, an old row whose
                // group has no components yields no row.
                database.execute(null, """
                    INSERT INTO PriceLookupRequired (
                        priceLookupId,
                        componentGroupId,
                        position,
                        componentId,
                        price
                    )
                    SELECT
                        old.priceLookupId,
                        old.componentGroupId,
                        old.position,
                        cg.componentId,
                        old.price
                    FROM PriceLookupRequired_old old INNER JOIN ComponentsGroupWithComponents cg ON old.componentGroupId = cg.componentGroupId""".trimIndent(), 0)
                // Dropped only after the INSERT has read all its rows.
                database.execute(null, "DROP TABLE PriceLookupRequired_old", 0)
                // Same rebuild as for PriceLookupRequired, applied to PriceLookupGrouped.
                database.execute(null, "ALTER TABLE PriceLookupGrouped RENAME TO PriceLookupGrouped_old", 0)
                database.execute(null, """
                    CREATE TABLE PriceLookupGrouped (
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        price TEXT DEFAULT NULL,

                        PRIMARY KEY (priceLookupId, componentGroupId, componentId),

                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0)
                // Same expansion as above: one output row per group member, and none for a group
                // with no members.
                database.execute(null, """
                    INSERT INTO PriceLookupGrouped (
                        priceLookupId,
                        componentGroupId,
                        position,
                        componentId,
                        price
                    )
                    SELECT
                        old.priceLookupId,
                        old.componentGroupId,
                        old.position,
                        cg.componentId,
                        old.price
                    FROM PriceLookupGrouped_old old INNER JOIN ComponentsGroupWithComponents cg ON old.componentGroupId = cg.componentGroupId""".trimIndent(), 0)
                database.execute(null, "DROP TABLE PriceLookupGrouped_old", 0)
            }
            if (oldVersion <= 16 && newVersion > 16) {
                // Stock is kept as text, "0.00" for existing lookups.
                database.execute(null, "ALTER TABLE PriceLookups ADD COLUMN stock TEXT NOT NULL DEFAULT \"0.00\"", 0)
                // Existing lookups get stockMode "DoesNotCount".
                database.execute(null, "ALTER TABLE PriceLookups ADD COLUMN stockMode TEXT NOT NULL DEFAULT \"DoesNotCount\"", 0)
            }
            // Returns the shared Unit result whether or not any step ran.
            return QueryResult.Unit
        }

        // Current schema version.
        override val version: Long get() = 17

        // Builds every table at the version 17 layout in one pass for a new database file; no
        // migration step runs on this path. Several tables name foreign-key parents created
        // further down, such as PriceLookups referring to Subcategories and ThermalPrinters.
        // SQLite accepts this because it checks the parent only when rows change.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // trimMargin strips each line up to and including its leading '|', so the statement
            // text carries no source indentation.
            driver.execute(
                null, """
              |CREATE TABLE Clients(
              |    id INTEGER PRIMARY KEY AUTOINCREMENT,
              |    name TEXT NOT NULL DEFAULT "",
              |    address TEXT NOT NULL DEFAULT "[]",
              |    phone1 TEXT NOT NULL DEFAULT "",
              |    phone2 TEXT NOT NULL DEFAULT "",
              |    observations TEXT NOT NULL DEFAULT ""
              |)""".trimMargin(), 0
            )
            // Uses trimIndent and single-quoted SQL defaults. name has no default, so every insert
            // has to supply it.
            driver.execute(
                null, """
                CREATE TABLE Components (
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    name TEXT NOT NULL,
                    price TEXT NOT NULL DEFAULT '0.00'
                )""".trimIndent(), 0
            )
            driver.execute(
                null, """
                |CREATE TABLE ComponentsGroup(
                |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |    name TEXT NOT NULL
                |)""".trimMargin(), 0
            )
            // Link table pairing groups with components. The composite key allows each component
            // once per group, and deleting either side removes the pairing.
            driver.execute(
                null, """
                    CREATE TABLE ComponentsGroupWithComponents(
                        componentGroupId INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (componentGroupId, componentId),
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )
                    """.trimIndent(), 0
            )
            // Built from one concatenated string with explicit newlines instead of a raw string.
            // The pieces must join into valid SQL, so each split point needs its space; the split
            // inside NOT NULL keeps it.
            driver.execute(
                null,
                "CREATE TABLE Departments (\n    id INTEGER NOT NULL UNIQUE PRIMARY KEY,\n    description TEXT NOT NULL DEFAULT \"\",\n    vatRate INTEGER NOT NULL DEFAULT \"\",\n    price TEXT NOT NULL DEFAULT \"0.00\",\n    " +
                        "maxPrice TEXT NOT NULL DEFAULT \"999999.99\",\n    available INTEGER NOT NULL DEFAULT 0,\n    closeReceipt INTEGER NOT NULL DEFAULT 0,\n    categoryType TEXT NOT " +
                        "NULL DEFAULT \"category1_1\",\n    vatException INTEGER,\n    taxCategory INTEGER,\n    subjectToTax INTEGER NOT NULL DEFAULT 0\n)",
                0
            )
            // PriceList rows are referenced by TableCategories.priceList.
            driver.execute(
                null, """
                |CREATE TABLE PriceList(
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    name TEXT NOT NULL
                |)""".trimMargin(), 0
            )
            // department, subcategory and printer are nullable and reset to NULL through ON DELETE
            // SET DEFAULT when the referenced row is deleted, provided foreign keys are enforced.
            // Prices are text, with "0.01" defaults and a maxPrice of "999999.99".
            driver.execute(
                null, """
                |CREATE TABLE PriceLookups (
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    description TEXT NOT NULL DEFAULT "",
                |    department INTEGER DEFAULT NULL,
                |    subcategory INTEGER DEFAULT NULL,
                |    price TEXT NOT NULL DEFAULT "0.01",
                |    maxPrice TEXT NOT NULL DEFAULT "999999.99",
                |    priceTakeAway TEXT NOT NULL DEFAULT "0.01",
                |    priceDelivery TEXT NOT NULL DEFAULT "0.01",
                |    favorite INTEGER NOT NULL DEFAULT 0,
                |    sameVatDelivery INTEGER NOT NULL DEFAULT 1,
                |    openPrice INTEGER NOT NULL DEFAULT 1,
                |    available INTEGER NOT NULL DEFAULT 1,
                |    printer INTEGER DEFAULT NULL,
                |    otherPrices TEXT NOT NULL DEFAULT "{}",
                |    barcode TEXT NOT NULL DEFAULT "",
                |    weightedItem INTEGER NOT NULL DEFAULT 0,
                |    stock TEXT NOT NULL DEFAULT "0.00",
                |    stockMode TEXT NOT NULL DEFAULT "DoesNotCount",
                |    FOREIGN KEY (department) REFERENCES Departments(id) ON UPDATE CASCADE ON DELETE SET DEFAULT,
                |    FOREIGN KEY (subcategory) REFERENCES Subcategories(id) ON UPDATE CASCADE ON DELETE SET DEFAULT,
                |    FOREIGN KEY (printer) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE SET DEFAULT
                |)""".trimMargin(), 0
            )
            // price stays NULL unless set, the same nullable column that migration step 15 adds to
            // older files.
            driver.execute(
                null, """
                    CREATE TABLE PriceLookupExtras(
                        priceLookupId INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        price TEXT DEFAULT NULL,
                        PRIMARY KEY (priceLookupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0
            )
            // componentId is part of the key, so a lookup holds a group once per component.
            driver.execute(
                null, """
                    CREATE TABLE PriceLookupGrouped(
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        price TEXT DEFAULT NULL,
                        PRIMARY KEY (priceLookupId, componentGroupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0
            )
            // Recipe rows have no price column, unlike the other three link tables.
            driver.execute(
                null, """
                    CREATE TABLE PriceLookupRecipe(
                        priceLookupId INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        PRIMARY KEY (priceLookupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0
            )
            // Same shape and keys as PriceLookupGrouped.
            driver.execute(
                null, """
                    CREATE TABLE PriceLookupRequired(
                        priceLookupId INTEGER NOT NULL,
                        componentGroupId INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        componentId INTEGER NOT NULL,
                        price TEXT DEFAULT NULL,
                        PRIMARY KEY (priceLookupId, componentGroupId, componentId),
                        FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
                        FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0
            )
            // Neither column is NOT NULL. Rows are removed when either the lookup or the printer
            // is deleted.
            driver.execute(
                null, """
                |CREATE TABLE PrinterPriceLookupPivot(
                |    pluId INTEGER,
                |    printerId INTEGER,
                |    FOREIGN KEY (pluId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
                |    FOREIGN KEY (printerId) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE CASCADE
                |)""".trimMargin(), 0
            )
            // ids come from AUTOINCREMENT, so SQLite does not reuse the id of a deleted queue
            // entry. date has no default and must be given on insert.
            driver.execute(
                null, """
                |CREATE TABLE Queues(
                |    id INTEGER PRIMARY KEY AUTOINCREMENT,
                |    retailDisplays TEXT NOT NULL DEFAULT "[]",
                |    client TEXT NOT NULL DEFAULT "",
                |    date TEXT NOT NULL,
                |    comment TEXT NOT NULL DEFAULT "",
                |    paymentMethod TEXT NOT NULL DEFAULT "[]",
                |    vatNumber TEXT DEFAULT NULL
                |)""".trimMargin(), 0
            )
            // Has the same eighteen columns, in the same order, that an older file reaches after
            // steps 11, 13 and 14.
            driver.execute(
                null, """
                |CREATE TABLE Settings (
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    ip TEXT NOT NULL DEFAULT "",
                |    tableQuantity TEXT NOT NULL DEFAULT "249",
                |    loggedUser INTEGER DEFAULT NULL,
                |    exportBackupPath TEXT DEFAULT "",
                |    clearDisplay INTEGER NOT NULL DEFAULT 0,
                |    licenseKey TEXT DEFAULT NULL,
                |    samePrice INTEGER NOT NULL DEFAULT 1,
                |    showQrDelivery INTEGER NOT NULL DEFAULT 0,
                |    sameUser INTEGER NOT NULL DEFAULT 0,
                |    showDeliveryPrice INTEGER NOT NULL DEFAULT 0,
                |    showDeliveryOrderQr INTEGER NOT NULL DEFAULT 0,
                |    itemReport INTEGER NOT NULL DEFAULT 1,
                |    showTakeAwayId INTEGER NOT NULL DEFAULT 0,
                |    callerIdPath TEXT NOT NULL DEFAULT "",
                |    scaleIp TEXT NOT NULL DEFAULT "",
                |    canPrintTakeaway INTEGER NOT NULL DEFAULT 1,
                |    deliveryPrintCopies TEXT NOT NULL DEFAULT "1"
                |)""".trimMargin(), 0
            )
            // Deleting a department deletes its subcategories. Through PriceLookups.subcategory's
            // SET DEFAULT rule, lookups that pointed at those subcategories then get NULL, when
            // foreign keys are enforced.
            driver.execute(
                null, """
                    CREATE TABLE Subcategories(
                        id INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,
                        departmentID INTEGER NOT NULL,
                        description TEXT NOT NULL,
                        FOREIGN KEY (departmentID) REFERENCES Departments(id) ON UPDATE CASCADE ON DELETE CASCADE
                    )""".trimIndent(), 0
            )
            // priceList falls back to NULL when its PriceList row is deleted.
            driver.execute(
                null, """
                |CREATE TABLE TableCategories (
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    name TEXT NOT NULL DEFAULT "",
                |    priceList INTEGER DEFAULT NULL,
                |    FOREIGN KEY (priceList) REFERENCES PriceList(id) ON UPDATE CASCADE ON DELETE SET DEFAULT
                |)""".trimMargin(), 0
            )
            // Pairs Tables rows with TableCategories rows through roomId. It is created before
            // Tables, which it references.
            driver.execute(
                null, """
                  |CREATE TABLE TableRoom(
                  |    tableId INTEGER,
                  |    roomId INTEGER,
                  |    FOREIGN KEY (tableId) REFERENCES Tables(id) ON UPDATE CASCADE ON DELETE CASCADE,
                  |    FOREIGN KEY (roomId) REFERENCES TableCategories(id) ON UPDATE CASCADE ON DELETE CASCADE
                  |)""".trimMargin(), 0
            )
            // cashier is nullable, and the three counters default to 0.
            driver.execute(
                null, """
                |CREATE TABLE Tables(
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    description TEXT NOT NULL DEFAULT "",
                |    cashier INTEGER DEFAULT NULL,
                |    openOrders INTEGER NOT NULL DEFAULT 0,
                |    transactions INTEGER NOT NULL DEFAULT 0,
                |    void INTEGER NOT NULL DEFAULT 0,
                |    plus TEXT NOT NULL DEFAULT "[]"
                |)""".trimMargin(), 0
            )
            // reversePrint and isLabel are the columns that steps 10 and 12 add to older files.
            driver.execute(
                null, """
                |CREATE TABLE ThermalPrinters (
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    name TEXT NOT NULL DEFAULT "",
                |    ip TEXT NOT NULL DEFAULT "",
                |    connected INTEGER NOT NULL DEFAULT 0,
                |    selected INTEGER NOT NULL DEFAULT 0,
                |    soundInPrint INTEGER NOT NULL DEFAULT 0,
                |    reversePrint INTEGER NOT NULL DEFAULT 0,
                |    isLabel INTEGER NOT NULL DEFAULT 0
                |)""".trimMargin(), 0
            )
            // password is UNIQUE and has no default, so every user needs a password no other user
            // has. accessToScale is text, unlike the integer access flags.
            driver.execute(
                null, """
                |CREATE TABLE Users (
                |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
                |    name TEXT NOT NULL DEFAULT "",
                |    password TEXT UNIQUE NOT NULL,
                |    enabled INTEGER NOT NULL DEFAULT 1,
                |    isDelivery INTEGER NOT NULL DEFAULT 0,
                |    accessToTakeaway INTEGER NOT NULL DEFAULT 0,
                |    accessToZReport INTEGER NOT NULL DEFAULT 0,
                |    accessToProgramming INTEGER NOT NULL DEFAULT 0,
                |    accessToXReport INTEGER NOT NULL DEFAULT 0,
                |    accessToRefund INTEGER NOT NULL DEFAULT 0,
                |    accessToDiscount INTEGER NOT NULL DEFAULT 0,
                |    accessToGlobalAccess INTEGER NOT NULL DEFAULT 0,
                |    canDeleteQueue INTEGER NOT NULL DEFAULT 0,
                |    showQrCode INTEGER NOT NULL DEFAULT 0,
                |    accessToScale Text NOT NULL DEFAULT "DisabledForUsers"
                |)""".trimMargin(), 0
            )
            return QueryResult.Unit
        }

        // Applies the schema steps up to each callback's version before running that callback.
        override fun migrate(
            driver: SqlDriver, oldVersion: Long, newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            // Keeps the callbacks whose afterVersion lies in [oldVersion, newVersion), the same
            // span of steps this call covers.
            val matchingCallbacks = callbacks.filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
            // Marks the first step not yet applied.
            var lastVersion = oldVersion
            // Sorting makes callbacks fire in version order, whatever order they were passed in.
            // For oldVersion 3, newVersion 17 and one callback at afterVersion 5,
            // applyMigrations(3, 6) runs steps 3 to 5, the callback runs, and lastVersion becomes
            // 6.
            matchingCallbacks.sortedBy { it.afterVersion }.forEach { callback ->
                applyMigrations(driver, lastVersion, callback.afterVersion + 1)
                // The callback sees the database with every step up to and including its
                // afterVersion applied.
                callback.block(driver)
                // Two callbacks with the same afterVersion both run. The second follows an
                // applyMigrations call with equal bounds, which does nothing.
                lastVersion = callback.afterVersion + 1
            }
            // Runs any remaining steps; in the example above, applyMigrations(6, 17) covers steps
            // 6 to 16. With no matching callbacks, this is the only call and it spans the whole
            // range.
            if (lastVersion < newVersion)
                applyMigrations(driver, lastVersion, newVersion)
            return QueryResult.Unit
        }
    }
}
