/*
 * Lists login providers; findByRawValue returns null unless the name matches exactly, case
 * included.
 */
package agi.appbase.domain.model

enum class LoginProvider {
  Email,
  Facebook,
  Google,
  Apple;

  companion object {
    fun findByRawValue(rawValue: String?) =
      values()
        .find { it.name == rawValue }
  }
}
