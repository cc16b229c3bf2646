/*
 * Serializable record of a transaction: its id, shared instructions, origin UID and index.
 */
package fleet.kernel.rebase

import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
  val id: UID,
  val instructions: List<SharedInstruction>,
  val origin: UID,
  val index: Long,
)
