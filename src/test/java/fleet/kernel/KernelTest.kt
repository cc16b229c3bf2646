/*
 * Tests the entity classes against the store: property round trips, a registrar that fails on its
 * own, clock ticks per origin, and a JSON round trip. Each store test builds a DB first, because
 * its constructor makes it DB.current, which new and every accessor use.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import com.jetbrains.rhizomedb.new
import fleet.kernel.rebase.ClientClock
import fleet.kernel.rebase.SharedInstruction
import fleet.kernel.rebase.Transaction
import fleet.kernel.rebase.WorkspaceClockEntity
import fleet.kernel.rebase.WorkspaceClockEntityGeneratedRegistrar
import fleet.util.UID
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class KernelTest {
  @Test
  fun `shared retraction relations read their own values back`() {
    // Here the relation registrar works alongside DurableEntityGeneratedRegistrar; on its own it
    // fails, as the next test checks.
    DB(DurableEntityGeneratedRegistrar, SharedRetractionRelationGeneratedRegistrar, WorkspaceClockEntityGeneratedRegistrar)
    val clock = new(WorkspaceClockEntity::class) { clock = ClientClock() }
    val first = new(SharedRetractionRelation::class) { uid = UID("a"); storageKey = "ka"; parent = clock; child = clock }
    val second = new(SharedRetractionRelation::class) { uid = UID("b"); storageKey = "kb"; parent = first; child = clock }
    // Entities define no equals of their own, so this comparison is by identity: parent and child
    // must return the very objects that were stored.
    assertEquals(listOf(UID("a"), "ka", clock, clock), listOf(first.uid, first.storageKey, first.parent, first.child))
    assertEquals(listOf(UID("b"), "kb", first, clock), listOf(second.uid, second.storageKey, second.parent, second.child))
  }

  @Test
  fun `shared retraction relation needs durable entity's attributes`() {
    assertFailsWith<NullPointerException> { DB(SharedRetractionRelationGeneratedRegistrar) }
  }

  @Test
  fun `workspace clock counts ticks per origin`() {
    DB(WorkspaceClockEntityGeneratedRegistrar)
    new(WorkspaceClockEntity::class) { clock = ClientClock() }
    listOf("a", "b", "a").forEach { WorkspaceClockEntity.tick(UID(it)) }
    // The counts rise by one per tick, so a, ticked twice, gives 2 and b gives 1; they are written
    // as Long because an Int 2 does not equal a Long 2.
    assertEquals(mapOf(UID("a") to 2L, UID("b") to 1L), WorkspaceClockEntity.clientClock.counts)
  }

  @Test
  fun `transaction survives a JSON round trip`() {
    val transaction = Transaction(UID("t"), listOf(SharedInstruction("add", listOf("x", "1")), SharedInstruction("remove", listOf("x"))), UID("o"), 7)
    assertEquals(transaction, Json.decodeFromString(Json.encodeToString(transaction)))
  }
}
