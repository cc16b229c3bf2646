/*
 * Keeps the attribute ids from the registrar and builds SharedRetractionRelationGeneratedImpl
 * entities that receive this schema.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.EntityFactory

class SharedRetractionRelationGeneratedSchema(
  val storageKeyAttr: Long,
  val uidAttr: Long,
  val childAttr: Long,
  val parentAttr: Long,
) : EntityFactory {
  override fun create(eid: Int, initialized: Boolean): Entity = SharedRetractionRelationGeneratedImpl(eid, initialized, this)
}
