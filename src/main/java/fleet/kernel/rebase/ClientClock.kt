package fleet.kernel.rebase

import fleet.util.UID

/** How many times each origin has ticked. */
data class ClientClock(val counts: Map<UID, Long> = emptyMap()) {
  fun tick(origin: UID): ClientClock = ClientClock(counts + (origin to (counts[origin] ?: 0) + 1))
}
