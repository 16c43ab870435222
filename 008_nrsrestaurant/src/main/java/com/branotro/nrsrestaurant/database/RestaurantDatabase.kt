/*
 * Defines the app's SQLite database for SQLDelight: a file-private class that builds every DAO on
 * one shared SqlDriver, and a nested schema object that creates or upgrades the tables. The class
 * passes the driver and the row factories into each DAO at construction, so all DAOs read and
 * write through the same connection and transacter. The schema has two paths. create builds the
 * newest layout in one pass, while migrate replays numbered upgrade steps from the stored version
 * to version, pausing at each caller-supplied AfterVersion callback. Steps must keep their order,
 * because later steps copy or alter columns that earlier steps added.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.branotro.nrsrestaurant.data.ApiProvider
import com.branotro.nrsrestaurant.data.CategoryDao
import com.branotro.nrsrestaurant.data.CategoryStore
import com.branotro.nrsrestaurant.data.CategoryStoreEntity
import com.branotro.nrsrestaurant.data.ClientDao
import com.branotro.nrsrestaurant.data.ClientEntity
import com.branotro.nrsrestaurant.data.ComponentDao
import com.branotro.nrsrestaurant.data.ComponentEntity
import com.branotro.nrsrestaurant.data.ComponentStore
import com.branotro.nrsrestaurant.data.ComponentStoreEntity
import com.branotro.nrsrestaurant.data.ConfigDao
import com.branotro.nrsrestaurant.data.ConfigEntity
import com.branotro.nrsrestaurant.data.DepartmentDao
import com.branotro.nrsrestaurant.data.DepartmentEntity
import com.branotro.nrsrestaurant.data.GroupDao
import com.branotro.nrsrestaurant.data.GroupEntity
import com.branotro.nrsrestaurant.data.GroupItemEntity
import com.branotro.nrsrestaurant.data.LicenceDao
import com.branotro.nrsrestaurant.data.LicenceEntity
import com.branotro.nrsrestaurant.data.ModifierDao
import com.branotro.nrsrestaurant.data.OrderDao
import com.branotro.nrsrestaurant.data.OrderEntity
import com.branotro.nrsrestaurant.data.PaymentDao
import com.branotro.nrsrestaurant.data.PaymentEntity
import com.branotro.nrsrestaurant.data.PriceListEntity
import com.branotro.nrsrestaurant.data.PriceLookupEntity
import com.branotro.nrsrestaurant.data.QueueEntity
import com.branotro.nrsrestaurant.data.QueueStore
import com.branotro.nrsrestaurant.data.SettingsEntity
import com.branotro.nrsrestaurant.data.SettingsQueries
import com.branotro.nrsrestaurant.data.SubcategoryDao
import com.branotro.nrsrestaurant.data.SubcategoryEntity
import com.branotro.nrsrestaurant.data.TableCategoryEntity
import com.branotro.nrsrestaurant.data.TableEntity
import com.branotro.nrsrestaurant.data.UserEntity
import com.branotro.nrsrestaurant.data.UserGroupEntity

/**
 * Being private, this class and its nested Migrations object can be referenced only from this
 * file. TransacterImpl(db) gives it transaction support on the same driver the DAOs use, so work
 * done through several DAOs can share one transaction.
 */
