/*
 * Wraps an identifier string; as a data class, two UIDs with the same id are equal.
 */
package fleet.util

import kotlinx.serialization.Serializable

@Serializable
data class UID(val id: String)
