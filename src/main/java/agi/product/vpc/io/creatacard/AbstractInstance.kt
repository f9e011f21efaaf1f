/*
 * Stores an element's parameters in one ordered, mutable list that subclasses read and change by
 * name. The lookup and removal methods scan that list by name, by parameter equality or by wrapped
 * value. select hands this instance to the attached selector, and hasRequiredParameters accepts by
 * default until a subclass narrows it.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ElementVisitor
import agi.product.vpc.Image
import agi.product.vpc.ImageParameter
import agi.product.vpc.Instance
import agi.product.vpc.InstanceSelector
import agi.product.vpc.Parameter
import agi.product.vpc.Primitive
import agi.product.vpc.Text
import agi.product.vpc.TextParameter
import agi.product.vpc.Video
import agi.product.vpc.VideoParameter

abstract class AbstractInstance: Instance {
    private val params: MutableList<Parameter<*>> = mutableListOf()
    /**
     * Returns the backing list itself typed as read-only, so callers see later additions and
     * removals.
     */
    override val parameters: List<Parameter<*>>
        get() = params

    override fun getParameters(name: String): List<Parameter<*>> {
        return params.filter { it.name == name }
    }

    override fun addParameter(parameter: Parameter<*>) {
        params.add(parameter)
    }

    /**
     * Wraps the primitive in the matching typed parameter; a primitive that is not an Image, Text
     * or Video is silently not added.
     */
    override fun addParameter(parameter: Primitive, name: String) {
        when (parameter) {
            is Image -> params.add(ImageParameter(name, parameter))
            is Text -> params.add(TextParameter(name, parameter))
            is Video -> params.add(VideoParameter(name, parameter))
        }
    }

    /**
     * removeIf drops every equal entry, so duplicates added twice are all removed. The Primitive
     * overload instead matches on each parameter's wrapped value.
     */
    override fun removeParameter(parameter: Parameter<*>) {
        params.removeIf { it == parameter }
    }

    override fun removeParameter(parameter: Primitive) {
        params.removeIf { it.value == parameter }
    }

    /**
     * A null name clears all parameters; otherwise only entries with exactly that name go.
     */
    override fun removeParameters(name: String?) {
        if (name == null) {
            params.clear()
        } else {
            params.removeIf { it.name == name }
        }
    }

    override var selector: InstanceSelector? = null

    /**
     * Does nothing when no selector is attached.
     */
    override fun select() {
        selector?.selection = this
    }

    override fun <T: Any?> accept(visitor: ElementVisitor<T>): T = visitor.visit(this)

    override fun hasRequiredParameters(): Boolean {
        return true
    }
}
