/*
 * Singleton with no members, usable from public inline code through @PublishedApi.
 */
package app.runtime

@PublishedApi
internal object UnitValue
