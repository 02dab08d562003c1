/*
 * Declares ParamsQ as a class with an empty body and a no-argument constructor.
 */
package com.rennero.xlyk.app.my.json

class ParamsQ
