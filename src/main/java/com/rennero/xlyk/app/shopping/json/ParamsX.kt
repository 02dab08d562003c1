/*
 * Declares an empty class, so all instances are stateless and indistinguishable.
 */
package com.rennero.xlyk.app.shopping.json

class ParamsX
