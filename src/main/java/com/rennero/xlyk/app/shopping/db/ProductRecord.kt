package com.rennero.xlyk.app.shopping.db

import org.litepal.crud.LitePalSupport

/** A searched product name, kept (LitePal table) for the search history. */
class ProductRecord(var name: String? = null) : LitePalSupport()
