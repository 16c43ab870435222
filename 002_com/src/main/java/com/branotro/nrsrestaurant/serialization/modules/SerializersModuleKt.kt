/*
 * Exposes one public factory that assembles a Codec from a lookup adapter and the pricelookup
 * column adapters. Nothing is built or checked here. Each value is handed straight to the
 * SerializerImpl constructor, so the returned Codec holds exactly the adapter instances the caller
 * supplied. Any mapping of types to adapters happens inside that class.
 */
package com.branotro.nrsrestaurant.serialization.modules

import b.a.b.c.d
import com.branotro.nrsrestaurant.pricelookup.Codec
import com.branotro.nrsrestaurant.pricelookup.Lookup
import com.branotro.nrsrestaurant.pricelookup.Record
import com.branotro.nrsrestaurant.pricelookup.Feed
import com.branotro.nrsrestaurant.pricelookup.History
import com.branotro.nrsrestaurant.pricelookup.Recipe
import com.branotro.nrsrestaurant.pricelookup.Quote
import com.branotro.nrsrestaurant.pricelookup.Tax
import com.branotro.nrsrestaurant.pricelookup.Usage
import com.branotro.nrsrestaurant.pricelookup.Vendor
import com.branotro.nrsrestaurant.pricelookup.Warehouse
import com.branotro.nrsrestaurant.pricelookup.Shelf
import com.branotro.nrsrestaurant.pricelookup.Yield
import com.branotro.nrsrestaurant.pricelookup.Subcategory
import com.branotro.nrsrestaurant.pricelookup.Queue
import com.branotro.nrsrestaurant.pricelookup.Printer
import com.branotro.nrsrestaurant.pricelookup.Fetch
import com.branotro.nrsrestaurant.pricelookup.Hold
import com.branotro.nrsrestaurant.pricelookup.Job
import com.branotro.nrsrestaurant.pricelookup.Ledger
import com.branotro.nrsrestaurant.pricelookup.Note
import kotlin.reflect.KClass

/**
 * Arguments reach SerializerImpl by position, not by name. Adding, removing or reordering a
 * parameter here therefore needs the matching change in the constructor call below. As a public
 * top-level function, its parameter list is also part of the API its callers compile against.
 */
public fun createSerializer(
  rootMapSerializer: KClass<Codec>,
  mapEntrySerializer: d,
  lookup: Lookup.Adapter,
  recordAdapter: Record.Adapter,
  feedAdapter: Feed.Adapter,
  historyAdapter: History.Adapter,
  recipeAdapter: Recipe.Adapter,
  quoteAdapter: Quote.Adapter,
  taxAdapter: Tax.Adapter,
  usageAdapter: Usage.Adapter,
  vendorAdapter: Vendor.Adapter,
  warehouseAdapter: Warehouse.Adapter,
  shelfAdapter: Shelf.Adapter,
  yieldAdapter: Yield.Adapter,
  subcategoryAdapters: Subcategory.Adapter,
  queueAdapters: Queue.Adapter,
  printerAdapter: Printer.Adapter,
  fetchAdapter: Fetch.Adapter,
  holdAdapter: Hold.Adapter,
  jobAdapter: Job.Adapter,
  ledgerAdapter: Ledger.Adapter,
  noteAdapter: Note.Adapter,
): Codec = SerializerImpl(
  mapEntrySerializer,
  lookup,
  recordAdapter,
  feedAdapter,
  historyAdapter,
  recipeAdapter,
  quoteAdapter,
  taxAdapter,
  usageAdapter,
  vendorAdapter,
  warehouseAdapter,
  shelfAdapter,
  yieldAdapter,
  subcategoryAdapters,
  queueAdapters,
  printerAdapter,
  fetchAdapter,
  holdAdapter,
  jobAdapter,
  ledgerAdapter,
  noteAdapter,
)
