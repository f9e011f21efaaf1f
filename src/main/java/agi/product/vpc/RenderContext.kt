package agi.product.vpc

/**
 * A "render context" is the proxy for the canvas
 */
interface RenderContext<T> {
    /**
     * Log a message.
     *
     * @param msg The message to log.
     */
    fun log(msg: String)

    /**
     * Convert rect coordinates
     */
    fun convert(rect: NativeRect): NativeRect

    /**
     * Nest into a render context which was previously popped.
     * - throws:IndexOutOfBoundsException If the depth is negative or
     * exceeds the number of pop'd contexts.
     * @param depth The zero-indexed depth of the
     * context to restore. <0 is not allowed
     */
    fun nest(depth: Int)

    /**
     * Get the current parent object.
     *
     * @return The current parent, as a non-null object.
     */
    val parent: T

    /**
     * Get the name for the page.
     *
     * @return The human-readable name for the page.
     */
    val name: String

    /**
     * Push the specified value onto the internal stack.
     *
     * @param parent The value to push. This value cannot be null.
     */
    fun push(parent: T)

    /**
     * Pop the current parent from the internal stack.
     *
     * Pops the current parent out of the stack, restoring the
     * previous parent to `parentStack.head`.
     * - throws: EmptyStackException if `parentStack` is empty.
     */
    fun pop()
}
