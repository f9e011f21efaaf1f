package agi.appbase.domain.repo

/**
 * The types of environments supported by the client.
 */
enum class EnvType(val envName: String) {
    /**
     * Each constant carries a lowercase envName that differs from its enum name.
     */
    STAGE("stage"),
    PROD("prod"),
    DEV("dev")
}
