/*
 * Sends each added command to the most recently pushed group, or to its own top-level list when no
 * group is open. push adds the group to the current target before opening it, and pop closes the
 * innermost one, so the two calls must balance.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderCommandCollector
import agi.product.vpc.RenderCommandGroup

open class RenderCommandCollectorImpl :
      RenderCommandGroupImpl(null, includeParent = false)
    , RenderCommandCollector {

    private val renderCommandGroups = mutableListOf<RenderCommandGroup>()

    override fun add(command: RenderCommand) {
        val last = renderCommandGroups.lastOrNull()
        if (last == null) {
            super.add(command)
        } else {
            last.add(command)
        }
    }

    override fun push(group: RenderCommandGroup) {
        add(group)
        renderCommandGroups += group
    }

    override fun pop() {
        renderCommandGroups.removeLast()
    }
}
