/*
 * Extension helpers that query a focus target modifier node: a recursive search for the active
 * target, a search for the first focusable child target, the node's bounds in root coordinates,
 * and a check that it is placed and attached. Both searches walk the tree the same way. They seed
 * a LIFO stack with the node's first modifier child or, failing that, its layout children. They
 * expand the layout children of any entry whose subtree lacks the focus bit. Otherwise they follow
 * the child chain to the first node carrying that bit.
 */
package focus

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.lifecycle.v0_2
import collection.ObjectVector
import geometry.Bounds
import layout.LayoutCoordinator
import layout.LayoutNodes
import modifier.UiModifier

/**
 * 查找当前节点链上处于活动状态的焦点目标节点。
 * 状态序号 0、2 时返回自身；序号 1 时向下深度优先搜索子节点；序号 3 时返回 null。
 */
fun FocusTargetModifierNode.findActiveFocusTarget(): FocusTargetModifierNode? {
    when (k.ordinal) {
        0, 2 -> return this
        1 -> {
            val root = a
            // Throws IllegalStateException when the node is detached, whereas findFocusableChild
            // returns null before its check.
            check(root.isAttached)
            val stack = ObjectVector<UiModifier.Node>(arrayOfNulls(16))
            val firstChild = root.child
            if (firstChild == null) {
                LayoutNodes.addChildren(stack, root)
            } else {
                stack.add(firstChild)
            }
            while (stack.isNotEmpty()) {
                // Popping from the end makes the walk depth-first, so the last pushed children are
                // visited first.
                val removed = stack.removeAt(stack.size - 1)
                // 0x400 为焦点目标节点的类型位；子树中没有该类型时继续展开布局子节点
                if ((removed.aggregateChildKindSet and 0x400) == 0) {
                    LayoutNodes.addChildren(stack, removed)
                    continue
                }
                var current: UiModifier.Node? = removed
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        if (current is FocusTargetModifierNode) {
                            val found = current.findActiveFocusTarget()
                            if (found != null) {
                                return found
                            }
                        }
                        // Only the first node carrying the bit in a chain is examined, and nodes
                        // further down that chain are never pushed. A target whose recursive
                        // search finds nothing lets the loop move on to the next stack entry.
                        break
                    }
                    current = current.child
                }
            }
            return null
        }
        3 -> return null
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * 返回节点在根坐标系中的边界；没有坐标信息时返回零矩形。
 */
fun FocusTargetModifierNode.getFocusRect(): Bounds {
    val layoutCoordinator = g
    if (layoutCoordinator != null) {
        val bounds = (v0_2.j(layoutCoordinator) as LayoutCoordinator).localBoundsOf(layoutCoordinator, false)
        if (bounds != null) {
            return bounds
        }
    }
    return Bounds.ZERO
}

/**
 * 查找第一个状态序号为 0、1 或 2 的子焦点目标节点。
 * 节点未附着时返回 null。
 */
fun FocusTargetModifierNode.findFocusableChild(): FocusTargetModifierNode? {
    val root = a
    val attached = root.isAttached
    if (!attached) return null
    // Always passes, because of the early return above.
    check(attached)

    val stack = ObjectVector<UiModifier.Node>(arrayOfNulls(16))
    val firstChild = root.child
    if (firstChild == null) {
        LayoutNodes.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    while (stack.isNotEmpty()) {
        val removed = stack.removeAt(stack.size - 1)
        // 0x400 为焦点目标节点的类型位；子树中没有该类型时继续展开布局子节点
        if ((removed.aggregateChildKindSet and 0x400) == 0) {
            LayoutNodes.addChildren(stack, removed)
            continue
        }
        var current: UiModifier.Node? = removed
        while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
                if (current is FocusTargetModifierNode) {
                    when (current.k.ordinal) {
                        // Unlike findActiveFocusTarget, the match is returned as it is, without
                        // recursing into it.
                        0, 1, 2 -> return current
                    }
                }
                break
            }
            current = current.child
        }
    }
    return null
}

/**
 * 检查节点对应的布局节点是否已放置并已附着。
 */
fun FocusTargetModifierNode.isLaidOut(): Boolean {
    val layoutCoordinator = g
    // A null coordinator or layout node makes both null-checked comparisons false, so the result
    // is false.
    if (layoutCoordinator?.layoutNode?.isPlaced == true) {
        if (layoutCoordinator?.layoutNode?.isAttached() == true) {
            return true
        }
    }
    return false
}
