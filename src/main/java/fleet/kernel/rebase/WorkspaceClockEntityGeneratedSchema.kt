/*
 * Entity factory whose create builds WorkspaceClockEntityGeneratedImpl instances, passing along
 * this schema and its clock attribute id.
 */
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.EntityFactory

class WorkspaceClockEntityGeneratedSchema(
  val clockAttr : Long,
): EntityFactory {
  override fun create(eid: Int, initialized: Boolean): Entity = WorkspaceClockEntityGeneratedImpl(eid, initialized, this)
}
