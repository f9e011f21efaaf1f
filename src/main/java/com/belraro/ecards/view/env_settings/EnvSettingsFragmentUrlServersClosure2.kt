/*
 * Builds a new server-name list on each call: "None" first, then "web1" through "web200", for 201
 * entries in all.
 */
package com.belraro.ecards.view.env_settings

object EnvSettingsFragmentUrlServersClosure2 : () -> List<String> {
    override fun invoke(): List<String> {
        val serverList = mutableListOf("None")
        for (i in 1..200) {
            serverList.add("web$i")
        }
        return serverList
    }

}
