/*
 * Extension helpers on Instance for reading typed parameters and the other members of its selector
 * group.
 */
package agi.product.vpc

inline
/**
 * With a name it uses that name's parameters, otherwise all of them; it keeps only parameters
 * whose value is a Type before casting.
 */
fun <reified Type : Primitive> Instance.getParameters(name:String? = null) = (name?.let{getParameters(name)}?:parameters)
    .filter { it.value is Type }
    .map{ it as Parameter<Type> }


/**
 * Returns the other members of this instance's selector group, or an empty list when it has no
 * selector.
 */
fun Instance.getAlternatives() = selector?.instances?.filter { it != this } ?: emptyList()

inline
fun <reified T> Instance.alternatives() =
    selector?.instances
        ?.filterIsInstance<T>()
        ?.filter { it != this }
        ?: emptyList()
