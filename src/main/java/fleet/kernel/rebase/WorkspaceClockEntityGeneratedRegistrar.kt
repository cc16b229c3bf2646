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
    // If the attribute already exists, this property is attached to it first.
    val Attribute1 = RTfindAttribute(WorkspaceClockEntity::clock)
    when {
      Attribute1 != null -> RTaddPropertyToAttribute(Attribute1, WorkspaceClockEntity::clock)
    }
    // Single-valued and not unique, so each entity holds one clock.
    RTdeclareAttribute(
      WorkspaceClockEntity::clock, "fleet.kernel.rebase.WorkspaceClockEntity/clock",
      RTSchemaConstructor(isComponent=false,isTuple=false,isCardMany=false,
                          indexedInGlobalIndex=false,unique=false,
                          isLuidUnique=false, linked=true, 
                          resolveRequired=false))
    // Not null only because the declaration just above ran; finding it earlier could make !!
    // throw.
    val clockAttr = RTfindAttribute(WorkspaceClockEntity::clock)!!
    return WorkspaceClockEntityGeneratedSchema(
      clockAttr = clockAttr.toLong(), 
    )
    
  }
}
