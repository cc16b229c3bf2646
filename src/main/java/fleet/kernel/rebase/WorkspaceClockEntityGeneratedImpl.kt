/*
 * Keeps a ClientClock in the store: the clock property reads and writes DB.current at this
 * entity's eid, under the schema's clock attribute id.
 */
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.DB

class WorkspaceClockEntityGeneratedImpl(
  override val eid: Int,
  initialized: Boolean,
  val schema: WorkspaceClockEntityGeneratedSchema,
) : WorkspaceClockEntity {
  override var clock: ClientClock
    get() = DB.current[eid, schema.clockAttr] as ClientClock
    set(value) { DB.current[eid, schema.clockAttr] = value }
}
