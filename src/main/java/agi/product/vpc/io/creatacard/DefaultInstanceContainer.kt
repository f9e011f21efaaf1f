/*
 * Keeps instances in a map from layer to list and serves them in sorted layer order. Adding an
 * instance creates its layer when absent. Lookups by identifier look through selectors to the
 * instance they have selected.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.Instance
import agi.product.vpc.InstanceContainer
import agi.product.vpc.InstanceSelector
import agi.product.vpc.Layer
import agi.product.vpc.PageLayout

open class DefaultInstanceContainer(override val name: String = "instance-container") :
    InstanceContainer, PageLayout {
    private val instancesByLayer = mutableMapOf<Layer, MutableList<Instance>>()

    override val layers: List<Layer> get() {
        // This is sorted on each read, so order follows the layers' own comparison, not insertion
        // order.
        return instancesByLayer.keys.sorted()
    }

    override val instances: List<Instance> get() {
        // The keys come from this same map, so the !! lookup cannot miss.
        return layers.flatMap { instancesByLayer[it]!! }
    }

    override fun getInstances(layer: Layer): List<Instance> {
        return instancesByLayer[layer] ?: listOf()
    }

    override fun add(layer: Layer) {
        if (instancesByLayer[layer] == null) {
            instancesByLayer[layer] = mutableListOf()
        }
    }

    override fun add(instance: Instance) {
        add(instance, Layer.Default)
    }

    override fun add(instance: Instance, layer: Layer) {
        add(layer)
        instancesByLayer[layer]?.let {
            it.add(instance)
        }
    }

    override fun remove(layer: Layer) {
        instancesByLayer.remove(layer)
    }

    override fun remove(instance: Instance) {
        instancesByLayer.forEach {
            it.value.remove(instance)
        }
    }

    override fun remove(identifier: Int) {
        TODO("Not yet implemented")
    }

    override operator fun get(identifier: Int): Instance? {
        // A selector is matched by the identifier of its current selection, and that selection is
        // returned.
        return instances.map {
            if (it is InstanceSelector) it.selection else it
        }.firstOrNull { it.identifier == identifier }
    }

    override fun clear() {
        instancesByLayer.clear()
    }
}
