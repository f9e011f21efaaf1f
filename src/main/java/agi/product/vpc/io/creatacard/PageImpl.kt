/*
 * Builds a page from two sources: the instances it owns in its own container, and those of the
 * currently chosen layout. Reads merge both sources. Layers are pooled and sorted, and identifier
 * lookups check the page's own instances before the layout's. Edits go only to the page's own
 * container. Changing the layout first saves the parameters of the outgoing layout's instances by
 * identifier, then reapplies them to any instance in the incoming layout that has the same
 * identifier.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.AmbientAudio
import agi.product.vpc.ColorInfo
import agi.product.vpc.Instance
import agi.product.vpc.Layer
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import agi.product.vpc.PageLayout
import agi.product.vpc.PageRole
import agi.product.vpc.Parameter

open class PageImpl(override val name: String) : Page {

    override val backgroundColor: ColorInfo
        get() = TODO("Not yet implemented")

    override val role: PageRole
        get() = TODO("Not yet implemented")

    /**
     * Order matters here: saving runs while the field still holds the old layout, and restoring
     * runs after the new one is stored. Assigning null still saves the old layout's parameters,
     * and restoring then returns early.
     */
    override var layout: PageLayout? = null
        set(value) {
            saveLayoutParameters(field) /* save parameters of old layout */
            field = value               /* use the new layout */
            restoreLayoutParameters(value) /* restore parameters of new layout */
        }

    override var ambientAudio: AmbientAudio? = null

    val instanceContainer = DefaultInstanceContainer()

    override var viewBox: NativeRect = NativeRect()

    override var size: NativeSize = NativeSize()

    /**
     * Parameters are kept by instance identifier across layout switches, and entries are
     * overwritten, never removed. For example, if instance 7 in layout A held parameters p, then
     * after switching to a layout B that also has an instance 7, that instance receives p.
     */
    private val _layoutParameters = mutableMapOf<Int, List<Parameter<*>>>()

    override var availableLayouts: List<PageLayout> = emptyList()

    override var editorPage: Page
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * Every available layout is checked, so if two share the name the last one wins, and each
     * match runs the setter's save and restore. An unknown name leaves the layout unchanged.
     */
    override fun setLayout(name: String?) {
        if(name == null) {
            layout = null
        } else {
            availableLayouts.forEach { layout ->
                if (name == layout.name) {
                    this.layout = layout
                }
            }
        }
    }

    private fun saveLayoutParameters(layout: PageLayout?) {
        if(layout == null)
            return

        for (instance in layout.instances) {
            // toList stores a snapshot, so later edits to the instance's own list do not alter
            // what was saved.
            _layoutParameters[instance.identifier] = instance.parameters.toList()
        }
    }

    private fun restoreLayoutParameters(layout: PageLayout?) {
        // Nothing has been saved yet, so there is nothing to reapply.
        if (_layoutParameters.isEmpty())
            return

        if(layout == null)
            return

        for (instance in layout.instances) {
            _layoutParameters[instance.identifier]?.let {
                // An empty saved list is skipped, so an instance is not stripped of its current
                // parameters. Otherwise existing parameters are cleared and the saved ones are
                // added back in their saved order.
                if (it.isNotEmpty()) {
                    // Update parameters
                    instance.removeParameters()
                    for (parameter in it) {
                        instance.addParameter(parameter)
                    }
                }
            }
        }
    }

    override val layers: List<Layer>
        get() {
            // The set drops a layer that appears in both sources. Inside apply, layers resolves to
            // the layout's layers. Sorting relies on Layer's natural ordering.
            val set = mutableSetOf<Layer>()
            set.addAll(instanceContainer.layers)
            layout?.apply { set.addAll(layers) }
            return set.sorted()
        }

    override val instances: List<Instance>
        get() = layers.flatMap { getInstances(it) }

    override fun getInstances(layer: Layer): List<Instance> {
        val result = mutableListOf<Instance>()
        result.addAll(instanceContainer.getInstances(layer))
        // Inside apply, getInstances resolves to the layout's method, not this one, so there is no
        // recursion.
        layout?.apply { result.addAll(getInstances(layer)) }
        return result
    }

    /**
     * This and the following edits touch only the page's own container; layout instances cannot be
     * added or removed here.
     */
    override fun add(layer: Layer) {
        instanceContainer.add(layer)
    }

    override fun add(instance: Instance) {
        instanceContainer.add(instance)
    }

    override fun add(instance: Instance, to: Layer) {
        instanceContainer.add(instance, to)
    }

    override fun remove(layer: Layer) {
        instanceContainer.remove(layer)
    }

    override fun remove(instance: Instance) {
        instanceContainer.remove(instance)
    }

    override fun remove(identifier: Int) {
        instanceContainer.remove(identifier)
    }

    override fun get(identifier: Int): Instance? {
        // If both sources hold the identifier, the page's own instance takes precedence.
        return instanceContainer[identifier] ?: layout?.get(identifier)
    }

    /**
     * The layout and the saved parameters are left untouched.
     */
    override fun clear() {
        instanceContainer.clear()
    }

}
