/*
 * Registers the clock attribute of WorkspaceClockEntity with a SchemaBuilder and returns a factory
 * that holds that attribute's id as a Long. The steps run in order: find an existing attribute for
 * the property, declare the attribute, then look it up again for the schema.
 */
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.RTaddPropertyToAttribute
import com.jetbrains.rhizomedb.impl.RTdeclareAttribute
import com.jetbrains.rhizomedb.impl.RTfindAttribute
import com.jetbrains.rhizomedb.impl.RTSchemaConstructor
import com.jetbrains.rhizomedb.impl.RTsuperclass
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar

object WorkspaceClockEntityGeneratedRegistrar : SchemaRegistrar {
  override fun SchemaBuilder.registerSchema(): EntityFactory {
    RTsuperclass(WorkspaceClockEntity::class)
    // Attaches the property to any attribute already found for it. A null lookup skips this step.
    RTfindAttribute(WorkspaceClockEntity::clock)?.let { RTaddPropertyToAttribute(it, WorkspaceClockEntity::clock) }
    RTdeclareAttribute(
      WorkspaceClockEntity::clock, "fleet.kernel.rebase.WorkspaceClockEntity/clock",
      RTSchemaConstructor(isComponent=false,isTuple=false,isCardMany=false,
                          indexedInGlobalIndex=false,unique=false,
                          isLuidUnique=false, linked=true, 
                          resolveRequired=false))
    // The !! relies on the declaration above. If the lookup still returns null, this throws
    // NullPointerException.
    return WorkspaceClockEntityGeneratedSchema(clockAttr = RTfindAttribute(WorkspaceClockEntity::clock)!!.toLong())
  }
}
