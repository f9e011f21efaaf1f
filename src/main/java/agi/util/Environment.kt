package agi.util

/**
 * An application operating environment.
 */
 enum class Environment {
    /**
     * env maps the lowercase names to these. Unknown strings yield Prod.
     */
    Dev,
    Work,
    Stage,
    Gold,
    Prod,
}