private class RestaurantDatabase(
    db: SqlDriver,
    paymentFactory: PaymentEntity.Factory,
    componentStoreFactory: ComponentStoreEntity.Factory,
    groupFactory: GroupEntity.Factory,
    groupItemFactory: GroupItemEntity.Factory,
    componentFactory: ComponentEntity.Factory,
    configFactory: ConfigEntity.Factory,
    tableFactory: TableEntity.Factory,
    tableCategoryFactory: TableCategoryEntity.Factory,
    priceListFactory: PriceListEntity.Factory,
    priceLookupFactory: PriceLookupEntity.Factory,
    userFactory: UserEntity.Factory,
    userGroupFactory: UserGroupEntity.Factory,
    queueFactory: QueueEntity.Factory,
    settingsFactory: SettingsEntity.Factory,
    subcategoryFactory: SubcategoryEntity.Factory,
    categoryStoreFactory: CategoryStoreEntity.Factory,
    licenceFactory: LicenceEntity.Factory,
    orderFactory: OrderEntity.Factory,
    clientFactory: ClientEntity.Factory,
    departmentFactory: DepartmentEntity.Factory,
) : TransacterImpl(db), ApiProvider {

    /**
     * Each property is created once, when the class is constructed, from the shared driver and the
     * factories that DAO needs. Property names and DAO types are paired exactly as written here,
     * so callers going through ApiProvider get the type shown on each line.
     */
    override val clientDao: ModifierDao = ModifierDao(db)
    override val componentDao: PaymentDao = PaymentDao(db, paymentFactory)
    override val componentGroupDao: ComponentStore = ComponentStore(db, componentStoreFactory)
    override val departmentDao: GroupDao = GroupDao(db, groupFactory, groupItemFactory)
    /**
     * componentFactory and subcategoryFactory are also handed to CategoryDao below, so both DAOs
     * build their rows with the same factory instances.
     */
    override val priceLookupDao: ComponentDao = ComponentDao(db, componentFactory, subcategoryFactory)
    override val priceListDao: ConfigDao = ConfigDao(db, configFactory)
    /**
     * CategoryDao receives the most factories (nine), and several of them are also given to other
     * DAOs on this list.
     */
    override val queueDao: CategoryDao = CategoryDao(db, userFactory, userGroupFactory, clientFactory, tableFactory, tableCategoryFactory, priceListFactory, priceLookupFactory, componentFactory, subcategoryFactory)
    override val settingsDao: QueueStore = QueueStore(db, queueFactory)
    override val subcategoryDao: SettingsQueries = SettingsQueries(db, settingsFactory, departmentFactory)
    override val tableCategoryDao: SubcategoryDao = SubcategoryDao(db, subcategoryFactory)
    override val tableDao: CategoryStore = CategoryStore(db, categoryStoreFactory)
    override val thermalPrinterDao: LicenceDao = LicenceDao(db, licenceFactory)
    /**
     * licenceFactory is shared with LicenceDao above, and clientFactory with ClientDao below.
     * Changing either factory's constructor therefore affects two DAOs.
     */
    override val userDao: OrderDao = OrderDao(db, orderFactory, licenceFactory)
    override val tableRoomDao: ClientDao = ClientDao(db, clientFactory)
    override val printerPivotDao: DepartmentDao = DepartmentDao(db, departmentFactory)

    /**
     * The result type is QueryResult.Value<Unit>, so both create and migrate run synchronously and
     * return QueryResult.Unit once every statement has been executed.
     */
    object Migrations : SqlSchema<QueryResult.Value<Unit>> {
        // Orders callbacks by ascending afterVersion and returns 0 on ties. Because sortedWith is
        // a stable sort, callbacks with the same afterVersion run in the order they were passed
        // in.
        private class MigrationOrderComparator: Comparator<AfterVersion> {
            override fun compare(a: AfterVersion, b: AfterVersion): Int {
                return when {
                    a.afterVersion < b.afterVersion -> -1
                    a.afterVersion > b.afterVersion -> 1
                    else -> 0
                }
            }
        }

        // Runs the schema steps up to each callback's version, then that callback, and finally the remaining steps.
        override fun migrate(db: SqlDriver, oldVersion: Long, newVersion: Long, vararg migrations: AfterVersion): QueryResult.Value<Unit> {
            // Tracks the version the schema has reached so far. It starts at oldVersion and is
            // moved past each callback's afterVersion once that callback has run.
            var newMigration = oldVersion

            // Shadows the outer oldVersion and newVersion. Each block runs when the threshold k
            // satisfies oldVersion <= k < newVersion, so step k upgrades version k to k+1.
            // Example: applyMigrations(3, 15) runs steps 3 through 14 but skips 1 and 2. Because
            // the bounds are half-open, two back-to-back calls such as (2, 6) then (6, 15) never
            // run a step twice.
            fun applyMigrations(oldVersion: Long, newVersion: Long): QueryResult.Value<Unit> {
                // Step 1 adds payment and VAT columns to Queues and a flag to Settings. Step 6
                // later depends on paymentMethod and vatNumber existing, because it copies both.
                if (oldVersion <= 1L && newVersion > 1L) {
                    db.execute(
                        null,
                        "ALTER TABLE Queues ADD COLUMN paymentMethod TEXT NOT NULL DEFAULT \"[]\"",
                        0,
                    )
                    db.execute(null, "ALTER TABLE Queues ADD COLUMN vatNumber TEXT DEFAULT NULL", 0,)
                    db.execute(
                        null,
                        "ALTER TABLE Settings ADD COLUMN showQrDelivery INTEGER NOT NULL DEFAULT 0",
                        0,
                    )
                }

                // Step 2 adds floor and doorbell to Clients. The rebuild in step 3 does not copy
                // these two columns, so after step 3 they no longer exist.
                if (oldVersion <= 2L && newVersion > 2L) {
                    db.execute(null, "ALTER TABLE Clients ADD COLUMN floor TEXT NOT NULL DEFAULT \"\"", 0)
                    db.execute(null, "ALTER TABLE Clients ADD COLUMN doorbell TEXT NOT NULL DEFAULT \"\"", 0)
                }

                // Step 3 rebuilds Clients using a copy-and-swap: create a new table, copy the
                // rows, drop the old table, then rename the new one. The rebuilt table has the
                // same six columns that create builds.
                if (oldVersion <= 3L && newVersion > 3L) {
                    db.execute(
                        null,
                        """CREATE TABLE Clients_copy(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL DEFAULT "",
    address TEXT NOT NULL DEFAULT "[]",
    phone1 TEXT NOT NULL DEFAULT "",
    phone2 TEXT NOT NULL DEFAULT "",
    observations TEXT NOT NULL DEFAULT ""
)""",
                        0,
                    )
                    // Only these six columns are selected, in this order, to match the position of
                    // each column in Clients_copy. Columns in Clients that are not listed are
                    // lost.
                    db.execute(
                        null,
                        "INSERT INTO Clients_copy SELECT id, name, address, phone1, phone2, observations FROM Clients",
                        0
                    )
                    // The old table has to be dropped before the rename, because Clients_copy can
                    // only take the name Clients once that name is free.
                    db.execute(null, "DROP TABLE Clients", 0)
                    db.execute(null, "ALTER TABLE Clients_copy RENAME TO Clients", 0)
                }

                // Step 4 rebuilds PriceLookups and its four child tables. It renames the old
                // tables aside, creates fresh ones under the original names, copies the rows
                // across, and drops the renamed tables.
                if (oldVersion <= 4L && newVersion > 4L) {
                    // Renaming first frees the original names for the CREATE TABLE statements
                    // below, and keeps the old rows readable under the _copy names until they have
                    // been copied.
                    db.execute(null, "ALTER TABLE PriceLookups RENAME TO PriceLookups_copy", 0)
                    db.execute(null, "ALTER TABLE PriceLookupExtras RENAME TO PriceLookupExtras_copy", 0)
                    db.execute(null, "ALTER TABLE PriceLookupGrouped RENAME TO PriceLookupGrouped_copy", 0)
                    db.execute(null, "ALTER TABLE PriceLookupRecipe RENAME TO PriceLookupRecipe_copy", 0)
                    db.execute(null, "ALTER TABLE PriceLookupRequired RENAME TO PriceLookupRequired_copy", 0)
                    // The rebuilt PriceLookups has no printer column. That link moves into
                    // PrinterPriceLookupPivot, which is filled a few statements below.
                    db.execute(
                        null,
                        """CREATE TABLE PriceLookups(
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
)""",
                        0,
                    )

                    // Holds one row per item and printer pair. An item can therefore be tied to
                    // several printers, where the old single printer column allowed only one.
                    db.execute(
                        null,
                        """CREATE TABLE PrinterPriceLookupPivot(
    pluId INTEGER,
    printerId INTEGER,
    FOREIGN KEY (pluId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (printerId) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                        0,
                    )

                    // The four child tables are created fresh after the new PriceLookups, so their
                    // foreign keys are declared against the rebuilt parent table.
                    db.execute(
                        null,
                        """CREATE TABLE PriceLookupRequired(
    priceLookupId INTEGER NOT NULL,
    componentGroupId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentGroupId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                        0,
                    )

                    db.execute(
                        null,
                        """CREATE TABLE PriceLookupRecipe(
    priceLookupId INTEGER NOT NULL,
    componentId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                        0,
                    )


                    db.execute(
                        null,
                        """CREATE TABLE PriceLookupGrouped(
    priceLookupId INTEGER NOT NULL,
    componentGroupId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentGroupId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                        0,
                    )

                    db.execute(
                        null,
                        """CREATE TABLE PriceLookupExtras(
    priceLookupId INTEGER NOT NULL,
    componentId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                        0,
                    )

                    // Parent rows are copied before the child rows, so that each child's
                    // priceLookupId already has a matching PriceLookups row when it is inserted.
                    db.execute(
                        null,
                        "INSERT INTO PriceLookups SELECT id, description, department, subcategory, price, maxPrice, priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices FROM PriceLookups_copy",
                        0
                    )
                    // Each old item that had a non-null printer becomes one pivot row of (id,
                    // printer). Items without a printer get no pivot row.
                    db.execute(
                        null,
                        "INSERT INTO PrinterPriceLookupPivot SELECT id, printer FROM PriceLookups_copy WHERE printer IS NOT NULL",
                        0
                    )
                    db.execute(
                        null,
                        "INSERT INTO PriceLookupRequired SELECT priceLookupId, componentGroupId, position FROM PriceLookupRequired_copy",
                        0
                    )
                    db.execute(null, "INSERT INTO PriceLookupRecipe SELECT priceLookupId, componentId, position FROM PriceLookupRecipe_copy", 0)
                    db.execute(null, "INSERT INTO PriceLookupGrouped SELECT priceLookupId, componentGroupId, position FROM PriceLookupGrouped_copy", 0)
                    db.execute(null, "INSERT INTO PriceLookupExtras SELECT priceLookupId, componentId, position FROM PriceLookupExtras_copy", 0)

                    // The renamed tables are dropped only after every INSERT above has finished
                    // reading from them.
                    db.execute(null, "DROP TABLE PriceLookups_copy", 0)
                    db.execute(null, "DROP TABLE PriceLookupExtras_copy", 0)
                    db.execute(null, "DROP TABLE PriceLookupGrouped_copy", 0)
                    db.execute(null, "DROP TABLE PriceLookupRecipe_copy", 0)
                    db.execute(null, "DROP TABLE PriceLookupRequired_copy", 0)
                }

                // Step 5 adds one Settings flag. The NOT NULL DEFAULT 0 gives every existing row a
                // value.
                if (oldVersion <= 5L && newVersion > 5L) {
                    db.execute(null, "ALTER TABLE Settings ADD COLUMN sameUser INTEGER NOT NULL DEFAULT 0", 0)
                }

                // Step 6 rebuilds Queues using the same rename, create, copy and drop sequence.
                // Only the seven listed columns are carried over.
                if (oldVersion <= 6L && newVersion > 6L) {
                    db.execute(null, "ALTER TABLE Queues RENAME TO Queues_copy", 0)
                    db.execute(
                        null,
                        """CREATE TABLE Queues(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    retailDisplays TEXT NOT NULL DEFAULT "[]",
    client TEXT NOT NULL DEFAULT "",
    date TEXT NOT NULL,
    comment TEXT NOT NULL DEFAULT "",
    paymentMethod TEXT NOT NULL DEFAULT "[]",
    vatNumber TEXT DEFAULT NULL
)""",
                        0,
                    )

                    // The column list must line up by position with the new table's definition,
                    // because INSERT ... SELECT maps columns by position.
                    db.execute(
                        null,
                        "INSERT INTO Queues SELECT id, retailDisplays, client, date, comment, paymentMethod, vatNumber FROM Queues_copy",
                        0
                    )
                    db.execute(null, "DROP TABLE Queues_copy", 0)
                }

                // Step 7 adds two Settings flags, each defaulting to 0 for existing rows.
                if (oldVersion <= 7L && newVersion > 7L) {
                    db.execute(
                        null,
                        "ALTER TABLE Settings ADD COLUMN showDeliveryPrice INTEGER NOT NULL DEFAULT 0",
                        0
                    )
                    db.execute(
                        null,
                        "ALTER TABLE Settings ADD COLUMN showDeliveryOrderQr INTEGER NOT NULL DEFAULT 0",
                        0
                    )
                }

                // Step 8 adds barcode to PriceLookups and an itemReport flag to Settings.
                // itemReport defaults to 1, so it starts enabled on existing rows.
                if (oldVersion <= 8L && newVersion > 8L) {
                    db.execute(null, "ALTER TABLE PriceLookups ADD COLUMN barcode TEXT DEFAULT \"\"", 0)
                    db.execute(
                        null,
                        "ALTER TABLE Settings ADD COLUMN itemReport INTEGER NOT NULL DEFAULT 1",
                        0
                    )
                }

                // Step 9 rebuilds Settings with the thirteen columns that exist at this point.
                // showTakeAwayId is added by step 10 right after, and step 11 copies it, so steps
                // 9, 10 and 11 must run in that order.
                if (oldVersion <= 9L && newVersion > 9L) {
                    db.execute(null, "ALTER TABLE Settings RENAME TO Settings_copy", 0)
                    db.execute(
                        null,
                        """CREATE TABLE Settings (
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
)""",
                        0,
                    )

                    // All thirteen columns are copied by position. The new defaults, such as
                    // tableQuantity "250", apply only to rows inserted later and do not change the
                    // copied values.
                    db.execute(
                        null,
                        "INSERT INTO Settings SELECT id, ip, tableQuantity, loggedUser, exportBackupPath, clearDisplay, licenseKey, samePrice, showQrDelivery, sameUser, showDeliveryPrice, showDeliveryOrderQr, itemReport FROM Settings_copy",
                        0
                    )
                    db.execute(
                        null,
                        "DROP TABLE Settings_copy",
                        0
                    )
                }

                // Step 10 adds reversePrint to ThermalPrinters and showTakeAwayId to Settings.
                if (oldVersion <= 10L && newVersion > 10L) {
                    db.execute(
                        null,
                        "ALTER TABLE ThermalPrinters ADD COLUMN reversePrint INTEGER NOT NULL DEFAULT 0",
                        0
                    )

                    db.execute(
                        null,
                        "ALTER TABLE Settings ADD COLUMN showTakeAwayId INTEGER NOT NULL DEFAULT 0",
                        0
                    )
                }

                // Step 11 rebuilds Settings again to add callerIdPath, and changes the
                // tableQuantity default to "249" for rows inserted later.
                if (oldVersion <= 11L && newVersion > 11L) {
                    db.execute(null, "ALTER TABLE Settings RENAME TO Settings_copy", 0)
                    db.execute(
                        null,
                        """CREATE TABLE Settings (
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
)""",
                        0,
                    )

                    // The last select term supplies a value for the new callerIdPath column in
                    // every copied row, because Settings_copy has no such column to read from.
                    db.execute(
                        null,
                        "INSERT INTO Settings SELECT id, ip, tableQuantity, loggedUser, exportBackupPath, clearDisplay, licenseKey, samePrice, showQrDelivery, sameUser, showDeliveryPrice, showDeliveryOrderQr, itemReport, showTakeAwayId, \"\" FROM Settings_copy",
                        0
                    )
                    db.execute(
                        null,
                        "DROP TABLE Settings_copy",
                        0
                    )
                }

                // Step 12 adds isLabel to ThermalPrinters, defaulting to 0 for existing printers.
                if (oldVersion <= 12L && newVersion > 12L) {
                    db.execute(
                        null,
                        "ALTER TABLE ThermalPrinters ADD COLUMN isLabel INTEGER NOT NULL DEFAULT 0",
                        0,
                    )
                }

                // Step 13 adds scale support across three tables: a scale address in Settings, a
                // weighted-item flag on items, and a per-user accessToScale value defaulting to
                // "DisabledForUsers".
                if (oldVersion <= 13L && newVersion > 13L) {
                    db.execute(null, "ALTER TABLE Settings ADD COLUMN scaleIp TEXT NOT NULL DEFAULT \"\"", 0)
                    db.execute(null, "ALTER TABLE PriceLookups ADD COLUMN weightedItem INTEGER NOT NULL DEFAULT 0", 0)
                    db.execute(null, "ALTER TABLE Users ADD COLUMN accessToScale TEXT NOT NULL DEFAULT \"DisabledForUsers\"", 0)
                }

                // Step 14 is the last step. Its threshold of 14 is reached only because version is
                // 15, so any new step needs version raised past its threshold.
                if (oldVersion <= 14L && newVersion > 14L) {
                    db.execute(null, "ALTER TABLE Settings ADD COLUMN canPrintTakeaway INTEGER NOT NULL DEFAULT 1", 0)
                    db.execute(null, "ALTER TABLE Settings ADD COLUMN deliveryPrintCopies TEXT NOT NULL DEFAULT \"1\"", 0)
                }

                // An empty range, such as (6, 6), runs no block and still returns Unit.
                return QueryResult.Unit
            }

            // Keeps only callbacks with oldVersion <= afterVersion < newVersion. Example: with old
            // 2 and new 15, callbacks at 1 and 15 are skipped, while a callback at 5 is kept.
            migrations
                .filter { it.afterVersion in oldVersion..<newVersion }
                .sortedWith(MigrationOrderComparator())
                .forEach {
                    // Brings the schema up to afterVersion + 1 before the callback runs. With old
                    // 2 and a callback at 5, this runs steps 2 to 5, and the callback then sees
                    // version 6. A second callback at 5 calls (6, 6), which does nothing.
                    applyMigrations(newMigration, it.afterVersion + 1)
                    it.block(db)
                    // The next callback, or the final catch-up call, continues from the version
                    // just reached.
                    newMigration = it.afterVersion + 1
                }

            // Runs the remaining steps after the last callback, or all steps when there are no
            // callbacks. Example: with newMigration 6 and newVersion 15, this runs steps 6 to 14.
            if (newMigration < newVersion) applyMigrations(newMigration, newVersion)

            return QueryResult.Unit
        }

        // Builds a new database directly at the newest layout without running any migration steps.
        // SQLite checks foreign keys when rows change, not at CREATE TABLE time, so PriceLookups
        // can reference Subcategories and ThermalPrinters even though they are created later in
        // this method.
        override fun create(db: SqlDriver): QueryResult.Value<Unit> {
            db.execute(
                null,
                """CREATE TABLE Clients(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL DEFAULT "",
    address TEXT NOT NULL DEFAULT "[]",
    phone1 TEXT NOT NULL DEFAULT "",
    phone2 TEXT NOT NULL DEFAULT "",
    observations TEXT NOT NULL DEFAULT ""
)""",
                0,
            )

            // Prices are stored as TEXT strings, as in the other tables here, rather than as
            // numbers.
            db.execute(
                null,
                """CREATE TABLE Components (
    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL,
    price TEXT NOT NULL DEFAULT '0.00'
)""",
                0
            )

            db.execute(
                null,
                """CREATE TABLE ComponentsGroup(
    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL
)""",
                0
            )

            // A junction table between component groups and components. The composite key allows
            // each component at most once per group, and position records its order within the
            // group. Rows are removed when either side is deleted, if foreign keys are enforced.
            db.execute(
                null,
                """CREATE TABLE ComponentsGroupWithComponents(
    componentGroupId INTEGER NOT NULL,
    componentId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (componentGroupId, componentId),
    FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            // Flags such as available and closeReceipt are stored as INTEGER 0 or 1. Prices and
            // maxPrice are text defaults in the form "0.00".
            db.execute(
                null,
                """CREATE TABLE Departments (
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    description TEXT NOT NULL DEFAULT "",
    vatRate INTEGER NOT NULL DEFAULT "",
    price TEXT NOT NULL DEFAULT "0.00",
    maxPrice TEXT NOT NULL DEFAULT "999999.99",
    available INTEGER NOT NULL DEFAULT 0,
    closeReceipt INTEGER NOT NULL DEFAULT 0,
    categoryType TEXT NOT NULL DEFAULT "category1_1",
    vatException INTEGER,
    taxCategory INTEGER,
    subjectToTax INTEGER NOT NULL DEFAULT 0
)""",
                0
            )

            db.execute(
                null,
                """CREATE TABLE PriceList(
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    name TEXT NOT NULL
)""",
                0
            )

            // When a referenced department, subcategory or printer is deleted, the column falls
            // back to its default, which is NULL, so the item remains but loses that link.
            db.execute(
                null,
                """CREATE TABLE PriceLookups (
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
    printer INTEGER DEFAULT NULL,
    otherPrices TEXT NOT NULL DEFAULT "{}",
    barcode TEXT NOT NULL DEFAULT "",
    weightedItem INTEGER NOT NULL DEFAULT 0,
    FOREIGN KEY (department) REFERENCES Departments(id) ON UPDATE CASCADE ON DELETE SET DEFAULT,
    FOREIGN KEY (subcategory) REFERENCES Subcategories(id) ON UPDATE CASCADE ON DELETE SET DEFAULT,
    FOREIGN KEY (printer) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE SET DEFAULT
)""",
                0
            )

            // The four item child tables share the same shape: an item id, a component or group
            // id, and a position. The composite key stops the same pair from appearing twice for
            // one item.
            db.execute(
                null,
                """CREATE TABLE PriceLookupExtras(
    priceLookupId INTEGER NOT NULL,
    componentId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            db.execute(
                null,
                """CREATE TABLE PriceLookupGrouped(
    priceLookupId INTEGER NOT NULL,
    componentGroupId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentGroupId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            db.execute(
                null,
                """CREATE TABLE PriceLookupRecipe(
    priceLookupId INTEGER NOT NULL,
    componentId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentId) REFERENCES Components(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            db.execute(
                null,
                """CREATE TABLE PriceLookupRequired(
    priceLookupId INTEGER NOT NULL,
    componentGroupId INTEGER NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY (priceLookupId, componentGroupId),
    FOREIGN KEY (priceLookupId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (componentGroupId) REFERENCES ComponentsGroup(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            // This pivot has no primary key and both columns are nullable, so the table itself
            // does not stop a pair from being stored more than once.
            db.execute(
                null,
                """CREATE TABLE PrinterPriceLookupPivot(
    pluId INTEGER,
    printerId INTEGER,
    FOREIGN KEY (pluId) REFERENCES PriceLookups(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (printerId) REFERENCES ThermalPrinters(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            // retailDisplays and paymentMethod default to the text "[]", and date must be supplied
            // because it has no default.
            db.execute(
                null,
                """CREATE TABLE Queues(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    retailDisplays TEXT NOT NULL DEFAULT "[]",
    client TEXT NOT NULL DEFAULT "",
    date TEXT NOT NULL,
    comment TEXT NOT NULL DEFAULT "",
    paymentMethod TEXT NOT NULL DEFAULT "[]",
    vatNumber TEXT DEFAULT NULL
)""",
                0
            )

            // Settings has an explicit, non-autoincrement id, so the caller chooses which row id
            // to use.
            db.execute(
                null,
                """CREATE TABLE Settings (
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
    callerIdPath TEXT NOT NULL DEFAULT "",
    scaleIp TEXT NOT NULL DEFAULT "",
    canPrintTakeaway INTEGER NOT NULL DEFAULT 1,
    deliveryPrintCopies TEXT NOT NULL DEFAULT "1"
)""",
                0
            )

            // Every subcategory needs a department, and it is removed along with its department
            // when that department is deleted, if foreign keys are enforced.
            db.execute(
                null,
                """CREATE TABLE Subcategories(
    id INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,
    departmentID INTEGER NOT NULL,
    description TEXT NOT NULL,
    FOREIGN KEY (departmentID) REFERENCES Departments(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            // Deleting a price list sets priceList back to its NULL default instead of deleting
            // the category.
            db.execute(
                null,
                """CREATE TABLE TableCategories (
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    name TEXT NOT NULL DEFAULT "",
    priceList INTEGER DEFAULT NULL,
    FOREIGN KEY (priceList) REFERENCES PriceList(id) ON UPDATE CASCADE ON DELETE SET DEFAULT
)""",
                0
            )

            // Links tables to table categories. Both sides cascade on delete, and like the printer
            // pivot this table has no key.
            db.execute(
                null,
                """CREATE TABLE TableRoom(
    tableId INTEGER,
    roomId INTEGER,
    FOREIGN KEY (tableId) REFERENCES Tables(id) ON UPDATE CASCADE ON DELETE CASCADE,
    FOREIGN KEY (roomId) REFERENCES TableCategories(id) ON UPDATE CASCADE ON DELETE CASCADE
)""",
                0
            )

            // plus defaults to the text "[]", and the counters start at 0 for each new table row.
            db.execute(
                null,
                """CREATE TABLE Tables(
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    description TEXT NOT NULL DEFAULT "",
    cashier INTEGER DEFAULT NULL,
    openOrders INTEGER NOT NULL DEFAULT 0,
    transactions INTEGER NOT NULL DEFAULT 0,
    void INTEGER NOT NULL DEFAULT 0,
    plus TEXT NOT NULL DEFAULT "[]"
)""",
                0
            )

            // The boolean columns connected, selected, soundInPrint, reversePrint and isLabel are
            // all INTEGER flags defaulting to 0.
            db.execute(
                null,
                """CREATE TABLE ThermalPrinters (
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    name TEXT NOT NULL DEFAULT "",
    ip TEXT NOT NULL DEFAULT "",
    connected INTEGER NOT NULL DEFAULT 0,
    selected INTEGER NOT NULL DEFAULT 0,
    soundInPrint INTEGER NOT NULL DEFAULT 0,
    reversePrint INTEGER NOT NULL DEFAULT 0,
    isLabel INTEGER NOT NULL DEFAULT 0
)""",
                0
            )

            // password is UNIQUE and has no default, so every insert must supply one, and two
            // users cannot have the same password. The access flags all default to 0, except
            // enabled, which defaults to 1.
            db.execute(
                null,
                """CREATE TABLE Users (
    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
    name TEXT NOT NULL DEFAULT "",
    password TEXT UNIQUE NOT NULL,
    enabled INTEGER NOT NULL DEFAULT 1,
    isDelivery INTEGER NOT NULL DEFAULT 0,
    accessToTakeaway INTEGER NOT NULL DEFAULT 0,
    accessToZReport INTEGER NOT NULL DEFAULT 0,
    accessToProgramming INTEGER NOT NULL DEFAULT 0,
    accessToXReport INTEGER NOT NULL DEFAULT 0,
    accessToRefund INTEGER NOT NULL DEFAULT 0,
    accessToDiscount INTEGER NOT NULL DEFAULT 0,
    accessToGlobalAccess INTEGER NOT NULL DEFAULT 0,
    canDeleteQueue INTEGER NOT NULL DEFAULT 0,
    showQrCode INTEGER NOT NULL DEFAULT 0,
    accessToScale Text NOT NULL DEFAULT "DisabledForUsers"
)""",
                0
            )

            // Returns only after all CREATE TABLE statements have run in the order above.
            return QueryResult.Unit
        }

        // Drivers compare this number with the stored schema version to decide between calling
        // create and calling migrate. Because every step runs only when k < newVersion, this value
        // sets the highest step that can run.
        override val version: Long
            get() = 15L
    }
}
