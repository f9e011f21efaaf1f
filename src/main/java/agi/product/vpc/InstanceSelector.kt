/*
 * Groups interchangeable instances behind a single Instance. Construction registers the group as
 * the selector of its AbstractInstance members, and every read, parameter change and visit then
 * reaches whichever member is the current selection.
 */
package agi.product.vpc

import agi.product.vpc.io.creatacard.AbstractInstance

// Groups interchangeable instances and forwards every call to the current selection.
class InstanceSelector(
    instances: List<Instance>
): Instance {
    /**
     * The list is kept as given, and the group's membership is fixed after construction.
     */
    val instances: List<Instance> = instances

    /**
     * Only AbstractInstance members get their selector field set; other Instance types keep
     * whatever selector they report.
     */
    init {
        instances.filterIsInstance<AbstractInstance>()
            .forEach{it.selector = this}
    }

    /**
     * Starts at the first instance, so an empty list throws NoSuchElementException during
     * construction; reassigning it changes which member every call reaches.
     */
    var selection: Instance = this.instances.first()

    override val identifier: Int
        get() = selection.identifier

    override val parameters: List<Parameter<*>>
        get() = selection.parameters

    override
    fun getParameters(name: String): List<Parameter<*>> =
        selection.getParameters(name)

    override fun addParameter(parameter: Parameter<*>) {
        selection.addParameter(parameter)
    }

    override fun addParameter(parameter: Primitive, name: String) {
        selection.addParameter(parameter, name)
    }

    override fun removeParameter(parameter: Parameter<*>) {
        selection.removeParameter(parameter)
    }

    override fun removeParameter(parameter: Primitive) {
        selection.removeParameter(parameter)
    }

    override fun removeParameters(name: String?) {
        selection.removeParameters(name)
    }

    override fun hasRequiredParameters(): Boolean =
        selection.hasRequiredParameters()

    override
    /**
     * Lets the selection dispatch itself, so the visitor overload matches the selection's own
     * kind.
     */
    fun <T> accept(visitor: InstanceVisitor<T>): T =
        selection.accept(visitor)

    /**
     * Here the overload is chosen by the static type Instance, not by the selection's concrete
     * type.
     */
    override fun <T> accept(visitor: ElementVisitor<T>): T =
        visitor.visit(selection)

    /**
     * The group reports itself as its own selector, and select() on the group does nothing.
     */
    override val selector: InstanceSelector
        get() = this
    override fun select() {}
}
