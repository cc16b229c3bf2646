/*
 * Holds the two attribute ids found at registration and, as the factory, builds
 * DurableEntityGeneratedImpl instances that all share this schema.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.EntityFactory

class DurableEntityGeneratedSchema(
  val storageKeyAttr: Long,
  val uidAttr: Long,
) : EntityFactory {
  override fun create(eid: Int, initialized: Boolean): Entity = DurableEntityGeneratedImpl(eid, initialized, this)
}
