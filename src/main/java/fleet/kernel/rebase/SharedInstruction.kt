/*
 * A named instruction with string arguments, which kotlinx.serialization can encode and decode.
 */
package fleet.kernel.rebase

import kotlinx.serialization.Serializable

@Serializable
data class SharedInstruction(val name: String, val args: List<String>)
